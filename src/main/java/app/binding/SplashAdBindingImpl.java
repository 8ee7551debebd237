/*
 * Concrete binding for the splash ad layout with no variables or expressions. The constructor
 * fills the base class's twelve view fields from slots found by id and clears the root's tag;
 * every later pass only resets the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.veltadex.mobile.R;

public class SplashAdBindingImpl extends SplashAdBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps each of the twelve exposed views to slots 1 to 12. Slot 0 is the root, so mapBindings
     * is given 13 slots.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * All ones until the first pass, and invalidateAll sets it to 1. Any nonzero value makes
     * hasPendingBindings return true.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    static {
        VIEWS_WITH_IDS.put(R.id.roundedLogo, 1);
        VIEWS_WITH_IDS.put(R.id.textLogoContainer, 2);
        VIEWS_WITH_IDS.put(R.id.adContainer, 3);
        VIEWS_WITH_IDS.put(R.id.image, 4);
        VIEWS_WITH_IDS.put(R.id.video, 5);
        VIEWS_WITH_IDS.put(R.id.thirdPartyLabel, 6);
        VIEWS_WITH_IDS.put(R.id.skipBackground, 7);
        VIEWS_WITH_IDS.put(R.id.skip, 8);
        VIEWS_WITH_IDS.put(R.id.hint, 9);
        VIEWS_WITH_IDS.put(R.id.divider, 10);
        VIEWS_WITH_IDS.put(R.id.hintGroup, 11);
        VIEWS_WITH_IDS.put(R.id.skipGroup, 12);
    }

    public SplashAdBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * No view depends on the flags, so the pass just zeroes them under the lock.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }

    /**
     * Arguments pick slots by number, for example adContainer from 3, image from 4, video from 5
     * and roundedLogo from 1. localFieldCount 0 means nothing is observed, and onFieldChange
     * returns false.
     */
    private SplashAdBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (FrameLayout) bindings[3], (View) bindings[10], (TextView) bindings[9],
                (Group) bindings[11], (ImageView) bindings[4], (ImageView) bindings[1], (TextView) bindings[8],
                (View) bindings[7], (Group) bindings[12], (LinearLayout) bindings[2], (TextView) bindings[6],
                (PlayerView) bindings[5]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for every id and stores nothing; the class has no variable fields.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
