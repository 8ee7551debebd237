/*
 * Turns an Article plus three flags into the state of a thumbnail row: titles, counts, colours,
 * visibilities and a click handler. Each setter records a dirty bit and requests a rebind, and
 * executeBindings then reads those bits to recompute only the affected views. Article changes
 * refresh texts, cover, colours and the video length. The showRecommendTag flag and the article's
 * sources decide whether the recommend group and the official tag appear. Clicks on the content
 * layout go through one shared listener to the current contract.
 */
package com.veltadex.mobile.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltadex.mobile.R;
import app.model.Article;
import app.model.ContributeType;
import app.model.Source;

import java.util.List;

public class ItemArticleWithThumbnailBindingImpl extends ItemArticleWithThumbnailBinding implements com.veltadex.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps three view ids to the fixed slots 12, 13 and 14 of the bindings array; mapBindings
        // fills the remaining slots, 15 in total.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.likeIcon, 13);
        sViewsWithIds.put(R.id.commentIcon, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    private final androidx.constraintlayout.widget.Group recommendTagGroup;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * One listener shared by the content layout; it calls _internalCallbackOnClick with source id
     * 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ItemArticleWithThumbnailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 15-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemArticleWithThumbnailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes must match the order of the base constructor's parameters; a wrong index
        // casts the wrong view or throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags mapBindings used to find each view, since the references are now held in
        // fields.
        this.commentCount.setTag(null);
        this.image.setTag(null);
        this.info.setTag(null);
        this.length.setTag(null);
        this.likeCount.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.recommendTagGroup = (androidx.constraintlayout.widget.Group) bindings[3];
        this.recommendTagGroup.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.officialTag.setTag(null);
        this.recommendIcon.setTag(null);
        this.recommendTag.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first pass, which attaches it under bit 0x10, has
        // it ready.
        mCallback6 = new com.veltadex.mobile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (27 == variableId) {
            setHideTimestamp((boolean) variable);
        }
        else if (54 == variableId) {
            setShowRecommendTag((boolean) variable);
        }
        else if (16 == variableId) {
            setContract((app.model.ArticleListener2) variable);
        }
        else if (5 == variableId) {
            setArticle((app.model.Article) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHideTimestamp(boolean HideTimestamp) {
        this.mHideTimestamp = HideTimestamp;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setShowRecommendTag(boolean ShowRecommendTag) {
        this.mShowRecommendTag = ShowRecommendTag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setContract(@Nullable app.model.ArticleListener2 Contract) {
        this.mContract = Contract;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setArticle(@Nullable app.model.Article Article) {
        this.mArticle = Article;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a setter that runs during this pass
        // marks bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass works on one consistent set of
        // values.
        boolean hideTimestamp = mHideTimestamp;
        boolean showRecommendTag = mShowRecommendTag;
        Article article = mArticle;
        List<Source> sources = null;
        Source firstSource = null;
        boolean hasSources = false;
        boolean hasRecommendTag = false;
        boolean isOfficial = false;
        String displayLength = null;
        String likeCountText = null;
        String commentCountText = null;
        String imageUrl = null;
        String titleText = null;
        String recommendTagText = null;
        int titleTextColor = 0;
        int recommendTagTextColor = 0;
        int recommendIconTint = 0;
        int lengthVisibility = 0;
        int recommendTagVisibility = 0;
        int officialTagVisibility = 0;

        // 0x19 also admits a hideTimestamp-only change, but the inner 0x18 test then skips all
        // article work; only the info line uses hideTimestamp.
        if ((dirtyFlags & 0x19L) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                ContributeType type = null;
                Article.Statistics statistics = null;
                Article.UserStates userStates = null;
                // With a null article every text stays null, both counts stay 0, and the row is
                // treated as an unread item that is not a video.
                if (article != null) {
                    recommendTagText = article.getRecommendTag();
                    imageUrl = article.getCover();
                    titleText = article.getTitle();
                    type = article.getType();
                    statistics = article.getStatistics();
                    userStates = article.getUserStates();
                    displayLength = article.getLengthText(getRoot().getContext());
                }
                // Bits above 0x10 record which branch this pass took; they live only in the local
                // copy and are never written back to mDirtyFlags.
                boolean isVideo = type == ContributeType.Video;
                if(isVideo) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }

                int likeCount = 0;
                int commentCount = 0;
                if (statistics != null) {
                    likeCount = statistics.getLikeCount();
                    commentCount = statistics.getCommentCount();
                }
                boolean hasRead = false;
                if(userStates != null) {
                    hasRead = userStates.getHasRead();
                }
                if(hasRead) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x200000L;
                }

                lengthVisibility = ((isVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Counts become plain decimal strings, so 1024 likes shows as "1024".
                likeCountText = java.lang.String.valueOf(likeCount);
                commentCountText = java.lang.String.valueOf(commentCount);
                // Read articles dim the title, tag and icon to textHint; unread ones use
                // textPrimary for the title and textSecondary for the tag and icon.
                titleTextColor = hasRead ? getColorFromResource(this.title, R.color.textHint) : getColorFromResource(this.title, R.color.textPrimary);
                recommendTagTextColor = hasRead ? getColorFromResource(this.recommendTag, R.color.textHint) : getColorFromResource(this.recommendTag, R.color.textSecondary);
                recommendIconTint = hasRead ? getColorFromResource(this.recommendIcon, R.color.textHint) : getColorFromResource(this.recommendIcon, R.color.textSecondary);
            }
        }
        // When the tag is to show, 0x100 and 0x10000 are set together, so sources and recommend
        // text are fetched only in that case.
        if ((dirtyFlags & 0x1aL) != 0) {
            if(showRecommendTag) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x8000L;
            }
        }
        if ((dirtyFlags & 0x10100L) != 0) {
                if((dirtyFlags & 0x100L) != 0) {
                        if (article != null) {
                            sources = article.getSources();
                        }
                        // A null list counts as size 0, so hasSources is false for both a null and
                        // an empty list.
                        hasSources = (sources != null ? sources.size() : 0) > 0;
                }
                if((dirtyFlags & 0x10000L) != 0) {
                        if (article != null) {
                            recommendTagText = article.getRecommendTag();
                        }
                        // Null and empty text both make hasRecommendTag false.
                        hasRecommendTag = !TextUtils.isEmpty(recommendTagText);
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                // Turning the tag off forces both flags false, which hides the recommend group
                // and, further down, the official tag even when the article has them.
                if (!showRecommendTag) {
                    hasSources = false;
                    hasRecommendTag = false;
                }
                if(hasSources) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                if(hasRecommendTag) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }

                recommendTagVisibility = ((hasRecommendTag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        else {
                // With neither showRecommendTag nor the article changed, the later blocks that
                // share mask 0x1a are skipped too, so those views keep their previous state.
                hasSources = false;
        }
        // the official tag shows only when the first source is not a third party
        if ((dirtyFlags & 0x4000L) != 0) {
                // 0x4000 is set only when hasSources is true, so the list here was non-empty in
                // this pass. Example: sources [A, B] with A not third party gives isOfficial true;
                // if A is third party the official tag is hidden.
                List<Source> sourceList = (article != null) ? (article.getSources()) : sources;
            if(sourceList != null) {
                firstSource = getFromList(sourceList, 0);
            }
            // A null first element counts as not third party, so it also yields isOfficial true.
            isOfficial = !(firstSource != null ? firstSource.isThirdParty() : false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                if (!hasSources) {
                    isOfficial = false;
                }
                if(isOfficial) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }

                officialTagVisibility = ((isOfficial) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Article-derived views are written only when the article changed or a full rebind was
        // requested.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentCount, commentCountText);
            com.veltadex.mobile.ui.binding.BindingAdaptersKt.coverImage(this.image, imageUrl);
            this.length.setVisibility(lengthVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCount, likeCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, displayLength);
            com.veltadex.mobile.ui.binding.BindingAdaptersKt.setImageTint(this.recommendIcon, recommendIconTint);
            this.recommendTag.setTextColor(recommendTagTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recommendTag, recommendTagText);
            this.title.setTextColor(titleTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleText);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The info line depends on both the article and hideTimestamp, so it is rebound when
            // either one changes.
            app.binding.list.ViewBindings.setTitleText(this.info, article, hideTimestamp);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on a full rebind, since only invalidateAll sets 0x10; article or
            // contract changes alone do not reattach it.
            this.contentLayout.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Example: showRecommendTag true, tag text "Hot" and a first source that is not third
            // party make both VISIBLE; showRecommendTag false makes both GONE.
            this.recommendTagGroup.setVisibility(recommendTagVisibility);
            this.officialTag.setVisibility(officialTagVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View rawCallbackArg_0) {
        app.model.ArticleListener2 contract = mContract;
        app.model.Article article = mArticle;
        if (contract != null) {
            contract.onArticleClicked(article);
        }
    }
    // dirty flag: 0x1 hideTimestamp, 0x2 showRecommendTag, 0x4 contract, 0x8 article, 0x10 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
