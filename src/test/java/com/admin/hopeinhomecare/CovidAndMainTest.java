/*
 * Drives the app across screens through Host: sign-in, staff lookup, COVID answers sent to the
 * server, and MainActivity. It also checks that a trip to the guidance page keeps the answers. On
 * MainActivity it checks refusal of a missing patient name and the "mr|name" save. Last, it checks
 * that the signature popup stores a bitmap in Dao only after a stroke is drawn.
 */
package com.admin.hopeinhomecare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioButton;

import com.admin.hopeinhomecare.Dao.Dao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CovidAndMainTest {

    private final Host host;

    public CovidAndMainTest() throws Exception {
        host = new Host();
    }

    @Test
    public void covidAnswersGoToServerWithStaffNameAndOpenMain() throws Exception {
        // Sign-in without remember me. Its next screen is the clinician info screen, whose fields
        // are used below.
        host.signIn("nurse", "secret", false);
        final Activity info = host.next();
        ((EditText) info.findViewById(R.id.edt_clinician_id)).setText("1002");
        info.findViewById(R.id.btn_ok).performClick();
        // Waiting for the discipline to fill means the lookup reply has arrived. Tapping Next
        // earlier would be refused for an empty field.
        host.waitFor(() -> ((EditText) info.findViewById(R.id.edt_discipline)).length() > 0);
        info.findViewById(R.id.btn_next).performClick();
        final Activity covid = host.next();
        ((RadioButton) covid.findViewById(R.id.rb_two_yes)).setChecked(true);
        ((EditText) covid.findViewById(R.id.edt_four)).setText("mild cough");
        // The count before sending lets the test read exactly the email this tap produced,
        // whatever earlier tests sent.
        int before = host.server.emails.size();

        covid.findViewById(R.id.btn_next).performClick();
        // A started activity appears only on a successful reply, so this wait also covers the
        // server round trip.
        host.waitFor(() -> shadowOf(covid).peekNextStartedActivity() != null);

        assertTrue(host.next() instanceof MainActivity);
        Map<String, String> sent = host.server.emails.get(before).fields;
        // Question one was left unchecked, so saveAnswers turns it into "no" even though only
        // "yes" buttons exist.
        assertEquals("no", sent.get("question_1"));
        assertEquals("yes", sent.get("question_2"));
        assertEquals("mild cough", sent.get("question_4"));
        // The staff name comes from the lookup of id 1002, carried through Dao.clinician_name.
        assertEquals("John Smith", sent.get("staff_name"));
    }

    @Test
    public void infoOpensGuidancePageAndBackReturnsWithAnswers() throws Exception {
        Activity covid = host.launch(CovidQuestionsScreen.class);
        ((RadioButton) covid.findViewById(R.id.rb_one_yes)).setChecked(true);

        covid.findViewById(R.id.txt_info).performClick();
        Activity about = host.next();
        assertTrue(about instanceof AboutUsScreen);
        // Only the start of the loaded URL is checked, so the page path after it may change.
        assertTrue(shadowOf((WebView) about.findViewById(R.id.web_about_us_info)).getLastLoadedUrl().startsWith("https://www.cdc.gov/coronavirus/"));

        about.findViewById(R.id.btn_back).performClick();
        Activity again = host.next();
        assertTrue(again instanceof CovidQuestionsScreen);
        // The new CovidQuestionsScreen gets its state only from Dao. A checked box proves
        // saveAnswers ran before the info link left.
        assertTrue(((RadioButton) again.findViewById(R.id.rb_one_yes)).isChecked());
    }

    @Test
    public void mainRefusesMissingPatientAndOpensTheChosenForm() throws Exception {
        MainActivity main = host.launch(MainActivity.class);
        ((EditText) main.findViewById(R.id.edt_mr_number)).setText("MR-77");
        main.findViewById(R.id.btn_nomnc).performClick();
        // The MR number is filled but the name is not, so the second check in openForm fires and
        // nothing starts.
        assertEquals("Please enter Patient Name", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        ((EditText) main.findViewById(R.id.edt_patient_name)).setText("Ann Lee");
        main.findViewById(R.id.btn_nomnc).performClick();

        // After a valid tap the pair is stored before the form opens, as "MR-77|Ann Lee".
        assertEquals("MR-77|Ann Lee", PreferenceManager.getDefaultSharedPreferences(main).getString("visit_note_mr_info", ""));
        assertTrue(host.next() instanceof NOMNCScreen);
    }

    @Test
    public void patientSignatureIsKeptOnlyOnceDrawn() throws Exception {
        // Dao fields are static and outlive activities and earlier tests, so they are reset to
        // make the null check meaningful.
        Dao.mainScreenPatientSign = null;
        MainActivity main = host.launch(MainActivity.class);
        // Opens the popup, cancels it and opens it again. This also checks that Cancel finishes
        // the popup and that MainActivity can reopen it.
        Activity popup = host.openPopupAfterCancel(R.id.txt_patient_signature);
        assertTrue(popup instanceof MainScreenPatientSignActivity);

        popup.findViewById(R.id.btn_ok).performClick();
        // OK on an empty pad is refused with a toast and stores nothing.
        assertEquals("Please complete signature", ShadowToast.getTextOfLatestToast());
        assertNull(Dao.mainScreenPatientSign);

        Host.sign(popup.findViewById(R.id.signature_pad));
        popup.findViewById(R.id.btn_ok).performClick();

        // After a stroke, OK stores the bitmap and finishes the popup, and host.back then shows
        // the MainActivity below it again.
        assertNotNull(Dao.mainScreenPatientSign);
        assertTrue(popup.isFinishing());
        assertTrue(host.back() instanceof MainActivity);
    }
}
