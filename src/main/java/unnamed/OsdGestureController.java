/*
 * Drives an on-screen display overlay over the player and the gestures on its root view. The
 * constructor finds the overlay views and wires a GestureDetector, through
 * VolumeBrightnessGestureListener, and a TouchHandler to the root. It also starts the window
 * brightness from the system setting. show and hide fade the overlay in and out and share one
 * delayed hideRunnable on the player handler. Registered FadeListeners provide fling-left,
 * fling-right and tap callbacks.
 */
package unnamed;

import android.provider.Settings;
import android.view.GestureDetector;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.brivetor.core.PlayerContext;
import com.brivetor.yoloplayer.R;

import java.util.ArrayList;

public class OsdGestureController {
	public PlayerContext playerContext;
	public View osdRoot;
	public View osd;
	public TextView osdIcon;
	public TextView osdText;
	public Window window;
	public GestureDetector gestureDetector;
	public VolumeBrightnessGestureListener gestureListener;
	public BasePlayerActivity activity;

	public ArrayList<FadeListener> listeners = new ArrayList<>();
	public boolean enabled = true;

	public OsdGestureController(PlayerContext playerContext, BasePlayerActivity activity, View osdRoot) {
		this.playerContext = playerContext;

		this.osdRoot = osdRoot;
		osd = osdRoot.findViewById(R.id.osd);
		osdIcon = osdRoot.findViewById(R.id.osd_icon);
		osdText = osdRoot.findViewById(R.id.osd_text);

		this.activity = activity;
		window = activity.getWindow();
		gestureListener = new VolumeBrightnessGestureListener(this);
		gestureDetector = new GestureDetector(playerContext.context , gestureListener);
		this.osdRoot.setOnTouchListener(new TouchHandler(this));

		try {
			// SCREEN_BRIGHTNESS is on a 0 to 255 scale, while window brightness is 0 to 1 and is
			// floored at 0.2. For example, 25 gives about 0.098, which is raised to 0.2, and 204
			// gives 0.8. A failure here leaves the window brightness unchanged.
			float brightness = Settings.System.getInt(this.activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
			WindowManager.LayoutParams params = window.getAttributes();
			params.screenBrightness = Math.max(0.2f, brightness / 255f);
			window.setAttributes(params);
		} catch (Exception ignore) {
			// brightness is only a convenience; some devices throw here
		}
	}

	public void setRootVisible(boolean value) {
		osdRoot.setVisibility(value ? View.VISIBLE : View.GONE);
	}

	public abstract static class FadeListener {
		public abstract void onFlingRight();
		public abstract void onFlingLeft();
		public abstract void onTap();
	}

	public void addListener(FadeListener listener) {
		listeners.add(listener);
	}

	public void setEnabled(boolean value) {
		enabled = value;
	}

	/**
	 * Tracks the overlay's logical state, so repeated show or hide calls do not start the fade
	 * again.
	 */
	public boolean osdVisible = false;
	public Runnable hideRunnable = new HideOsdRunnable(this);

	public void show(boolean autoHide) {
		// Cancelling first means each call restarts the 2000 ms countdown instead of adding a
		// second pending hide. With autoHide false, the overlay then stays up until hide is
		// called.
		playerContext.handler.removeCallbacks(hideRunnable);
		if (autoHide) {
			playerContext.handler.postDelayed(hideRunnable, 2000);
		}

		if (osdVisible == false) {
			osdVisible = true;
			osd.setVisibility(View.VISIBLE);
			SlideAnimator.animate(osd)
				.alpha(0, 1)
				.duration(200)
				.start();
		}
	}

	public void hide() {
		playerContext.handler.removeCallbacks(hideRunnable);

		if (osdVisible) {
			osdVisible = false;
			// The view is kept visible while it fades to alpha 0, and FadeOutListener runs when
			// the animation stops.
			osd.setVisibility(View.VISIBLE);
			SlideAnimator.animate(osd)
				.alpha(1, 0)
				.duration(200)
				.onStop(new FadeOutListener(this))
				.start();
		}

	}
}
