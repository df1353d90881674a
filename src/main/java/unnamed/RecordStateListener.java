/*
 * Restarts the overlay's auto-hide delay whenever the guide is hidden, starts loading or finishes
 * loading.
 */
package unnamed;

/**
 * Guide events count as user activity: the overlay's auto-hide starts again.
 */
public class RecordStateListener extends EpgListener {
    public final ArrowTipController controller;

    public RecordStateListener(ArrowTipController controller) {
        this.controller = controller;
    }

    public void restartAutoHide() {
        // Only an expanded overlay has a pending hide to push back; a collapsed one is left alone.
        if (controller.expanded) {
            // The old hide is removed before posting, so only one is ever pending and the delay
            // counts from this event.
            controller.presenter.playerContext.rootView.removeCallbacks(controller.autoHideTask);
            controller.presenter.playerContext.rootView.postDelayed(controller.autoHideTask, ArrowTipController.NORMAL_DELAY);
        }
    }

    @Override
    public void onEpgHidden() {
        restartAutoHide();
    }

    @Override
    public void onLoading() {
        restartAutoHide();
    }

    @Override
    public void onDataLoaded(boolean hasData) {
        restartAutoHide();
    }
}
