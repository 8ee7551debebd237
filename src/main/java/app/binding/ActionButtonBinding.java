package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.DailyQuiz;

public abstract class ActionButtonBinding extends ViewDataBinding {

    public final View optionView;
    public final ImageView icon;
    public final TextView labelText;
    protected DailyQuiz.Option item;
    /**
     * False until setSelected runs, and item is null until setItem runs.
     */
    protected boolean selected;

    /**
     * Here labelText comes before icon, unlike the field order. Pass views in parameter
     * order.
     */
    protected ActionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
          , View optionView, TextView labelText, ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionView = optionView;
        this.icon = icon;
        this.labelText = labelText;
    }

    public abstract void setItem(DailyQuiz.Option item);

    public abstract void setSelected(boolean selected);


}
