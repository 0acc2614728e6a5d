/*
 * Keeps currentItem as the index of the item in the middle row and dragOffset as the pixels a drag
 * has moved the list from there; onDraw places every row from these two values. onTouchEvent
 * changes only dragOffset while dragging. On release it turns the offset into a new currentItem
 * through setCurrentItem, the single place listeners are told. Rows are a fixed 36 dp high, and
 * the text is centred on each row.
 */
package com.priroro.com.viewone.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.priroro.com.viewone.wheelview.adapter.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker: shows a few items of its adapter with the current one in the middle between
 * two lines. Dragging moves the list and, on release, the item nearest the middle becomes current;
 * tapping an item above or below makes it current. Every change of the current item is reported to
 * the OnWheelChangedListeners.
 */
public class WheelView extends View {

    private static final int COLOR_CURRENT = Color.parseColor("#333333");
    private static final int COLOR_OTHER = Color.parseColor("#AAAAAA");
    private static final int COLOR_LINE = Color.parseColor("#DDDDDD");

    /**
     * Null until setViewAdapter is called; with no adapter the item count is 0, nothing is drawn
     * and touches are refused.
     */
    private ArrayWheelAdapter<?> adapter;
    private int currentItem;
    /**
     * The number of rows the measured height allows for by default; drawing goes one row past each
     * edge.
     */
    private int visibleItems = 5;
    /**
     * Listeners in the order they were added; a listener added twice is called twice.
     */
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    /**
     * Fixed after construction: 36 dp in pixels.
     */
    private final int itemHeight;
    /**
     * Moves smaller than this count as a tap, not a drag.
     */
    private final int touchSlop;

    private float downY;
    /**
     * Positive when the finger has moved up, which brings later items toward the middle; it is
     * always 0 when no drag is in progress.
     */
    private float dragOffset;
    private boolean dragging;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        itemHeight = (int) (36 * density);
        textPaint.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(COLOR_LINE);
        linePaint.setStrokeWidth(density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Shows the adapter's items, starting at its first item (no change is reported). */
    public void setViewAdapter(ArrayWheelAdapter<?> adapter) {
        this.adapter = adapter;
        currentItem = 0;
        // Any drag in progress is cleared, so the new items start unshifted.
        dragOffset = 0;
        invalidate();
    }

    /** Number of rows shown; sets the wheel's height when it is not fixed by the layout. */
    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Makes index current; an index outside the items is ignored. Reports the change, if any. */
    public void setCurrentItem(int index) {
        // Also rejects every index when there is no adapter, since the count is then 0.
        if (index < 0 || index >= getItemsCount() || index == currentItem) return;
        int old = currentItem;
        currentItem = index;
        invalidate();
        // Iterates over a copy, so a listener may add listeners without breaking the loop.
        for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
            listener.onChanged(this, old, currentItem);
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    private int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example, 5 rows at density 2 ask for 5 × 72 = 360 px plus padding, unless the layout
        // fixes the height.
        int h = resolveSize(itemHeight * visibleItems + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        // The width defaults to six times the text size; for example, 16 sp at scaled density 2
        // gives 32 px text and a 192 px width.
        int w = resolveSize((int) (textPaint.getTextSize() * 6), widthMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        // top is the upper line of the middle row, half a row above the centre.
        float top = centerY - itemHeight / 2f;
        canvas.drawLine(0, top, getWidth(), top, linePaint);
        canvas.drawLine(0, top + itemHeight, getWidth(), top + itemHeight, linePaint);
        int count = getItemsCount();
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // The offset from a row's centre to the baseline that centres the text vertically; ascent
        // is negative, so this is usually positive.
        float baseline = -(fm.ascent + fm.descent) / 2f;
        int half = visibleItems / 2 + 1;
        // The drag rounded to whole rows, so the drawn window follows the list while dragging; for
        // example, a 50 px drag with 72 px rows shifts it one row.
        int shift = Math.round(dragOffset / itemHeight);
        for (int i = currentItem + shift - half; i <= currentItem + shift + half; i++) {
            if (i < 0 || i >= count) continue;
            // Row i sits (i - currentItem) rows from the centre and is moved up by the drag.
            float y = centerY + (i - currentItem) * itemHeight - dragOffset;
            // The row within half a row of the centre is darkened; during a drag this may be a row
            // other than currentItem.
            boolean middle = Math.abs(y - centerY) < itemHeight / 2f;
            textPaint.setColor(middle ? COLOR_CURRENT : COLOR_OTHER);
            CharSequence text = adapter.getItemText(i);
            canvas.drawText(text.toString(), centerX, y + baseline, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getItemsCount() == 0) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragging = false;
                // Keeps a scrolling parent from taking over the gesture.
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = downY - event.getY();
                // Once the move passes the slop, the gesture stays a drag until the finger lifts.
                if (!dragging && Math.abs(dy) > touchSlop) dragging = true;
                if (dragging) {
                    // Keeps the first and last items from moving past the middle.
                    float min = -currentItem * itemHeight;
                    float max = (getItemsCount() - 1 - currentItem) * itemHeight;
                    // dy is measured from the down point, not accumulated; for example, with 10
                    // items, current item 2 and 72 px rows, the offset is held between -144 and
                    // 504.
                    dragOffset = Math.max(min, Math.min(max, dy));
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                int target;
                if (dragging) {
                    // The nearest row to the drag; for example, 100 px with 72 px rows rounds to
                    // one row on.
                    target = currentItem + Math.round(dragOffset / itemHeight);
                } else {
                    // A tap picks the row under the finger by its distance from the centre; for
                    // example, 80 px below the centre with 72 px rows is one row down.
                    target = currentItem + Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                    // Reported as a click only when the gesture was not a drag.
                    performClick();
                }
                // The offset is cleared and a redraw requested here because setCurrentItem returns
                // early, without redrawing, when the target is already current.
                dragOffset = 0;
                dragging = false;
                invalidate();
                // Clamped to the item range, since a tap far above or below the centre can point
                // past the ends.
                setCurrentItem(Math.max(0, Math.min(getItemsCount() - 1, target)));
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture snaps back to the current item and reports nothing.
                dragOffset = 0;
                dragging = false;
                invalidate();
                return true;
        }
        // Other actions, such as a second pointer going down, go to the base class.
        return super.onTouchEvent(event);
    }
}
