/*
 * Declares the views and bindable variables of the video article detail item, which covers the
 * article text, a source row with a subscribe button, a disclaimer, tag and event containers, and
 * Groups that hide parts of it together. Three variables, the tag list, the article and an
 * ArticleDetailAdapterContract, sit in protected fields. Each has a public getter and an abstract
 * setter, so a concrete subclass decides how a change reaches the views. The static inflate and
 * bind overloads fall back to DataBindingUtil's default component and call ViewDataBinding with
 * R.layout.item_article_detail_video.
 */
package com.veltadex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.veltadex.mobile.R;
import com.veltadex.mobile.ui.article.ArticleDetailAdapterContract;
import com.veltadex.mobile.ui.model.Article;
import com.veltadex.mobile.ui.model.ArticleTag;

import java.util.List;

public abstract class ItemArticleDetailVideoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrow;
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView disclaimer;
    @NonNull
    public final View disclaimerDivider;
    /**
     * A ConstraintLayout Group sets the visibility of every view it references at once, so the
     * disclaimer views can be shown or hidden as one unit.
     */
    @NonNull
    public final Group disclaimerGroup;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout eventContainer;
    @NonNull
    public final TextView info;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final View sourceArea;
    @NonNull
    public final ImageView sourceAvatar;
    @NonNull
    public final Group sourceGroup;
    @NonNull
    public final TextView sourceInfo;
    @NonNull
    public final TextView sourceName;
    @NonNull
    public final TextView subscribe;
    @NonNull
    public final FlexboxLayout tagContainer;
    @NonNull
    public final TextView title;
    /**
     * Null until a setter stores a list. getTagList returns this same reference and makes no copy.
     */
    @Bindable
    protected List<ArticleTag> mTagList;
    @Bindable
    protected Article mArticle;
    @Bindable
    protected ArticleDetailAdapterContract mContract;

    /**
     * Takes all seventeen views, already found in the inflated layout, and keeps each in a final
     * field. None of them is checked for null here.
     */
    protected ItemArticleDetailVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView arrow, TextView description, TextView disclaimer, View disclaimerDivider,
        Group disclaimerGroup, View divider, LinearLayout eventContainer, TextView info,
        ConstraintLayout rootView, View sourceArea, ImageView sourceAvatar, Group sourceGroup,
        TextView sourceInfo, TextView sourceName, TextView subscribe, FlexboxLayout tagContainer,
        TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.description = description;
        this.disclaimer = disclaimer;
        this.disclaimerDivider = disclaimerDivider;
        this.disclaimerGroup = disclaimerGroup;
        this.divider = divider;
        this.eventContainer = eventContainer;
        this.info = info;
        this.rootView = rootView;
        this.sourceArea = sourceArea;
        this.sourceAvatar = sourceAvatar;
        this.sourceGroup = sourceGroup;
        this.sourceInfo = sourceInfo;
        this.sourceName = sourceName;
        this.subscribe = subscribe;
        this.tagContainer = tagContainer;
        this.title = title;
    }

    /**
     * Abstract, so the concrete binding stores the list and decides when the views are refreshed.
     */
    public abstract void setTagList(@Nullable List<ArticleTag> tagList);
    @Nullable
    public List<ArticleTag> getTagList() {
        return mTagList;
    }

    public abstract void setArticle(@Nullable Article article);
    @Nullable
    public Article getArticle() {
        return mArticle;
    }

    /**
     * getContract returns mContract directly, so it is null until a contract is set.
     */
    public abstract void setContract(@Nullable ArticleDetailAdapterContract contract);
    @Nullable
    public ArticleDetailAdapterContract getContract() {
        return mContract;
    }

    /**
     * If attachToRoot is true, the new root is added to root. If it is false, root only supplies
     * layout params, and a null root supplies none.
     */
    @NonNull
    public static ItemArticleDetailVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemArticleDetailVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemArticleDetailVideoBinding>inflateInternal(inflater, R.layout.item_article_detail_video, root, attachToRoot, component);
    }
    @NonNull
    public static ItemArticleDetailVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemArticleDetailVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemArticleDetailVideoBinding>inflateInternal(inflater, R.layout.item_article_detail_video, null, false, component);
    }
    /**
     * The view must be the root of an item_article_detail_video layout for the cast to this type
     * to hold.
     */
    public static ItemArticleDetailVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemArticleDetailVideoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemArticleDetailVideoBinding)bind(component, view, R.layout.item_article_detail_video);
    }
}
