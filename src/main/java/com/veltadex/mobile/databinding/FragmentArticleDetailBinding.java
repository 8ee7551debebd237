/*
 * Declares the view fields and the bindable view model for the article-detail layout; a concrete
 * subclass supplies setViewModel. Each layout view reaches its subclass as a constructor argument
 * and is kept in a public final field. The static inflate and bind factories pass the layout
 * resource id to ViewDataBinding, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.veltadex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.veltadex.mobile.R;
import com.veltadex.mobile.ui.article.ArticleDetailViewModel;

public abstract class FragmentArticleDetailBinding extends ViewDataBinding {
  @NonNull
  public final View actionBarBackground;

  @NonNull
  public final LottieAnimationView actionCollect;

  @NonNull
  public final LottieAnimationView actionComment;

  @NonNull
  public final TextView commentArticle;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final FragmentContainerView commentFragmentContainer;

  /**
   * A nested binding object for an included layout, not a view; its own views are reached through
   * it.
   */
  @NonNull
  public final app.binding.LoadingBinding errorPlaceholder;

  @NonNull
  public final ImageView fontSize;

  @NonNull
  public final ConstraintLayout guideContainer;

  @NonNull
  public final ImageView guideIndicator;

  @NonNull
  public final TextView guideOk;

  @NonNull
  public final TextView guideText;

  @NonNull
  public final LottieAnimationView likeAnimator;

  @NonNull
  public final View likeContainer;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final Group likeGroup;

  @NonNull
  public final ImageView navBack;

  @NonNull
  public final ImageView navHome;

  /**
   * Wraps a ViewStub, so the player's views exist only after the stub has been inflated through
   * this proxy.
   */
  @NonNull
  public final ViewStubProxy playerStub;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView scrollIndicator;

  @NonNull
  public final ImageView shareArticle;

  @NonNull
  public final View sourceArea;

  @NonNull
  public final ImageView sourceAvatar;

  @NonNull
  public final View sourceDivider;

  @NonNull
  public final Group sourceGroup;

  @NonNull
  public final TextView sourceName;

  @NonNull
  public final TextView subscribeSource;

  @NonNull
  public final View toolbarBackground;

  /**
   * Holds the value written by the subclass's setViewModel and read back by getViewModel; it may
   * be null.
   */
  @Bindable
  protected ArticleDetailViewModel mViewModel;

  /**
   * Assignment goes by position, so subclasses must pass views in exactly this order; swapping two
   * arguments of the same type, such as the ImageViews, still compiles but wires the wrong views.
   */
  protected FragmentArticleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actionBarBackground, LottieAnimationView actionCollect,
      LottieAnimationView actionComment, TextView commentArticle, TextView commentCount,
      FragmentContainerView commentFragmentContainer,
      app.binding.LoadingBinding errorPlaceholder, ImageView fontSize,
      ConstraintLayout guideContainer, ImageView guideIndicator, TextView guideOk,
      TextView guideText, LottieAnimationView likeAnimator, View likeContainer, TextView likeCount,
      Group likeGroup, ImageView navBack, ImageView navHome, ViewStubProxy playerStub,
      RecyclerView recyclerView, ConstraintLayout rootView, ImageView scrollIndicator,
      ImageView shareArticle, View sourceArea, ImageView sourceAvatar, View sourceDivider,
      Group sourceGroup, TextView sourceName, TextView subscribeSource, View toolbarBackground) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarBackground = actionBarBackground;
    this.actionCollect = actionCollect;
    this.actionComment = actionComment;
    this.commentArticle = commentArticle;
    this.commentCount = commentCount;
    this.commentFragmentContainer = commentFragmentContainer;
    this.errorPlaceholder = errorPlaceholder;
    this.fontSize = fontSize;
    this.guideContainer = guideContainer;
    this.guideIndicator = guideIndicator;
    this.guideOk = guideOk;
    this.guideText = guideText;
    this.likeAnimator = likeAnimator;
    this.likeContainer = likeContainer;
    this.likeCount = likeCount;
    this.likeGroup = likeGroup;
    this.navBack = navBack;
    this.navHome = navHome;
    this.playerStub = playerStub;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.scrollIndicator = scrollIndicator;
    this.shareArticle = shareArticle;
    this.sourceArea = sourceArea;
    this.sourceAvatar = sourceAvatar;
    this.sourceDivider = sourceDivider;
    this.sourceGroup = sourceGroup;
    this.sourceName = sourceName;
    this.subscribeSource = subscribeSource;
    this.toolbarBackground = toolbarBackground;
  }

  public abstract void setViewModel(@Nullable ArticleDetailViewModel viewModel);

  @Nullable
  public ArticleDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads let a caller pass an explicit binding component instead of the
    // default one.
    return ViewDataBinding.<FragmentArticleDetailBinding>inflateInternal(inflater, R.layout.fragment_article_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as parent with attachToRoot false inflates a detached view without layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentArticleDetailBinding>inflateInternal(inflater, R.layout.fragment_article_detail, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_article_detail instead of inflating a new
   * one.
   */
  public static FragmentArticleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArticleDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type, so the result is cast to this
    // layout's binding.
    return (FragmentArticleDetailBinding)bind(component, view, R.layout.fragment_article_detail);
  }
}
