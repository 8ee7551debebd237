/*
 * Binds a video list item. The Article passed to setPlayback fills the duration, playIcon image,
 * title, subtitle and position views, and an ArticleListener2 receives clicks on the root. Two
 * booleans steer the position text and the title's visibility: setExpanded stores into muted with
 * bit 0x1, and setMuted stores into fullscreen with bit 0x8. executeBindings copies and clears the
 * flags under the lock, then tests masks: 0x14 (article or invalidate) for text, color and image,
 * 0x15 (adds muted) for positionText, and 0x1c (adds fullscreen) for title visibility. Extra bits
 * from 0x20 to 0x400 mark derived branches only in the local flag copy.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public class PlayerItemBindingImpl extends VideoBinding2 implements app.binding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Divider, player and length are mapped by id into slots 6 to 8. They only reach the
        // parent and get no expressions here.
        sViewsWithIds.put(com.veltadex.mobile.R.id.divider, 6);
        sViewsWithIds.put(com.veltadex.mobile.R.id.player, 7);
        sViewsWithIds.put(com.veltadex.mobile.R.id.length, 8);
    }
    // views
    private final ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback4;

    public PlayerItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PlayerItemBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (TextView) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[8]
            , (PlayerView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        // Tags are cleared on the five views that expressions write to. The root's tag is cleared
        // below.
        this.durationText.setTag(null);
        this.playIcon.setTag(null);
        this.positionText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new app.binding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone passes the masks 0x14, 0x15, 0x1c and 0x10, so the first pass binds
                // every view.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 27, 16, 5 and 54 map to expanded, clickListener, playback and muted. The boolean
        // casts throw NullPointerException on a null variable.
        if (27 == variableId) {
            setExpanded((boolean) variable);
        }
        else if (16 == variableId) {
            setClickListener((app.model.ArticleListener2) variable);
        }
        else if (5 == variableId) {
            setPlayback((app.model.Article) variable);
        }
        else if (54 == variableId) {
            setMuted((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlayback(app.model.Article Playback) {
        // Bit 0x4 appears in the 0x14, 0x15 and 0x1c masks, so a new article refreshes every
        // article-based view.
        this.playerState = Playback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setClickListener(app.model.ArticleListener2 ClickListener) {
        // Bit 0x2 is in none of the masks tested in executeBindings. Setting a listener therefore
        // makes hasPendingBindings true but changes no view.
        this.videoState = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setExpanded(boolean Expanded) {
        // The value lands in muted. Bit 0x1 appears only in mask 0x15, so it affects only
        // positionText.
        this.muted = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setMuted(boolean Muted) {
        // The value lands in fullscreen. Bit 0x8 appears only in mask 0x1c, so it affects only the
        // title's visibility.
        this.fullscreen = Muted;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // article
        app.model.Article article = playerState;
        // videoState
        app.model.ArticleListener2 videoState = this.videoState;
        // videoState != null
        boolean videoStateJavaLangObjectNull = false;

        // With no listener set, the click does nothing. The article is passed as it stands,
        // including null.
        videoStateJavaLangObjectNull = (videoState) != (null);
        if (videoStateJavaLangObjectNull) {

                videoState.onArticleClicked(article);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.model.Article.UserStates articleUserStates = null;
        boolean recommendTagTypeStringAndroidXDatabindingUtilEmpty = false;
        int RecommendTitleTextViewFullscreenVISIBLEGONE = 0;
        java.lang.String recommendTag = null;
        java.lang.String LengthTextToJavaLangObjectTypeStringAndroidContentResContext = null;
        app.model.Article article = playerState;
        int viewTextColorToJavaLangObjectViewTypeIntAndroidGraphicsColorToJavaLangObjectTypeInt = 0;
        java.lang.String ShareTitle = null;
        boolean isMuted = muted;
        java.lang.String articleTitleToJavaLangObjectTypeStringAndroidContentResContext = null;
        boolean isFullscreen = fullscreen;
        boolean articleHasRead = false;

        // If only bit 0x1 changed, the inner 0x14 block is skipped. The skipped values are written
        // only under 0x14 as well, so nothing stale is written.
        if ((dirtyFlags & 0x15L) != 0) {

                if ((dirtyFlags & 0x14L) != 0) {
                    if (article != null) {
                        // read article.title
                        articleTitleToJavaLangObjectTypeStringAndroidContentResContext = article.getTitle();
                        // read article.userStates
                        articleUserStates = article.getUserStates();
                        // read article.recommendTag
                        recommendTag = article.getRecommendTag();
                        // read article.lengthText(getRoot().getContext())
                        LengthTextToJavaLangObjectTypeStringAndroidContentResContext = article.getLengthText(getRoot().getContext());
                        // read article.shareTitle
                        ShareTitle = article.getShareTitle();
                    }

                    // A null article or null userStates leaves hasRead false, so the subtitle gets
                    // textPrimary rather than textHint.
                    if (articleUserStates != null) {
                        // read article.userStates.hasRead
                        articleHasRead = articleUserStates.getHasRead();
                    }
                    if ((dirtyFlags & 0x14L) != 0) {
                        if (articleHasRead) {
                                dirtyFlags |= 0x40L;
                            }
                            else {
                                dirtyFlags |= 0x20L;
                            }
                    }

                    // read article.userStates.hasRead ? R.color.textHint : R.color.textPrimary
                    viewTextColorToJavaLangObjectViewTypeIntAndroidGraphicsColorToJavaLangObjectTypeInt = ViewDataBinding.getColorFromResource(subtitleText, (articleHasRead) ? (com.veltadex.mobile.R.color.textHint) : (com.veltadex.mobile.R.color.textPrimary));
                }
        }
        // Bit 0x100 is set when fullscreen is true and 0x80 when it is false, whenever the
        // article, fullscreen or invalidate bit changed.
        if ((dirtyFlags & 0x1cL) != 0) {
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (isFullscreen) {
                            dirtyFlags |= 0x100L;
                        }
                        else {
                            dirtyFlags |= 0x80L;
                        }
                }
        }
        // recommendTag is read again here because a pass with only bit 0x8 skips the 0x14 block.
        // For example, flags 0x8 with fullscreen true would otherwise test a null tag and hide the
        // title.
        if ((dirtyFlags & 0x100L) != 0) {
                if (article != null) {
                    // read article.recommendTag
                    recommendTag = article.getRecommendTag();
                }
                // read !TextUtils.isEmpty(article.recommendTag)
                recommendTagTypeStringAndroidXDatabindingUtilEmpty = !TextUtils.isEmpty(recommendTag);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                // When not fullscreen, the visibility test is forced false whatever the tag holds.
                // Fullscreen true with tag "x" gives VISIBLE, and fullscreen false gives GONE.
                if (!isFullscreen) {
                    recommendTagTypeStringAndroidXDatabindingUtilEmpty = false;
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (recommendTagTypeStringAndroidXDatabindingUtilEmpty) {
                            dirtyFlags |= 0x400L;
                        }
                        else {
                            dirtyFlags |= 0x200L;
                        }
                }
                // read (fullscreen && !TextUtils.isEmpty(article.recommendTag)) ? View.VISIBLE : View.GONE
                RecommendTitleTextViewFullscreenVISIBLEGONE = ((recommendTagTypeStringAndroidXDatabindingUtilEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {

            // These five writes run only for article or invalidate changes. titleText gets
            // recommendTag as its text here, while its visibility is set separately below.
            n0.BindingAdapters.setTextOrHide(this.durationText, LengthTextToJavaLangObjectTypeStringAndroidContentResContext);
            app.binding.list.ViewBindings.loadImageWithRadius(this.playIcon, ShareTitle);
            n0.BindingAdapters.setTextOrHide(this.titleText, recommendTag);
            // Color and text are both written in the same 0x14 pass, so the subtitle's color
            // always matches the current article's hasRead.
            this.subtitleText.setTextColor(viewTextColorToJavaLangObjectViewTypeIntAndroidGraphicsColorToJavaLangObjectTypeInt);
            n0.BindingAdapters.setTextOrHide(this.subtitleText, articleTitleToJavaLangObjectTypeStringAndroidContentResContext);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // This also runs when only the expanded value changed, and it passes the live article
            // and muted fields.
            app.binding.list.ViewBindings.setTitleText(this.positionText, article, isMuted);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // This runs only on the invalidate bit, because mCallback4 never changes after
            // construction.
            this.mboundView0.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // This runs after the setTextOrHide call on titleText, so when both run in one pass,
            // this visibility is the one that stays.
            this.titleText.setVisibility(RecommendTitleTextViewFullscreenVISIBLEGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): expanded
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): playback
        flag 3 (0x8L): muted
        flag 4 (0x10L): null
        flag 5 (0x20L): !playback.userStates.hasRead
        flag 6 (0x40L): playback.userStates.hasRead
        flag 7 (0x80L): !muted
        flag 8 (0x100L): muted
        flag 9 (0x200L): recommend tag hidden
        flag 10 (0x400L): recommend tag shown
    flag mapping end*/
}
