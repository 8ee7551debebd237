/*
 * Abstract binding for fragment_contribute. It keeps eight views found in the inflated layout as
 * final fields, plus two bindable variables: a NavController and the form's view model. Writes to
 * the variables go through the abstract setters, which the subclass uses to schedule rebinds, and
 * the getters only return the stored fields. The static inflate and bind factories resolve the
 * concrete subclass through ViewDataBinding by layout id.
 */
package com.veltadex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavController;

import com.veltadex.mobile.R;
import com.veltadex.mobile.ui.account.contribute.ContributeViewModel;

/**
 * Binding for fragment_contribute. It holds title, link and description inputs, an headerText button,
 * a back arrow and a hintText area. The variables are a NavController and a ContributeViewModel.
 */
abstract public class FragmentContributeBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerText;

  /**
   * The subclass binds this input two-way to the model's description.
   */
  @NonNull
  public final EditText nameInput;

  /**
   * Bound two-way to the model's link in the subclass.
   */
  @NonNull
  public final EditText contentLink;

  /**
   * Bound two-way to the model's title in the subclass.
   */
  @NonNull
  public final EditText titleInput;

  /**
   * A click calls navigateUp on the stored NavController in the subclass, and does nothing when
   * none is set.
   */
  @NonNull
  public final ImageView navBack;

  /**
   * Found by its id only; no expression targets it.
   */
  @NonNull
  public final View toolbarBackground;

  /**
   * Comes from the view with id type; nothing is bound to it.
   */
  @NonNull
  public final TextView hintText;

  /**
   * Comes from the view with id typeArea, not from the layout's outer root, which the subclass
   * keeps separately.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @Bindable
  protected NavController mNavController;

  @Bindable
  protected ContributeViewModel mViewModel;

  /**
   * The argument order must match the slot casts in the subclass; the views are stored as passed.
   */
  protected FragmentContributeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText, EditText nameInput, EditText contentLink, EditText titleInput,
      ImageView navBack, View toolbarBackground, TextView hintText, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.nameInput = nameInput;
    this.contentLink = contentLink;
    this.titleInput = titleInput;
    this.navBack = navBack;
    this.toolbarBackground = toolbarBackground;
    this.hintText = hintText;
    this.rootLayout = rootLayout;
  }

  /**
   * The subclass stores the controller for the back click and requests a rebind.
   */
  public abstract void setNavController(@Nullable NavController navController);

  @Nullable
  public NavController getNavController() {
    return mNavController;
  }

  /**
   * Implementations wire the three inputs two-way to the model's title, link and description, and
   * enable headerText from actionEnable.
   */
  public abstract void setViewModel(@Nullable ContributeViewModel viewModel);

  @Nullable
  public ContributeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentContributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload with an explicit component. The three-argument form delegates here with
    // the default component.
    return ViewDataBinding.<FragmentContributeBinding>inflateInternal(inflater, R.layout.fragment_contribute, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent here, so attachToRoot is always false.
    return ViewDataBinding.<FragmentContributeBinding>inflateInternal(inflater, R.layout.fragment_contribute, null, false, component);
  }

  @NonNull
  public static FragmentContributeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContributeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_contribute. The cast assumes the binding found is this
    // hintText.
    return (FragmentContributeBinding)bind(component, view, R.layout.fragment_contribute);
  }
}
