/*
 * Binds a Quest to a quest list item: title, description, icon, a progress string and an action
 * label whose enabled state follows completion. setComment, or setVariable with id 48, stores the
 * quest, sets dirty bit 0x1 and requests a rebind, and invalidateAll replaces the bits with 0x2.
 * executeBindings takes and clears the bits under the lock, reads the quest, records the complete
 * and progressive branches in local bits 0x4 to 0x20 as listed in the flag mapping at the end, and
 * writes all views when 0x1 or 0x2 was set.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;

public class ItemQuestBindingImpl extends CommentBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id-only views, every bound view comes from its tag, filling slots 0 to 5.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout mboundView0;

    public ItemQuestBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemQuestBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // The tag used to locate each view is cleared once it is cast.
        this.authorText.setTag(null);
        this.descriptionText.setTag(null);
        this.iconImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2 so the next pass, masked with 0x3, refreshes
                // every view.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 48 is the quest id; other ids return false as unhandled.
        if (48 == variableId) {
            setComment((app.model.Quest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(app.model.Quest Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setComment during this pass schedules another
            // pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable CommentIconDrawableComputeTypeGetDrawableAndroidContentContext = null;
        int visibleInvisibleViewDBindingViewsEVisibilityGone = 0;
        java.lang.String progressTextToJavaLangObjectTypeStringIntegerEProgressToJavaLangObjectLimitToJavaLangObject = null;
        java.lang.String CommentTitle = null;
        java.lang.String CommentDescription = null;
        app.model.Quest.Action commentAction = null;
        app.model.Quest Comment = mComment;
        java.lang.String commentActionLabel = null;
        boolean enableViewBEnabledIsCompleteIsCompleteEnableViewA = false;
        int CommentLimit = 0;
        int commentProgress = 0;
        boolean commentIsComplete = false;
        boolean CommentIsProgressive = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null quest, texts and drawable stay null, limit and progress 0, and both
                // booleans false, so the action reads as not complete and the progress view is
                // GONE.
                if (Comment != null) {
                    // read comment.description
                    CommentDescription = Comment.getDescription();
                    // read comment.limit
                    CommentLimit = Comment.getLimit();
                    // read comment.progress
                    commentProgress = Comment.getCurrentProgress();
                    // read comment.isComplete
                    commentIsComplete = Comment.isComplete();
                    // read comment.isProgressive
                    CommentIsProgressive = Comment.getProgressive();
                    // read comment.iconDrawable
                    CommentIconDrawableComputeTypeGetDrawableAndroidContentContext = Comment.getIconDrawable(getRoot().getContext());
                    // read comment.title
                    CommentTitle = Comment.getTitle();
                }
                // These branch bits exist only in the local copy; the 0x4 bit set here for an
                // incomplete quest is what lets the action label be read below.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (commentIsComplete) {
                            dirtyFlags |= 0x8L;
                        }
                        else {
                            dirtyFlags |= 0x4L;
                        }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (CommentIsProgressive) {
                            dirtyFlags |= 0x20L;
                        }
                        else {
                            dirtyFlags |= 0x10L;
                        }
                }

                // read progressText.getResources().getString(R.string.quest_progress, progress, limit)
                progressTextToJavaLangObjectTypeStringIntegerEProgressToJavaLangObjectLimitToJavaLangObject = progressText.getResources().getString(R.string.quest_progress, commentProgress, CommentLimit);
                // read !comment.isComplete
                enableViewBEnabledIsCompleteIsCompleteEnableViewA = !commentIsComplete;
                // read comment.isProgressive ? View.VISIBLE : View.GONE
                visibleInvisibleViewDBindingViewsEVisibilityGone = ((CommentIsProgressive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Reached only when the quest is not complete: the label comes from its action, or stays
        // null if there is none.
        if ((dirtyFlags & 0x4L) != 0) {

                if (Comment != null) {
                    // read comment.action
                    commentAction = Comment.getAction();
                }

                if (commentAction != null) {
                    // read comment.action.label
                    commentActionLabel = commentAction.getLabel();
                }
        }
        // A complete quest overrides the label with quest_status_finished, so the order of these
        // two blocks matters; for example, isComplete true gives that label with authorText
        // disabled.
        if ((dirtyFlags & 0x3L) != 0) {
            if (commentIsComplete) {
                // read R.string.quest_status_finished
                commentActionLabel = authorText.getResources().getString(R.string.quest_status_finished);
            }
        }
        else {
            commentActionLabel = null;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            app.adapters.BindingAdapters.setTextOrHide(this.authorText, commentActionLabel);
            this.authorText.setEnabled(enableViewBEnabledIsCompleteIsCompleteEnableViewA);
            app.adapters.BindingAdapters.setTextOrHide(this.descriptionText, CommentDescription);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconImage, CommentIconDrawableComputeTypeGetDrawableAndroidContentContext);
            app.adapters.BindingAdapters.setTextOrHide(this.progressText, progressTextToJavaLangObjectTypeStringIntegerEProgressToJavaLangObjectLimitToJavaLangObject);
            // Visibility is set after setTextOrHide, so for a non-progressive quest GONE is the
            // final state of the progress view.
            this.progressText.setVisibility(visibleInvisibleViewDBindingViewsEVisibilityGone);
            app.adapters.BindingAdapters.setTextOrHide(this.titleText, CommentTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): null
        flag 2 (0x4L): !comment.isComplete
        flag 3 (0x8L): comment.isComplete
        flag 4 (0x10L): !comment.isProgressive
        flag 5 (0x20L): comment.isProgressive
    flag mapping end*/
}
