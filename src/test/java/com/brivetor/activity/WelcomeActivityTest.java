/*
 * Robolectric tests of signing in from WelcomeActivity against a stub server: the sign-in dialog,
 * automatic sign-in from stored credentials, a wrong password, taking over an account held by
 * another device, and the storage permission result. Each test starts a fresh stub server and lets
 * in-flight requests finish afterwards. waitFor here moves the looper clock by 100 ms per pass so
 * timed tasks run while replies arrive on other threads. nextScreen takes started intents until
 * one names a component, skipping the permission request, whose intent has none.
 */
package com.brivetor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.brivetor.core.Application;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testutil.Requests;
import testutil.StubServer;
import unnamed.RetryDialog;
import unnamed.SettingsDialog;

/** Sign-in from the welcome screen against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
    private String server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
    }

    @After
    public void letRequestsInFlightFinish() throws InterruptedException {
        Requests.finish();
    }

    /** Runs the main looper (and its clock) until the condition holds; replies come from other threads. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // idleFor moves the looper clock forward, unlike idle(), so delayed tasks also get to
            // run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    /** The next screen the activity started, waiting for it (the storage permission request is passed over). */
    static String nextScreen(WelcomeActivity activity) throws InterruptedException {
        // One-element array because the lambda cannot assign a local variable.
        Intent[] next = new Intent[1];
        waitFor(() -> {
            // Each call removes the intent from the queue; intents without a component are dropped
            // and polling goes on.
            next[0] = shadowOf(activity).getNextStartedActivity();
            return next[0] != null && next[0].getComponent() != null;
        });
        return next[0].getComponent().getClassName();
    }

    /** Starts the welcome screen with an account already stored, as a later start of the app finds it. */
    WelcomeActivity startWithStoredAccount(String username, String password) {
        Application app = (Application) RuntimeEnvironment.getApplication();
        // Server, user name and password are stored before the activity is built, so it starts
        // with them as a later app start would.
        app.components.session.setServer(server);
        app.components.session.setUsername(username);
        app.components.session.setPassword(password);
        return Robolectric.buildActivity(WelcomeActivity.class).setup().get();
    }

    static SettingsDialog signinDialog(WelcomeActivity activity) {
        SettingsDialog dialog = (SettingsDialog) activity.getSupportFragmentManager().findFragmentByTag(SettingsDialog.class.getName());
        // Returns the dialog only when the fragment exists and its dialog is showing, otherwise
        // null, which waitFor polls on.
        return dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing() ? dialog : null;
    }

    @Test
    public void signInDialogLeadsLiveAccountToLiveScreen() throws Exception {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        waitFor(() -> signinDialog(activity) != null);
        SettingsDialog dialog = signinDialog(activity);
        dialog.binding.server.setText(server);
        dialog.binding.username.setText("live");
        // An empty password checks that an incomplete form is refused.
        dialog.binding.password.setText("");
        dialog.binding.ok.performClick();
        // an empty field is refused: no request, the dialog stays
        assertEquals("Please fill in every field", ShadowToast.getTextOfLatestToast());
        dialog.binding.password.setText("live");
        dialog.binding.ok.performClick();
        // The live account leads to LiveActivity, with the user name and catalog stored in the
        // session.
        assertEquals(LiveActivity.class.getName(), nextScreen(activity));
        assertEquals("live", activity.playerContext.session.getUsername());
        assertNotNull(activity.playerContext.session.catalog);
    }

    @Test
    public void storedVodAccountSignsInAutomaticallyToLauncher() throws Exception {
        WelcomeActivity activity = startWithStoredAccount("vod", "vod");
        assertEquals(LaunchActivity.class.getName(), nextScreen(activity));
        assertEquals(server, activity.playerContext.session.serverUrl);
    }

    @Test
    public void wrongPasswordShowsServerMessageAndDialogAgain() throws Exception {
        WelcomeActivity activity = startWithStoredAccount("live", "wrong");
        waitFor(() -> signinDialog(activity) != null);
        // The server's message appears as a toast and the sign-in dialog reopens with the stored
        // user name filled in.
        assertEquals("Unknown user name or wrong password", ShadowToast.getTextOfLatestToast());
        assertEquals("live", signinDialog(activity).binding.username.getText().toString());
        // Drains every started intent; none may name a component, so no screen was opened.
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            assertEquals(null, started.getComponent()); // only the permission request
        }
    }

    @Test
    public void accountSignedInElsewhereIsTakenOverFromRetryDialog() throws Exception {
        // another device holds the "all" account
        java.net.HttpURLConnection other = (java.net.HttpURLConnection) new java.net.URL(server + "/api/login").openConnection();
        other.setDoOutput(true);
        other.getOutputStream().write("username=all&password=all&token=other-device&force=true".getBytes("UTF-8"));
        assertEquals(200, other.getResponseCode());
        WelcomeActivity activity = startWithStoredAccount("all", "all");
        // Both the retry dialog and the sign-in dialog must be present before the test goes on.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(RetryDialog.class.getName()) != null
                && signinDialog(activity) != null);
        assertEquals("This account is signed in on another device", ShadowToast.getTextOfLatestToast());
        AlertDialog retry = (AlertDialog) ((RetryDialog) activity.getSupportFragmentManager()
                .findFragmentByTag(RetryDialog.class.getName())).getDialog();
        // The retry dialog's positive button takes the account over and moves on to the launcher.
        retry.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(LaunchActivity.class.getName(), nextScreen(activity));
    }

    @Test
    public void storagePermissionKeepsDeviceIdentityWhenGrantedAndOpensOneSignInWhenDenied() throws Exception {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Request code 2001 with both permissions granted (0 is PERMISSION_GRANTED) creates a
        // 32-character token and stores it in a file on external storage.
        activity.onRequestPermissionsResult(2001, storage, new int[]{0, 0});
        String token = activity.playerContext.session.getToken();
        assertEquals(32, token.length());
        assertTrue(new File(Environment.getExternalStorageDirectory(), "random_account_info.dat").exists());
        // a later start reads the same identity back from the file
        activity.playerContext.session.setToken("", false);
        activity.onRequestPermissionsResult(2001, storage, new int[]{0, 0});
        assertEquals(token, activity.playerContext.session.getToken());
        // denied: the sign-in dialog opens, and the state machine's sign-in adds no second one
        activity.onRequestPermissionsResult(2001, storage, new int[]{-1, -1});
        waitFor(() -> activity.state == WelcomeActivity.State.Login);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof SettingsDialog).count());
    }
}
