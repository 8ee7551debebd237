/*
 * Shows a search tag result as a row whose title carries the tag's formatted article count, and
 * forwards row clicks to a SearchContract. setSearchModel marks bit 0x1, setSearchItem marks 0x2
 * and invalidateAll marks 0x4. executeBindings recomputes the title when 0x1 or 0x4 is pending and
 * attaches the click listener only on 0x4. A setSearchItem alone schedules a pass that writes
 * nothing, because the click callback reads searchItem and searchModel when it fires.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickHandler;

import com.veltadex.mobile.R;

public class TagItemBinding2 extends SearchResultBinding3 implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Slots 2 and 3 are the icon and title found by id. Slot 0 is the root, and slot 1 is the
        // bound text view that the constructor passes second to the base.
        viewIds.put(R.id.icon, 2);
        viewIds.put(R.id.title, 3);
    }

    private long dirtyFlags = -1L;

    /**
     * Kept in a field because the click listener is attached to this view.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    private final View.OnClickListener clickListener;

    public TagItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                includes, viewIds));
    }

    private TagItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[2],
                (android.widget.TextView) bindings[1],
                (android.widget.TextView) bindings[3]
        );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);

        // One listener instance with id 1 is reused for every bind and calls back into this
        // binding.
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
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
        // 58 sets the tag result model and 16 the SearchContract. Other ids return false.
        if (58 == variableId) {
            setSearchModel((app.model.SearchTagResultViewItem) variable);
        } else if (16 == variableId) {
            setSearchItem((com.veltadex.mobile.ui.search.SearchContract) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSearchItem(@Nullable com.veltadex.mobile.ui.search.SearchContract SearchItem) {
        this.searchItem = SearchItem;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setSearchModel(@Nullable app.model.SearchTagResultViewItem SearchModel) {
        this.searchModel = SearchModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        app.model.SearchTagResultViewItem searchModel = this.searchModel;
        int tagCount = 0;
        java.lang.String titleTextAndroidStringArticleListCountTagTag = null;
        app.model.ArticleTag tag = null;

        // Mask 0x5 means the model changed or a full refresh is due. A searchItem change alone
        // (0x2) skips the title computation.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null model or a null tag both give a count of 0, so the title still shows the
                // formatted string with 0. e.g. a tag with count 7 gives article_list_count_tag
                // filled with 7.
                if (searchModel != null) {
                    // read searchModel.tag
                    tag = searchModel.getTag();
                }


                // read tag != null ? tag.count : 0
                tagCount = tag != null ? tag.getCount() : 0;


                // read titleText.getResources().getString(com.veltadex.mobile.R.string.article_list_count_tag, tag != null ? tag.count : 0)
                titleTextAndroidStringArticleListCountTagTag = titleText.getResources().getString(R.string.article_list_count_tag, tagCount);
        }
        // Attached only on a full refresh, and it stays on the root across later binds.
        if ((dirtyFlags & 0x4L) != 0) {

            this.root.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Written under the same 0x5 mask as the computation above, so a skipped computation
            // never writes its null default into the view.
            n0.d_2.c(this.titleText, titleTextAndroidStringArticleListCountTagTag);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // Trigger event handler (searchItem != null)
        app.model.SearchTagResultViewItem androidXDatabindingViewDataBindingSearchModel = searchModel;
        boolean searchResultDetailJavaLangObjectNull = false;
        com.veltadex.mobile.ui.search.SearchContract androidXDatabindingViewDataBindingSearchItem = searchItem;



        // Only searchItem is checked. searchModel is passed through as is, so toResultDetail
        // receives null when no model has been set.
        searchResultDetailJavaLangObjectNull = (androidXDatabindingViewDataBindingSearchItem) != (null);
        if (searchResultDetailJavaLangObjectNull) {


            androidXDatabindingViewDataBindingSearchItem.toResultDetail(androidXDatabindingViewDataBindingSearchModel);
        }
    }
}
