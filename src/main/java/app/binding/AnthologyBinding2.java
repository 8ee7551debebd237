/*
 * Connects a layout that holds a back button and a scrolling list to a navigation controller and
 * an AnthologyViewModel, using the Android data binding library. The constructor finds the views
 * with mapBindings, builds one click handler and one load-more handler, and calls invalidateAll.
 * That rebind pass attaches the click handler to backButton and the load-more handler to list. The
 * setters only store a variable, set a bit in dirtyFlags and request a pass, because
 * executeBindings acts on the full-rebind bit alone. The callbacks read navController and
 * anthologyViewModel when they fire, so each one does nothing while its variable is null.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.callback.ClickHandler;
import app.binding.callback.LoadMoreListener;
import app.binding.list.ViewBindings;

import com.veltadex.mobile.R;
import com.veltadex.mobile.ui.anthology.AnthologyViewModel;

public class AnthologyBinding2 extends AnthologyBinding implements LoadMoreListener.LoadMoreCallback, ClickHandler.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final qd.a_2 loadMoreListener;
    private final android.view.View.OnClickListener clickListener;
    // 0x1: navController, 0x2: anthologyViewModel, 0x4: full rebind requested
    private long dirtyFlags = -1L;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.toolbarBackground, 3);
        viewsWithIds.put(R.id.navHome, 4);
        viewsWithIds.put(R.id.share, 5);
    }

    public AnthologyBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings returns one slot per tracked view, six here, with the root in slot 0.
        // Handing the array to the private constructor lets super receive views that are already
        // found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private AnthologyBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.view.View) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing these tags removes the binding markers that mapBindings matched on.
        this.rootLayout.setTag(null);
        this.backButton.setTag(null);
        this.list.setTag(null);
        // Ties the root view back to this binding, so the library can look up the binding from the
        // view.
        setRootTag(root);
        // The listeners are built once, after super has assigned backButton and list and before
        // invalidateAll triggers the first pass that attaches them.
        this.loadMoreListener = new LoadMoreListener(this, 2);
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the value instead of OR-ing into it. Pending variable bits can be
            // dropped because executeBindings only tests 0x4.
            dirtyFlags = 0x4L;
        }
        // The pass is scheduled rather than run here, so several setter calls in a row produce one
        // executeBindings.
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
        // Id 43 goes to setNavController and id 70 goes to setAnthologyViewModel. Any other id
        // returns false. A value of the wrong type throws ClassCastException at the cast.
        if (43 == variableId) {
            setNavController((androidx.navigation.NavController) variable);
        } else if (70 == variableId) {
            setAnthologyViewModel((AnthologyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNavController(@Nullable androidx.navigation.NavController navController) {
        this.navController = navController;
        synchronized (this) {
            // Bit 0x1 changes nothing in executeBindings, because onClick reads navController
            // directly at click time.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setAnthologyViewModel(@Nullable AnthologyViewModel anthologyViewModel) {
        this.anthologyViewModel = anthologyViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change report returns false and triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed under the lock. A setter that runs during this pass
            // therefore sets a fresh bit and schedules another pass, and its change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // The handlers are attached only on a full rebind. They are built once in the constructor
        // and never change, so a new variable needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {
            this.backButton.setOnClickListener(clickListener);
            ViewBindings.setLoadMoreListener(this.list, loadMoreListener, null);
        }
    }

    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        androidx.navigation.NavController navController = this.navController;
        boolean navControllerJavaLangObjectNull = false;

        // With a null controller the tap is ignored.
        navControllerJavaLangObjectNull = (navController) != (null);
        if (navControllerJavaLangObjectNull) {
            navController.navigateUp();
        }
    }

    @Override
    public final fd.v_2 onLoadMore(int callbackArg_0) {
        AnthologyViewModel anthologyViewModel = this.anthologyViewModel;
        boolean anthologyViewModelJavaLangObjectNull = false;

        // With a null view model nothing is loaded. The method returns null in either case.
        anthologyViewModelJavaLangObjectNull = (anthologyViewModel) != (null);
        if (anthologyViewModelJavaLangObjectNull) {
            anthologyViewModel.loadMoreArticles();
        }
        return null;
    }
}
