// Stand-in for SwipeDelMenuLayout (com.mcxtzhang.swipemenulib), a swipe-to-reveal menu layout
// library that no registry here serves. Written from how the app uses it: only the members the
// app calls.
package com.mcxtzhang.swipemenulib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * The first child is the content and fills the width; the other children are the menu, laid out
 * beside it off screen (on the right, or on the left when leftSwipe is false). A horizontal swipe
 * slides the menu in; on release it opens fully or closes, whichever is nearer (a fling decides by
 * its direction). A tap on the content of an open item closes it.
 */
public class SwipeMenuLayout extends ViewGroup {

    private boolean swipeEnable = true;
    private boolean leftSwipe = true;
    private final int touchSlop;
    private final int minFlingVelocity;
    private int menuWidth;

    private float downX;
    private float downY;
    private float lastX;
    private boolean dragging;
    private VelocityTracker velocityTracker;
    private ValueAnimator settleAnimator;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        setClickable(true);
    }

    public boolean isLeftSwipe() {
        return leftSwipe;
    }

    /** true: swipe to the left shows a menu on the right; false: swipe right, menu on the left. */
    public void setLeftSwipe(boolean leftSwipe) {
        this.leftSwipe = leftSwipe;
        scrollTo(0, 0);
        requestLayout();
    }

    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
        if (!swipeEnable) {
            scrollTo(0, 0);
        }
    }

    /** The same as setSwipeEnable. */
    public void setSwipeEnabled(boolean swipeEnabled) {
        setSwipeEnable(swipeEnabled);
    }

    /** Opens a closed menu, closes an open one. */
    public void toggle() {
        smoothScrollTo(isOpen() ? 0 : (leftSwipe ? menuWidth : -menuWidth));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (content != null) {
            LayoutParams lp = content.getLayoutParams();
            content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    getChildMeasureSpec(heightMeasureSpec, 0, lp.height));
            height = content.getMeasuredHeight();
        }
        menuWidth = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) {
                continue;
            }
            menu.measure(getChildMeasureSpec(widthMeasureSpec, 0, menu.getLayoutParams().width),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            menuWidth += menu.getMeasuredWidth();
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        if (getChildCount() > 0) {
            View content = getChildAt(0);
            content.layout(0, 0, width, content.getMeasuredHeight());
        }
        int right = leftSwipe ? width : 0;
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) {
                continue;
            }
            int w = menu.getMeasuredWidth();
            if (leftSwipe) {
                menu.layout(right, 0, right + w, menu.getMeasuredHeight());
                right += w;
            } else {
                menu.layout(right - w, 0, right, menu.getMeasuredHeight());
                right -= w;
            }
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    private boolean isOpen() {
        return getScrollX() != 0;
    }

    /** Whether the point lies on the content, as shown after the scroll. */
    private boolean onContent(float x) {
        return getChildCount() > 0 && x + getScrollX() >= 0 && x + getScrollX() < getChildAt(0).getWidth();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnable) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                if (settleAnimator != null) {
                    settleAnimator.cancel();
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    startDragging(ev.getX());
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
                // A tap on the content of an open item only closes it.
                if (isOpen() && onContent(ev.getX())) {
                    smoothScrollTo(0);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    private void startDragging(float x) {
        dragging = true;
        lastX = x;
        getParent().requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnable) {
            return super.onTouchEvent(ev);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(ev.getX() - downX) > touchSlop) {
                    startDragging(ev.getX());
                }
                if (dragging) {
                    scrollTo(clamp(getScrollX() + (int) (lastX - ev.getX())), 0);
                    lastX = ev.getX();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                float velocity = velocityTracker.getXVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (dragging) {
                    dragging = false;
                    settle(velocity);
                } else if (isOpen()) {
                    smoothScrollTo(0);
                } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    private int clamp(int scrollX) {
        return leftSwipe ? Math.max(0, Math.min(menuWidth, scrollX)) : Math.max(-menuWidth, Math.min(0, scrollX));
    }

    /** Slides an open menu shut. */
    public void smoothClose() {
        smoothScrollTo(0);
    }

    private void settle(float velocity) {
        int open = leftSwipe ? menuWidth : -menuWidth;
        boolean toOpen;
        if (Math.abs(velocity) > minFlingVelocity) {
            // Flinging towards the menu side closes it, away from it opens it.
            toOpen = leftSwipe ? velocity < 0 : velocity > 0;
        } else {
            toOpen = Math.abs(getScrollX()) > menuWidth / 2;
        }
        smoothScrollTo(toOpen ? open : 0);
    }

    private void smoothScrollTo(int target) {
        if (settleAnimator != null) {
            settleAnimator.cancel();
        }
        settleAnimator = ValueAnimator.ofInt(getScrollX(), target);
        settleAnimator.setDuration(200);
        settleAnimator.addUpdateListener(animation -> scrollTo((int) animation.getAnimatedValue(), 0));
        settleAnimator.start();
    }
}
