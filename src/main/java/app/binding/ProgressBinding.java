/*
 * Base binding for a list row with start and end icons, a title, a subtitle and a progress bar. It
 * holds a bindable Choice item and a loading flag. Concrete subclasses implement both setters, and
 * the getters only read back the protected fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model.Choice;

public abstract class ProgressBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconEnd;
    @NonNull
    public final ImageView iconStart;
    @Bindable
    protected Choice mItem;
    /**
     * Defaults to false until setLoading is called.
     */
    @Bindable
    protected boolean mLoading;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * The parameters follow the row's layout order, not the field order. A subclass must pass
     * views in exactly this sequence.
     */
    protected ProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iconStart, TextView titleText, ImageView iconEnd, TextView subtitleText,
        ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconStart = iconStart;
        this.titleText = titleText;
        this.iconEnd = iconEnd;
        this.subtitleText = subtitleText;
        this.progressBar = progressBar;
    }

    /**
     * Null is allowed. getItem returns null until an item is stored.
     */
    public abstract void setItem(@Nullable Choice item);

    @Nullable
    public Choice getItem() {
        return mItem;
    }

    /**
     * The value must be stored in mLoading for isLoading to report it.
     */
    public abstract void setLoading(boolean loading);

    public boolean isLoading() {
        return mLoading;
    }

}
