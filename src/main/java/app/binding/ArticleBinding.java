/*
 * Binds one TimelineOnThisDay item to a card layout. The item's date is split into day, month and
 * year labels, its content and title are shown as text, and its related article supplies a title
 * and an image. setItem stores the item, sets bit 0x1 and requests a pass, while invalidateAll
 * sets 0x2 instead. executeBindings copies and clears the flags under the lock, derives every
 * string and visibility from the item, and writes them all when either bit is set. Only a full
 * rebind also sets emptyView's visibility, based on whether scrollView can still scroll down.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.list.ViewBindings;
import app.model.Article;
import app.model.TimelineOnThisDay;

import com.veltadex.mobile.R;

import java.time.LocalDate;
import java.time.Month;
import java.time.format.TextStyle;
import java.util.List;
import java.util.Locale;

public class ArticleBinding extends ArticleItemBinding3 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.Group articleGroup;
    // 0x1: item changed, 0x2: full rebind requested
    private long dirtyFlags = -1L;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.guideline, 11);
        viewsWithIds.put(R.id.upperArea, 12);
        viewsWithIds.put(R.id.mainContainer, 13);
        viewsWithIds.put(R.id.lowerArea, 14);
        viewsWithIds.put(R.id.header, 15);
        viewsWithIds.put(R.id.actionContainer, 16);
        viewsWithIds.put(R.id.button, 17);
        viewsWithIds.put(R.id.scrollView, 18);
        viewsWithIds.put(R.id.contentContainer, 19);
        viewsWithIds.put(R.id.articleDivider, 20);
        viewsWithIds.put(R.id.labelArticle, 21);
        viewsWithIds.put(R.id.articleArea, 22);
    }

    public ArticleBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Twenty-three slots: eleven marked views plus twelve id-only ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, includes, viewsWithIds));
    }

    private ArticleBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 means no observable fields are watched, so onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[16]
                , (android.view.View) bindings[22]
                , (android.widget.ImageView) bindings[7]
                , (android.view.View) bindings[20]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (android.widget.TextView) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (android.view.View) bindings[15]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.TextView) bindings[21]
                , (android.view.View) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (android.view.View) bindings[10]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ScrollView) bindings[18]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[12]
                , (android.widget.TextView) bindings[3]
        );
        this.cover.setTag(null);
        this.title.setTag(null);
        this.author.setTag(null);
        this.date.setTag(null);
        this.adContainer.setTag(null);
        this.emptyView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.articleGroup = (androidx.constraintlayout.widget.Group) bindings[9];
        this.articleGroup.setTag(null);
        this.monthLabel.setTag(null);
        this.tagLabel.setTag(null);
        this.moreLabel.setTag(null);
        setRootTag(root);
        // The first pass carries only bit 0x2, which still writes every view because the view
        // writes test mask 0x3.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the pending bits is enough, since 0x2 alone drives both the view writes
            // and the emptyView check.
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
        // Id 18 is the only variable. Other ids return false, and a value of the wrong type throws
        // ClassCastException.
        if (18 == variableId) {
            setItem((app.model.TimelineOnThisDay) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable app.model.TimelineOnThisDay item) {
        // The item is stored before the flag is set, so the pass scheduled below reads the new
        // item.
        this.mItem = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TimelineOnThisDay item = this.mItem;
        // Mask 0x3 catches both an item change and a full rebind, since every derived value comes
        // from the item.
        long itemDirtyFlags = dirtyFlags & 0x3L;
        int adContainerVisibility;
        String itemContent;
        int articleGroupVisibility;
        String monthName;
        String itemRelatedArticleTitle;
        String itemRelatedArticleShareTitle;
        String yearText;
        String dayText;
        String itemTitle;

        if (itemDirtyFlags != 0) {
            String rawContent;
            LocalDate itemDate;
            Article itemRelatedArticle;
            List<String> itemImageUrls;
            // A null item leaves every source value null. The results are traced in the steps
            // below.
            if (item != null) {
                rawContent = item.getContent();
                itemDate = item.getDate();
                itemRelatedArticle = item.getRelatedArticle();
                itemTitle = item.getTitle();
                itemImageUrls = item.getImageUrls();
            } else {
                itemImageUrls = null;
                rawContent = null;
                itemDate = null;
                itemRelatedArticle = null;
                itemTitle = null;
            }
            // Each line break becomes two, so every line is followed by a blank one. For example,
            // "a\nb" becomes "a\n\nb".
            itemContent = rawContent != null ? rawContent.replaceAll("\n", "\n\n") : null;

            Month itemDateMonth;
            int itemDateYear;
            int itemDateDay;
            if (itemDate != null) {
                itemDateMonth = itemDate.getMonth();
                itemDateYear = itemDate.getYear();
                itemDateDay = itemDate.getDayOfMonth();
            } else {
                itemDateMonth = null;
                itemDateYear = 0;
                // With no date, year and day fall back to 0, so the labels show "0" and "00"
                // rather than empty text.
                itemDateDay = 0;
            }

            if (itemRelatedArticle != null) {
                itemRelatedArticleTitle = itemRelatedArticle.getTitle();
                itemRelatedArticleShareTitle = itemRelatedArticle.getShareTitle();
            } else {
                itemRelatedArticleTitle = null;
                itemRelatedArticleShareTitle = null;
            }

            boolean noRelatedArticle = itemRelatedArticle == null;
            if (itemDirtyFlags != 0) {
                dirtyFlags |= noRelatedArticle ? 0x8L : 0x4L;
            }
            // A null image list counts as zero images.
            int imageCount = itemImageUrls != null ? itemImageUrls.size() : 0;
            String monthDisplayName;
            if (itemDateMonth != null) {
                // The short English style gives three-letter names. For example, MARCH gives
                // "Mar", which is upper-cased below to "MAR".
                monthDisplayName = itemDateMonth.getDisplayName(TextStyle.SHORT, Locale.ENGLISH);
            } else {
                monthDisplayName = null;
            }
            yearText = String.valueOf(itemDateYear);
            // Pads the day to two digits: 5 becomes "05", and 17 stays "17".
            dayText = String.format("%02d", itemDateDay);
            // 8 is View.GONE and 0 is View.VISIBLE. The article group disappears when there is no
            // related article, which also covers a null item.
            articleGroupVisibility = noRelatedArticle ? 8 : 0;
            boolean noImages = imageCount == 0;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= noImages ? 0x80L : 0x40L;
            }
            monthName = monthDisplayName != null ? monthDisplayName.toUpperCase() : null;
            // The ad container is hidden when the image list is null or empty.
            adContainerVisibility = noImages ? 8 : 0;
        } else {
            // These defaults only satisfy Java's definite-assignment rule. The view writes below
            // test the same 0x3 bits, so these values never reach a view.
            adContainerVisibility = 0;
            itemRelatedArticleTitle = null;
            dayText = null;
            itemRelatedArticleShareTitle = null;
            monthName = null;
            itemTitle = null;
            yearText = null;
            itemContent = null;
            articleGroupVisibility = 0;
        }

        long rebindFlags = dirtyFlags & 0x2L;
        if (rebindFlags != 0 && rebindFlags != 0) {
            dirtyFlags |= this.scrollView.canScrollVertically(1) ? 0x20L : 0x10L;
        }
        // Every item view is rewritten on each pass that carries bit 0x1 or 0x2. Null strings from
        // a missing item or related article are passed through to the views.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.loadImageWithRadius(this.cover, itemRelatedArticleShareTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemRelatedArticleTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.author, itemContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, dayText);
            this.adContainer.setVisibility(adContainerVisibility);
            this.articleGroup.setVisibility(articleGroupVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthLabel, monthName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagLabel, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moreLabel, yearText);
        }
        // This is checked only on a full rebind. An item change alone keeps the emptyView
        // visibility from the last full pass.
        if ((dirtyFlags & 0x2L) != 0) {
            // shown only while the scroll view can still scroll further down
            this.emptyView.setVisibility(this.scrollView.canScrollVertically(1) ? 0 : 8);
        }
    }
}
