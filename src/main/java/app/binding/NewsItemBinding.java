/*
 * Abstract binding base for a news item row with eleven views, including a LottieAnimationView,
 * and two variables, content and handler, set through abstract setters. A subclass implements the
 * setters and any binding of content and handler to the views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class NewsItemBinding extends ViewDataBinding {
    protected model.ContentModel content;
    protected com.veltadex.mobile.ui.news.NewsItemHandler handler;
    public final TextView textView;
    public final View view;
    public final View view2;
    public final LottieAnimationView animationView;
    public final TextView textView2;
    public final ImageView imageView;
    public final ImageView imageView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;

    /**
     * Arguments are stored by position. With six TextViews, two ImageViews and two plain Views
     * among them, a swapped argument compiles and binds the wrong view.
     */
    protected NewsItemBinding(Object bindingComponent, View root, int localFieldCount, TextView textView, View view,
            View view2, LottieAnimationView animationView, TextView textView2, ImageView imageView,
            ImageView imageView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
        this.view = view;
        this.view2 = view2;
        this.animationView = animationView;
        this.textView2 = textView2;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
    }

    public abstract void setContent(model.ContentModel content);

    public abstract void setHandler(com.veltadex.mobile.ui.news.NewsItemHandler handler);
}
