/*
 * Holds typed references to the views of an article detail screen, including a close button, tab
 * strip, comment text, list, and background and divider views, so callers reach them as fields
 * rather than looking them up by id. A subclass passes every view into the constructor and keeps
 * the screen's view model in mViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.veltadex.mobile.ui.article.ArticleDetailViewModel;

public abstract class ArticleDetailBinding3 extends ViewDataBinding {
    public final View actionBarBackground;
    public final View actionBarDivider;
    public final ImageView closeButton;
    public final TextView commentView;
    public final RecyclerView recyclerView;
    public final TabLayout tabLayout;
    public final View toolbarBackground;
    /**
     * Protected so a subclass setter can assign it; nothing in this class reads it.
     */
    protected ArticleDetailViewModel mViewModel;

    protected ArticleDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        View actionBarBackground, View actionBarDivider, ImageView closeButton,
        TextView commentView, RecyclerView recyclerView, TabLayout tabLayout,
        View toolbarBackground) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBarBackground = actionBarBackground;
        this.actionBarDivider = actionBarDivider;
        this.closeButton = closeButton;
        this.commentView = commentView;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.toolbarBackground = toolbarBackground;
    }
}
