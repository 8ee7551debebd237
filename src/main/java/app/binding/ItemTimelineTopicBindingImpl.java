/*
 * Binds one Topic into a card layout. The constructor maps the layout into a 19-slot array, passes
 * most views to the superclass, keeps the root and two groups itself, and schedules a full bind.
 * setTopic, or setVariable with id 68, stores the topic and sets bit 1, while invalidateAll sets
 * bit 2. executeBindings reads and clears those flags under a lock on this object, builds every
 * string and visibility from one local copy of the topic, and writes all the views in a single
 * block.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.veltadex.mobile.R;

import app.model.Article;
import app.model.Comment;
import app.model.Topic;

import java.util.List;

/**
 * Binds a Topic: its counts, description, duration, participants and heading. It also switches
 * between two groups depending on whether hot comments exist.
 */
public class ItemTimelineTopicBindingImpl extends ArticleCardBinding  {

    /**
     * With no included layouts, mapBindings has no nested bindings to create.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The views at indexes 10 to 18 are passed to the superclass but not bound here.
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.label, 11);
        sViewsWithIds.put(R.id.icon, 12);
        sViewsWithIds.put(R.id.labelArea, 13);
        sViewsWithIds.put(R.id.labelGroup, 14);
        sViewsWithIds.put(R.id.hotComment, 15);
        sViewsWithIds.put(R.id.contentBarrier, 16);
        sViewsWithIds.put(R.id.likeIcon, 17);
        sViewsWithIds.put(R.id.commentIcon, 18);
    }
    // views
    private final ConstraintLayout rootLayout;
    /**
     * Both groups sit at slots 3 and 5 and are held here only so their visibility can be toggled.
     */
    private final Group firstGroup;
    private final Group secondGroup;
    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    public ItemTimelineTopicBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 19 is the array size, indexes 0 to 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemTimelineTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are positional and follow the superclass's parameter order, not the slot
        // order. A view of the wrong type in a slot fails its cast here.
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (TextView) bindings[2]
            , (android.view.View) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (TextView) bindings[11]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (TextView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
        );
        // Clears the tags that mapBindings used to find each bound view, which frees the view
        // tags.
        this.title.setTag(null);
        this.author.setTag(null);
        this.date.setTag(null);
        this.summary.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstGroup = (androidx.constraintlayout.widget.Group) bindings[3];
        this.firstGroup.setTag(null);
        this.secondGroup = (androidx.constraintlayout.widget.Group) bindings[5];
        this.secondGroup.setTag(null);
        this.extra.setTag(null);
        this.tag.setTag(null);
        this.footer.setTag(null);
        // Links the root view to this binding so the binding can be found from the view.
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first scheduled bind can touch all
        // of them.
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
        synchronized(this) {
                // Bit 2 is the full rebind and setTopic sets bit 1; both pass mask 3.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observables are tracked and field changes never cause
        // a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 68 is the only accepted id.
        if (68 == variableId) {
            setTopic((Topic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only records the value and marks bit 1. The views change on the next executeBindings pass. A
     * null topic is accepted and gives the defaults.
     */
    public void setTopic(Topic Topic) {
        this.topic = Topic;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setTopic during binding leaves bit 1 set for
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value below comes from this one local reference, so a concurrent setTopic cannot
        // mix two topics in one pass.
        Topic topic = this.topic;
        Article.Statistics statistics = null;
        java.lang.String commentCountText = null;
        int expiredVisibility = 0;
        java.lang.String description = null;
        java.lang.String participantsText = null;
        java.lang.String headingText = null;
        java.lang.String likeCountText = null;
        int secondGroupVisibility = 0;
        java.lang.String heading = null;
        java.lang.String durationText = null;
        int firstGroupVisibility = 0;

        if ((dirtyFlags & 3L) != 0) {
                // With a null topic: daysLeft is 0 (so the duration stays visible), counts are 0
                // and hot comments count as empty.
                int daysLeft = 0;
                int participantCount = 0;
                List<Comment> hotComment = null;
                if(topic != null) {
                        statistics = topic.getStatistics();
                        description = topic.getDescription();
                        daysLeft = topic.getDaysLeft();
                        participantCount = topic.getParticipantCount();
                        hotComment = topic.getHotComments();
                        heading = topic.getHeading();
                }
                // These stay 0 when statistics is missing, and they become the text "0" below, not
                // null.
                int likeCount = 0;
                int commentCount = 0;
                if(statistics != null) {
                        likeCount = statistics.getLikeCount();
                        commentCount = statistics.getCommentCount();
                }
                // Only negative values count as expired: daysLeft -1 hides the duration, while 0
                // still shows it.
                boolean expired = daysLeft < 0;
                // The duration is formatted even when expired; only its visibility hides it.
                durationText = date.getResources().getString(R.string.vote_duration_timeline, daysLeft);
                // The count is formatted even when it is 0. For example, a null topic still yields
                // a participants string built with 0.
                participantsText = extra.getResources().getString(R.string.topic_participants_timeline, participantCount);
                headingText = tag.getResources().getString(R.string.topic_timeline_title_prefix, heading);
            if((dirtyFlags & 3L) != 0) {
                    if(expired) {
                            // Bits 128/64 here and 8/32/4/16 below only record branches; nothing
                            // reads them.
                            dirtyFlags |= 128L;
                    }
                    else {
                            dirtyFlags |= 64L;
                    }
            }
                // A null list counts as size 0.
                int hotCommentSize = hotComment != null ? hotComment.size() : 0;
                // Raw counts are shown, not formatCount, so 12000 appears as "12000".
                likeCountText = String.valueOf(likeCount);
                commentCountText = String.valueOf(commentCount);
                // For example, daysLeft -3 gives GONE and daysLeft 5 gives VISIBLE.
                expiredVisibility = expired ? View.GONE : View.VISIBLE;
                boolean hotCommentIsEmpty = hotCommentSize == 0;
            if ((dirtyFlags & 3L) != 0) {
                if (hotCommentIsEmpty) {
                        dirtyFlags |= 8L;
                        dirtyFlags |= 32L;
                }
                else {
                        dirtyFlags |= 4L;
                        dirtyFlags |= 16L;
                }
            }
                // Exactly one group is visible: firstGroup when there are no hot comments,
                // secondGroup otherwise.
                secondGroupVisibility = hotCommentIsEmpty ? View.GONE : View.VISIBLE;
                firstGroupVisibility = hotCommentIsEmpty ? View.VISIBLE : View.GONE;
        }
        // Any set bit in mask 3 rewrites every view together, so one setTopic call refreshes the
        // whole card.
        if ((dirtyFlags & 3L) != 0) {
            // By these calls, title shows the comment count, summary the like count, author the
            // description and footer the heading.
            TextViewBindingAdapter.setText(this.title, commentCountText);
            TextViewBindingAdapter.setText(this.author, description);
            TextViewBindingAdapter.setText(this.date, durationText);
            // The text is written before the visibility, so an expired topic still holds its
            // duration text while hidden.
            this.date.setVisibility(expiredVisibility);
            TextViewBindingAdapter.setText(this.summary, likeCountText);
            this.firstGroup.setVisibility(firstGroupVisibility);
            this.secondGroup.setVisibility(secondGroupVisibility);
            TextViewBindingAdapter.setText(this.extra, participantsText);
            TextViewBindingAdapter.setText(this.tag, headingText);
            // footer receives the raw heading, while tag receives it wrapped in the title prefix
            // string.
            TextViewBindingAdapter.setText(this.footer, heading);
        }
    }
}
