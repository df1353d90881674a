/*
 * A single-line text view that draws its own text and, when the text is wider than the view,
 * scrolls it in a seamless loop. setMarqueeText stores the raw text in the view tag, prefixes a
 * gap, resets scroll state and posts ScrollRunnable 1.5 s later. The next onDraw measures view and
 * text widths and, with URL support, splits the text into segments. If the runnable then finds the
 * text too wide, it builds a doubled scroll text and turns scrolling on, after which each onDraw
 * advances the offset and requests another frame. With URL support, segments are drawn in their
 * own colors and hit-tested on touch to report a tapped URL.
 */
package com.brivetor.control;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;

import com.brivetor.yoloplayer.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.BaseTextView;

public class MarqueeView extends BaseTextView {
    public int tabCount = 0;
    /**
     * Pixels added to scrollOffset per drawn frame, not per unit of time, so the visible speed
     * follows the frame rate.
     */
    public float scrollSpeed = 0.9f;
    public boolean scrolling = false;
    public TextPaint textPaint;
    public TextPaint shadowPaint;
    public float viewWidth, textWidth;
    /**
     * Offset at which scrolling jumps back to 0: one text copy plus the tab padding, where the
     * second copy sits exactly where the first started, so the jump is not visible.
     */
    public float wrapPosition; // refresh here
    public float scrollOffset;
    /**
     * text is the displayed string with its leading spaces; scrollText is two copies of it joined
     * by tabPadding.
     */
    public String text, scrollText;
    public String tabPadding;
    public float tabWidth;
    public int horizonAlign = 0; // 0 = left, 1 = center

    /**
     * Lists of TextSegment; they are built only while supportUrl is true.
     */
    public List textSegments, scrollSegments;
    public int textColor, urlColor;
    public boolean supportUrl = false;
    public boolean supportShadow = false;
    public boolean supportUrlLine = false;
    public int shadowColor;
    public int urlShadowColor;

    public MarqueeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarqueeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The indices read below are positions in styleableAttrs: 0 scroll speed, 1 alignment, 2
        // shadow color, 3 shadow flag, 4 URL flag, 5 text color, 6 URL color, 7 URL shadow color,
        // 8 URL underline flag. Reordering that array changes what each read returns.
        TypedArray a = context.obtainStyledAttributes(attrs, styleableAttrs);
        String horizonAlign = a.getString(1);
        textColor = a.getColor(5, Color.BLACK);
        urlColor = a.getColor(6, Color.BLACK);
        shadowColor = a.getColor(2, Color.BLACK);
        urlShadowColor = a.getColor(7, Color.BLACK);
        supportUrl = a.getBoolean(4, false);
        supportUrlLine = a.getBoolean(8, false);
        supportShadow = a.getBoolean(3, false);
        scrollSpeed = a.getFloat(0, 0.9f);
        // Any value other than "center", including a missing one, keeps left alignment.
        if (TextUtils.equals(horizonAlign, "center")) {
            this.horizonAlign = 1;
        }
        a.recycle();
        setGravity(Gravity.CENTER_VERTICAL);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    /**
     * Baseline y that centers the glyphs vertically: with ascent -30, descent 8 and height 60,
     * fontHeight is 22 and the result is 30 + 11 = 41.
     */
    private float getMetricsY() {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float fontHeight = Math.abs(fm.ascent) - fm.descent;
        return getHeight() / 2 + fontHeight / 2;
    }

    /**
     * Returns the matches in order of appearance, case-insensitively. The final character class
     * leaves out ?!:.; so trailing punctuation after a URL is not included.
     */
    public static List extractUrls(String text) {
        List urls = new ArrayList();
        Pattern r = Pattern.compile("(((https?)://)|(www.))[-A-Za-z0-9+&@#/%?=~_|!:.;]+[-A-Za-z0-9+&@#/%=~_|]", Pattern.CASE_INSENSITIVE);
        Matcher m = r.matcher(text);
        while (m.find()) {
            urls.add(text.substring(m.start(0), m.end(0)));
        }
        return urls;
    }

    public static List splitSegments(String text, List urls, TextPaint paint) {
        float beginX = 0f;
        int charIndex = 0;
        List segments = new ArrayList();
        String pattern = "(((https?)://)|(www.))[-A-Za-z0-9+&@#/%?=~_|!:.;]+[-A-Za-z0-9+&@#/%=~_|]";
        String[] strings = TextUtils.split(text, pattern);
        for (int i = 0; i < strings.length; i++) {
            // An empty piece, before a leading URL or between adjacent URLs, adds no segment, but
            // the URL after it is still added.
            if (!TextUtils.isEmpty(strings[i])) {
                TextSegment textSegment = new TextSegment();
                textSegment.text = strings[i];
                textSegment.isUrl = false;
                // The search starts at the previous segment's last character, so a repeated
                // substring maps to its next occurrence. startIndex and endIndex are both
                // inclusive.
                textSegment.startIndex = text.indexOf(textSegment.text, charIndex);
                charIndex = textSegment.startIndex + textSegment.text.length() - 1;
                textSegment.endIndex = charIndex;
                textSegment.segmentX = beginX;
                segments.add(textSegment);
                // x positions accumulate, so each segment's endX equals the next segment's
                // segmentX.
                beginX += paint.measureText(textSegment.text);
                textSegment.endX = beginX;
            }
            if (i != strings.length - 1) {
                TextSegment textSegment = new TextSegment();
                textSegment.text = (String) urls.get(i);
                textSegment.isUrl = true;
                textSegment.startIndex = text.indexOf(textSegment.text, charIndex);
                charIndex = textSegment.startIndex + textSegment.text.length() - 1;
                textSegment.endIndex = charIndex;
                textSegment.segmentX = beginX;
                segments.add(textSegment);
                beginX += paint.measureText(textSegment.text);
                textSegment.endX = beginX;
            }
        }
        return segments;
    }

    /**
     * Text wider than the view starts at the left edge whatever the alignment. For centering, a
     * negative offset shifts right: view 300 and text 200 give -50, so drawing starts at x = 50.
     */
    private void drawStaticText(Canvas canvas) {
        if (text != null) {
            if (viewWidth < textWidth) {
                drawSegments(textSegments, text, canvas, 0);
            } else {
                if (horizonAlign == 1) { // center
                    drawSegments(textSegments, text, canvas, -(viewWidth - textWidth) / 2);
                } else if (horizonAlign == 0) {
                    drawSegments(textSegments, text, canvas, 0);
                } else {
                    drawSegments(textSegments, text, canvas, 0);
                }
            }
        }
    }

    /**
     * Re-applies the stored raw text, which resets measurement and scrolling.
     */
    public void reloadText() {
        setMarqueeText((String) this.getTag());
    }

    /**
     * Every x is the segment start minus scrollX. Shadows are drawn first, 1 px left and up, so
     * the text covers them. Without URL support segments is not read and the whole string is drawn
     * once.
     */
    public final void drawSegments(List segments, String text, Canvas canvas, float scrollX) {
        float metricsY = getMetricsY();
        if (!supportUrl) {
            if (supportShadow) {
                shadowPaint.setColor(shadowColor);
                canvas.drawText(text, -1 - scrollX, metricsY - 1, shadowPaint);
            }
            textPaint.setColor(textColor);
            canvas.drawText(text, -scrollX, metricsY, textPaint);
        } else {
            for (int i = 0; i < segments.size(); i++) {
                TextSegment segment = (TextSegment) segments.get(i);
                if (!segment.isUrl) {
                    if (supportShadow) {
                        shadowPaint.setColor(shadowColor);
                        canvas.drawText(segment.text, -scrollX + segment.segmentX - 1, metricsY - 1, shadowPaint);
                    }
                    textPaint.setColor(textColor);
                } else {
                    // Underlined URLs are drawn 3 px higher and get a bar 2 to 5 px above the
                    // bottom padding; continue skips the shared draw below so the URL is not drawn
                    // twice.
                    if (supportUrlLine) {
                        if (supportShadow) {
                            shadowPaint.setColor(urlShadowColor);
                            canvas.drawText(segment.text, -scrollX + segment.segmentX - 1, metricsY - 3 - 1, shadowPaint);
                        }
                        textPaint.setColor(urlColor);
                        canvas.drawText(segment.text, -scrollX + segment.segmentX, metricsY - 3, textPaint);
                        canvas.drawRect(-scrollX + segment.segmentX, getHeight() - 5 - getPaddingBottom(), -scrollX + segment.endX, getHeight() - 2 - getPaddingBottom(), textPaint);
                        continue; // draw url-line complete
                    } else {
                        if (supportShadow) {
                            shadowPaint.setColor(urlShadowColor);
                            canvas.drawText(segment.text, -scrollX + segment.segmentX - 1, metricsY - 1, shadowPaint);
                        }
                        textPaint.setColor(urlColor);
                    }
                }
                canvas.drawText(segment.text, -scrollX + segment.segmentX, metricsY, textPaint);
            }
        }
    }

    @Override
    public CharSequence getText() {
        if (getTag() == null) {
            return "";
        }
        return (String) getTag();
    }

    /**
     * Removing the pending runnable before clearing scrolling keeps an earlier post from starting
     * a scroll with old widths; clearing measured makes the next onDraw re-measure. For null or
     * empty input only the tag and the reset state change.
     */
    public void setMarqueeText(String text) {
        removeCallbacks(scrollRunnable);
        scrolling = false;
        measured = false;
        scrollOffset = 0;
        setTag(text);
        if (!TextUtils.isEmpty(text)) {
            // The six spaces give a gap at the start, which also separates the copies in the
            // scroll loop and counts toward textWidth.
            this.text = "      " + text;
            textPaint = getPaint();
            shadowPaint = getPaint();
            // Tab width sizes the padding that ScrollRunnable puts between the two copies.
            tabWidth = textPaint.measureText("\t");
            invalidate();
            scheduleScroll();
        }
    }

    /**
     * True once the widths and segments of the current text have been computed.
     */
    public boolean measured = false;

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!TextUtils.isEmpty(text)) {
            if (!measured) {
                viewWidth = this.getWidth();
                textWidth = textPaint.measureText(text);
                // A text without URLs gets one plain segment, so URL support stays on for the
                // next text.
                if (supportUrl) {
                    List urls = extractUrls(text);
                    textSegments = splitSegments(text, urls, textPaint);
                }
                measured = true;
            } else {
                if (scrolling) {
                    scrollOffset = scrollOffset >= wrapPosition ? 0 : scrollOffset + scrollSpeed;
                    drawSegments(scrollSegments, scrollText, canvas, scrollOffset);
                    invalidate();
                    return;
                }
            }
            drawStaticText(canvas);
        }
    }

    /**
     * Has no effect while scrolling; otherwise replaces any pending post, so at most one start is
     * pending.
     */
    public final void scheduleScroll() {
        if (!scrolling) {
            removeCallbacks(scrollRunnable);
            postDelayed(scrollRunnable, 1500L); // start scrolling after 1.5 seconds
        }
    }

    public final ScrollRunnable scrollRunnable = new ScrollRunnable();

    /**
     * Runs on the UI thread after the delay. Until onDraw has measured, both widths are 0 and
     * nothing starts.
     */
    public final class ScrollRunnable implements Runnable {
        @Override
        public void run() {
            if (viewWidth < textWidth && !scrolling) {
                // A view 300 px wide with 20 px tabs gives 5 tabs, so the padding is about a third
                // of the view width.
                tabCount = (int) (viewWidth * 1f / (tabWidth * 3));
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < tabCount; i++) {
                    builder.append("\t");
                }
                tabPadding = builder.toString();
                wrapPosition = textWidth + tabWidth * tabCount; // text length + padding length
                scrolling = true;
                scrollText = text + tabPadding + text;
                // Segments are rebuilt for the doubled text so URLs in both copies can be drawn
                // and tapped.
                if (supportUrl) {
                    List urls = extractUrls(scrollText);
                    scrollSegments = splitSegments(scrollText, urls, textPaint);
                }
                invalidate();
            }
        }
    }

    @Override
    public boolean willNotDraw() {
        return false;
    }

    /**
     * Position of the last ACTION_DOWN, used when the matching ACTION_UP arrives.
     */
    public int touchX;
    public int touchY;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!supportUrl) {
            return super.onTouchEvent(event);
        }
        int x = (int) event.getX();
        int y = (int) event.getY();
        String url = null;
        switch (event.getAction()) {
            case (MotionEvent.ACTION_DOWN):
                touchX = x;
                touchY = y;
                break;
            case MotionEvent.ACTION_UP:
                List<TextSegment> segments;
                float scrollX;
                if (!scrolling) {
                    segments = textSegments;
                    scrollX = horizonAlign == 1 && viewWidth >= textWidth ? -(viewWidth - textWidth) / 2 : 0;
                } else {
                    segments = scrollSegments;
                    scrollX = scrollOffset;
                }
                // Plain segments under the finger are skipped, so only a URL segment can fire, and
                // at most one URL is reported.
                for (TextSegment segment : segments) {
                    if (touchX > segment.segmentX - scrollX && touchX < segment.endX - scrollX) {
                        if (segment.isUrl) {
                            url = segment.text;
                        }
                        if (url == null) {
                            continue;
                        }
                        if ((x - touchX) * (x - touchX) + (y - touchY) * (y - touchY) < 2000) {
                            if (urlClickListener != null) {
                                urlClickListener.onUrlClick(url);
                                break;
                            }
                        }
                    }
                }
                break;

        }
        return true;
    }

    // ------------ public methods
    public void setOnUrlClick(OnUrlClickListener urlClick) {
        this.urlClickListener = urlClick;
    }

    public OnUrlClickListener urlClickListener;

    /**
     * Receives the URL text as it appears in the string, so a match starting with www has no
     * scheme.
     */
    public interface OnUrlClickListener {
        void onUrlClick(String url);
    }

    /**
     * Sets the speed per frame.
     */
    public void setScrollSpeed(float speed) {
        scrollSpeed = speed;
    }

    /**
     * Segment lists are rebuilt only when a text is measured or scrolling starts.
     */
    public void setSupportUrl(boolean support) {
        supportUrl = support;
    }

    // ------------ inner class
    public static class TextSegment {
        public String text;
        public boolean isUrl;
        public int startIndex;
        public int endIndex;
        public float endX;
        public float segmentX;
    }

    public static final int[] styleableAttrs = new int[]{R.attr.hScrollX, R.attr.horizonAlign, R.attr.shadowColor, R.attr.supportShadow, R.attr.supportUrl, R.attr.txtColor, R.attr.urlColor, R.attr.urlShadowColor, R.attr.urlSubline};

}
