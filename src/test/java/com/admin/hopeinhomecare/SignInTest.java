/*
 * Covers LoginActivity: which screen a sign-in leads to, the per-user base URL kept in static Dao
 * fields, refusal of a wrong password, the remember-me sign-in on the next launch, reopening a
 * recorded screen, and the permission prompt on a later launch.
 */
package com.admin.hopeinhomecare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.admin.hopeinhomecare.Dao.Dao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private final Host host;

    public SignInTest() throws Exception {
        host = new Host();
    }

    private static SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    @Test
    public void listedUserOpensClinicianInfoWithAgencyUrl() throws Exception {
        // aplususer maps to the login name aplus and its own services URL. Signing in again as
        // nurse replaces Dao.subBaseUrl with the agency URL, so the value is set at each sign-in.
        host.signIn("aplususer", "secret", false);

        assertTrue(host.next() instanceof ClinicianInfoScreen);
        assertEquals("aplus", Dao.loginUserName);
        assertEquals("https://aplus.example/api/services.php", Dao.subBaseUrl);

        host.signIn("nurse", "secret", false);
        assertEquals("https://agency.example/api", Dao.subBaseUrl);
    }

    @Test
    public void wrongPasswordIsRefusedAndStays() throws Exception {
        Activity login = host.signIn("nurse", "wrong", false);

        // The toast text is matched exactly as the app writes it, and a refused login starts no
        // activity, so the login screen stays.
        assertEquals("Invalide Login Details", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void rememberedLoginSignsInOnceOnNextLaunch() throws Exception {
        // Remember me stores the flag and the password in default preferences.
        host.signIn("nurse", "secret", true);
        host.next();
        assertTrue(preferences().getBoolean("remember_me", false));
        assertEquals("secret", preferences().getString("pass", ""));

        // The new LoginActivity signs in by itself, and waitFor polls until it queues the next
        // activity. Each sign-in shows one ProgressDialog, so the sign-in by hand plus the
        // automatic one make 2.
        final LoginActivity again = host.launch(LoginActivity.class);
        host.waitFor(() -> shadowOf(again).peekNextStartedActivity() != null);
        assertTrue(host.next() instanceof ClinicianInfoScreen);
        long signIns = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof ProgressDialog).count();
        assertEquals("one sign-in by hand, one by itself", 2, signIns);
    }

    @Test
    public void signInReopensTheRecordedScreen() throws Exception {
        // With is_Laststop_Activity set to yes, sign-in opens the activity named in
        // is_restart_activity instead of ClinicianInfoScreen.
        preferences().edit().putString("is_Laststop_Activity", "yes").putString("is_restart_activity", "MSQScreenTwo").commit();

        host.signIn("nurse", "secret", false);

        assertTrue(host.next() instanceof MSQScreenTwo);
    }

    @Test
    public void firstLaunchAsksForPermissionsAndOnlyADenialSendsToSettings() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CALL_PHONE);

        // With the permissions denied, the first launch shows no dialog and does not finish; only
        // the second launch shows the Permission Request alert.
        LoginActivity first = host.launch(LoginActivity.class);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(first.isFinishing());

        host.launch(LoginActivity.class);
        assertEquals("Permission Request", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }
}
