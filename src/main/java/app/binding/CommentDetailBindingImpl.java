/*
 * Binds the comment screen: the text of titleText follows the view model's hasCommentPermission
 * LiveData, a click on moreImage navigates up, and the list's load-more hook calls loadCommentList
 * on the view model. The dirty bits match the points screen binding: 0x1 for the permission
 * LiveData, 0x2 for the NavController, 0x4 for the view model and 0x8 for a full invalidation,
 * with 0xd guarding the text. Both callbacks read the current variable when they are invoked, so
 * they are attached only once per full invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.generated.callback.Function0;
import com.veltadex.mobile.generated.callback.OnClickListener;

import kotlin.Unit;

public class CommentDetailBindingImpl extends CommentDetailBinding implements Function0.Listener, OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; four id-only views take slots 4 to 7 of the 8 slots built
        // by mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.veltadex.mobile.R.id.toolbarBackground, 4);
        sViewsWithIds.put(com.veltadex.mobile.R.id.pageTitle, 5);
        sViewsWithIds.put(com.veltadex.mobile.R.id.more, 6);
        sViewsWithIds.put(com.veltadex.mobile.R.id.actionBarBackground, 7);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final Function0 mLoadMoreCallback;
    private final android.view.View.OnClickListener mCallback1;

    public CommentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private long mDirtyFlags = -1L;
    private CommentDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // One local field slot is reserved, for the permission LiveData. Fields are filled by
        // slot, so emptyView is slot 7 (actionBarBackground) and backImage slot 6 (more), while
        // titleText, moreImage and commentList are the tagged slots 3, 2 and 1.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[4]
            );

        this.titleText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moreImage.setTag(null);
        this.commentList.setTag(null);
        setRootTag(root);
        // listeners
        mLoadMoreCallback = new Function0(this, 1);
        mCallback1 = new com.veltadex.mobile.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The single 0x8 bit is enough, because both masks in executeBindings include it.
            mDirtyFlags = 8;
        }
        requestRebind();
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // One id goes to setNavController and the other to setViewModel; any other id returns
        // false and changes nothing. A value of the wrong type makes the cast throw.
        if (43 == variableId) {
            setNavController((androidx.navigation.NavController) variable);
        }
        else if (70 == variableId) {
            setViewModel((com.veltadex.mobile.ui.article.comment.CommentDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNavController(@Nullable androidx.navigation.NavController NavController) {
        this.mNavController = NavController;
        synchronized(this) {
            // Bit 0x2 lies outside every mask used in executeBindings; the click callback picks up
            // the new controller when the click occurs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.veltadex.mobile.ui.article.comment.CommentDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls within 0xd, so the next pass re-reads hasCommentPermission from the
            // new model and moves the observer to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasCommentPermission((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasCommentPermission(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasCommentPermission, int fieldId) {
        // Field id 0 is a change in the LiveData value. Marking 0x1 and returning true gets a
        // rebind scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // callback impls
    @Override
    public final Unit _internalCallbackInvoke(int index) {
        // localize variables for thread safety
        com.veltadex.mobile.ui.article.comment.CommentDetailViewModel viewModel = mViewModel;
        // viewModel.loadCommentList()

        boolean viewModelJavaLangObjectNull = false;

        // Reads the model into a local so that a concurrent setViewModel cannot clear it
        // mid-check. With no model, the load-more request is dropped and null is returned.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.loadCommentList();
        }
        return null;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        androidx.navigation.NavController navController = mNavController;

        boolean navControllerJavaLangObjectNull = false;

        // With no NavController set, the click does nothing.
        navControllerJavaLangObjectNull = (navController) != (null);
        if (navControllerJavaLangObjectNull) {
            navController.navigateUp();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so updates made during this pass
            // schedule a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHasCommentPermission = false;
        java.lang.String titleTextHint = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasCommentPermission1 = null;
        com.veltadex.mobile.ui.article.comment.CommentDetailViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasCommentPermission
                    viewModelHasCommentPermission1 = viewModel.getHasCommentPermission();
                }
                // Called with null when there is no model, which removes the observer from any
                // earlier LiveData.
                updateLiveDataRegistration(0, viewModelHasCommentPermission1);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasCommentPermission.getValue())
                viewModelHasCommentPermission = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasCommentPermission1 != null ? viewModelHasCommentPermission1.getValue() : null);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelHasCommentPermission) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // the hint depends on whether the user may comment
                titleTextHint = viewModelHasCommentPermission ? titleText.getResources().getString(com.veltadex.mobile.R.string.article_detail_comment_hint) : titleText.getResources().getString(com.veltadex.mobile.R.string.comment_status_permission_disabled);
        }
        // Example: a LiveData value of true puts the article_detail_comment_hint string into
        // titleText, while false or null puts comment_status_permission_disabled there.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextHint);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Both listener objects stay fixed for the life of the binding, so they are attached
            // only on a full invalidation. ViewBindings.setLoadMoreListener receives the list, the
            // load-more callback and a null third argument.
            this.moreImage.setOnClickListener(mCallback1);
            app.binding.list.ViewBindings.setLoadMoreListener(this.commentList, mLoadMoreCallback, null);
        }
    }
}
