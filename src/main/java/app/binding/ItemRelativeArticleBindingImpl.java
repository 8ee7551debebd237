/*
 * Binds an Article's title into a row and forwards clicks on the row to an ArticleListener2.
 * setItem and setState mark bits 1 and 2. executeBindings writes the title for item or
 * full-invalidate changes and attaches the click listener only on a full invalidate. The click
 * path reads the current item and state at click time, so a new state takes effect without a
 * rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.veltadex.mobile.generated.callback.OnClickListener;
import app.model.Article;
import app.model.ArticleListener2;

public class ItemRelativeArticleBindingImpl extends ItemWithTextBinding implements com.veltadex.mobile.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener clickListener;
    /**
     * Bits: 1 the item, 2 the state, 4 a full invalidate; -1 keeps the binding pending until the
     * constructor's invalidateAll sets 4.
     */
    private long mDirtyFlags = -1L;

    public ItemRelativeArticleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Both slots are found by tags: 0 the ConstraintLayout root and 1 the title TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRelativeArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Created once with source id 1; clicks on the root call back into
        // _internalCallbackOnClick on this binding.
        clickListener = new com.veltadex.mobile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 5 maps to the article and 16 to the listener; other ids return false.
        if (5 == variableId) {
            setItem((Article) variable);
        }
        else if (16 == variableId) {
            setState((ArticleListener2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(Article Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setState(ArticleListener2 State) {
        this.state = State;
        synchronized(this) {
            // Bit 2 is in neither the 5 nor the 4 mask, so executeBindings writes nothing for it;
            // the new listener is simply read on the next click.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        Article item = this.item;
        ArticleListener2 state = this.state;

        boolean stateNotNull = state != null;
        if (stateNotNull) {
            state.onArticleClicked(item);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemGetTitle = null;
        Article item = this.item;

        // Mask 5 covers the item bit and the invalidate bit; a null item leaves the title null,
        // and that null is passed to setText.
        if ((dirtyFlags & 5L) != 0) {
                if (item != null) {
                        itemGetTitle = item.getTitle();
                }
        }
        // Only the constructor's invalidateAll, or a later one, attaches the listener, so item
        // changes do not reattach it.
        if ((dirtyFlags & 4L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 5L) != 0) {
            TextViewBindingAdapter.setText(this.text, itemGetTitle);
        }
    }
}
