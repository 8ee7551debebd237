/*
 * Shows a search-history keyword in a text view that is the layout root, and turns a tap on it
 * into a search. setText (id 12) sets dirty bit 0x1 and setModel (id 16) sets 0x2. executeBindings
 * refreshes the text when 0x1 or the full bit 0x4 is set and attaches the click listener only on a
 * full pass. That listener is created once in the constructor with source id 1 and calls
 * _internalCallbackOnClick, which reads the current text and model at the moment of the tap.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class LayoutSearchHistoryBindingImpl extends ModelBinding implements com.veltadex.mobile.generated.callback.OnClickListener.Listener {

    /**
     * All bits set until the constructor's invalidateAll narrows the flags to 0x4.
     */
    private long dirtyFlags = -1;
    @Nullable
    private static final IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final SparseIntArray sViewsWithIds =
            null;
    // views
    private final android.widget.TextView keywordText;
    private final android.view.View.OnClickListener clickListener;

    public LayoutSearchHistoryBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot: the root text view itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private LayoutSearchHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.keywordText = (android.widget.TextView) bindings[0];
        this.keywordText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.veltadex.mobile.generated.callback.OnClickListener(this, 1);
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
            // 0x4 is the full bit; it is the only bit that makes executeBindings attach the click
            // listener.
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
        if (12 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (16 == variableId) {
            setModel((app.model.SearchListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable app.model.SearchListener Model) {
        this.mModel = Model;
        synchronized(this) {
            // No mask in executeBindings tests 0x2, so a new model refreshes no view; the tap
            // handler reads the field directly instead.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // Read at tap time, so a tap uses the latest values from setText and setModel, even if no
        // binding pass has run since.
        java.lang.String text = this.mText;

        app.model.SearchListener model = this.mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;

        modelJavaLangObjectNull = (model) != (null);
        // With a null model a tap does nothing; the text is passed on even when it is null.
        if (modelJavaLangObjectNull) {

            // Passes the keyword together with the fixed source label "search_history".
            model.searchKeyword(text, "search_history");
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String text = this.mText;

        // Mask 0x5 is the text bit 0x1 plus the full bit 0x4; for example, setText alone leaves
        // the flags at 0x1 and updates only the text.
        if ((dirtyFlags & 0x5L) != 0) {

            app.adapters.BindingAdapters.setTextOrHide(this.keywordText, text);
        }
        // Only a full pass (construction or invalidateAll) sets the listener; later setText calls
        // leave it as it is.
        if ((dirtyFlags & 0x4L) != 0) {

            this.keywordText.setOnClickListener(clickListener);
        }
    }
}
