/*
 * Binds an on-screen display layout. bind looks up the osd container, icon and text under rootView
 * by ID. It throws NullPointerException with the resource name of the first ID it cannot find.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.brivetor.control.IcomoonView;
import com.brivetor.yoloplayer.R;

public final class OsdViewBinding {

    public OsdViewBinding(FrameLayout rootView, LinearLayout osd,
                          IcomoonView osdIcon, TextView osdText) {
    }

    public static OsdViewBinding bind(View rootView) {
        // osdId always holds the ID currently being looked up, so the error names the view that
        // was missing.
        int osdId = R.id.osd;
        LinearLayout osd = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.osd);
        if (osd != null) {
            osdId = R.id.osd_icon;
            IcomoonView osdIcon = (IcomoonView) ViewBindings.findChildViewById(rootView, R.id.osd_icon);
            if (osdIcon != null) {
                osdId = R.id.osd_text;
                TextView osdText = (TextView) ViewBindings.findChildViewById(rootView, R.id.osd_text);
                if (osdText != null) {
                    // rootView must be a FrameLayout, or this cast throws ClassCastException.
                    return new OsdViewBinding((FrameLayout) rootView, osd, osdIcon, osdText);
                }
            }
        }
        String resName = rootView.getResources().getResourceName(osdId);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
