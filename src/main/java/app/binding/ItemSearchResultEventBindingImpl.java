/*
 * Binds a search result for an event post. It copies the post's title, reply, like and participant
 * counts, days until end and description into text views, and hides the time and description views
 * when the days are negative or the description is empty. setPost stores mPost and sets bit 0x1,
 * invalidateAll sets 0x2, and both request a rebind. executeBindings snapshots and clears the
 * bits, reads the post once under mask 0x3, formats its values, and then writes the views in one
 * block. No fields are observed, so later changes inside the post appear only after another
 * setPost or invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;

import app.adapters.BindingAdapters;

public class ItemSearchResultEventBindingImpl extends PostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The barrier, like icon, like group and comment icon are found by id into slots 7 to 10.
        // The text views in slots 1 to 6 are found through their tags, which the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentBarrier, 7);
        sViewsWithIds.put(R.id.likeIcon, 8);
        sViewsWithIds.put(R.id.likeGroup, 9);
        sViewsWithIds.put(R.id.commentIcon, 10);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mRoot;

    public ItemSearchResultEventBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, sViewsWithIds));
    }
    private ItemSearchResultEventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (ImageView) bindings[10]
            , (Barrier) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (Group) bindings[9]
            , (ImageView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.titleText.setTag(null);
        this.description.setTag(null);
        this.timeText.setTag(null);
        this.contentText.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.likeText.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor's call replaces the all-ones initial value, and 0x2 matches mask
                // 0x3, so the first pass binds every text view.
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
        if (18 == variableId) {
            setPost((app.model.SearchEventResultViewItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPost(@Nullable app.model.SearchEventResultViewItem post) {
        this.mPost = post;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The id passed to notifyPropertyChanged is the same id that setVariable accepts for the
        // post.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch handles no local field id, so every field change is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and cleared under the lock, so a setPost that arrives during this
            // pass sets fresh bits and requests its own rebind.
            mDirtyFlags = 0;
        }
        app.model.SearchEventResultViewItem post = this.mPost;
        java.lang.String postDaysUntilEndJGetResourcesGetStringVoteDurationTimelinePostDaysUntilEnd = null;
        java.lang.String postTitle = null;
        boolean postDaysUntilEndLt0 = false;
        // postDaysUntilEnd defaults to 0, so a null post counts as not yet ended and keeps the
        // time view visible.
        int postDaysUntilEnd = 0;
        java.lang.String postLikeCountValueOf = null;
        java.lang.String postParticipantCountJGetResourcesGetStringTopicParticipantsTimelinePostParticipantCount = null;
        java.lang.String postReplyCountValueOf = null;
        int postDaysUntilEndLt0Visibility = View.GONE;
        int postDescriptionVisibility = View.GONE;
        java.lang.String postDescription = null;
        // Counts default to 0, so with a null post the reply and like views show "0" and the
        // participant string is formatted with 0.
        int postLikeCount = 0;
        int postParticipantCount = 0;
        int postReplyCount = 0;

        // Mask 0x3 covers a new post (0x1) and a full rebind (0x2); with a null post, the title
        // and description stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (post != null) {
                    // read post.title
                    postTitle = post.getTitle();
                    // read post.replyCount
                    postReplyCount = post.getReplyCount();
                    // read post.participantCount
                    postParticipantCount = post.getParticipantCount();
                    // read post.daysUntilEnd
                    postDaysUntilEnd = post.getDaysUntilEnd();
                    // read post.description
                    postDescription = post.getDescription();
                    // read post.likeCount
                    postLikeCount = post.getLikeCount();
                }


                // read String.valueOf(post.replyCount)
                postReplyCountValueOf = String.valueOf(postReplyCount);
                // read likeText.getResources().getString(R.string.topic_participants_timeline, post.participantCount)
                postParticipantCountJGetResourcesGetStringTopicParticipantsTimelinePostParticipantCount = likeText.getResources().getString(R.string.topic_participants_timeline, postParticipantCount);
                // read timeText.getResources().getString(R.string.vote_duration_timeline, post.daysUntilEnd)
                postDaysUntilEndJGetResourcesGetStringVoteDurationTimelinePostDaysUntilEnd = timeText.getResources().getString(R.string.vote_duration_timeline, postDaysUntilEnd);
                // read post.daysUntilEnd < 0
                postDaysUntilEndLt0 = (postDaysUntilEnd) < (0);
                // read String.valueOf(post.likeCount)
                postLikeCountValueOf = String.valueOf(postLikeCount);
            if((dirtyFlags & 0x3L) != 0) {
                if(postDaysUntilEndLt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // A null description counts as length 0, so null and "" both hide the description
                // view.
                int postDescriptionLength = (postDescription != null) ? postDescription.length() : 0;
                // Example: daysUntilEnd -1 hides the time view, while 0 or 5 shows it with the
                // formatted vote duration string.
                postDaysUntilEndLt0Visibility = ((postDaysUntilEndLt0) ? (View.GONE) : (View.VISIBLE));
                // read post.description.length() == 0
                boolean postDescriptionEmpty = (postDescriptionLength) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(postDescriptionEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                postDescriptionVisibility = ((postDescriptionEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The mapping follows the code, not the view names. titleText gets the reply count,
            // description the description, contentText the like count and title the title.
            // String.valueOf never returns null for an int; 0 becomes "0".
            BindingAdapters.setTextOrHide(this.titleText, postReplyCountValueOf);
            BindingAdapters.setTextOrHide(this.description, postDescription);
            // Visibility is set after setTextOrHide, so this value is the one the description view
            // is left with.
            this.description.setVisibility(postDescriptionVisibility);
            BindingAdapters.setTextOrHide(this.timeText, postDaysUntilEndJGetResourcesGetStringVoteDurationTimelinePostDaysUntilEnd);
            // The same order lets the days test decide the time view's final visibility, even
            // though its text is formatted for negative values too.
            this.timeText.setVisibility(postDaysUntilEndLt0Visibility);
            BindingAdapters.setTextOrHide(this.contentText, postLikeCountValueOf);
            BindingAdapters.setTextOrHide(this.likeText, postParticipantCountJGetResourcesGetStringTopicParticipantsTimelinePostParticipantCount);
            // Every text view set in this block is written on each pass that matches, so none
            // keeps text from a previously bound post.
            BindingAdapters.setTextOrHide(this.title, postTitle);
        }
    }
}
