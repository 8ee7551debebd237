/*
 * Holds the views of a list screen: a Lottie animation, an empty-state group with its text and a
 * RecyclerView. The four references are final and set once by the constructor, and the class
 * declares no variables.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView list;

  protected LottieRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animation, Group emptyGroup, TextView emptyText, RecyclerView list) {
    // Forwards the local field count so the base class can size its observer slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.animation = animation;
    this.emptyGroup = emptyGroup;
    this.emptyText = emptyText;
    this.list = list;
  }
}
