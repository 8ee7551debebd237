/*
 * Binds a source tile. setSource stores a Source whose avatar and name fill the image and name
 * views, and setContract stores a SourceSubscribeListener that is told about taps on the tile.
 * Each setter sets its own dirty bit (0x1 for the contract, 0x2 for the source) and schedules a
 * rebind, while bit 0x4 marks a full invalidate. executeBindings applies the source when 0x2 or
 * 0x4 is set and installs the container's click listener only on 0x4. The click goes through
 * _internalCallbackOnClick, which reads both stored values at click time.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class LayoutDiscoverSourceBindingImpl extends ImageLayoutBinding implements com.veltadex.mobile.generated.callback.OnClickListener.Listener {

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x4 before the
     * first pass.
     */
    private long dirtyFlags = -1;
    @Nullable
    private static final IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final SparseIntArray sViewsWithIds =
            null;
    // views
    private final android.widget.TextView sourceName;
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    private final android.view.View.OnClickListener clickListener;

    public LayoutDiscoverSourceBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutDiscoverSourceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
        );
        this.imageView.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.sourceName = (android.widget.TextView) bindings[2];
        this.sourceName.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.veltadex.mobile.generated.callback.OnClickListener(this, 1);
        // clickListener, built just above with callback source id 1, must exist before this first
        // invalidate because the pass it schedules attaches it to the container.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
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
        if (16 == variableId) {
            setContract((app.model.SourceSubscribeListener) variable);
        }
        else if (56 == variableId) {
            setSource((app.model.Source) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContract(@Nullable app.model.SourceSubscribeListener ItemModel) {
        this.mContract = ItemModel;
        synchronized(this) {
            // Bit 0x1 is in no mask of executeBindings, so swapping the listener redraws nothing.
            // The next click reads the new value.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setSource(@Nullable app.model.Source ImageModel) {
        this.mSource = ImageModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // Both values are read at click time, so the listener is told about the source bound at
        // that moment. With no contract the click is dropped, and a null source is still passed
        // on.
        app.model.SourceSubscribeListener itemModel = this.mContract;

        app.model.Source imageModel = this.mSource;
        // itemModel != null
        boolean itemModelJavaLangObjectNull = false;

        itemModelJavaLangObjectNull = (itemModel) != (null);
        if (itemModelJavaLangObjectNull) {

            itemModel.onSourceClicked(imageModel);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.model.Source imageModel = this.mSource;
        java.lang.String imageModelName = null;
        java.lang.String imageModelAvatar = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // A null source leaves name and avatar null, and both views are still called with
                // null below.
                if (imageModel != null) {
                    // read imageModel.name
                    imageModelName = imageModel.getName();
                    // read imageModel.avatar
                    imageModelAvatar = imageModel.getAvatar();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            app.binding.list.ViewBindings.loadImage(this.imageView, imageModelAvatar);
            app.adapters.BindingAdapters.setTextOrHide(this.sourceName, imageModelName);
        }
        // The listener is attached only on a full invalidate, since setSource and setContract
        // never set bit 0x4.
        if ((dirtyFlags & 0x4L) != 0) {

            this.container.setOnClickListener(clickListener);
        }
    }
}
