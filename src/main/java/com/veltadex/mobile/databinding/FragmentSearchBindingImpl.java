/*
 * Drives the search screen from a SearchViewModel. executeBindings writes the search text and the
 * clear button's visibility from searchContent, the edit field's hint from defaultKeyword, and the
 * filter label from filterInVeltadex, each only when its dirty mask matches. Typing flows back
 * into searchContent through an inverse listener. The cancel click, the clear click and the
 * editor's search action come back through generated callback objects and are dispatched by source
 * id in _internalCallbackOnClick and _internalCallbackInvoke. The included placeholder binding,
 * emptyState, shares this binding's invalidation, pending check, lifecycle owner and execution
 * pass.
 */
package com.veltadex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;

/**
 * Binds the search screen to a SearchViewModel and a NavController. Dirty bits: 0x1 searchContent,
 * 0x2 defaultKeyword, 0x4 emptyState, 0x8 filterInVeltadex, 0x10 navController, 0x20 view
 * model, 0x40 full rebind. Bits 0x80 through 0x1000 only record which branch of a conditional was
 * taken, on the local copy.
 */
public class FragmentSearchBindingImpl extends FragmentSearchBinding implements com.veltadex.mobile.generated.callback.OnClickListener.Listener, com.veltadex.mobile.generated.callback.Function0.Listener {

    /**
     * Root slot 0 includes layout_network_error_placeholder, whose binding lands in slot 5 of the
     * 13-entry bindings array and becomes emptyState.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with an id only get slots 6 to 12; slots 1 to 4 hold the tagged views that the
     * constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0
            , new String[] {"layout_network_error_placeholder"}
            , new int[] {5}
            , new int[] {R.layout.layout_network_error_placeholder});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarBackground, 6);
        sViewsWithIds.put(R.id.searchBarBackground, 7);
        sViewsWithIds.put(R.id.filter, 8);
        sViewsWithIds.put(R.id.filterIcon, 9);
        sViewsWithIds.put(R.id.searchIcon, 10);
        sViewsWithIds.put(R.id.searchBarBarrier, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
    }
    /**
     * Cancel listener with source id 1, which navigates up through mNavController.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Function0 with source id 3, handed to setEditorSearchListener; invoking it runs
     * _internalCallbackInvoke.
     */
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback4;
    /**
     * Clear listener with source id 2, which empties searchEditText.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes the edit field's text into viewModel.searchContent after each change. With no
        // view model or a null searchContent LiveData the text stays only in the view. The slot 0
        // observer then sets 0x1, so the clear button's visibility follows typing.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchContent.getValue()
            //         is viewModel.searchContent.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchContent
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchContent = null;
            // viewModel
            com.veltadex.mobile.ui.search.SearchViewModel viewModel = mViewModel;
            // viewModel.searchContent != null
            boolean viewModelSearchContentJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchContent = viewModel.getSearchContent();
                viewModelSearchContentJavaLangObjectNull = (viewModelSearchContent) != (null);
                if (viewModelSearchContentJavaLangObjectNull) {



                    viewModelSearchContent.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * All bits are set until invalidateAll in the constructor replaces them with 0x40.
     */
    private long mDirtyFlags = -1L;
    
    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: 0 is the root, 1 to 4 the tagged views, 5 the include and 6 to 12 the views
        // with an id only.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observer slots: 0 searchContent, 1 defaultKeyword, 2 the included emptyState,
        // 3 filterInVeltadex.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (app.binding.LoadingBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[6]
            );
        this.cancel.setTag(null);
        this.clear.setTag(null);
        // Registers emptyState as a child binding, so its rebinds are driven from this binding's
        // pass.
        setContainedBinding(this.emptyState);
        this.filterText.setTag(null);
        this.rootView.setTag(null);
        this.searchEditText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.veltadex.mobile.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.veltadex.mobile.generated.callback.Function0(this, 3);
        mCallback1 = new com.veltadex.mobile.generated.callback.OnClickListener(this, 1);
        // The first pass after construction therefore sets every view and installs all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated too, so a full rebind also refreshes the
        // placeholder.
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in emptyState counts, because it is executed from this binding's pass.
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 is navController's id and 57 the view model's, the same ids the setters report; any
        // other id returns false.
        if (37 == variableId) {
            setNavController((androidx.navigation.NavController) variable);
        }
        else if (57 == variableId) {
            setViewModel((com.veltadex.mobile.ui.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNavController(@Nullable androidx.navigation.NavController NavController) {
        this.mNavController = NavController;
        synchronized(this) {
            // No mask in executeBindings contains 0x10; the cancel handler reads mNavController
            // when clicked, so a new controller takes effect on the next click.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.veltadex.mobile.ui.search.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 sits in 0x61, 0x62 and 0x68, so a new view model re-reads all three LiveData
            // fields and moves their observer registrations.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets emptyState's LiveData observers follow the same lifecycle.
        this.emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 3 match the updateLiveDataRegistration calls below; slot 2 is the
        // included binding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDefaultKeyword((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeErrorPlaceholder((app.binding.LoadingBinding) object, fieldId);
            case 3 :
                return onChangeViewModelFilterInVeltadex((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchContent(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDefaultKeyword(androidx.lifecycle.LiveData<java.lang.String> ViewModelDefaultKeyword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorPlaceholder(app.binding.LoadingBinding ErrorPlaceholder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 makes hasPendingBindings true; no mask in executeBindings reads it, and
                    // the included binding runs through executeBindingsOn at the end of each pass.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterInVeltadex(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFilterInVeltadex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving during the pass set new bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.filterInVeltadex.getValue() == true ? R.string.search_filter_veltadex : R.string.search_filter_all
        java.lang.String resourcesGetIntFilterInVeltadexViewResourcesGetStringAndroidxDatabindingViewDataBindingSafeUnboxViewModelFilterInVeltadexGet = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(viewModel.filterInVeltadex.getValue())
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFilterInVeltadexGet = false;
        // localize variables for thread safety
        // viewModel.searchContent
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchContent = null;
        // viewModel
        com.veltadex.mobile.ui.search.SearchViewModel viewModel = mViewModel;
        // viewModel.filterInVeltadex
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelFilterInVeltadex = null;
        // viewModel.defaultKeyword
        androidx.lifecycle.LiveData<java.lang.String> viewModelDefaultKeyword = null;
        // viewModel.filterInVeltadex.getValue()
        java.lang.Boolean viewModelFilterInVeltadexGetValue = null;
        // viewModel.searchContent.getValue()
        java.lang.String viewModelSearchContentGetValue1 = null;
        // android.text.TextUtils.isEmpty(viewModel.defaultKeyword.getValue())
        boolean androidTextTextViewIsEmptyViewModelDefaultKeywordGetValue = false;
        // viewModel.defaultKeyword.getValue()
        java.lang.String viewModelDefaultKeywordGetValue1 = null;
        // android.text.TextUtils.isEmpty(viewModel.searchContent.getValue()) ? View.INVISIBLE : View.VISIBLE
        int androidxDatabindingViewDataBindingSafeUnboxAndroidTextTextUtilsIsEmptyViewModelSearchConte1 = 0;
        // android.text.TextUtils.isEmpty(viewModel.searchContent.getValue())
        boolean androidTextTextUtilsIsEmptyViewModelSearchContentGetValue1 = false;
        // android.text.TextUtils.isEmpty(viewModel.defaultKeyword.getValue()) ? searchEditText.getResources().getString(R.string.search_default_hint) : viewModel.defaultKeyword.getValue()
        java.lang.String androidTextTextViewIsEmptyViewModelDefaultKeywordGetValueViewHintAndroidResStringSearchDefaultHint1 = null;

        // 0x6b covers every bit that feeds a computed value, so a change to 0x10 or 0x4 alone
        // skips all LiveData reads.
        if ((dirtyFlags & 0x6bL) != 0) {


                // Example: typing sets 0x1; 0x61 matches while 0x62 and 0x68 do not, so only
                // searchContent is read and only the clear button and the edit text are updated.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.searchContent
                            viewModelSearchContent = viewModel.getSearchContent();
                        }
                        // Registers slot 0 with the current LiveData, or with null when there is
                        // no view model, which replaces the previous observer.
                        updateLiveDataRegistration(0, viewModelSearchContent);


                        if (viewModelSearchContent != null) {
                            // read viewModel.searchContent.getValue()
                            viewModelSearchContentGetValue1 = viewModelSearchContent.getValue();
                        }


                        // read android.text.TextUtils.isEmpty(viewModel.searchContent.getValue())
                        androidTextTextUtilsIsEmptyViewModelSearchContentGetValue1 = android.text.TextUtils.isEmpty(viewModelSearchContentGetValue1);
                    // 0x1000 and 0x800 mark the chosen branch on the local copy only.
                    if((dirtyFlags & 0x61L) != 0) {
                        if(androidTextTextUtilsIsEmptyViewModelSearchContentGetValue1) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                        // read android.text.TextUtils.isEmpty(viewModel.searchContent.getValue()) ? View.INVISIBLE : View.VISIBLE
                        androidxDatabindingViewDataBindingSafeUnboxAndroidTextTextUtilsIsEmptyViewModelSearchConte1 = ((androidTextTextUtilsIsEmptyViewModelSearchContentGetValue1) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.defaultKeyword
                            viewModelDefaultKeyword = viewModel.getDefaultKeyword();
                        }
                        // Slot 1 follows defaultKeyword the same way, so a view model change moves
                        // the observer.
                        updateLiveDataRegistration(1, viewModelDefaultKeyword);


                        if (viewModelDefaultKeyword != null) {
                            // read viewModel.defaultKeyword.getValue()
                            viewModelDefaultKeywordGetValue1 = viewModelDefaultKeyword.getValue();
                        }


                        // read android.text.TextUtils.isEmpty(viewModel.defaultKeyword.getValue())
                        androidTextTextViewIsEmptyViewModelDefaultKeywordGetValue = android.text.TextUtils.isEmpty(viewModelDefaultKeywordGetValue1);
                    // Example: a defaultKeyword of null or "" gives the search_default_hint string
                    // as the hint, and "boots" gives "boots".
                    if((dirtyFlags & 0x62L) != 0) {
                        if(androidTextTextViewIsEmptyViewModelDefaultKeywordGetValue) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                        // read android.text.TextUtils.isEmpty(viewModel.defaultKeyword.getValue()) ? searchEditText.getResources().getString(R.string.search_default_hint) : viewModel.defaultKeyword.getValue()
                        androidTextTextViewIsEmptyViewModelDefaultKeywordGetValueViewHintAndroidResStringSearchDefaultHint1 = ((androidTextTextViewIsEmptyViewModelDefaultKeywordGetValue) ? (searchEditText.getResources().getString(R.string.search_default_hint)) : viewModelDefaultKeywordGetValue1);
                }
                // 0x68 = filterInVeltadex | view model | full rebind. safeUnbox turns a null Boolean
                // into false, so an unset filter shows search_filter_all.
                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.filterInVeltadex
                            viewModelFilterInVeltadex = viewModel.getFilterInVeltadex();
                        }
                        // Slot 3 follows filterInVeltadex; 0x400 and 0x200 below mark the chosen
                        // branch on the local copy.
                        updateLiveDataRegistration(3, viewModelFilterInVeltadex);


                        if (viewModelFilterInVeltadex != null) {
                            // read viewModel.filterInVeltadex.getValue()
                            viewModelFilterInVeltadexGetValue = viewModelFilterInVeltadex.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.filterInVeltadex.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelFilterInVeltadexGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFilterInVeltadexGetValue);
                    if((dirtyFlags & 0x68L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelFilterInVeltadexGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.filterInVeltadex.getValue()) ? R.string.search_filter_veltadex : R.string.search_filter_all
                        resourcesGetIntFilterInVeltadexViewResourcesGetStringAndroidxDatabindingViewDataBindingSafeUnboxViewModelFilterInVeltadexGet = ((androidxDatabindingViewDataBindingSafeUnboxViewModelFilterInVeltadexGet) ? (filterText.getResources().getString(R.string.search_filter_veltadex)) : (filterText.getResources().getString(R.string.search_filter_all)));
                }
        }

        // Runs for the same bits that computed the label, so the local holds the string just
        // resolved from filterText's resources.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterText, resourcesGetIntFilterInVeltadexViewResourcesGetStringAndroidxDatabindingViewDataBindingSafeUnboxViewModelFilterInVeltadexGet);
        }
        // Listeners are installed only on a full rebind; the callbacks read mViewModel,
        // mNavController and searchEditText when fired.
        if ((dirtyFlags & 0x40L) != 0) {

            this.cancel.setOnClickListener(mCallback1);
            this.clear.setOnClickListener(mCallback2);
            com.veltadex.mobile.ui.binding.BindingAdaptersKt.setEditorSearchListener(this.searchEditText, mCallback4);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchEditTextandroidTextAttrChanged);
        }
        // Example: a searchContent of "" or null makes clear INVISIBLE, which keeps its space, and
        // "a" makes it VISIBLE.
        if ((dirtyFlags & 0x61L) != 0) {

            this.clear.setVisibility(androidxDatabindingViewDataBindingSafeUnboxAndroidTextTextUtilsIsEmptyViewModelSearchConte1);
            // TextViewBindingAdapter.setText skips text that already matches, so echoing typed
            // text back does not reset the cursor or loop through the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEditText, viewModelSearchContentGetValue1);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.searchEditText.setHint(androidTextTextViewIsEmptyViewModelDefaultKeywordGetValueViewHintAndroidResStringSearchDefaultHint1);
        }
        // Runs emptyState's own pending bindings in the same pass, on every call.
        executeBindingsOn(emptyState);
    }
    /**
     * sourceId comes from the constructor's listeners, 1 for cancel and 2 for clear; the View
     * argument is not read.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // navController != null
                boolean navControllerJavaLangObjectNull = false;
                // navController
                androidx.navigation.NavController navController = mNavController;



                navControllerJavaLangObjectNull = (navController) != (null);
                if (navControllerJavaLangObjectNull) {






                    // With no NavController set, cancel does nothing.
                    navController.navigateUp();
                }
                break;
            }
            case 2: {
                // searchEditText != null
                boolean searchEditTextJavaLangObjectNull = false;



                searchEditTextJavaLangObjectNull = (searchEditText) != (null);
                if (searchEditTextJavaLangObjectNull) {






                    // Emptying the field fires the text watcher, so searchContent becomes "" and
                    // the next pass hides clear.
                    searchEditText.setText("");
                }
                break;
            }
        }
    }

    /**
     * Fired by the editor search action through mCallback4, the only Function0 here, and sourceId
     * is not checked. It searches with the defaultKeyword value, or with the search_default_hint
     * string when that value is null or empty, not with the typed searchContent.
     */
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // viewModel
        com.veltadex.mobile.ui.search.SearchViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // argument of viewModel.performSearch(android.text.TextUtils.isEmpty(viewModel.defaultKeyword.getValue()) ? searchEditText.getResources().getString(R.string.search_default_hint) : viewModel.defaultKeyword.getValue())
        java.lang.String viewModelPerformSearchAndroidTextTextViewIsEmptyViewModelDefaultKeywordGetVa = null;
        // android.text.TextUtils.isEmpty(viewModel.defaultKeyword.getValue())
        boolean androidTextTextViewIsEmptyViewModelDefaultKeywordGetValue = false;
        // viewModel.defaultKeyword
        androidx.lifecycle.LiveData<java.lang.String> viewModelDefaultKeyword = null;
        // viewModel.defaultKeyword != null
        boolean viewModelDefaultKeywordJavaLangObjectNull = false;
        // viewModel.defaultKeyword.getValue()
        java.lang.String viewModelDefaultKeywordGetValue = null;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // No view model, or no defaultKeyword LiveData, means no search call.
        if (viewModelJavaLangObjectNull) {


            // read viewModel.defaultKeyword
            viewModelDefaultKeyword = viewModel.getDefaultKeyword();


            viewModelDefaultKeywordJavaLangObjectNull = (viewModelDefaultKeyword) != (null);
            if (viewModelDefaultKeywordJavaLangObjectNull) {




                // read viewModel.defaultKeyword.getValue()
                viewModelDefaultKeywordGetValue = viewModelDefaultKeyword.getValue();
                // read android.text.TextUtils.isEmpty(viewModel.defaultKeyword.getValue())
                androidTextTextViewIsEmptyViewModelDefaultKeywordGetValue = android.text.TextUtils.isEmpty(viewModelDefaultKeywordGetValue);
                // read android.text.TextUtils.isEmpty(viewModel.defaultKeyword.getValue()) ? searchEditText.getResources().getString(R.string.search_default_hint) : viewModel.defaultKeyword.getValue()
                viewModelPerformSearchAndroidTextTextViewIsEmptyViewModelDefaultKeywordGetVa = ((androidTextTextViewIsEmptyViewModelDefaultKeywordGetValue) ? (searchEditText.getResources().getString(R.string.search_default_hint)) : viewModelDefaultKeywordGetValue);


                // Example: a defaultKeyword of "boots" calls performSearch("boots"); null or ""
                // passes the search_default_hint string, the same text shown as the hint.
                viewModel.performSearch(viewModelPerformSearchAndroidTextTextViewIsEmptyViewModelDefaultKeywordGetVa);
            }
        }
        // Returns null in place of kotlin.Unit whether or not a search ran.
        return null;
    }
}
