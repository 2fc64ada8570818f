/*
 * Walks the SOC note screen by screen: the consent-for-treatment frequency grid, advance
 * directives, the SOC signature screen, the MSQ pages, the IEP pages and the final SignatureScreen
 * upload. Each screen saves its answers to default preferences on Next and restores them when
 * reached again with Back, and the tests check both directions. The last two tests run the whole
 * path from sign-in to the server and check which drafts are cleared after success and which are
 * kept after a refusal.
 */
package com.admin.hopeinhomecare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;

import com.admin.hopeinhomecare.Dao.Dao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import agency.AgencyServer;

@RunWith(RobolectricTestRunner.class)
public class SocFlowTest {

    private final Host host;
    private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    public SocFlowTest() throws Exception {
        host = new Host();
    }

    /**
     * Reads a checkbox on the current top activity; the cast means the id must belong to a
     * CheckBox.
     */
    private boolean checked(int id) {
        return ((CheckBox) host.top().findViewById(id)).isChecked();
    }

    /** Taps a cell of the open grid dialog. */
    private void pick(int cell) {
        // The grid must still be showing, which also shows that a refused pick leaves it open for
        // another choice.
        Dialog grid = ShadowDialog.getLatestDialog();
        assertTrue(grid.isShowing());
        grid.findViewById(cell).performClick();
        host.idle();
    }

    @Test
    public void consentGridPicksNaAndSaving() throws Exception {
        host.launch(ConsentForTreatmentScreenFour.class);
        // Tapping NA marks it with a background and clears the row's field.
        host.tap(R.id.txt_sn_na);
        assertNotNull(host.top().findViewById(R.id.txt_sn_na).getBackground());
        assertEquals("", host.text(R.id.edt_sn_one));

        host.tap(R.id.edt_sn_one);
        // Picking a value fills the row and removes the NA mark, so NA and a value exclude each
        // other.
        pick(R.id.txt_3W4);
        assertEquals("3W4", host.text(R.id.edt_sn_one));
        assertNull(host.top().findViewById(R.id.txt_sn_na).getBackground());

        host.tap(R.id.edt_sn_two);
        // 2W6 is refused for the second row with a toast and the field stays empty; the grid is
        // still open, so 1W5 can be picked from it.
        pick(R.id.txt_2W6);
        assertEquals("Please Select Currect Value", ShadowToast.getTextOfLatestToast());
        assertEquals("", host.text(R.id.edt_sn_two));
        pick(R.id.txt_1w5);
        assertEquals("1W5", host.text(R.id.edt_sn_two));

        host.tap(R.id.txt_hha_na);
        host.tap(R.id.btn_next);
        // The health insurance claim number is required before anything is saved.
        assertEquals("Please enter Health insurance claim number", ShadowToast.getTextOfLatestToast());

        host.type(R.id.edt_helth_insurance, "HIC-123");
        host.tap(R.id.btn_next);
        // The picked code is saved as written, and a row marked NA is saved as NA.
        assertEquals("3W4", preferences.getString("SN_value_one", ""));
        assertEquals("NA", preferences.getString("HHA_value", ""));
        assertTrue(host.next() instanceof AdvanceDirectivesScreen);

        // Back from AdvanceDirectivesScreen reopens this screen with the saved row values,
        // insurance number and NA mark; Back again returns to MainActivity.
        host.tap(R.id.btn_back);
        assertTrue(host.next() instanceof ConsentForTreatmentScreenFour);
        assertEquals("1W5", host.text(R.id.edt_sn_two));
        assertEquals("HIC-123", host.text(R.id.edt_helth_insurance));
        assertNotNull(host.top().findViewById(R.id.txt_hha_na).getBackground());

        host.tap(R.id.btn_back);
        assertTrue(host.next() instanceof MainActivity);
    }

    @Test
    public void earlierConsentScreensRestoreTheRowsTheySaved() throws Exception {
        host.launch(ConsentForTreatmentScreen.class);
        // After saving with a third row made only of pipe characters, the relaunched screen shows
        // TBA in the first row.
        host.type(R.id.edt_sn_three, "||");
        host.type(R.id.edt_helth_insurance, "HIC-1");
        host.tap(R.id.btn_next);
        assertTrue(host.next() instanceof AdvanceDirectivesScreen);
        host.launch(ConsentForTreatmentScreen.class);
        assertEquals("TBA", host.text(R.id.edt_sn_one));

        // Preferences are cleared so the next screen starts without the earlier rows.
        preferences.edit().clear().commit();
        host.launch(ConsentForTreatmentScreenNew.class);
        View field = host.top().findViewById(R.id.edt_hha_one);
        // The focused HHA field is left empty, and on Next this screen saves HHA_value as NA.
        assertTrue(field.requestFocus());
        host.type(R.id.edt_hha_one, "");
        host.type(R.id.edt_helth_insurance, "HIC-1");
        host.tap(R.id.btn_next);
        assertEquals("NA", preferences.getString("HHA_value", ""));
    }

    @Test
    public void advanceDirectivesPairsAndHealthcareContact() throws Exception {
        host.launch(AdvanceDirectivesScreen.class);
        // Each yes/no pair acts like a radio pair: ticking no unticks yes.
        host.tap(R.id.chk_living_will_yes);
        host.tap(R.id.chk_living_will_no);
        assertFalse(checked(R.id.chk_living_will_yes));

        // Healthcare yes makes a name and then a phone required, each reported by its own toast in
        // that order.
        host.tap(R.id.chk_healthcare_yes);
        assertFalse(checked(R.id.chk_healthcare_no));
        host.tap(R.id.btn_next);
        assertEquals("Please Enter Name", ShadowToast.getTextOfLatestToast());
        host.type(R.id.edt_name, "Mary Lee");
        host.tap(R.id.btn_next);
        assertEquals("Please Enter phone", ShadowToast.getTextOfLatestToast());
        host.type(R.id.edt_phone, "555-0100");
        host.tap(R.id.btn_next);

        // The answers are saved as lower-case yes and no strings.
        assertEquals("yes", preferences.getString("healthcare_value", ""));
        assertEquals("no", preferences.getString("living_will", ""));
        assertTrue(host.next() instanceof SignatureScreenNew);
        // Back walks the chain in reverse: SignatureScreenNew, AdvanceDirectivesScreen,
        // ConsentForTreatmentScreenFour.
        host.tap(R.id.btn_back);
        assertTrue(host.next() instanceof AdvanceDirectivesScreen);
        host.tap(R.id.btn_back);
        assertTrue(host.next() instanceof ConsentForTreatmentScreenFour);
    }

    @Test
    public void socSignaturePopupAndNext() throws Exception {
        // Cleared first because the signature is kept in a static Dao field.
        Dao.socPatientSign = null;
        host.launch(SignatureScreenNew.class);
        // OK on an empty pad only shows a toast; after a stroke, OK stores the signature in
        // Dao.socPatientSign and returns to SignatureScreenNew.
        Activity popup = host.openPopupAfterCancel(R.id.txt_patient_signature);
        host.tap(R.id.btn_ok);
        assertEquals("Please complete signature", ShadowToast.getTextOfLatestToast());
        Host.sign(popup.findViewById(R.id.signature_pad));
        host.tap(R.id.btn_ok);
        assertNotNull(Dao.socPatientSign);
        assertTrue(host.back() instanceof SignatureScreenNew);

        host.type(R.id.edt_guardian_name, "Tom Lee");
        // Ticking the unable-to-sign box saves is_patient_sign as yes, together with the reason
        // text.
        host.tap(R.id.chk_patient_unable_to_sign);
        host.type(R.id.edt_patient_enable_sign, "Hand injury");
        host.tap(R.id.btn_next);
        assertEquals("Tom Lee", preferences.getString("guardian_name_value", ""));
        assertEquals("yes", preferences.getString("is_patient_sign", ""));
        assertEquals("Hand injury", preferences.getString("patient_enable_sign_value", ""));
        assertTrue(host.next() instanceof MSQScreenOne);
    }

    @Test
    public void questionnaireRulesAndPages() throws Exception {
        host.launch(MSQScreenOne.class);
        // After these answers MSQScreenTwo asks for the insured's name fields, five-a to five-e,
        // before it moves on.
        host.tap(R.id.chk_one_yes);
        host.tap(R.id.chk_two_no);
        host.tap(R.id.btn_next);
        assertEquals("yes", preferences.getString("value_one", ""));
        assertTrue(host.next() instanceof MSQScreenTwo);

        host.tap(R.id.btn_next);
        assertEquals("Please Enter Name of insured", ShadowToast.getTextOfLatestToast());
        for (int id : new int[]{R.id.edt_five_a, R.id.edt_five_b, R.id.edt_five_c, R.id.edt_five_d, R.id.edt_five_e}) {
            host.type(id, "filled");
        }
        // Ticking question seven yes makes its name/address field seven-a required.
        host.tap(R.id.chk_seven_yes);
        host.tap(R.id.btn_next);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Please Enter list the name/address"));
        host.type(R.id.edt_seven_a, "Acme Comp");
        host.tap(R.id.btn_next);
        assertEquals("Acme Comp", preferences.getString("edt_seven_a", ""));

        // Back from each page restores the saved text and checkboxes.
        assertTrue(host.next() instanceof MSQScreenThree);
        host.tap(R.id.btn_back);
        assertTrue(host.next() instanceof MSQScreenTwo);
        assertEquals("Acme Comp", host.text(R.id.edt_seven_a));
        host.tap(R.id.btn_back);
        assertTrue(host.next() instanceof MSQScreenOne);
        assertTrue(checked(R.id.chk_one_yes));
        assertTrue(checked(R.id.chk_two_no));
        // MSQScreenThree launched directly still leads to IEPScreenOne.
        host.launch(MSQScreenThree.class);
        host.tap(R.id.btn_next);
        assertTrue(host.next() instanceof IEPScreenOne);
    }

    @Test
    public void iepPagesPairsClinicianSignatureAndSubmit() throws Exception {
        Dao.iepClinicianSign = null;
        host.launch(IEPScreenOne.class);
        // Female and male form a pair: ticking male unticks female, and the choice survives going
        // back to MSQScreenThree and forward again.
        host.tap(R.id.chk_female);
        host.tap(R.id.chk_male);
        assertFalse(checked(R.id.chk_female));
        host.tap(R.id.btn_back);
        assertTrue(host.next() instanceof MSQScreenThree);
        host.tap(R.id.btn_next);
        host.next();
        assertTrue(checked(R.id.chk_male));
        host.tap(R.id.btn_next);
        assertTrue(host.next() instanceof IEPScreenTwo);
        host.tap(R.id.chk_ad_yes);
        host.tap(R.id.chk_ad_no);
        assertFalse(checked(R.id.chk_ad_yes));
        host.tap(R.id.btn_next);
        assertTrue(host.next() instanceof IEPScreenThree);
        host.tap(R.id.btn_back);
        assertTrue(host.next() instanceof IEPScreenTwo);
        assertTrue(checked(R.id.chk_ad_no));
        host.tap(R.id.btn_next);
        host.next();
        host.tap(R.id.btn_next);
        assertTrue(host.next() instanceof IEPScreenFour);
        host.tap(R.id.chk_eight_no);
        host.tap(R.id.chk_eight_yes);
        assertFalse(checked(R.id.chk_eight_no));
        // chk_two_no on IEPScreenFour is kept after the round trip and leaves chk_two_yes
        // unticked.
        host.tap(R.id.chk_two_no);
        host.tap(R.id.btn_next);
        assertTrue(host.next() instanceof IEPScreenFive);

        // The drawn clinician signature is stored in Dao.iepClinicianSign.
        Activity popup = host.openPopupAfterCancel(R.id.txt_clinician_signature);
        Host.sign(popup.findViewById(R.id.signature_pad));
        host.tap(R.id.btn_ok);
        assertNotNull(Dao.iepClinicianSign);
        host.back();
        host.tap(R.id.btn_back);
        assertTrue(host.next() instanceof IEPScreenFour);
        assertTrue(checked(R.id.chk_eight_yes));
        assertTrue(checked(R.id.chk_two_no));
        assertFalse(checked(R.id.chk_two_yes));
        host.tap(R.id.btn_next);
        host.next();

        // Next on the last IEP page asks for confirmation; yes() accepts it and SignatureScreen
        // opens.
        host.tap(R.id.btn_next);
        host.yes();
        assertTrue(host.next() instanceof SignatureScreen);
    }

    /** Draws on SignatureScreen's pad, confirms, and waits for the server's answer. */
    private AgencyServer.Received upload() throws Exception {
        // Next with an empty pad is refused first; after drawing, send() returns what the server
        // received.
        host.tap(R.id.btn_next);
        assertEquals("Please complete signature", ShadowToast.getTextOfLatestToast());
        Host.sign(host.top().findViewById(R.id.signature_pad));
        return host.send();
    }

    @Test
    public void wholeSocNoteReachesServerAndClearsDrafts() throws Exception {
        // Remember me is on so the checks at the end can show it survives a successful upload.
        host.signIn("nurse", "secret", true);
        host.next();
        host.type(R.id.edt_clinician_id, "1001");
        host.tap(R.id.btn_ok);
        // The discipline appears only after the lookup of the clinician id completes, so the test
        // polls for RN.
        host.waitFor(() -> host.text(R.id.edt_discipline).equals("RN"));
        host.tap(R.id.btn_next);
        host.next();
        final Activity covid = host.top();
        host.tap(R.id.btn_next);
        // This screen does not start the next activity at once, so the test polls until one is
        // queued.
        host.waitFor(() -> shadowOf(covid).peekNextStartedActivity() != null);
        host.next();
        host.type(R.id.edt_mr_number, "MR-9");
        host.type(R.id.edt_patient_name, "Ann Lee");
        host.tap(R.id.btn_soc);
        host.next();
        host.tap(R.id.edt_pt_one);
        // 2W3 picked for the PT row is posted as pt YES in upper case, unlike the lower-case yes
        // of the checkboxes.
        pick(R.id.txt_2W3);
        host.type(R.id.edt_helth_insurance, "HIC-9");
        host.tap(R.id.btn_next);
        host.next();
        host.tap(R.id.chk_living_will_yes);
        host.tap(R.id.btn_next);
        host.next();
        host.type(R.id.edt_guardian_name, "Tom Lee");
        host.tap(R.id.btn_next);
        // The eight pages are MSQScreenOne to Three and IEPScreenOne to Five, each passed with
        // Next while left unanswered; yes() then accepts the final confirmation.
        for (int page = 0; page < 8; page++) {
            host.next();
            host.tap(R.id.btn_next);
        }
        host.yes();
        assertTrue(host.next() instanceof SignatureScreen);
        // The clinician name comes from the stored clinician info.
        assertEquals("Jane Doe", host.text(R.id.edt_clinician_name));

        AgencyServer.Received note = upload();

        // The posted fields gather values saved by every earlier screen, under the server's key
        // names such as gardian_name.
        assertEquals("/api/createNote", note.path);
        Map<String, String> fields = note.fields;
        assertEquals("MR-9", fields.get("mr_number"));
        assertEquals("Ann Lee", fields.get("patient_name"));
        assertEquals("1001", fields.get("clinician_id"));
        assertEquals("Jane Doe", fields.get("clinician_name"));
        assertEquals("HIC-9", fields.get("insurance_number"));
        assertEquals("YES", fields.get("pt"));
        assertEquals("yes", fields.get("livingwill_check"));
        assertEquals("Tom Lee", fields.get("gardian_name"));
        assertTrue(note.files.get("patient_signature").length > 0);
        assertTrue(host.next() instanceof MainActivity);
        // After success the note drafts are cleared, but the clinician info and the remember-me
        // flag are kept.
        assertEquals("", preferences.getString("helth_insurance", ""));
        assertEquals("1001|Jane Doe|RN", preferences.getString("visit_note_clinician_info", ""));
        assertTrue(preferences.getBoolean("remember_me", false));
    }

    @Test
    public void refusedNoteShowsFailAndKeepsDrafts() throws Exception {
        // Dao and preferences are set directly so SignatureScreen opens without the earlier
        // screens. The clinician id before the first pipe is empty, and here the upload is
        // refused.
        Dao.loginUserName = "agency";
        Dao.subBaseUrl = "https://agency.example/api";
        preferences.edit().putString("visit_note_clinician_info", "|Jane Doe|RN")
                .putString("visit_note_mr_info", "MR-9|Ann Lee").putString("helth_insurance", "HIC-9").commit();
        host.launch(SignatureScreen.class);

        upload();

        assertEquals("Fail", ShadowToast.getTextOfLatestToast());
        assertEquals("HIC-9", preferences.getString("helth_insurance", ""));
        assertNull(shadowOf(host.top()).getNextStartedActivity());

        // Resetting the toasts makes the wait below see a new Fail rather than the one already
        // shown.
        ShadowToast.reset();
        // A second failure path: the server replies without success, and the insurance draft is
        // still kept.
        host.serverAnswersOnce("/api/createNote", "{\"error\":\"PDF not written\"}");
        host.tap(R.id.btn_next);
        host.yes();
        host.waitFor(() -> "Fail".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("HIC-9", preferences.getString("helth_insurance", ""));
    }
}
