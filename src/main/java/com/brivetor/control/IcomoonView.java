/*
 * A text view that swaps its typeface for the icon typeface held in the application's components
 * as soon as it is built.
 */
package com.brivetor.control;

import android.content.Context;
import android.util.AttributeSet;

import com.brivetor.core.Application;

import unnamed.BaseTextView;

public class IcomoonView extends BaseTextView {

	public IcomoonView(Context context, AttributeSet attrs) {
		super(context, attrs);

		this.applyTypeface(context);
	}

	public final void applyTypeface(Context context) {

		// The cast needs the application context to be this Application class.
		Application app = (Application) context.getApplicationContext();
		this.setTypeface(app.components.iconTypeface);
	}
}
