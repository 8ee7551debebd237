/*
 * Keeps a name editor layout in step with a LoginViewModel. executeBindings copies the view
 * model's actionString into the action TextView and its userName into the EditText, and shows the
 * clear button only while the name is non-empty. Setters and LiveData observers record what
 * changed as bits in mDirtyFlags and ask for a rebind: 0x1 actionString, 0x2 userName, 0x4 view
 * model, 0x8 full rebind. executeBindings then refreshes only the views whose mask overlaps those
 * bits. Typed text flows back into userName through an inverse listener, and the two click
 * callbacks come back through _internalCallbackOnClick by source id.
 */
package com.veltadex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;

public class FragmentProfileEditorBindingImpl extends FragmentProfileEditorBinding implements com.veltadex.mobile.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has only plain views to collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression, each mapped to a fixed slot in the
     * bindings array; slots 0 to 3 are left to the views the layout tags for binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.navClose, 5);
        sViewsWithIds.put(R.id.profileGroup, 6);
        sViewsWithIds.put(R.id.avatar, 7);
        sViewsWithIds.put(R.id.hint, 8);
    }
    /**
     * Listener for the action view; it is built with source id 2, so a click runs the case that
     * calls onActionClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Listener for clearName; it is built with source id 1, so a click runs the case that empties
     * the EditText.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener userNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each text change in the EditText, once executeBindings' full-rebind block has
        // attached it, and writes the text into viewModel.userName. With no view model or a null
        // userName LiveData the edit stays only in the view. Writing the value makes the slot 1
        // observer set 0x2, so the clear button's visibility follows typing.
        @Override
        public void onChange() {
            // Inverse of viewModel.userName.getValue()
            //         is viewModel.userName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userName != null
            boolean viewModelUserNameJavaLangObjectNull = false;
            // viewModel.userName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserName = null;
            // viewModel
            com.veltadex.mobile.ui.login.LoginViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserName = viewModel.getUserName();
                viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
                if (viewModelUserNameJavaLangObjectNull) {




                    viewModelUserName.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    
    public FragmentProfileEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentProfileEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observer slots: 0 for actionString and 1 for userName, matching onFieldChange and the
        // updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[1]
            );
        // Clears the binding tags the layout used to locate these views during mapBindings.
        this.action.setTag(null);
        this.clearName.setTag(null);
        this.rootView.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.veltadex.mobile.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.veltadex.mobile.generated.callback.OnClickListener(this, 1);
        // Ending with invalidateAll means the first executeBindings fills every view and installs
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; 0x8 alone is enough because every mask in
                // executeBindings includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts, including bits set by observers before a scheduled rebind
            // has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 57 is the variable id that setViewModel reports through notifyPropertyChanged; any other
        // id returns false, so the caller knows it was not consumed.
        if (57 == variableId) {
            setViewModel((com.veltadex.mobile.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.veltadex.mobile.ui.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both the 0xd and the 0xe mask, so a new view model re-reads both LiveData
            // fields and moves both observer registrations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; an unknown slot returns
        // false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActionString((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelActionString(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelActionString, int fieldId) {
        // fieldId 0 stands for a change to the whole value; returning true tells the base class
        // that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives while views are being
            // updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.veltadex.mobile.ui.login.LoginViewModel viewModel = mViewModel;
        // android.text.TextUtils.isEmpty(viewModel.userName.getValue())
        boolean androidTextTextViewIsEmptyViewModelUserNameGetValue = false;
        // android.text.TextUtils.isEmpty(viewModel.userName.getValue()) ? View.INVISIBLE : View.VISIBLE
        int androidxDatabindingViewDataBindingSafeUnboxAndroidTextTextViewIsEmptyViewModelUserNameGet = 0;
        // viewModel.userName.getValue()
        java.lang.String viewModelUserNameGetValue1 = null;
        // viewModel.actionString
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelActionString = null;
        // viewModel.actionString.getValue()
        java.lang.String viewModelActionStringGetValue1 = null;
        // viewModel.userName
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserName = null;


        // Example: typing sets only 0x2; 0xe overlaps it and 0xd does not, so only clearName and
        // userName are refreshed and actionString is not read.
        if ((dirtyFlags & 0xfL) != 0) {



                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.actionString
                            viewModelActionString = viewModel.getActionString();
                        }
                        // Registers slot 0 to whatever LiveData is current, or null when there is
                        // no view model, which swaps the observer when the view model changes.
                        updateLiveDataRegistration(0, viewModelActionString);


                        if (viewModelActionString != null) {
                            // read viewModel.actionString.getValue()
                            viewModelActionStringGetValue1 = viewModelActionString.getValue();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.userName
                            viewModelUserName = viewModel.getUserName();
                        }
                        updateLiveDataRegistration(1, viewModelUserName);


                        if (viewModelUserName != null) {
                            // read viewModel.userName.getValue()
                            viewModelUserNameGetValue1 = viewModelUserName.getValue();
                        }


                        // read android.text.TextUtils.isEmpty(viewModel.userName.getValue())
                        androidTextTextViewIsEmptyViewModelUserNameGetValue = android.text.TextUtils.isEmpty(viewModelUserNameGetValue1);
                    // Bits 0x20 and 0x10 record which branch of the ternary was taken, only on the
                    // local copy.
                    if((dirtyFlags & 0xeL) != 0) {
                        if(androidTextTextViewIsEmptyViewModelUserNameGetValue) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read android.text.TextUtils.isEmpty(viewModel.userName.getValue()) ? View.INVISIBLE : View.VISIBLE
                        androidxDatabindingViewDataBindingSafeUnboxAndroidTextTextViewIsEmptyViewModelUserNameGet = ((androidTextTextViewIsEmptyViewModelUserNameGetValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.action, viewModelActionStringGetValue1);
        }
        // Only a full rebind installs the click listeners and the text watcher; they read
        // mViewModel and userName when fired.
        if ((dirtyFlags & 0x8L) != 0) {

            this.action.setOnClickListener(mCallback1);
            this.clearName.setOnClickListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: a userName value of null or "" gives INVISIBLE, which hides clearName but
            // keeps its space, while "x" gives VISIBLE.
            this.clearName.setVisibility(androidxDatabindingViewDataBindingSafeUnboxAndroidTextTextViewIsEmptyViewModelUserNameGet);
            // TextViewBindingAdapter.setText leaves the field alone when the text already matches,
            // so echoing a typed value back does not reset the cursor or loop through the inverse
            // listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, viewModelUserNameGetValue1);
        }
    }
    /**
     * sourceId is the id given to each OnClickListener in the constructor; the clicked View is not
     * read.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // userName != null
                boolean userNameJavaLangObjectNull = false;



                userNameJavaLangObjectNull = (userName) != (null);
                if (userNameJavaLangObjectNull) {






                    // Emptying the text fires the watcher, which writes "" into userName; that
                    // sets 0x2, and the next pass hides clearName.
                    userName.setText("");
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.veltadex.mobile.ui.login.LoginViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // mViewModel is read at click time, so a click before any view model is set does
                // nothing.
                if (viewModelJavaLangObjectNull) {






                    viewModel.onActionClicked();
                }
                break;
            }
        }
    }
}
