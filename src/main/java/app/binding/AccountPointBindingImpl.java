/*
 * Binds the points screen: it shows the view model's current point count as text, attaches a
 * back-navigation click to the avatar image and runs five included child bindings alongside
 * itself. Setters and LiveData changes set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the lock and updates only the views they
 * cover. Bit 0x1 marks a currentPoints change, 0x2 the NavController, 0x4 the view model and 0x8 a
 * full invalidation, so the text mask 0xd is 0x1 | 0x4 | 0x8. Each child is invalidated, queried,
 * given the lifecycle owner and executed together with this binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.generated.callback.OnClickListener;

public class AccountPointBindingImpl extends AccountPointBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 2, the quest container, holds five included layouts placed in binding slots 4 to 8.
        // The 16 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(2,
            new String[] {"item_quest", "item_quest", "item_quest", "item_quest",
            "item_quest"},
            new int[] {4, 5, 6, 7, 8},
            new int[] {com.veltadex.mobile.R.layout.item_quest, com.veltadex.mobile.R.layout.item_quest, com.veltadex.mobile.R.layout.item_quest, com.veltadex.mobile.R.layout.item_quest
            , com.veltadex.mobile.R.layout.item_quest});
        // Lists views that have ids but no binding expressions. mapBindings stores each one under
        // the slot given here; for example, the view with id fixedBack lands in slot 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.veltadex.mobile.R.id.scrollView, 9);
        sViewsWithIds.put(com.veltadex.mobile.R.id.header, 10);
        sViewsWithIds.put(com.veltadex.mobile.R.id.redeem, 11);
        sViewsWithIds.put(com.veltadex.mobile.R.id.pointCoin, 12);
        sViewsWithIds.put(com.veltadex.mobile.R.id.labelQuest, 13);
        sViewsWithIds.put(com.veltadex.mobile.R.id.toolbarBackground, 14);
        sViewsWithIds.put(com.veltadex.mobile.R.id.fixedBack, 15);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView pointText;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public AccountPointBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 16-entry array of views and child
        // bindings, which the private constructor then unpacks by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private final CommentBinding2 mboundView4;
    private final CommentBinding2 mboundView5;
    private final CommentBinding2 mboundView6;
    private final CommentBinding2 mboundView7;
    private final CommentBinding2 mboundView8;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then replaces this with
     * 0x8.
     */
    private long mDirtyFlags = -1L;
    private AccountPointBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // One local field slot is reserved, for the currentPoints LiveData. Public fields are
        // filled by slot, so backImage takes slot 15 (fixedBack) and shareImage slot 10 (header);
        // these pairs must stay in step with sViewsWithIds.
        super(bindingComponent, root, 1,
            (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.view.View) bindings[14]
            );

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, leaving the tag free for other
        // code.
        this.mboundView0.setTag(null);
        this.pointText = (android.widget.TextView) bindings[1];
        this.pointText.setTag(null);
        this.mboundView4 = (CommentBinding2) bindings[4];
        // Registers the included binding as a child of this one; slots 5 to 8 get the same
        // treatment below.
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (CommentBinding2) bindings[5];
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (CommentBinding2) bindings[6];
        setContainedBinding(this.mboundView6);
        this.mboundView7 = (CommentBinding2) bindings[7];
        setContainedBinding(this.mboundView7);
        this.mboundView8 = (CommentBinding2) bindings[8];
        setContainedBinding(this.mboundView8);
        this.avatarImage.setTag(null);
        this.questContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.veltadex.mobile.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, which attaches the click listener and fills in the point
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The 0x8 bit alone is enough, because every view update in executeBindings tests a
            // mask that contains it.
            mDirtyFlags = 8;
        }
        // Children keep their own flags, so each one must be invalidated separately.
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        mboundView7.invalidateAll();
        mboundView8.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits first, then each child in turn; the first pending one
            // ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to every included binding, so their LiveData observers follow the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes the variable id to the typed setter. Any other id leaves state unchanged and
        // returns false, and a value of the wrong type makes the cast throw ClassCastException.
        if (43 == variableId) {
            setNavController((androidx.navigation.NavController) variable);
        }
        else if (70 == variableId) {
            setViewModel((com.veltadex.mobile.ui.account.point.AccountPointViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNavController(@Nullable androidx.navigation.NavController NavController) {
        // Sets only bit 0x2, which no mask in executeBindings selects. No rebind is needed because
        // the click callback reads mNavController when the click happens, not at bind time.
        this.mNavController = NavController;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.veltadex.mobile.ui.account.point.AccountPointViewModel ViewModel) {
        // Bit 0x4 falls inside the 0xd mask, so the next pass re-reads currentPoints from the new
        // model and moves the LiveData observer to it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the slot that executeBindings registers through
                // updateLiveDataRegistration.
                return onChangeViewModelCurrentPoints((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPoints(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCurrentPoints, int fieldId) {
        // Field id 0 signals a change in the LiveData value. Setting 0x1 and returning true makes
        // the base class schedule a rebind; any other field id is ignored.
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
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        androidx.navigation.NavController navController = mNavController;

        boolean navControllerJavaLangObjectNull = false;

        // The local copy stops a concurrent setNavController from nulling the reference between
        // the check and navigateUp. With no controller set, the click does nothing.
        navControllerJavaLangObjectNull = (navController) != (null);
        if (navControllerJavaLangObjectNull) {
            navController.navigateUp();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means changes that arrive during
            // this pass set fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelCurrentPointsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCurrentPoints = null;
        com.veltadex.mobile.ui.account.point.AccountPointViewModel viewModel = mViewModel;
        java.lang.String viewModelCurrentPointsToString = null;

        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentPoints
                    viewModelCurrentPoints = viewModel.getCurrentPoints();
                }
                // Runs even when viewModel or its LiveData is null, so passing null drops the
                // observer on the previous model's LiveData.
                updateLiveDataRegistration(0, viewModelCurrentPoints);

                if (viewModelCurrentPoints != null) {
                    // read viewModel.currentPoints.getValue()
                    viewModelCurrentPointsGetValue = viewModelCurrentPoints.getValue();
                }
            if((dirtyFlags & 0xdL) != 0) {
                    // Example: a value of 120 becomes the text "120". A null value, LiveData or
                    // model leaves the string null, and that null is handed to setText.
                    if(viewModelCurrentPointsGetValue != null) {
                        // read viewModel.currentPoints.getValue().toString()
                        viewModelCurrentPointsToString = viewModelCurrentPointsGetValue.toString();
                    }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener object never changes, so it is attached only on a full invalidation.
            this.avatarImage.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointText, viewModelCurrentPointsToString);
        }
        // Children run their own pending bindings after this layout's views are updated.
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView7);
        executeBindingsOn(mboundView8);
    }
}
