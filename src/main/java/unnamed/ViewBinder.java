package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.brivetor.yoloplayer.DataBinderMapperImpl;

/**
 * Sets a bound layout as an activity's content and returns its binding.
 */
public class ViewBinder {
    public static ViewDataBinding inflate(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        // After setContentView the layout's root is the first child of the content frame.
        return new DataBinderMapperImpl().getDataBinder(null, content.getChildAt(0), layoutId);
    }
}
