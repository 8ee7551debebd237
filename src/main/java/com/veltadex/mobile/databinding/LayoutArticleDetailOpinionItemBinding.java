/*
 * Declares the typed handle for the article opinion item layout: four public views (a check box,
 * an animation, a count and the content text) plus the option variable, with static factories that
 * inflate or bind that layout. Factories without a component forward to their deprecated twins
 * with the default component, and setOption comes from the subclass.
 */
package com.veltadex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.veltadex.mobile.R;
import app.model.ArticleOpinion;

/**
 * Base type callers hold; the subclass locates the views and binds the opinion onto them.
 */
public abstract class LayoutArticleDetailOpinionItemBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final LottieAnimationView animation;
    @NonNull
    public final CheckedTextView count;
    @NonNull
    public final TextView opinionContent;
    /**
     * Backing field for the variable; read by getOption and written only by the subclass setter.
     */
    @Bindable
    protected ArticleOpinion mOption;

    /**
     * The subclass passes the four views in this parameter order, and each is stored in the field
     * of the same name.
     */
    protected LayoutArticleDetailOpinionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBox
        , LottieAnimationView animation
        , CheckedTextView count
        , TextView opinionContent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.animation = animation;
        this.count = count;
        this.opinionContent = opinionContent;
    }
    /**
     * The subclass implementation marks the binding dirty and schedules a rebind.
     */
    public abstract void setOption(@Nullable app.model.ArticleOpinion opinion);
    @Nullable
    public app.model.ArticleOpinion getOption() {
        return mOption;
    }
    @NonNull
    public static LayoutArticleDetailOpinionItemBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutArticleDetailOpinionItemBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The layout id is fixed here, so the returned binding always wraps the opinion item
        // layout.
        return ViewDataBinding.<LayoutArticleDetailOpinionItemBinding>inflateInternal(inflater, R.layout.layout_article_detail_opinion_item, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutArticleDetailOpinionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutArticleDetailOpinionItemBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<LayoutArticleDetailOpinionItemBinding>inflateInternal(inflater, R.layout.layout_article_detail_opinion_item, null, false, component);
    }
    @NonNull
    public static LayoutArticleDetailOpinionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutArticleDetailOpinionItemBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast assumes the view came from the opinion item layout.
        return (LayoutArticleDetailOpinionItemBinding)bind(component, view, R.layout.layout_article_detail_opinion_item);
    }
}
