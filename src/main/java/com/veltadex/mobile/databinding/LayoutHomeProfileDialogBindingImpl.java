/*
 * Implements the profile dialog binding. It locates twelve views once, then copies the user's name
 * and avatar into the name TextView and the avatar ImageView whenever they are marked dirty.
 * setUser stores the user, sets bit 0x1, notifies property 56 and requests a rebind; invalidateAll
 * sets bit 0x2 for a full refresh. executeBindings snapshots and clears the flags under the lock
 * and reads mUser outside it. A user set during a pass therefore sets its bit again and triggers
 * another pass.
 */
package com.veltadex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;

@SuppressWarnings("unchecked")
public class LayoutHomeProfileDialogBindingImpl extends LayoutHomeProfileDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The nine listed ids fill slots 3 to 11. avatar and name have no entry here and fill
        // slots 1 and 2 through their binding tags, with the root at slot 0, which makes twelve
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.editProfile, 3);
        sViewsWithIds.put(R.id.editProfileIcon, 4);
        sViewsWithIds.put(R.id.editProfileText, 5);
        sViewsWithIds.put(R.id.feedback, 6);
        sViewsWithIds.put(R.id.feedbackIcon, 7);
        sViewsWithIds.put(R.id.feedbackText, 8);
        sViewsWithIds.put(R.id.setting, 9);
        sViewsWithIds.put(R.id.settingIcon, 10);
        sViewsWithIds.put(R.id.settingText, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public LayoutHomeProfileDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutHomeProfileDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // avatar, the root and name are the views found through binding tags, so their tags are
        // cleared once mapping is done.
        this.avatar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Together with 0x1 from setUser, it makes up the 0x3
                // mask that executeBindings tests.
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
        // 56 is the id that setUser notifies. Any other id returns false and stores nothing, and a
        // value that is not a User fails the cast.
        if (56 == variableId) {
            setUser((com.veltadex.mobile.ui.model.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.veltadex.mobile.ui.model.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userName = null;
        java.lang.String userAvatar = null;
        com.veltadex.mobile.ui.model.User user = mUser;

        // Either bit 0x1 (user replaced) or 0x2 (full refresh) triggers the read. With a null user
        // both strings stay null, and the views are still updated, with null text and a null
        // avatar.
        if ((dirtyFlags & 0x3L) != 0) {



                if (user != null) {
                    // read user.name
                    userName = user.getName();
                    // read user.avatar
                    userAvatar = user.getAvatar();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.veltadex.mobile.ui.binding.BindingAdaptersKt.avatarSmall(this.avatar, userAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, userName);
        }
    }
}
