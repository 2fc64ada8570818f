/*
 * Drives the NOMNC, HHCCN and ABN notice forms from sign-in to upload through Host, whose send()
 * returns what the AgencyServer received. Each test seeds preferences so sign-in lands on
 * MainActivity, opens a form for patient MR-5, fills it, collects the patient signature in a popup
 * and sends. Assertions cover the posted fields and signature file, the server path for each form
 * and user, and whether drafts and the stored signature are cleared on success or kept on failure.
 */
package com.admin.hopeinhomecare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.CheckBox;
import android.widget.TextView;

import com.admin.hopeinhomecare.Dao.Dao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import agency.AgencyServer;

@RunWith(RobolectricTestRunner.class)
public class NoticeFormsTest {

    private final Host host;
    private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    /**
     * The patient signatures live in static Dao fields that outlast a single test, so all three
     * are cleared here; JUnit builds a new instance for each test method.
     */
    public NoticeFormsTest() throws Exception {
        host = new Host();
        Dao.nomncPatientSign = null;
        Dao.hhccnPatientSign = null;
        Dao.abnPatientSign = null;
    }

    /** Signs in where the last session left off (the main screen) and opens a form for a patient. */
    private void openForm(String user, int formButton) throws Exception {
        // Clinician info is stored as id|name|discipline, and 1001 and Jane Doe reappear later as
        // the posted clinician_id and clinician_name. The two restart keys make sign-in reopen
        // MainActivity instead of the clinician screen.
        preferences.edit().putString("visit_note_clinician_info", "1001|Jane Doe|RN")
                .putString("is_Laststop_Activity", "yes").putString("is_restart_activity", "MainActivity").commit();
        host.signIn(user, "secret", false);
        assertTrue(host.next() instanceof MainActivity);
        host.type(R.id.edt_mr_number, "MR-5");
        host.type(R.id.edt_patient_name, "Ann Lee");
        host.tap(formButton);
        host.next();
        // Every form opens with today's date already in the signature date field, formatted
        // MM/dd/yyyy.
        assertEquals(new SimpleDateFormat("MM/dd/yyyy").format(new Date()), host.text(R.id.txt_sign_date));
    }

    /**
     * The month is zero-based as in DatePickerDialog: 11 is December, so (2026, 11, 24) shows as
     * 12/24/2026. idle() lets the date callback run before the field is read.
     */
    private void pickDate(int field, int year, int month, int day) {
        host.tap(field);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        host.idle();
    }

    /** Next without a signature is refused; the popup closes on Cancel, refuses an empty pad and keeps a drawn one. */
    private void signInPopup() throws Exception {
        // Next checks for a signature before anything is sent.
        host.tap(R.id.btn_next);
        assertEquals("Please complete signature", ShadowToast.getTextOfLatestToast());
        Activity popup = host.openPopupAfterCancel(R.id.txt_patient_signature);
        // OK on an empty pad keeps the popup open; OK finishes it only after a stroke is drawn.
        host.tap(R.id.btn_ok);
        assertFalse(popup.isFinishing());
        Host.sign(popup.findViewById(R.id.signature_pad));
        host.tap(R.id.btn_ok);
        assertTrue(popup.isFinishing());
        host.back();
    }

    @Test
    public void nomncNoteIsSentWithLocationAndSignature() throws Exception {
        openForm("nurse", R.id.btn_nomnc);
        assertEquals("MR-5", host.text(R.id.edt_patient_number));
        assertEquals("Ann Lee", host.text(R.id.edt_patient_name));
        pickDate(R.id.txt_effective_date, 2026, 11, 24);
        assertEquals("12/24/2026", host.text(R.id.txt_effective_date));
        host.tap(R.id.txt_narrative);
        Dialog narrative = ShadowDialog.getLatestDialog();
        ((TextView) narrative.findViewById(R.id.edt_narrative)).setText("Services end on the date above");
        narrative.findViewById(R.id.txt_ok).performClick();
        // A ticked discipline box is posted as yes under its own key, here pt.
        host.tap(R.id.chk_pt);
        signInPopup();

        // The location is posted as a maps query link built from latitude and longitude.
        AgencyServer.Received note = host.send();

        assertEquals("/api/createNoticePdf", note.path);
        assertEquals("MR-5", note.fields.get("mr_number"));
        assertEquals("Ann Lee", note.fields.get("patient_name"));
        assertEquals("1001", note.fields.get("clinician_id"));
        assertEquals("12/24/2026", note.fields.get("service_end_date"));
        assertEquals("Services end on the date above", note.fields.get("narrative"));
        assertEquals("yes", note.fields.get("pt"));
        assertEquals("http://maps.google.com/maps?q=40.5,-74.25", note.fields.get("geo_location"));
        assertNotNull(note.files.get("patient_signature"));
        assertEquals("Note Sent successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(host.next() instanceof MainActivity);
        // Success clears the saved NOMNC drafts, so the narrative key is back to empty.
        assertEquals("", preferences.getString("NOMNC_Narrative", ""));
    }

    @Test
    public void refusedNomncNoteShowsFailAndKeepsDrafts() throws Exception {
        openForm("nurse", R.id.btn_nomnc);
        // With the patient name emptied the server refuses the note: the app shows Fail, and both
        // the narrative draft and the signature in Dao are kept for another try.
        host.type(R.id.edt_patient_name, "");
        preferences.edit().putString("NOMNC_Narrative", "kept").commit();
        signInPopup();

        host.send();

        assertEquals("Fail", ShadowToast.getTextOfLatestToast());
        assertEquals("kept", preferences.getString("NOMNC_Narrative", ""));
        assertNotNull(Dao.nomncPatientSign);
    }

    @Test
    public void hhccnNoteIsSentToTheFixedUrlForItsUser() throws Exception {
        // Signed in as agencyuser, HHCCN goes to /api/createpdf.php rather than the
        // /api/createHHCCNPdf path the nurse user gets in the last test.
        openForm("agencyuser", R.id.btn_hhccn);
        pickDate(R.id.txt_start_date, 2027, 0, 5);
        // This form writes the date without zero padding: (2027, 0, 5) is January 5, shown as
        // 1/5/2027, unlike the NOMNC date above.
        assertEquals("1/5/2027", host.text(R.id.txt_start_date));
        host.type(R.id.edt_item_services, "Physical therapy");
        signInPopup();

        AgencyServer.Received note = host.send();

        assertEquals("/api/createpdf.php", note.path);
        assertEquals("Physical therapy", note.fields.get("item_services"));
        assertEquals("1/5/2027", note.fields.get("starting_on_date"));
        assertEquals("MR-5", note.fields.get("mr_number"));
        assertEquals("http://maps.google.com/maps?q=40.5,-74.25", note.fields.get("geo_location"));
        assertTrue(host.next() instanceof MainActivity);
    }

    @Test
    public void abnDraftIsKeptOnBackAndTheNoteIsSent() throws Exception {
        openForm("nurse", R.id.btn_abn);
        host.type(R.id.edt_estimated_cost, "$120");
        host.tap(R.id.chk_two);
        // Leaving with Back saves the ABN draft, and reopening the form from MainActivity restores
        // the cost and the second checkbox.
        host.tap(R.id.btn_back);
        assertTrue(host.next() instanceof MainActivity);
        host.tap(R.id.btn_abn);
        host.next();
        assertEquals("$120", host.text(R.id.edt_estimated_cost));
        assertTrue(((CheckBox) host.top().findViewById(R.id.chk_two)).isChecked());
        signInPopup();

        AgencyServer.Received note = host.send();

        assertEquals("/api/createABNPdf", note.path);
        assertEquals("$120", note.fields.get("estimated_cost"));
        assertEquals("yes", note.fields.get("option_check2"));
        assertEquals("Ann Lee", note.fields.get("patient_name"));
        assertEquals("Jane Doe", note.fields.get("clinician_name"));
        assertTrue(host.next() instanceof MainActivity);
        assertEquals("", preferences.getString("ABN_estimated_cost", ""));
    }

    @Test
    public void withoutLocationPermissionNextStillAsksForTheSignature() throws Exception {
        openForm("nurse", R.id.btn_nomnc);
        // Permissions are denied only after the first form is open; the loop then visits the
        // HHCCN, ABN and NOMNC forms in turn.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        for (int form : new int[]{R.id.btn_hhccn, R.id.btn_abn, R.id.btn_nomnc}) {
            // Each form still refuses Next without a signature, so a missing location does not
            // skip that check.
            host.tap(R.id.btn_next);
            assertEquals("Please complete signature", ShadowToast.getTextOfLatestToast());
            host.tap(R.id.btn_back);
            host.next();
            host.tap(form);
            host.next();
        }
    }

    @Test
    public void aReplyWithoutSuccessShowsFailAndKeepsTheNotice() throws Exception {
        int[] forms = {R.id.btn_nomnc, R.id.btn_hhccn, R.id.btn_abn};
        String[] paths = {"/api/createNoticePdf", "/api/createHHCCNPdf", "/api/createABNPdf"};
        for (int i = 0; i < forms.length; i++) {
            openForm("nurse", forms[i]);
            signInPopup();
            // serverAnswersOnce replaces one reply for that path with JSON that has no success
            // entry. After confirming with yes(), the app shows Fail and the form stays open
            // instead of finishing.
            host.serverAnswersOnce(paths[i], "{\"error\":\"PDF not written\"}");
            host.tap(R.id.btn_next);
            host.yes();
            host.waitFor(() -> "Fail".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(host.top().isFinishing());
        }
    }
}
