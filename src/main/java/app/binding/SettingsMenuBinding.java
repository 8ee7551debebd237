/*
 * Binds a user to a settings menu header, putting the avatar into iconImage and the name into
 * nameText. setMenuItem stores the user and sets dirty bit 1, invalidateAll sets bit 2, and
 * executeBindings reads the user when either bit is set. The edit profile, feedback and setting
 * views are handed to the superclass but get no data or listeners here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import app.binding.list.ViewBindings;
import app.model.User;
import com.veltadex.mobile.R;

public class SettingsMenuBinding extends ListItemBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the 12-entry array; slots 0 to 2, the root, iconImage and
     * nameText, have no entry and the constructor clears their tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.editProfile, 3);
        sViewsWithIds.put(R.ViewIds.editProfileIcon, 4);
        sViewsWithIds.put(R.ViewIds.editProfileText, 5);
        sViewsWithIds.put(R.ViewIds.feedback, 6);
        sViewsWithIds.put(R.ViewIds.feedbackIcon, 7);
        sViewsWithIds.put(R.ViewIds.feedbackText, 8);
        sViewsWithIds.put(R.ViewIds.setting, 9);
        sViewsWithIds.put(R.ViewIds.settingIcon, 10);
        sViewsWithIds.put(R.ViewIds.settingText, 11);
    }

    private final FrameLayout mRootLayout;
    /**
     * All bits start set until the constructor's invalidateAll replaces them with 2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SettingsMenuBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private SettingsMenuBinding(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1] // iconImage
                , (View) bindings[3] // editProfile
                , (ImageView) bindings[4] // editProfileIcon
                , (TextView) bindings[5] // editProfileText
                , (View) bindings[6] // feedback
                , (ImageView) bindings[7] // feedbackIcon
                , (TextView) bindings[8] // feedbackText
                , (TextView) bindings[2] // nameText
                , (View) bindings[9] // setting
                , (ImageView) bindings[10] // settingIcon
                , (TextView) bindings[11] // settingText
        );
        this.iconImage.setTag(null);
        this.mRootLayout = (FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Runs last so the first pass sees bit 2 and fills the avatar and name.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is the full-rebind bit; mask 0x3 in executeBindings covers it and the user
            // bit, so both lead to the same work.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so field changes never trigger a rebind.
        return false;
    }

    /// region Public API

    public void setMenuItem(User stateModel) {
        this.stateModel = stateModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // 69 is the variable id that setVariable routes to this setter.
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean ret = true;
        if (69 == variableId) {
            setMenuItem((User) variable);
        } else {
            ret = false;
        }
        return ret;
    }

    /// endregion

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing under the lock lets a setMenuItem call made during this pass queue another
            // pass.
            this.mDirtyFlags = 0L;
        }
        User stateModel = this.stateModel;
        java.lang.String stateModelAvatar = null;
        java.lang.String stateModelName = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null user, avatar and name both stay null and are passed below as null.
            if (stateModel != null) {
                // read stateModel.name
                stateModelName = stateModel.getName();
                // read stateModel.avatar
                stateModelAvatar = stateModel.getAvatar();
            }


        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // loadImage receives the avatar string, which may be null.
            ViewBindings.loadImage(this.iconImage, stateModelAvatar);
            BindingAdapters.setTextOrHide(this.nameText, stateModelName);
        }
    }

}
