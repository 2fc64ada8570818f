package com.admin.hopeinhomecare;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpsServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.Callable;

import agency.AgencyServer;

/**
 * The host's part in a run: what a phone gives (a connected network, granted permissions, a
 * location fix), the agency server stand-in, and handing each started activity on as Android
 * would.
 */
class Host {

    final AgencyServer server;
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    Host() throws Exception {
        server = AgencyServer.start();
        // A phone's VM names itself so; Retrofit then calls back on the main thread, as on a phone.
        System.setProperty("java.vm.name", "Dalvik");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CALL_PHONE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(40.5);
        fix.setLongitude(-74.25);
        fix.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);
    }

    /** The server answers the next request to the path with this body instead, as a server in trouble might. */
    void serverAnswersOnce(final String path, String body) {
        final HttpsServer https = (HttpsServer) System.getProperties().get("agency.server");
        final byte[] reply = body.getBytes(StandardCharsets.UTF_8);
        https.createContext(path, exchange -> {
            https.removeContext(path);
            InputStream request = exchange.getRequestBody();
            while (request.read(new byte[8192]) > 0) {
                // the app's request is read whole before the answer
            }
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
    }

    /** Opens an activity as the launcher would. */
    <T extends Activity> T launch(Class<T> screen) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup();
        stack.push(controller);
        idle();
        allowPermissions(controller.get());
        return controller.get();
    }

    /** Types the name and password, ticks remember me if asked, taps Sign In and waits for the reply. */
    LoginActivity signIn(String user, String password, boolean remember) throws Exception {
        final LoginActivity login = launch(LoginActivity.class);
        ((EditText) login.findViewById(R.id.edt_username)).setText(user);
        ((EditText) login.findViewById(R.id.edt_password)).setText(password);
        ((CheckBox) login.findViewById(R.id.saveLoginCheckBox)).setChecked(remember);
        final int toasts = ShadowToast.shownToastCount();
        login.findViewById(R.id.btn_signin).performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null || ShadowToast.shownToastCount() > toasts);
        return login;
    }

    Activity top() {
        return stack.peek().get();
    }

    /** Starts the activity the top one asked for; the top is paused, stopped and, if finishing, destroyed. */
    @SuppressWarnings("unchecked")
    Activity next() throws Exception {
        ActivityController<? extends Activity> from = stack.peek();
        Intent intent = shadowOf(from.get()).getNextStartedActivity();
        assertNotNull("no activity was started by " + from.get().getClass().getSimpleName(), intent);
        from.pause();
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> to = Robolectric.buildActivity(screen, intent).setup();
        from.stop();
        if (from.get().isFinishing()) {
            from.destroy();
            stack.remove(from);
        }
        stack.push(to);
        idle();
        allowPermissions(to.get());
        return to.get();
    }

    /** The top activity has finished: it goes, and the one below comes back. */
    Activity back() {
        stack.pop().pause().stop().destroy();
        stack.peek().restart().resume();
        idle();
        return top();
    }

    void tap(int id) {
        top().findViewById(id).performClick();
        idle();
    }

    void type(int id, String text) {
        ((TextView) top().findViewById(id)).setText(text);
    }

    String text(int id) {
        return ((TextView) top().findViewById(id)).getText().toString();
    }

    /** Opens a sign popup with the control, taps its Cancel, which closes it, and opens it again. */
    Activity openPopupAfterCancel(int control) throws Exception {
        tap(control);
        next();
        tap(R.id.btn_cancel);
        assertTrue(top().isFinishing());
        back();
        tap(control);
        return next();
    }

    /** Taps YES on the confirmation dialog. */
    void yes() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Taps Next and YES on the form at the top, and waits for the server's answer to the note it sent. */
    AgencyServer.Received send() throws Exception {
        final Activity form = top();
        final int before = server.notes.size();
        tap(R.id.btn_next);
        yes();
        waitFor(() -> server.notes.size() > before
                && (shadowOf(form).peekNextStartedActivity() != null || "Fail".equals(ShadowToast.getTextOfLatestToast())));
        return server.notes.get(before);
    }

    /** The user taps Allow on the permission dialog an activity opened. */
    private void allowPermissions(Activity activity) {
        Intent request = shadowOf(activity).peekNextStartedActivity();
        if (request != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(request.getAction())) {
            shadowOf(activity).getNextStartedActivity();
            ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
            int[] results = new int[asked.requestedPermissions.length];
            activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
            idle();
        }
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, as the app waits for a server reply. */
    void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out waiting for the app");
    }

    /** Draws a stroke across a signature pad with the finger. */
    static void sign(View pad) {
        long t = SystemClock.uptimeMillis();
        float y = pad.getHeight() / 2f;
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        for (int i = 1; i <= 10; i++) {
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 10 + i * 15, y + (i % 2) * 20, 0));
        }
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 170, y, 0));
    }
}
