/*
 * Holds six views as final public fields and declares no binding variables. The constructor stores
 * them after ViewDataBinding has taken the binding component, the root view and the local field
 * count.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

/**
 * Tab header with closeDisclaimer, disclaimer, icon and label. The Group can change visibility of the views it
 * references together.
 */
public abstract class TabHeaderBinding extends ViewDataBinding {

  // views
  public final ImageView closeDisclaimer;
  public final TextView disclaimer;
  public final Group disclaimerGroup;
  public final ImageView icon;
  public final TextView label;
  /**
   * tabLayout is a Material TabLayout, and this class adds no tabs to it, so any tabs come from
   * the layout or from the code that holds the binding.
   */
  public final TabLayout tabLayout;

  protected TabHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeDisclaimer, TextView disclaimer, Group disclaimerGroup, ImageView icon, TextView label,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeDisclaimer = closeDisclaimer;
    this.disclaimer = disclaimer;
    this.disclaimerGroup = disclaimerGroup;
    this.icon = icon;
    this.label = label;
    this.tabLayout = tabLayout;
  }

}
