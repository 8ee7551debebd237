/*
 * Binds one ArticleOpinion to an option row: the check box and the checked text show whether the
 * opinion is liked, the checked text shows its formatted count and the label shows its content.
 * setOption sets a dirty bit and requests a rebind, and executeBindings later takes and clears the
 * bits and writes all of these properties together.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.veltadex.mobile.R;

import app.util.misc.TextFormatUtils;
import app.model.ArticleOpinion;

public class CheckBoxItemBinding extends OptionItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The animation view has an id but no bound expression; it lands in slot 4 of the
        // five-slot array and is passed to the superclass untouched.
        sViewsWithIds.put(R.id.animator, 4);
    }
    // views
    private final ConstraintLayout rootLayout;
    /**
     * Bit 1 marks an option change and bit 2 a full rebind; executeBindings refreshes on either
     * one through mask 3.
     */
    private long mDirtyFlags = -1L;

    public CheckBoxItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CheckBoxItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.CheckedTextView) bindings[3]
            , (TextView) bindings[1]
        );
        this.checkBox.setTag(null);
        this.checkedText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 2 alone, which mask 3 covers, so the next pass rewrites every bound
                // property.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 46 is the id setOption passes to notifyPropertyChanged; any other id returns false and
        // changes nothing.
        if (46 == variableId) {
            setOption((ArticleOpinion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOption(ArticleOpinion Option) {
        this.option = Option;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArticleOpinion option = this.option;
        boolean optionIsLiking = false;
        java.lang.String optionGetContent = null;
        int optionGetCount = 0;
        java.lang.String item = null;
        boolean itemNotOption = false;

        if ((dirtyFlags & 3L) != 0) {
                // With a null option the defaults stand: unchecked, enabled, a count of 0
                // formatted through formatCount and a null label.
                if (option != null) {
                        // read option.isLiking()
                        optionIsLiking = option.isLiking();
                        // read option.getContent()
                        optionGetContent = option.getContent();
                        // read option.getCount()
                        optionGetCount = option.getCount();
                }
                // read option.isLiking() != true
                itemNotOption = (optionIsLiking) != (true);
                // read TextFormatUtils.formatCount(option.getCount())
                item = TextFormatUtils.formatCount(optionGetCount);
        }
        if ((dirtyFlags & 3L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, optionIsLiking);
            // The check box is enabled only while the opinion is not liked. For example, isLiking
            // true with a count of 12 gives a checked, disabled box and a checked text showing
            // formatCount(12).
            this.checkBox.setEnabled(itemNotOption);
            TextViewBindingAdapter.setText(this.checkedText, item);
            this.checkedText.setChecked(optionIsLiking);
            TextViewBindingAdapter.setText(this.label, optionGetContent);
        }
    }
}
