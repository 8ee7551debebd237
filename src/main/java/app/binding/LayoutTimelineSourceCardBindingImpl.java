/*
 * Binds a timeline card for one source. The source's name is formatted into a title on dateText,
 * and a click on the card container is routed to the timeline actions. Setting the item redraws
 * the title. Setting the timeline redraws nothing, because the click handler reads mTimeline only
 * when a click happens. The click listener is built once in the constructor and attached only on a
 * full rebind, bit 0x4, which invalidateAll sets. The other located views, such as the collect
 * button group, are handed to the base binding and get no values here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.SourceSubscribeListener;
import app.model.Source;
import app.model.TimelineSourceItem;
import com.veltadex.mobile.generated.callback.OnClickListener;
import com.veltadex.mobile.R;
import com.veltadex.mobile.ui.timeline.TimelineActions;
import app.adapters.BindingAdapters;

public class LayoutTimelineSourceCardBindingImpl extends TimelineBinding2 implements com.veltadex.mobile.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        // Slots 3 to 9 are found by view id. Slots 0 to 2 are found by binding tags, which the
        // constructor clears.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.image, 3);
        viewsWithIds.put(R.id.arrow, 4);
        viewsWithIds.put(R.id.buttonCollectGroup, 5);
        viewsWithIds.put(R.id.buttonCollect, 6);
        viewsWithIds.put(R.id.buttonCollectIcon, 7);
        viewsWithIds.put(R.id.buttonCollectText, 8);
        viewsWithIds.put(R.id.articleContainer, 9);
    }

    private final FrameLayout frameContainer;
    private final ConstraintLayout cardContainer;
    private final View.OnClickListener clickListener;
    private long dirtyFlags = -1L;

    public LayoutTimelineSourceCardBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Ten slots, indices 0 to 9.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, includes, viewsWithIds));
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
        synchronized (this) {
            // Only the full-rebind bit is set; it falls inside both masks checked by
            // executeBindings, 0x5 and 0x4.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (39 == variableId) {
            setItem((TimelineSourceItem) variable);
        } else if (16 == variableId) {
            setTimeline((TimelineActions) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTimeline(TimelineActions Timeline) {
        this.mTimeline = Timeline;
        synchronized (this) {
            // Bit 0x2 matches neither mask in executeBindings, so this only notifies and schedules
            // a pass. The new value takes effect on the next click.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setItem(TimelineSourceItem Item) {
        this.mItem = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int id, View v) {
        // The id argument is not checked; this binding creates only one listener, with id 1.
        TimelineSourceItem timelineItemItem = this.mItem;

        // Both values are read at click time, so the latest item and timeline are used. If either
        // is null, the click does nothing.
        SourceSubscribeListener timelineItem = this.mTimeline;
        boolean timelineItemJavaLangObjectNull = (timelineItem != null);
        if (timelineItemJavaLangObjectNull) {
            boolean itemItemJavaLangObjectNull = (timelineItemItem != null);
            if (itemItemJavaLangObjectNull) {
                timelineItem.onSourceClicked(timelineItemItem.getSource());
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing the bits together under the lock keeps a concurrent setter's bit
            // for the next pass.
            this.dirtyFlags = 0;
        }
        TimelineSourceItem timelineItemItem = this.mItem;

        java.lang.String itemTitle = null;

        // Mask 0x5 means the item changed or a full rebind was requested. A null item or source
        // leaves the name null, and that null is passed as the format argument.
        if ((dirtyFlags & 0x5L) != 0) {
            Source itemSource = null;
            if (timelineItemItem != null) {
                itemSource = timelineItemItem.getSource();
            }
            if (itemSource != null) {
                itemTitle = itemSource.getName();
            }
            // The source title is shown inside the collection title template
            itemTitle = this.dateText.getResources().getString(R.string.timeline_collection_title, itemTitle);
        }
        // The listener is attached only on the full rebind, not on item changes, since it never
        // changes after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cardContainer.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setTextOrHide(this.dateText, itemTitle);
        }
    }

    private LayoutTimelineSourceCardBindingImpl(DataBindingComponent bindings, View root, Object[] objects) {
        super(bindings, root, 0
                , (android.widget.ImageView) objects[4]
                , (android.widget.LinearLayout) objects[9]
                , (android.view.View) objects[6]
                , (androidx.constraintlayout.widget.Group) objects[5]
                , (android.widget.ImageView) objects[7]
                , (android.widget.TextView) objects[8]
                , (android.widget.ImageView) objects[3]
                , (android.widget.TextView) objects[2]
        );
        this.frameContainer = (FrameLayout) objects[0];
        this.frameContainer.setTag(null);
        this.cardContainer = (ConstraintLayout) objects[1];
        this.cardContainer.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the listener exists when the first full rebind attaches
        // it. Id 1 is the value _internalCallbackOnClick receives.
        clickListener = new com.veltadex.mobile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }


}
