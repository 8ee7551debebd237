/*
 * Base binding for the item_article_detail_comment_empty_holder layout, which has no exposed views
 * and no variables. Its static inflate and bind overloads pass that layout id to ViewDataBinding
 * so the library returns the concrete subclass; the binding gives access to the inflated root
 * through getRoot.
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

/**
 * Takes no view arguments, so nothing beyond the root is located.
 */
public abstract class ItemArticleDetailCommentEmptyHolderBinding extends ViewDataBinding {
  protected ItemArticleDetailCommentEmptyHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true the inflated view is added to root at once; false leaves that to the
   * caller.
   */
  @NonNull
  public static ItemArticleDetailCommentEmptyHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Accepts a custom binding component; the non-deprecated overloads pass
   * DataBindingUtil.getDefaultComponent.
   */
  @NonNull
  @Deprecated
  public static ItemArticleDetailCommentEmptyHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArticleDetailCommentEmptyHolderBinding>inflateInternal(inflater, R.layout.item_article_detail_comment_empty_holder, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ItemArticleDetailCommentEmptyHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleDetailCommentEmptyHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemArticleDetailCommentEmptyHolderBinding>inflateInternal(inflater, R.layout.item_article_detail_comment_empty_holder, null, false, component);
  }

  /**
   * The view must be the root of an item_article_detail_comment_empty_holder layout.
   */
  public static ItemArticleDetailCommentEmptyHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArticleDetailCommentEmptyHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemArticleDetailCommentEmptyHolderBinding)bind(component, view, R.layout.item_article_detail_comment_empty_holder);
  }
}
