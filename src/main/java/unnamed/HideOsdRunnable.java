/*
 * Calls hide on the OsdGestureController it was given and holds no other state.
 */
package unnamed;

/** The OSD's auto-hide. */
public class HideOsdRunnable implements Runnable {
    public final OsdGestureController controller;

    public HideOsdRunnable(OsdGestureController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.hide();
    }
}
