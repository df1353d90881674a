/*
 * Data binding for a layout whose views are found by id. VIEW_IDS maps 23 resource ids to slots in
 * the bindings array, and mapBindings fills that array from the root view. The second constructor
 * casts each slot to its view type and passes it to the base class, while slot 0 holds the root
 * FrameLayout. No variables are bound, so the dirty flags only track whether a rebind is pending:
 * invalidateAll sets them and schedules a rebind, executeBindings clears them, and
 * hasPendingBindings reports whether any flag is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivetor.yoloplayer.R;
import com.victor.loading.rotate.RotateLoading;

public class TextBinding extends DataBindingBase {

	public static final BindingIncludes INCLUDES = null;
	public static final SparseIntArray VIEW_IDS = new SparseIntArray();
	static {
		VIEW_IDS.put(R.id.logo_big, 1);
		VIEW_IDS.put(R.id.content, 2);
		VIEW_IDS.put(R.id.logo_and_properties, 3);
		VIEW_IDS.put(R.id.logo_wrapper, 4);
		VIEW_IDS.put(R.id.logo, 5);
		VIEW_IDS.put(R.id.name, 6);
		VIEW_IDS.put(R.id.score, 7);
		VIEW_IDS.put(R.id.properties, 8);
		VIEW_IDS.put(R.id.director_lbl, 9);
		VIEW_IDS.put(R.id.director_val, 10);
		VIEW_IDS.put(R.id.artist_lbl, 11);
		VIEW_IDS.put(R.id.artist_val, 12);
		VIEW_IDS.put(R.id.genre_lbl, 13);
		VIEW_IDS.put(R.id.genre_val, 14);
		VIEW_IDS.put(R.id.area_lbl, 15);
		VIEW_IDS.put(R.id.area_val, 16);
		VIEW_IDS.put(R.id.year_lbl, 17);
		VIEW_IDS.put(R.id.year_val, 18);
		VIEW_IDS.put(R.id.description, 19);
		VIEW_IDS.put(R.id.btn_play, 20);
		VIEW_IDS.put(R.id.btn_favorite, 21);
		VIEW_IDS.put(R.id.loading, 22);
		VIEW_IDS.put(R.id.time, 23);
	}

	/**
	 * Starts at -1 so every bit is set; the constructor's invalidateAll narrows it to 1.
	 */
	public long mDirtyFlags = -1L;

	public final FrameLayout mRootView;

	public TextBinding(DataBindingComponent bindingComponent, View root) {
		// 24 is the array size: slot 0 for the root plus slots 1 through 23 from VIEW_IDS.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, INCLUDES, VIEW_IDS));
	}

	public TextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (TextView) bindings[15]
			, (TextView) bindings[16]
			, (TextView) bindings[11]
			, (TextView) bindings[12]
			, (com.brivetor.control.TextView) bindings[21]
			, (com.brivetor.control.TextView) bindings[20]
			, (FrameLayout) bindings[2]
			, (com.brivetor.control.TextView) bindings[19]
			, (TextView) bindings[9]
			, (TextView) bindings[10]
			, (TextView) bindings[13]
			, (TextView) bindings[14]
			, (RotateLoading) bindings[22]
			, (ImageView) bindings[5]
			, (LinearLayout) bindings[3]
			, (ImageView) bindings[1]
			, (FrameLayout) bindings[4]
			, (TextView) bindings[6]
			, (TableLayout) bindings[8]
			, (TextView) bindings[7]
			, (TextView) bindings[23]
			, (TextView) bindings[17]
			, (TextView) bindings[18]
			);
		this.mRootView = (FrameLayout) bindings[0];
		this.mRootView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		// Locked on this, as in hasPendingBindings and executeBindings, so reads and writes of
		// mDirtyFlags stay consistent.
		synchronized(this) {
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			// With nothing to bind, executing only clears the pending state.
			mDirtyFlags = 0;
		}
	}
}
