/*
 * Binds a tag row made of an icon, label, image, hint and two spacers from four resource ids and
 * an expanded flag. Values arrive through setVariable by numeric id or through the typed setters,
 * each of which stores the value, sets its dirty bit under the lock, notifies the property and
 * requests a rebind. executeBindings takes and clears the flags in one locked step, then touches
 * only views whose own bit or the invalidate-all bit 0x20 is set. The expanded flag decides which
 * of the two spacers is visible.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.list.ViewBindings;

public class CommentRegionTagBindingImpl extends SpacedTextBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    static {
        // With no included layouts and no extra id'd views, all 7 slots come from the layout's
        // tagged views, with the root at index 0.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // dirty flags: 0x1 iconRes, 0x2 expanded, 0x4 hintRes, 0x8 imageRes, 0x10 labelRes, 0x20 invalidate all
    private long mDirtyFlags = -1L;

    public CommentRegionTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent,
                root, 7, sIncludes, sViewsWithIds));
    }

    private CommentRegionTagBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Zero observed fields, since every variable is a plain value, which is why onFieldChange
        // always returns false.
        super(bindingComponent,
                root,
                0,
                (ImageView) bindings[3],
                (TextView) bindings[6],
                (ImageView) bindings[4],
                (Space) bindings[1],
                (TextView) bindings[5],
                (Space) bindings[2]);
        // Tags used to locate each view during mapping are cleared once the references are held.
        this.icon.setTag(null);
        this.label.setTag(null);
        this.image.setTag(null);
        this.collapsedSpace.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.hint.setTag(null);
        this.expandedSpace.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 0x20, so all five views refresh on the first
            // bind.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids match the ones each setter notifies (8 icon, 52 expanded, 64 hint, 30 image, 13
        // label); values must be non-null, since each is unboxed into a primitive setter
        // parameter.
        if (8 == variableId) {
            setIconRes((Integer) variable);
        } else if (52 == variableId) {
            setExpanded((Boolean) variable);
        } else if (64 == variableId) {
            setHintRes((Integer) variable);
        } else if (30 == variableId) {
            setImageRes((Integer) variable);
        } else if (13 == variableId) {
            setLabelRes((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 is OR-ed in, so earlier unprocessed changes to other variables stay pending until
     * the next executeBindings.
     */
    public void setIconRes(int IconRes) {
        this.iconRes = IconRes;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public void setLabelRes(int LabelRes) {
        this.labelRes = LabelRes;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public void setImageRes(int ImageRes) {
        this.imageRes = ImageRes;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Setting expanded marks 0x2, which drives both spacer visibilities together.
     */
    public void setExpanded(boolean Expanded) {
        this.expanded = Expanded;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    public void setHintRes(int HintRes) {
        this.hintRes = HintRes;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and clearing under the lock means a setter running during this pass sets
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int iconRes = this.iconRes;
        boolean expanded = this.expanded;
        int hintRes = this.hintRes;
        int imageRes = this.imageRes;
        int labelRes = this.labelRes;
        // 0 equals View.VISIBLE, so the collapsed spacer shows unless expanded is true.
        int collapsedVisibility = 0;
        int expandedVisibility;

        // 0x22 means either the expanded bit 0x2 or invalidate-all 0x20 is set.
        if ((dirtyFlags & 0x22L) != 0) {
            if ((dirtyFlags & 0x22L) != 0) {
                if (expanded) {
                    dirtyFlags |= 0x80L | 0x200L;
                } else {
                    dirtyFlags |= 0x40L | 0x100L;
                }
            }
            // With expanded true, expandedSpace is VISIBLE and collapsedSpace GONE; with false,
            // expandedSpace is GONE and collapsedSpace VISIBLE, so only one spacer takes space.
            expandedVisibility = expanded ? View.VISIBLE : View.GONE;
            if (expanded) {
                collapsedVisibility = View.GONE;
            }
        } else {
            // This value is unused, because the visibility updates below are guarded by the same
            // 0x22 mask.
            expandedVisibility = 0;
        }

        // Each mask pairs a variable's own bit with 0x20; for example, setLabelRes sets 0x10, so
        // only the 0x30 check passes and only the label text is reset.
        if ((dirtyFlags & 0x21L) != 0) {
            // The icon goes through the shared ViewBindings helper, while the image below is set
            // directly on its ImageView.
            ViewBindings.setClippedImageResource(this.icon, iconRes);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // setText(int) looks labelRes up as a string resource, so it must be an id that
            // resolves.
            this.label.setText(labelRes);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.image.setImageResource(imageRes);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.collapsedSpace.setVisibility(collapsedVisibility);
            this.expandedSpace.setVisibility(expandedVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The same lookup rule applies to hintRes as to labelRes.
            this.hint.setText(hintRes);
        }
    }
}
