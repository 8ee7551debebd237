/*
 * Exposes the four share-option views of the share dialog layout. It also provides static
 * factories that inflate R.layout.dialog_share or bind an existing view. The short overloads pass
 * DataBindingUtil.getDefaultComponent() and return the result cast to this type.
 */
package com.veltadex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogShareBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout shareLink;
    @NonNull
    public final android.widget.LinearLayout shareMoment;
    @NonNull
    public final android.widget.LinearLayout shareSystem;
    @NonNull
    public final android.widget.LinearLayout shareWechat;

    /**
     * The concrete binding passes the views in this order: shareLink, shareMoment, shareSystem,
     * shareWechat.
     */
    protected DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout shareLink
        , android.widget.LinearLayout shareMoment
        , android.widget.LinearLayout shareSystem
        , android.widget.LinearLayout shareWechat
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shareLink = shareLink;
        this.shareMoment = shareMoment;
        this.shareSystem = shareSystem;
        this.shareWechat = shareWechat;
    }

    // static binding methods
    /**
     * This method receives LayoutInflater, not ViewGroup.
     * It will not attach to parent, therefore LayoutParams
     * will be null.
     */
    @NonNull
    public static com.veltadex.mobile.databinding.DialogShareBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default component and no parent, so the root gets no LayoutParams from a
        // parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.veltadex.mobile.databinding.DialogShareBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // Inflates detached: null parent and attachToParent false.
        return (DialogShareBinding) ViewDataBinding.inflateInternal(inflater, com.veltadex.mobile.R.layout.dialog_share, null, false, bindingComponent);
    }
    @NonNull

    public static com.veltadex.mobile.databinding.DialogShareBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // The default component is filled in. The parent supplies LayoutParams, and attachToParent
        // true adds the root to it.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull

    public static com.veltadex.mobile.databinding.DialogShareBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable java.lang.Object bindingComponent) {
        // Passes parent and attach flag through with the share layout id.
        return (DialogShareBinding) ViewDataBinding.inflateInternal(inflater, com.veltadex.mobile.R.layout.dialog_share, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static com.veltadex.mobile.databinding.DialogShareBinding bind(@NonNull android.view.View view) {
        // Wraps an existing inflated view instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.veltadex.mobile.databinding.DialogShareBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        // The layout id picks the matching binding class for the view.
        return (DialogShareBinding)bind(bindingComponent, view, com.veltadex.mobile.R.layout.dialog_share);
    }
}
