/*
 * Declares the views and the group variable for one group selector row and leaves the binding to a
 * subclass. The subclass maps the views and passes them to the constructor, which stores them
 * after the superclass call. setGroup is abstract, and getGroup returns whatever the subclass has
 * stored in group.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model.Group2;

/**
 * A row of the group selector: the group's icon, name and introduction, and an indicator that
 * shows whether it is the selected one.
 */
public abstract class ItemStatusBindingBase extends ViewDataBinding {

    public final TextView groupIntroduction;
    public final ImageView groupIcon;
    public final TextView groupName;
    public final ImageView selectedIndicator;

    /**
     * Protected, so a subclass's setGroup can write it. getGroup reads it back directly, and it is
     * null until something sets it.
     */
    @Bindable
    protected Group2 group;

    protected ItemStatusBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            TextView groupIntroduction, ImageView groupIcon, TextView groupName,
            ImageView selectedIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupIntroduction = groupIntroduction;
        this.groupIcon = groupIcon;
        this.groupName = groupName;
        this.selectedIndicator = selectedIndicator;
    }

    public abstract void setGroup(@Nullable Group2 group);

    @Nullable
    public Group2 getGroup() {
        return group;
    }
}
