/*
 * Binds a topic (app.model.Topic) to a detail layout. setInfo, or setVariable with id 68, stores
 * the topic and marks bit 0x1, and invalidateAll marks 0x2. executeBindings takes and clears the
 * flags, then derives every value from the one info field. Those values are formatted strings, up
 * to three participant avatar URLs and visibilities for the description image, the duration text,
 * the relative article text and each avatar. All views are then written in one block, with each
 * visibility applied after the text or image call for the same view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;

/**
 * Dirty bits: 0x1 info, 0x2 full rebind. Bits 0x4 to 0x8000 are only set on executeBindings' local
 * copy, one pair per null, negative or empty test.
 */
public class ItemTopicDetailBindingImpl extends ArticleInfoBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // imageMask and divider have no binding tag and are found by id at slots 12 and 13. The
        // root and the tagged views take slots 0 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageMask, 12);
        sViewsWithIds.put(R.id.divider, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout3;
    /**
     * Starts at -1, so the binding counts as pending until the constructor sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemTopicDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at 0, tagged views at 1 to 11, and the id-mapped views at 12 and 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemTopicDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.TextView) bindings[3]
                , (com.google.android.flexbox.FlexboxLayout) bindings[4]
                , (android.view.View) bindings[13]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (android.view.View) bindings[12]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        );
        this.descriptionText.setTag(null);
        this.descriptionImageContainer.setTag(null);
        this.authorText.setTag(null);
        this.coverImage.setTag(null);
        // Slot 0 is not passed to the superclass, so this class keeps the root layout itself.
        this.rootLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.participantsText.setTag(null);
        this.countText.setTag(null);
        this.headingText.setTag(null);
        this.avatar1.setTag(null);
        this.avatar2.setTag(null);
        this.avatar3.setTag(null);
        this.avatarLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so the first pass writes every view even before info is set.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone passes the only mask the write block tests (0x3), so every view is
            // rewritten.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 68 is accepted. Any other id changes nothing and returns false.
        if (68 == variableId) {
            setInfo((app.model.Topic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable app.model.Topic Info) {
        this.info = Info;
        synchronized(this) {
            // Every view depends on info, so this single bit triggers the whole write block.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field
        app.model.Topic info = this.info;

        java.lang.String participantsTextGetStringInfoParticipantCount = null;
        java.lang.String durationTextGetStringInfoDaysLeft = null;
        java.lang.String infoParticipantAvatarsInt1 = null;
        int infoParticipantAvatarsSizeViewVisibility = 0;
        java.lang.String infoParticipantAvatarsInt0 = null;
        int infoDaysLeftViewVisibility = 0;
        java.lang.String infoDescription = null;
        int infoDescriptionImageViewVisibility = 0;
        int infoRelativeArticleViewVisibility = 0;
        int infoParticipantAvatarsInt0ViewVisibility = 0;
        java.lang.String infoHeading = null;
        int infoParticipantAvatarsInt1ViewVisibility = 0;
        java.lang.String relativeArticleTextGetStringInfoRelativeArticleTitle = null;
        java.lang.String infoCover = null;
        java.lang.String infoParticipantAvatarsInt2 = null;
        int infoParticipantAvatarsInt2ViewVisibility = 0;

        // A null info leaves the strings null and the ints 0. participantsText and authorText
        // still get their formatted strings with 0, and authorText stays VISIBLE. The avatar row,
        // every avatar, the description image container and countText become GONE.
        if ((dirtyFlags & 0x3L) != 0) {
                int infoParticipantCount = 0;
                app.model.Image infoDescriptionImage = null;
                app.model.Article infoRelativeArticle = null;
                int infoDaysLeft = 0;
                java.util.List<java.lang.String> infoParticipantAvatars = null;

                if (info != null) {
                    // read info.participantCount
                    infoParticipantCount = info.getParticipantCount();
                    // read info.descriptionImage
                    infoDescriptionImage = info.getDescriptionImage();
                    // read info.relativeArticle
                    infoRelativeArticle = info.getRelativeArticle();
                    // read info.description
                    infoDescription = info.getDescription();
                    // read info.cover
                    infoCover = info.getCover();
                    // read info.daysLeft
                    infoDaysLeft = info.getDaysLeft();
                    // read info.participantAvatars
                    infoParticipantAvatars = info.getParticipantAvatars();
                    // read info.heading
                    infoHeading = info.getHeading();
                }


                // read @string/topic_participants
                participantsTextGetStringInfoParticipantCount = this.participantsText.getResources().getString(R.string.topic_participants, java.lang.Integer.valueOf(infoParticipantCount));


                // read info.descriptionImage == null
                boolean infoDescriptionImageNull = (infoDescriptionImage) == (null);
                // read info.relativeArticle != null
                boolean infoRelativeArticleNotNull = (infoRelativeArticle) != (null);
                // read info.daysLeft < 0
                boolean infoDaysLeftNegative = (infoDaysLeft) < (0);
                // read @string/vote_duration
                durationTextGetStringInfoDaysLeft = this.authorText.getResources().getString(R.string.vote_duration, java.lang.Integer.valueOf(infoDaysLeft));


                // Each test below records its outcome on the local flag copy, for example 0x800
                // when there is no description image and 0x400 otherwise. These bits never reach
                // mDirtyFlags.
                if((dirtyFlags & 0x3L) != 0) {
                    if(infoDescriptionImageNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(infoRelativeArticleNotNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(infoDaysLeftNegative) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read info.relativeArticle.title
                java.lang.String infoRelativeArticleTitle = infoRelativeArticle != null ? infoRelativeArticle.getTitle() : null;

                int infoParticipantAvatarsSize = 0;
                // getFromList returns null for an index past the end of the list. A list of two
                // avatars fills slots 0 and 1 and leaves slot 2 null. A null list leaves all three
                // null and the size 0.
                if (infoParticipantAvatars != null) {
                    // read info.participantAvatars.size()
                    infoParticipantAvatarsSize = infoParticipantAvatars.size();
                    // read info.participantAvatars[0]
                    infoParticipantAvatarsInt0 = ViewDataBinding.getFromList(infoParticipantAvatars, 0);
                    // read info.participantAvatars[2]
                    infoParticipantAvatarsInt2 = ViewDataBinding.getFromList(infoParticipantAvatars, 2);
                    // read info.participantAvatars[1]
                    infoParticipantAvatarsInt1 = ViewDataBinding.getFromList(infoParticipantAvatars, 1);
                }


                // read (info.descriptionImage == null) ? (View.GONE) : (View.VISIBLE)
                infoDescriptionImageViewVisibility = ((infoDescriptionImageNull) ? (View.GONE) : (View.VISIBLE));
                // read (info.relativeArticle != null) ? (View.VISIBLE) : (View.GONE)
                infoRelativeArticleViewVisibility = ((infoRelativeArticleNotNull) ? (View.VISIBLE) : (View.GONE));
                // read (info.daysLeft < 0) ? (View.INVISIBLE) : (View.VISIBLE)
                infoDaysLeftViewVisibility = ((infoDaysLeftNegative) ? (View.INVISIBLE) : (View.VISIBLE));
                // read @string/vote_relative_article
                relativeArticleTextGetStringInfoRelativeArticleTitle = this.countText.getResources().getString(R.string.vote_relative_article, infoRelativeArticleTitle);


                // read info.participantAvatars.size() == 0
                boolean infoParticipantAvatarsEmpty = (infoParticipantAvatarsSize) == (0);
                // read info.participantAvatars[0] == null
                boolean infoParticipantAvatarsInt0Null = (infoParticipantAvatarsInt0) == (null);
                // read info.participantAvatars[2] == null
                boolean infoParticipantAvatarsInt2Null = (infoParticipantAvatarsInt2) == (null);
                // read info.participantAvatars[1] == null
                boolean infoParticipantAvatarsInt1Null = (infoParticipantAvatarsInt1) == (null);

                if((dirtyFlags & 0x3L) != 0) {
                    if(infoParticipantAvatarsEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(infoParticipantAvatarsInt0Null) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(infoParticipantAvatarsInt2Null) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(infoParticipantAvatarsInt1Null) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read (info.participantAvatars.size() == 0) ? (View.GONE) : (View.VISIBLE)
                infoParticipantAvatarsSizeViewVisibility = ((infoParticipantAvatarsEmpty) ? (View.GONE) : (View.VISIBLE));
                // read (info.participantAvatars[2] == null) ? (View.GONE) : (View.VISIBLE)
                infoParticipantAvatarsInt2ViewVisibility = ((infoParticipantAvatarsInt2Null) ? (View.GONE) : (View.VISIBLE));
                // read (info.participantAvatars[0] == null) ? (View.GONE) : (View.VISIBLE)
                infoParticipantAvatarsInt0ViewVisibility = ((infoParticipantAvatarsInt0Null) ? (View.GONE) : (View.VISIBLE));
                // read (info.participantAvatars[1] == null) ? (View.GONE) : (View.VISIBLE)
                infoParticipantAvatarsInt1ViewVisibility = ((infoParticipantAvatarsInt1Null) ? (View.GONE) : (View.VISIBLE));
        }

        // Each setVisibility below runs after setTextOrHide for the same view, so it overrides any
        // visibility that call set. authorText becomes INVISIBLE, still taking space, when
        // daysLeft is negative. countText is GONE without a relative article.
        if ((dirtyFlags & 0x3L) != 0) {


                app.adapters.BindingAdapters.setTextOrHide(this.descriptionText, infoDescription);
                this.descriptionImageContainer.setVisibility(infoDescriptionImageViewVisibility);
                app.adapters.BindingAdapters.setTextOrHide(this.authorText, durationTextGetStringInfoDaysLeft);
                this.authorText.setVisibility(infoDaysLeftViewVisibility);
                // The cover uses loadImageFit, while the three avatars below use loadImage.
                app.binding.list.ViewBindings.loadImageFit(this.coverImage, infoCover);
                app.adapters.BindingAdapters.setTextOrHide(this.participantsText, participantsTextGetStringInfoParticipantCount);
                app.adapters.BindingAdapters.setTextOrHide(this.countText, relativeArticleTextGetStringInfoRelativeArticleTitle);
                this.countText.setVisibility(infoRelativeArticleViewVisibility);
                app.adapters.BindingAdapters.setTextOrHide(this.headingText, infoHeading);
                app.binding.list.ViewBindings.loadImage(this.avatar1, infoParticipantAvatarsInt0);
                this.avatar1.setVisibility(infoParticipantAvatarsInt0ViewVisibility);
                app.binding.list.ViewBindings.loadImage(this.avatar2, infoParticipantAvatarsInt1);
                this.avatar2.setVisibility(infoParticipantAvatarsInt1ViewVisibility);
                app.binding.list.ViewBindings.loadImage(this.avatar3, infoParticipantAvatarsInt2);
                this.avatar3.setVisibility(infoParticipantAvatarsInt2ViewVisibility);
                // The whole avatar row is hidden only for an empty or null list. Individual avatar
                // views are hidden by their own null checks.
                this.avatarLayout.setVisibility(infoParticipantAvatarsSizeViewVisibility);
        }
    }

}
