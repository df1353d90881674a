/*
 * Grows a toast item with an animation fraction: each update scales its layout height and top
 * margin, then requests layout.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.brivetor.control.ToastGroupView;

public class ExpandUpdateListener implements AnimationUpdateListener {

	public final ToastGroupView.ToastItem item;
	public final ViewGroup.MarginLayoutParams params;
	public final int fullHeight;
	
	public ExpandUpdateListener(ToastGroupView.ToastItem item, ViewGroup.MarginLayoutParams params, int fullHeight) {
		this.item = item;
		this.params = params;
		this.fullHeight = fullHeight;
	}

	@Override
	public void applyFraction(View view, float r) {
		// With fullHeight 200 and r 0.5, height is 100; the int cast truncates toward zero.
		params.height = (int) (fullHeight * r);
		params.topMargin = (int) (item.owner.itemVerticalMargin * r);
		item.v.requestLayout();
	}

}
