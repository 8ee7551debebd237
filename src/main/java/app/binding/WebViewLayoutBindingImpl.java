/*
 * Binds the web page screen, whose only wired behaviour is the back icon. The constructor resolves
 * nine view slots and makes a click listener with callback id 1, and the first executeBindings
 * attaches it to navBack. Clicks reach _internalCallbackOnClick, which reads mNavController at
 * that moment and pops the back stack if one is set, so a newly set controller needs no
 * reattaching.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;

/**
 * Wires the back icon so a click calls Y() on the stored nav controller. The click goes through
 * OnClickListener, which calls back into onClick.
 */
public class WebViewLayoutBindingImpl extends WebViewLayoutBinding implements com.veltadex.mobile.generated.callback.OnClickListener.Listener {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // navBack, in slot 1, has no entry; mapBindings finds it through its binding tag, which
        // the constructor then clears.
        sViewsWithIds.put(R.id.toolbarBackground, 2);
        sViewsWithIds.put(R.id.navExternal, 3);
        sViewsWithIds.put(R.id.navMore, 4);
        sViewsWithIds.put(R.id.webView, 5);
        sViewsWithIds.put(R.id.action, 6);
        sViewsWithIds.put(R.id.actionIcon, 7);
        sViewsWithIds.put(R.id.actionText, 8);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener backClickListener;

    public WebViewLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private WebViewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.webkit.WebView) bindings[5]
            );
        // initialize views
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.navBack.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new com.veltadex.mobile.generated.callback.OnClickListener(this, 1);
        // The listener is created first, so it exists by the time the requested rebind attaches
        // it.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (43 == variableId) {
                setNavController((androidx.navigation.NavController) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNavController(androidx.navigation.NavController navController) {
        this.mNavController = navController;
        synchronized(this) {
            // Bit 0 is not in the mask executeBindings tests, so this call changes no view; the
            // click handler picks up the new controller on its next run.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 1 matters: after the constructor the flags are 0x2, and 0x2 & 0x2 is nonzero,
        // so the listener is set; a later setNavController leaves 0x1, and 0x1 & 0x2 is zero, so
        // nothing is redone.
        if ((dirtyFlags & 0x2L) != 0) {

            this.navBack.setOnClickListener(this.backClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int index, android.view.View view) {
        // index is not checked, since backClickListener, made with id 1, is the only listener
        // routed here.
        androidx.navigation.NavController navControllerJavaLangObjectNull = mNavController;
        // navController != null
        boolean navControllerJavaLangObjectNullJavaLangObjectNull = (navControllerJavaLangObjectNull) != (null);
        // With no controller stored, the click does nothing.
        if (navControllerJavaLangObjectNullJavaLangObjectNull) {



            navControllerJavaLangObjectNull.popBackStack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navController
        flag 1 (0x2L): null
    flag mapping end*/
}
