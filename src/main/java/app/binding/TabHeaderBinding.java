package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

/**
 * Tab header with icon, title, badge and count. The Group can change visibility of the views it
 * references together.
 */
public abstract class TabHeaderBinding extends ViewDataBinding {

  // views
  public final ImageView icon;
  public final TextView title;
  public final Group group;
  public final ImageView badge;
  public final TextView count;
  public final TabLayout tabLayout;

  /**
   * Two ImageView and two TextView parameters mean a swapped pair still compiles.
   */
  protected TabHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title, Group group, ImageView badge, TextView count,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.group = group;
    this.badge = badge;
    this.count = count;
    this.tabLayout = tabLayout;
  }

}
