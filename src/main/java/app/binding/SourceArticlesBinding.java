/*
 * Declares the views of an article list screen (a back image, a share image, a RecyclerView and a
 * divider) and two variables, a SourceArticlesViewModel and a NavController, whose setters
 * subclasses implement. No getters are declared for the two variables.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.veltadex.mobile.ui.source.SourceArticlesViewModel;

public abstract class SourceArticlesBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView shareImage;
    @NonNull
    public final RecyclerView articleList;
    @NonNull
    public final View divider;

    protected SourceArticlesViewModel mViewModel;

    protected NavController mNavController;

    /**
     * The two ImageViews come first, back and then share; a swapped pair would still compile.
     */
    protected SourceArticlesBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backImage,
        ImageView shareImage, RecyclerView articleList, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.shareImage = shareImage;
        this.articleList = articleList;
        this.divider = divider;
    }

    public abstract void setViewModel(@Nullable SourceArticlesViewModel viewModel);

    public abstract void setNavController(@Nullable NavController navController);
}
