/*
 * Runnable that collapses the given ArrowTipController each time it runs; it holds no state of its
 * own.
 */
package unnamed;

public class AutoHideTask implements Runnable {
    public final ArrowTipController controller;

    public AutoHideTask(ArrowTipController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.collapse();
    }
}
