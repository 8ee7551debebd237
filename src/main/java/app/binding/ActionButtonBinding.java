package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.DailyQuiz;

public abstract class ActionButtonBinding extends ViewDataBinding {

    public final View background;
    public final ImageView imageIcon;
    public final TextView textLabel;
    protected DailyQuiz.QuizOption mItem;
    /**
     * False until setSelected runs, and mItem is null until setItem runs.
     */
    protected boolean mSelected;

    /**
     * Here textLabel comes before imageIcon, unlike the field order. Pass views in parameter
     * order.
     */
    protected ActionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
          , View background, TextView textLabel, ImageView imageIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.imageIcon = imageIcon;
        this.textLabel = textLabel;
    }

    public abstract void setItem(DailyQuiz.QuizOption item);

    public abstract void setSelected(boolean selected);


}
