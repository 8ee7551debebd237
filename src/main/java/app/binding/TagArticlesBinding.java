/*
 * The constructor forwards its first three arguments to ViewDataBinding and stores four views. The
 * navController and tagViewModel fields stay null until a concrete subclass assigns them, which
 * its implementations of the two abstract setters are expected to do.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltadex.mobile.ui.tag.TagArticlesViewModel;

/**
 * Base binding for a tag's article list with a header image and share icon. It also carries
 * NavController and TagArticlesViewModel variables.
 */
public abstract class TagArticlesBinding extends ViewDataBinding {

  public final ImageView headerImage;
  public final ImageView shareIcon;
  /**
   * list is a RecyclerView, which shows no items until an adapter and a layout manager are
   * attached to it.
   */
  public final RecyclerView list;
  public final View divider;
  protected androidx.navigation.NavController navController;
  protected TagArticlesViewModel tagViewModel;

  protected TagArticlesBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ImageView headerImage, ImageView shareIcon, RecyclerView list, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerImage = headerImage;
    this.shareIcon = shareIcon;
    this.list = list;
    this.divider = divider;
  }

  public abstract void setNavController(androidx.navigation.NavController NavController);

  public abstract void setTagViewModel(TagArticlesViewModel TagViewModel);
}
