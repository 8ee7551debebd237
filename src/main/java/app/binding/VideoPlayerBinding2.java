/*
 * Binds a video-player layout to a NavController and a video URL string. Each setter sets a dirty
 * bit and requests a rebind. executeBindings then shows the URL string in titleText and, on a full
 * invalidation, attaches the cover-image click listener. A tap on the cover image reaches
 * _internalCallbackOnClick, which navigates up only when a nav controller is set. The layout has
 * no observed LiveData fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavController;

import app.adapters.BindingAdapters;
import com.veltadex.mobile.generated.callback.OnClickListener;
import com.veltadex.mobile.R;

/**
 * Bits in dirtyFlags: 0x1 is the nav controller, 0x2 the video URL and 0x4 a full invalidation.
 */
public class VideoPlayerBinding2 extends VideoPlayerBinding implements OnClickListener.Listener {

    /**
     * A null include table means this layout embeds no other binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with ids go into slots 3 to 7 of the 8-slot array. Slots 1 and 2 are the tagged
        // cover image and title, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.player, 3);
        sViewsWithIds.put(R.id.mask, 4);
        sViewsWithIds.put(R.id.toolbarBackground, 5);
        sViewsWithIds.put(R.id.shareArticle, 6);
        sViewsWithIds.put(R.id.toolbarGroup, 7);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickCallback;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public VideoPlayerBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8,
                sIncludes, sViewsWithIds));
    }

    private VideoPlayerBinding2(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // Passes 0 observed fields, which matches onFieldChange having nothing to handle.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[4], (android.widget.ImageView) bindings[1], (com.google.android.exoplayer2.ui.PlayerView) bindings[3], (android.widget.ImageView) bindings[6], (android.widget.TextView) bindings[2], (android.view.View) bindings[5], (androidx.constraintlayout.widget.Group) bindings[7]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverImage.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // A single callback with id 1 routes clicks to _internalCallbackOnClick. That method
        // ignores the id, because no other callback exists.
        this.clickCallback = new OnClickListener(this, 1);
        // The first full bind under bit 0x4 is the step that attaches the click listener.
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
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (43 == variableId) {
            setNavController((NavController) variable);
        } else if (66 == variableId) {
            setVideoUrl((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 drives no block in executeBindings. The click handler reads mNavController when the
     * tap happens, so the new value needs no view update.
     */
    @Override
    public void setNavController(@Nullable NavController navController) {
        this.mNavController = navController;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    /**
     * Bit 0x2 matches mask 0x6 and refreshes titleText with the new URL string.
     */
    @Override
    public void setVideoUrl(@Nullable String videoUrl) {
        this.mVideoUrl = videoUrl;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        NavController navController = this.mNavController;
        boolean navControllerJavaLangObjectNull = false;



        // The controller is read into a local once. That way the null check and the navigateUp
        // call use the same reference, even if setNavController runs between them.
        navControllerJavaLangObjectNull = (navController) != (null);
        if (navControllerJavaLangObjectNull) {


            navController.navigateUp();
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during the pass
        // leaves its bit for the next rebind.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String videoUrl = this.mVideoUrl;

        // The listener is attached only on a full invalidation. Later URL or controller changes
        // don't touch it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.coverImage.setOnClickListener(clickCallback);
        }
        // Mask 0x6 covers a URL change and a full invalidation. A null URL is passed to
        // setTextOrHide as is.
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.setTextOrHide(this.titleText, videoUrl);
        }
    }
}
