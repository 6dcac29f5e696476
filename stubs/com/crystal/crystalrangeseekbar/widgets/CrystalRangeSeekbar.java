// Stand-in for com.crystal:crystalrangeseekbar's CrystalRangeSeekbar: a small working replacement,
// because no registry here serves that library.
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;

/**
 * A horizontal bar with two thumbs that choose a range between the minimum and maximum values
 * (0 and 100 until set). Dragging moves the nearer thumb; the thumbs cannot cross. The listener
 * gets the range as whole numbers once when it is set and again whenever a drag changes it;
 * setMinValue and setMaxValue move the thumbs without telling it.
 */
public class CrystalRangeSeekbar extends View {

    private float minValue = 0;
    private float maxValue = 100;
    private float selectedMin = minValue;
    private float selectedMax = maxValue;
    private OnRangeSeekbarChangeListener listener;
    /** The range last given to the listener. */
    private long toldMin;
    private long toldMax;
    /** True while the touch drags the minimum thumb, false for the maximum one. */
    private boolean draggingMin;
    private final float thumbRadius;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CrystalRangeSeekbar(Context context) {
        this(context, null);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        thumbRadius = 10 * getResources().getDisplayMetrics().density;
    }

    /** Sets the lowest value and moves the minimum thumb to it. */
    public CrystalRangeSeekbar setMinValue(float value) {
        minValue = value;
        selectedMin = value;
        if (selectedMax < value) {
            selectedMax = value;
        }
        invalidate();
        return this;
    }

    /** Sets the highest value and moves the maximum thumb to it. */
    public CrystalRangeSeekbar setMaxValue(float value) {
        maxValue = value;
        selectedMax = value;
        if (selectedMin > value) {
            selectedMin = value;
        }
        invalidate();
        return this;
    }

    public void setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener listener) {
        this.listener = listener;
        notifyListener();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (thumbRadius * 3), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        float left = xOf(minValue);
        float right = xOf(maxValue);
        paint.setStrokeWidth(thumbRadius / 2);
        paint.setColor(0xFFCCCCCC);
        canvas.drawLine(left, y, right, y, paint);
        paint.setColor(0xFFF7931E);
        canvas.drawLine(xOf(selectedMin), y, xOf(selectedMax), y, paint);
        canvas.drawCircle(xOf(selectedMin), y, thumbRadius, paint);
        canvas.drawCircle(xOf(selectedMax), y, thumbRadius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                draggingMin = Math.abs(x - xOf(selectedMin)) <= Math.abs(x - xOf(selectedMax))
                        && !(selectedMin == selectedMax && x > xOf(selectedMax));
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // fall through: a tap moves the thumb too
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float value = valueOf(x);
                if (draggingMin) {
                    selectedMin = Math.min(value, selectedMax);
                } else {
                    selectedMax = Math.max(value, selectedMin);
                }
                changed();
                return true;
            default:
                return true;
        }
    }

    /** Redraws, and tells the listener when the range as whole numbers differs from the last told. */
    private void changed() {
        invalidate();
        if (Math.round((double) selectedMin) != toldMin || Math.round((double) selectedMax) != toldMax) {
            notifyListener();
        }
    }

    private void notifyListener() {
        if (listener != null) {
            toldMin = Math.round((double) selectedMin);
            toldMax = Math.round((double) selectedMax);
            listener.valueChanged(toldMin, toldMax);
        }
    }

    private float xOf(float value) {
        float span = maxValue - minValue;
        float fraction = span == 0 ? 0 : (value - minValue) / span;
        return thumbRadius + fraction * (getWidth() - 2 * thumbRadius);
    }

    private float valueOf(float x) {
        float width = getWidth() - 2 * thumbRadius;
        float fraction = width <= 0 ? 0 : (x - thumbRadius) / width;
        fraction = Math.max(0, Math.min(1, fraction));
        return minValue + fraction * (maxValue - minValue);
    }
}
