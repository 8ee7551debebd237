/*
 * Holds title and subtitle text views and two string variables for them. Subclasses implement the
 * two setters, and both strings are null until set.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleSubtitleBinding extends ViewDataBinding {

    public final TextView subTitle;
    public final TextView titleText;
    protected String mSubtitle;
    protected String mTitle;

    protected TitleSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount
          , TextView subTitle, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subTitle = subTitle;
        this.titleText = titleText;
    }

    public abstract void setSubtitle(String subtitle);

    public abstract void setTitle(String title);


}
