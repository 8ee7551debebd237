package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.model.Source;

public abstract class ThreeImageBinding extends ViewDataBinding {

    public final ConstraintLayout imageContainer;
    public final ImageView imageItem;
    public final ImageView imageItem2;
    public final ImageView imageItem3;
    /**
     * Null until setArticle runs.
     */
    protected Source mArticle;

    /**
     * The container comes last here but first among the fields. The three ImageViews share a type,
     * so the compiler cannot check their order.
     */
    protected ThreeImageBinding(Object _bindingComponent, View _root, int _localFieldCount
          , ImageView imageItem, ImageView imageItem2, ImageView imageItem3
          , ConstraintLayout imageContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageContainer = imageContainer;
        this.imageItem = imageItem;
        this.imageItem2 = imageItem2;
        this.imageItem3 = imageItem3;
    }

    public abstract void setArticle(Source article);


}
