package unnamed;

import com.brivetor.control.ToastGroupView;

/** Takes a toast out of its group once its hide animation has ended. */
public class HideEndListener implements OnEndListener {
    public final ToastGroupView.ToastItem item;

    public HideEndListener(ToastGroupView.ToastItem item) {
        this.item = item;
    }

    @Override
    public void onAnimationEnd() {
        // Removal waits for the animation's end, so the hide stays visible.
        item.owner.removeView(item.v);
    }
}
