/*
 * Abstract binding base for an option row holding a CheckBox, a LottieAnimationView, a
 * CheckedTextView and a TextView. Its one variable, option, is set through the abstract setOption,
 * which a subclass implements along with any use of it.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class OptionItemBinding extends ViewDataBinding {
    protected model.OptionModel option;
    public final CheckBox checkBox;
    public final LottieAnimationView animationView;
    public final CheckedTextView checkedTextView;
    public final TextView textView;

    protected OptionItemBinding(Object bindingComponent, View root, int localFieldCount, CheckBox checkBox,
            LottieAnimationView animationView, CheckedTextView checkedTextView, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.animationView = animationView;
        this.checkedTextView = checkedTextView;
        this.textView = textView;
    }

    public abstract void setOption(model.OptionModel option);
}
