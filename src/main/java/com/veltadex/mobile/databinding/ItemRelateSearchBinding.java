/*
 * Declares the related search section binding. It keeps public references to ten views of
 * item_relate_search, among them a FlexboxLayout and a ConstraintLayout Group and Barrier. It also
 * holds a nullable Boolean hasDivider that the concrete subclass turns into divider visibility.
 * The inflate methods build the layout and the bind methods wrap one already inflated, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.veltadex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;

public abstract class ItemRelateSearchBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View alertBackground;
    @NonNull
    public final android.widget.TextView alertContent;
    @NonNull
    public final androidx.constraintlayout.widget.Group alertGroup;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier;
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout flexLayout;
    @NonNull
    public final android.widget.ImageView help;
    @NonNull
    public final android.widget.TextView label;
    @NonNull
    public final android.widget.ImageView selectionIcon;
    @NonNull
    public final android.widget.TextView selectionText;
    @NonNull
    public final android.widget.LinearLayout showAll;
    /**
     * Boxed, so it can be null before a value is set; getHasDivider returns it as is.
     */
    @Bindable
    protected Boolean mHasDivider;

    /**
     * Stores each view located by the subclass once, so the public fields never change;
     * localFieldCount goes to ViewDataBinding unchanged.
     */
    protected ItemRelateSearchBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull android.view.View alertBackground
        , @NonNull android.widget.TextView alertContent
        , @NonNull androidx.constraintlayout.widget.Group alertGroup
        , @NonNull androidx.constraintlayout.widget.Barrier barrier
        , @NonNull com.google.android.flexbox.FlexboxLayout flexLayout
        , @NonNull android.widget.ImageView help
        , @NonNull android.widget.TextView label
        , @NonNull android.widget.ImageView selectionIcon
        , @NonNull android.widget.TextView selectionText
        , @NonNull android.widget.LinearLayout showAll
    ) {
        super(bindingComponent, root, localFieldCount);
        this.alertBackground = alertBackground;
        this.alertContent = alertContent;
        this.alertGroup = alertGroup;
        this.barrier = barrier;
        this.flexLayout = flexLayout;
        this.help = help;
        this.label = label;
        this.selectionIcon = selectionIcon;
        this.selectionText = selectionText;
        this.showAll = showAll;
    }
    public abstract void setHasDivider(@Nullable Boolean hasDivider);
    @Nullable
    public Boolean getHasDivider() {
        return mHasDivider;
    }
    @NonNull
    public static ItemRelateSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot true the new layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil
                .getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRelateSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_relate_search and casts the binding created for its root.
        return (ItemRelateSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_relate_search, root, attachToRoot, component);
    }
    @NonNull
    public static ItemRelateSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRelateSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the layout's root layout parameters are not applied and nothing is
        // attached.
        return (ItemRelateSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_relate_search, null, false, component);
    }
    /**
     * The single-argument bind uses the default component.
     */
    public static ItemRelateSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRelateSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_relate_search layout, since bind is given that
        // layout id.
        return (ItemRelateSearchBinding)bind(component, view, R.layout.item_relate_search);
    }
}
