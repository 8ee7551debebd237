/*
 * Holds the five views of a source header row and two variable slots, the source and its subscribe
 * listener. There are no setters, so only subclasses assign the slots, and callers reach the views
 * through the public final fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.Source;
import app.model.SourceSubscribeListener;

public abstract class ArticleMetaBinding extends ViewDataBinding {

    public final TextView buttonSubscribe;
    public final ImageView imageIcon;
    public final TextView textComment;
    public final TextView textSubscriber;
    public final TextView textTitle;
    /**
     * Both slots are null until a subclass sets them.
     */
    protected Source mArticle;
    protected SourceSubscribeListener mHandler;

    protected ArticleMetaBinding(Object _bindingComponent, View _root, int _localFieldCount
          , TextView buttonSubscribe, ImageView imageIcon, TextView textComment
          , TextView textSubscriber, TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSubscribe = buttonSubscribe;
        this.imageIcon = imageIcon;
        this.textComment = textComment;
        this.textSubscriber = textSubscriber;
        this.textTitle = textTitle;
    }


}
