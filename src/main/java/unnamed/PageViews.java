/*
 * Binds the image and text ImageViews of one intro page item once, so callers skip repeated
 * lookups.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.brivetor.yoloplayer.R;

/**
 * The views of layout activity_intro_page_item_common.
 */
public class PageViews {
    public final ImageView image;
    public final ImageView text;

    /**
     * Private: instances come only from bind.
     */
    private PageViews(ImageView image, ImageView text) {
        this.image = image;
        this.text = text;
    }

    public static PageViews bind(View view) {
        return new PageViews((ImageView) view.findViewById(R.id.image), (ImageView) view.findViewById(R.id.text));
    }
}
