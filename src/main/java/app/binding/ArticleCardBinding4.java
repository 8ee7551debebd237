/*
 * Binds an article card to four inputs: an Article, an author listener, and the flags expanded and
 * liked. These drive the cover image, the counts, the title and subtitle, the summary, a
 * recommend-tag group and a click on the whole card. Each setter stores its value in the
 * superclass field, sets its dirty bit and requests a rebind. executeBindings takes and clears the
 * bits under the lock, derives display values only for the inputs that changed, then writes each
 * group of views under the mask of bits it depends on. Taps on the root go through a ClickHandler
 * built with this object and source id 1, which calls back into onClick.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.veltadex.mobile.R;

import adapter.BindingAdapters;
import callback.ClickHandler;
import app.model.Article;
import app.model.ArticleListener2;
import app.model.ContributeType;

public class ArticleCardBinding4 extends ArticleCardBinding3 implements ClickHandler.Listener {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   @Nullable
   private static final SparseIntArray sViewsWithIds;
   private final ConstraintLayout constraintLayout;
   private final Group group;
   private final View.OnClickListener clickListener;
   private final TextView textView;
   private long mDirtyFlags = -1L;

   static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      // Seven views are placed by their ids into slots 11 to 17 of the 18-slot array that
      // mapBindings fills, and the superclass receives them together with the other slots.
      sViewsWithIds.put(R.id.divider, 11);
      sViewsWithIds.put(R.id.recommendIcon, 12);
      sViewsWithIds.put(R.id.likeIcon, 13);
      sViewsWithIds.put(R.id.commentIcon, 14);
      sViewsWithIds.put(R.id.commentGroup, 15);
      sViewsWithIds.put(R.id.collectIcon, 16);
      sViewsWithIds.put(R.id.collectGroup, 17);
   }

   public ArticleCardBinding4(DataBindingComponent bindingComponent, View view) {
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, sIncludes, sViewsWithIds));
   }

   private ArticleCardBinding4(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      super(bindingComponent, view, 0
            , (TextView) bindings[10]
            , (Group) bindings[17]
            , (LottieAnimationView) bindings[16]
            , (TextView) bindings[9]
            , (Group) bindings[15]
            , (ImageView) bindings[14]
            , (View) bindings[11]
            , (ImageView) bindings[3]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[8]
            , (ImageView) bindings[13]
            , (ImageView) bindings[12]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
      this.collectCount.setTag((Object) null);
      this.commentCount.setTag((Object) null);
      this.coverImage.setTag((Object) null);
      this.nameText.setTag((Object) null);
      this.starText.setTag((Object) null);
      this.strawText.setTag((Object) null);
      this.constraintLayout = (ConstraintLayout) bindings[0];
      this.constraintLayout.setTag((Object) null);
      this.group = (Group) bindings[2];
      this.group.setTag((Object) null);
      this.textView = (TextView) bindings[7];
      this.textView.setTag((Object) null);
      this.titleText.setTag((Object) null);
      this.articleTitleText.setTag((Object) null);
      setRootTag(view);
      // The listener is created after the views are mapped and before invalidateAll, so the first
      // pass can attach it to the root when it sees the full-rebind bit 16.
      this.clickListener = new ClickHandler(this, 1);
      this.invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 16 alone triggers every write, since each mask used in executeBindings (24, 25, 26
         // and 16) contains it.
         this.mDirtyFlags = 16L;
      }

      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      // expanded and liked unbox into boolean setters, so a null value for either id throws
      // NullPointerException; any unknown id returns false.
      if (27 == variableId) {
         this.setExpanded((Boolean) variable);
      } else if (54 == variableId) {
         this.setLiked((Boolean) variable);
      } else if (16 == variableId) {
         this.setAuthor((ArticleListener2) variable);
      } else if (5 == variableId) {
         this.setArticle((Article) variable);
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public void setArticle(@Nullable Article article) {
      this.mArticle = article;
      synchronized(this) {
         this.mDirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(5);
      super.requestRebind();
   }

   @Override
   public void setAuthor(@Nullable ArticleListener2 author) {
      this.mAuthor = author;
      synchronized(this) {
         this.mDirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(16);
      super.requestRebind();
   }

   @Override
   public void setExpanded(boolean expanded) {
      this.mExpanded = expanded;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(27);
      super.requestRebind();
   }

   @Override
   public void setLiked(boolean liked) {
      this.mLiked = liked;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(54);
      super.requestRebind();
   }

   /**
    * The fields are read at click time, so the latest article is passed. With a null author the
    * tap does nothing, while a null article is still forwarded.
    */
   @Override
   public final void onClick(int sourceId, View callbackArg_0) {
      Article article = this.mArticle;
      ArticleListener2 author = this.mAuthor;
      boolean authorNotNull = author != null;
      if (authorNotNull) {
         author.onArticleClicked(article);
      }

   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // All fields are read once, after the flags are swapped, so a single pass works on one
      // snapshot even if setters run meanwhile.
      boolean expanded = this.mExpanded;
      boolean liked = this.mLiked;
      Article article = this.mArticle;
      Article.Statistics articleStatistics = null;
      String articleRecommendTag = null;
      long articleDirtyFlags;
      int articleTypeVideoVisibility;
      String commentCountText;
      int titleTextColor;
      String collectCountText;
      String likeCountText;
      String articleImageUrl;
      String articleTitle;
      String articleSubtitle;
      // Dirty bits: 0x1 expanded, 0x2 liked, 0x4 author, 0x8 article, 0x10 full rebind
      if ((dirtyFlags & 25L) != 0L && (articleDirtyFlags = dirtyFlags & 24L) != 0L) {
         // This block runs only when the article bit or the full-rebind bit is set. A change to
         // expanded alone skips it and leaves the derived values null, but those values are then
         // never written, because their views are updated only under mask 24.
         Article.UserStates articleUserStates;
         ContributeType articleType;
         // With a null article every derived value stays null, so the counts below fall back to 0
         // and the texts become "0" and null.
         if (article != null) {
            articleRecommendTag = article.getRecommendTag();
            articleImageUrl = article.getImageUrl();
            articleTitle = article.getTitle();
            articleType = article.getType();
            articleStatistics = article.getStatistics();
            articleUserStates = article.getUserStates();
            articleSubtitle = article.getSubtitle(this.getRoot().getContext());
         } else {
            articleType = null;
            articleRecommendTag = null;
            articleImageUrl = null;
            articleTitle = null;
            articleSubtitle = null;
            articleUserStates = null;
         }

         boolean articleTypeVideo = articleType == ContributeType.Video;
         if (articleDirtyFlags != 0L) {
            dirtyFlags |= articleTypeVideo ? 256L : 128L;
         }

         int likeCount;
         int collectCount;
         int commentCount;
         // Missing statistics give counts of 0, which String.valueOf shows as "0".
         if (articleStatistics != null) {
            likeCount = articleStatistics.getLikeCount();
            collectCount = articleStatistics.getCollectCount();
            commentCount = articleStatistics.getCommentCount();
         } else {
            likeCount = 0;
            collectCount = 0;
            commentCount = 0;
         }

         boolean articleRead;
         if (articleUserStates != null) {
            articleRead = articleUserStates.isArticleRead();
         } else {
            articleRead = false;
         }

         if ((dirtyFlags & 24L) != 0L) {
            dirtyFlags |= articleRead ? 64L : 32L;
         }

         // Video articles show starText (VISIBLE, 0); any other type, including a null type, hides
         // it with GONE (8).
         articleTypeVideoVisibility = articleTypeVideo ? 0 : 8;
         likeCountText = String.valueOf(likeCount);
         collectCountText = String.valueOf(collectCount);
         commentCountText = String.valueOf(commentCount);
         // getColorFromResource resolves the color through the title view. A read article gets
         // textHint, and an unread one or one with no user states gets textPrimary.
         titleTextColor = getColorFromResource(this.articleTitleText, articleRead ? R.color.textHint : R.color.textPrimary);
      } else {
         articleImageUrl = null;
         commentCountText = null;
         articleTitle = null;
         likeCountText = null;
         articleSubtitle = null;
         collectCountText = null;
         articleTypeVideoVisibility = 0;
         titleTextColor = 0;
      }

      // Mask 26 is liked (2), article (8) and full rebind (16). When any of these changed, bit
      // 1024 records that liked is true and bit 512 that it is false.
      long likedDirtyFlags = dirtyFlags & 26L;
      if (likedDirtyFlags != 0L) {
         if (liked) {
            dirtyFlags |= 1024L;
         } else {
            dirtyFlags |= 512L;
         }
      }

      boolean showRecommendTag;
      // Bit 1024 comes only from the branch above, so the tag is checked only when liked is true.
      // The tag is read again because the article block is skipped when just liked changed.
      if ((dirtyFlags & 1024L) != 0L) {
         if (article != null) {
            articleRecommendTag = article.getRecommendTag();
         }

         showRecommendTag = !TextUtils.isEmpty(articleRecommendTag);
      } else {
         showRecommendTag = false;
      }

      long groupDirtyFlags = dirtyFlags & 26L;
      int groupVisibility;
      if (groupDirtyFlags != 0L) {
         // Example: liked true with tag "New" gives VISIBLE (0). Liked true with an empty or null
         // tag, or liked false, gives GONE (8).
         if (!liked) {
            showRecommendTag = false;
         }

         if (groupDirtyFlags != 0L) {
            dirtyFlags |= showRecommendTag ? 4096L : 2048L;
         }

         groupVisibility = showRecommendTag ? 0 : 8;
      } else {
         groupVisibility = 0;
      }

      // Article views are written only under the article or full-rebind bit, so flipping liked or
      // expanded does not reload the cover image.
      if ((dirtyFlags & 24L) != 0L) {
         TextViewBindingAdapter.setText(this.collectCount, collectCountText);
         TextViewBindingAdapter.setText(this.commentCount, commentCountText);
         BindingAdapters.loadImage(this.coverImage, articleImageUrl);
         this.starText.setVisibility(articleTypeVideoVisibility);
         TextViewBindingAdapter.setText(this.strawText, likeCountText);
         TextViewBindingAdapter.setText(this.textView, articleSubtitle);
         // titleText shows the recommend tag, while articleTitleText shows the article title in
         // the read or unread color set just before.
         TextViewBindingAdapter.setText(this.titleText, articleRecommendTag);
         this.articleTitleText.setTextColor(titleTextColor);
         TextViewBindingAdapter.setText(this.articleTitleText, articleTitle);
      }

      if ((dirtyFlags & 25L) != 0L) {
         // Mask 25 covers expanded, article and full rebind, so the summary is redrawn when either
         // input changes; it receives the article itself, which may be null.
         BindingAdapters.setArticleSummary(this.nameText, article, expanded);
      }

      if ((dirtyFlags & 16L) != 0L) {
         // The listener is attached only on a full rebind, and since it is one final object, later
         // passes leave it in place.
         this.constraintLayout.setOnClickListener(this.clickListener);
      }

      if ((dirtyFlags & 26L) != 0L) {
         this.group.setVisibility(groupVisibility);
      }

   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are registered, so no field change is ever handled.
      return false;
   }
}
