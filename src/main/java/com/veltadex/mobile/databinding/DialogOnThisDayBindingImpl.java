/*
 * Fills the on-this-day dialog layout from a TimelineOnThisDay model and sets a fade mask from the
 * scroll view's state. The constructor maps the inflated view tree into a 23-slot array, passes
 * the typed views to the parent class, clears their tags and marks everything dirty. setData
 * stores the model and sets dirty bit 0x1. invalidateAll sets bit 0x2. executeBindings takes and
 * clears mDirtyFlags under the object lock, derives display strings and visibilities from the
 * model, and writes them to the views. Only bit 0x2 makes it re-check the mask.
 */
package com.veltadex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;

public class DialogOnThisDayBindingImpl extends DialogOnThisDayBinding {

    /**
     * Null because the layout pulls in no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 11–22 of the bindings array. These views are found by id. Slots 0–10
     * hold the views that carry binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 11);
        sViewsWithIds.put(R.id.upperArea, 12);
        sViewsWithIds.put(R.id.mainContainer, 13);
        sViewsWithIds.put(R.id.lowerArea, 14);
        sViewsWithIds.put(R.id.header, 15);
        sViewsWithIds.put(R.id.actionContainer, 16);
        sViewsWithIds.put(R.id.button, 17);
        sViewsWithIds.put(R.id.scrollView, 18);
        sViewsWithIds.put(R.id.contentContainer, 19);
        sViewsWithIds.put(R.id.articleDivider, 20);
        sViewsWithIds.put(R.id.labelArticle, 21);
        sViewsWithIds.put(R.id.articleArea, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView9;

    public DialogOnThisDayBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the slot count: the highest index used is 22 (articleArea). mapBindings walks root
        // and fills each slot with the matching view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private DialogOnThisDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order. For example,
        // bindings[16] becomes actionContainer and bindings[7] becomes articleCover. Reordering
        // them would hand views to the wrong fields or throw ClassCastException. The 0 means no
        // observable fields are tracked, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[16]
                , (android.view.View) bindings[22]
                , (android.widget.ImageView) bindings[7]
                , (android.view.View) bindings[20]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (android.widget.TextView) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (android.view.View) bindings[15]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.TextView) bindings[21]
                , (android.view.View) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (android.view.View) bindings[10]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ScrollView) bindings[18]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[12]
                , (android.widget.TextView) bindings[3]
        );
        // mapBindings located these views by their tags. Once they are stored in fields, the tags
        // are reset to null.
        this.articleCover.setTag(null);
        this.articleTitle.setTag(null);
        this.content.setTag(null);
        this.day.setTag(null);
        this.imageContainer.setTag(null);
        this.mask.setTag(null);
        // The root ConstraintLayout sits in slot 0. The parent class exposes no field for it, so
        // it is kept here privately.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This Group in slot 9 has its visibility set from whether a related article exists. A
        // Group passes its visibility on to the views it references.
        this.mboundView9 = (androidx.constraintlayout.widget.Group) bindings[9];
        this.mboundView9.setTag(null);
        this.month.setTag(null);
        this.title.setTag(null);
        this.year.setTag(null);
        // Links the root view to this binding so the library can find the binding from the view
        // later.
        setRootTag(root);
        // Schedules the first binding pass, so the views get filled even if setData is never
        // called.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it in. 0x2 falls inside the 0x3 test, so all model-driven
     * views are refreshed, and it alone also makes the mask be re-checked.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is still set. executeBindings clears the bits at
     * the start of each pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 18 is accepted; it is routed to setData, which passes the same id to
     * notifyPropertyChanged. Any other id returns false so the caller knows it was not applied. A
     * value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (18 == variableId) {
            setData((com.veltadex.mobile.ui.model.TimelineOnThisDay) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * mData is written before the flag is set, so the scheduled pass reads the new model. Bit 0x1
     * refreshes the text, image and visibilities but not the mask. A null model is accepted and
     * leaves every derived value at its default.
     */
    @Override
    public void setData(@Nullable com.veltadex.mobile.ui.model.TimelineOnThisDay Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * The flags are copied and zeroed inside the lock. If setData runs during the pass, it sets
     * fresh bits and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what reach the views when the model or any part of it is null.
        java.lang.String dataDay = null;
        int imageContainerVisibility = 0;
        java.lang.String dataTitle = null;
        java.lang.String dataYear = null;
        java.lang.String dataContent = null;
        java.lang.String dataArticleTitle = null;
        java.lang.String dataMonth = null;
        java.util.List<java.lang.String> dataImageUrls = null;
        com.veltadex.mobile.ui.model.TimelineOnThisDay Data = mData;
        java.lang.String dataContentReplaceAllX0A0X0A = null;
        java.lang.String dataArticleImageUrl = null;
        java.lang.String displayName = null;
        com.veltadex.mobile.ui.model.Article dataArticle = null;
        java.time.LocalDate dataDate = null;
        java.time.Month dataDateMonth = null;
        int dataDateYear = 0;
        int dataDateDayOfMonth = 0;
        boolean dataArticleIsNull = false;
        int dataImageUrlsSize = 0;
        boolean dataImageUrlsIsEmpty = false;
        int articleVisibility = 0;

        // 0x3 covers both setData (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            if (Data != null) {
                // read data.content
                dataContent = Data.getContent();
                // read data.date
                dataDate = Data.getDate();
                // read data.relatedArticle
                dataArticle = Data.getRelatedArticle();
                // read data.title
                dataTitle = Data.getTitle();
                // read data.imageUrls
                dataImageUrls = Data.getImageUrls();
            }


            // replaceAll doubles each newline to put a blank line between paragraphs. For example,
            // "a\nb" becomes "a\n\nb". Null content leaves the text null.
            if(dataContent != null) {
                // read data.content.replaceAll("\n", "\n\n")
                dataContentReplaceAllX0A0X0A = dataContent.replaceAll("\n", "\n\n");
            }
            // With no date, the month stays null and the year and day stay 0. The year then shows
            // "0" and the day "00".
            if(dataDate != null) {
                // read data.date.Month
                dataDateMonth = dataDate.getMonth();
                // read data.date.Year
                dataDateYear = dataDate.getYear();
                // read data.date.DayOfMonth
                dataDateDayOfMonth = dataDate.getDayOfMonth();
            }
            // Without a related article, its title and cover URL stay null, and the Group is
            // hidden below.
            if(dataArticle != null) {
                // read data.relatedArticle.title
                dataArticleTitle = dataArticle.getTitle();
                // read data.relatedArticle.imageUrl
                dataArticleImageUrl = dataArticle.getImageUrl();
            }


            // read data.relatedArticle == null
            dataArticleIsNull = dataArticle == null;
            if((dirtyFlags & 0x3L) != 0) {
                if(dataArticleIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // A null image list leaves the size at 0, so it is treated as empty and the image
            // container is hidden.
            if(dataImageUrls != null) {
                // read data.imageUrls.size()
                dataImageUrlsSize = dataImageUrls.size();
            }
            // The month is rendered as a short English name, for example MARCH gives "Mar". It is
            // uppercased further down.
            if(dataDateMonth != null) {
                // read data.date.Month.getDisplayName(TextStyle.SHORT, Locale.ENGLISH)
                displayName = dataDateMonth.getDisplayName(java.time.format.TextStyle.SHORT, java.util.Locale.ENGLISH);
            }
            // The day is zero-padded to two digits, for example 5 gives "05" and 23 stays "23".
            // The year is the plain integer, for example "1969".
            dataYear = java.lang.String.valueOf(dataDateYear);
            // read String.format("%02d", data.date.DayOfMonth)
            dataDay = java.lang.String.format("%02d", java.lang.Integer.valueOf(dataDateDayOfMonth));
            // read data.relatedArticle == null ? View.GONE : View.VISIBLE
            articleVisibility = ((dataArticleIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            // An empty or missing image list hides imageContainer with GONE; otherwise it is
            // VISIBLE.
            dataImageUrlsIsEmpty = dataImageUrlsSize == 0;
            if ((dirtyFlags & 0x3L) != 0) {
                if(dataImageUrlsIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // For example, "Mar" becomes "MAR". toUpperCase here uses the default locale.
            if(displayName != null) {
                // read data.date.Month.getDisplayName(TextStyle.SHORT, Locale.ENGLISH).toUpperCase()
                dataMonth = displayName.toUpperCase();
            }
            // read data.imageUrls.isEmpty() ? View.GONE : View.VISIBLE
            imageContainerVisibility = dataImageUrlsIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // The scroll check runs only on a full invalidation (bit 0x2). A setData call alone never
        // re-evaluates it.
        if ((dirtyFlags & 0x2L) != 0) {
            if(scrollView.canScrollVertically(1)) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        // Views are written only when the model-related bits are set. coverImage receives the
        // article image URL even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            com.veltadex.mobile.ui.binding.BindingAdaptersKt.coverImage(this.articleCover, dataArticleImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.articleTitle, dataArticleTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, dataContentReplaceAllX0A0X0A);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.day, dataDay);
            this.imageContainer.setVisibility(imageContainerVisibility);
            this.mboundView9.setVisibility(articleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.month, dataMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.year, dataYear);
        }
        // canScrollVertically(1) asks whether more content lies below. The mask shows only then.
        // The check is made once per pass, so later scrolling changes nothing until invalidateAll
        // runs again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mask.setVisibility(scrollView.canScrollVertically(1) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }

    /**
     * No observable fields are registered (count 0 in the constructor), so no field change ever
     * needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
