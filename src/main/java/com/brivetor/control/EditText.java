/*
 * An EditText that reads a focused and an unfocused text color from XML attributes when it is
 * built. It applies the unfocused color to both text and hint, and a click listener opens the soft
 * keyboard. On each focus change it builds a SlideAnimator from the current text color toward the
 * color for the new focus state, and copies the text color to the hint on every update.
 */
package com.brivetor.control;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.brivetor.yoloplayer.R;

import unnamed.AnimationUpdateListener;
import unnamed.SlideAnimator;

public class EditText extends android.widget.EditText {

	/**
	 * readAttributes reads by position, so index 0 is the focus color and index 1 the plain color;
	 * reordering this array swaps them.
	 */
	public static final int[] attrIds = { R.attr.focus_textcolor, R.attr.textcolor};

	public int textColor;
	public int focusTextColor;

	public SlideAnimator animator;
	
	public EditText(Context context, AttributeSet attrs) {		
		super(context, attrs);
		
		this.readAttributes(context, attrs);
	}

	@Override
	public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {		
		super.onFocusChanged(focused, direction, previouslyFocusedRect);
		
		// A zero focus color, the default when the attribute is absent or set to transparent,
		// turns focus animation off entirely.
		if (focusTextColor != 0) {
			
			// Cancelling the running animator keeps a quick focus-then-blur from leaving two
			// animations writing the color at once.
			if (this.animator != null) {
				this.animator.cancel();
			}
			
			// Animate the text color towards the focused/unfocused color; the hint color follows it
			(this.animator = new SlideAnimator())
				.target(this)
				.textColor(getCurrentTextColor(), focused ? focusTextColor : textColor) 
				.addUpdateListener(new AnimationUpdateListener() {
	                @Override
	                public void applyFraction(View view, float percentage) {
	                    setHintTextColor(getCurrentTextColor());
	                }
	                }, 0, 1)
					.duration(200)
					.start();
		}
	}
	
	public final void readAttributes(Context context, AttributeSet attrs){
		
		if (attrs != null) {
		
			final TypedArray arr = context.obtainStyledAttributes(attrs, attrIds, 0, 0);
			
			this.textColor = arr.getColor(1, 0);			
			this.focusTextColor = arr.getColor(0, 0);
			
			// Zero, the default for a missing attribute, leaves the inherited colors untouched.
			if (this.textColor != 0) {
				this.setTextColor(this.textColor);
				this.setHintTextColor(this.textColor);
			}
		
			arr.recycle();
		}
		
		// Installed even when attrs is null.
		this.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				
				InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.showSoftInput(view, 0);
			}
		});
	}
}
