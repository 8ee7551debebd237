/*
 * Declares the profile settings row binding. It holds public arrow and icon views plus a bindable
 * image and title that the concrete subclass applies. The inflate methods build
 * R.layout.item_profile_setting and the bind methods wrap one already inflated, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.veltadex.mobile.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;

public abstract class ItemProfileSettingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView arrow;
    @NonNull
    public final android.widget.ImageView icon;
    /**
     * Last drawable given to setImage; null until set.
     */
    @Bindable
    protected Drawable mImage;
    /**
     * Last title given to setTitle; null until set.
     */
    @Bindable
    protected String mTitle;

    /**
     * Stores each view located by the subclass once, so the public fields never change;
     * localFieldCount goes to ViewDataBinding unchanged.
     */
    protected ItemProfileSettingBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull android.widget.ImageView arrow
        , @NonNull android.widget.ImageView icon
    ) {
        super(bindingComponent, root, localFieldCount);
        this.arrow = arrow;
        this.icon = icon;
    }
    public abstract void setImage(@Nullable Drawable image);
    @Nullable
    public Drawable getImage() {
        return mImage;
    }
    public abstract void setTitle(@Nullable String title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    @NonNull
    public static ItemProfileSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil
                .getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemProfileSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_profile_setting and casts the binding created for its root.
        return (ItemProfileSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_profile_setting, root, attachToRoot, component);
    }
    @NonNull
    public static ItemProfileSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemProfileSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout's root layout parameters are not applied and nothing is
        // attached.
        return (ItemProfileSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_profile_setting, null, false, component);
    }
    public static ItemProfileSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemProfileSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_profile_setting layout.
        return (ItemProfileSettingBinding)bind(component, view, R.layout.item_profile_setting);
    }
}
