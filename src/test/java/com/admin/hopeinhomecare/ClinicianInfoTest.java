/*
 * Tests ClinicianInfoScreen against the server Host starts. The cases are the staff-id lookup,
 * saving on Next, refusal of an empty field, logout, and the version line. JUnit builds a new
 * instance per test method, so the constructor gives each test a fresh Host and a freshly launched
 * screen.
 */
package com.admin.hopeinhomecare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ClinicianInfoTest {

    private final Host host;
    private final ClinicianInfoScreen screen;

    public ClinicianInfoTest() throws Exception {
        host = new Host();
        screen = host.launch(ClinicianInfoScreen.class);
    }

    /** Types a staff id and taps OK, then waits for the lookup's dialog to close. */
    private void lookUp(String staffId) throws Exception {
        ((EditText) screen.findViewById(R.id.edt_clinician_id)).setText(staffId);
        screen.findViewById(R.id.btn_ok).performClick();
        // The lookup shows a dialog that its reply closes. Waiting for that makes the toast and
        // fields final before asserting, polling the looper within Host's time limit.
        host.waitFor(() -> !ShadowAlertDialog.getLatestDialog().isShowing());
    }

    @Test
    public void knownStaffIdFillsNameAndDisciplineAndNextSaves() throws Exception {
        lookUp("1001");
        assertEquals("Jane Doe", host.text(R.id.edt_clinician_name));
        assertEquals("RN", host.text(R.id.edt_discipline));

        screen.findViewById(R.id.btn_next).performClick();

        // The three values are saved joined by "|", the same layout MainActivity uses for the
        // patient pair.
        assertEquals("1001|Jane Doe|RN", PreferenceManager.getDefaultSharedPreferences(screen).getString("visit_note_clinician_info", ""));
        assertTrue(host.next() instanceof CovidQuestionsScreen);
    }

    @Test
    public void unknownStaffIdOrAFailedLookupClearsNameAndDiscipline() throws Exception {
        // A successful lookup first fills both fields, so the clearing done by the unknown id is
        // visible; if the fields were already empty it would prove nothing.
        lookUp("1001");
        lookUp("9999");

        assertEquals("Sorry No Staff Name Found", ShadowToast.getTextOfLatestToast());
        assertEquals("", host.text(R.id.edt_clinician_name));
        assertEquals("", host.text(R.id.edt_discipline));

        lookUp("1001");
        // The next lookup gets an HTML body instead of JSON. The converter's parse error makes the
        // call fail, which must show its own toast and clear the name filled by the previous
        // lookup.
        host.serverAnswersOnce("/api/getclinicianname", "<html>Bad Gateway</html>");
        lookUp("1002");

        assertEquals("Staff lookup failed, please try again", ShadowToast.getTextOfLatestToast());
        assertEquals("", host.text(R.id.edt_clinician_name));
        screen.findViewById(R.id.btn_next).performClick();
        // Next must now be refused, because the cleared name counts as an empty field.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void nextWithAnEmptyFieldIsRefused() {
        ((EditText) screen.findViewById(R.id.edt_clinician_id)).setText("1001");
        screen.findViewById(R.id.btn_next).performClick();

        assertEquals("Please enter value", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void logoutClearsPreferencesAndOpensLogin() throws Exception {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // Preferences are seeded first, so an empty map afterwards proves that confirming logout
        // cleared them rather than that nothing was ever stored.
        preferences.edit().putBoolean("remember_me", true).putString("uname", "nurse").commit();
        screen.findViewById(R.id.btn_back).performClick();

        host.yes();

        assertTrue(preferences.getAll().isEmpty());
        assertTrue(host.next() instanceof LoginActivity);
    }

    @Test
    public void versionLineShowsTheAppVersion() throws Exception {
        host.launch(LoginActivity.class);
        ClinicianInfoScreen again = host.launch(ClinicianInfoScreen.class);

        // Only the prefix is checked; the text after "Android" is not fixed by the test. Note the
        // two spaces on each side of the version number.
        assertTrue(((TextView) again.findViewById(R.id.txt_app_version_android_version)).getText().toString().startsWith("Version -  1.0  Android"));
    }
}
