/*
 * Declares the views and two bound variables for a comment list screen: a CommentDetailViewModel
 * and a NavController, each written by a subclass through its abstract setter. The getters expose
 * the stored values and return null until the matching setter has run.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.veltadex.mobile.ui.article.comment.CommentDetailViewModel;

public abstract class CommentDetailBinding extends ViewDataBinding {

    @NonNull
    public final View emptyView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView moreImage;
    @NonNull
    public final TextView hintText;
    /**
     * The RecyclerView that CommentDetailBindingImpl gives its load-more callback to.
     */
    @NonNull
    public final RecyclerView commentList;
    @NonNull
    public final View divider;

    protected CommentDetailViewModel mViewModel;

    protected NavController mNavController;

    /**
     * Keeps the resolved views. Parameters of the same type, such as the two ImageViews or the two
     * TextViews, must stay in the subclass's order, because a swap would still compile.
     */
    protected CommentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, View emptyView,
        TextView titleText, ImageView backImage, ImageView moreImage, TextView hintText, RecyclerView commentList,
        View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.titleText = titleText;
        this.backImage = backImage;
        this.moreImage = moreImage;
        this.hintText = hintText;
        this.commentList = commentList;
        this.divider = divider;
    }

    /**
     * CommentDetailBindingImpl implements this by storing the model, setting bit 0x4 and
     * requesting a rebind.
     */
    public abstract void setViewModel(@Nullable CommentDetailViewModel viewModel);

    public abstract void setNavController(@Nullable NavController navController);

    public CommentDetailViewModel getViewModel() {
        return mViewModel;
    }

    public NavController getNavController() {
        return mNavController;
    }
}
