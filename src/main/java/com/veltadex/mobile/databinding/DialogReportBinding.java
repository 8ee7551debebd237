/*
 * Exposes the single container view of the report dialog layout. It provides static factories that
 * inflate R.layout.dialog_report or bind an existing view to it. The short overloads fill in
 * DataBindingUtil.getDefaultComponent(), and each returns the result cast to this type.
 */
package com.veltadex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogReportBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout container;

    /**
     * _localFieldCount is the number of observable fields the concrete binding tracks.
     */
    protected DialogReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    // static binding methods
    /**
     * This method receives LayoutInflater, not ViewGroup.
     * It will not attach to parent, therefore LayoutParams
     * will be null.
     */
    @NonNull
    public static com.veltadex.mobile.databinding.DialogReportBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Has no parent, so the root gets no LayoutParams from one.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.veltadex.mobile.databinding.DialogReportBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // A null parent with attachToParent false returns a detached root.
        return (DialogReportBinding) ViewDataBinding.inflateInternal(inflater, com.veltadex.mobile.R.layout.dialog_report, null, false, bindingComponent);
    }
    @NonNull

    public static com.veltadex.mobile.databinding.DialogReportBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Fills in the default component. The parent supplies LayoutParams, and attachToParent
        // decides whether the root is added to it.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull

    public static com.veltadex.mobile.databinding.DialogReportBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable java.lang.Object bindingComponent) {
        // Parent and attach flag pass straight through to inflation, together with the report
        // layout id.
        return (DialogReportBinding) ViewDataBinding.inflateInternal(inflater, com.veltadex.mobile.R.layout.dialog_report, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static com.veltadex.mobile.databinding.DialogReportBinding bind(@NonNull android.view.View view) {
        // Wraps an already inflated view instead of creating one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.veltadex.mobile.databinding.DialogReportBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        // The layout id tells the library which binding class to build for the view.
        return (DialogReportBinding)bind(bindingComponent, view, com.veltadex.mobile.R.layout.dialog_report);
    }
}
