/*
 * Binds a TimelineOnThisDay item and a navigation controller to a detail layout with date labels,
 * content text, a related-article group and an image area. setItem sets bit 0x1, setNavController
 * sets 0x2 and invalidateAll sets 0x4, and each one requests a pass. executeBindings derives every
 * text and visibility from the item under mask 0x5 and writes them together. The navigation bit
 * drives no view, because the click callback reads navController itself when bookmarkIcon is
 * tapped. The click listener is built once in the constructor and attached only on full rebinds.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltadex.mobile.generated.callback.OnClickListener;
import app.binding.list.ViewBindings;
import app.model.Article;
import app.model.TimelineOnThisDay;

import com.veltadex.mobile.R;

import java.time.LocalDate;
import java.time.Month;
import java.time.format.TextStyle;
import java.util.List;
import java.util.Locale;

public class QuizBinding extends ArticleDetailBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.Group quizGroup;
    private final android.view.View.OnClickListener clickListener;
    // 0x1: item, 0x2: navController, 0x4: full rebind requested
    private long dirtyFlags = -1L;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.scrollView, 11);
        viewsWithIds.put(R.id.header, 12);
        viewsWithIds.put(R.id.checkInStatus, 13);
        viewsWithIds.put(R.id.loginHint, 14);
        viewsWithIds.put(R.id.loginHintIcon, 15);
        viewsWithIds.put(R.id.loginHintGroup, 16);
        viewsWithIds.put(R.id.labelProgress, 17);
        viewsWithIds.put(R.id.progressContainer, 18);
        viewsWithIds.put(R.id.progressLine, 19);
        viewsWithIds.put(R.id.progressDivider, 20);
        viewsWithIds.put(R.id.quizTitle, 21);
        viewsWithIds.put(R.id.choiceContainer, 22);
        viewsWithIds.put(R.id.submit, 23);
        viewsWithIds.put(R.id.choiceGroup, 24);
        viewsWithIds.put(R.id.statusContainer, 25);
        viewsWithIds.put(R.id.mark, 26);
        viewsWithIds.put(R.id.statusTitle, 27);
        viewsWithIds.put(R.id.labelMe, 28);
        viewsWithIds.put(R.id.answerMe, 29);
        viewsWithIds.put(R.id.groupMe, 30);
        viewsWithIds.put(R.id.labelRight, 31);
        viewsWithIds.put(R.id.rightAnswer, 32);
        viewsWithIds.put(R.id.quizTip, 33);
        viewsWithIds.put(R.id.quizContentBarrier, 34);
        viewsWithIds.put(R.id.quizHelpIcon, 35);
        viewsWithIds.put(R.id.quizHelpContent, 36);
        viewsWithIds.put(R.id.quizHelp, 37);
        viewsWithIds.put(R.id.quizDivider, 38);
        viewsWithIds.put(R.id.articleDivider, 39);
        viewsWithIds.put(R.id.labelArticle, 40);
        viewsWithIds.put(R.id.articleArea, 41);
        viewsWithIds.put(R.id.toolbarBackground, 42);
        viewsWithIds.put(R.id.fixedBack, 43);
    }

    public QuizBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Forty-four slots: eleven marked views plus thirty-three id-only ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, includes, viewsWithIds));
    }

    private QuizBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 means no observable fields are watched, so onFieldChange has no cases and always
        // returns false.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[29]
                , (android.view.View) bindings[41]
                , (android.widget.ImageView) bindings[7]
                , (android.view.View) bindings[39]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[13]
                , (android.widget.LinearLayout) bindings[22]
                , (androidx.constraintlayout.widget.Group) bindings[24]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[43]
                , (androidx.constraintlayout.widget.Group) bindings[30]
                , (com.airbnb.lottie.LottieAnimationView) bindings[12]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[14]
                , (androidx.constraintlayout.widget.Group) bindings[16]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (android.view.View) bindings[20]
                , (android.widget.ImageView) bindings[19]
                , (androidx.constraintlayout.widget.Barrier) bindings[34]
                , (android.view.View) bindings[38]
                , (android.view.View) bindings[37]
                , (android.widget.TextView) bindings[36]
                , (android.widget.ImageView) bindings[35]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[32]
                , (androidx.core.widget.NestedScrollView) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[42]
                , (android.widget.TextView) bindings[3]
        );
        this.articleImage.setTag(null);
        this.articleTitle.setTag(null);
        this.content.setTag(null);
        this.day.setTag(null);
        this.adContainer.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.quizGroup = (androidx.constraintlayout.widget.Group) bindings[9];
        this.quizGroup.setTag(null);
        this.month.setTag(null);
        this.bookmarkIcon.setTag(null);
        this.moreText.setTag(null);
        this.year.setTag(null);
        setRootTag(root);
        // Built once, after super has assigned bookmarkIcon and before invalidateAll schedules the
        // pass that attaches it. It receives this binding, whose _internalCallbackOnClick handles
        // the tap.
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the pending bits is enough, since 0x4 alone drives both the view writes
            // (mask 0x5) and the listener attachment.
            dirtyFlags = 0x4L;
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
        // Id 67 goes to setItem and id 43 goes to setNavController. Other ids return false, and a
        // value of the wrong type throws ClassCastException at the cast.
        if (67 == variableId) {
            setItem((app.model.TimelineOnThisDay) variable);
        } else if (43 == variableId) {
            setNavController((androidx.navigation.NavController) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNavController(@Nullable androidx.navigation.NavController navController) {
        this.navController = navController;
        synchronized (this) {
            // Bit 0x2 lies outside both masks tested in executeBindings, so a new controller
            // rewrites no view. The tap handler picks it up at click time.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable app.model.TimelineOnThisDay item) {
        this.item = item;
        synchronized (this) {
            // Bit 0x1 is inside mask 0x5, so an item change rewrites all item-derived views but
            // does not reattach the listener.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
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
            // The flags are copied and zeroed under the lock. A setter that runs during this pass
            // therefore sets a fresh bit and schedules another pass, and its change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TimelineOnThisDay item = this.item;
        // Mask 0x5 catches both an item change (0x1) and a full rebind (0x4).
        long itemDirtyFlags = dirtyFlags & 0x5L;
        // Starts at View.VISIBLE (0) and becomes View.GONE (8) only when the image list is empty
        // or null.
        int imageContainerVisibility = 0;
        String itemTitle;
        String itemContent;
        int quizGroupVisibility;
        String yearText;
        String dayText;
        String monthName;
        String itemRelatedArticleTitle;
        String itemRelatedArticleShareTitle;

        if (itemDirtyFlags != 0) {
            Article itemRelatedArticle;
            List<String> itemImageUrls;
            String rawContent;
            LocalDate itemDate;
            // A null item leaves every source value null. As traced below, the year and day labels
            // then show "0" and "00", the month label is empty, and both the image area and the
            // related-article group are hidden.
            if (item != null) {
                itemRelatedArticle = item.getRelatedArticle();
                itemImageUrls = item.getImageUrls();
                itemTitle = item.getTitle();
                rawContent = item.getContent();
                itemDate = item.getDate();
            } else {
                itemDate = null;
                itemRelatedArticle = null;
                itemImageUrls = null;
                itemTitle = null;
                rawContent = null;
            }

            if (itemRelatedArticle != null) {
                itemRelatedArticleTitle = itemRelatedArticle.getTitle();
                itemRelatedArticleShareTitle = itemRelatedArticle.getShareTitle();
            } else {
                itemRelatedArticleTitle = null;
                itemRelatedArticleShareTitle = null;
            }

            // A missing related article also leaves the image and title sources for articleImage
            // and articleTitle null.
            boolean noRelatedArticle = itemRelatedArticle == null;
            if (itemDirtyFlags != 0) {
                dirtyFlags |= noRelatedArticle ? 0x40L : 0x20L;
            }
            // A null image list counts as zero images.
            int imageCount = itemImageUrls != null ? itemImageUrls.size() : 0;
            // Each line break becomes two, so every line is followed by a blank one. For example,
            // "a\nb" becomes "a\n\nb".
            itemContent = rawContent != null ? rawContent.replaceAll("\n", "\n\n") : null;

            int itemDateYear;
            Month itemDateMonth;
            int itemDateDay;
            if (itemDate != null) {
                itemDateYear = itemDate.getYear();
                itemDateMonth = itemDate.getMonth();
                itemDateDay = itemDate.getDayOfMonth();
            } else {
                // With no date the numeric parts fall back to 0.
                itemDateDay = 0;
                itemDateYear = 0;
                itemDateMonth = null;
            }

            // 8 is View.GONE and 0 is View.VISIBLE. quizGroup is hidden when there is no related
            // article.
            quizGroupVisibility = noRelatedArticle ? 8 : 0;
            boolean noImages = imageCount == 0;
            yearText = String.valueOf(itemDateYear);
            // Pads the day to two digits: 5 becomes "05", and 0 becomes "00".
            dayText = String.format("%02d", itemDateDay);
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= noImages ? 0x10L : 0x8L;
            }
            String monthDisplayName;
            if (itemDateMonth != null) {
                // The short English style gives three-letter names. For example, MARCH gives
                // "Mar", which is upper-cased below to "MAR".
                monthDisplayName = itemDateMonth.getDisplayName(TextStyle.SHORT, Locale.ENGLISH);
            } else {
                monthDisplayName = null;
            }
            if (noImages) {
                imageContainerVisibility = 8;
            }
            monthName = monthDisplayName != null ? monthDisplayName.toUpperCase() : null;
        } else {
            // These defaults only satisfy Java's definite-assignment rule. The view writes below
            // test the same 0x5 bits, so these values never reach a view.
            itemRelatedArticleTitle = null;
            dayText = null;
            monthName = null;
            itemContent = null;
            itemRelatedArticleShareTitle = null;
            quizGroupVisibility = 0;
            yearText = null;
            itemTitle = null;
        }

        // All item-derived views are written together on each pass that carries bit 0x1 or 0x4.
        // Null strings are passed through unchanged.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindings.loadImageWithRadius(this.articleImage, itemRelatedArticleShareTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.articleTitle, itemRelatedArticleTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, itemContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.day, dayText);
            this.adContainer.setVisibility(imageContainerVisibility);
            this.quizGroup.setVisibility(quizGroupVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.month, monthName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moreText, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.year, yearText);
        }
        // The listener is attached only on a full rebind. Changing the item or the controller
        // never reattaches it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.bookmarkIcon.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, android.view.View callbackArg_1) {
        androidx.navigation.NavController navController = this.navController;
        boolean navControllerJavaLangObjectNull = false;

        // With a null controller the tap does nothing.
        navControllerJavaLangObjectNull = (navController) != (null);
        if (navControllerJavaLangObjectNull) {
            navController.navigateUp();
        }
    }
}
