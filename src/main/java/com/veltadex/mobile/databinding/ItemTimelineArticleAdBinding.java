/*
 * Declares the views of the item_timeline_article_ad layout and the two variables that fill it,
 * and offers static ways to inflate that layout or bind an existing view. Each inflate or bind
 * overload without a component hands DataBindingUtil's default component to the overload that
 * takes one. The variable setters are abstract: a subclass stores the value and schedules the
 * rebind.
 */
package com.veltadex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;
import app.model.AdClickListener;
import app.model.TimelineArticleAd;

/**
 * The view fields are final and arrive through the constructor in a fixed order, so a subclass
 * must pass the views from its bindings array in exactly this order.
 */
public abstract class ItemTimelineArticleAdBinding extends ViewDataBinding {
    @NonNull
    public final TextView commentCount;
    @NonNull
    public final ImageView commentIcon;
    @NonNull
    public final ImageView dismiss;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView info;
    @NonNull
    public final TextView likeCount;
    @NonNull
    public final ImageView likeIcon;
    @NonNull
    public final TextView title;
    /**
     * Written by setAd in a subclass, which also sets the dirty bit, so assigning this field
     * directly would not refresh the row.
     */
    @Bindable
    protected TimelineArticleAd mAd;
    /**
     * Stored for the subclass's click handling; getContract only reads it back.
     */
    @Bindable
    protected AdClickListener mContract;
    /**
     * _localFieldCount is the number of observable fields that the subclass tracks;
     * ItemTimelineArticleAdBindingImpl passes 0.
     */
    protected ItemTimelineArticleAdBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView commentCount,
            ImageView commentIcon, ImageView dismiss, View divider, ImageView image, TextView info, TextView likeCount,
            ImageView likeIcon, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentCount = commentCount;
        this.commentIcon = commentIcon;
        this.dismiss = dismiss;
        this.divider = divider;
        this.image = image;
        this.info = info;
        this.likeCount = likeCount;
        this.likeIcon = likeIcon;
        this.title = title;
    }

    public abstract void setAd(@Nullable TimelineArticleAd ad);

    @Nullable
    public TimelineArticleAd getAd() {
        return mAd;
    }

    public abstract void setContract(@Nullable AdClickListener contract);

    @Nullable
    public AdClickListener getContract() {
        return mContract;
    }

    /**
     * When attachToRoot is false, the new root view is not added to root; root is then used only
     * to build its layout parameters.
     */
    @NonNull
    public static ItemTimelineArticleAdBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTimelineArticleAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_timeline_article_ad through the data binding
        // framework and returns the binding for that layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_timeline_article_ad, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container.
     */
    @NonNull
    public static ItemTimelineArticleAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTimelineArticleAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_timeline_article_ad, null, false, component);
    }

    public static ItemTimelineArticleAdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up the binding for item_timeline_article_ad on an existing view and casts the result
     * to this type.
     */
    @Deprecated
    public static ItemTimelineArticleAdBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTimelineArticleAdBinding) bind(component, view, R.layout.item_timeline_article_ad);
    }
}
