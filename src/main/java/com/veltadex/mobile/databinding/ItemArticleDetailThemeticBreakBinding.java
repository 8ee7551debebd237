/*
 * Exposes no views and no variables for the thematic break layout, only the ways to create or
 * attach it. The overloads without a component fetch DataBindingUtil's default component and pass
 * it to the deprecated overloads. Those call inflateInternal or bind with
 * R.layout.item_article_detail_themetic_break and cast the result.
 */
package com.veltadex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;

public abstract class ItemArticleDetailThemeticBreakBinding extends ViewDataBinding {
    /**
     * Passes on only the component, the root and the local field count, because there are no view
     * fields to set.
     */
    protected ItemArticleDetailThemeticBreakBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemArticleDetailThemeticBreakBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemArticleDetailThemeticBreakBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemArticleDetailThemeticBreakBinding>inflateInternal(inflater, R.layout.item_article_detail_themetic_break, root, attachToRoot, component);
    }
    @NonNull
    public static ItemArticleDetailThemeticBreakBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the root where it
     * belongs.
     */
    @Deprecated
    @NonNull
    public static ItemArticleDetailThemeticBreakBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemArticleDetailThemeticBreakBinding>inflateInternal(inflater, R.layout.item_article_detail_themetic_break, null, false, component);
    }
    public static ItemArticleDetailThemeticBreakBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Returns whatever binding ViewDataBinding finds or creates for the view, cast to this type.
     */
    @Deprecated
    public static ItemArticleDetailThemeticBreakBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemArticleDetailThemeticBreakBinding)bind(component, view, R.layout.item_article_detail_themetic_break);
    }
}
