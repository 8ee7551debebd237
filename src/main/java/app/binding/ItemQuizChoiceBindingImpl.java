/*
 * Binds one quiz answer option to a row: its text, a background, a text color and an icon. Setting
 * the option or the external selected flag marks a dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits under the lock, works out the values, and writes
 * only the views those bits cover. Whether the option itself was picked (its getSelected) chooses
 * between the neutral look and the right/wrong look from isAnswer. The icon stays a radio button
 * until the flag or the option's own selection reveals the result.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;

import androidx.appcompat.content.res.AppCompatResources;

import app.adapters.BindingAdapters;

public class ItemQuizChoiceBindingImpl extends ActionButtonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Pending-change bits: 0x1 the selected flag, 0x2 the option, 0x4 a full invalidate. It starts
     * at -1 so the binding counts as pending until the constructor's invalidateAll narrows it to
     * 0x4. Bits from 0x8 up exist only in the local copy inside executeBindings, as branch
     * markers.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mRoot;

    public ItemQuizChoiceBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds is null, so mapBindings finds all four slots by view tags: 0 the
        // ConstraintLayout root, 1 optionView, 2 icon, 3 labelText, matching the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
    }
    private ItemQuizChoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            );
        // Clears the tags mapBindings used to find each view, before the root is tagged with this
        // binding.
        this.optionView.setTag(null);
        this.labelText.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.icon.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first executeBindings writes every view even if no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier item or selected bits are dropped; 0x4 alone
                // still passes both the 0x6 and 0x7 masks used in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 53 maps to the selected flag and 10 to the option; any other id returns false. For 53
        // the value must be a non-null Boolean, because the cast unboxes it.
        if (53 == variableId) {
            setSelected((boolean) variable);
        }
        else if (10 == variableId) {
            setItem((app.model.DailyQuiz.Option) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable app.model.DailyQuiz.Option item) {
        this.item = item;
        synchronized(this) {
            // Bit 0x2 makes the next pass recompute the text, background, color and icon.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized(this) {
            // Bit 0x1 falls outside the 0x6 mask, so a change of this flag alone only updates the
            // icon.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under one lock means a setter called during the pass sets fresh bits
        // for a later rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selected = this.selected;
        app.model.DailyQuiz.Option item = this.item;
        boolean showResult = false;
        java.lang.String itemContent;
        boolean itemSelected;

        // With a null item, the content is null and the option counts as not picked.
        if ((dirtyFlags & 0x7L) != 0) {
                // read item.content
                itemContent = ((dirtyFlags & 0x6L) != 0 && item != null) ? item.getContent() : null;
                // read item.getSelected()
                itemSelected = (item != null) ? item.getSelected() : false;
            // When the item itself is selected, bits 0x10 and 0x1000 enable the right/wrong
            // optionView and text color below. Otherwise 0x8 and 0x800 are set.
            if((dirtyFlags & 0x6L) != 0) {
                if(itemSelected) {
                        dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(itemSelected) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        else {
                itemContent = null;
                itemSelected = false;
        }
        boolean hasAnswer;
        int labelTextColor;
        Drawable backgroundDrawable;
            // Runs only for a picked option (0x10 or 0x1000 set above). For example, a picked
            // option whose isAnswer is true gets colorPrimary and bg_choice_right, and one whose
            // isAnswer is false gets colorAlert and bg_choice_wrong.
            if ((dirtyFlags & 0x1010L) != 0) {
                    // read item.isAnswer()
                    hasAnswer = (item != null) ? item.isAnswer() : false;
                if((dirtyFlags & 0x1000L) != 0) {
                    if(hasAnswer) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x10L) != 0) {
                    if(hasAnswer) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x100L) != 0) {
                    if(hasAnswer) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                labelTextColor = ((dirtyFlags & 0x1000L) != 0)
                        ? (hasAnswer ? getColorFromResource(labelText, R.color.colorPrimary) : getColorFromResource(labelText, R.color.colorAlert)) : 0;
                backgroundDrawable = ((dirtyFlags & 0x10L) != 0)
                        ? AppCompatResources.getDrawable(optionView.getContext(), hasAnswer ? R.drawable.bg_choice_right : R.drawable.bg_choice_wrong) : null;
            }
            else {
                    // For an option that was not picked, these defaults are replaced just below by
                    // the neutral look.
                    backgroundDrawable = null;
                    labelTextColor = 0;
                    hasAnswer = false;
            }
            // An option that was not picked always gets bg_choice and textPrimary, whatever
            // isAnswer says. When neither 0x2 nor 0x4 is set, the zeroed values are never written,
            // because the view writes at the end use the same mask.
            if((dirtyFlags & 0x6L) != 0) {
                if(!itemSelected) {
                        backgroundDrawable = AppCompatResources.getDrawable(optionView.getContext(), R.drawable.bg_choice);
                }
                if(!itemSelected) {
                        labelTextColor = getColorFromResource(labelText, R.color.textPrimary);
                }
            }
            else {
                    backgroundDrawable = null;
                    labelTextColor = 0;
            }
            // The result is shown when either the selected flag or item.getSelected() is true.
            if ((dirtyFlags & 0x7L) != 0) {
                // an answered option always shows its result
                if (itemSelected) {
                        selected = true;
                }
                // Bit 0x100 asks the next block for the right/wrong icon. For example, with the
                // flag false and the option not picked, 0x80 is set instead and the icon stays the
                // radio button.
                if(selected) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                showResult = selected;
            }
        Drawable iconSelectedHasAnswerDrawableSelectorChoiceRightDrawableSelectorChoiceWrong;
            // Reads isAnswer again because the earlier block runs only for a picked option. With a
            // null item, hasAnswer keeps its false default, so the icon becomes
            // selector_choice_wrong.
            if ((dirtyFlags & 0x100L) != 0) {
                    if (item != null) {
                        hasAnswer = item.isAnswer();
                    }
                if((dirtyFlags & 0x1000L) != 0) {
                    if(hasAnswer) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x10L) != 0) {
                    if(hasAnswer) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x100L) != 0) {
                    if(hasAnswer) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                iconSelectedHasAnswerDrawableSelectorChoiceRightDrawableSelectorChoiceWrong = AppCompatResources.getDrawable(icon.getContext(), hasAnswer ? R.drawable.selector_choice_right : R.drawable.selector_choice_wrong);
            }
            else {
                iconSelectedHasAnswerDrawableSelectorChoiceRightDrawableSelectorChoiceWrong = null;
            }
        // The radio-button icon stays until the result is shown. For example, with the flag true,
        // the item unselected and the item being the answer, the icon becomes
        // selector_choice_right while the optionView stays bg_choice and the text stays
        // textPrimary.
        Drawable iconSelectedDrawableSelectorChoiceSelectorRadioButton = ((dirtyFlags & 0x7L) != 0)
                ? (!showResult ? AppCompatResources.getDrawable(icon.getContext(), R.drawable.selector_radio_button) : iconSelectedHasAnswerDrawableSelectorChoiceRightDrawableSelectorChoiceWrong)
                : null;

        // The background, color and text are written only for option or invalidate changes; a bare
        // selected change leaves them as they were.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.optionView, backgroundDrawable);
            this.labelText.setTextColor(labelTextColor);
            // A null option passes null content here.
            BindingAdapters.setTextOrHide(this.labelText, itemContent);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The icon is written for any of the three bits, so it also follows changes of the
            // selected flag alone.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, iconSelectedDrawableSelectorChoiceSelectorRadioButton);
        }
    }
}
