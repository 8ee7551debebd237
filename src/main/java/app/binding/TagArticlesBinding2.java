/*
 * Connects a layout that holds a header image and a scrolling list to a navigation controller and
 * a TagArticlesViewModel. The constructor finds the views, builds one click handler and one
 * load-more handler, and calls invalidateAll. That pass puts the click handler on headerImage and
 * the load-more handler on list. The setters store a variable, set bit 0x1 or 0x2 and request a
 * pass, but executeBindings acts only on the full-rebind bit 0x4, because the callbacks read
 * navController and tagViewModel when they fire. A tap navigates up and a load-more request asks
 * for the next page, and either one does nothing while its variable is null.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.callback.ClickHandler;
import app.binding.callback.LoadMoreListener;
import app.binding.list.ViewBindings;

import com.veltadex.mobile.R;
import com.veltadex.mobile.ui.tag.TagArticlesViewModel;

public class TagArticlesBinding2 extends TagArticlesBinding implements ClickHandler.Listener, LoadMoreListener.LoadMoreCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.view.View.OnClickListener clickListener;
    private final qd.a_2 loadMoreListener;
    // 0x1: navController, 0x2: tagViewModel, 0x4: full rebind requested
    private long dirtyFlags = -1L;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.toolbarBackground, 3);
        viewsWithIds.put(R.id.navHome, 4);
    }

    public TagArticlesBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Five slots: three marked views plus two id-only ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private TagArticlesBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.view.View) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerImage.setTag(null);
        this.list.setTag(null);
        setRootTag(root);
        // The listeners are built once, after super assigns headerImage and list and before
        // invalidateAll starts the pass that attaches them.
        this.clickListener = new ClickHandler(this, 1);
        this.loadMoreListener = new LoadMoreListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the value instead of OR-ing into it. Variable bits can be dropped
            // because executeBindings only tests 0x4.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 43 goes to setNavController and id 70 goes to setTagViewModel. Other ids return
        // false, and a value of the wrong type throws ClassCastException.
        if (43 == variableId) {
            setNavController((androidx.navigation.NavController) variable);
        } else if (70 == variableId) {
            setTagViewModel((TagArticlesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNavController(@Nullable androidx.navigation.NavController navController) {
        this.navController = navController;
        synchronized (this) {
            // Bit 0x1 changes nothing in executeBindings, because onClick reads navController at
            // tap time.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setTagViewModel(@Nullable TagArticlesViewModel tagArticlesViewModel) {
        this.tagViewModel = tagArticlesViewModel;
        synchronized (this) {
            // Bit 0x2 is likewise unused by executeBindings, because onLoadMore reads tagViewModel
            // each time it is called.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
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
            // The flags are copied and zeroed under the lock. A setter that runs during this pass
            // therefore sets a fresh bit and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Both handlers are attached only on a full rebind. They are built once and never
        // replaced, so a new variable needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {
            this.headerImage.setOnClickListener(clickListener);
            ViewBindings.setLoadMoreListener(this.list, loadMoreListener, null);
        }
    }

    @Override
    public final fd.v_2 onLoadMore(int callbackArg_0) {
        TagArticlesViewModel tagViewModel = this.tagViewModel;
        boolean tagViewModelJavaLangObjectNull = false;

        // With a null view model no page is requested. The method returns null in either case.
        tagViewModelJavaLangObjectNull = (tagViewModel) != (null);
        if (tagViewModelJavaLangObjectNull) {
            tagViewModel.loadNextPage();
        }
        return null;
    }

    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        androidx.navigation.NavController navController1 = this.navController;
        boolean navControllerJavaLangObjectNull = false;

        // With a null controller the tap is ignored.
        navControllerJavaLangObjectNull = (navController1) != (null);
        if (navControllerJavaLangObjectNull) {
            navController1.navigateUp();
        }
    }
}
