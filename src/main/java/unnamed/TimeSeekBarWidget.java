/*
 * Draws a horizontal time seek bar as a progress view whose width follows a 0–1 fraction, with a
 * time label that moves along with the bar's end. D-pad keys or an optional touch listener move
 * the fraction and schedule a delayed hide on the shared player handler. While that hide is
 * pending, playback time updates are ignored so they do not overwrite the time being sought.
 * Alignment picks which screen edge the bar grows from, and that flips the direction of the keys.
 */
package unnamed;

import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brivetor.core.PlayerContext;
import com.brivetor.yoloplayer.R;

public class TimeSeekBarWidget {

	public PlayerContext playerContext;

	public View rootView;
	public ViewGroup timerGroup;
	public TextView timeText;
	public TextView durationText;
	public TextView timeSpText;

	public FrameLayout.LayoutParams progressLayoutParams;
	public FrameLayout.LayoutParams thumbLayoutParams;
	public View progressView;
	public View thumbView;

	public int thumbMinWidth;

	/**
	 * Left grows the bar from the left edge; Right grows it from the right edge and hides the
	 * duration text.
	 */
	public Alignment alignment = Alignment.Left;

	public boolean hideActive = false;
	public boolean visible = false;

	public float progress = 0.0f;
	public int fullWidth;

	public TimeProvider timeProvider = new TimeProvider();

	public Runnable hideRunnable = new HideRunnable(this);

	/**
	 * Time of the last D-pad step in milliseconds, used to tell a single press from rapid repeats.
	 */
	public long lastAdjustTime = 0;

	public long duration = 0;

	/**
	 * Width of the time text measured by the last updateTimerPosition call.
	 */
	public int timeTextWidth;

	public TimeSeekBarWidget(PlayerContext playerContext, View root) {
		this.playerContext = playerContext;
		this.rootView = root;

		timerGroup = (ViewGroup) root.findViewById(R.id.timerGroup);
		timeText = (TextView) root.findViewById(R.id.time);
		durationText = (TextView) root.findViewById(R.id.timeDuration);
		timeSpText = (TextView) root.findViewById(R.id.timeSp);

		progressView = root.findViewById(R.id.progress);
		progressLayoutParams = (FrameLayout.LayoutParams) progressView.getLayoutParams();

		thumbView = root.findViewById(R.id.progress_thumb);
		thumbLayoutParams = (FrameLayout.LayoutParams) thumbView.getLayoutParams();

		thumbMinWidth = playerContext.resources.getDimensionPixelSize(R.dimen.widget_timeseekbar_progress_thumb_minwidth);
		// The bar can grow to the full screen width taken when the widget is built.
		fullWidth = BasePlayerActivity.screenWidth;

		if (playerContext.settings.isTouchUi())
			rootView.setOnTouchListener(new SeekBarTouchListener(this, playerContext));
	}

	/**
	 * While a hide is pending, the label keeps the time chosen by seeking and ignores playback
	 * time.
	 */
	public void onTimeChanged(long time) {
		if (!isHideScheduled() && !isAutoHideActive())
			setCurrentTime(time);
	}

	public boolean handleDpadKey(int keyCode) {
		if (keyCode != KeyEvent.KEYCODE_DPAD_LEFT && keyCode != KeyEvent.KEYCODE_DPAD_RIGHT)
			return false;

		// Presses less than 200 ms apart keep this fine step. A slower press with a duration of
		// 600000 ms moves 10000/600000 ≈ 0.0167 instead.
		float step = 0.005f; // 0.5% Schritt
		if (System.currentTimeMillis() - lastAdjustTime >= 200 && duration > 0)
			step = 10000f / duration; // absoluter Schritt 10 sec / Gesamtlaufzeit

		lastAdjustTime = System.currentTimeMillis();

		// With Right alignment the bar grows leftwards, so LEFT adds progress and RIGHT removes
		// it. Both keys are consumed even when progress is already at a bound.
		switch(keyCode) {
			case KeyEvent.KEYCODE_DPAD_LEFT:
				if (alignment == Alignment.Left) {
					if (progress > 0.0f) {
						scheduleHide(1000);
						setProgress(getProgress() - step);
						setCurrentTime(timeProvider.getTime());
					}
				} else if (alignment == Alignment.Right) {
					if (progress < 1.0f) {
						scheduleHide(1000);
						setProgress(getProgress() + step);
						setCurrentTime(timeProvider.getTime());
					}
				}
				return true;
			case KeyEvent.KEYCODE_DPAD_RIGHT:
				if (alignment == Alignment.Left) {
					if (progress < 1.0f) {
						scheduleHide(1000);
						setProgress(getProgress() + step);
						setCurrentTime(timeProvider.getTime());
					}
				} else if (alignment == Alignment.Right) {
					if (progress > 0.0f) {
						scheduleHide(1000);
						setProgress(getProgress() - step);
						setCurrentTime(timeProvider.getTime());
					}
				}
				return true;
		}
		return false;
	}

	public boolean isVisible() {
		return visible;
	}

	/**
	 * Removing the pending runnable first means repeated calls restart the delay rather than queue
	 * several hides.
	 */
	public void scheduleHide(int delay) {
		if (!hideActive)
			hideActive = true;
		playerContext.handler.removeCallbacks(hideRunnable);
		playerContext.handler.postDelayed(hideRunnable, delay);
	}

	public boolean isHideScheduled() {
		return hideActive;
	}

	public boolean isAutoHideActive() {
		return hideActive;
	}

	public void setTimeProvider(TimeProvider tp) {
		timeProvider = tp;
	}

	/**
	 * Sets the width straight to the minimum, because setProgress(0) would do nothing when
	 * progress is already 0.
	 */
	public void reset() {
		playerContext.handler.removeCallbacks(hideRunnable);
		progress = 0.0f;
		timeText.setText("00:00:00");
		hideActive = false;
		progressLayoutParams.width = thumbMinWidth;
		progressView.requestLayout();
		updateTimerPosition();
	}

	public final int measureTextWidth(String txt) {
		return (int) timeText.getPaint().measureText(txt);
	}

	public final void updateTimerPosition() {
		int progressWidth = progressLayoutParams.width;
		if (alignment == Alignment.Left) {
			// In Left mode the label is "time + separator + duration", so all three parts are
			// measured together.
			timeTextWidth = measureTextWidth(timeText.getText().toString() + timeSpText.getText().toString() + durationText.getText().toString());
			if (progressWidth >= timeTextWidth) {
				// Lines the label's right edge up with the bar's end. For example, a width of 520
				// and text of 200 give a shift of 320. A bar shorter than the text pins the label
				// at 0.
				timerGroup.setTranslationX(progressWidth - timeTextWidth);
			} else {
				timerGroup.setTranslationX(0.0f);
			}
		} else if (alignment == Alignment.Right) {
			timeTextWidth = measureTextWidth(timeText.getText().toString());
			if (progressWidth > timeTextWidth) {
				// Starts the label where the right-anchored bar begins. When the bar is narrower
				// than the text, the label is instead placed one text width in from the right
				// screen edge, so it stays visible.
				timerGroup.setTranslationX(BasePlayerActivity.screenWidth - progressWidth);
			} else {
				timerGroup.setTranslationX((BasePlayerActivity.screenWidth - timeTextWidth));
			}
		}
	}

	public void setCurrentTime(long sec) {
		// Hours wrap at 24. For example, 90061 shows as 01:01:01.
		int hours = (int)(sec / 3600) % 24;
		int minutes = (int)((sec % 3600) / 60);
		long seconds = sec % 60;
		timeText.setText(String.format(LocaleConstants.locale, "%02d:%02d:%02d", hours, minutes, seconds));
	}

	public void setVisible(boolean v) {
		if (visible != v) {
			visible = v;
			// INVISIBLE keeps the widget's layout space, so the views around it do not move when
			// it hides.
			rootView.setVisibility(v ? View.VISIBLE : View.INVISIBLE);
		}
	}

	public void setAlignment(Alignment alignment) {
		if (this.alignment != alignment) {
			this.alignment = alignment;
			if (alignment == Alignment.Left) {
				// The thumb sits at the opposite gravity to the bar, on its growing end.
				progressLayoutParams.gravity = Gravity.LEFT;
				thumbLayoutParams.gravity = Gravity.RIGHT;
			} else  if (alignment == Alignment.Right) {
				progressLayoutParams.gravity = Gravity.RIGHT;
				thumbLayoutParams.gravity = Gravity.LEFT;
			}

			updateTimerPosition();

			rootView.requestLayout();
		}
	}

	public void setProgress(float rel) {
		// Input is clamped to 0–1. Only a real change resizes the view.
		if (rel < 0.0f) rel = 0.0f;
		else if (rel > 1.0f) rel = 1.0f;
		if (progress != rel) {
			progress = rel;
			// Maps 0–1 onto thumbMinWidth..fullWidth. With fullWidth 1000, a minimum of 40 and rel
			// 0.5, the width is 960*0.5+40 = 520.
			progressLayoutParams.width = (int)((fullWidth - thumbMinWidth) * rel + thumbMinWidth);
			progressView.requestLayout();
			updateTimerPosition();
		}
	}

	public float getProgress() {
		return progress;
	}

	public void setDuration(long time) {
		duration = time;
		// The duration is taken as milliseconds. It is always stored for the D-pad step, even in
		// Right mode, where its text is not updated.
		long sec = time / 1000;
		if (alignment == Alignment.Right) {
			durationText.setVisibility(View.GONE);
			timeSpText.setVisibility(View.GONE);
		} else {
			int hours = (int)(sec / 3600 ) % 24;
			int minutes = (int)((sec % 3600) / 60);
			long seconds = sec % 60;
			durationText.setText(String.format(LocaleConstants.locale, "%02d:%02d:%02d", hours, minutes, seconds));
			durationText.setVisibility(View.VISIBLE);
			timeSpText.setVisibility(View.VISIBLE);
		}
	}

}
