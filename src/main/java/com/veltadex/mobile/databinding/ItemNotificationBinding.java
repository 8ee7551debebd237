/*
 * Declares the notification row binding. It keeps public references to the eleven views of
 * item_notification and the last Notification set, while the concrete subclass supplies
 * setNotification and the binding logic. The inflate methods create the views from
 * R.layout.item_notification, and the bind methods wrap a view already inflated from it. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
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
import app.model.Notification;

public abstract class ItemNotificationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout actionContainer;
    @NonNull
    public final android.widget.TextView actionHint;
    @NonNull
    public final android.widget.ImageView actionImage;
    @NonNull
    public final android.widget.TextView actionText;
    @NonNull
    public final android.widget.ImageView avatar;
    @NonNull
    public final android.widget.TextView content;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.LinearLayout parentContainer;
    @NonNull
    public final android.widget.TextView parentContent;
    @NonNull
    public final android.widget.TextView parentTitle;
    @NonNull
    public final android.widget.TextView time;
    /**
     * Holds the value given to setNotification; it is null until set, and getNotification returns
     * it as is.
     */
    @Bindable
    protected Notification mNotification;

    /**
     * Receives views the subclass has already located and stores each once, so the public fields
     * never change after construction. localFieldCount is passed on unchanged to ViewDataBinding.
     */
    protected ItemNotificationBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull android.widget.LinearLayout actionContainer
        , @NonNull android.widget.TextView actionHint
        , @NonNull android.widget.ImageView actionImage
        , @NonNull android.widget.TextView actionText
        , @NonNull android.widget.ImageView avatar
        , @NonNull android.widget.TextView content
        , @NonNull android.widget.TextView name
        , @NonNull android.widget.LinearLayout parentContainer
        , @NonNull android.widget.TextView parentContent
        , @NonNull android.widget.TextView parentTitle
        , @NonNull android.widget.TextView time
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionContainer = actionContainer;
        this.actionHint = actionHint;
        this.actionImage = actionImage;
        this.actionText = actionText;
        this.avatar = avatar;
        this.content = content;
        this.name = name;
        this.parentContainer = parentContainer;
        this.parentContent = parentContent;
        this.parentTitle = parentTitle;
        this.time = time;
    }
    public abstract void setNotification(@Nullable Notification notification);
    @Nullable
    public Notification getNotification() {
        return mNotification;
    }
    @NonNull
    public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil
                .getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_notification and returns the binding created for
        // its root, which is cast to this type.
        return (ItemNotificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_notification, root, attachToRoot, component);
    }
    @NonNull
    public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemNotificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_notification, null, false, component);
    }
    /**
     * Wraps an existing view, which must be the root of an item_notification layout, since bind is
     * given that layout id.
     */
    public static ItemNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNotificationBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemNotificationBinding)bind(component, view, R.layout.item_notification);
    }
}
