/*
 * Holds direct references to the image view and two text views of an article row, plus the
 * BlockRecord the row shows. Concrete subclasses supply setArticle, and getArticle returns
 * whatever mArticle currently holds.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model.BlockRecord;

public abstract class ArticleItemBinding6 extends ViewDataBinding {

    @NonNull
    public final ImageView articleImage;
    /**
     * Protected and bindable, so a subclass setter can store the record here and layout
     * expressions can read it.
     */
    @Bindable
    protected BlockRecord mArticle;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final TextView titleText;

    protected ArticleItemBinding6(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView articleImage, TextView summaryText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.articleImage = articleImage;
        this.summaryText = summaryText;
        this.titleText = titleText;
    }

    /**
     * Null is accepted. getArticle reads mArticle, so an implementation must store the value there
     * for the getter to see it.
     */
    public abstract void setArticle(@Nullable BlockRecord article);

    @Nullable
    public BlockRecord getArticle() {
        return mArticle;
    }

}
