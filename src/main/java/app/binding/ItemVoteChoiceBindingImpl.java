/*
 * Binds one vote-choice row to a loading flag and a Choice item, using Android data binding's
 * ViewDataBinding base. setLoading and setItem store their value, set a dirty bit under the lock,
 * notify listeners and request a rebind. executeBindings later takes a snapshot of the bits,
 * clears them, and touches only the views whose inputs changed. The loading flag picks the start
 * icon. The item sets the title text and color, the subtitle color, the end image and its
 * visibility, and the progress drawable. invalidateAll sets a bit that both groups test, so it
 * forces a full refresh.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;

public class ItemVoteChoiceBindingImpl extends ProgressBinding {

    /**
     * There are no included layouts and no views looked up by ID, so mapBindings finds every bound
     * view through its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout mboundView0;

    public ItemVoteChoiceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills six slots: slot 0 is the root ConstraintLayout and slots 1 to 5 go to
        // the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemVoteChoiceBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The third argument, 0, is the count of observed local fields, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (ProgressBar) bindings[2]
            );
        // Clearing the tags drops the markers mapBindings used to find these views.
        this.iconStart.setTag(null);
        this.titleText.setTag(null);
        this.iconEnd.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleText.setTag(null);
        this.progressBar.setTag(null);
        // This links the binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // This queues the first full bind. The field's all-ones start value is replaced here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment sets bit 2 (0x4), which is part of both masks 0x5 and 0x6 in
                // executeBindings, so the next pass refreshes every view even though the loading
                // and item bits are clear.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including one set only by invalidateAll, means the views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown ids return false, so the caller can tell that this layout does not take that
        // variable.
        boolean variableSet = true;
        if (38 == variableId) {
            // The cast unboxes the value, so passing null for this id throws NullPointerException.
            setLoading((boolean) variable);
        }
        else if (10 == variableId) {
            setItem((app.model.Choice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(app.model.Choice Item) {
        // Only the dirty bit is guarded by the lock. The field is written before the lock is
        // taken.
        this.mItem = Item;
        synchronized(this) {
            // Bit 1 (0x2) marks the item-dependent views (mask 0x6) for the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            // Bit 0 (0x1) affects only the start icon (mask 0x5).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never start a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing inside one lock means a setter that runs during this pass sets
        // fresh bits for the next pass, and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ItemIsSelectedChoiceStarProductionForTitleTextItemIsSelectedR_color_colorPrimaryR_color_textPrimary0Original = 0;
        boolean loading = this.mLoading;
        app.model.Choice item = this.mItem;
        java.lang.String ItemContent = null;
        java.lang.String ItemImage = null;
        Drawable progressDrawableToJavaLangObjectViewTypeDrawable = null;
        int iconEndViewVISIBLEGONE = 0;
        Drawable LoadingIconColorComputeTypeGetDrawableAndroidContentContext = null;
        boolean ItemIsSelected = false;
        int ItemIsSelectedChoiceStarProductionForSubtitleTextItemIsSelectedR_color_colorPrimaryR_color_textPrimary0Original = 0;
        boolean viewTypeViewInvisibleViewIsEmptyViewItemImageNULL = false;

        // Mask 0x5 is the loading bit or the invalidate bit.
        if ((dirtyFlags & 0x5L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                // For example, loading true gives the radio-button selector and false gives the
                // checkbox selector. The 0x400 and 0x200 bits record the branch as in the flag
                // mapping.
                if (loading) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
            }
                // read loading ? R.drawable.selector_radio_button : R.drawable.selector_checkbox
                LoadingIconColorComputeTypeGetDrawableAndroidContentContext = androidx.appcompat.content.res.AppCompatResources.getDrawable(iconStart.getContext(), (loading) ? (R.drawable.selector_radio_button) : (R.drawable.selector_checkbox));
        }
        // Mask 0x6 is the item bit or the invalidate bit.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null item, content and image stay null and isSelected stays false. That
                // gives textPrimary colors, the plain progress drawable, and an end icon set to
                // GONE.
                if (item != null) {
                    // read item.content
                    ItemContent = item.getContent();
                    // read item.isSelected
                    ItemIsSelected = item.getSelected();
                    // read item.image
                    ItemImage = item.getImage();
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    // A selected item sets flags 4, 6 and 8, and an unselected one sets flags 3, 5
                    // and 7, matching the three selection-dependent reads below.
                    if (ItemIsSelected) {
                            dirtyFlags |= 0x10L | 0x40L | 0x100L;
                        }
                        else {
                            dirtyFlags |= 0x8L | 0x20L | 0x80L;
                        }
                }

                // read item.isSelected ? R.drawable.progress_vote_choice_highlight : R.drawable.progress_vote_choice
                progressDrawableToJavaLangObjectViewTypeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(progressBar.getContext(), (ItemIsSelected) ? (R.drawable.progress_vote_choice_highlight) : (R.drawable.progress_vote_choice));
                // read item.isSelected ? R.color.colorPrimary : R.color.textPrimary
                ItemIsSelectedChoiceStarProductionForSubtitleTextItemIsSelectedR_color_colorPrimaryR_color_textPrimary0Original = (ItemIsSelected) ? (ViewDataBinding.getColorFromResource(subtitleText, R.color.colorPrimary)) : (ViewDataBinding.getColorFromResource(subtitleText, R.color.textPrimary));
                // read item.isSelected ? R.color.colorPrimary : R.color.textPrimary
                ItemIsSelectedChoiceStarProductionForTitleTextItemIsSelectedR_color_colorPrimaryR_color_textPrimary0Original = (ItemIsSelected) ? (ViewDataBinding.getColorFromResource(titleText, R.color.colorPrimary)) : (ViewDataBinding.getColorFromResource(titleText, R.color.textPrimary));
                // read TextUtils.isEmpty(item.image)
                viewTypeViewInvisibleViewIsEmptyViewItemImageNULL = TextUtils.isEmpty(ItemImage);
                if ((dirtyFlags & 0x6L) != 0) {
                    // An image of null or "" makes isEmpty true, so the icon is GONE. Any other
                    // string makes it VISIBLE.
                    if (viewTypeViewInvisibleViewIsEmptyViewItemImageNULL) {
                            dirtyFlags |= 0x1000L;
                        }
                        else {
                            dirtyFlags |= 0x800L;
                        }
                }

                // read TextUtils.isEmpty(item.image) ? View.GONE : View.VISIBLE
                iconEndViewVISIBLEGONE = ((viewTypeViewInvisibleViewIsEmptyViewItemImageNULL) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // The drawable was resolved with iconStart's own context above.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconStart, LoadingIconColorComputeTypeGetDrawableAndroidContentContext);
        }
        // All six item-dependent updates run together, even when only the selection changed.
        if ((dirtyFlags & 0x6L) != 0) {

            this.titleText.setTextColor(ItemIsSelectedChoiceStarProductionForTitleTextItemIsSelectedR_color_colorPrimaryR_color_textPrimary0Original);
            app.adapters.BindingAdapters.setTextOrHide(this.titleText, ItemContent);
            // The image load runs before the visibility is set, and it also runs when the image is
            // empty and the view is about to be hidden.
            app.binding.list.ViewBindings.loadImageWithRadius(this.iconEnd, ItemImage);
            this.iconEnd.setVisibility(iconEndViewVISIBLEGONE);
            this.subtitleText.setTextColor(ItemIsSelectedChoiceStarProductionForSubtitleTextItemIsSelectedR_color_colorPrimaryR_color_textPrimary0Original);
            this.progressBar.setProgressDrawable(progressDrawableToJavaLangObjectViewTypeDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): item
        flag 2 (0x4L): null
        flag 3 (0x8L): !item.isSelected
        flag 4 (0x10L): item.isSelected
        flag 5 (0x20L): !item.isSelected
        flag 6 (0x40L): item.isSelected
        flag 7 (0x80L): !item.isSelected
        flag 8 (0x100L): item.isSelected
        flag 9 (0x200L): !loading
        flag 10 (0x400L): loading
        flag 11 (0x800L): !TextUtils.isEmpty(item.image)
        flag 12 (0x1000L): TextUtils.isEmpty(item.image)
    flag mapping end*/
}
