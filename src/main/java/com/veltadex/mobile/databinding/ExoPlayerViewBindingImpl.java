/*
 * Builds the exo_player_view binding. The constructor collects twelve views into an array, using
 * the slot numbers in sViewsWithIds, passes eleven of them to the superclass in its parameter
 * order, and keeps the root FrameLayout. There are no variables and no observed fields, so the
 * dirty-flag cycle only records that a rebind is pending, and executeBindings writes nothing to
 * any view.
 */
package com.veltadex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;

public class ExoPlayerViewBindingImpl extends ExoPlayerViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id maps to a fixed slot of the bindings array, and the constructor reads slots by
        // these numbers, so changing one here means changing the matching cast.
        sViewsWithIds.put(R.id.exo_content_frame, 1);
        sViewsWithIds.put(R.id.exo_shutter, 2);
        sViewsWithIds.put(R.id.exo_artwork, 3);
        sViewsWithIds.put(R.id.exo_subtitles, 4);
        sViewsWithIds.put(R.id.exo_buffering, 5);
        sViewsWithIds.put(R.id.exo_error_message, 6);
        sViewsWithIds.put(R.id.exo_ad_overlay, 7);
        sViewsWithIds.put(R.id.exo_overlay, 8);
        sViewsWithIds.put(R.id.thumbnail, 9);
        sViewsWithIds.put(R.id.exo_controller, 10);
        sViewsWithIds.put(R.id.videoHint, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ExoPlayerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: slot 0 for the root plus slots 1 to 11 from the map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ExoPlayerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: exoAdOverlay comes
        // first from slot 7 and videoHint last from slot 11.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (com.google.android.exoplayer2.ui.AspectRatioFrameLayout) bindings[1]
            , (com.veltadex.mobile.ui.article.video.VideoPlayerControlView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (android.view.View) bindings[2]
            , (com.google.android.exoplayer2.ui.SubtitleView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        mboundView0 = (android.widget.FrameLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 stands for a full rebind; there is no variable bit.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock is all a rebind does here, after which
        // hasPendingBindings reports false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
