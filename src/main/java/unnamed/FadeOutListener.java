package unnamed;

import android.view.View;

/** End of the OSD fade-out: the OSD goes away unless it was shown again meanwhile. */
public class FadeOutListener implements OnEndListener {
    public final OsdGestureController controller;

    public FadeOutListener(OsdGestureController controller) {
        this.controller = controller;
    }

    @Override
    public void onAnimationEnd() {
        // If the OSD was shown again during the fade, osdVisible is true and it stays.
        if (!controller.osdVisible) {
            controller.osd.setVisibility(View.GONE);
        }
    }
}
