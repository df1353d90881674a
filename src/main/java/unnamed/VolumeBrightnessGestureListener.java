/*
 * Turns touch gestures on the player into actions: single taps and fast, long horizontal flings
 * are forwarded to the controller's listeners, while vertical drags adjust music volume on the
 * right half of the screen or window brightness on the left. The first scroll of each gesture
 * fixes the mode, later scrolls add up distance and change the level one step per threshold
 * crossed, and updateOsd refreshes the on-screen text and icon. reset must run between gestures to
 * clear that state.
 */
package unnamed;

import android.media.AudioManager;
import android.provider.Settings;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.brivetor.yoloplayer.R;

public class VolumeBrightnessGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final OsdGestureController controller;
    /**
     * Chosen once per gesture by the first scroll; stays None if that scroll does not qualify,
     * which disables both adjustments until reset.
     */
    public GestureMode mode = GestureMode.None;
    /**
     * Scroll distance in pixels, from a dimension resource, that must add up before volume or
     * brightness moves by one step.
     */
    public int stepThreshold;
    public boolean gestureStarted = false;
    /**
     * Net vertical scroll since the last step; positive when the finger moves up, since
     * GestureDetector reports distance as previous minus current position.
     */
    public float accumulated = 0;

    public VolumeBrightnessGestureListener(
            OsdGestureController controller) {
        this.controller = controller;
        this.stepThreshold = controller.playerContext.resources.getDimensionPixelSize(R.dimen.width_8_320);
    }

    /**
     * Clears per-gesture state so the next first scroll picks a mode afresh, and calls show(true)
     * when the OSD is visible.
     */
    public void reset(MotionEvent event) {
        this.mode = GestureMode.None;
        this.gestureStarted = false;
        this.accumulated = 0;
        if (controller.osdVisible) {
            controller.show(true);
        }
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // The listener count is read once before notifying each listener.
        final int count = controller.listeners.size();
        for (int i = 0; i < count; i++) {
            controller.listeners.get(i).onTap();
        }
        return super.onSingleTapConfirmed(e);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // When disabled, no listener hears about the fling.
        if (!controller.enabled) return super.onFling(e1, e2, velocityX, velocityY);

        final int count = controller.listeners.size();
        if (mode == GestureMode.None) {
            if (count > 0) {
                float absVX = Math.abs(velocityX);

                // A fling counts only above 300 pixels per second horizontally and with at least
                // the resource distance travelled sideways; flings during a volume or brightness
                // drag are ignored.
                if ((absVX > 300)  && Math.abs(e1.getX() - e2.getX()) >= controller.playerContext.resources.getDimensionPixelSize(R.dimen.height_40_320)) {
                    for (int i = 0; i < count; i++) {
                        // A leftward fling is reported as onFlingLeft, a rightward one as onFlingRight.
                        if (velocityX < 0) {
                            controller.listeners.get(i).onFlingLeft();
                        } else {
                            controller.listeners.get(i).onFlingRight();
                        }
                    }
                }
            }
        }
        return super.onFling(e1, e2, velocityX, velocityY);
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2,
            float distanceX, float distanceY) {

        if (controller.enabled) {
            float absVY = Math.abs(distanceY);
            float absVX = Math.abs(distanceX);

            if (!gestureStarted) {
                // A gesture whose first scroll is mostly sideways, or that starts above the
                // resource offset from the top, keeps mode None for its whole length.
                gestureStarted = true;

                // First scroll -- check finger position to determine mode
                // Only do this if the vertical component is larger than the horizontal one
                if (absVY > absVX  &&
                        e1.getY() >= controller.playerContext.resources.getDimensionPixelSize(R.dimen.width_60_320)) {
                    // Touches left of the horizontal midpoint adjust brightness, others volume; on
                    // a 1080-pixel-wide display x 539 gives Brightness and x 540 Volume.
                    mode = (e1.getX() < (controller.playerContext.displayMetrics.widthPixels / 2)) ? GestureMode.Brightness : GestureMode.Volume;
                    updateOsd();
                    controller.show(false);
                }
            } else if (mode != GestureMode.None && absVY > absVX) {
                // Mostly horizontal scrolls are skipped without clearing the total.
                accumulated += distanceY;

                if (mode == GestureMode.Volume) {
                    // Volume change
                    int volume = controller.playerContext.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    // One step per threshold crossing, then the total restarts; with a 24-pixel
                    // threshold, three upward scrolls of 10 raise volume once, on the third call.
                    if (accumulated > stepThreshold) {
                        volume++;
                        accumulated = 0;
                    } else if (accumulated < -stepThreshold) {
                        volume--;
                        accumulated = 0;
                    }
                    // Clamped to 0..maxVolume; the stream volume is written on every qualifying
                    // scroll, even without a step.
                    if (volume < 0) volume = 0;
                    else if (volume > controller.playerContext.maxVolume) volume = controller.playerContext.maxVolume;

                    controller.playerContext.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
                    updateOsd();
                } else if (mode == GestureMode.Brightness) {
                    // Brightness change
                    final WindowManager.LayoutParams attrs = controller.window.getAttributes();
                    float brightness = attrs.screenBrightness;
                    // screenBrightness is read back each step. A negative value (no override yet)
                    // steps from the system level, on the 0 to 255 scale read at start, or from
                    // the middle when the system keeps none.
                    if (brightness < 0) {
                        // A system value of 128 becomes 128 / 255, about 0.502; one upward step
                        // then gives about 0.552.
                        brightness = Settings.System.getInt(controller.activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128) / 255f;
                    }
                    if (accumulated > stepThreshold) {
                        // Higher
                        brightness += .05;
                        accumulated = 0;
                    } else if (accumulated < -stepThreshold) {
                        // Lower
                        brightness -= .05;
                        accumulated = 0;
                    }

                    // Clamped to 0..1, so after the first write the override is non-negative and
                    // the system setting is not read again.
                    if (brightness < 0) brightness = 0;
                    else if (brightness > 1) brightness = 1;

                    attrs.screenBrightness = brightness;
                    controller.window.setAttributes(attrs);
                    updateOsd();
                }
            }
        }
        return super.onScroll(e1, e2, distanceX, distanceY);
    }

    public final void updateOsd() {
        if (mode == GestureMode.Volume) {
            // Integer percent of maxVolume; volume 7 of 15 gives 700 / 15 = 46%, and only 0 shows
            // the mute icon.
            int percent = controller.playerContext.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 / controller.playerContext.maxVolume;
            controller.osdText.setText(percent + "%");
            controller.osdIcon.setText((percent > 0) ? R.string.icon_osd_speaker : R.string.icon_osd_speaker_mute);
        } else if (mode == GestureMode.Brightness) {
            // The cast truncates, so 0.552 shows 55%.
            int percent = (int)(controller.window.getAttributes().screenBrightness * 100);
            controller.osdText.setText(percent + "%");
            controller.osdIcon.setText(R.string.icon_osd_brightness);
        }
    }
} // end class VolumeBrightnessGestureListener
