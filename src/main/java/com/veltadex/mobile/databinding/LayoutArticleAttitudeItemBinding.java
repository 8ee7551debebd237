/*
 * Declares the typed handle for the article attitude item layout: the animation view, the attitude
 * variable, and static factories that inflate or bind that layout. Each factory without a
 * component argument forwards to its deprecated twin with DataBindingUtil's default component, and
 * the subclass supplies setAttitude.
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

import com.airbnb.lottie.LottieAnimationView;
import com.veltadex.mobile.R;
import app.model.ArticleAttitude;

/**
 * Base type callers hold; a concrete subclass locates the views and performs the binding.
 */
public abstract class LayoutArticleAttitudeItemBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animationView;
    /**
     * Backing field for the variable; the getter returns it as is, and only the subclass setter
     * writes it.
     */
    @Bindable
    protected ArticleAttitude mAttitude;

    /**
     * The subclass passes the view it located; the local field count is forwarded unchanged to
     * ViewDataBinding.
     */
    protected LayoutArticleAttitudeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LottieAnimationView animationView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
    }
    /**
     * Implemented by the subclass, which also marks the binding dirty and schedules a rebind.
     */
    public abstract void setAttitude(@Nullable app.model.ArticleAttitude attitude);
    @Nullable
    public app.model.ArticleAttitude getAttitude() {
        return mAttitude;
    }
    @NonNull
    public static LayoutArticleAttitudeItemBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutArticleAttitudeItemBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Passes this layout's id explicitly, so the returned binding always belongs to the
        // attitude item layout.
        return ViewDataBinding.<LayoutArticleAttitudeItemBinding>inflateInternal(inflater, R.layout.layout_article_attitude_item, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutArticleAttitudeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutArticleAttitudeItemBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<LayoutArticleAttitudeItemBinding>inflateInternal(inflater, R.layout.layout_article_attitude_item, null, false, component);
    }
    @NonNull
    public static LayoutArticleAttitudeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutArticleAttitudeItemBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast assumes the view was inflated from the attitude item layout.
        return (LayoutArticleAttitudeItemBinding)bind(component, view, R.layout.layout_article_attitude_item);
    }
}
