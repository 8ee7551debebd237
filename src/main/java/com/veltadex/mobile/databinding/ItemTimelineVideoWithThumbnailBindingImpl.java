/*
 * Binds one Article to a timeline video row. The row shows the cover, title, info line, length
 * text and recommend tag, and it forwards taps on the row root to an ArticleListener2. The title
 * and tag take the textHint colour once the article has been read. Setters store a value, mark its
 * dirty bit under the object lock and request a rebind. executeBindings later copies and clears
 * the bits, derives the display values from the article and the showRecommendTag flag, and writes
 * only the views whose inputs changed. A tap reads the current article and listener at that
 * moment, so either can be replaced without registering the click listener again.
 */
package com.veltadex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltadex.mobile.R;

/**
 * Binds an Article to a timeline video row with a thumbnail and sends row clicks to an
 * ArticleListener2. Dirty bits: 0x2 contract, 0x4 article, 0x8 showRecommendTag, 0x10 full rebind.
 * Bits from 0x20 up are set only on the local copy inside executeBindings.
 */
public class ItemTimelineVideoWithThumbnailBindingImpl extends ItemTimelineVideoWithThumbnailBinding implements com.veltadex.mobile.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings resolves only views that belong to this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no binding expression get the slots after the bound views: divider
        // is slot 9 and length is slot 10. mapBindings is asked for 11 slots, so 10 is the highest
        // legal index, and a new entry here needs that count raised.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.length, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Constraint Group in slot 3. Setting its visibility shows or hides all the views it
     * references, and this is how the large recommend tag is toggled.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView3;
    /**
     * Text view in slot 7 that shows Article.getLengthText, resolved against the root view's
     * context.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback;

    /**
     * Maps the root's views into 11 slots, then passes the array to the private constructor.
     */
    public ItemTimelineVideoWithThumbnailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the base class's view field in the declared parameter order. A slot
     * number that does not match the layout puts the wrong view in a field, or fails with
     * ClassCastException.
     */
    private ItemTimelineVideoWithThumbnailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags that mapBindings used to find these views, now that each view is
        // held in a field.
        this.image.setTag(null);
        this.info.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.Group) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.recommendIcon.setTag(null);
        this.recommendTag.setTag(null);
        this.smallRecommendTag.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.veltadex.mobile.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings writes every view, including the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits instead of ORing them. 0x10 alone passes the 0x14, 0x1c and
                // 0x10 checks, so every block runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or invalidateAll has marked work that executeBindings has not
            // yet taken.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by id: 24 hideTimestamp, 16 contract, 5 article, 59 showRecommendTag. An
        // unknown id returns false and changes nothing. A value of the wrong type throws
        // ClassCastException, and null for a boolean id throws NullPointerException on unboxing.
        boolean variableSet = true;
        if (24 == variableId) {
            setHideTimestamp((boolean) variable);
        }
        else if (16 == variableId) {
            setContract((app.model.ArticleListener2) variable);
        }
        else if (5 == variableId) {
            setArticle((app.model.Article) variable);
        }
        else if (59 == variableId) {
            setShowRecommendTag((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHideTimestamp(boolean HideTimestamp) {
        this.mHideTimestamp = HideTimestamp;
    }
    @Override
    public void setContract(@Nullable app.model.ArticleListener2 Contract) {
        // No mask in executeBindings tests 0x2, so a new listener rewrites no views. It takes
        // effect at the next tap, because the click path reads mContract then.
        this.mContract = Contract;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setArticle(@Nullable app.model.Article Article) {
        // Bit 0x4 lies inside both 0x14 and 0x1c, so a new article rereads every article field and
        // recomputes both tag visibilities.
        this.mArticle = Article;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setShowRecommendTag(boolean ShowRecommendTag) {
        // Bit 0x8 lies only in 0x1c, so this recomputes the visibility of the tag group and the
        // small tag but leaves texts and colours as they are.
        this.mShowRecommendTag = ShowRecommendTag;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits under the lock means a setter that runs during this pass
        // sets bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.model.ArticleListener2 contract = mContract;
        app.model.Article article = mArticle;
        boolean showRecommendTag = mShowRecommendTag;
        java.lang.String articleTitle = null;
        int recommendIconColor = 0;
        app.model.Article.UserStates articleUserStates = null;
        java.lang.String articleDisplayLength = null;
        java.lang.String articleRecommendTag = null;
        java.lang.String timelineVideoInfoString = null;
        int recommendTagColor = 0;
        boolean articleHasRead = false;
        int recommendTagGone = 0;
        int titleColor = 0;
        int smallRecommendTagVisibility = 0;
        boolean hideRecommendTag = false;
        boolean showRecommendTagAndRecommendTagIsNotEmpty = false;
        boolean hideRecommendTagAndRecommendTagIsNotEmpty = false;
        boolean articleRecommendTagIsNotEmpty = false;
        java.lang.String articleImageUrl = null;

        // Runs for a new article or a full rebind. With a null article, every string stays null
        // and hasRead stays false, so the views show empty text in the unread colours.
        if ((dirtyFlags & 0x14L) != 0) {



                if (article != null) {
                    // read article.title
                    articleTitle = article.getTitle();
                    // read article.userStates
                    articleUserStates = article.getUserStates();
                    // read article.recommendTag
                    articleRecommendTag = article.getRecommendTag();
                    // read article.timelineVideoInfo
                    timelineVideoInfoString = article.getTimelineVideoInfo();
                    // read article.getLengthText(getRoot().getContext())
                    articleDisplayLength = article.getLengthText(getRoot().getContext());
                    // read article.imageUrl
                    articleImageUrl = article.getCover();
                }


                if (articleUserStates != null) {
                    // read article.userStates.hasRead
                    articleHasRead = articleUserStates.getHasRead();
                }
            if((dirtyFlags & 0x14L) != 0) {
                if(articleHasRead) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                }
            }
                // read articleHasRead ? @color/textHint : @color/textPrimary
                titleColor = articleHasRead ? getColorFromResource(title, R.color.textHint) : getColorFromResource(title, R.color.textPrimary);
                // read articleHasRead ? @color/textHint : @color/textSecondary
                recommendTagColor = articleHasRead ? getColorFromResource(recommendTag, R.color.textHint) : getColorFromResource(recommendTag, R.color.textSecondary);
                // read articleHasRead ? @color/textHint : @color/textSecondary
                recommendIconColor = articleHasRead ? getColorFromResource(recommendIcon, R.color.textHint) : getColorFromResource(recommendIcon, R.color.textSecondary);
        }
        // Runs for article, showRecommendTag or full rebind changes. Exactly one of 0x100 (show)
        // and 0x10000 (hide) gets set in this block, which is what lets the following block run.
        if ((dirtyFlags & 0x1cL) != 0) {


                if((dirtyFlags & 0x1cL) != 0) {
                    if(showRecommendTag) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read !showRecommendTag
                hideRecommendTag = showRecommendTag^true;
            if((dirtyFlags & 0x1cL) != 0) {
                if(hideRecommendTag) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }

        // Reads the recommend tag again because a change to showRecommendTag alone skips the 0x14
        // block. For example, dirty bits 0x8 miss 0x14 but reach this block through 0x100 or
        // 0x10000.
        if ((dirtyFlags & 0x10100L) != 0) {


                if (article != null) {
                    // read article.recommendTag
                    articleRecommendTag = article.getRecommendTag();
                }


                // read !android.text.TextUtils.isEmpty(article.getRecommendTag())
                articleRecommendTagIsNotEmpty = !android.text.TextUtils.isEmpty(articleRecommendTag);
        }
        // The two flags exclude each other. With showRecommendTag true and a non-empty tag, the
        // group is VISIBLE and the small tag GONE; with it false, the reverse. With a null or
        // empty tag, both are GONE.
        if ((dirtyFlags & 0x1cL) != 0) {


                // read showRecommendTag && !android.text.TextUtils.isEmpty(article.getRecommendTag())
                showRecommendTagAndRecommendTagIsNotEmpty = showRecommendTag && articleRecommendTagIsNotEmpty;
                // read !showRecommendTag && !android.text.TextUtils.isEmpty(article.getRecommendTag())
                hideRecommendTagAndRecommendTagIsNotEmpty = hideRecommendTag && articleRecommendTagIsNotEmpty;
            if((dirtyFlags & 0x1cL) != 0) {
                if(showRecommendTagAndRecommendTagIsNotEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x1cL) != 0) {
                if(hideRecommendTagAndRecommendTagIsNotEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // read (showRecommendTag && !android.text.TextUtils.isEmpty(article.getRecommendTag())) ? View.VISIBLE : View.GONE
                recommendTagGone = ((showRecommendTagAndRecommendTagIsNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (!showRecommendTag && !android.text.TextUtils.isEmpty(article.getRecommendTag())) ? View.VISIBLE : View.GONE
            smallRecommendTagVisibility = ((hideRecommendTagAndRecommendTagIsNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Texts, colours and the cover depend only on the article, so a change to showRecommendTag
        // alone never rewrites them.
        if ((dirtyFlags & 0x14L) != 0) {

            com.veltadex.mobile.ui.binding.BindingAdaptersKt.coverImage(this.image, articleImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.info, timelineVideoInfoString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, articleDisplayLength);
            com.veltadex.mobile.ui.binding.BindingAdaptersKt.setImageTint(this.recommendIcon, recommendIconColor);
            this.recommendTag.setTextColor(recommendTagColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recommendTag, articleRecommendTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.smallRecommendTag, articleRecommendTag);
            this.title.setTextColor(titleColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, articleTitle);
        }
        // mCallback is final, so attaching it once per full rebind is enough.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView3.setVisibility(recommendTagGone);
            this.smallRecommendTag.setVisibility(smallRecommendTagVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // article
        app.model.Article article = mArticle;
        // contract
        app.model.ArticleListener2 contract = mContract;
        // contract != null
        boolean contractNotNull = false;



        // A tap with no contract set does nothing. A null article is passed to onArticleClicked as
        // is.
        contractNotNull = (contract) != (null);
        if (contractNotNull) {



            contract.onArticleClicked(article);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
