package com.brivetor.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

/**
 * A vertical list with one selected row (moved by the D-pad) and one focused row, which the rows'
 * holders show through their selected and activated states.
 */
public class SimpleRecyclerView extends BorderRecyclerView {

    /** Told when the selected position changes. */
    public interface OnSelectListener {
        void onSelect(int position);
    }

    /**
     * -1 means no row is selected; focusedIndex uses -1 the same way.
     */
    public int selectedIndex = -1;
    public int focusedIndex = -1;
    public int choiceMode;
    public int itemHeight;
    public OnSelectListener selectListener;

    public SimpleRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChoiceMode(int choiceMode) {
        this.choiceMode = choiceMode;
    }

    public void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
    }

    /** Selects a position (-1: none), scrolling it into view when asked. */
    public void selectItem(int position, boolean scroll) {
        // Rows are redrawn and scrolled even when the position is unchanged; only the listener
        // waits for a change.
        boolean changed = position != selectedIndex;
        selectedIndex = position;
        // -1 clears the selection without scrolling.
        if (scroll && position >= 0) {
            scrollToPosition(position);
        }
        refreshItems();
        if (changed && selectListener != null) {
            selectListener.onSelect(position);
        }
    }

    public void setItemFocused(int position, boolean focused) {
        if (focused) {
            focusedIndex = position;
        } else if (focusedIndex == position) {
            focusedIndex = -1;
        }
        refreshItems();
    }

    public void clearFocusedItem() {
        focusedIndex = -1;
        refreshItems();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public BorderViewHolder getSelectedViewHolder() {
        // Also null when the selected row is off screen and has no holder.
        return selectedIndex == -1 ? null : (BorderViewHolder) findViewHolderForAdapterPosition(selectedIndex);
    }

    /** D-pad up or down moves the selection one row, within the list. */
    public void handleKey(int keyCode) {
        // Every key other than up moves down. Example: selectedIndex 4 gives 3 for up and 5
        // otherwise; from -1, down reaches 0.
        int position = selectedIndex + (keyCode == KeyEvent.KEYCODE_DPAD_UP ? -1 : 1);
        // Moves outside 0..count-1 are dropped, so the selection stops at the first and last rows.
        if (position >= 0 && getAdapter() != null && position < getAdapter().getItemCount()) {
            selectItem(position, true);
        }
    }

    /** A touch that ends without scrolling selects the row under it and clicks it, as OK does. */
    public void clickItemAt(MotionEvent event) {
        View row = findChildViewUnder(event.getX(), event.getY());
        // Only a lift with the list idle counts, so a touch that scrolled the list clicks nothing.
        if (event.getActionMasked() == MotionEvent.ACTION_UP && getScrollState() == SCROLL_STATE_IDLE && row != null) {
            // No scroll is needed, since the touched row is on screen.
            selectItem(getChildAdapterPosition(row), false);
            ((BorderViewHolder) getChildViewHolder(row)).performClick();
        }
    }

    public void notifyItemChanged(int position, boolean payload) {
        getAdapter().notifyItemChanged(position, payload);
    }

    /** Applies the selection states to a row and lets its holder redraw. */
    public void bindState(BorderViewHolder holder, int position) {
        holder.setSelectedState(position == selectedIndex);
        holder.setActivatedState(position == focusedIndex);
        holder.updateAppearance();
    }

    /** Redraws the rows on screen. */
    public void refreshItems() {
        // Only attached rows are redrawn; others get their state from bindState when bound.
        for (int i = 0; i < getChildCount(); i++) {
            BorderViewHolder holder = (BorderViewHolder) getChildViewHolder(getChildAt(i));
            bindState(holder, holder.getAdapterPosition());
        }
    }
}
