/*
 * Binds a list screen: a root view, two title text views, a background image, the RecyclerView and
 * a create-action view. The actionId variable is shown as a string resource in title2, and a click
 * on the background navigates up through the stored NavController. A mask guarded by the object
 * lock records what changed: 0x1 for navigation, 0x2 for actionId and 0x4 for everything.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.veltadex.mobile.R;

public class RecyclerActivityBinding extends BaseRecyclerActivityBinding implements com.veltadex.mobile.generated.callback.OnClickListener.Listener {

    private long dirtyFlags = -1;
    @Nullable
    private static final IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
            // Maps three view ids to binding slots 3 to 5. The constructor reads slots 0 to 2 as
            // the root, the background image and title2.
            sViewsWithIds.put(R.id.toolbarBackground, 3);
            sViewsWithIds.put(R.id.actionCreate, 4);
            sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    private final android.widget.TextView title2;
    /**
     * Built once with source id 1 in the constructor, it forwards clicks to
     * _internalCallbackOnClick on this binding.
     */
    private final android.view.View.OnClickListener clickListener;

    public RecyclerActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RecyclerActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.view.View) bindings[3]
        );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.title2 = (android.widget.TextView) bindings[2];
        this.title2.setTag(null);
        this.background.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.veltadex.mobile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given 0 observed local fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 43 sets the navigation controller and id 64 sets the action id; any other id returns
        // false. The Integer cast is unboxed, so a null value for id 64 throws
        // NullPointerException.
        if (43 == variableId) {
            setNavigation((androidx.navigation.NavController) variable);
        }
        else if (64 == variableId) {
            setActionId((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNavigation(@Nullable androidx.navigation.NavController Navigation) {
        this.navigation = Navigation;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setActionId(int ActionId) {
        this.actionId = ActionId;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        androidx.navigation.NavController navigation = this.navigation;
        // navigation != null
        boolean navigationJavaLangObjectNull = false;

        navigationJavaLangObjectNull = (navigation) != (null);
        if (navigationJavaLangObjectNull) {

            navigation.navigateUp();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int actionId = this.actionId;

        // The mask 0x6 covers both an actionId change and a full invalidate. The int goes to
        // TextView.setText(int), so it is read as a string resource id.
        if ((dirtyFlags & 0x6L) != 0) {

            this.title2.setText(actionId);
        }
        // Only a full invalidate attaches the click listener, since the listener does not depend
        // on any variable.
        if ((dirtyFlags & 0x4L) != 0) {

            this.background.setOnClickListener(clickListener);
        }
    }
}
