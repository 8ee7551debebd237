/*
 * Binds a Group2 panel model into a FrameLayout root: its name, image and introduction go to the
 * title text, a rounded icon image and the subtitle text. setPanelModel stores the model and sets
 * bit 1, and invalidateAll sets bit 2. executeBindings snapshots and clears the bits, reads the
 * model when either bit is set and pushes the three values to the views. The show-all controls,
 * the info container and the collapse view are only mapped and passed to the superclass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;

public class ItemGroupInfoBindingImpl extends QuestPanelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the info container, show-all controls and collapse view to slots 4 through 10; slots 1
     * to 3 hold the views whose tags the constructor clears.
     */
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.infoContainer, 4);
        viewIds.put(R.id.showAllText, 5);
        viewIds.put(R.id.showAllIcon, 6);
        viewIds.put(R.id.showAllMask, 7);
        viewIds.put(R.id.showAll, 8);
        viewIds.put(R.id.showAllGroup, 9);
        viewIds.put(R.id.collapse, 10);
    }

    private final android.widget.FrameLayout root;
    /**
     * Bit 1 marks a new panel model and bit 2 a full invalidation. Starting at -1 keeps the
     * binding pending until its first pass.
     */
    private long dirtyFlags = -1L;


    public ItemGroupInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11,
                includes, viewIds));
    }

    private ItemGroupInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.LinearLayout) bindings[10],
                (android.widget.TextView) bindings[3],
                (android.widget.ImageView) bindings[1],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[4],
                (android.widget.TextView) bindings[2],
                (android.view.View) bindings[8],
                (androidx.constraintlayout.widget.Group) bindings[9],
                (android.widget.ImageView) bindings[6],
                (android.view.View) bindings[7],
                (android.widget.TextView) bindings[5]
        );
        this.iconImage.setTag(null);
        this.root = (android.widget.FrameLayout) bindings[0];
        this.root.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 2, which the 0x3 mask in executeBindings handles the same way
            // as a new model.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 21 is the id setPanelModel reports through notifyPropertyChanged; any other id returns
        // false.
        if (21 == variableId) {
            setPanelModel((app.model.Group2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPanelModel(@Nullable app.model.Group2 PanelModel) {
        // The panel model is kept in the field mPanelModel, which executeBindings reads.
        this.mPanelModel = PanelModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given 0 local fields, so no field change is handled and the method
        // always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.model.Group2 panelModel = this.mPanelModel;
        java.lang.String PanelModelName = null;
        java.lang.String PanelModelImage = null;
        java.lang.String PanelModelIntro = null;

        // The three values stay null when the model is null, so the views are cleared instead of
        // keeping the old text or image.
        if ((dirtyFlags & 0x3L) != 0) {



                if (panelModel != null) {
                    // read panelModel.name
                    PanelModelName = panelModel.getName();
                    // read panelModel.image
                    PanelModelImage = panelModel.getImage();
                    // read panelModel.intro
                    PanelModelIntro = panelModel.getIntroduction();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for either bit. For example, after invalidateAll alone, the current model is
            // re-read and applied again to all three views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, PanelModelIntro);
            app.binding.list.ViewBindings.loadImageWithRadius(this.iconImage, PanelModelImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, PanelModelName);
        }
    }
}
