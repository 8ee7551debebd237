/*
 * Turns an article and its related data into one scrolling RecyclerView list for an article detail
 * screen. Each public setter replaces one source (comments, tags, opinions, ads and so on) and
 * calls refreshItems. refreshItems rebuilds the whole item list, picking the normal or the video
 * layout by article type, and submits it to an AsyncListDiffer. ArticleItemCallback then decides
 * which rows are redrawn. getItemViewType maps each item to a view-type constant,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder casts and binds it. Every
 * read goes through differ.currentList, which changes only after a diff has been applied, so
 * position lookups follow the last applied list rather than the last submitted one.
 */
package com.veltadex.mobile.ui.article

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import app.binding.ArticleInfoBinding
import com.veltadex.mobile.BR
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.ad.AdViewHolder
import com.veltadex.mobile.ui.article.comment.BaseCommentHolder
import com.veltadex.mobile.ui.article.comment.ReplyHolder
import com.veltadex.mobile.ui.article.comment.SortHeaderHolder
import com.veltadex.mobile.ui.article.video.ArticleDetailRecommendVideoViewHolder
import com.veltadex.mobile.ui.base.BaseViewHolder
import com.veltadex.mobile.ui.base.setVisible
import app.model.ActivityItem
import app.model.Advertisement
import app.model.Article
import app.model.ArticleAttitude
import com.veltadex.mobile.ui.model.ArticleDetailAdViewItem
import com.veltadex.mobile.ui.model.ArticleDetailAttitudeViewItem
import app.model.ArticleDetailContentViewItem
import com.veltadex.mobile.ui.model.ArticleDetailContributionViewItem
import com.veltadex.mobile.ui.model.ArticleDetailInfoViewItem
import com.veltadex.mobile.ui.model.ArticleDetailOpinionViewItem
import com.veltadex.mobile.ui.model.ArticleDetailRelatedSearchViewItem
import app.model.ArticleDetailRelativeViewItem
import com.veltadex.mobile.ui.model.ArticleDetailSourceViewItem
import com.veltadex.mobile.ui.model.ArticleDetailTagViewItem
import app.model.ArticleDetailVideoViewItem
import app.model.ArticleOpinion
import com.veltadex.mobile.ui.model.ArticleRecommendVideoViewItem
import app.model.ArticleTag
import app.model.BlockRecord
import app.model.Comment
import app.model.CommentViewItem
import app.model.ContributeType
import app.model.DetailViewItem
import app.model.PlaceholderItem
import app.model.SearchRecommendations
import app.model.SpacerItem
import app.model.TextSize
import com.google.android.exoplayer2.Player
import com.veltadex.mobile.ui.search.recommendation.SearchRecommendationViewHolder

/**
 * The contract is handed to most holders as their callback target. The player is shared by the
 * main video holder, and contentVideoListener is given to every inline content video holder.
 */
class ArticleDetailAdapter(
    private val contract: ArticleContract,
    private val videoPlayer: Player,
    private val contentVideoListener: ArticleVideoHolder.VideoUrlListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * This value selects which comment list is shown. It starts at Hot, and the only code that
   * changes it is the comment header's sort listener created in onCreateViewHolder.
   */
  var commentSortType = Comment.SortType.Hot
    private set

  /**
   * The current article, readable from outside but replaced only through setArticle. Its type
   * decides which layout buildDisplayItems uses.
   */
  var article: Article? = null
    private set

  /**
   * This is written only by setVideoPlayable, and each write triggers a rebuild.
   */
  private var videoPlayable: Boolean = false

  private var headerImage: Advertisement? = null
  private var relatedSearch: SearchRecommendations? = null

  /**
   * The differ pushes its update calls to this adapter and holds the list that every
   * position-based method reads.
   */
  private val differ = AsyncListDiffer(this, ArticleItemCallback())

  /**
   * This text size is baked into every content item and copied to each BaseArticleViewHolder on
   * bind.
   */
  private var contentMode = TextSize.Normal
  private val opinions = mutableListOf<ArticleOpinion>()
  private val tags = mutableListOf<ArticleTag>()
  private val relatedArticles = mutableListOf<Article>()
  private val relatedContributions = mutableListOf<ActivityItem>()

  /**
   * Covers only the Normal and Video types. A null article or any other type gives an empty list,
   * which clears every row.
   */
  private fun buildDisplayItems(): List<DetailViewItem> = when (article?.type) {
    ContributeType.Normal -> buildNormalItems()
    ContributeType.Video -> buildVideoItems()
    else -> listOf()
  }

  /**
   * Fixed order: info, one item per content block, attitudes, contribution, tags, related search, source,
   * opinions, related articles or events, header ad, comment header, an optional spacer, then
   * comments. Sections with no data are left out, so positions after the content blocks shift with
   * the data.
   */
  private fun buildNormalItems() = mutableListOf<DetailViewItem>().apply {
    // A null article adds nothing, so the list stays empty.
    article?.let { article ->
      add(ArticleDetailInfoViewItem(article))
      article.contentList.forEachIndexed { index, content ->
        add(ArticleDetailContentViewItem(index, content, contentMode))
      }
      // toList copies the source so that later clear and addAll calls on the field can't change an
      // item the differ may still be comparing on its background thread. The same holds for the
      // other toList calls.
      add(ArticleDetailAttitudeViewItem(article, recommendedVideos.toList()))
      val contribution = article.contributionInfo
      // The disclaimer is added only when contribution info exists and reports itself complete.
      if (contribution != null && contribution.isComplete) {
        add(ArticleDetailContributionViewItem(contribution))
      }
      if (tags.isNotEmpty()) {
        add(ArticleDetailTagViewItem(tags.toList()))
      }
      relatedSearch?.let { search ->
        add(ArticleDetailRelatedSearchViewItem(search))
      }
      // Only the first source is shown, and an article with no sources gets no source row.
      val source = article.sources.firstOrNull()
      if (source != null) {
        add(ArticleDetailSourceViewItem(source))
      }
      if (opinions.isNotEmpty()) {
        add(ArticleDetailOpinionViewItem(opinions.toList()))
      }
      if (relatedArticles.isNotEmpty() || relatedContributions.isNotEmpty()) {
        add(
          ArticleDetailRelativeViewItem(
            articleList = relatedArticles.toList(),
            eventList = relatedContributions.toList(),
          )
        )
      }
      // The ad banner appears only for an active ad whose contentType is exactly "image". The
      // video layout applies the same check.
      headerImage?.let { headerAd ->
        if (headerAd.isActive() && headerAd.contentType == "image") {
          add(ArticleDetailAdViewItem(headerAd))
        }
      }

      // The placeholder is the comment sort header. commentHeaderPosition finds it by this type.
      add(PlaceholderItem())

      // The spacer is checked against both lists, not the selected one. If hot comments exist but
      // time comments don't, Time sort shows neither the spacer nor any comment.
      if (hotComments.isEmpty() && timeComments.isEmpty()) {
        add(SpacerItem())
      }

      val list = when (commentSortType) {
        Comment.SortType.Hot -> hotComments
        Comment.SortType.Time -> timeComments
      }

      // An author counts as blocked when any BlockRecord has the same uid. The flag later hides
      // that comment's interaction row.
      list.forEach { comment ->
        add(CommentViewItem(comment, subscriptions.any { it.blockUser.uid == comment.author.uid }))
      }
    }
  }

  /**
   * The video layout is the main video item carrying the tags, an optional image ad, then one row
   * per recommended article. It has no comments, source or opinion rows.
   */
  private fun buildVideoItems(): MutableList<DetailViewItem> = mutableListOf<DetailViewItem>().apply {
    article?.let { article ->
      add(ArticleDetailVideoViewItem(article, tags.toList()))
      headerImage?.let { headerAd ->
        if (headerAd.isActive() && headerAd.contentType == "image") {
          add(ArticleDetailAdViewItem(headerAd))
        }
      }
      if (recommendedArticles.isNotEmpty()) {
        recommendedArticles.forEach {
          add(ArticleRecommendVideoViewItem(it))
        }
      }
    }
  }

  /**
   * Returns -1 when no header exists, as with video articles or before the first diff is applied.
   */
  fun commentHeaderPosition(): Int {
    return differ.currentList.indexOfFirst { it is PlaceholderItem }
  }

  /**
   * This gives the index of the last content block, or -1 if there is none.
   */
  fun lastContentPosition(): Int {
    return differ.currentList.indexOfLast { it is ArticleDetailContentViewItem }
  }

  /**
   * Reads the source field directly, so it can be ahead of the displayed list while a diff is
   * pending.
   */
  fun lastRecommendedArticle(): Article? {
    return recommendedArticles.lastOrNull()
  }

  fun setHeaderImage(headerImage: Advertisement?) {
    this.headerImage = headerImage
    refreshItems()
  }

  /**
   * This submits twice: setVideoPlayable refreshes once, then refreshItems again. The differ drops
   * the earlier result when a newer list arrives.
   */
  fun setArticle(article: Article?) {
    this.article = article
    // A video article is only blocked when its user state exists, is unread and has no attitude
    val playable = (article?.type != ContributeType.Video) || (article?.userStates?.let {
      it.hasRead || it.attitude != null
    } ?: true)
    setVideoPlayable(playable)
    refreshItems()
  }

  /**
   * These records list the authors whose comments are shown without interaction controls.
   */
  private val subscriptions = mutableListOf<BlockRecord>()

  /**
   * This setter follows the same pattern as the others below: it replaces the field's contents in
   * place, then rebuilds.
   */
  fun setSubscriptions(list: List<BlockRecord>) {
    subscriptions.clear()
    subscriptions.addAll(list)
    refreshItems()
  }

  /**
   * Both sort orders are kept so that switching tabs needs no reload. Only the list matching
   * commentSortType is displayed.
   */
  private val hotComments = mutableListOf<Comment>()
  private val timeComments = mutableListOf<Comment>()

  fun setHotComments(list: List<Comment>) {
    hotComments.clear()
    hotComments.addAll(list)
    refreshItems()
  }

  fun setTimeComments(list: List<Comment>) {
    timeComments.clear()
    timeComments.addAll(list)
    refreshItems()
  }

  fun setOpinions(list: List<ArticleOpinion>) {
    opinions.clear()
    opinions.addAll(list)
    refreshItems()
  }

  /**
   * These articles feed the video layout's recommendation rows.
   */
  private val recommendedArticles = mutableListOf<Article>()

  fun setRecommendedArticles(list: List<Article>) {
    recommendedArticles.clear()
    recommendedArticles.addAll(list)
    refreshItems()
  }

  /**
   * These attitudes travel inside the attitude item of the normal layout.
   */
  private val recommendedVideos = mutableListOf<ArticleAttitude>()

  fun setRecommendedVideos(list: List<ArticleAttitude>) {
    recommendedVideos.clear()
    recommendedVideos.addAll(list)
    refreshItems()
  }

  fun setRelatedContributions(list: List<ActivityItem>) {
    relatedContributions.clear()
    relatedContributions.addAll(list)
    refreshItems()
  }

  fun setRelatedArticles(list: List<Article>) {
    relatedArticles.clear()
    relatedArticles.addAll(list)
    refreshItems()
  }

  fun setRelatedSearch(relatedSearch: SearchRecommendations?) {
    this.relatedSearch = relatedSearch
    refreshItems()
  }

  fun setVideoPlayable(videoPlayable: Boolean) {
    this.videoPlayable = videoPlayable
    refreshItems()
  }

  fun setTags(list: List<ArticleTag>) {
    tags.clear()
    tags.addAll(list)
    refreshItems()
  }

  /**
   * This rebuilds only on a real change, so setting the same size twice does no diff.
   */
  fun setContentMode(value: TextSize) {
    if (contentMode != value) {
      contentMode = value
      refreshItems()
    }
  }

  /**
   * Content blocks are split by their type and tag. For example, type "text" with tag "hr" gives
   * 13, "text" with "blockquote" gives 12, and type "audio" falls to LAYOUT_ARTICLE_UNKNOWN, which
   * shows the unsupported layout.
   */
  override fun getItemViewType(position: Int): Int {
    return differ.currentList[position].let { item ->
      when (item) {
        is ArticleDetailInfoViewItem -> LAYOUT_ARTICLE_DETAIL_INFO
        is ArticleDetailSourceViewItem -> LAYOUT_ARTICLE_DETAIL_SOURCE
        is ArticleDetailOpinionViewItem -> LAYOUT_ARTICLE_DETAIL_OPINION
        is ArticleDetailContributionViewItem -> LAYOUT_ARTICLE_DETAIL_CONTRIBUTION
        is ArticleDetailContentViewItem -> when (item.content.type) {
          "text" -> when (item.content.tag) {
            "blockquote" -> LAYOUT_ARTICLE_DETAIL_BLOCK_QUOTE
            "hr" -> LAYOUT_ARTICLE_DETAIL_THEMATIC_BREAK
            else -> LAYOUT_ARTICLE_DETAIL_TEXT
          }
          "image" -> LAYOUT_ARTICLE_DETAIL_IMAGE
          "video" -> LAYOUT_ARTICLE_DETAIL_VIDEO
          else -> LAYOUT_ARTICLE_UNKNOWN
        }
        is ArticleDetailAttitudeViewItem -> LAYOUT_ARTICLE_USER_STATUS
        is ArticleDetailTagViewItem -> LAYOUT_ARTICLE_TAG_LIST
        is ArticleDetailRelatedSearchViewItem -> LAYOUT_RELATE_SEARCH
        is ArticleDetailRelativeViewItem -> LAYOUT_ARTICLE_DETAIL_RELATIVE_ARTICLE
        is ArticleDetailVideoViewItem -> LAYOUT_ARTICLE_DETAIL_VIDEO_MAIN
        is ArticleRecommendVideoViewItem -> LAYOUT_ARTICLE_DETAIL_VIDEO_RECOMMEND
        is ArticleDetailAdViewItem -> LAYOUT_AD_IMAGE_BANNER
        is PlaceholderItem -> LAYOUT_ARTICLE_COMMENT_HEADER
        is SpacerItem -> LAYOUT_ARTICLE_COMMENT_SPACER
        is CommentViewItem -> LAYOUT_ARTICLE_COMMENT_REPLY
        else -> super.getItemViewType(position)
      }
    }
  }

  /**
   * Each branch hard-casts both the holder and the item. This relies on getItemViewType and
   * onCreateViewHolder pairing the same constant with the same classes.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    differ.currentList[position].let { data ->
      if (holder is BaseArticleViewHolder<*>) {
        // displayMode is set before the branch binds, so text sizing is in place when the content
        // is drawn.
        holder.displayMode = contentMode
      }
      // Thematic breaks and unknown blocks have no case here, so their inflated layout is shown as
      // is.
      @Suppress("NON_EXHAUSTIVE_WHEN")
      when (holder.itemViewType) {
        LAYOUT_ARTICLE_DETAIL_INFO -> {
          (holder as ArticleHeaderViewHolder).bindArticle((data as ArticleDetailInfoViewItem).article)
        }
        LAYOUT_ARTICLE_DETAIL_VIDEO_RECOMMEND -> {
          (holder as ArticleDetailRecommendVideoViewHolder).bind((data as ArticleRecommendVideoViewItem).article)
        }
        LAYOUT_ARTICLE_DETAIL_VIDEO_MAIN -> {
          (holder as ArticleDetailViewHolder).bindArticle(
            (data as ArticleDetailVideoViewItem).article, data.tagList
          )
        }
        LAYOUT_ARTICLE_DETAIL_TEXT -> {
          (holder as ArticleContentViewHolder).apply {
            setItem((data as ArticleDetailContentViewItem).content)
          }
        }
        LAYOUT_ARTICLE_DETAIL_BLOCK_QUOTE -> {
          (holder as ArticleContentHolder).apply {
            setItem((data as ArticleDetailContentViewItem).content)
          }
        }
        LAYOUT_ARTICLE_DETAIL_VIDEO -> {
          (holder as ArticleVideoHolder).apply {
            setItem((data as ArticleDetailContentViewItem).content)
          }
        }
        LAYOUT_ARTICLE_DETAIL_IMAGE -> {
          (holder as ArticleImageViewHolder).apply {
            setItem((data as ArticleDetailContentViewItem).content)
            // An image is marked selected when the very next row is a content block tagged
            // "figcaption". For example, an image at 3 with a caption at 4 gives true. An image in
            // the last row, or followed by a non-content row, gives false.
            val nextContent = if (position + 1 < differ.currentList.size) {
              differ.currentList[position + 1] as? ArticleDetailContentViewItem
            } else {
              null
            }
            setSelected(nextContent?.content?.tag == "figcaption")
          }
        }
        LAYOUT_ARTICLE_DETAIL_SOURCE -> {
          (holder as BaseViewHolder).binding.apply {
            setVariable(BR.source, (data as ArticleDetailSourceViewItem).source)
            setVariable(BR.contract, contract)
          }
        }
        LAYOUT_ARTICLE_DETAIL_OPINION -> {
          (holder as ArticleOpinionsHolder).apply {
            submitOpinions((data as ArticleDetailOpinionViewItem).opinionList)
            // A string resource id goes into selectedIndex, and it differs for video and non-video
            // articles.
            binding.selectedIndex = if (article?.type == ContributeType.Video) {
              R.string.article_detail_opinion_header_video
            } else {
              R.string.article_detail_opinion_header
            }
          }
        }
        LAYOUT_ARTICLE_DETAIL_RELATIVE_ARTICLE -> {
          (holder as ArticleEventHolder).apply {
            // This smart-casts data for the lines below. Only the first related event is shown.
            data as ArticleDetailRelativeViewItem
            bindRelatedArticles(
              articles = data.articleList,
              event = data.eventList.firstOrNull()
            )
          }
        }
        LAYOUT_ARTICLE_DETAIL_CONTRIBUTION -> {
          // Unlike the other branches, this uses a checked cast, so a mismatched holder is left
          // unbound instead of throwing.
          if (holder is ArticleContributionHolder) {
            holder.bind((data as ArticleDetailContributionViewItem).contributionInfo)
          }
        }
        LAYOUT_ARTICLE_USER_STATUS -> {
          (holder as ArticleAttitudeHolder).bind(data as ArticleDetailAttitudeViewItem)
        }
        // Anthologies come from the current article, not from the item, and fall back to an empty
        // list when the article is null.
        LAYOUT_ARTICLE_TAG_LIST -> {
          (holder as AnthologyTagsViewHolder).bindAnthologiesAndTags(
            article?.attachedAnthologies ?: listOf(), (data as ArticleDetailTagViewItem).tagList,
          )
        }
        LAYOUT_RELATE_SEARCH -> {
          (holder as SearchRecommendationViewHolder).bind(
            (data as ArticleDetailRelatedSearchViewItem).related,
          )
        }
        LAYOUT_AD_IMAGE_BANNER -> {
          (holder as AdViewHolder).bind((data as ArticleDetailAdViewItem).ad)
        }
        LAYOUT_ARTICLE_COMMENT_REPLY -> {
          (holder as ReplyHolder).apply {
            bindComment((data as CommentViewItem).comment)
            // This flushes the data binding right away, before the interaction row's visibility is
            // set by hand.
            binding.executePendingBindings()
            // Comparing to false means the row shows only when authorBlocked is exactly false.
            binding.interactionLayout.setVisible(data.authorBlocked == false)
          }
        }
        // A null article or a null flag counts as having no external replies.
        LAYOUT_ARTICLE_COMMENT_HEADER -> {
          (holder as SortHeaderHolder).bind(commentSortType, article?.hasExternalReplies ?: false)
        }
        LAYOUT_ARTICLE_COMMENT_SPACER -> {
          // nothing
        }
      }
    }
  }

  /**
   * A Comment payload, as built by ArticleItemCallback.getChangePayload, is handed to
   * updateComment instead of a full rebind. Any other payload, or a holder that is not a comment
   * holder, goes to super, which does the full bind.
   */
  override fun onBindViewHolder(
    holder: RecyclerView.ViewHolder,
    position: Int,
    payloads: MutableList<Any>
  ) {
    if (payloads.isNotEmpty() && holder is BaseCommentHolder) {
      (payloads.firstOrNull { it is Comment } as? Comment)?.let {
        holder.updateComment(it)
      } ?: super.onBindViewHolder(holder, position, payloads)
    } else {
      super.onBindViewHolder(holder, position, payloads)
    }
  }

  /**
   * Any viewType not listed throws NotImplementedError. A new item kind therefore needs a constant
   * here, in getItemViewType and in onBindViewHolder.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    return when (viewType) {
      LAYOUT_ARTICLE_DETAIL_INFO -> {
        ArticleHeaderViewHolder(
          binding = DataBindingUtil.inflate(inflater, R.layout.item_article_detail_header_info, parent, false),
          contract = contract,
        )
      }
      LAYOUT_ARTICLE_DETAIL_VIDEO_RECOMMEND -> {
        ArticleDetailRecommendVideoViewHolder(
          binding = DataBindingUtil.inflate(inflater, R.layout.item_article_with_thumbnail, parent, false),
          contract = contract,
        )
      }
      LAYOUT_ARTICLE_DETAIL_VIDEO_MAIN -> {
        ArticleDetailViewHolder(
          binding = DataBindingUtil.inflate(inflater, R.layout.item_article_detail_video, parent, false),
          player = videoPlayer, contract = contract
        )
      }
      LAYOUT_ARTICLE_DETAIL_TEXT -> {
        ArticleContentViewHolder(
          binding = DataBindingUtil.inflate(inflater, R.layout.item_article_detail_text, parent, false),
        )
      }
      LAYOUT_ARTICLE_DETAIL_THEMATIC_BREAK -> BaseViewHolder(
        binding = DataBindingUtil.inflate(inflater, R.layout.item_article_detail_themetic_break, parent, false),
      )
      LAYOUT_ARTICLE_DETAIL_BLOCK_QUOTE -> ArticleContentHolder(
        binding = DataBindingUtil.inflate(inflater, R.layout.item_article_detail_quote, parent, false),
        contract = contract
      )
      LAYOUT_ARTICLE_DETAIL_IMAGE -> {
        ArticleImageViewHolder(
          binding = DataBindingUtil.inflate(inflater, R.layout.item_article_detail_image_with_caption, parent, false),
          contract = contract,
        )
      }
      LAYOUT_ARTICLE_DETAIL_VIDEO -> {
        ArticleVideoHolder(
          binding = DataBindingUtil.inflate(inflater, R.layout.item_article_detail_content_video, parent, false),
          listener = contentVideoListener
        )
      }
      LAYOUT_ARTICLE_UNKNOWN -> BaseViewHolder(
        binding = DataBindingUtil.inflate(inflater, R.layout.item_article_detail_unsupported, parent, false),
      )
      LAYOUT_ARTICLE_DETAIL_SOURCE -> BaseViewHolder(
        binding = DataBindingUtil.inflate(inflater, R.layout.item_article_detail_source, parent, false),
      )
      LAYOUT_ARTICLE_DETAIL_OPINION -> ArticleOpinionsHolder(
        binding = DataBindingUtil.inflate(inflater, R.layout.item_article_detail_opinion, parent, false),
        listener = contract,
      )
      LAYOUT_ARTICLE_DETAIL_CONTRIBUTION -> ArticleContributionHolder(
        binding = DataBindingUtil.inflate(inflater, R.layout.item_article_detail_contribution_disclaimer, parent, false),
      )
      LAYOUT_ARTICLE_USER_STATUS -> {
        ArticleAttitudeHolder(
          binding = DataBindingUtil.inflate(inflater, R.layout.item_article_detail_attitude, parent, false),
          contract = contract,
        )
      }
      LAYOUT_ARTICLE_TAG_LIST -> {
        AnthologyTagsViewHolder(
          binding = DataBindingUtil.inflate(inflater, R.layout.item_article_detail_tag_list, parent, false),
          contract = contract,
        )
      }
      LAYOUT_RELATE_SEARCH -> {
        SearchRecommendationViewHolder(
          binding = DataBindingUtil.inflate(inflater, R.layout.item_relate_search, parent, false),
          contract = contract,
        )
      }
      LAYOUT_AD_IMAGE_BANNER -> {
        AdViewHolder(
          adBinding = DataBindingUtil.inflate(inflater, R.layout.item_ad_banner_image, parent, false),
          contract = contract,
          enabled = false,
        )
      }
      LAYOUT_ARTICLE_DETAIL_RELATIVE_ARTICLE -> {
        ArticleEventHolder(
          binding = DataBindingUtil.inflate(inflater, R.layout.item_article_detail_relative, parent, false),
          contract = contract,
        )
      }
      LAYOUT_ARTICLE_COMMENT_REPLY -> {
        val binding = DataBindingUtil.inflate<ArticleInfoBinding>(inflater, R.layout.item_article_reply, parent, false)
        ReplyHolder(
          binding = binding, isFavorite = false, contract = contract
        )
      }
      LAYOUT_ARTICLE_COMMENT_HEADER -> {
        // Each header gets its own listener, but all of them write this adapter's commentSortType.
        // The list is rebuilt only when the type actually changes, which swaps between the hot and
        // time comment lists.
        val sortTypeListener = object : SortHeaderHolder.SortTypeListener {
          override fun onSortTypeChanged(type: Comment.SortType) {
            val last = commentSortType
            commentSortType = type
            if (last != commentSortType) {
              refreshItems()
            }
          }
        }
        SortHeaderHolder(
          binding = DataBindingUtil.inflate(inflater, R.layout.item_article_detail_comment_header, parent, false),
          tabSelectedListener = sortTypeListener,
        )
      }
      LAYOUT_ARTICLE_COMMENT_SPACER -> {
        BaseViewHolder(
          binding = DataBindingUtil.inflate(inflater, R.layout.item_article_detail_comment_empty_holder, parent, false),
        )
      }
      else -> throw NotImplementedError()
    }
  }

  override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
    super.onViewAttachedToWindow(holder)
    if (holder is ArticleAttitudeHolder) {
      // restoreState runs before the animation check each time the holder is reattached.
      holder.restoreState()
      // Reaching the end of the article marks it read, which brings up the attitude choices.
      holder.playReadAnimationIfNeeded()
    }
  }

  override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
    super.onViewDetachedFromWindow(holder)
    // Inline content video holders are told when they scroll off screen.
    if (holder is ArticleVideoHolder) {
      holder.onHolderDetached()
    }
  }

  /**
   * Every data change ends here. The list is always rebuilt in full, and the differ works out the
   * row changes.
   */
  private fun refreshItems() {
    differ.submitList(buildDisplayItems())
  }

  /**
   * Rebuilds from the current data without changing any of it.
   */
  fun refresh() {
    refreshItems()
  }

  override fun getItemCount(): Int {
    return differ.currentList.size
  }

  /**
   * These are view-type ids shared by getItemViewType and onCreateViewHolder, so each must be
   * distinct. LAYOUT_ARTICLE_UNKNOWN uses Int.MAX_VALUE so it can't clash with the others.
   */
  companion object {
    const val LAYOUT_ARTICLE_DETAIL_INFO = 0
    const val LAYOUT_ARTICLE_DETAIL_VIDEO_MAIN = 1
    const val LAYOUT_RELATE_SEARCH = 9
    const val LAYOUT_ARTICLE_DETAIL_TEXT = 10
    const val LAYOUT_ARTICLE_DETAIL_IMAGE = 11
    const val LAYOUT_ARTICLE_DETAIL_BLOCK_QUOTE = 12
    const val LAYOUT_ARTICLE_DETAIL_THEMATIC_BREAK = 13
    const val LAYOUT_ARTICLE_DETAIL_VIDEO = 14
    const val LAYOUT_ARTICLE_TAG_LIST = 100
    const val LAYOUT_ARTICLE_USER_STATUS = 101
    const val LAYOUT_ARTICLE_DETAIL_SOURCE = 102
    const val LAYOUT_ARTICLE_DETAIL_OPINION = 103
    const val LAYOUT_ARTICLE_DETAIL_RELATIVE_ARTICLE = 104
    const val LAYOUT_AD_IMAGE_BANNER = 105
    const val LAYOUT_ARTICLE_DETAIL_CONTRIBUTION = 106
    const val LAYOUT_ARTICLE_COMMENT_HEADER = 1000
    const val LAYOUT_ARTICLE_COMMENT_REPLY = 1001
    const val LAYOUT_ARTICLE_COMMENT_SPACER = 1002
    const val LAYOUT_ARTICLE_DETAIL_VIDEO_RECOMMEND = 10000
    const val LAYOUT_ARTICLE_UNKNOWN = Int.MAX_VALUE
  }

}
