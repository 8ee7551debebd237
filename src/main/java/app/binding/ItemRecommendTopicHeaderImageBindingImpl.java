/*
 * Binds one Topic into a card with a banner image, a comment count, a like count and a
 * hashtag-style footer. The constructor maps seven views, clears their lookup tags and calls
 * invalidateAll, so the first executeBindings fills every bound view even if setArticle is never
 * called. setArticle, or setVariable with id 68, stores the Topic and sets bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings snapshots and clears the flags under the lock,
 * derives four values from the Topic and writes them all when either bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;

public class ItemRecommendTopicHeaderImageBindingImpl extends StatsBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.likeIcon, 5);
        viewIds.put(R.id.commentIcon, 6);
    }

    private final androidx.cardview.widget.CardView root;
    /**
     * Starts at -1 so every bit is set, and hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long dirtyFlags = -1L;


    public ItemRecommendTopicHeaderImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots. The views in slots 1 to 4 are found by tag and bound; the two icons in
        // slots 5 and 6 come from viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
                includes, viewIds));
    }

    private ItemRecommendTopicHeaderImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a slot from bindings, and the order must match the superclass
        // constructor. The 0 means no observable fields are tracked, which matches the empty
        // onFieldChange.
        super(bindingComponent, root, 0,
                (android.widget.TextView) bindings[4],
                (android.widget.ImageView) bindings[6],
                (android.widget.ImageView) bindings[1],
                (android.widget.TextView) bindings[3],
                (android.widget.ImageView) bindings[5],
                (android.widget.TextView) bindings[2]
        );
        // Only the root and the bound views in slots 1 to 4 have their lookup tags cleared. The
        // icons in slots 5 and 6 were found by id.
        this.titleText.setTag(null);
        this.bannerImage.setTag(null);
        this.valueText.setTag(null);
        this.root = (androidx.cardview.widget.CardView) bindings[0];
        this.root.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, so a pending 0x1 is dropped. That is harmless because 0x2
        // alone still passes the 0x3 mask.
        synchronized (this) {
            // Bit 0x2 rebinds everything, and 0x1 is set by setArticle; the 0x3 mask covers both.
            dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 68 is the same id setArticle passes to notifyPropertyChanged. Any other id returns
        // false, telling the caller the variable is not part of this layout.
        if (68 == variableId) {
            setArticle((app.model.Topic) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted. Both counts then show "0", loadImageFit gets a null cover, and the footer
     * reads "#null" because string concatenation renders a null heading as "null".
     */
    public void setArticle(@Nullable app.model.Topic Article) {
        this.article = Article;
        synchronized (this) {
            // The flag word is read and cleared under this same lock in executeBindings, so a set
            // that races a rebind keeps its bit for the next pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear in one step. A setter that runs after this sets its bit again and
            // schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.model.Topic article = this.article;
        java.lang.String articleHeading = null;
        int articleStatisticsCommentCount = 0;
        app.model.Article.Statistics articleStatistics = null;
        java.lang.String stringOfCommentCount = null;
        java.lang.String articleStatisticsCover1 = null;
        int articleStatisticsLikeCount = 0;
        java.lang.String stringOfLikeCount = null;
        java.lang.String cardItemFooter = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The cover and heading are read from the Topic itself, not from its statistics.
                if (article != null) {
                    // read article.statistics
                    articleStatistics = article.getStatistics();
                    // read article.cover

                    articleStatisticsCover1 = article.getCover();

                    // read article.heading
                    articleHeading = article.getHeading();
                }


                // If the article or its statistics are null, both counts stay 0 and show as "0".
                if (articleStatistics != null) {
                    // read article.statistics.commentCount
                    articleStatisticsCommentCount = articleStatistics.getCommentCount();
                    // read article.statistics.likeCount
                    articleStatisticsLikeCount = articleStatistics.getLikeCount();
                }


                // read stringOfCommentCount = "" + article.statistics.commentCount
                stringOfCommentCount = ""+(articleStatisticsCommentCount);


                // read stringOfLikeCount = "" + article.statistics.likeCount
                stringOfLikeCount = ""+(articleStatisticsLikeCount);


                // read cardItemFooter = "#" + article.heading
                cardItemFooter = "#"+(articleHeading);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The comment count goes into titleText and the like count into valueText as plain
            // decimal text, e.g. commentCount 12 shows "12".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, stringOfCommentCount);
            // The cover value is loaded through loadImageFit.
            app.binding.list.ViewBindings.loadImageFit(this.bannerImage, articleStatisticsCover1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, stringOfLikeCount);
            // The footer is the heading with a leading "#", e.g. heading "Travel" shows "#Travel".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, cardItemFooter);
        }
    }
}
