/*
 * Binds one recommended Article row through four variables: item, click handler, show-action flag
 * and show-divider flag. The item, click-handler and show-action setters record a dirty bit and
 * request a rebind, and executeBindings later turns the collected bits into view updates. Text,
 * image and hint colour are refreshed when the item changes. The visibility of contentGroup and
 * label depends on both the item's recommend tag and the show-action flag. Clicks on the root
 * container go through a ClickHandler built with this binding as its listener, and onClick reads
 * the current item and handler when the click happens.
 */
package app.binding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.adapters.BindingAdapters;
import app.binding.list.ViewBindings;
import app.callback.ClickHandler;
import com.veltadex.mobile.R;

public class RecommendedArticleBinding extends ArticleActionsBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 8, 9 and 10 come from these ids; mapBindings fills the remaining slots up to 7 from
     * the layout, and slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.recommendIcon, 9);
        sViewsWithIds.put(R.id.length, 10);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout container2;
    private final androidx.constraintlayout.widget.Group contentGroup;
    private final android.view.View.OnClickListener clickListener;
    private final android.widget.TextView lengthText;

    public RecommendedArticleBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RecommendedArticleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ArticleActionsBinding receives the views in its own parameter order, so the slot numbers
        // here are not sequential. Slot 10 (the length id) is passed as a LinearLayout, while slot
        // 6 is kept locally as lengthText.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Each setTag(null) clears the binding tag left on a view after mapBindings located it.
        this.icon.setTag(null);
        this.title.setTag(null);
        this.container2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container2.setTag(null);
        this.contentGroup = (androidx.constraintlayout.widget.Group) bindings[2];
        this.contentGroup.setTag(null);
        this.lengthText = (android.widget.TextView) bindings[6];
        this.lengthText.setTag(null);
        this.countText.setTag(null);
        this.label.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        // Created once the views are mapped, but attached to container2 only in executeBindings,
        // on the 0x10 bit that invalidateAll sets.
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit; every mask executeBindings tests (0x14, 0x1c,
                // 0x10) includes it, so the next pass rewrites all views.
                mDirtyFlags = 0x10L;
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
        // Each known id is routed to its setter, and an unknown id returns false. The casts unbox
        // directly, so passing null for either boolean variable throws NullPointerException.
        if (27 == variableId) {
            setShowDivider((boolean) variable);
        }
        else if (16 == variableId) {
            setClickHandler((app.model.ArticleListener2) variable);
        }
        else if (5 == variableId) {
            setItem((app.model.Article) variable);
        }
        else if (54 == variableId) {
            setShowAction((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 marks an item change; notifyPropertyChanged informs observers of this binding, and
     * requestRebind schedules executeBindings.
     */
    public void setItem(@Nullable app.model.Article item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Stored in mSubItem and marked with 0x2, though no mask in executeBindings includes 0x2. The
     * new handler still takes effect because onClick reads mSubItem at click time.
     */
    public void setClickHandler(@Nullable app.model.ArticleListener2 clickHandler) {
        this.mSubItem = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Stored in mSelected and marked with bit 0x8; executeBindings reads it back as showAction.
     */
    public void setShowAction(boolean showAction) {
        this.mSelected = showAction;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        app.model.Article item = mItem;
        // subItem
        app.model.ArticleListener2 subItem = mSubItem;
        // subItem != null
        boolean subItemJavaLangObjectNull = false;

        subItemJavaLangObjectNull = (subItem) != (null);
        // A null handler makes the click a no-op; the item may itself be null and is passed
        // through unchanged.
        if (subItemJavaLangObjectNull) {
            subItem.onArticleClicked(item);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        app.model.Article item = mItem;
        // showAction
        boolean showAction = mSelected;
        // 0x14 selects an item change (0x4) or a full refresh (0x10).
        long itemDirtyFlags = dirtyFlags & 0x14L;
        app.model.Article.UserStates itemUserStates = null;
        java.lang.String itemRecommendTag = null;
        java.lang.String itemAuthorLine;
        java.lang.String itemTitle;
        java.lang.String itemLengthText;
        int hintTextColor;
        java.lang.String itemShareTitle;

        if (itemDirtyFlags != 0) {
            if (item != null) {
                itemTitle = item.getTitle();
                itemUserStates = item.getUserStates();
                itemRecommendTag = item.getRecommendTag();
                itemAuthorLine = item.getAuthorLine();
                // Building the length text needs a Context, which is taken from the root view.
                itemLengthText = item.getLengthText(getRoot().getContext());
                itemShareTitle = item.getShareTitle();
            }
            else {
                itemTitle = null;
                itemLengthText = null;
                itemRecommendTag = null;
                itemAuthorLine = null;
                itemShareTitle = null;
            }
            boolean itemUserStatesHasRead;
            // A missing item or missing user states count as unread.
            if (itemUserStates != null) {
                itemUserStatesHasRead = itemUserStates.getHasRead();
            }
            else {
                itemUserStatesHasRead = false;
            }
            if (itemDirtyFlags != 0) {
                dirtyFlags |= itemUserStatesHasRead ? 0x40L : 0x20L;
            }
            // Read items get the hint colour and unread ones the primary text colour, both applied
            // to hintText.
            hintTextColor = getColorFromResource(this.hintText, itemUserStatesHasRead ? R.color.textHint : R.color.textPrimary);
        }
        else {
            itemShareTitle = null;
            itemTitle = null;
            itemLengthText = null;
            itemAuthorLine = null;
            hintTextColor = 0;
        }

        // 0x1c covers item, showAction and full refresh, because visibility depends on both the
        // item and showAction.
        long showActionDirtyFlags = dirtyFlags & 0x1cL;
        // !showAction
        boolean showActionEmpty;
        if (showActionDirtyFlags != 0) {
            if (showActionDirtyFlags != 0) {
                dirtyFlags |= showAction ? 0x100L : 0x80L;
            }
            showActionEmpty = !showAction;
            if ((dirtyFlags & 0x1cL) != 0) {
                dirtyFlags |= showActionEmpty ? 0x4000L : 0x2000L;
            }
        }
        else {
            showActionEmpty = false;
        }

        // the recommend tag is read again when only showAction changed
        boolean hasRecommendTag;
        // One of the bits 0x100 (showAction true) or 0x4000 (showAction false) is set above
        // whenever 0x1c matched, so the tag is evaluated on every visibility pass. A null or empty
        // tag counts as absent.
        if ((dirtyFlags & 0x4100L) != 0) {
            if (item != null) {
                itemRecommendTag = item.getRecommendTag();
            }
            hasRecommendTag = !TextUtils.isEmpty(itemRecommendTag);
        }
        else {
            hasRecommendTag = false;
        }

        long visibilityDirtyFlags = dirtyFlags & 0x1cL;
        int contentGroupVisibility;
        int labelVisibility;
        // Example: showAction true with tag "new" makes contentGroup VISIBLE and label GONE.
        // showAction false with the same tag makes contentGroup GONE and label VISIBLE. An empty
        // tag hides both.
        if (visibilityDirtyFlags != 0) {
            boolean showContentGroup;
            if (showAction) {
                showContentGroup = hasRecommendTag;
            }
            else {
                showContentGroup = false;
            }
            // When showAction is true the tag result is cleared here, so label and contentGroup
            // are never visible at the same time.
            if (!showActionEmpty) {
                hasRecommendTag = false;
            }
            if (visibilityDirtyFlags != 0) {
                dirtyFlags |= showContentGroup ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                dirtyFlags |= hasRecommendTag ? 0x1000L : 0x800L;
            }
            contentGroupVisibility = showContentGroup ? android.view.View.VISIBLE : android.view.View.GONE;
            labelVisibility = hasRecommendTag ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        else {
            labelVisibility = 0;
            contentGroupVisibility = 0;
        }

        // Each text view gets its value from the item through BindingAdapters.setTextOrHide,
        // receiving null when the item is null; the icon is loaded through
        // ViewBindings.loadImageWithRadius.
        if ((dirtyFlags & 0x14L) != 0) {
            ViewBindings.loadImageWithRadius(this.icon, itemShareTitle);
            BindingAdapters.setTextOrHide(this.title, itemAuthorLine);
            BindingAdapters.setTextOrHide(this.lengthText, itemLengthText);
            BindingAdapters.setTextOrHide(this.countText, itemRecommendTag);
            BindingAdapters.setTextOrHide(this.label, itemRecommendTag);
            this.hintText.setTextColor(hintTextColor);
            BindingAdapters.setTextOrHide(this.hintText, itemTitle);
        }
        // The listener needs attaching only on a full refresh, because it looks up the current
        // handler at click time.
        if ((dirtyFlags & 0x10L) != 0) {
            this.container2.setOnClickListener(clickListener);
        }
        // Visibility is rewritten whenever the item, showAction or a full refresh is dirty.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.contentGroup.setVisibility(contentGroupVisibility);
            this.label.setVisibility(labelVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only stores mExpanded; unlike the other setters, it sets no dirty bit, sends no notification
     * and requests no rebind.
     */
    public void setShowDivider(boolean showDivider) {
        this.mExpanded = showDivider;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
