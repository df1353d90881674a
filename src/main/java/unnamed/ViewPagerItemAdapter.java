package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

public abstract class ViewPagerItemAdapter extends androidx.viewpager.widget.PagerAdapter {

	public final ViewRecycler pool;
	
	public ViewPagerItemAdapter() {
		this(new ViewRecycler());
	}

	public ViewPagerItemAdapter(ViewRecycler pool) {
		this.pool = pool;
		// getViewTypeCount is abstract and runs here before the subclass constructor body, so it must
		// not depend on subclass fields.
		pool.setViewTypeCount(getViewTypeCount());
	}
	
	@Override
	public final boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public final Object instantiateItem(ViewGroup parent, int position) {
		// Views of type ITEM_VIEW_TYPE_IGNORE never enter the pool, so createView gets null for
		// them.
		final int type = getItemType(position);
		final View view = createView(
				position,
				type != AdapterView.ITEM_VIEW_TYPE_IGNORE ? this.pool.get(position, type) : null, 
				parent
			);
		parent.addView(view);

		return view;
	}

	@Override
	public final void destroyItem (ViewGroup container, int position, Object object) {
		final View view = (View) object;
		// The view is detached before it is pooled so a later instantiateItem can add it to a
		// parent again.
		container.removeView(view);
		// The type is read again at destroy time, so it must not change for a position while its
		// view is alive.
		final int type = getItemType(position);
		if (type != AdapterView.ITEM_VIEW_TYPE_IGNORE) {
			this.pool.put(view, position, type);
		}
	}
	
	/**
	 * Gets the view type for the given position, or -1 if its view is not recycled.
	 */
	public abstract int getItemType(int position);
	
	/**
	 * Gets the number of view types.
	 */
	public abstract int getViewTypeCount();
	
	/**
	 * Produce the view for pager.
	 * @param convertView It is NULL or a recycled view, depending on {@link #getItemType(int)}
	 */
	public abstract View createView(int position, View convertView, ViewGroup parent);
}
