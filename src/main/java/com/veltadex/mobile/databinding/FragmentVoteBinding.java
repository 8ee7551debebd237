/*
 * Declares the seventeen views and two bindable variables of fragment_vote: a NavController and a
 * VoteViewModel. Subclasses implement both setters and the binding logic. The static inflate and
 * bind methods create instances for that layout, and the overloads without a component use the
 * default binding component.
 */
package com.veltadex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.veltadex.mobile.R;
import com.veltadex.mobile.ui.vote.VoteViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentVoteBinding extends ViewDataBinding {
  @NonNull
  public final View actionBarBackground;

  @NonNull
  public final View actionBarDivider;

  @NonNull
  public final LottieAnimationView actionComment;

  @NonNull
  public final Group actionGroup;

  @NonNull
  public final TextView commentArticle;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final ImageView fixedBack;

  @NonNull
  public final ImageView fixedShare;

  @NonNull
  public final LottieAnimationView likeAnimator;

  @NonNull
  public final View likeContainer;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final ImageView navBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView scrollIndicator;

  @NonNull
  public final ImageView share;

  @NonNull
  public final View toolbarBackground;

  @Bindable
  protected NavController mNavController;

  @Bindable
  protected VoteViewModel mViewModel;

  /**
   * Subclasses pass every view in this exact order, and each one is stored in a final field.
   * Swapping two parameters of the same type, such as two TextViews, would compile but attach the
   * wrong view.
   */
  protected FragmentVoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actionBarBackground, View actionBarDivider, LottieAnimationView actionComment,
      Group actionGroup, TextView commentArticle, TextView commentCount, ImageView fixedBack,
      ImageView fixedShare, LottieAnimationView likeAnimator, View likeContainer, TextView likeCount,
      ImageView navBack, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      ImageView scrollIndicator, ImageView share, View toolbarBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarBackground = actionBarBackground;
    this.actionBarDivider = actionBarDivider;
    this.actionComment = actionComment;
    this.actionGroup = actionGroup;
    this.commentArticle = commentArticle;
    this.commentCount = commentCount;
    this.fixedBack = fixedBack;
    this.fixedShare = fixedShare;
    this.likeAnimator = likeAnimator;
    this.likeContainer = likeContainer;
    this.likeCount = likeCount;
    this.navBack = navBack;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.scrollIndicator = scrollIndicator;
    this.share = share;
    this.toolbarBackground = toolbarBackground;
  }

  /**
   * Subclasses store the controller in mNavController and schedule a rebind.
   */
  public abstract void setNavController(@Nullable NavController navController);

  @Nullable
  public NavController getNavController() {
    return mNavController;
  }

  /**
   * Subclasses store the model in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable VoteViewModel viewModel);

  @Nullable
  public VoteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_vote. When attachToRoot is false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentVoteBinding>inflateInternal(inflater, R.layout.fragment_vote, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<FragmentVoteBinding>inflateInternal(inflater, R.layout.fragment_vote, null, false, component);
  }

  @NonNull
  public static FragmentVoteBinding bind(@NonNull View view) {
    // Uses the default component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_vote.
    return (FragmentVoteBinding)bind(component, view, R.layout.fragment_vote);
  }
}
