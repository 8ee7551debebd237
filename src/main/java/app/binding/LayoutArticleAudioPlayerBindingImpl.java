/*
 * Holds the views of an article audio player layout: progress bar, cover image, action button,
 * close button, and the root ConstraintLayout. It binds no variables. The dirty flags only track
 * whether a binding pass is pending, and executeBindings clears them without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;

public class LayoutArticleAudioPlayerBindingImpl extends ArticleAudioPlayerBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Slot numbers: progress 1, cover 2, action 3, close 4, and the root is slot 0.
     */
    private static final SparseIntArray VIEWS_WITH_IDS =
            new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.progress, 1);
        VIEWS_WITH_IDS.put(R.id.cover, 2);
        VIEWS_WITH_IDS.put(R.id.action, 3);
        VIEWS_WITH_IDS.put(R.id.close, 4);
    }

    private final ConstraintLayout rootLayout;
    /**
     * All bits start set, and the constructor's invalidateAll call replaces them with 0x1.
     */
    private long dirtyFlags = -1;

    public LayoutArticleAudioPlayerBindingImpl(final DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    private LayoutArticleAudioPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives these views in the order action, close, cover, progress, as
        // selected by slot index.
        super(bindingComponent, root, 0,
                (ImageView) bindings[3],
                (ImageView) bindings[4],
                (ImageView) bindings[2],
                (ProgressBar) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit keeps hasPendingBindings true until the next pass.
            dirtyFlags = 0x1L;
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
        // The result is true for any id, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, since no view depends on a variable.
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
