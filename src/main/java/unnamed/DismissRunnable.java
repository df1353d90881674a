package unnamed;

import com.brivetor.control.ToastGroupView;

/** Hides a toast when its time is up. */
public class DismissRunnable implements Runnable {
    /**
     * The toast this runnable hides when it runs.
     */
    public final ToastGroupView.ToastItem item;

    public DismissRunnable(ToastGroupView.ToastItem item) {
        this.item = item;
    }

    @Override
    public void run() {
        item.hide();
    }
}
