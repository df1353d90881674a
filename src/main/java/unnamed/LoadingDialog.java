/*
 * A dialog whose only view is a running spinner, 48 dp square.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.victor.loading.rotate.RotateLoading;

/** A spinner over the screen while a request runs. */
public class LoadingDialog extends PlayTaskBase {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RotateLoading spinner = new RotateLoading(this.activity);
        // 48 dp in pixels: at density 2.0 this gives 96 px.
        int size = (int) (48 * this.activity.playerContext.displayMetrics.density);
        spinner.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        spinner.start();
        // Back and outside taps can't close it; it goes only through dismissDialog, as LoginHelper
        // calls on an answer.
        setCancelable(false);
        return spinner;
    }
}
