package unnamed;

import androidx.core.widget.TintableImageSourceView;

/** An image view that tints its image itself (below API 21). */
public interface SupportImageView extends TintableImageSourceView {
}
