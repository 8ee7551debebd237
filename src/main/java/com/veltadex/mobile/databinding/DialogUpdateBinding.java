/*
 * Exposes the title and firstText views of the update dialog layout and holds one bindable item of
 * type UpdateRepository.UpdateInfo. getItem returns the stored item, while setItem is left to the
 * concrete binding. The static factories inflate R.layout.dialog_update or bind an existing view,
 * filling in DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.veltadex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogUpdateBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView firstText;
    @NonNull
    public final android.widget.TextView title;
    // variables
    @androidx.annotation.Nullable
    @Bindable
    protected com.veltadex.mobile.data.UpdateRepository.UpdateInfo mItem;
    // getters / setters
    @androidx.annotation.Nullable
    public com.veltadex.mobile.data.UpdateRepository.UpdateInfo getItem() { return mItem; }
    /**
     * The concrete binding decides how the item is stored and how the views are refreshed. getItem
     * only returns mItem, which may be null.
     */
    public abstract void setItem(@Nullable com.veltadex.mobile.data.UpdateRepository.UpdateInfo info) ;

    /**
     * The concrete binding passes firstText first, then title. _localFieldCount is the number of
     * observable fields it tracks.
     */
    protected DialogUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView firstText
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.title = title;
    }

    // static binding methods
    /**
     * This method receives LayoutInflater, not ViewGroup.
     * It will not attach to parent, therefore LayoutParams
     * will be null.
     */
    @NonNull
    public static com.veltadex.mobile.databinding.DialogUpdateBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default component and no parent, so the root gets no LayoutParams from a
        // parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.veltadex.mobile.databinding.DialogUpdateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // Inflates detached: null parent and attachToParent false.
        return (DialogUpdateBinding) ViewDataBinding.inflateInternal(inflater, com.veltadex.mobile.R.layout.dialog_update, null, false, bindingComponent);
    }
    @NonNull

    public static com.veltadex.mobile.databinding.DialogUpdateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // The default component is filled in. The parent supplies LayoutParams, and attachToParent
        // decides whether the root is added to it.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull

    public static com.veltadex.mobile.databinding.DialogUpdateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable java.lang.Object bindingComponent) {
        // Parent and attach flag pass straight through with the update layout id.
        return (DialogUpdateBinding) ViewDataBinding.inflateInternal(inflater, com.veltadex.mobile.R.layout.dialog_update, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static com.veltadex.mobile.databinding.DialogUpdateBinding bind(@NonNull android.view.View view) {
        // Wraps an existing inflated view instead of creating one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.veltadex.mobile.databinding.DialogUpdateBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        // The layout id selects the binding class built for the view.
        return (DialogUpdateBinding)bind(bindingComponent, view, com.veltadex.mobile.R.layout.dialog_update);
    }
}
