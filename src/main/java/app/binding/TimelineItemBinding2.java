/*
 * Holds a timeline row's date label and declares abstract setters for an Article and a
 * TimelineActions object. Both values are kept in protected fields with no getters, so only a
 * subclass can read them and apply them to the view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.Article;

import com.veltadex.mobile.ui.timeline.TimelineActions;

public abstract class TimelineItemBinding2 extends ViewDataBinding {
    public final TextView dateText;
    protected Article mArticle;
    protected TimelineActions mTimeline;

    protected TimelineItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            TextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = dateText;
    }

    public abstract void setArticle(Article article);

    public abstract void setTimeline(TimelineActions timeline);
}
