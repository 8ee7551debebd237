/*
 * Abstract binding base for a detail item layout that exposes sixteen views and one protected
 * variable, detail. A subclass supplies the views through the constructor and owns any logic that
 * reads detail, since this class declares no setter or binding code.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class DetailItemBinding extends ViewDataBinding {
    protected model.DetailModel detail;
    public final TextView textView;
    public final ImageView imageView;
    public final Barrier barrier;
    public final TextView textView2;
    public final View view;
    public final TextView textView3;
    public final TextView textView4;
    public final ImageView imageView2;
    public final TextView textView5;
    public final View view2;
    public final Group group;
    public final TextView textView6;
    public final ImageView imageView3;
    public final TextView textView7;
    public final TextView textView8;
    public final TextView textView9;

    /**
     * Arguments are stored by position, and nine are TextViews and three are ImageViews, so a
     * swapped argument compiles and binds the wrong view. barrier and group are ConstraintLayout
     * helpers that position views or control their visibility rather than show content.
     */
    protected DetailItemBinding(Object bindingComponent, View root, int localFieldCount, TextView textView,
            ImageView imageView, Barrier barrier, TextView textView2, View view, TextView textView3,
            TextView textView4, ImageView imageView2, TextView textView5, View view2, Group group,
            TextView textView6, ImageView imageView3, TextView textView7, TextView textView8, TextView textView9) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
        this.imageView = imageView;
        this.barrier = barrier;
        this.textView2 = textView2;
        this.view = view;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.imageView2 = imageView2;
        this.textView5 = textView5;
        this.view2 = view2;
        this.group = group;
        this.textView6 = textView6;
        this.imageView3 = imageView3;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
    }
}
