/*
 * Fills a blocked-user row from a BlockRecord: the blocked user's name goes to titleText, the
 * record's creation time to summaryText, and the user's avatar to articleImage through the
 * avatarSmall adapter. setArticle stores the record, sets dirty bit 0x1 and asks for a rebind,
 * while invalidateAll sets bit 0x2 and does the same. executeBindings reads and clears the flags
 * under the lock, then rewrites all three views when either bit is set (mask 0x3).
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model.BlockRecord;
import com.veltadex.mobile.BR;
import com.veltadex.mobile.R;

/**
 * A blocked user's row: the user's avatar, name and the time the block was made.
 */
public class ItemBlockRecordBindingImpl extends ArticleItemBinding6 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views found by id take slots 1 to 3 in the bindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.articleImage, 1);
        sViewsWithIds.put(R.id.summaryText, 2);
        sViewsWithIds.put(R.id.titleText, 3);
    }
    /**
     * Every bit stays set until the constructor's invalidateAll replaces this with 0x2, so the
     * object counts as pending from the start.
     */
    private long mDirtyFlags = -1L;

    public ItemBlockRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: the root in slot 0 plus slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBlockRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, which tells the caller this binding ignored the value.
        if (BR.article == variableId) {
            setArticle((BlockRecord) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setArticle(@Nullable BlockRecord article) {
        this.mArticle = article;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.article);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock means a setter that runs after this point sets fresh
        // bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BlockRecord article = mArticle;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null record, all three views are given null.
            String name = article != null ? article.getBlockUser().getName() : null;
            String avatar = article != null ? article.getBlockUser().getAvatar() : null;
            String createdAt = article != null ? article.getCreatedAt() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, createdAt);
            com.veltadex.mobile.ui.binding.BindingAdaptersKt.avatarSmall(this.articleImage, avatar);
        }
    }
}
