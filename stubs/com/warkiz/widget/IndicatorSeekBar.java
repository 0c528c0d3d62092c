// Stand-in for IndicatorSeekBar (com.github.warkiz.widget:indicatorseekbar, not served): a plain horizontal seek bar
// that draws a track, a thumb, the indicator text above the thumb and optional tick texts below, and reports
// programmatic and touch changes through OnSeekChangeListener.
package com.warkiz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.math.BigDecimal;

public class IndicatorSeekBar extends View {
    /** The indicator shown above the thumb; its text is whatever the caller puts in contentView. */
    public static class Indicator {
        private final TextView contentView;

        Indicator(Context context) {
            contentView = new TextView(context);
        }

        public View getContentView() {
            return contentView;
        }
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dp = getResources().getDisplayMetrics().density;
    private final Indicator indicator;
    private float min = 0f, max = 100f, progress = 0f;
    private int decimalScale = 1;
    private String indicatorTextFormat;
    private boolean thumbAdjustAuto = true;
    private OnSeekChangeListener onSeekChangeListener;
    private String[] tickTexts;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        indicator = new Indicator(context);
        paint.setTextSize(12 * dp);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public Indicator getIndicator() { return indicator; }

    public float getProgress() { return progress; }

    public void setProgress(float value) { applyProgress(value, false); }

    public void setProgress(int value) { applyProgress(value, false); }

    // max and min are Int here: the only caller (DialogPerpetualMultiple) assigns Int values.
    public int getMax() { return (int) max; }

    public void setMax(int value) { max = value; applyProgress(progress, false); }

    public int getMin() { return (int) min; }

    public void setMin(int value) { min = value; applyProgress(progress, false); }

    public int getDecimalScale() { return decimalScale; }

    public void setDecimalScale(int scale) { decimalScale = scale; }

    public String getIndicatorTextFormat() { return indicatorTextFormat; }

    public void setIndicatorTextFormat(String format) { indicatorTextFormat = format; }

    public boolean isThumbAdjustAuto() { return thumbAdjustAuto; }

    public void setThumbAdjustAuto(boolean auto) { thumbAdjustAuto = auto; }

    public OnSeekChangeListener getOnSeekChangeListener() { return onSeekChangeListener; }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) { onSeekChangeListener = listener; }

    public void customTickTexts(String[] texts) {
        tickTexts = texts;
        invalidate();
    }

    private void applyProgress(float value, boolean fromUser) {
        float clamped = Math.max(min, Math.min(max, value));
        if (clamped == progress) { invalidate(); return; }
        progress = clamped;
        invalidate();
        if (onSeekChangeListener == null) return;
        SeekParams params = new SeekParams(this);
        params.progress = Math.round(progress);
        BigDecimal rounded = new BigDecimal(progress).setScale(decimalScale, BigDecimal.ROUND_HALF_UP);
        params.progressFloat = rounded.floatValue();
        params.thumbText = rounded.stripTrailingZeros().toPlainString();
        params.fromUser = fromUser;
        onSeekChangeListener.onSeeking(params);
    }

    private float trackStart() { return getPaddingLeft() + 16 * dp; }

    private float trackEnd() { return getWidth() - getPaddingRight() - 16 * dp; }

    private float progressAt(float x) {
        float width = Math.max(1f, trackEnd() - trackStart());
        return min + (max - min) * Math.max(0f, Math.min(1f, (x - trackStart()) / width));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (56 * dp), heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (onSeekChangeListener != null) onSeekChangeListener.onStartTrackingTouch(this);
                return true;
            case MotionEvent.ACTION_MOVE:
                applyProgress(progressAt(event.getX()), true);
                return true;
            case MotionEvent.ACTION_UP:
                // A tap (thumbAdjustAuto set by the caller's touch listener) moves the thumb to where it landed.
                if (thumbAdjustAuto) applyProgress(progressAt(event.getX()), true);
                // fall through
            case MotionEvent.ACTION_CANCEL:
                if (onSeekChangeListener != null) onSeekChangeListener.onStopTrackingTouch(this);
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float start = trackStart(), end = trackEnd(), y = 30 * dp;
        float x = start + (end - start) * (max > min ? (progress - min) / (max - min) : 0f);
        paint.setStrokeWidth(3 * dp);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(start, y, end, y, paint);
        paint.setColor(0xFFF3BA2F);
        canvas.drawLine(start, y, x, y, paint);
        canvas.drawCircle(x, y, 7 * dp, paint);
        paint.setColor(Color.GRAY);
        canvas.drawText(String.valueOf(indicator.contentView.getText()), x, 16 * dp, paint);
        if (tickTexts == null) return;
        for (int i = 0; i < tickTexts.length; i++) {
            float tx = tickTexts.length == 1 ? start : start + (end - start) * i / (tickTexts.length - 1);
            canvas.drawText(tickTexts[i], tx, 52 * dp, paint);
        }
    }
}
