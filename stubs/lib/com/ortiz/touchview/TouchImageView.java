// Stand-in for TouchImageView (com.ortiz.touchview), a zoomable image view library that no
// registry here serves. Written from how the app uses it: only the members the app calls.
package com.ortiz.touchview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view whose picture fits the view and can be zoomed by pinching or double-tapping and
 * panned while zoomed. Taps and long presses reach the click listeners; the app's touch listener
 * sees every event after the view has handled it.
 */
public class TouchImageView extends AppCompatImageView {

    private static final float MAX_SCALE = 4f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    private final Matrix imageMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private OnTouchListener userTouchListener;
    /** Zoom over the fitted size, and the shift of the zoomed image from the centred position. */
    private float scale = 1f;
    private float shiftX;
    private float shiftY;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomTo(scale * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public void onLongPress(MotionEvent e) {
                performLongClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                zoomTo(scale > 1f ? 1f : DOUBLE_TAP_SCALE, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                shiftX -= distanceX;
                shiftY -= distanceY;
                applyMatrix();
                return true;
            }
        });
        super.setOnTouchListener((v, event) -> {
            scaleDetector.onTouchEvent(event);
            if (!scaleDetector.isInProgress()) {
                gestureDetector.onTouchEvent(event);
            }
            if (userTouchListener != null) {
                userTouchListener.onTouch(v, event);
            }
            return true;
        });
    }

    @Override
    public void setOnTouchListener(OnTouchListener listener) {
        userTouchListener = listener;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        scale = 1f;
        shiftX = 0f;
        shiftY = 0f;
        applyMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyMatrix();
    }

    /** Whether the zoomed image can still move to show more on the side of direction. */
    @Override
    public boolean canScrollHorizontally(int direction) {
        float limit = limit(fittedWidth() * scale, getWidth());
        if (limit <= 0f) {
            return false;
        }
        return direction > 0 ? shiftX > -limit + 0.5f : shiftX < limit - 0.5f;
    }

    private float fitScale() {
        Drawable d = getDrawable();
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return 1f;
        }
        return Math.min(getWidth() / (float) d.getIntrinsicWidth(), getHeight() / (float) d.getIntrinsicHeight());
    }

    private float fittedWidth() {
        Drawable d = getDrawable();
        return d == null ? 0f : Math.max(0, d.getIntrinsicWidth()) * fitScale();
    }

    private float fittedHeight() {
        Drawable d = getDrawable();
        return d == null ? 0f : Math.max(0, d.getIntrinsicHeight()) * fitScale();
    }

    /** How far a picture of the given size may shift from the centre and still cover the view. */
    private static float limit(float imageSize, float viewSize) {
        return Math.max(0f, (imageSize - viewSize) / 2f);
    }

    private void zoomTo(float newScale, float focusX, float focusY) {
        newScale = Math.max(1f, Math.min(MAX_SCALE, newScale));
        float factor = newScale / scale;
        // The image point under the focus stays under it.
        float left = (getWidth() - fittedWidth() * scale) / 2f + shiftX;
        float top = (getHeight() - fittedHeight() * scale) / 2f + shiftY;
        float newLeft = focusX - (focusX - left) * factor;
        float newTop = focusY - (focusY - top) * factor;
        scale = newScale;
        shiftX = newLeft - (getWidth() - fittedWidth() * scale) / 2f;
        shiftY = newTop - (getHeight() - fittedHeight() * scale) / 2f;
        applyMatrix();
    }

    private void applyMatrix() {
        Drawable d = getDrawable();
        if (d == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float limitX = limit(fittedWidth() * scale, getWidth());
        float limitY = limit(fittedHeight() * scale, getHeight());
        shiftX = Math.max(-limitX, Math.min(limitX, shiftX));
        shiftY = Math.max(-limitY, Math.min(limitY, shiftY));
        float total = fitScale() * scale;
        imageMatrix.setScale(total, total);
        imageMatrix.postTranslate((getWidth() - fittedWidth() * scale) / 2f + shiftX,
                (getHeight() - fittedHeight() * scale) / 2f + shiftY);
        setImageMatrix(imageMatrix);
    }
}
