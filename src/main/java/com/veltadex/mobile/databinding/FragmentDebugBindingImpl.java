/*
 * Connects the debug layout's views to a DebugFragment and an ApiConfig through a dirty-flag
 * scheme. Each setter stores its variable, sets its bit under the object lock and requests a
 * rebind. executeBindings later takes and clears the bits, then rewrites only what they cover. The
 * constructor unpacks 21 mapped view slots, creates fifteen click callbacks with source ids 1 to
 * 15 and then invalidates, so the first pass attaches the listeners and writes the config text. A
 * click comes back through _internalCallbackOnClick, which picks the DebugFragment method by
 * source id.
 */
package com.veltadex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltadex.mobile.R;

/**
 * Binds the debug screen. Fifteen buttons each route through one click callback to a DebugFragment
 * method, and the apiConfigSelector text view shows the current ApiConfig description.
 */
public class FragmentDebugBindingImpl extends FragmentDebugBinding implements com.veltadex.mobile.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included, so null is handed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view that has an id but no binding expression to a fixed slot in the bindings
     * array. Slots 17 to 20 must agree with the casts in the private constructor: for example,
     * navBack goes to slot 17 and reaches the super constructor as an ImageView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.navBack, 17);
        sViewsWithIds.put(R.id.channel, 18);
        sViewsWithIds.put(R.id.container, 19);
        sViewsWithIds.put(R.id.deviceId, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Buttons occupy slots 2 to 16, and executeBindings wires button slot n to the callback with
     * source id n − 1.
     */
    @NonNull
    private final android.widget.Button mboundView10;
    @NonNull
    private final android.widget.Button mboundView11;
    @NonNull
    private final android.widget.Button mboundView12;
    @NonNull
    private final android.widget.Button mboundView13;
    @NonNull
    private final android.widget.Button mboundView14;
    @NonNull
    private final android.widget.Button mboundView15;
    @NonNull
    private final android.widget.Button mboundView16;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    @NonNull
    private final android.widget.Button mboundView8;
    @NonNull
    private final android.widget.Button mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback49;
    /**
     * Each mCallbackN was created with source id N − 47, so mCallback59 carries id 12. The
     * declarations are listed out of order, but this mapping does not change.
     */
    private final android.view.View.OnClickListener mCallback59;
    private final android.view.View.OnClickListener mCallback57;
    private final android.view.View.OnClickListener mCallback55;
    private final android.view.View.OnClickListener mCallback52;
    private final android.view.View.OnClickListener mCallback50;
    private final android.view.View.OnClickListener mCallback62;
    private final android.view.View.OnClickListener mCallback60;
    private final android.view.View.OnClickListener mCallback58;
    private final android.view.View.OnClickListener mCallback48;
    private final android.view.View.OnClickListener mCallback56;
    private final android.view.View.OnClickListener mCallback54;
    private final android.view.View.OnClickListener mCallback53;
    private final android.view.View.OnClickListener mCallback61;
    private final android.view.View.OnClickListener mCallback51;
    // dirty flags: 0x1L apiConfig, 0x2L handler, 0x4L click listeners
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills a 21-element array from the inflated tree. Slots 0 to 16 hold the views
     * this binding writes to or listens on, and slots 17 to 20 come from sViewsWithIds; the
     * private constructor unpacks the array by index.
     */
    public FragmentDebugBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Passes zero local fields to the super constructor, so nothing observable is tracked.
     * apiConfigSelector is taken from slot 1.
     */
    private FragmentDebugBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            );
        this.apiConfigSelector.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.Button) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.Button) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.Button) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.Button) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.Button) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.Button) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        // Records this binding on the root view so it can be fetched from that view later.
        setRootTag(root);
        // listeners
        mCallback49 = new com.veltadex.mobile.generated.callback.OnClickListener(this, 2);
        // Every callback must exist before invalidateAll below, because the pass it requests
        // attaches them. This one, with id 11, ends up on mboundView12.
        mCallback58 = new com.veltadex.mobile.generated.callback.OnClickListener(this, 11);
        mCallback57 = new com.veltadex.mobile.generated.callback.OnClickListener(this, 10);
        mCallback55 = new com.veltadex.mobile.generated.callback.OnClickListener(this, 8);
        mCallback52 = new com.veltadex.mobile.generated.callback.OnClickListener(this, 5);
        mCallback50 = new com.veltadex.mobile.generated.callback.OnClickListener(this, 3);
        mCallback62 = new com.veltadex.mobile.generated.callback.OnClickListener(this, 15);
        mCallback59 = new com.veltadex.mobile.generated.callback.OnClickListener(this, 12);
        mCallback61 = new com.veltadex.mobile.generated.callback.OnClickListener(this, 14);
        mCallback48 = new com.veltadex.mobile.generated.callback.OnClickListener(this, 1);
        mCallback56 = new com.veltadex.mobile.generated.callback.OnClickListener(this, 9);
        mCallback54 = new com.veltadex.mobile.generated.callback.OnClickListener(this, 7);
        mCallback53 = new com.veltadex.mobile.generated.callback.OnClickListener(this, 6);
        mCallback60 = new com.veltadex.mobile.generated.callback.OnClickListener(this, 13);
        mCallback51 = new com.veltadex.mobile.generated.callback.OnClickListener(this, 4);
        // Called last, after every view and callback field is assigned, so the pass it schedules
        // sees all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the click-listener bit is set, but executeBindings tests 0x5 for the text,
                // so a full invalidation also rewrites apiConfigSelector.
                mDirtyFlags = 0x4L;
        }
        // Schedules a later executeBindings pass instead of binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true after any setter or invalidation, until executeBindings copies and zeroes
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by variable id: id 4 is apiConfig and id 21 is fragment. Any other id
     * returns false and the value is dropped, which tells the caller this layout has no such
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setApiConfig((com.veltadex.mobile.core.api.ApiConfig) variable);
        }
        else if (21 == variableId) {
            setFragment((com.veltadex.mobile.ui.debug.DebugFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setApiConfig(@Nullable com.veltadex.mobile.core.api.ApiConfig ApiConfig) {
        // The field is written before the bit is set under the lock, so a pass that later takes
        // the lock and sees 0x1 also sees the new config.
        this.mApiConfig = ApiConfig;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 4 is the same id setVariable accepts for apiConfig.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.veltadex.mobile.ui.debug.DebugFragment Handler) {
        // No view is updated for the 0x2 bit, because clicks read mFragment at the moment they
        // happen.
        this.mFragment = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 21 matches the fragment branch in setVariable.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, then does the view work outside it. A setter
        // that runs in the meantime sets its bit again and requests another pass, so its change is
        // not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the text is built from a single ApiConfig, even if
        // setApiConfig runs during the pass.
        com.veltadex.mobile.core.api.ApiConfig apiConfig = mApiConfig;
        com.veltadex.mobile.ui.debug.DebugFragment handler = mFragment;
        java.lang.CharSequence apiConfigApiConfigDescription = null;

        // Bit 0x1 from setApiConfig or 0x4 from invalidateAll triggers the text, while 0x2 alone
        // from setFragment skips it. Example: after only setFragment the flags are 0x2, and 0x2 &
        // 0x5 is 0.
        if ((dirtyFlags & 0x5L) != 0) {



                // describe() is called only when a config is set; the heading and newline are
                // prefixed in either case.
                if (apiConfig != null) {
                    // read apiConfig.description
                    apiConfigApiConfigDescription = apiConfig.describe();
                }


                // read ("当前Api配置：\n") + (apiConfig.description)
                apiConfigApiConfigDescription = ("当前Api配置：\n") + (apiConfigApiConfigDescription);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.apiConfigSelector, apiConfigApiConfigDescription);
        }
        // Listeners are attached only on full invalidation. They never need replacing, because
        // each callback looks up mFragment at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            // Button slot n gets callback id n − 1. mboundView10 takes mCallback56 (id 9), so its
            // click ends in case 9 and calls outdatedToken.
            this.mboundView10.setOnClickListener(mCallback56);
            this.mboundView11.setOnClickListener(mCallback57);
            this.mboundView12.setOnClickListener(mCallback58);
            this.mboundView13.setOnClickListener(mCallback59);
            this.mboundView14.setOnClickListener(mCallback60);
            this.mboundView15.setOnClickListener(mCallback61);
            this.mboundView16.setOnClickListener(mCallback62);
            // The first button, slot 2, gets id 1 and reaches openConsole through case 1.
            this.mboundView2.setOnClickListener(mCallback48);
            this.mboundView3.setOnClickListener(mCallback49);
            this.mboundView4.setOnClickListener(mCallback50);
            this.mboundView5.setOnClickListener(mCallback51);
            this.mboundView6.setOnClickListener(mCallback52);
            this.mboundView7.setOnClickListener(mCallback53);
            this.mboundView8.setOnClickListener(mCallback54);
            this.mboundView9.setOnClickListener(mCallback55);
        }
    }

    /**
     * Single entry point for all fifteen callbacks: each wrapper passes back the source id it was
     * created with. The case order does not matter because every case ends in break.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
        case 1: {
        // localize variables for thread safety
        com.veltadex.mobile.ui.debug.DebugFragment handler = mFragment;
        // mFragment is read once into a local, so a setFragment(null) between the check and the call
        // cannot cause a NullPointerException. With no handler the click does nothing.
        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.openConsole();
        }
            break;
        }
        // Id 6 comes from mCallback53 on mboundView7.
        case 6: {
        // localize variables for thread safety
        com.veltadex.mobile.ui.debug.DebugFragment handler = mFragment;
        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.showAd();
        }
            break;
        }
        // Id 2 comes from mCallback49 on mboundView3.
        case 2: {
        // localize variables for thread safety
        com.veltadex.mobile.ui.debug.DebugFragment handler = mFragment;
        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.onEditorArticle();
        }
            break;
        }
        // Id 11 comes from mCallback58 on mboundView12.
        case 11: {
        // localize variables for thread safety
        com.veltadex.mobile.ui.debug.DebugFragment handler = mFragment;
        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.clearOnThisDayStatus();
        }
            break;
        }
        // Id 10 comes from mCallback57 on mboundView11.
        case 10: {
        // localize variables for thread safety
        com.veltadex.mobile.ui.debug.DebugFragment handler = mFragment;
        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.resetAdTime();
        }
            break;
        }
        // Id 7 comes from mCallback54 on mboundView8.
        case 7: {
        // localize variables for thread safety
        com.veltadex.mobile.ui.debug.DebugFragment handler = mFragment;
        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.showRateDialog();
        }
            break;
        }
        // Id 8 comes from mCallback55 on mboundView9.
        case 8: {
        // localize variables for thread safety
        com.veltadex.mobile.ui.debug.DebugFragment handler = mFragment;
        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.makeRateDialogAbleToShow();
        }
            break;
        }
        // Id 15 comes from mCallback62 on mboundView16, the last button slot.
        case 15: {
        // localize variables for thread safety
        com.veltadex.mobile.ui.debug.DebugFragment handler = mFragment;
        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.resetSearchDisclaimer();
        }
            break;
        }
        // Id 3 comes from mCallback50 on mboundView4.
        case 3: {
        // localize variables for thread safety
        com.veltadex.mobile.ui.debug.DebugFragment handler = mFragment;
        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.onSpiderArticle();
        }
            break;
        }
        // Id 14 comes from mCallback61 on mboundView15.
        case 14: {
        // localize variables for thread safety
        com.veltadex.mobile.ui.debug.DebugFragment handler = mFragment;
        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.clearArticleClickHistory();
        }
            break;
        }
        // Id 9 comes from mCallback56 on mboundView10.
        case 9: {
        // localize variables for thread safety
        com.veltadex.mobile.ui.debug.DebugFragment handler = mFragment;
        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.outdatedToken();
        }
            break;
        }
        // Id 12 comes from mCallback59 on mboundView13.
        case 12: {
        // localize variables for thread safety
        com.veltadex.mobile.ui.debug.DebugFragment handler = mFragment;
        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.clearArticleDetailGuideStatus();
        }
            break;
        }
        // Id 5 comes from mCallback52 on mboundView6.
        case 5: {
        // localize variables for thread safety
        com.veltadex.mobile.ui.debug.DebugFragment handler = mFragment;
        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.resetAgreementStates();
        }
            break;
        }
        // Id 13 comes from mCallback60 on mboundView14.
        case 13: {
        // localize variables for thread safety
        com.veltadex.mobile.ui.debug.DebugFragment handler = mFragment;
        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.sendNotification();
        }
            break;
        }
        // Id 4 comes from mCallback51 on mboundView5.
        case 4: {
        // localize variables for thread safety
        com.veltadex.mobile.ui.debug.DebugFragment handler = mFragment;
        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.showLoadingDialog();
        }
            break;
        }
        // The constructor creates only ids 1 to 15, so no callback of this binding reaches this
        // branch.
        default:
            break;
        }
    }
}
