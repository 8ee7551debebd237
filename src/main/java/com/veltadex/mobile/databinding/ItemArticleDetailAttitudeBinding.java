/*
 * Base binding for the item_article_detail_attitude layout, exposing a name text, a Lottie
 * animation view, the container for the attitude items, and a read icon with its label as public
 * fields, plus one bindable Article. The static inflate and bind overloads resolve that layout
 * through ViewDataBinding so the library supplies the concrete subclass.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.veltadex.mobile.R;
import app.model.Article;

/**
 * Field names differ from the view ids used in the concrete binding: nameText is filled from the
 * animationText slot, and readIcon and readMark from the markIcon and markText slots.
 */
public abstract class ItemArticleDetailAttitudeBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout attitudeContainer;

  @NonNull
  public final ImageView readIcon;

  @NonNull
  public final TextView readMark;

  /**
   * Written by setArticle; getArticle returns it unchanged.
   */
  @Bindable
  protected Article mArticle;

  /**
   * Parameters must keep this order because the subclass passes its binding slots by position.
   */
  protected ItemArticleDetailAttitudeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameText, LottieAnimationView animationView,
      LinearLayout attitudeContainer, ImageView readIcon, TextView readMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.animationView = animationView;
    this.attitudeContainer = attitudeContainer;
    this.readIcon = readIcon;
    this.readMark = readMark;
  }

  /**
   * Each implementation decides whether a new article also triggers a rebind.
   */
  public abstract void setArticle(@Nullable Article article);

  @Nullable
  public Article getArticle() {
    return mArticle;
  }

  /**
   * Uses the default binding component; with attachToRoot false the caller attaches the returned
   * root.
   */
  @NonNull
  public static ItemArticleDetailAttitudeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleDetailAttitudeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArticleDetailAttitudeBinding>inflateInternal(inflater, R.layout.item_article_detail_attitude, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArticleDetailAttitudeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleDetailAttitudeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemArticleDetailAttitudeBinding>inflateInternal(inflater, R.layout.item_article_detail_attitude, null, false, component);
  }

  /**
   * The view must be the root of an item_article_detail_attitude layout.
   */
  public static ItemArticleDetailAttitudeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArticleDetailAttitudeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemArticleDetailAttitudeBinding)bind(component, view, R.layout.item_article_detail_attitude);
  }
}
