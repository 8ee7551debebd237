package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltadex.mobile.ui.anthology.AnthologyViewModel;

/**
 * Base binding for a list with close, back and play buttons. It also carries a NavController
 * variable and an AnthologyViewModel variable, each with an abstract setter.
 */
public abstract class AnthologyBinding extends ViewDataBinding {

  // views
  public final ImageView closeButton;

  public final ImageView backButton;

  public final RecyclerView list;

  public final ImageView playButton;

  public final View divider;

  // variables
  protected androidx.navigation.NavController navController;

  protected AnthologyViewModel anthologyViewModel;

  /**
   * Three parameters are ImageView, so swapping their order still compiles but wires the wrong
   * button.
   */
  protected AnthologyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, ImageView backButton, RecyclerView list, ImageView playButton,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.backButton = backButton;
    this.list = list;
    this.playButton = playButton;
    this.divider = divider;
  }

  public abstract void setNavController(androidx.navigation.NavController NavController);

  public abstract void setAnthologyViewModel(AnthologyViewModel AnthologyViewModel);

}
