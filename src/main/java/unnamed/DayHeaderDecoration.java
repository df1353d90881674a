/*
 * Draws day headers inside a RecyclerView of programme entries. getItemOffsets reserves
 * overlay.headerHeight of space above each position that overlay.isFirstInGroup reports. onDraw
 * then walks the visible children. Above each child that is the first entry of its ChannelGroup,
 * it paints a background band, the shortened date and a weekday or "today" label. The text colour
 * depends on overlay.active and overlay.dayListFocused.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivetor.core.PlayerContext;

import java.util.Calendar;

public class DayHeaderDecoration extends RecyclerView.ItemDecoration {

    public final EpgOverlay overlay;
    /**
     * Left edge of the background band; the right edge mirrors it at overlay.epgWidth - startX.
     */
    public final int startX;
    public final TextPaint textPaint;
    public final int selectedColor;
    public final int normalColor;
    /**
     * Shifts only the text baseline up, while bottomOffset shifts both the band and the text up.
     */
    public final int topOffset;
    public final int bottomOffset;
    public final Paint backgroundPaint;
    /**
     * X of the month text; the day label starts at textX + month width + textGap.
     */
    public final int textX;
    public final int textGap;

    public DayHeaderDecoration(EpgOverlay overlay, TextPaint textPaint, 
                               int selectedColor, int normalColor, 
                               int topOffset, int bottomOffset,
                               int startX, Paint backgroundPaint, 
                               int textX, int textGap) {
        this.overlay = overlay;
        this.textPaint = textPaint;
        this.selectedColor = selectedColor;
        this.normalColor = normalColor;
        this.topOffset = topOffset;
        this.bottomOffset = bottomOffset;
        this.startX = startX;
        this.backgroundPaint = backgroundPaint;
        this.textX = textX;
        this.textGap = textGap;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // With no children there is nothing to offset.
        if (parent.getChildCount() == 0) return;

        // Only header positions get a gap of headerHeight above them; every other item gets none.
        outRect.top = overlay.isFirstInGroup(parent.getChildAdapterPosition(view)) ? overlay.headerHeight : 0;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (parent.getChildCount() == 0) return;

        final int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            // Each visible adapter position must hold a DayEntry in overlay.programs, or the cast
            // throws ClassCastException.
            final DayEntry entry = (DayEntry) overlay.programs.get(parent.getChildAdapterPosition(child));

            ChannelGroup group = entry.group;

            // Drops the first five characters of dateText; a shorter string throws
            // StringIndexOutOfBoundsException.
            String month = group.dateText.substring(5);
            String day;
            // The "today" label appears only when dateText matches the current time formatted with
            // PlayerContext.dateFormat, so both must use that format.
            if (group.dateText.equals(PlayerContext.dateFormat.format(PlayerContext.currentTime()))) {
                day = overlay.host.playerContext.strings.getString("dayOfToday");
            } else {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(group.date);
                // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so dayOfNames is indexed 0–6
                // with Sunday first; Wednesday is 4, giving index 3.
                day = overlay.host.playerContext.strings.getStringArray("dayOfNames")[calendar.get(Calendar.DAY_OF_WEEK) - 1];
            }

            // the day header is drawn only above the first entry of a day
            if (group.entries.indexOf(entry) == 0) {
                Rect monthBounds = new Rect();

                textPaint.getTextBounds(month, 0, month.length(), monthBounds);

                // The selected colour is used only while the overlay is active and the day list is
                // not focused.
                boolean selected = overlay.active && !overlay.dayListFocused;

                textPaint.setColor(selected ? selectedColor : normalColor);

                Paint.FontMetrics metrics = textPaint.getFontMetrics();

                // Text height is measured from the font top to the descent and rounded up.
                int height = (int) Math.ceil(metrics.descent - metrics.top);
                int width = (int) textPaint.measureText(month);

                // baseline vertically centred in the header area above the child
                int textY = child.getTop() - topOffset - overlay.headerHeight + (overlay.headerHeight - height) / 2 + height - bottomOffset;

                // The band covers the headerHeight above the child, raised by bottomOffset.
                c.drawRect(startX, child.getTop() - overlay.headerHeight - bottomOffset,
                        overlay.epgWidth - startX, child.getTop() - bottomOffset, backgroundPaint);

                c.drawText(month, textX, textY, textPaint);
                c.drawText(day, textX + width + textGap, textY, textPaint);
            }
        }
    }
}
