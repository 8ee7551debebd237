/*
 * Connects a debug screen layout to two bound variables, an ApiConfig and a DebugFragment. The
 * layout has sixteen buttons and a config text view. The constructor pulls the views out of the
 * array filled by mapBindings, gives each button a numbered click handler and forces a full
 * rebind. Setters record a bit in mDirtyFlags and request a rebind, and executeBindings later
 * consumes those bits under the lock: it writes the config text and, on the full-rebind bit,
 * attaches the listeners. A click lands in _internalCallbackOnClick, which forwards to whatever
 * DebugFragment is set at that moment.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Implements the click Listener interface so that this binding can be passed as the first argument
 * to every ClickHandler it creates, with the dispatch done in _internalCallbackOnClick.
 */
public class DebugFragmentBinding2 extends DebugFragmentBinding implements listener.ClickHandler.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the four views placed by id appear here, in slots 18 to 21; slots 0 to 17 have no entry
     * in this map.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.veltadex.mobile.R.id.navBack, 18);
        sViewsWithIds.put(com.veltadex.mobile.R.id.channel, 19);
        sViewsWithIds.put(com.veltadex.mobile.R.id.container, 20);
        sViewsWithIds.put(com.veltadex.mobile.R.id.deviceId, 21);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.Button clearArticleClickHistoryButton;
    private final android.widget.Button clearArticleDetailGuideButton;
    private final android.widget.Button clearOnThisDayButton;
    private final android.widget.Button editorArticleButton;
    private final android.widget.Button makeRateDialogAbleToShowButton;
    private final android.widget.Button openConsoleButton;
    private final android.widget.Button outdatedTokenButton;
    private final android.widget.Button resetAdTimeButton;
    private final android.widget.Button resetAgreementStatesButton;
    private final android.widget.Button resetSearchDisclaimerButton;
    private final android.widget.Button resetWidgetDialogButton;
    private final android.widget.Button sendNotificationButton;
    private final android.widget.Button showAdButton;
    private final android.widget.Button showLoadingDialogButton;
    private final android.widget.Button showRateDialogButton;
    private final android.widget.Button spiderArticleButton;

    // listeners
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;

    public DebugFragmentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 22 is the slot count: 0 is the root, 1 is configText, 2 to 17 are the buttons and 18 to
        // 21 are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Every index used below must match the slot mapBindings filled; a wrong index casts the wrong
     * view and throws ClassCastException, or wires a button to another action.
     */
    private DebugFragmentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes configText from slot 1 and the four id-mapped views to the superclass in the
        // order its constructor takes them.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[18]
            );
        // Clears the tag on each view once it has been stored, and the same is done for every
        // button below.
        this.configText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Each button sits at slot k and later receives mCallback(k-1). For example,
        // clearArticleClickHistoryButton in slot 15 gets mCallback14, and case 14 calls
        // clearArticleClickHistory.
        this.clearArticleClickHistoryButton = (android.widget.Button) bindings[15];
        this.clearArticleClickHistoryButton.setTag(null);
        this.clearArticleDetailGuideButton = (android.widget.Button) bindings[13];
        this.clearArticleDetailGuideButton.setTag(null);
        this.clearOnThisDayButton = (android.widget.Button) bindings[12];
        this.clearOnThisDayButton.setTag(null);
        this.editorArticleButton = (android.widget.Button) bindings[3];
        this.editorArticleButton.setTag(null);
        this.makeRateDialogAbleToShowButton = (android.widget.Button) bindings[9];
        this.makeRateDialogAbleToShowButton.setTag(null);
        this.openConsoleButton = (android.widget.Button) bindings[2];
        this.openConsoleButton.setTag(null);
        this.outdatedTokenButton = (android.widget.Button) bindings[10];
        this.outdatedTokenButton.setTag(null);
        this.resetAdTimeButton = (android.widget.Button) bindings[11];
        this.resetAdTimeButton.setTag(null);
        this.resetAgreementStatesButton = (android.widget.Button) bindings[6];
        this.resetAgreementStatesButton.setTag(null);
        this.resetSearchDisclaimerButton = (android.widget.Button) bindings[16];
        this.resetSearchDisclaimerButton.setTag(null);
        this.resetWidgetDialogButton = (android.widget.Button) bindings[17];
        this.resetWidgetDialogButton.setTag(null);
        this.sendNotificationButton = (android.widget.Button) bindings[14];
        this.sendNotificationButton.setTag(null);
        this.showAdButton = (android.widget.Button) bindings[7];
        this.showAdButton.setTag(null);
        this.showLoadingDialogButton = (android.widget.Button) bindings[5];
        this.showLoadingDialogButton.setTag(null);
        this.showRateDialogButton = (android.widget.Button) bindings[8];
        this.showRateDialogButton.setTag(null);
        this.spiderArticleButton = (android.widget.Button) bindings[4];
        this.spiderArticleButton.setTag(null);
        // Stores this binding on the root view, after every view field has been assigned.
        setRootTag(root);
        // listeners
        mCallback7 = new listener.ClickHandler(this, 7);
        // Each handler gets this binding and a distinct number from 1 to 16, and those numbers are
        // exactly the cases of the switch in _internalCallbackOnClick. A new button therefore
        // needs a new number, a matching case and a setOnClickListener call in executeBindings.
        mCallback15 = new listener.ClickHandler(this, 15);
        mCallback8 = new listener.ClickHandler(this, 8);
        mCallback16 = new listener.ClickHandler(this, 16);
        mCallback6 = new listener.ClickHandler(this, 6);
        mCallback14 = new listener.ClickHandler(this, 14);
        mCallback1 = new listener.ClickHandler(this, 1);
        mCallback9 = new listener.ClickHandler(this, 9);
        mCallback13 = new listener.ClickHandler(this, 13);
        mCallback3 = new listener.ClickHandler(this, 3);
        mCallback10 = new listener.ClickHandler(this, 10);
        mCallback12 = new listener.ClickHandler(this, 12);
        mCallback2 = new listener.ClickHandler(this, 2);
        mCallback11 = new listener.ClickHandler(this, 11);
        mCallback4 = new listener.ClickHandler(this, 4);
        mCallback5 = new listener.ClickHandler(this, 5);
        // Runs last so the first executeBindings sees every field and handler already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. The field starts with every bit set,
                // and this call in the constructor leaves it at 0x4. Bit 0x4 alone covers both the
                // config text (mask 0x5) and the listeners (mask 0x4).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x2 from setFragment, even though executeBindings
            // applies no view change for that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for an unknown id, leaving state
     * unchanged; a value of the wrong type for a known id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setApiConfig((com.veltadex.mobile.core.api.ApiConfig) variable);
        }
        else if (22 == variableId) {
            setFragment((com.veltadex.mobile.ui.debug.DebugFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the config and sets bit 0x1 under the lock, so a concurrent executeBindings snapshot
     * cannot drop it. It then notifies observers of property 4 and requests a rebind that rewrites
     * configText.
     */
    @Override
    public void setApiConfig(com.veltadex.mobile.core.api.ApiConfig ApiConfig) {
        this.mApiConfig = ApiConfig;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x2 selects no work in executeBindings, because the fragment is read only when a button
     * is clicked; a new fragment takes effect on the next click without touching any view.
     */
    @Override
    public void setFragment(com.veltadex.mobile.ui.debug.DebugFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    /**
     * No observed field is handled, so nothing marks this binding dirty through this path.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Every case reads mFragment at click time and does nothing when it is null, for example
     * before setFragment is called; a sourceId outside 1 to 16 matches no case and is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Case numbers are the handler numbers from the constructor, not button slots: case 7
            // serves showRateDialogButton in slot 8.
            case 7: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.veltadex.mobile.ui.debug.DebugFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.showRateDialog();
                }
                break;
            }
            case 15: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.veltadex.mobile.ui.debug.DebugFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.resetSearchDisclaimer();
                }
                break;
            }
            case 8: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.veltadex.mobile.ui.debug.DebugFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.makeRateDialogAbleToShow();
                }
                break;
            }
            case 16: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.veltadex.mobile.ui.debug.DebugFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.resetWidgetDialog();
                }
                break;
            }
            case 6: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.veltadex.mobile.ui.debug.DebugFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.showAd();
                }
                break;
            }
            case 14: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.veltadex.mobile.ui.debug.DebugFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.clearArticleClickHistory();
                }
                break;
            }
            case 1: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.veltadex.mobile.ui.debug.DebugFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.openConsole();
                }
                break;
            }
            case 9: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.veltadex.mobile.ui.debug.DebugFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.outdatedToken();
                }
                break;
            }
            case 13: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.veltadex.mobile.ui.debug.DebugFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.sendNotification();
                }
                break;
            }
            case 3: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.veltadex.mobile.ui.debug.DebugFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.onSpiderArticle();
                }
                break;
            }
            case 10: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.veltadex.mobile.ui.debug.DebugFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.resetAdTime();
                }
                break;
            }
            case 12: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.veltadex.mobile.ui.debug.DebugFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.clearArticleDetailGuideStatus();
                }
                break;
            }
            case 2: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.veltadex.mobile.ui.debug.DebugFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.onEditorArticle();
                }
                break;
            }
            case 11: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.veltadex.mobile.ui.debug.DebugFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.clearOnThisDayStatus();
                }
                break;
            }
            case 4: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.veltadex.mobile.ui.debug.DebugFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.showLoadingDialog();
                }
                break;
            }
            case 5: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.veltadex.mobile.ui.debug.DebugFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.resetAgreementStates();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them in one locked step; a setter that runs
        // afterwards sets its bit again and triggers a later pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence configTextValue = null;
        // Read once into a local so the text below is built from one consistent value.
        com.veltadex.mobile.core.api.ApiConfig apiConfig = mApiConfig;

        // Mask 0x5 matches bit 0x1 from setApiConfig or bit 0x4 from a full rebind. For example,
        // flags of 0x2 alone give 0x2 & 0x5 = 0, and the text is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {



                java.lang.CharSequence apiConfigDescribe = null;
                if (apiConfig != null) {
                    // read apiConfig.describe()
                    apiConfigDescribe = apiConfig.describe();
                }
                // A fixed prefix is joined to the description; when apiConfig is null, describe()
                // is not called and Java string concatenation appends the text null.
                configTextValue = "\u5f53\u524dApi\u914d\u7f6e\uff1a\n" + apiConfigDescribe;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Uses the same mask as the block above, so configText is written only on passes where
            // the value was rebuilt.
            n0.d_2.c(this.configText, configTextValue);
        }
        // Listeners are attached only on the full-rebind bit from invalidateAll; the handler
        // fields are final, so later passes would have nothing new to attach.
        if ((dirtyFlags & 0x4L) != 0) {

            this.clearArticleClickHistoryButton.setOnClickListener(mCallback14);
            this.clearArticleDetailGuideButton.setOnClickListener(mCallback12);
            this.clearOnThisDayButton.setOnClickListener(mCallback11);
            this.editorArticleButton.setOnClickListener(mCallback2);
            this.makeRateDialogAbleToShowButton.setOnClickListener(mCallback8);
            this.openConsoleButton.setOnClickListener(mCallback1);
            this.outdatedTokenButton.setOnClickListener(mCallback9);
            this.resetAdTimeButton.setOnClickListener(mCallback10);
            this.resetAgreementStatesButton.setOnClickListener(mCallback5);
            this.resetSearchDisclaimerButton.setOnClickListener(mCallback15);
            this.resetWidgetDialogButton.setOnClickListener(mCallback16);
            this.sendNotificationButton.setOnClickListener(mCallback13);
            this.showAdButton.setOnClickListener(mCallback6);
            this.showLoadingDialogButton.setOnClickListener(mCallback4);
            this.showRateDialogButton.setOnClickListener(mCallback7);
            this.spiderArticleButton.setOnClickListener(mCallback3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): apiConfig
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
