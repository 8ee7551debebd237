package app.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltadex.mobile.ui.lottery.LotteryViewModel;

/**
 * Binding for the lottery screen. navController and viewModel are layout variables set through the
 * abstract setters. The remaining fields are the screen's views, exposed for direct access.
 */
public abstract class LotteryBinding extends ViewDataBinding {
    protected androidx.navigation.NavController navController;
    protected LotteryViewModel viewModel;
    public final TextView textView;
    /**
     * item1 to item8 are nested bindings for included item layouts. Their views are reached
     * through these bindings, for example item1.text, not as fields of this class.
     */
    public final ImageTextItemBinding item1;
    public final ImageTextItemBinding item2;
    public final ImageTextItemBinding item3;
    public final ImageTextItemBinding item4;
    public final ImageTextItemBinding item5;
    public final ImageTextItemBinding item6;
    public final ImageTextItemBinding item7;
    public final ImageTextItemBinding item8;
    public final View view;
    /**
     * Changing the visibility of a ConstraintLayout Group applies to every view it references.
     * Hiding group therefore hides several views at once.
     */
    public final Group group;
    public final View view2;
    public final Space space;
    public final ImageView imageView;
    public final ImageView imageView2;
    public final Space space2;
    public final TextView textView2;
    public final ImageView imageView3;
    /**
     * A ViewAnimator displays one child at a time. Which part is visible depends on its displayed
     * child index.
     */
    public final ViewAnimator viewAnimator;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final ImageView imageView4;
    public final HorizontalScrollView horizontalScrollView;
    public final LinearLayout linearLayout;
    public final TextView textView6;
    public final RecyclerView recyclerView;
    public final TextView textView7;
    public final TextView textView8;
    public final NestedScrollView scrollView;
    public final View view3;
    public final LinearLayout linearLayout2;

    /**
     * The argument order must match the order the implementing class passes views out of its
     * bindings array. Most parameters share types with their neighbours, so a misordered call
     * compiles silently.
     */
    protected LotteryBinding(Object bindingComponent, View root, int localFieldCount, TextView textView,
            ImageTextItemBinding item1, ImageTextItemBinding item2, ImageTextItemBinding item3,
            ImageTextItemBinding item4, ImageTextItemBinding item5, ImageTextItemBinding item6,
            ImageTextItemBinding item7, ImageTextItemBinding item8, View view, Group group, View view2, Space space,
            ImageView imageView, ImageView imageView2, Space space2, TextView textView2, ImageView imageView3,
            ViewAnimator viewAnimator, TextView textView3, TextView textView4, TextView textView5,
            ImageView imageView4, HorizontalScrollView horizontalScrollView, LinearLayout linearLayout,
            TextView textView6, RecyclerView recyclerView, TextView textView7, TextView textView8,
            NestedScrollView scrollView, View view3, LinearLayout linearLayout2) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
        this.item5 = item5;
        this.item6 = item6;
        this.item7 = item7;
        this.item8 = item8;
        this.view = view;
        this.group = group;
        this.view2 = view2;
        this.space = space;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.space2 = space2;
        this.textView2 = textView2;
        this.imageView3 = imageView3;
        this.viewAnimator = viewAnimator;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.imageView4 = imageView4;
        this.horizontalScrollView = horizontalScrollView;
        this.linearLayout = linearLayout;
        this.textView6 = textView6;
        this.recyclerView = recyclerView;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.scrollView = scrollView;
        this.view3 = view3;
        this.linearLayout2 = linearLayout2;
    }

    public abstract void setNavController(androidx.navigation.NavController navController);

    public abstract void setViewModel(LotteryViewModel viewModel);
}
