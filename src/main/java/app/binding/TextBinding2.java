/*
 * Base binding for a single text view with a bindable string. The concrete subclass implements
 * setText, and getText returns the stored field.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TextBinding2 extends ViewDataBinding {

    @Bindable
    protected String mText;

    @NonNull
    public final TextView textView;

    protected TextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    /**
     * Null is allowed. getText returns mText, so an implementation must store the value there.
     */
    public abstract void setText(@Nullable String text);

    @Nullable
    public String getText() {
        return mText;
    }

}
