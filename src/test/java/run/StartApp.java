package run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import testutil.StubServer;
import unnamed.RetryDialog;
import unnamed.SettingsDialog;

/**
 * Starts the app in Robolectric: the manifest's launcher activity, then each activity it starts;
 * signs in with -Diptv.server / -Diptv.user / -Diptv.password (default: the stub server, live/live)
 * and saves a screenshot of each screen to target/screens/NN-Name.png. Not a test: run it with
 * mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w640dp-h360dp-land")
public class StartApp {
    private final File dir = new File("target/screens");
    private int shots;

    @Test
    public void start() throws Exception {
        String server = System.getProperty("iptv.server", "");
        if (server.isEmpty()) {
            server = StubServer.start();
        }
        String user = System.getProperty("iptv.user", "live");
        String password = System.getProperty("iptv.password", "live");
        dir.mkdirs();
        // a TV box (the manifest's LEANBACK launcher): no touch screen, so the app runs its remote-control UI
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(android.content.pm.PackageManager.FEATURE_TOUCHSCREEN, false);
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        boolean signedIn = false;
        for (int step = 0; intent != null && step < 10; step++) {
            Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            intent = null;
            if (activity instanceof com.brivetor.activity.VodPlayerActivity) {
                // the VOD player as it opens: the item's title and control bar, before they hide
                Thread.sleep(500);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                screenshot(activity);
            }
            // run the screen until it starts the next one (or for a while, on the last screen)
            long end = System.currentTimeMillis() + 8000;
            while (intent == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
                SettingsDialog signin = activity instanceof FragmentActivity ? (SettingsDialog) ((FragmentActivity) activity)
                        .getSupportFragmentManager().findFragmentByTag(SettingsDialog.class.getName()) : null;
                if (!signedIn && signin != null && signin.getDialog() != null && signin.getDialog().isShowing()) {
                    signin.binding.server.setText(server);
                    signin.binding.username.setText(user);
                    signin.binding.password.setText(password);
                    screenshot(activity);
                    signin.binding.ok.performClick();
                    signedIn = true;
                }
                RetryDialog retry = activity instanceof FragmentActivity ? (RetryDialog) ((FragmentActivity) activity)
                        .getSupportFragmentManager().findFragmentByTag(RetryDialog.class.getName()) : null;
                if (retry != null && retry.getDialog() != null && retry.getDialog().isShowing()) {
                    // the account is signed in on another device (an earlier run): take it over
                    screenshot(activity);
                    ((android.app.AlertDialog) retry.getDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
                }
                ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
                intent = started == null ? null : started.intent;
                if (intent != null && intent.getComponent() == null) {
                    // a permission request, not a screen of the app: the user grants it
                    String[] names = intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
                    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
                    activity.onRequestPermissionsResult(started.requestCode, names, new int[names.length]);
                    intent = null;
                }
                if (intent == null && activity instanceof com.brivetor.activity.IntroActivity && System.currentTimeMillis() > end - 6000) {
                    // the intro waits for its pages to be paged through: OK on each page
                    activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER));
                    activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_ENTER));
                }
            }
            screenshot(activity);
            if (activity instanceof com.brivetor.activity.LiveActivity) {
                liveScreens(activity);
            }
            if (activity instanceof com.brivetor.activity.LaunchActivity) {
                // the VOD launcher: choose the first item of the first playlist
                android.view.ViewGroup menu = ((com.brivetor.activity.LaunchActivity) activity).binding.menu;
                for (int i = 0; intent == null && i < menu.getChildCount(); i++) {
                    if (menu.getChildAt(i).getId() == com.brivetor.yoloplayer.R.id.title) {
                        menu.getChildAt(i).performClick();
                        intent = shadowOf(activity).getNextStartedActivityForResult().intent;
                    }
                }
            }
        }
    }

    /** The live screen: its control panel (INFO key) over the playing channel, then the channel list (OK key). */
    private void liveScreens(Activity activity) throws Exception {
        ((com.brivetor.activity.LiveActivity) activity).handleKey(android.view.KeyEvent.KEYCODE_INFO);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        screenshot(activity);
        ((com.brivetor.activity.LiveActivity) activity).handleKey(android.view.KeyEvent.KEYCODE_ENTER);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        screenshot(activity);
    }

    /** Draws the activity's window and the dialogs showing over it into target/screens/NN-Name.png. */
    private void screenshot(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                View view = dialog.getWindow().getDecorView();
                view.measure(View.MeasureSpec.makeMeasureSpec(bitmap.getWidth(), View.MeasureSpec.AT_MOST),
                        View.MeasureSpec.makeMeasureSpec(bitmap.getHeight(), View.MeasureSpec.AT_MOST));
                view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                canvas.save();
                canvas.translate((bitmap.getWidth() - view.getMeasuredWidth()) / 2f, (bitmap.getHeight() - view.getMeasuredHeight()) / 2f);
                view.draw(canvas);
                canvas.restore();
            }
        }
        String name = String.format("%02d-%s.png", ++shots, activity.getClass().getSimpleName());
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot " + new File(dir, name));
    }
}
