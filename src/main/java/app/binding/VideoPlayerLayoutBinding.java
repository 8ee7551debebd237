/*
 * Concrete binding for the video player layout. The public constructor has mapBindings walk the
 * view tree into a 12-slot array. In that array slot 0 holds the root, and viewsWithIds sends each
 * listed id to its own slot. The private constructor casts the slots into the base class fields.
 * No expressions are bound, so the dirty-flag methods only track whether a binding pass is
 * pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;

public class VideoPlayerLayoutBinding extends VideoPlayerBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slot indexes. For example, exo_content_frame goes to slot 1, which becomes
     * contentFrame, and exo_shutter goes to slot 2, which becomes overlayView.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.exo_content_frame, 1);
        viewsWithIds.put(R.id.exo_shutter, 2);
        viewsWithIds.put(R.id.exo_artwork, 3);
        viewsWithIds.put(R.id.exo_subtitles, 4);
        viewsWithIds.put(R.id.exo_buffering, 5);
        viewsWithIds.put(R.id.exo_error_message, 6);
        viewsWithIds.put(R.id.exo_ad_overlay, 7);
        viewsWithIds.put(R.id.exo_overlay, 8);
        viewsWithIds.put(R.id.thumbnail, 9);
        viewsWithIds.put(R.id.exo_controller, 10);
        viewsWithIds.put(R.id.videoHint, 11);
    }
    private final FrameLayout mboundView0;
    /**
     * Starts at -1, all bits set, so hasPendingBindings reports true before the first pass.
     * executeBindings resets it to 0.
     */
    private long dirtyFlags = -1L;

    public VideoPlayerLayoutBinding(DataBindingComponent dataBindingComponent, View view) {
        // 12 is the slot count: the root at index 0 plus the eleven mapped ids at 1 to 11.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, includes, viewsWithIds));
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
        // The lock guards dirtyFlags against a concurrent read in hasPendingBindings.
        // requestRebind then schedules executeBindings outside the lock.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, matching the local field count of 0 passed to super,
        // so no field change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // This layout has no bound expressions; only the dirty flags are cleared
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    private VideoPlayerLayoutBinding(DataBindingComponent bindings, View root, Object[] objects) {
        // Slot order and parameter order differ, so each argument picks its slot by index. For
        // example, objects[7], filled from exo_ad_overlay, becomes adOverlayFrame.
        super(bindings, root, 0
                , (android.widget.FrameLayout) objects[7]
                , (android.widget.ImageView) objects[3]
                , (com.airbnb.lottie.LottieAnimationView) objects[5]
                , (com.google.android.exoplayer2.ui.AspectRatioFrameLayout) objects[1]
                , (com.veltadex.mobile.ui.article.video.VideoPlayerControlView) objects[10]
                , (android.widget.TextView) objects[6]
                , (android.widget.FrameLayout) objects[8]
                , (android.view.View) objects[2]
                , (com.google.android.exoplayer2.ui.SubtitleView) objects[4]
                , (android.widget.ImageView) objects[9]
                , (android.widget.TextView) objects[11]
        );
        this.mboundView0 = (FrameLayout) objects[0];
        // The root FrameLayout's tag is cleared, and setRootTag then ties the root view to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass is scheduled.
        invalidateAll();
    }


}
