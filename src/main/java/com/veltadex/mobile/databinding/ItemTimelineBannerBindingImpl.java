/*
 * Keeps each banner title hidden while its text is empty; there are no variables, and each title's
 * visibility follows that title's own current text. On a full rebind, executeBindings installs
 * text watchers whose listeners set bit 0x1 or 0x2 and request a rebind on every text change. The
 * next pass re-reads the text and sets GONE when empty or VISIBLE otherwise. The pager, tab strip
 * and host are only exposed as fields and are never bound here.
 */
package com.veltadex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltadex.mobile.R;

public class ItemTimelineBannerBindingImpl extends ItemTimelineBannerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no binding expression go in slots 3 to 5, after the root at 0 and the two
        // titles at 1 and 2.
        sViewsWithIds.put(R.id.viewPagerHost, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener titleEvenandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            {
                // Locks the outer binding, which is the same monitor executeBindings uses, so the
                // bit cannot be lost between its copy and clear.
                synchronized(ItemTimelineBannerBindingImpl.this) {
                    // Marks only titleEven, so the next pass re-checks that title without touching
                    // titleOdd.
                    mDirtyFlags |= 0x1L;
                }
                requestRebind();
            }
        }
    };
    private androidx.databinding.InverseBindingListener titleOddandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            {
                synchronized(ItemTimelineBannerBindingImpl.this) {
                    mDirtyFlags |= 0x2L;
                }
                requestRebind();
            }
        }
    };

    public ItemTimelineBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the two titles and three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTimelineBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (com.veltadex.mobile.ui.helper.NestedScrollableHost) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleEven.setTag(null);
        this.titleOdd.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches every test in executeBindings (0x5, 0x4, 0x6), so both titles are
                // checked and both watchers installed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any id, and true comes back regardless.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 means titleEven text or full rebind. Example: when titleEven's text is cleared, the
        // watcher sets 0x1, and this pass finds it empty and sets GONE; typing one character sets
        // 0x1 again and makes it VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {



                // read TextUtils.isEmpty(titleEven.text)
                boolean titleEvenTextIsEmpty = android.text.TextUtils.isEmpty(this.titleEven.getText());
            if((dirtyFlags & 0x5L) != 0) {
                if(titleEvenTextIsEmpty) {

                        dirtyFlags |= 0x40L;
                }
                else {

                        dirtyFlags |= 0x20L;
                }
            }


            // read TextUtils.isEmpty(titleEven.text) ? View.GONE : View.VISIBLE
            int titleEvenTextIsEmptyViewGONEViewVISIBLE = ((titleEvenTextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            this.titleEven.setVisibility(titleEvenTextIsEmptyViewGONEViewVISIBLE);
        }
        // The watchers are installed once, on the full rebind; after that, text changes reach this
        // binding only through them.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleEven, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleEvenandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleOdd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleOddandroidTextAttrChanged);
        }
        // 0x6 means titleOdd text or full rebind, mirroring the titleEven block above.
        if ((dirtyFlags & 0x6L) != 0) {


            // read TextUtils.isEmpty(titleOdd.text)
            boolean titleOddTextIsEmpty = android.text.TextUtils.isEmpty(this.titleOdd.getText());
            if((dirtyFlags & 0x6L) != 0) {
                if(titleOddTextIsEmpty) {

                        dirtyFlags |= 0x10L;
                }
                else {

                        dirtyFlags |= 0x8L;
                }
            }


            // read TextUtils.isEmpty(titleOdd.text) ? View.GONE : View.VISIBLE
            int titleOddTextIsEmptyViewGONEViewVISIBLE = ((titleOddTextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            this.titleOdd.setVisibility(titleOddTextIsEmptyViewGONEViewVISIBLE);
        }
    }
    // dirty flag: 0x1 titleEven.text, 0x2 titleOdd.text, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
