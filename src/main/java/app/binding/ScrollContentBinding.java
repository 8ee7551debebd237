/*
 * Holds a ScrollView, a LinearLayout named content and a nested EmptyLayoutBinding2 header, with
 * no bindable variables, so anything shown is set through the public fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollContentBinding extends ViewDataBinding {

    /**
     * Nested binding of an included layout; its views are reached through this object.
     */
    @NonNull
    public final EmptyLayoutBinding2 header;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final ScrollView scrollView;

    protected ScrollContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EmptyLayoutBinding2 header, LinearLayout content, ScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.content = content;
        this.scrollView = scrollView;
    }
}
