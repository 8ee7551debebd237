/*
 * Base for a list screen binding. It exposes a title, a background image, the RecyclerView and a
 * create-action view, and holds two variables: a navigation controller and an int used for the
 * title text. Subclasses implement the two setters, and the getters return what those setters
 * stored.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseRecyclerActivityBinding extends ViewDataBinding {

    /**
     * RecyclerActivityBinding reads this as a string resource id for its title; it is 0 until
     * setActionId runs.
     */
    protected int actionId;
    protected androidx.navigation.NavController navigation;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.ImageView background;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.view.View actionCreate;

    protected BaseRecyclerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView title
            , android.widget.ImageView background
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , android.view.View actionCreate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.background = background;
        this.recyclerView = recyclerView;
        this.actionCreate = actionCreate;
    }

    /**
     * Both setters are abstract, so the base class never marks anything dirty itself.
     */
    public abstract void setNavigation(@Nullable androidx.navigation.NavController Navigation);
    public abstract void setActionId(int ActionId);

    public androidx.navigation.NavController getNavigation() {
        return navigation;
    }

    public int getActionId() {
        return actionId;
    }
}
