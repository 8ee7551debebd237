/*
 * Renders one vote choice row. The checkbox background follows the single-choice flag, while the
 * content text and color, the image and its visibility, the percentage color and the progress
 * drawable follow the Choice. Each setter stores its value, sets its own dirty bit and requests a
 * rebind. executeBindings recomputes only the group whose bit, or the full-invalidation bit 0x4,
 * is set: bit 0x1 is the flag and 0x2 the choice, so masks 0x5 and 0x6 split the two groups.
 */
package com.veltadex.mobile.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.veltadex.mobile.R;

public class ItemVoteChoiceBindingImpl extends ItemVoteChoiceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views. mapBindings fills all six slots from the layout: 0 root, 1
        // image, 2 progress, 3 checkbox, 4 content, 5 percentage.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemVoteChoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots match the indices 0 to 5 used in the constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemVoteChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.checkbox.setTag(null);
        this.content.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.percentage.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks, 0x5 and 0x6, so the first pass binds every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 selects the single-choice flag and 10 the choice; other ids return false. The flag
        // arrives boxed and is unboxed on the call to setIsSingle, so a null value for id 32
        // throws NullPointerException.
        if (32 == variableId) {
            setIsSingle((Boolean) variable);
        }
        else if (10 == variableId) {
            setChoice((com.veltadex.mobile.ui.model.Choice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSingle(boolean IsSingle) {
        this.mIsSingle = IsSingle;
        synchronized(this) {
            // Only bit 0x1 is set, so changing the flag redraws the checkbox background alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setChoice(@Nullable com.veltadex.mobile.ui.model.Choice Choice) {
        this.mChoice = Choice;
        synchronized(this) {
            // Bit 0x2 refreshes every choice-dependent view but leaves the checkbox background as
            // it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step keeps a setter that runs during this
        // pass from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isSingle = mIsSingle;
        com.veltadex.mobile.ui.model.Choice choice = mChoice;
        android.graphics.drawable.Drawable checkboxDrawable = null;
        java.lang.String choiceImage = null;
        java.lang.String contentString = null;
        boolean choiceSelected = false;
        boolean choiceImageEmpty = false;
        android.graphics.drawable.Drawable progressDrawable = null;
        int imageVisibility = 0;
        int colorPercentageRes = 0;
        int colorContentRes = 0;

        // Runs for bit 0x1 or 0x4, using the isSingle value read above.
        if ((dirtyFlags & 0x5L) != 0) {

                if((dirtyFlags & 0x5L) != 0) {
                    if(isSingle) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read isSingle ? @drawable/selector_radio_button : @drawable/selector_checkbox
                checkboxDrawable = isSingle ? AppCompatResources.getDrawable(checkbox.getContext(), R.drawable.selector_radio_button) : AppCompatResources.getDrawable(checkbox.getContext(), R.drawable.selector_checkbox);
        }

        if ((dirtyFlags & 0x6L) != 0) {

                // A null choice leaves content and image null and selected false. That gives the
                // textPrimary colors, the plain progress drawable, and a hidden image, because
                // TextUtils.isEmpty(null) is true.
                if (choice != null) {
                    // read choice.content
                    contentString = choice.getContent();
                    // read choice.selected
                    choiceSelected = choice.getSelected();
                    // read choice.image
                    choiceImage = choice.getImage();
                }

                if((dirtyFlags & 0x6L) != 0) {
                    if(choiceSelected) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }

                // read choice.selected ? @drawable/progress_vote_choice_highlight : @drawable/progress_vote_choice
                progressDrawable = AppCompatResources.getDrawable(progress.getContext(), choiceSelected ? R.drawable.progress_vote_choice_highlight : R.drawable.progress_vote_choice);
                // read choice.selected ? @color/colorPrimary : @color/textPrimary
                colorPercentageRes = choiceSelected ? getColorFromResource(percentage, R.color.colorPrimary) : getColorFromResource(percentage, R.color.textPrimary);
                // read choice.selected ? @color/colorPrimary : @color/textPrimary
                colorContentRes = choiceSelected ? getColorFromResource(content, R.color.colorPrimary) : getColorFromResource(content, R.color.textPrimary);
                // read TextUtils.isEmpty(choice.image)
                choiceImageEmpty = TextUtils.isEmpty(choiceImage);
                // Example: an image that is null or of length zero makes imageVisibility
                // View.GONE, while any longer string makes it View.VISIBLE.
                if((dirtyFlags & 0x6L) != 0) {
                    if(choiceImageEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // read TextUtils.isEmpty(choice.image) ? View.GONE : View.VISIBLE
                imageVisibility = choiceImageEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.checkbox, checkboxDrawable);
        }
        // coverImage is still called with the image value when that value is null or of length
        // zero, even though the view is hidden in that case.
        if ((dirtyFlags & 0x6L) != 0) {

            // Content and percentage share one color rule: colorPrimary when selected, textPrimary
            // otherwise, each resolved through getColorFromResource against its own view.
            this.content.setTextColor(colorContentRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, contentString);
            com.veltadex.mobile.ui.binding.BindingAdaptersKt.coverImage(this.image, choiceImage);
            this.image.setVisibility(imageVisibility);
            this.percentage.setTextColor(colorPercentageRes);
            // Only the progress drawable is swapped here; a selected choice gets
            // progress_vote_choice_highlight.
            this.progress.setProgressDrawable(progressDrawable);
        }
    }
    /**
     * All bits are set at first; the constructor's invalidateAll replaces them with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
