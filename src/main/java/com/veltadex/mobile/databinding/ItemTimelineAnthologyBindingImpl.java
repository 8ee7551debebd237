/*
 * Fills one anthology row of the timeline from a TimelineAnthology and sends its clicks to an
 * AnthologyContract. Each setter stores its variable, sets a dirty bit and asks for a rebind.
 * executeBindings later takes and clears those bits under the object lock, then updates only the
 * views that the set bits cover. The cover image, title and article count follow the anthology
 * bit. The two click listeners are attached only on a pass that carries the 0x4 bit set by
 * invalidateAll. The contract changes no view and is read only when a click arrives.
 */
package com.veltadex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltadex.mobile.R;

/**
 * Binds a TimelineAnthology and a AnthologyContract to one timeline anthology row. Both
 * the container and viewCollection open the same anthology through the contract.
 */
public class ItemTimelineAnthologyBindingImpl extends ItemTimelineAnthologyBinding implements com.veltadex.mobile.generated.callback.OnClickListener.Listener {

    /**
     * No other layouts are included in this row, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array.
     * Slots 1 to 5 hold the tagged, bound views, and slot 0 holds the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.buttonCollectGroup, 6);
        sViewsWithIds.put(R.id.buttonCollect, 7);
        sViewsWithIds.put(R.id.buttonCollectIcon, 8);
        sViewsWithIds.put(R.id.buttonCollectText, 9);
        sViewsWithIds.put(R.id.articleContainer, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;

    public ItemTimelineAnthologyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots are needed: the root at 0, the five bound views at 1 to 5 and the five
        // id-only views at 6 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemTimelineAnthologyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, so onFieldChange never has anything to
        // react to.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Once the bound views are mapped, their marker tags are cleared, which leaves the tags
        // free for other use.
        this.container.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statistics.setTag(null);
        this.title.setTag(null);
        this.viewCollection.setTag(null);
        setRootTag(root);
        // listeners
        mCallback87 = new com.veltadex.mobile.generated.callback.OnClickListener(this, 2);
        mCallback86 = new com.veltadex.mobile.generated.callback.OnClickListener(this, 1);
        // Sets the listener bit so that the first pass attaches both click listeners. The 0x5 mask
        // also matches 0x4, so the same pass binds the texts with a null anthology: the count
        // becomes 0 and the name passed to the format is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are overwritten, not ORed, so any pending variable bits are dropped.
                // The 0x4 bit alone still passes both masks in executeBindings, so every bound
                // view is refreshed from the current fields.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the contract bit on its own, even though
            // that bit updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not taken. A value of the wrong type for a known id fails at the cast
        // instead.
        boolean variableSet = true;
        // 3: anthology, 16: contract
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
    public void setHeader(@Nullable app.model.TimelineAnthology Anthology) {
        // The field is written before the bit is set under the lock. A pass that picks up bit 0x1
        // therefore reads this anthology or a later one.
        this.mHeader = Anthology;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setTimelineItem(@Nullable com.veltadex.mobile.ui.timeline.AnthologyContract Contract) {
        // Bit 0x2 matches neither mask in executeBindings, so setting the contract alone redraws
        // nothing. The new value is used at the next click.
        this.mTimelineItem = Contract;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits in one locked step means a setter that runs during this
        // pass leaves its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.model.TimelineAnthology anthology = mHeader;
        com.veltadex.mobile.ui.timeline.AnthologyContract contract = mTimelineItem;
        int anthologyGetArticleCount = 0;
        java.lang.String anthologyGetCoverImage = null;
        java.lang.String titleGetResourcesGetStringTitleAndroidStringTimelineCollectionTitleAnthology = null;
        app.model.Anthology anthologyGetAnthology = null;
        java.lang.String anthologyGetName = null;
        java.lang.String statisticsGetResourcesGetStringStatisticsAndroidStringArticleListCountAnthologyAnthologyGetArticleCount = null;

        // Values are derived when the anthology bit or the 0x4 bit is set. With a null anthology,
        // or a null inner Anthology, the name and cover stay null and the count stays 0, and these
        // values still reach the views.
        if ((dirtyFlags & 0x5L) != 0) {

                if (anthology != null) {
                    // read anthology.anthology
                    anthologyGetAnthology = anthology.getAnthology();
                }

                if (anthologyGetAnthology != null) {
                    // read anthology.anthology.name
                    anthologyGetName = anthologyGetAnthology.getName();
                    // read anthology.anthology.articleCount
                    anthologyGetArticleCount = anthologyGetAnthology.getArticleCount();
                    // read anthology.anthology.coverImage
                    anthologyGetCoverImage = anthologyGetAnthology.getCoverImage();
                }
                // read @string/timeline_collection_title
                titleGetResourcesGetStringTitleAndroidStringTimelineCollectionTitleAnthology = title.getResources().getString(R.string.timeline_collection_title, anthologyGetName);
                // read @string/article_list_count_anthology
                statisticsGetResourcesGetStringStatisticsAndroidStringArticleListCountAnthologyAnthologyGetArticleCount = statistics.getResources().getString(R.string.article_list_count_anthology, anthologyGetArticleCount);
        }
        // Listeners are attached only on a 0x4 pass. Later anthology or contract changes reuse the
        // same listeners, which read the fields at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.container.setOnClickListener(mCallback86);
            this.viewCollection.setOnClickListener(mCallback87);
        }
        // Example: an inner Anthology with 12 articles gives the statistics text
        // article_list_count_anthology formatted with 12, and its cover string goes to
        // loadCoverImage.
        if ((dirtyFlags & 0x5L) != 0) {

            com.veltadex.mobile.ui.anthology.BindingAdaptersKt.loadCoverImage(this.image, anthologyGetCoverImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statistics, statisticsGetResourcesGetStringStatisticsAndroidStringArticleListCountAnthologyAnthologyGetArticleCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleGetResourcesGetStringTitleAndroidStringTimelineCollectionTitleAnthology);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        app.model.TimelineAnthology anthology = mHeader;
        com.veltadex.mobile.ui.timeline.AnthologyContract contract = mTimelineItem;

        // Both sources end in the same call: 1 is the container and 2 is viewCollection. The
        // fields were copied to locals so that the null check and the call see the same objects
        // even if a setter runs in between.
        switch(sourceId) {
            case 2: {
                // contract != null && anthology != null
                if (contract != null && anthology != null) {
                    contract.viewAnthology(anthology.getAnthology());
                }
                break;
            }
            case 1: {
                // contract != null && anthology != null
                if (contract != null && anthology != null) {
                    contract.viewAnthology(anthology.getAnthology());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): anthology
        flag 1 (0x2L): contract
        flag 2 (0x4L): null
    flag mapping end*/
}
