/*
 * Binds a timeline card for one anthology: a cover image, a formatted title and an article count
 * taken from the header's anthology, plus two click targets. Each setter stores its variable,
 * raises a bit in mDirtyFlags under the object lock and requests a rebind. executeBindings later
 * takes a snapshot of those bits, clears them and updates only the views the snapshot covers.
 * Clicks go through two ClickHandler instances back into handleClick, which reads the current
 * timelineItem and header at click time, so changing either needs no view update to take effect.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ca.ClickHandler;
import com.veltadex.mobile.ui.anthology.AnthologyBindingKt;
import com.veltadex.mobile.ui.timeline.AnthologyContract;
import app.model.AnthologyClickListener;
import app.model.TimelineAnthology;

public class AnthologyCardBinding extends TimelineItemBinding implements ClickHandler.Listener {

    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Layout ids of views that carry no binding but still need a slot in the array mapBindings
     * fills; they take slots 6 to 10, after the bound views in slots 0 to 5.
     */
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.veltadex.mobile.R.id.buttonCollectGroup, 6);
        sViewsWithIds.put(com.veltadex.mobile.R.id.buttonCollect, 7);
        sViewsWithIds.put(com.veltadex.mobile.R.id.buttonCollectIcon, 8);
        sViewsWithIds.put(com.veltadex.mobile.R.id.buttonCollectText, 9);
        sViewsWithIds.put(com.veltadex.mobile.R.id.articleContainer, 10);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mOnCollectClick;
    private final android.view.View.OnClickListener mOnAnthologyClick;

    public AnthologyCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Locates all 11 views in one pass, then hands the filled array to the private
        // constructor, which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AnthologyCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[10]
            , (View) bindings[7]
            , (Group) bindings[6]
            , (ImageView) bindings[8]
            , (TextView) bindings[9]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        // Clears the tag on each bound view once mapBindings has located it.
        this.container.setTag(null);
        this.cover.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.articleCount.setTag(null);
        this.title.setTag(null);
        this.viewAll.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mOnCollectClick = new ca.ClickHandler(this, 1);
        mOnAnthologyClick = new ca.ClickHandler(this, 2);
        // Starts with only the 0x4 bit set. Because 0x4 is inside the 0x5 mask, the first
        // executeBindings attaches the listeners and also fills the text and cover with
        // null-header defaults.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that the setters and executeBindings use.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them in: bit 0x4 alone reaches every branch
                // of executeBindings, so dropping any pending 0x1 or 0x2 bit loses no update.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed up is 0), so a field
        // change never calls for a rebind.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 3 and 16 are the ids the header and timelineItem setters notify. Returning false for
        // any other id tells the caller the variable was not taken.
        boolean variableSet = true;
        if (3 == variableId) {
            setHeader((app.model.TimelineAnthology) variable);
        }
        else if (16 == variableId) {
            setTimelineItem((com.veltadex.mobile.ui.timeline.AnthologyContract) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHeader(@Nullable TimelineAnthology Header) {
        this.header = Header;
        synchronized(this) {
            // Bit 0x1 marks the header as changed; it selects the title, count and cover updates.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setTimelineItem(@Nullable AnthologyContract TimelineItem) {
        this.timelineItem = TimelineItem;
        synchronized(this) {
            // Bit 0x2 marks the timeline item, which executeBindings does not test, because the
            // item is read only when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void handleClick(int variableId, android.view.View callbackArg) {
        switch(variableId) {
            case 1: {
                // localize variables for thread safety
                AnthologyClickListener timelineItem = this.timelineItem;
                TimelineAnthology header = this.header;

                // A click before both variables are set does nothing instead of throwing.
                if (timelineItem != null && header != null) {
                    timelineItem.viewAnthology(header.getAnthology());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                AnthologyClickListener timelineItem = this.timelineItem;
                TimelineAnthology header = this.header;

                // The viewAll click takes the same path as the container click.
                if (timelineItem != null && header != null) {
                    timelineItem.viewAnthology(header.getAnthology());
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and resetting under the lock means a setter that runs mid-pass
            // raises fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        TimelineAnthology header = this.header;

        java.lang.String headerAnthologyCoverImage = null;
        java.lang.String titleText;
        java.lang.String articleCountText;

        // Example: a header whose anthology has articleCount 12 formats the count string with 12.
        // A null header or anthology leaves the name null, the count 0 and the cover null, and
        // these are still written to the views.
        if ((dirtyFlags & 0x5L) != 0) {
            app.model.Anthology headerAnthology = (header != null) ? header.getAnthology() : null;
            java.lang.String headerAnthologyName = null;
            int headerAnthologyArticleCount = 0;
            if (headerAnthology != null) {
                headerAnthologyName = headerAnthology.getName();
                headerAnthologyArticleCount = headerAnthology.getArticleCount();
                headerAnthologyCoverImage = headerAnthology.getCoverImage();
            }
            titleText = this.title.getResources().getString(com.veltadex.mobile.R.string.timeline_collection_title, headerAnthologyName);
            articleCountText = this.articleCount.getResources().getString(com.veltadex.mobile.R.string.article_list_count_anthology, Integer.valueOf(headerAnthologyArticleCount));
        }
        else {
            // These nulls are never written, since the view updates below use the same 0x5 test.
            titleText = null;
            articleCountText = null;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are attached only on a full invalidation, since the two handler objects
            // never change.
            this.container.setOnClickListener(mOnCollectClick);
            this.viewAll.setOnClickListener(mOnAnthologyClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The cover path is null when the header or its anthology is missing.
            AnthologyBindingKt.loadImage(this.cover, headerAnthologyCoverImage);
            TextViewBindingAdapter.setText(this.articleCount, articleCountText);
            TextViewBindingAdapter.setText(this.title, titleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
