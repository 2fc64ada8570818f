/*
 * Robolectric tests of the app's first screens. One resolves the launcher from the package manager
 * instead of naming a class, steps the main looper's clock to bracket the splash delay, then
 * renders the login screen to a PNG. The other checks login validation. Host provides network,
 * permissions and the server.
 */
package com.admin.hopeinhomecare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

/**
 * The start (README): opens the manifest's launcher activity, lets the splash pass and leaves the
 * login screen open, writing target/login-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void startOpensLoginScreenAfterSplash() throws Exception {
        Host host = new Host();
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Class.forName with asSubclass fails at once if the launcher component is not an
        // Activity.
        Activity splash = host.launch(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class));

        // After 4100 ms of looper time nothing may have started, and after 100 ms more the next
        // screen must exist. This pins the splash hand-off between 4.1 and 4.2 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4100));
        assertEquals(null, shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Activity login = host.next();

        assertTrue(login instanceof LoginActivity);
        assertTrue(splash.isFinishing());
        View screen = login.getWindow().getDecorView();
        // Native graphics mode makes draw produce real pixels. The bitmap takes the decor view's
        // laid-out size, and the target directory must already exist for the stream to open.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/login-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void signInWithEmptyNameShowsErrorAndStays() throws Exception {
        Host host = new Host();
        // Only the password is filled, so the check on the empty user name is what stops sign-in.
        LoginActivity login = host.launch(LoginActivity.class);
        ((EditText) login.findViewById(R.id.edt_password)).setText("secret");

        login.findViewById(R.id.btn_signin).performClick();

        assertEquals("Enter Name", ((EditText) login.findViewById(R.id.edt_username)).getError().toString());
        // getNextStartedActivity consumes the queued intent; null proves the screen did not move
        // on.
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }
}
