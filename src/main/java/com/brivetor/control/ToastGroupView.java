/*
 * Shows a stack of toast items in this layout. Each showToast call inflates a new ToastItem,
 * inserts its view at index 0 and animates it in, and hide animates it back out. Show can also
 * post a dismiss runnable on the shared handler after the given duration. Sizes are read once in
 * the constructor through the application's PlayerContext, which must already exist. Each item
 * view carries its ToastItem as its tag, which hideToasts uses to reach the items.
 */
package com.brivetor.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.brivetor.base.LinearLayout;
import com.brivetor.core.Application;
import com.brivetor.core.PlayerContext;
import com.brivetor.yoloplayer.R;

import unnamed.DismissRunnable;
import unnamed.ExpandUpdateListener;
import unnamed.AnimatorBuilder;
import unnamed.HideEndListener;
import unnamed.SlideAnimator;

public class ToastGroupView extends LinearLayout {
	public PlayerContext playerContext;
	
	public int itemWidth;
	public int leftBorderSize;
	public int itemVerticalMargin;
	
	public ToastGroupView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		initDimens(context);
	}
	
	public void showToast(String text) {
		// A duration of 0 posts no dismiss runnable, so nothing on a timer follows this toast.
		showToast(text, 0);
	}
	
	public void showToast(String text, int duration) {
		new ToastItem(text).show(duration);
	}
	
	public void hideToasts() {
		int count = getChildCount();
		
		for (int i = 0; i < count; i++) {
			View v = getChildAt(i);
			// Precondition: every child came from a ToastItem, which tags its view with itself; a
			// child without that tag would fail this cast.
			ToastItem item = (ToastItem) v.getTag();
			
			if (item.isShown()) {
				item.hide();
			}
		}
	}
	
	public final void initDimens(Context context) {
		// Requires the application class to be this package's Application, with components already
		// set in its onCreate.
		playerContext = ((Application) context.getApplicationContext()).components;
		
		itemWidth = playerContext.resources.getDimensionPixelSize(R.dimen.widget_toast_group_item_width);
		itemVerticalMargin = playerContext.resources.getDimensionPixelSize(R.dimen.widget_toast_group_item_vmargin);
		leftBorderSize = playerContext.resources.getDimensionPixelSize(R.dimen.widget_toast_group_item_left_border_size);
	}
	
	public class ToastItem {
		public View v;
		public android.widget.TextView tvText;
		public boolean shown;
		public SlideAnimator animator;
		public final ToastGroupView owner = ToastGroupView.this;
		
		public Runnable dismissRunnable;
		
		public ToastItem(String text) {
			shown = false;
			dismissRunnable = new DismissRunnable(this);
			
			v = playerContext.layoutInflater.inflate(R.layout.widget_toast_group_item, ToastGroupView.this, false);
			v.setTag(this);
			
			tvText = (android.widget.TextView) v.findViewById(R.id.text);
			tvText.setText(text);
		}
		
		public boolean isShown() {
			return shown;
		}
		
		public void hide() {
			// Cancelling first means the posted dismiss runnable cannot run after this item is
			// hidden.
			playerContext.handler.removeCallbacks(dismissRunnable);
			
			if (shown) {
				shown = false;
				
				if (animator != null) {
					animator.cancel();
				}
				
				ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
				// The height at hide time is the start height for the collapse, which runs from 1
				// to 0.
				int currentHeight = tvText.getHeight();

				AnimatorBuilder builder = (animator = new SlideAnimator())
					// hide text:
					.from(tvText)
					.alpha(1f, 0f)
					.translation(0f, -itemWidth/3)
					.duration(600)
					.target(v);
				builder
					.width(new float[] { itemWidth, leftBorderSize })
					.duration(600)
					.target(v)
					// collapse the item
					.withUpdate(new ExpandUpdateListener(this, mlp, currentHeight), 1f, 0f)
					.duration(600)
					.endListener(new HideEndListener(this))
					.start();
			}
		}
		
		public void show(int duration) {
			// Removing before posting restarts the timer on each call, so only the latest duration
			// counts.
			playerContext.handler.removeCallbacks(dismissRunnable);
			
			if (duration > 0) { 
				playerContext.handler.postDelayed(dismissRunnable, duration);
			}

			if (!shown) {
				shown = true;
				ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();

				// Measures the text at the full item width with unbounded height, giving its
				// wrapped height before layout; the expand uses this as its target height.
				tvText.measure(
						MeasureSpec.makeMeasureSpec(itemWidth, MeasureSpec.EXACTLY), 
						MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
				
				int textHeight = tvText.getMeasuredHeight();
				
				// Index 0 puts the newest toast first among the children.
				addView(v, 0);
				
				if (animator != null) {
					animator.cancel();
				}
				
				AnimatorBuilder builder = (animator = new SlideAnimator())
						// first expand frame
						.from(v)
						.duration(600)
						.withUpdate(new ExpandUpdateListener(this, mlp, textHeight), 0f, 1f)
						.target(v);
				// The text starts shifted by a third of the item width and moves to 0 while fading
				// in; for example, an itemWidth of 300 gives -100 by integer division.
				builder
						.width(new float[] { leftBorderSize, itemWidth })
						.duration(600)
						// then show text 
						.target(tvText)
						.alpha(0f, 1f)
						.translation(-itemWidth/3, 0f)
						.duration(600)
						// start animation
						.start();
			}
		}
	}
}
