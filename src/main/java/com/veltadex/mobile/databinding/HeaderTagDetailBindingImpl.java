/*
 * Fills the tag-detail header from an ArticleTag: setTag stores the tag, sets a dirty bit and
 * requests a rebind, and executeBindings reads count, introduction and name to set the count text,
 * the introduction text and its visibility, and a name prefixed with "# ". No observable is
 * registered, so edits inside the tag show only after setTag is called again or invalidateAll
 * runs.
 */
package com.veltadex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltadex.mobile.R;

public class HeaderTagDetailBindingImpl extends HeaderTagDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The background image is found by id into slot 4; it has no binding expression, so the
        // constructor does not clear its tag and executeBindings never writes it.
        sViewsWithIds.put(R.id.background, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // all bits set so that the first pass binds everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HeaderTagDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 name, 2 count, 3 introduction, 4 background.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HeaderTagDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observables, so onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.count.setTag(null);
        this.introduction.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full refresh and 0x1 a new tag; mask 0x3 in executeBindings
                // covers both, so either one rewrites all three text views.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Id 58 routes to setTag; any other id returns false.
        if (58 == variableId) {
            setTag((app.model.ArticleTag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTag(@Nullable app.model.ArticleTag Tag) {
        this.mTag = Tag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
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
        // Snapshot and clear under the lock, so a setTag during the pass schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tagCount = 0;
        java.lang.String countAndroidStringArticleListCountTagTagCount = null;
        java.lang.String tagName = null;
        boolean tagIntroductionAndroidTextTextUtilsIsEmpty = false;
        java.lang.String tagName1Str = null;
        java.lang.String tagIntroduction = null;
        app.model.ArticleTag tag = mTag;
        int tagIntroductionAndroidTextTextUtilsIsEmptyViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null tag leaves count 0 and a null introduction and name.
                if (tag != null) {
                    // read tag.count
                    tagCount = tag.getCount();
                    // read tag.introduction
                    tagIntroduction = tag.getIntroduction();
                    // read tag.name
                    tagName = tag.getName();
                }
            // For example a count of 7 becomes the format argument of article_list_count_tag, and
            // the name "Kotlin" becomes "# Kotlin".
            if ((dirtyFlags & 0x3L) != 0) {

                    // read @string/article_list_count_tag(tag.count)
                    countAndroidStringArticleListCountTagTagCount = count.getResources().getString(R.string.article_list_count_tag, tagCount);

                    // read android.text.TextUtils.isEmpty(tag.introduction)
                    tagIntroductionAndroidTextTextUtilsIsEmpty = android.text.TextUtils.isEmpty(tagIntroduction);

                    // read "# " + tag.name
                    tagName1Str = "# " + tagName;
                if((dirtyFlags & 0x3L) != 0) {
                    if(tagIntroductionAndroidTextTextUtilsIsEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
            if((dirtyFlags & 0x3L) != 0) {

                    // read android.text.TextUtils.isEmpty(tag.introduction) ? View.GONE : View.VISIBLE
                    tagIntroductionAndroidTextTextUtilsIsEmptyViewGONEViewVISIBLE = ((tagIntroductionAndroidTextTextUtilsIsEmpty)?(View.GONE):(View.VISIBLE));
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.count, countAndroidStringArticleListCountTagTagCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introduction, tagIntroduction);
            // A null or empty introduction gives View.GONE, any other text View.VISIBLE.
            this.introduction.setVisibility(tagIntroductionAndroidTextTextUtilsIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, tagName1Str);
        }
    }
}
