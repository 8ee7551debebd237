/*
 * Declares the typed handle for the article video player layout: a mask view and an ExoPlayer
 * PlayerView, with no bound variables, plus static factories that inflate or bind that layout.
 * Each factory without a component argument forwards to its deprecated twin with the default
 * component.
 */
package com.veltadex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.veltadex.mobile.R;

/**
 * The subclass locates the two views; this class has no data variables to set.
 */
public abstract class LayoutArticleDetailVideoPlayerBinding extends ViewDataBinding {
    @NonNull
    public final View mask;
    @NonNull
    public final PlayerView player;

    /**
     * The subclass passes the mask first and the player second, matching the field assignments.
     */
    protected LayoutArticleDetailVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View mask
        , PlayerView player
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mask = mask;
        this.player = player;
    }
    @NonNull
    public static LayoutArticleDetailVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutArticleDetailVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The layout id is fixed, so the binding always wraps the video player layout.
        return ViewDataBinding.<LayoutArticleDetailVideoPlayerBinding>inflateInternal(inflater, R.layout.layout_article_detail_video_player, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutArticleDetailVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutArticleDetailVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<LayoutArticleDetailVideoPlayerBinding>inflateInternal(inflater, R.layout.layout_article_detail_video_player, null, false, component);
    }
    @NonNull
    public static LayoutArticleDetailVideoPlayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutArticleDetailVideoPlayerBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast assumes the view came from the video player layout.
        return (LayoutArticleDetailVideoPlayerBinding)bind(component, view, R.layout.layout_article_detail_video_player);
    }
}
