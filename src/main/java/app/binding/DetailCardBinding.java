/*
 * Exposes the views of a card layout as public final fields: texts, images, two linear layouts,
 * two dividers and a constraint Barrier. It also carries a Vote model for subclasses to bind. It
 * declares no setter or binding logic; a subclass supplies both.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import app.model.Vote;

public abstract class DetailCardBinding extends ViewDataBinding {
    public final TextView authorText;
    public final ImageView avatarImage;
    public final LinearLayout bodyLayout;
    public final ImageView coverImage;
    public final TextView countText;
    public final ImageView favoriteImage;
    public final LinearLayout footerLayout;
    public final TextView nameText;
    public final ImageView shareImage;
    public final TextView titleText;
    public final View topDivider;
    /**
     * Protected and unset here; only a subclass writes it.
     */
    protected Vote viewModel;
    public final TextView commentText;
    public final TextView dateText;
    public final Barrier contentBarrier;
    public final TextView summaryText;
    public final View bottomDivider;

    /**
     * Views are stored by parameter position, which does not follow field order (the Barrier, for
     * example, is second). A subclass must pass them in exactly this sequence, or fields silently
     * hold the wrong views.
     */
    protected DetailCardBinding(Object obj, View view, int i, TextView textView, Barrier barrier, LinearLayout linearLayout, TextView textView2, ImageView imageView, TextView textView3, ImageView imageView2, TextView textView4, ImageView imageView3, TextView textView5, LinearLayout linearLayout2, ImageView imageView4, TextView textView6, TextView textView7, View view2, View view3) {
        super(obj, view, i);
        this.authorText = textView;
        this.contentBarrier = barrier;
        this.bodyLayout = linearLayout;
        this.commentText = textView2;
        this.avatarImage = imageView;
        this.countText = textView3;
        this.coverImage = imageView2;
        this.dateText = textView4;
        this.favoriteImage = imageView3;
        this.nameText = textView5;
        this.footerLayout = linearLayout2;
        this.shareImage = imageView4;
        this.titleText = textView6;
        this.summaryText = textView7;
        this.topDivider = view2;
        this.bottomDivider = view3;
    }
}
