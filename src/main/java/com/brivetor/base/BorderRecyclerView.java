package com.brivetor.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivetor.yoloplayer.R;

public abstract class BorderRecyclerView extends RecyclerView {

    public static abstract class BorderViewHolder<T> extends RecyclerView.ViewHolder {

        public T item;

        public BorderViewHolder(View itemView) {
            super(itemView);
            // Storing the holder as the view's tag lets code that only has the item view get back
            // to its holder.
            itemView.setTag(this);
        }

        /**
         * Does what a click on the row does.
         */
        public abstract void performClick();

        public void updateAppearance() {
        }

        /**
         * Called when the item view becomes selected.
         */
        public void onSelected() {
            // no-op
        }

        /**
         * Called when the item view stops being selected.
         */
        public void onDeselected() {
            // no-op
        }

        public void onSelectionChanged(boolean hasFocus) {
        }

        public void onActivated() {
            // Called when the item view becomes activated
        }

        public void onDeactivated() {
            // Called when the item view stops being activated
        }

        public boolean onMenuKey() {
            return false;
        }

        /**
         * Sets the activated state of the item view and notifies
         * {@link #onActivated()} or {@link #onDeactivated()} when it changes.
         * See {@link #setSelectedState(boolean)}
         *
         * @param activated Whether or not the view is activated.
         */
        public final void setActivatedState(boolean activated) {
            // The callbacks fire only on a real change, so repeating the same state never calls
            // onActivated or onDeactivated twice.
            if (itemView.isActivated() != activated) {
                itemView.setActivated(activated);
                if (activated) {
                    onActivated();
                } else {
                    onDeactivated();
                }
            }
        }

        /**
         * Sets the selected state of the item view and notifies
         * {@link #onSelected()} or {@link #onDeselected()} when it changes.
         * See {@link #setActivatedState(boolean)}
         *
         * @param selected Whether or not the item view is selected.
         */
        public final void setSelectedState(boolean selected) {
            // As with activation, onSelected and onDeselected run only when the selected flag
            // actually flips.
            if (itemView.isSelected() != selected) {
                itemView.setSelected(selected);
                if (selected) {
                    onSelected();
                } else {
                    onDeselected();
                }
            }
        }
    }

    /**
     * readAttributes reads this array by position, so reordering entries changes which attribute
     * each index returns: 0 bottom, 1 color, 2 enable, 3 left, 4 right, 6 top.
     */
    public final static int[] borderAttrs = new int[] {
            R.attr.border_bottom_size, R.attr.border_color, R.attr.border_enable,
            R.attr.border_left_size, R.attr.border_right_size, R.attr.border_size,
            R.attr.border_top_size
    };

    public Paint borderPaint;
    public int borderLeftSize, borderTopSize, borderRightSize, borderBottomSize;
    public int borderColor;
    public boolean borderEnable;

    public BorderRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The border is drawn after the children, so it always paints over item views along the
        // edges.
        super.dispatchDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // Sides with a size of zero or less are skipped. Where two sides meet, their corner
        // rectangles overlap.
        if (borderEnable) {
            borderPaint.setColor(borderColor);
            if (borderLeftSize > 0) {
                canvas.drawRect(0, 0, borderLeftSize, height, borderPaint);
            }
            if (borderTopSize > 0) {
                canvas.drawRect(0, 0, width, borderTopSize, borderPaint);
            }
            if (borderRightSize > 0) {
                // The rectangle is anchored to the far edge. For example, width 100 and right size
                // 4 fill x from 96 to 100.
                canvas.drawRect(width - borderRightSize, 0, width, height, borderPaint);
            }
            if (borderBottomSize > 0) {
                canvas.drawRect(0, height - borderBottomSize, width, height, borderPaint);
            }
        }
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            // Each attribute missing from the layout falls back to the default given here: color
            // 0, sizes 0, border disabled.
            TypedArray attrsArray = context.obtainStyledAttributes(attrs, borderAttrs, 0, 0);
            this.borderColor = attrsArray.getColor(1, 0);
            this.borderLeftSize = attrsArray.getDimensionPixelSize(3, 0);
            this.borderTopSize = attrsArray.getDimensionPixelSize(6, 0);
            this.borderRightSize = attrsArray.getDimensionPixelSize(4, 0);
            this.borderBottomSize = attrsArray.getDimensionPixelSize(0, 0);
            this.borderEnable = attrsArray.getBoolean(2, false);
            attrsArray.recycle();
        }
        // The paint is created even when attrs is null, so turning the border on later from code
        // does not find it unset.
        borderPaint = new Paint();
        // The view itself never takes focus, whether attributes were given or not.
        setHasFixedSize(true);
        setFocusable(false);
        setFocusableInTouchMode(false);
    }

    /**
     * @param color border color
     */
    public void setBorderColor(int color) {
        // This redraws even when the color is unchanged, unlike setBorderEnable.
        borderColor = color;
        invalidate();
    }

    /**
     * @param enable Enable or disable the border
     */
    public void setBorderEnable(boolean enable) {
        if (enable != borderEnable) {
            borderEnable = enable;
            invalidate();
        }
    }

}
