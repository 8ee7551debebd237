/*
 * Binds an Anthology model onto a card view: its name, article count and intro become three text
 * values that are written into the card's text views. setCollection marks dirty bit 0x1 and
 * invalidateAll marks 0x2, and each then requests a rebind. executeBindings takes and clears that
 * mask under the object lock, and recomputes all three strings whenever either bit is set. No
 * observable fields are tracked, so a change inside an Anthology only shows after setCollection or
 * invalidateAll runs again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;

public class AnthologyItemBinding extends CardInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Slots 4 to 7 hold the collect-button views found by id. Slots 0 to 3 are the root and
        // the three bound text views the constructor reads, which is why mapBindings is asked for
        // 8 slots.
        viewIds.put(R.id.buttonCollectGroup, 4);
        viewIds.put(R.id.buttonCollect, 5);
        viewIds.put(R.id.buttonCollectIcon, 6);
        viewIds.put(R.id.buttonCollectText, 7);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any bind runs.
     */
    private long dirtyFlags = -1L;


    public AnthologyItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8,
                includes, viewIds));
    }

    private AnthologyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base expects the views in the order 5, 4, 6, 7, 3, 2, 1, not in slot order, so any
        // change to viewIds needs matching index changes here.
        super(bindingComponent, root, 0,
                (android.view.View) bindings[5],
                (androidx.constraintlayout.widget.Group) bindings[4],
                (android.widget.ImageView) bindings[6],
                (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[1]
        );
        this.countText.setTag(null);
        this.descText.setTag(null);
        this.dateText.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Queues the first bind so the texts are filled even if setCollection is never called.
        // With a null collection they show the formatted strings for a null name and a count of 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so a pending 0x1 is dropped. executeBindings tests both
            // bits through the same 0x3 mask, so the result is the same.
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
        // 3 is the collection variable id. Any other id returns false, so the caller knows this
        // layout does not own that variable.
        if (3 == variableId) {
            setCollection((app.model.Anthology) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCollection(@Nullable app.model.Anthology Collection) {
        this.collection = Collection;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no change notification ever marks this binding
        // dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means a setter that runs during this bind
        // leaves a fresh bit that triggers another pass, rather than being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.model.Anthology collection = this.collection;
        java.lang.String collectionIntro = null;
        java.lang.String countTextAndroidStringArticleListCountAnthologyInteger = null;
        int collectionArticleCount = 0;
        java.lang.String viewTitle = null;
        java.lang.String collectionName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null collection the name and intro stay null and the count stays 0, and
                // those defaults still flow into the formatted strings below.
                if (collection != null) {
                    // read collection.name
                    collectionName = collection.getName();
                    // read collection.articleCount
                    collectionArticleCount = collection.getArticleCount();
                    // read collection.intro
                    collectionIntro = collection.getIntro();
                }


            // read viewTitle = @string/timeline_collection_title with collection.name
            viewTitle = dateText.getResources().getString(R.string.timeline_collection_title, collectionName);

                // The count is substituted into a resource format string, e.g. a count of 12 fills
                // that string's placeholder with 12.
                countTextAndroidStringArticleListCountAnthologyInteger = countText.getResources().getString(R.string.article_list_count_anthology, collectionArticleCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views are written in one pass, even when only one value changed.
            n0.d_2.c(this.descText, collectionIntro);
            n0.d_2.c(this.countText, countTextAndroidStringArticleListCountAnthologyInteger);
            n0.d_2.c(this.dateText, viewTitle);
        }
    }
}
