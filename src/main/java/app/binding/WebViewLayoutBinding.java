/*
 * Exposes the views of an in-app web page screen: a WebView, back, external and more icons over a
 * toolbar background, and an action row with an icon and text. Each view is a public final field
 * fixed at construction. It also holds a NavController, set through an abstract setter and read
 * back through getNavController.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewLayoutBinding extends ViewDataBinding {
    public final LinearLayout actionLayout;
    public final ImageView actionIcon;
    public final TextView actionText;
    public final ImageView navBack;
    public final ImageView navExternal;
    public final ImageView navMore;
    public final View toolbarBackground;
    public final WebView webView;
    protected androidx.navigation.NavController mNavController;

    protected WebViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout actionLayout, ImageView actionIcon, TextView actionText, ImageView navBack,
        ImageView navExternal, ImageView navMore, View toolbarBackground, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionLayout = actionLayout;
        this.actionIcon = actionIcon;
        this.actionText = actionText;
        this.navBack = navBack;
        this.navExternal = navExternal;
        this.navMore = navMore;
        this.toolbarBackground = toolbarBackground;
        this.webView = webView;
    }

    public abstract void setNavController(androidx.navigation.NavController navController);

    /**
     * Returns null before setNavController has stored a controller.
     */
    public androidx.navigation.NavController getNavController() {
        return mNavController;
    }
}
