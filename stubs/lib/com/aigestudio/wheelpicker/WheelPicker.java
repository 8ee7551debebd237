// Stand-in for WheelPicker (com.aigestudio.wheelpicker), a wheel selector library that no
// registry here serves. Written from how the app uses it: only the members the app calls.
package com.aigestudio.wheelpicker;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text items. The item in the middle row is the selected one; dragging turns
 * the wheel and on release it settles on the nearest item (a fling carries it further).
 */
public class WheelPicker extends View {

    private final List<Object> data = new ArrayList<>();
    private int visibleItemCount = 7;
    private int currentItemPosition;
    /** How far the wheel is turned, in pixels: item i is in the middle at i * itemHeight. */
    private float offset;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int selectedColor;
    private final int itemHeight;
    private VelocityTracker velocityTracker;
    private float lastY;
    private ValueAnimator settleAnimator;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                context.getResources().getDisplayMetrics()));
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.textColorPrimary});
        selectedColor = a.getColor(0, Color.BLACK);
        a.recycle();
        itemHeight = (int) (paint.getTextSize() * 2);
    }

    public void setData(List data) {
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
        int position = Math.max(0, Math.min(currentItemPosition, this.data.size() - 1));
        setSelectedItemPosition(position, false);
        requestLayout();
    }

    public int getCurrentItemPosition() {
        return currentItemPosition;
    }

    public void setSelectedItemPosition(int position, boolean animated) {
        if (settleAnimator != null) {
            settleAnimator.cancel();
        }
        position = Math.max(0, Math.min(position, data.size() - 1));
        if (animated) {
            settleTo(position, false);
        } else {
            currentItemPosition = position;
            offset = position * (float) itemHeight;
            invalidate();
        }
    }

    public int getVisibleItemCount() {
        return visibleItemCount;
    }

    /** Rows shown; an even count is made odd so that one row is in the middle. */
    public void setVisibleItemCount(int visibleItemCount) {
        this.visibleItemCount = visibleItemCount % 2 == 0 ? visibleItemCount + 1 : visibleItemCount;
        requestLayout();
    }

    /** Called when the wheel comes to rest on an item after the user turned it. */
    protected void onItemSelected(int position) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (Object item : data) {
            widest = Math.max(widest, paint.measureText(String.valueOf(item)));
        }
        int width = (int) widest + itemHeight + getPaddingLeft() + getPaddingRight();
        int height = itemHeight * visibleItemCount + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data.isEmpty()) {
            return;
        }
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        float textMiddle = (paint.descent() + paint.ascent()) / 2f;
        int middle = Math.round(offset / itemHeight);
        int half = visibleItemCount / 2 + 1;
        for (int i = Math.max(0, middle - half); i <= Math.min(data.size() - 1, middle + half); i++) {
            float y = centerY + i * itemHeight - offset;
            float distance = Math.min(1f, Math.abs(y - centerY) / (itemHeight * (half)));
            // The middle row is opaque; rows fade towards the top and bottom.
            paint.setColor(selectedColor);
            paint.setAlpha((int) (255 * (1f - 0.8f * distance)));
            canvas.drawText(String.valueOf(data.get(i)), centerX, y - textMiddle, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || data.isEmpty()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (settleAnimator != null) {
                    settleAnimator.cancel();
                }
                getParent().requestDisallowInterceptTouchEvent(true);
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float max = (data.size() - 1) * (float) itemHeight;
                offset = Math.max(0, Math.min(max, offset + lastY - event.getY()));
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                // A fling turns the wheel on by about a fifth of a second of its speed.
                float flung = offset - velocityTracker.getYVelocity() / 5f;
                velocityTracker.recycle();
                velocityTracker = null;
                int target = Math.max(0, Math.min(data.size() - 1, Math.round(flung / itemHeight)));
                settleTo(target, true);
                return true;
            default:
                return true;
        }
    }

    private void settleTo(final int position, final boolean byUser) {
        settleAnimator = ValueAnimator.ofFloat(offset, position * (float) itemHeight);
        settleAnimator.setDuration(200);
        settleAnimator.addUpdateListener(animation -> {
            offset = (float) animation.getAnimatedValue();
            invalidate();
        });
        settleAnimator.addListener(new android.animation.AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (cancelled) {
                    return;
                }
                currentItemPosition = position;
                if (byUser) {
                    onItemSelected(position);
                }
            }
        });
        settleAnimator.start();
    }
}
