package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;

import app.model.Group2;
import app.binding.list.ViewBindings;

import app.adapters.BindingAdapters;

/**
 * Shows a Group2's name, introduction and image; the status icon is located by id and not bound
 * here.
 */
public class ItemGroupSelectorBindingImpl extends ItemStatusBindingBase {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS =
            new SparseIntArray();

    static {
        // Only status comes from the id map, in slot 4; slots 1 to 3 are found by tag and 0 is the
        // root.
        VIEWS_WITH_IDS.put(R.id.status, 4);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Bit 0x1 marks a new group and 0x2 a full invalidation.
     */
    private long dirtyFlags = -1;

    public ItemGroupSelectorBindingImpl(final DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    private ItemGroupSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[3],
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (ImageView) bindings[4]);
        this.groupIntroduction.setTag(null);
        this.groupIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.groupName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 21 matches the id setGroup passes to notifyPropertyChanged; any other id is refused with
        // false.
        if (21 == variableId) {
            setGroup((Group2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGroup(Group2 group) {
        this.group = group;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copy and clear under the lock so a concurrent setGroup keeps its bit for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Group2 group = this.group;
        String nameTextItemName = null;
        String introductionTextItemIntroduction = null;
        String imageViewItemImage = null;
        if ((dirtyFlags & 0x3L) != 0) {
// A null group leaves all three values null, so the views receive null rather than keeping the
// previous group's values.
if(group != null) {
                    // read group.name
                    nameTextItemName = group.getName();
                    // read group.image
                    imageViewItemImage = group.getImage();
                    // read group.introduction
                    introductionTextItemIntroduction = group.getIntroduction();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Runs for a new group and for a full invalidation alike.
            BindingAdapters.setTextOrHide(this.groupIntroduction, introductionTextItemIntroduction);
            ViewBindings.loadImage(this.groupIcon, imageViewItemImage);
            BindingAdapters.setTextOrHide(this.groupName, nameTextItemName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
