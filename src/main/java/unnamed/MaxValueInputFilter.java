package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

public class MaxValueInputFilter implements InputFilter {

    public int maxValue;

    public MaxValueInputFilter(int maxValue) {
        this.maxValue = maxValue;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {

        // Source is the new text (if it's backspace, it's empty)
        // Dest is the current text already in the EditText

        try {
            // Build the resulting text
            StringBuilder builder = new StringBuilder(dest);
            // Builds the text as it would be after the edit, so checks see the whole number, not
            // just the typed characters.
            builder.replace(dstart, dend, source.subSequence(start, end).toString());

            // Check if the new value is not greater than the max
            int input = Integer.parseInt(builder.toString());

            if(input <= maxValue) {
                return null;
            }
        } catch (NumberFormatException nfe) {
            // Do nothing
        }

        // If the function got here that means the value should be rejected
        return "";
    }
}
