// Stand-in for Android-PickerView's WheelView (com.contrarywind, not served): draws the visible items of its
// adapter around the current one; a vertical drag scrolls and settles on the nearest item, a tap on a row
// selects that row, and either reports the index through OnItemSelectedListener.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density = getResources().getDisplayMetrics().density;
    private WheelAdapter<?> adapter;
    private OnItemSelectedListener listener;
    private int currentItem, visibleCount = 7;
    private boolean cyclic = true;
    private float textSize, downY, offset;
    private int textColorOut = 0xFFAFAFAF, textColorCenter = 0xFF2A2A2A, dividerColor = 0xFFD5D5D5;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextSize(16f);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public WheelAdapter<?> getAdapter() { return adapter; }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    private int count() { return adapter == null ? 0 : adapter.getItemsCount(); }

    /** The stored index, kept inside the adapter's range once there is one. */
    public int getCurrentItem() {
        int count = count();
        return count == 0 ? currentItem : Math.max(0, Math.min(currentItem, count - 1));
    }

    public void setCurrentItem(int item) {
        currentItem = item;
        offset = 0f;
        invalidate();
    }

    public void setCyclic(boolean cyclic) { this.cyclic = cyclic; invalidate(); }

    public void setItemsVisibleCount(int count) {
        visibleCount = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    /** Text size in sp. */
    public float getTextSize() { return textSize; }

    public void setTextSize(float size) {
        textSize = size;
        paint.setTextSize(size * getResources().getDisplayMetrics().scaledDensity);
        requestLayout();
        invalidate();
    }

    public void setTextColorOut(int color) { textColorOut = color; invalidate(); }

    public void setTextColorCenter(int color) { textColorCenter = color; invalidate(); }

    public void setDividerColor(int color) { dividerColor = color; invalidate(); }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) { this.listener = listener; }

    private float itemHeight() { return paint.getTextSize() * 2.2f; }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (itemHeight() * visibleCount), heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset = event.getY() - downY;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int rows;
                if (Math.abs(event.getY() - downY) < 8 * density) {
                    // A tap: the row under the finger, counted from the centre row.
                    rows = Math.round((event.getY() - getHeight() / 2f) / itemHeight());
                } else {
                    rows = -Math.round(offset / itemHeight());
                }
                offset = 0f;
                select(getCurrentItem() + rows);
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void select(int index) {
        int count = count();
        if (count == 0) return;
        currentItem = cyclic ? ((index % count) + count) % count : Math.max(0, Math.min(index, count - 1));
        invalidate();
        if (listener != null) listener.onItemSelected(currentItem);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight(), centerY = getHeight() / 2f, x = getWidth() / 2f;
        paint.setColor(dividerColor);
        canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, paint);
        canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, paint);
        int count = count();
        if (count == 0) return;
        int current = getCurrentItem(), half = visibleCount / 2 + 1;
        float textOffset = (paint.descent() + paint.ascent()) / 2;
        for (int row = -half; row <= half; row++) {
            int index = current + row;
            if (cyclic) index = ((index % count) + count) % count;
            else if (index < 0 || index >= count) continue;
            float y = centerY + row * h + offset;
            paint.setColor(Math.abs(y - centerY) < h / 2 ? textColorCenter : textColorOut);
            canvas.drawText(String.valueOf(adapter.getItem(index)), x, y - textOffset, paint);
        }
    }
}
