/*
 * Binds a HomeViewModel's search keyword into the home screen's title text, and falls back to a
 * default hint when the keyword is empty. setViewModel stores the model and marks bit 0x2.
 * executeBindings then reads the model's searchKeyword LiveData, registers it in observer slot 0,
 * and writes either its value or the hint. When that LiveData changes later, onFieldChange routes
 * slot 0 to onSearchKeywordChanged, which marks bit 0x1 so the next bind rereads the value.
 * invalidateAll marks 0x4, and any of the three bits triggers the full recomputation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.veltadex.mobile.R;

public class HomeBinding2 extends HomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Views found only by id fill slots 2 to 7. Slots 0 and 1 are the root layout and the
        // title text, which the constructor also passes to the base.
        viewIds.put(R.id.toolbarBackground, 2);
        viewIds.put(R.id.tabLayout, 3);
        viewIds.put(R.id.badgeBeta, 4);
        viewIds.put(R.id.searchBarBackground, 5);
        viewIds.put(R.id.searchIcon, 6);
        viewIds.put(R.id.viewPager, 7);
    }

    private long dirtyFlags = -1L;


    public HomeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8,
                includes, viewIds));
    }

    private HomeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed-field slots reserved in the base. It matches the single
        // LiveData that executeBindings registers in slot 0.
        super(bindingComponent, root, 1,
                (android.widget.ImageView) bindings[4],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (android.view.View) bindings[5],
                (android.widget.TextView) bindings[1],
                (android.widget.ImageView) bindings[6],
                (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3],
                (android.view.View) bindings[2],
                (androidx.viewpager2.widget.ViewPager2) bindings[7]
        );
        this.rootView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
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

    /**
     * Only field id 0 marks bit 0x1 and returns true to request a rebind. Other ids return false
     * and leave the mask unchanged.
     */
    private boolean onSearchKeywordChanged(LiveData<String> Observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 only ever holds the searchKeyword LiveData registered in executeBindings,
                // which is why this cast holds.
                return onSearchKeywordChanged((LiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (70 == variableId) {
            setViewModel((com.veltadex.mobile.ui.home.HomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veltadex.mobile.ui.home.HomeViewModel vm) {
        this.mViewModel = vm;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String searchKeywordGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> searchKeyword = null;
        com.veltadex.mobile.ui.home.HomeViewModel viewModel = this.mViewModel;
        boolean viewModelSearchKeywordValueIsEmpty = false;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.searchKeyword
                searchKeyword = viewModel.getSearchKeyword();
            }
            // Runs even when the model or its LiveData is null, so whatever slot 0 held before is
            // replaced. Updates from a previous model then stop marking this binding dirty.
            updateLiveDataRegistration(0, searchKeyword);


            if (searchKeyword != null) {
                // read viewModel.searchKeyword.getValue()
                searchKeywordGetValue = searchKeyword.getValue();
            }


            // TextUtils.isEmpty is true for both null and "", so a missing model, a missing
            // LiveData and an empty keyword all select the hint.
            viewModelSearchKeywordValueIsEmpty = android.text.TextUtils.isEmpty(searchKeywordGetValue);
            // 0x10 records the empty case and 0x8 the non-empty case. Both go into the local copy
            // only, because the field mask was already cleared.
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelSearchKeywordValueIsEmpty) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        }

        java.lang.String viewModelSearchKeywordValueTitleTextAndroidStringSearchDefaultHintViewModelSearchKeywordValue = null;
        // e.g. a keyword of "cats" is shown as is, while null or "" shows the search_default_hint
        // string.
        if ((dirtyFlags & 0x7L) != 0) {


            // read viewModel.searchKeyword.getValue() is empty ? @string/search_default_hint : viewModel.searchKeyword.getValue()
            viewModelSearchKeywordValueTitleTextAndroidStringSearchDefaultHintViewModelSearchKeywordValue = (viewModelSearchKeywordValueIsEmpty) ? titleText.getResources().getString(R.string.search_default_hint) : searchKeywordGetValue;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelSearchKeywordValueTitleTextAndroidStringSearchDefaultHintViewModelSearchKeywordValue);
        }
    }
}
