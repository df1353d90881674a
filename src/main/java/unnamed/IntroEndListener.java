/*
 * Clears the controller's tipAnimator once the tip animation ends, so no finished animator stays
 * held.
 */
package unnamed;

public class IntroEndListener implements OnEndListener {
    public final ArrowTipController controller;

    public IntroEndListener(ArrowTipController controller) {
        this.controller = controller;
    }

    @Override
    public void onAnimationEnd() {
        controller.tipAnimator = null;
    }
}
