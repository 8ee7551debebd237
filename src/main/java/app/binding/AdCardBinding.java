/*
 * Binds a timeline ad card: the ad's article fills an image, a title and four text views, and a
 * click anywhere on the root reports the ad's target to a listener. setEmptyViewModel and setAd
 * store their value, set a dirty bit under the object lock and request a rebind. executeBindings
 * later takes those bits, derives strings from the ad, and writes only the views whose inputs
 * changed. The listener is not applied to any view; onClick reads the listener and the ad when the
 * click happens.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.callback.ClickHandler;
import app.binding.list.ViewBindings;
import app.model.AdClickListener;
import app.model.Article;
import app.model.TimelineArticleAd;

import com.airbnb.lottie.LottieAnimationView;
import com.veltadex.mobile.R;

public class AdCardBinding extends AdCardBindingBase implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout;
    private final View.OnClickListener mCallback;

    /**
     * Dirty bits: 1 means listener changed, 2 means ad changed, 4 means full rebind. The field
     * starts at -1 (every bit set), and the constructor's invalidateAll resets it to 4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is the slot in the bindings array where mapBindings places the view with
        // that id. Slots 7 to 13 hold these id-only views, and slots 1 to 6 hold the views that
        // executeBindings writes.
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.dismiss, 8);
        sViewsWithIds.put(R.id.likeIcon, 9);
        sViewsWithIds.put(R.id.commentIcon, 10);
        sViewsWithIds.put(R.id.commentGroup, 11);
        sViewsWithIds.put(R.id.collectIcon, 12);
        sViewsWithIds.put(R.id.collectGroup, 13);
    }
    public AdCardBinding(DataBindingComponent bindingComponent, View root) {
        // 14 is the size of the bindings array: slot 0 for the root plus slots 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AdCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (LottieAnimationView) bindings[12]
            , (TextView) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (ImageView) bindings[10]
            , (ImageView) bindings[8]
            , (View) bindings[7]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[9]
            , (TextView) bindings[2]
            );
        // The tags are cleared once mapBindings has used them to locate the views, so the views do
        // not keep them.
        this.emptyTitle.setTag(null);
        this.hint.setTag(null);
        this.arrow.setTag(null);
        this.label.setTag(null);
        this.subLabel.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.counter.setTag(null);
        setRootTag(root);
        // Source id 1 sends root clicks through ClickHandler back into this object's onClick.
        mCallback = new ClickHandler(this, 1);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the full-rebind bit remains. That bit makes the
                // next pass write every view and attach the root click listener.
                mDirtyFlags = 4L;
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
        // Id 16 takes the listener and id 2 takes the ad. Any other id returns false, so the
        // caller learns this binding did not use the value.
        if (16 == variableId) {
            setEmptyViewModel((AdClickListener) variable);
        }
        else         if (2 == variableId) {
            setAd((TimelineArticleAd) variable);
        }
        else {
            variableSet = false;
                    }
        return variableSet;
    }

    @Override
    public void setEmptyViewModel(AdClickListener emptyViewModel) {
        // Sets only bit 1, which no binding step in executeBindings tests. A new listener
        // therefore takes effect at the next click, because onClick reads this field then.
        this.mListener = emptyViewModel;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    public void setAd(TimelineArticleAd ad) {
        this.mAd = ad;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Both values are read at click time, and a click with no listener or no ad does nothing.
        final AdClickListener listener = this.mListener;
        final TimelineArticleAd ad = this.mAd;
        boolean listenerNotNull = listener != null;
        boolean adNotNull = ad != null;
        if (listenerNotNull && adNotNull) {
            listener.onAdClick(ad.getTarget());
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during binding sets its
            // bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final TimelineArticleAd ad = this.mAd;
        // 6 is the ad bit 2 plus the full bit 4. For example, setAd alone leaves flags at 2, and 2
        // & 6 is non-zero, so the views are rebound. Because 2 & 4 is 0, the click listener is not
        // reattached.
        long bindFlags = dirtyFlags & 6L;
        Article.Statistics statistic = null;
        String collectString = null;
        String imageUrl;
        String textLikeString;
        Article article;
        String textCommentString;
        String sourceName;
        if (bindFlags != 0) {
            if (ad != null) {
                article = ad.getArticle();
            } else {
                article = null;
            }
            if (article != null) {
                sourceName = article.getSourceName();
                statistic = article.getStatistics();
                imageUrl = article.getImageUrl();
            } else {
                sourceName = null;
                imageUrl = null;
            }
            int likeCount = 0;
            int collectCount;
            int commentCount;
            // Without statistics all three counts stay 0, so their text views show "0" rather than
            // nothing. A like count of 12 becomes "12".
            if (statistic != null) {
                likeCount = statistic.getLikeCount();
                collectCount = statistic.getCollectCount();
                commentCount = statistic.getCommentCount();
            } else {
                commentCount = 0;
                collectCount = 0;
            }
            textLikeString = String.valueOf(likeCount);
            collectString = String.valueOf(collectCount);
            textCommentString = String.valueOf(commentCount);
        } else {
            textCommentString = null;
            article = null;
            imageUrl = null;
            textLikeString = null;
            sourceName = null;
        }
        if (bindFlags != 0) {
            // With a null ad, the counts are "0", the image URL is null and the source name is
            // null.
            TextViewBindingAdapter.setText(this.emptyTitle, collectString);
            TextViewBindingAdapter.setText(this.hint, textCommentString);
            ViewBindings.loadImage(this.arrow, imageUrl);
            ViewBindings.setTitleText(this.label, article, true);
            TextViewBindingAdapter.setText(this.subLabel, textLikeString);
            TextViewBindingAdapter.setText(this.counter, sourceName);
        }
        // mCallback is final, so the listener needs setting only when everything is rebound.
        if ((dirtyFlags & 4) != 0) {
            this.rootLayout.setOnClickListener(mCallback);
        }
    }
}
