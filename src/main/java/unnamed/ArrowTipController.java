/*
 * Coordinates an overlay that holds a channel list, a recording list and a clock, sending remote
 * keys, clicks and channel up/down to the list that applies and fading the overlay in and out.
 * Most key and click entry points, and expand, restart a single delayed AutoHideTask on the
 * player's root view, and collapse cancels it. expand and collapse each fade the container and
 * tell every registered ExpandListener the new state. The first expand also plays a one-time tip
 * animation, which collapse cancels and whose view it detaches. Click and touch hooks are
 * installed only when the settings report a touch UI.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.brivetor.base.LinearLayout;
import com.brivetor.yoloplayer.R;

import java.util.ArrayList;

public class ArrowTipController {
    /**
     * Delay in milliseconds passed to postDelayed, so the auto-hide task fires 10 seconds after
     * the last restart.
     */
    static final int NORMAL_DELAY = 10000;
    public boolean expanded;
    public LivePlayerPresenter presenter;
    public TextView tipText;
    public View tipContainer;
    public LinearLayout container;
    public LiveChannelOverlay listPresenter;
    public EpgOverlay recordController;
    public TimeViewPresenter timePresenter;
    /**
     * Set by the first startIntroAnimation call and never cleared, so the tip is measured and
     * played at most once per controller.
     */
    public boolean measured = false;
    public SlideAnimator containerAnimator;
    public SlideAnimator tipAnimator;
    /**
     * Raw list holding ExpandListener instances, cast back when iterated by index in expand and
     * collapse.
     */
    public ArrayList listeners = new ArrayList();
    public View arrow;
    public boolean tipDismissed = false;
    public Runnable autoHideTask = new AutoHideTask(this);

    public static abstract class ExpandListener {
        public abstract void onExpandChanged(boolean expanded);
    }

    public boolean onKeyDown(int keyCode) {
        // Removing before posting keeps at most one pending task, so each key restarts the
        // 10-second countdown rather than stacking timers.
        this.presenter.playerContext.rootView.removeCallbacks(this.autoHideTask);
        this.presenter.playerContext.rootView.postDelayed(this.autoHideTask, NORMAL_DELAY);
        // Because && binds tighter than ||, the recording list sees the key only while shown, and
        // the channel list's handleKeyDown is still tried whenever that first test fails.
        if (this.recordController.isShown() && this.recordController.onKeyDown(keyCode)
                || this.listPresenter.handleKeyDown(keyCode)) {
            return true;
        }
        // Back is consumed only while expanded; otherwise false is returned so the caller can
        // handle it.
        if (keyCode == KeyEvent.KEYCODE_BACK && this.expanded) {
            collapse();
            return true;
        }
        return false;
    }

    public void onChannelUp() {
        // In Record mode channel up steps to the previous recording, while live playback moves to
        // the next channel; onChannelDown mirrors this.
        if (this.presenter.playMode == LivePlayerPresenter.PlayMode.Record) {
            this.recordController.playPreviousRecording();
        } else {
            this.listPresenter.playNextChannel();
        }
    }

    public void clickSelectedItem() {
        this.presenter.playerContext.rootView.removeCallbacks(this.autoHideTask);
        this.presenter.playerContext.rootView.postDelayed(this.autoHideTask, NORMAL_DELAY);
        // Only one list receives the click: the recording list when shown, otherwise the channel
        // list.
        if (this.recordController.isShown()) {
            this.recordController.clickSelectedItem();
        } else {
            this.listPresenter.clickSelectedItem();
        }
    }

    public void rebuildGenreList() {
        this.listPresenter.buildGenreList();
    }

    public ArrowTipController(LivePlayerPresenter presenter, View container) {
        this.presenter = presenter;
        this.container = (LinearLayout) container;
        this.timePresenter = new TimeViewPresenter(presenter.playerContext, this.container.findViewById(R.id.time));
        this.listPresenter = new LiveChannelOverlay(presenter, this.container);
        this.recordController = new EpgOverlay(presenter, this.container);
        this.arrow = this.container.findViewById(R.id.arrow);
        this.tipContainer = this.container.findViewById(R.id.arrow_tip_container);
        this.tipText = (TextView) this.container.findViewById(R.id.arrow_tip_text);
        this.tipText.setText(presenter.playerContext.strings.getString("recordListExpandTip"));
        // Click and touch hooks are only installed on a touch screen.
        if (presenter.playerContext.settings.isTouchUi()) {
            this.container.setOnClickListener(new ContainerClickListener(this));
            this.container.setOnDispatchTouchEventListener(new TipTouchListener(this));
        }
        this.recordController.setListener(new RecordStateListener(this));
    }

    public void expand() {
        ControlsPanelBase controlsController = this.presenter.touchPanel;
        // While the touch panel is visible, expand does nothing at all, not even restarting the
        // timer.
        if (controlsController == null || !controlsController.isVisible()) {
            this.presenter.playerContext.rootView.removeCallbacks(this.autoHideTask);
            this.presenter.playerContext.rootView.postDelayed(this.autoHideTask, NORMAL_DELAY);
            // A repeated expand only restarts the timer and skips the animation and listener
            // calls.
            if (!this.expanded) {
                this.timePresenter.hide();
                this.expanded = true;
                // Cancelling a running animator, such as a collapse fade-out, stops two animations
                // from fighting over the container's alpha.
                if (this.containerAnimator != null) {
                    this.containerAnimator.cancel();
                }
                this.container.setVisibility(View.VISIBLE);
                this.container.requestLayout();
                this.containerAnimator = new SlideAnimator();
                this.containerAnimator.target(this.container).alpha(1.0f).duration(300);
                // Wiggle offsets come from the arrow's layout width with integer division; for
                // width 48 the keyframes are 0, -12, 8, -6, 0, 0, 0 when the recording list is
                // shown, and the mirrored signs otherwise.
                int arrowSize = this.arrow.getLayoutParams().width;
                this.arrow.setTranslationX(0.0f);
                // Wiggle the arrow toward the side the list can be expanded to
                if (this.recordController.isShown()) {
                    this.containerAnimator.addTarget(this.arrow).startDelay(400).duration(1300).repeat(1).interpolator(new LinearInterpolator()).translationX(0.0f, (-arrowSize) / 4, arrowSize / 6, (-arrowSize) / 8, 0.0f, 0.0f, 0.0f);
                } else {
                    this.containerAnimator.addTarget(this.arrow).startDelay(400).duration(1300).repeat(1).interpolator(new LinearInterpolator()).translationX(0.0f, arrowSize / 4, (-arrowSize) / 6, arrowSize / 8, 0.0f, 0.0f, 0.0f);
                }
                this.containerAnimator.play();
                startIntroAnimation();
                int count = this.listeners.size();
                for (int i = 0; i < count; i++) {
                    ((ExpandListener) this.listeners.get(i)).onExpandChanged(this.expanded);
                }
            }
        }
    }

    public void collapse() {
        this.presenter.playerContext.rootView.removeCallbacks(this.autoHideTask);
        // The timer is cancelled even when already collapsed.
        if (this.expanded) {
            this.expanded = false;
            this.timePresenter.show();
            if (this.containerAnimator != null) {
                this.containerAnimator.cancel();
            }
            // The container stays visible so the 300 ms fade-out can be seen.
            this.container.setVisibility(View.VISIBLE);
            this.container.requestLayout();
            this.containerAnimator = new SlideAnimator();
            this.containerAnimator.target(this.container).alpha(0.0f).duration(300).setListener(new CollapseEndListener(this)).start();
            // Since measured stays true, cancelling and detaching here means the tip never returns
            // on later expands.
            if (this.tipAnimator != null) {
                this.tipAnimator.cancel();
                this.tipAnimator = null;
            }
            ViewGroup parent = (ViewGroup) this.tipContainer.getParent();
            // The null check lets collapse run again after the tip view has already been removed.
            if (parent != null) {
                parent.removeView(this.tipContainer);
            }
            int count = this.listeners.size();
            for (int i = 0; i < count; i++) {
                ((ExpandListener) this.listeners.get(i)).onExpandChanged(this.expanded);
            }
        }
    }

    /**
     * Measures the tip text with unspecified width and an exact height from its layout params to
     * get its natural width, then chains stages. The container scales and fades in, widens from
     * its minimum width to that width, and the text slides in from a third of the width, e.g. 100
     * px for 300. After a 4000 ms delay the text slides back out, and the container narrows, then
     * scales and fades away.
     */
    public final void startIntroAnimation() {
        if (!this.measured) {
            this.measured = true;
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) this.tipText.getLayoutParams();
            this.tipText.measure(ViewGroup.MeasureSpec.makeMeasureSpec(0, ViewGroup.MeasureSpec.UNSPECIFIED),
                    ViewGroup.MeasureSpec.makeMeasureSpec(params.height, ViewGroup.MeasureSpec.EXACTLY));
            params.width = this.tipText.getMeasuredWidth();
            this.tipAnimator = new SlideAnimator();
            this.tipAnimator.target(this.tipContainer).duration(1500).startDelay(500).scaleX(0.0f, 1.0f).alpha(0.0f, 1.0f).nextTarget(this.tipContainer).width(this.tipContainer.getMinimumWidth(), params.width).duration(600).nextTarget(this.tipText).translationX(params.width / 3, 0.0f).alpha(0.0f, 1.0f).duration(600).nextTarget(this.tipText).translationX(0.0f, params.width / 3).alpha(1.0f, 0.0f).startDelay(4000).duration(600).nextTarget(this.tipContainer).width(params.width, this.tipContainer.getMinimumWidth()).duration(600).nextTarget(this.tipContainer).scaleX(1.0f, 0.0f).alpha(1.0f, 0.0f).duration(1000).setListener(new IntroEndListener(this)).start();
        }
    }

    public boolean handleMenuKey() {
        this.presenter.playerContext.rootView.removeCallbacks(this.autoHideTask);
        this.presenter.playerContext.rootView.postDelayed(this.autoHideTask, NORMAL_DELAY);
        // The menu key reaches the channel list only while the recording list is hidden; otherwise
        // it is reported unhandled.
        if (!this.recordController.isShown()) {
            return this.listPresenter.handleMenuKey();
        }
        return false;
    }

    public boolean isExpanded() {
        return this.expanded;
    }

    public void addListener(ExpandListener listener) {
        // No duplicate check, so a listener added twice is notified twice per change.
        this.listeners.add(listener);
    }

    public void onChannelDown() {
        if (this.presenter.playMode == LivePlayerPresenter.PlayMode.Record) {
            this.recordController.playNextRecording();
        } else {
            this.listPresenter.playPreviousChannel();
        }
    }
}
