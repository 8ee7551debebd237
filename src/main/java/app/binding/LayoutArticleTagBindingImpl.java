/*
 * Binds an article tag chip: one TextView that shows "# " followed by the tag name and reports
 * clicks to a listener. setArticleTag and setContract store their value, set dirty bits 0x1 and
 * 0x2, notify listeners and request a rebind. executeBindings refreshes the text when bit 0x1 or
 * 0x4 is set, and it attaches the click listener only when bit 0x4 is set, which invalidateAll
 * sets. A click goes through mOnTagClick to _internalCallbackOnClick. That method reads the tag
 * and the listener at click time, so a new contract takes effect without a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.veltadex.mobile.generated.callback.OnClickListener;
import app.model.ArticleTag;
import app.model.TagClickListener;

public class LayoutArticleTagBindingImpl extends ArticleTagBinding implements com.veltadex.mobile.generated.callback.OnClickListener.Listener {

    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds = null;
    // listeners
    private final android.view.View.OnClickListener mOnTagClick;

    public LayoutArticleTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: index 0 is the root, which is also text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutArticleTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        // Clearing the tag drops the marker mapBindings used to find the view.
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        mOnTagClick = new com.veltadex.mobile.generated.callback.OnClickListener(this, 1);
        // This runs after mOnTagClick is assigned, so the first pass attaches a non-null listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is part of both masks 0x5 and 0x4, so the first pass sets both the text
                // and the click listener.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. A value of the wrong type for a known id fails in the cast.
        if (58 == variableId) {
            setArticleTag((app.model.ArticleTag) variable);
        }
        else if (16 == variableId) {
            setContract((app.model.TagClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContract(@Nullable TagClickListener TagListener) {
        this.mContract = TagListener;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x2 alone, so a contract change updates no
            // view. The click handler reads mContract directly instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setArticleTag(@Nullable ArticleTag Tag) {
        this.mArticleTag = Tag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    /**
     * The callback id is ignored because only callback 1 is wired to this binding.
     */
    @Override
    public final void _internalCallbackOnClick(int variableId, android.view.View callbackArg) {
        // localize variables for thread safety
        ArticleTag tag = this.mArticleTag;
        TagClickListener tagListener = this.mContract;

        // With no listener the click does nothing. The tag is passed as-is and may be null.
        if (tagListener != null) {
            tagListener.onTagClick(tag);
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ArticleTag tag = this.mArticleTag;
        java.lang.String AndroidText = null;
        java.lang.String tagName = null;

        // Mask 0x5 covers a tag change or a full invalidate.
        if ((dirtyFlags & 0x5L) != 0) {
            if (tag != null) {
                tagName = tag.getName();
            }
            // For example, the name "news" gives "# news". A null tag or name gives "# null"
            // through string concatenation.
            AndroidText = ("# ") + (tagName);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.text, AndroidText);
        }
        // The listener object never changes, so it is attached only on a full invalidate and not
        // on every tag change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.text.setOnClickListener(mOnTagClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
