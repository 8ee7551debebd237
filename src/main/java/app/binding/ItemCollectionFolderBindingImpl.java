/*
 * Binds a CollectionFolder model into a header row of three text views. titleText gets the
 * localized count string built from the model's count, subtitleText gets the description and is
 * hidden when it is empty, and actionText gets the model title. setModel stores the model and sets
 * a dirty bit, and executeBindings later reads the bits under a lock and rewrites all three views
 * together. No observable fields are tracked, so edits inside the model appear only after setModel
 * or invalidateAll is called again.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;

import app.adapters.BindingAdapters;

public class ItemCollectionFolderBindingImpl extends HeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids of views without binding expressions, placed in slots 4 to 7 so the super constructor
     * still receives them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image2, 4);
        sViewsWithIds.put(R.id.image3, 5);
        sViewsWithIds.put(R.id.image1, 6);
        sViewsWithIds.put(R.id.contentBarrier, 7);
    }
    /**
     * Bit 0x1 marks a new model and 0x2 a full invalidation, while 0x4 and 0x8 record which
     * description branch was taken. The constructor's invalidateAll replaces the initial -1 with
     * 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mRoot;

    /**
     * mapBindings fills 8 slots: the root at 0, the three bound text views at 1 to 3, and the
     * id-only views at 4 to 7.
     */
    public ItemCollectionFolderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, sViewsWithIds));
    }
    private ItemCollectionFolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (Barrier) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[1]
            );
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Accepts only id 20, the id setModel notifies; any other id returns false and leaves the
     * binding untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setModel((app.model.CollectionFolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable app.model.CollectionFolder model) {
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * A model change (0x1) and a full invalidation (0x2) both fall under mask 0x3, so any pass
     * that does work rewrites all three views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.model.CollectionFolder model = this.mModel;
        java.lang.String modelTitleGetResourcesGetStringModelCountModelDescriptionLengthTitle = null;
        java.lang.String model1Title = null;
        int model1Count = 0;
        java.lang.String model1Description = null;
        int modelDescriptionLengthTitleVisibility = View.GONE;

        // With a null model the count stays 0 and the title text is still built, as
        // collect_content_count formatted with 0, while the description and the title stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read model.count
                    model1Count = model.getCount();
                    // read model.description
                    model1Description = model.getDescription();
                    // read model.title
                    model1Title = model.getTitle();
                }


                // read titleText.getResources().getString(R.string.collect_content_count, model.count)
                modelTitleGetResourcesGetStringModelCountModelDescriptionLengthTitle = titleText.getResources().getString(R.string.collect_content_count, model1Count);


                // A null description and an empty one both give length 0, which hides
                // subtitleText; a 12-character description gives VISIBLE.
                int modelDescriptionLength = 0;
                modelDescriptionLength = (model1Description != null) ? model1Description.length() : 0;
            // read (model.description.length() > 0)
            boolean modelDescriptionLengthGt0 = (modelDescriptionLength) > (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(modelDescriptionLengthGt0) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read (model.description.length() > 0) ? View.VISIBLE : View.GONE
                modelDescriptionLengthTitleVisibility = ((modelDescriptionLengthGt0) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setTextOrHide(this.titleText, modelTitleGetResourcesGetStringModelCountModelDescriptionLengthTitle);
            BindingAdapters.setTextOrHide(this.subtitleText, model1Description);
            // This call comes after setTextOrHide, so the description-length rule sets the final
            // visibility of subtitleText.
            this.subtitleText.setVisibility(modelDescriptionLengthTitleVisibility);
            BindingAdapters.setTextOrHide(this.actionText, model1Title);
        }
    }
}
