/*
 * Binds one subscription row: the item's source avatar and name fill the icon and title views.
 * Clicks on the root and the subtitle are routed through two ClickHandler instances back to
 * onClick, which calls the SubscriptionActions handler with the current item. The setters store
 * the item and the handler in superclass fields, set a dirty bit (0x1 for the item, 0x2 for the
 * handler), notify and request a rebind, while invalidateAll sets 0x4. executeBindings takes a
 * snapshot of the flags and clears them under the lock. It refreshes the image and text on bit 0x1
 * or 0x4 and attaches the listeners only on 0x4.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.veltadex.mobile.ui.subscription.SubscriptionActions;

import app.binding.list.ViewBindings;
import callback.ClickHandler;
import app.model.Source;
import app.model.SubscriptionItem;

public class SubscriptionItemBinding extends ItemSubscriptionBinding implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener subscriptionDetailListener;
    @Nullable
    private final View.OnClickListener unsubscribeListener;

    public SubscriptionItemBinding(
            @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private SubscriptionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order (1, 3, 2), not in index order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);

        setRootTag(root);
        // listeners
        subscriptionDetailListener = new ClickHandler(this, 1);
        unsubscribeListener = new ClickHandler(this, 2);
        // Overwrites the initial -1 flags with 0x4, so the first pass both fills the views and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 39 and 16 match the ids the setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (39 == variableId) {
            setSubscriptionItem((SubscriptionItem) variable);
        }
        else if (16 == variableId) {
            setSubscriptionHandler((SubscriptionActions) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Bit 0x2 is never tested in executeBindings, so setting a handler changes no view. onClick
     * reads viewModel at click time instead.
     */
    public void setSubscriptionHandler(@Nullable SubscriptionActions SubscriptionHandler) {
        this.viewModel = SubscriptionHandler;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Bit 0x1 falls inside the 0x5 mask, so a new item refreshes the icon and title on the next
     * pass.
     */
    public void setSubscriptionItem(@Nullable SubscriptionItem SubscriptionItem) {
        this.item = SubscriptionItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // The fields are read when the click happens, so the latest item is used, even if
                // it is null. The click does nothing while no handler is set.
                SubscriptionItem itemModel = item;
                SubscriptionActions viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.toSubscriptionDetail(itemModel);
                }
                break;
            }
            case 2: {
                SubscriptionItem itemModel = item;
                SubscriptionActions viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.unsubscribeItem(itemModel);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter called during this pass
        // marks bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SubscriptionItem item = this.item;
        String itemSourceName = null;
        String itemSourceAvatar = null;
        Source itemGetSource = null;

        // 0x5 combines the item bit 0x1 and the invalidate bit 0x4. For example, after
        // setSubscriptionItem alone, 0x1 & 0x5 = 0x1: the texts refresh but the listeners are not
        // attached again.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.getSource()
                    itemGetSource = item.getSource();
                }

                // A null item or a null source leaves the name and avatar null, and those nulls
                // are still passed to loadImage and setText.
                if (itemGetSource != null) {
                    // read item.getSource().getName()
                    itemSourceName = itemGetSource.getName();
                    // read item.getSource().getAvatar()
                    itemSourceAvatar = itemGetSource.getAvatar();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindings.loadImage(this.icon, itemSourceAvatar);
            TextViewBindingAdapter.setText(this.title, itemSourceName);
        }
        // Only invalidateAll sets 0x4. The listeners stay attached across later item updates.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(subscriptionDetailListener);
            this.subtitle.setOnClickListener(unsubscribeListener);
        }
    }
}
