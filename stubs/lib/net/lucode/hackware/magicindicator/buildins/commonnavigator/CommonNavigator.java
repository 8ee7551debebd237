// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), a tab indicator library that
// no registry here serves. Written from how the app uses it: only the members the app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * A scrollable row of titles from a CommonNavigatorAdapter with the adapter's indicator under them.
 * It marks the selected title and, while the pager scrolls, tells the two titles involved how far
 * they are entered or left.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {

    private static final int SCROLL_STATE_IDLE = 0;
    private static final int SCROLL_STATE_DRAGGING = 1;

    private final HorizontalScrollView scrollView;
    private final FrameLayout content;
    private LinearLayout titleContainer;
    private IPagerIndicator indicator;
    private CommonNavigatorAdapter adapter;
    private boolean skimOver;
    private boolean reselectWhenLayout = true;

    private int selectedIndex;
    private int lastIndex;
    private int scrollState = SCROLL_STATE_IDLE;
    private float lastScrollPosition;
    /** Per title: whether it was last told it is selected, and how far it is entered (0 to 1). */
    private Boolean[] selectedState = new Boolean[0];
    private float[] entered = new float[0];
    private final List<Rect> titleBounds = new ArrayList<>();

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
        scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.setFillViewport(true);
        content = new FrameLayout(context);
        scrollView.addView(content, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleContainer = new LinearLayout(context);
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (this.adapter == adapter) {
            return;
        }
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        notifyDataSetChanged();
    }

    public boolean isSkimOver() {
        return skimOver;
    }

    /** Whether titles that a jump passes over also get their enter and leave calls. */
    public void setSkimOver(boolean skimOver) {
        this.skimOver = skimOver;
    }

    /** Whether each layout applies the selection to the titles and the indicator again. */
    public void setReselectWhenLayout(boolean reselectWhenLayout) {
        this.reselectWhenLayout = reselectWhenLayout;
    }

    public LinearLayout getTitleContainer() {
        return titleContainer;
    }

    @Override
    public void onAttachToMagicIndicator() {
        notifyDataSetChanged();
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        content.removeAllViews();
        titleContainer = new LinearLayout(getContext());
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(getContext(), i);
            if (title instanceof View) {
                // Titles here always take their own width inside the scrolling row; the library's
                // CommonNavigator also has an adjust mode that shares the width among the titles
                // instead, and this stub has no such setting.
                titleContainer.addView((View) title, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
            }
        }
        indicator = adapter == null ? null : adapter.getIndicator(getContext());
        if (indicator instanceof View) {
            content.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        content.addView(titleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        int titles = titleContainer.getChildCount();
        selectedIndex = Math.max(0, Math.min(selectedIndex, titles - 1));
        lastIndex = selectedIndex;
        selectedState = new Boolean[titles];
        entered = new float[titles];
        for (int i = 0; i < titles; i++) {
            entered[i] = -1f;
        }
        applySelection();
        settle(true);
        requestLayout();
    }

    private IPagerTitleView title(int index) {
        return (IPagerTitleView) titleContainer.getChildAt(index);
    }

    /** Tells each title whether it is selected, when that changed since it was last told. */
    private void applySelection() {
        int count = selectedState.length;
        for (int i = 0; i < count; i++) {
            boolean selected = i == selectedIndex;
            if (selectedState[i] == null || selectedState[i] != selected) {
                selectedState[i] = selected;
                if (selected) {
                    title(i).onSelected(i, count);
                } else {
                    title(i).onDeselected(i, count);
                }
            }
        }
    }

    private void setEntered(int index, float target, boolean leftToRight) {
        if (target == entered[index]) {
            return;
        }
        int count = entered.length;
        if (target > entered[index]) {
            title(index).onEnter(index, count, target, leftToRight);
        } else {
            title(index).onLeave(index, count, 1f - target, leftToRight);
        }
        entered[index] = target;
    }

    /** Puts the selected title fully entered and all others fully left. */
    private void settle(boolean leftToRight) {
        for (int i = 0; i < entered.length; i++) {
            setEntered(i, i == selectedIndex ? 1f : 0f, leftToRight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        titleBounds.clear();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View v = titleContainer.getChildAt(i);
            titleBounds.add(new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom()));
        }
        if (indicator != null) {
            // The library's CommonNavigator gives its indicator each title's position as
            // PositionData through onPositionDataProvide; this stub passes copies of plain Rect
            // bounds through onTitleBoundsChanged instead.
            indicator.onTitleBoundsChanged(new ArrayList<>(titleBounds));
        }
        if (reselectWhenLayout && scrollState == SCROLL_STATE_IDLE) {
            applySelection();
            if (indicator != null) {
                indicator.onPageScrolled(selectedIndex, 0f, 0);
            }
            scrollToTitle(selectedIndex, 0f);
        }
    }

    /** Scrolls the row so that the point between a title and the next one is centred. */
    private void scrollToTitle(int position, float offset) {
        if (position < 0 || position >= titleBounds.size()) {
            return;
        }
        Rect current = titleBounds.get(position);
        Rect next = titleBounds.get(Math.min(position + 1, titleBounds.size() - 1));
        float center = current.centerX() + (next.centerX() - current.centerX()) * offset;
        scrollView.scrollTo((int) (center - getWidth() / 2f), 0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        float now = position + positionOffset;
        boolean leftToRight = now >= lastScrollPosition;
        lastScrollPosition = now;
        for (int i = 0; i < entered.length; i++) {
            boolean passing = i != selectedIndex && i != lastIndex && scrollState != SCROLL_STATE_DRAGGING;
            if (passing && !skimOver) {
                continue;
            }
            float target = i == position ? 1f - positionOffset : i == position + 1 ? positionOffset : 0f;
            setEntered(i, target, leftToRight);
        }
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        scrollToTitle(position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        lastIndex = selectedIndex;
        selectedIndex = position;
        applySelection();
        if (scrollState == SCROLL_STATE_IDLE) {
            settle(position >= lastIndex);
        }
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        scrollState = state;
        if (state == SCROLL_STATE_IDLE) {
            lastIndex = selectedIndex;
            settle(true);
        }
        if (indicator != null) {
            indicator.onPageScrollStateChanged(state);
        }
    }
}
