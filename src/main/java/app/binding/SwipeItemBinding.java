package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.ui.widget.SwipeLayout;

/**
 * reverse is a boxed Boolean, so null is a state distinct from false. Both views are variables,
 * not fields of this layout.
 */
public abstract class SwipeItemBinding extends ViewDataBinding {
    protected View contentView;
    protected View menuView;
    protected Boolean reverse;
    public final SwipeLayout swipeParent;

    protected SwipeItemBinding(Object bindingComponent, View root, int localFieldCount, SwipeLayout swipeParent) {
        super(bindingComponent, root, localFieldCount);
        this.swipeParent = swipeParent;
    }

    public abstract void setContentView(View contentView);

    public View getContentView() {
        return contentView;
    }

    public abstract void setMenuView(View menuView);

    public View getMenuView() {
        return menuView;
    }

    public abstract void setReverse(Boolean reverse);

    public Boolean getReverse() {
        return reverse;
    }
}
