/*
 * Holds a container and three image views, with a Source as its one variable. Subclasses implement
 * setArticle to store it. getArticle returns the stored value and is marked Nullable, because the
 * slot is null before the first set.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.model.Source;

public abstract class ThreeImageBinding extends ViewDataBinding {

    public final ConstraintLayout container;
    public final ImageView avatar;
    public final ImageView imageTwo;
    public final ImageView imageThree;
    protected Source mArticle;

    /**
     * container is the first field but the last parameter; follow the parameter order.
     */
    protected ThreeImageBinding(Object _bindingComponent, View _root, int _localFieldCount
          , ImageView avatar, ImageView imageTwo, ImageView imageThree
          , ConstraintLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.avatar = avatar;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
    }

    public abstract void setArticle(Source article);

    @androidx.annotation.Nullable
    public Source getArticle() {
        return mArticle;
    }
}
