package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.ui.widget.SwipeLayout;

/**
 * enabled is a boxed Boolean, so null is a state distinct from false. Both views are variables,
 * not fields of this layout.
 */
public abstract class SwipeItemBinding extends ViewDataBinding {
    protected View primaryView;
    protected View secondaryView;
    protected Boolean enabled;
    public final SwipeLayout swipeLayout;

    protected SwipeItemBinding(Object bindingComponent, View root, int localFieldCount, SwipeLayout swipeLayout) {
        super(bindingComponent, root, localFieldCount);
        this.swipeLayout = swipeLayout;
    }

    public abstract void setPrimaryView(View primaryView);

    public abstract void setSecondaryView(View secondaryView);

    public abstract void setEnabled(Boolean enabled);
}
