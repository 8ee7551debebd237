/*
 * Fills one lottery result row from an AwardRecord: the action button's label and alpha, the award
 * type icon, the award name and the time string. setComment, or setVariable with id 18, stores the
 * record, sets dirty bit 0x1 and requests a rebind; invalidateAll replaces the bits with 0x2.
 * executeBindings takes and clears those bits under the lock and, when either is set, reads the
 * record and writes every bound view in one pass. A null record still gets a full pass, with empty
 * texts and the not-completed button state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.Award;
import app.model.AwardRecord;
import com.veltadex.mobile.R;

/**
 * Binds an AwardRecord, passed through setComment, to the button text and alpha, the award icon,
 * the award name and the timeText.
 */
public class ItemLotteryResultBindingImpl extends CommentBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    private final android.widget.ImageView iconView;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the icon background is found by id, in slot 5; slots 0 to 4 hold the root, icon,
        // button, award name and time views.
        sViewsWithIds.put(R.id.iconBackground, 5);
    }

    // dirty flags: 0x1 comment, 0x2 invalidate all, 0x4-0x20 completed branches
    private long mDirtyFlags = -1L;

    public ItemLotteryResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent,
                root, 6, sIncludes, sViewsWithIds));
    }

    private ItemLotteryResultBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (TextView) bindings[2],
                (View) bindings[5],
                (TextView) bindings[3],
                (TextView) bindings[4]);
        // The tag used to find each view during mapping is cleared after it is cast.
        this.button.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.awardName.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, so a full pass follows whatever was pending; mask 0x3 in
            // executeBindings covers this bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 18 is the record; other ids are reported as unhandled by returning false.
        if (18 == variableId) {
            setComment((app.model.AwardRecord) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setComment(@Nullable app.model.AwardRecord Comment) {
        this.mComment = Comment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock lets a concurrent setComment set a fresh bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.model.AwardRecord comment = this.mComment;
        float actionAlpha = 0.0f;
        int iconRes = 0;
        Award.AwardType awardType = null;
        java.lang.String actionText = null;
        java.lang.String formattedTime;
        java.lang.String name;

        if ((dirtyFlags & 0x3L) != 0) {
            app.model.Award award;
            boolean completed;
            // A null record leaves award null and completed false, so the row shows the default
            // action label at full alpha with no name or time.
            if (comment != null) {
                award = comment.getAward();
                completed = comment.isCompleted();
                formattedTime = comment.getFormattedTime();
            } else {
                formattedTime = null;
                award = null;
                completed = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (completed) {
                    dirtyFlags |= 0x8L | 0x20L;
                } else {
                    dirtyFlags |= 0x4L | 0x10L;
                }
            }
            if (award != null) {
                name = award.getName();
                awardType = award.getType();
            } else {
                name = null;
            }
            // Completed records take the lottery_result_action_completed label, others
            // lottery_result_action.
            actionText = this.button.getResources()
                    .getString(completed ? R.string.lottery_result_action_completed : R.string.lottery_result_action);
            // A completed record dims the button to 0.4 alpha. Otherwise it stays at 1.0.
            actionAlpha = completed ? 0.4f : 1.0f;
            // With no award or no award type, the icon resource stays 0 when passed to
            // setImageResource.
            if (awardType != null) {
                iconRes = awardType.getIconRes();
            }
        } else {
            name = null;
            formattedTime = null;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.button, actionText);
            this.iconView.setImageResource(iconRes);
            TextViewBindingAdapter.setText(this.awardName, name);
            TextViewBindingAdapter.setText(this.timeText, formattedTime);
            // View.setAlpha exists from API level 11, so older builds keep the button at its
            // default alpha.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.button.setAlpha(actionAlpha);
            }
        }
    }
}
