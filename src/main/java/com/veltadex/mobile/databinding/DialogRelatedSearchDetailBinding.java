/*
 * Holds typed references to the views of the related-search detail dialog layout. It also offers
 * static factories that inflate that layout or bind an existing view to it. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_related_search_detail, and the
 * result is cast to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.veltadex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogRelatedSearchDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View actionContainer;
    @NonNull
    public final android.widget.TextView button;
    /**
     * A FlexboxLayout, which wraps its children onto new lines when a row runs out of space.
     */
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout flexLayout;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final android.view.View header;
    @NonNull
    public final android.view.View lowerArea;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainContainer;
    /**
     * The concrete binding sets this view's visibility from the scroll view's state.
     */
    @NonNull
    public final android.view.View mask;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final android.view.View upperArea;

    /**
     * The concrete binding must pass the views in exactly this parameter order. _localFieldCount
     * is the number of observable fields it tracks.
     */
    protected DialogRelatedSearchDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View actionContainer
        , android.widget.TextView button
        , com.google.android.flexbox.FlexboxLayout flexLayout
        , androidx.constraintlayout.widget.Guideline guideline
        , android.view.View header
        , android.view.View lowerArea
        , androidx.constraintlayout.widget.ConstraintLayout mainContainer
        , android.view.View mask
        , android.widget.ScrollView scrollView
        , android.view.View upperArea
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionContainer = actionContainer;
        this.button = button;
        this.flexLayout = flexLayout;
        this.guideline = guideline;
        this.header = header;
        this.lowerArea = lowerArea;
        this.mainContainer = mainContainer;
        this.mask = mask;
        this.scrollView = scrollView;
        this.upperArea = upperArea;
    }

    // static binding methods
    /**
     * This method receives LayoutInflater, not ViewGroup.
     * It will not attach to parent, therefore LayoutParams
     * will be null.
     */
    @NonNull
    public static com.veltadex.mobile.databinding.DialogRelatedSearchDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates with the default component. Because no parent is given, the root gets no
        // LayoutParams from one.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.veltadex.mobile.databinding.DialogRelatedSearchDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // Inflates with a null parent and attachToParent false, so the returned root stands alone
        // until the caller adds it somewhere.
        return (DialogRelatedSearchDetailBinding) ViewDataBinding.inflateInternal(inflater, com.veltadex.mobile.R.layout.dialog_related_search_detail, null, false, bindingComponent);
    }
    @NonNull

    public static com.veltadex.mobile.databinding.DialogRelatedSearchDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Same as the four-argument form with the default component. The parent supplies
        // LayoutParams, and attachToParent true also adds the root to it.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull

    public static com.veltadex.mobile.databinding.DialogRelatedSearchDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable java.lang.Object bindingComponent) {
        // Passes parent and attachToParent through to the inflation unchanged, along with the
        // layout id.
        return (DialogRelatedSearchDetailBinding) ViewDataBinding.inflateInternal(inflater, com.veltadex.mobile.R.layout.dialog_related_search_detail, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static com.veltadex.mobile.databinding.DialogRelatedSearchDetailBinding bind(@NonNull android.view.View view) {
        // Binds a view tree that is already inflated instead of creating a new one, using the
        // default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.veltadex.mobile.databinding.DialogRelatedSearchDetailBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        // Uses the layout id so the library builds the binding class that matches this layout.
        return (DialogRelatedSearchDetailBinding)bind(bindingComponent, view, com.veltadex.mobile.R.layout.dialog_related_search_detail);
    }
}
