package unnamed;

import android.view.View;
import android.widget.TextView;

import java.util.Objects;

public final class TextViewBinding {

	public TextViewBinding (TextView rootView) {
	}

	/**
	 * Bind.
	 *
	 * @param rootView the root view
	 * @return the text view binding
	 */
	public static TextViewBinding bind (View rootView) {
		// Throws NullPointerException for a null root; a root that is not a TextView throws
		// ClassCastException first.
		return new TextViewBinding(
				// The root view of this layout.
				Objects.requireNonNull(((TextView) rootView), "rootView")
		);
	}

}
