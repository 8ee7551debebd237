/*
 * Binds a timeline screen made of a RecyclerView, a SmartRefreshLayout, a ConstraintLayout
 * container and a nested loading binding. It also holds a TimelineViewModel variable that a
 * subclass stores through setViewModel. The views are passed in by the subclass and assigned once
 * in the constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltadex.mobile.ui.timeline.TimelineViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class TimelineBinding extends ViewDataBinding {

    /**
     * Nested binding for the included loading layout, which carries its own views.
     */
    @NonNull
    public final LoadingBinding loading;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ConstraintLayout container;

    @Bindable
    protected TimelineViewModel mViewModel;

    protected TimelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LoadingBinding loading, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
        ConstraintLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loading = loading;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.container = container;
    }

    /**
     * Accepts null; the subclass decides how the views react to the model.
     */
    public abstract void setViewModel(@Nullable TimelineViewModel viewModel);
}
