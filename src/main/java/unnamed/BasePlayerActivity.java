package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.brivetor.core.Application;
import com.brivetor.core.PlayerContext;

/**
 * Base of every screen: reaches the central object, registers itself as the current activity on
 * resume and tracks touches and keys in progress.
 */
public abstract class BasePlayerActivity extends FragmentActivity {
    /** The screen width in px. */
    public static int screenWidth;

    public PlayerContext playerContext;
    public Handler handler;
    public View decorView;
    public boolean interacting;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The central object is held by the Application, so every screen shares one instance.
        playerContext = ((Application) getApplication()).components;
        handler = playerContext.handler;
        decorView = getWindow().getDecorView();
        screenWidth = playerContext.displayMetrics.widthPixels;
        // Set here and again on resume, so rootView follows the screen most recently created or
        // resumed.
        playerContext.rootView = decorView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen resumed last becomes the current activity for the shared context.
        playerContext.activity = this;
        playerContext.rootView = decorView;
    }

    /**
     * True once finish() was called or the activity is destroyed.
     */
    public boolean isClosed() {
        return isFinishing() || isDestroyed();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // Every masked action other than UP or CANCEL counts as ongoing, including MOVE and
        // pointer changes.
        interacting = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // A key UP or MULTIPLE ends the interaction; a repeated DOWN keeps it going.
        interacting = event.getAction() == KeyEvent.ACTION_DOWN;
        return super.dispatchKeyEvent(event);
    }

    /** True while a touch or a key press is in progress. */
    public boolean isUserInteracting() {
        return interacting;
    }

    /** Hides the system bars (immersive mode). */
    public void hideSystemBars() {
        // With IMMERSIVE_STICKY a swipe shows the bars only briefly; they hide again by
        // themselves.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /** Lays the content out under the system bars while they show. */
    public void applyFullscreenLayout() {
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    /** Shows the error dialog of the screen; screens with one override it. */
    public void showErrorDialog() {
    }

    /**
     * Looks the text up by key in the app's string table, not in Android resources.
     */
    public String getString(String key) {
        return playerContext.strings.getString(key);
    }

    /**
     * Same lookup as getString(String), returned as a String.
     */
    public String getText(String key) {
        return playerContext.strings.getString(key);
    }
}
