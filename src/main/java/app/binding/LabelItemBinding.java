/*
 * Abstract binding base for a label item with a single TextView and two variables, content and
 * label. Each variable is set through its own abstract setter, which a subclass implements.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelItemBinding extends ViewDataBinding {
    protected model.ContentModel content;
    protected model.LabelModel label;
    public final TextView textView;

    protected LabelItemBinding(Object bindingComponent, View root, int localFieldCount, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

    public abstract void setContent(model.ContentModel content);

    public abstract void setLabel(model.LabelModel label);
}
