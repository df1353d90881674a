package unnamed;

import android.content.Context;
import android.util.AttributeSet;

/** Plain TextView base of the app's self-drawn and icon-font text views. */
public class BaseTextView extends android.widget.TextView {

    /**
     * There are only attribute-taking constructors, the ones used when inflating from XML.
     */
    public BaseTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
