/*
 * Binds a Notification to a reporter list item: the sending user's name and a relative time built
 * from the creation timestamp. setModel, or setVariable with id 44, stores the model, sets dirty
 * bit 1 and requests a rebind; invalidateAll replaces the bits with 2. executeBindings takes and
 * clears the bits under the lock and, when either bit is set, writes the name into hintText and
 * the time into labelFive.
 */
package app.binding;

import android.content.Context;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.Notification;
import app.model.User;
import app.util.misc.RelativeTimeFormatter;
import com.veltadex.mobile.R;

public class ItemNotificationReporterBindingImpl extends FiveTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Four labels are found by id in slots 3 to 6; slots 0 to 2 are the root, hintText and
        // labelFive.
        sViewsWithIds.put(R.id.label, 3);
        sViewsWithIds.put(R.id.labelUser, 4);
        sViewsWithIds.put(R.id.labelResult, 5);
        sViewsWithIds.put(R.id.hint, 6);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final TextView hintText;

    // dirty flag
    private long mDirtyFlags = -1;

    public ItemNotificationReporterBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemNotificationReporterBindingImpl(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // hintText is slot 1, a separate view from the slot 6 view handed to the superclass as its
        // first view argument.
        this.hintText = (TextView) bindings[1];
        this.hintText.setTag(null);
        this.labelFive.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setModel(@Nullable Notification model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the bits with 2 overrides the initial -1 set at construction; mask 3 still
            // covers it, so the first pass binds both texts.
            mDirtyFlags = 2;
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
        // Any id other than 44 is left unhandled and returns false.
        if (44 == variableId) {
            setModel((Notification) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String dateString = null;
        String name = null;
        String createdAt= null;
        User from = null;
        synchronized (this) {
            // Copying then zeroing under the lock keeps a concurrent setModel's bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Notification notificationModel = this.mModel;
        // Selected applying property for databinding
        if ((dirtyFlags & 3L) != 0) {
            final Context context = this.getRoot().getContext();
            final Resources res = context.getResources();
            // A null model or a null sender yields a null name; a null model also passes a null
            // timestamp to RelativeTimeFormatter.
            from = notificationModel != null ? notificationModel.getFrom() : null;
            createdAt = notificationModel != null ? notificationModel.getCreatedAt() : null;
            dateString = RelativeTimeFormatter.formatRelativeTime(res, createdAt);
            name = from != null? from.getName() : null;
        }
        // Implemented property applying
        if ((dirtyFlags & 3L) != 0) {
            // Both texts are written through the stock TextViewBindingAdapter on each pass that
            // saw a dirty bit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(hintText, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(labelFive, dateString);
        }
    }
}
