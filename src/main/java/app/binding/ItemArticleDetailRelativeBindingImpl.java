/*
 * Binds a card layout that has one integer variable, mode, and keeps the content text's visibility
 * in step with its text. Dirty bits: 1 means mode changed, 2 means the content text was edited
 * (set by the text watcher listener), and 4 means a full rebind. setMode and the listener each set
 * their bit and request a rebind. executeBindings copies and clears the bits under the lock, hides
 * contentText when it is empty, attaches the watcher only on a full rebind, and writes mode into
 * the second view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;

public class ItemArticleDetailRelativeBindingImpl extends ContentCardBinding
{

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    private final ConstraintLayout mboundView0;

    private final TextView mboundView1;

    // Re-runs the content visibility binding whenever the content text changes.
    private InverseBindingListener contentChangeListener = new InverseBindingListener() {

        @Override
        public void onChange()
        {
            synchronized (ItemArticleDetailRelativeBindingImpl.this)
            {
                // Bit 2 falls inside the 6 mask in executeBindings, so each text edit re-measures
                // the content length and updates visibility without touching the mode text.
                mDirtyFlags |= 2L;
            }
            requestRebind();
        }
    }
;

    static
    {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.articleContainer, 4);
        sViewsWithIds.put(R.id.eventRegion, 5);
        sViewsWithIds.put(R.id.eventContainer, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.normalGroup, 8);
        sViewsWithIds.put(R.id.hotComment, 9);
        sViewsWithIds.put(R.id.smallTitle, 10);
        sViewsWithIds.put(R.id.commentGroup, 11);
        sViewsWithIds.put(R.id.contentBarrier, 12);
        sViewsWithIds.put(R.id.participantCount, 13);
        sViewsWithIds.put(R.id.duration, 14);
        sViewsWithIds.put(R.id.likeCount, 15);
        sViewsWithIds.put(R.id.likeIcon, 16);
        sViewsWithIds.put(R.id.likeGroup, 17);
        sViewsWithIds.put(R.id.commentCount, 18);
        sViewsWithIds.put(R.id.commentIcon, 19);
    }

    public ItemArticleDetailRelativeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ItemArticleDetailRelativeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0, (LinearLayout)bindings[4], (TextView)bindings[18], (Group)bindings[11], (ImageView)bindings[19], (Barrier)bindings[12], (TextView)bindings[2], (TextView)bindings[14], (ConstraintLayout)bindings[6], (FrameLayout)bindings[5], (TextView)bindings[9], (ImageView)bindings[3], (TextView)bindings[15], (Group)bindings[17], (ImageView)bindings[16], (Group)bindings[8], (TextView)bindings[13], (TextView)bindings[10], (TextView)bindings[7]);
        // Starts with every bit set; the invalidateAll at the end of the constructor replaces this
        // with the full-rebind bit alone.
        mDirtyFlags = -1L;
        contentText.setTag(null);
        mboundView0 = (ConstraintLayout)bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (TextView)bindings[1];
        mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Bit 4 alone is enough for a full pass, because it lies inside both the 6 mask
            // (content visibility, text watcher) and the 5 mask (mode text).
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        // Only id 65 is accepted, and its value must be a non-null Integer because it is unboxed
        // with intValue().
        if (65 == variableId)
            setMode(((Integer)variable).intValue());
        else
            return false;
        return true;
    }

    @Override
    public void setMode(int Mode)
    {
        this.mMode = Mode;
        synchronized (this)
        {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected void executeBindings()
    {
        long localDirtyFlags;
        synchronized (this)
        {
            localDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        int localMode = this.mMode;
        int contentTextVisible = 0;
        boolean flagContentTextLength = (6L & localDirtyFlags) != 0L;
        if (flagContentTextLength)
        {
            CharSequence flagTemp = contentText.getText();
            // A null or zero-length text counts as empty. For example, text "" gives length 0, so
            // contentTextVisible becomes 8 (View.GONE); any other text leaves it at 0
            // (View.VISIBLE).
            int flagContentTextLength2 = flagTemp == null ? 0 : flagTemp.length();
            boolean flagContentTextLength3 = flagContentTextLength2 == 0;
            if (flagContentTextLength)
                if (flagContentTextLength3)
                    localDirtyFlags |= 16L;
                else
                    localDirtyFlags |= 8L;
            if (flagContentTextLength3)
                contentTextVisible = 8;
        }
        long modeFlags = 5L & localDirtyFlags;
        if ((6L & localDirtyFlags) != 0L)
            contentText.setVisibility(contentTextVisible);
        // The watcher is attached only on a full rebind, so it is installed once per
        // invalidateAll, not again on every text edit it reports.
        if ((4L & localDirtyFlags) != 0L)
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(contentText, null, null, null, contentChangeListener);
        if (modeFlags != 0L)
        {
            // The int overload of TextView.setText treats mode as a string resource id, so mode
            // must hold a valid resource id.
            mboundView1.setText(localMode);
        }
    }
}
