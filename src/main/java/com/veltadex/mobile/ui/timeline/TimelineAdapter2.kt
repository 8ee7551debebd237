/*
 * Shows a RecyclerView timeline that mixes articles with extras placed by position (anthologies,
 * source cards, ads, votes, topics). It also adds a related-articles row under chosen articles, an
 * on-this-day header and a banner carousel at the top. Each public setter stores its input in the
 * adapter's fields, rebuilds the whole list through toItems and buildItems, and submits the result
 * to differ; dismissing an article ad does the same. createItemHolder maps each view-type constant
 * to a layout and a holder, and onBindViewHolder reads the item back from differ's current list by
 * position. DiffCallback matches rows by type and id and passes changed articles and votes to the
 * payload bind, which refreshes a holder without a full rebind. The source-card pager page and
 * detail-vote selections are saved on detach and reapplied on bind.
 */
package com.veltadex.mobile.ui.timeline

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.ImageViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.binding.ArticleCardBinding
import com.veltadex.mobile.databinding.ItemTimelineVoteBinding
import com.veltadex.mobile.databinding.ItemTimelineVoteDebateBinding
import app.binding.ItemActionBinding
import com.veltadex.mobile.databinding.ItemAdBannerImageBinding
import com.veltadex.mobile.databinding.ItemTimelineArticleRelateRecommendBinding
import com.veltadex.mobile.databinding.ItemTimelineArticleAdBinding
import com.veltadex.mobile.databinding.ItemTimelineVoteThumbnailBinding
import com.veltadex.mobile.databinding.ItemTimelineArticleAdThumbnailBinding
import app.binding.SwipeItemBinding
import com.veltadex.mobile.databinding.ItemTimelineBannerBinding
import com.veltadex.mobile.databinding.ItemTimelineSourceCardBinding
import com.veltadex.mobile.databinding.ItemTimelineAnthologyBinding
import app.binding.VideoCardBinding
import app.debate.DebateVoteHolder
import app.model.Article
import app.model.BannerItem
import app.model.ContributeType
import app.model.DailySignIn
import app.model.DisplayType
import app.model.TimelineAnthology
import app.model.TimelineArticleAd
import app.model.TimelineBannerImageAd
import app.model.TimelineEntry
import app.model.TimelineOnThisDay
import app.model.TimelineRefreshItem
import app.model.TimelineSourceCard
import app.model.TimelineTopic
import app.model.TimelineVote
import app.model.Topic
import app.model.Vote
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.ad.AdViewHolder
import com.veltadex.mobile.ui.anthology.AnthologyArticlesViewHolder
import com.veltadex.mobile.ui.base.BaseAdapter
import com.veltadex.mobile.ui.base.BaseViewHolder
import com.veltadex.mobile.ui.base.ListItem
import com.veltadex.mobile.ui.base.getColor as getColorCompat
import com.veltadex.mobile.ui.topic.TopicVoteViewHolder
import java.time.LocalDate
import java.time.LocalDateTime

/**
 * Keeps the raw inputs in mutable fields. Every displayed list is rebuilt from them, so changing a
 * field without one of the submit paths below leaves the screen stale.
 */
class TimelineAdapter2(private val contract: TimelineActions) : BaseAdapter() {

    /**
     * Articles from the last setArticles call, in display order; countNewArticles compares against
     * its first entry.
     */
    private val articles = mutableListOf<Article>()
    /**
     * Extra entries from setInsertions or updateRefresh. Each carries its own position, counted in
     * articles only.
     */
    private val insertions = mutableListOf<TimelineEntry>()
    /**
     * When set, buildItems adds an on-this-day header at the top; it is bound together with
     * thisDayStatus.
     */
    private var thisDay: TimelineOnThisDay? = null
    private var thisDayStatus: DailySignIn? = null
    /**
     * Replaced as a whole by updateRefresh; when non-empty it becomes a single banner row at index
     * 0.
     */
    private val banners = mutableListOf<BannerItem>()
    /**
     * Pager page saved from a detaching source card and passed back into bindData, so a recycled
     * card reopens on the same page. One value is shared by all source cards.
     */
    private var bannerPosition: Int = 0
    /**
     * Maps a parent article id to the articles shown in a recommendation row directly below that
     * article.
     */
    private val groupedArticles = mutableMapOf<Int, List<Article>>()
    /**
     * Ids of ads the user dismissed; toPositionedItem drops matching banner-image and article ads
     * on every rebuild. Nothing in this class removes ids, so a dismissed ad stays hidden for the
     * adapter's lifetime even if updateRefresh sends it again.
     */
    private val dismissedIds = mutableSetOf<Int>()
    /**
     * Written when a detail vote holder detaches and read back when that vote is bound again.
     */
    private val voteStates = mutableMapOf<Int, List<String>>() // vote.id -> selected choice texts

    /**
     * Marker for timeline rows. Each row reports a view type through type() and an id that
     * DiffCallback pairs with that type.
     */
    interface TimelineItem : ListItem
    /**
     * The type is the value from spanSize, which is also one of the article view types 1 to 3.
     */
    data class ArticleViewItem(private val type: Int, val article: Article) : TimelineItem {
        override val id: Int get() = article.id
        override fun type(): Int = type
    }

    data class AnthologyViewItem(private val type: Int, val anthology: TimelineAnthology) :
        TimelineItem {
        override val id: Int get() = anthology.id
        override fun type(): Int = type
    }

    data class VoteViewItem(private val type: Int, val vote: Vote) : TimelineItem {
        override val id: Int get() = vote.id
        override fun type(): Int = type
    }

    data class TopicViewItem(private val type: Int, val topic: Topic) : TimelineItem {
        override val id: Int get() = topic.id
        override fun type(): Int = type
    }

    /**
     * The id is the view type itself. buildItems adds at most one banner row, so DiffUtil keeps
     * matching that row across rebuilds.
     */
    private data class BannerViewItem(private val type: Int, val banners: List<BannerItem>) : TimelineItem {
        override val id: Int get() = type
        override fun type(): Int = type
    }

    private data class SourceCardViewItem(private val type: Int, val sourceCard: TimelineSourceCard) :
        TimelineItem {
        override val id: Int get() = sourceCard.id
        override fun type(): Int = type
    }

    private data class BannerImageAdViewItem(private val type: Int, val ad: TimelineBannerImageAd) :
        TimelineItem {
        override val id: Int get() = ad.id
        override fun type(): Int = type
    }

    private data class ArticleAdViewItem(private val type: Int, val ad: TimelineArticleAd) :
        TimelineItem {
        override val id: Int get() = ad.id
        override fun type(): Int = type
    }

    /**
     * The id is the parent article's id, so the row stays matched across rebuilds while it hangs
     * under the same parent.
     */
    private data class RecommendArticleViewItem(private val type: Int, val parentId: Int, val articleList: List<Article>) :
        TimelineItem {
        override val id: Int get() = parentId
        override fun type(): Int = type
    }

    /**
     * Like the banner row, this uses its type as id because buildItems adds at most one such
     * header.
     */
    private data class OnThisDayViewItem(
        private val type: Int,
        val dateTime: LocalDateTime,
        val onThisDay: TimelineOnThisDay,
        val status: DailySignIn?,
    ) : TimelineItem {
        override val id: Int get() = type
        override fun type(): Int = type
    }

    /**
     * Produces one ArticleViewItem per article in input order, with the view type chosen by
     * spanSize. An empty list returns early with an empty result.
     */
    private fun toItems(list: List<Article>): List<TimelineItem> {
        if (list.isEmpty()) {
            return emptyList()
        }
        var lastDate = LocalDate.now()
        return list.fold(mutableListOf<TimelineItem>()) { result, article ->
            if (article.dateTime.toLocalDate() != lastDate) {
                lastDate = article.dateTime.toLocalDate()
            }
            result.apply { add(ArticleViewItem(spanSize(article), article)) }
        }
    }

    // Build final list: articles + insertions at proper positions
    private fun buildItems(
        articlesList: List<TimelineItem>,
        insertionList: List<TimelineEntry>,
    ): List<TimelineItem> {
        // A mutable copy receives all inserts; the article rows are never removed, only
        // surrounded.
        val result = articlesList.toMutableList()
        // Group standalone entries by position (deduplicate vote naive)
        val positioned = insertionList.mapNotNull { entry -> toPositionedItem(entry) }
        // groupBy keeps entries with the same position together, so several extras at one position
        // are inserted as one block in their list order.
        val grouped = positioned.groupBy { it.first }
        // Only the first VoteViewItem met while walking the groups is kept; every later vote, at
        // any position, is dropped.
        var insertedVote = false
        grouped.forEach { (position, pairs) ->
            val items = pairs.mapNotNull { p ->
                val item = p.second
                if (item is VoteViewItem) {
                    if (!insertedVote) {
                        insertedVote = true
                        item
                    } else null
                } else item
            }
            when {
                // Position 0 puts the block before every article. The header rows added below
                // still end up above it.
                position == 0 -> result.addAll(0, items)
                else -> {
                    // Position counts only articles, not dividers
                    var articleCount = 0
                    // Finds the first index reached after counting `position` article rows; rows
                    // inserted earlier are not counted. Example: position 2 over [A, A, A] counts
                    // A at 0 and 1, so it returns index 2 and the block lands after the second
                    // article. Position 3 over three articles never matches, because no row
                    // follows the last article. It returns -1, so the block is skipped; the same
                    // happens for any position above 0 when there are no articles.
                    val insertIdx = result.indexOfFirst { item ->
                        if (articleCount == position) true
                        else {
                            if (item is ArticleViewItem) articleCount++
                            false
                        }
                    }
                    if (insertIdx != -1) result.addAll(insertIdx, items)
                }
            }
        }
        // Runs after the positioned inserts so each recommendation row sits right under its parent
        // article. Groups whose parent is not in the list add nothing.
        groupedArticles.forEach { (parentId, articles) ->
            insertRecommendAfter(result, parentId, articles)
        }
        // Both headers are added at index 0, on-this-day first and banner second, so the banner
        // ends up on top with on-this-day under it.
        thisDay?.let { day ->
            result.add(0, OnThisDayViewItem(TIMELINE_DATE_DIVIDER, day.date.atStartOfDay() ?: LocalDateTime.now(), day, thisDayStatus))
        }
        if (banners.isNotEmpty()) {
            result.add(0, BannerViewItem(TIMELINE_BANNER, banners.toList()))
        }
        return result.toList()
    }

    /**
     * Puts the recommendation row immediately after the first article row whose id equals
     * parentId. It does nothing when parentId is null or no such row exists.
     */
    private fun insertRecommendAfter(result: MutableList<TimelineItem>, parentId: Int?, articles: List<Article>) {
        val idx = result.indexOfFirst {
            it is ArticleViewItem && parentId != null && it.article.id == parentId
        }
        if (idx == -1 || parentId == null) return
        result.add(idx + 1, RecommendArticleViewItem(TIMELINE_ARTICLE_RECOMMEND, parentId, articles.toList()))
    }

    /**
     * Turns an entry into a (position, row) pair. Dismissed ads and entry types not listed here
     * give null and are left out of the timeline.
     */
    private fun toPositionedItem(entry: TimelineEntry): Pair<Int, TimelineItem>? = when (entry) {
        is TimelineAnthology -> entry.position to AnthologyViewItem(TIMELINE_ANTHOLOGY, entry)
        is TimelineSourceCard -> entry.position to SourceCardViewItem(TIMELINE_SOURCE_CARD, entry)
        is TimelineBannerImageAd -> {
            if (entry.id in dismissedIds) null
            else entry.position to BannerImageAdViewItem(TIMELINE_BANNER_AD_IMAGE, entry)
        }
        is TimelineArticleAd -> {
            if (entry.id in dismissedIds) null
            else {
                // The ad row's layout follows the wrapped article's style: HeaderImage uses 14,
                // every other style uses 15.
                val type = if (entry.article.timelineStyle == DisplayType.HeaderImage) TIMELINE_AD_HEADER_IMAGE else TIMELINE_AD_THUMBNAIL
                entry.position to ArticleAdViewItem(type, entry)
            }
        }
        is TimelineVote -> entry.position to VoteViewItem(when {
            entry.vote.choices.size == 2 -> TIMELINE_VOTE_DEBATE
            entry.displayType == DisplayType.Detail -> TIMELINE_VOTE_DETAIL
            else -> TIMELINE_VOTE_THUMBNAIL
        }, entry.vote)
        is TimelineTopic -> entry.position to TopicViewItem(TIMELINE_TOPIC_VOTE, entry.topic)
        else -> null
    }

    /**
     * Returns 3 for a video unless it uses the Thumbnail style, then 2 for HeaderImage and 1
     * otherwise. A video in Thumbnail style therefore gets 1. These values match the article
     * view-type constants, and ArticleViewItem uses them as its type.
     */
    private fun spanSize(article: Article): Int {
        if (article.type == ContributeType.Video && article.timelineStyle != DisplayType.Thumbnail) {
            return 3
        }
        return when (article.timelineStyle) {
            DisplayType.HeaderImage -> 2
            else -> 1
        }
    }

    /**
     * Builds the layout and holder for a view type. onBindViewHolder later casts to the holder
     * chosen here, so each case must stay in step with the matching case there. An unknown type
     * throws.
     */
    override fun createItemHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TIMELINE_DATE_DIVIDER -> {
                val binding =
                    DataBindingUtil.inflate<ItemActionBinding>(
                        layoutInflater,
                        R.layout.item_timeline_date_divider,
                        parent,
                        false
                    )
                OnThisDayViewHolder(binding, contract)
            }
            TIMELINE_BANNER -> {
                val binding =
                    DataBindingUtil.inflate<ItemTimelineBannerBinding>(
                        layoutInflater,
                        R.layout.item_timeline_banner,
                        parent,
                        false
                    )
                BannerViewHolder(binding, contract)
            }
            TIMELINE_SOURCE_CARD -> {
                val binding =
                    DataBindingUtil.inflate<ItemTimelineSourceCardBinding>(
                        layoutInflater,
                        R.layout.item_timeline_source_card,
                        parent,
                        false
                    )
                TimelineSourceViewHolder(binding, contract)
            }
            TIMELINE_ANTHOLOGY -> {
                val binding =
                    DataBindingUtil.inflate<ItemTimelineAnthologyBinding>(
                        layoutInflater,
                        R.layout.item_timeline_anthology,
                        parent,
                        false
                    )
                // The anthology layout receives the contract through its binding before the holder
                // wraps it.
                binding.timelineItem = contract
                AnthologyArticlesViewHolder(binding)
            }
            // All three article types share a swipe-menu wrapper. The card layout is inflated
            // against swipeParent without being attached, and the holder receives both bindings.
            TIMELINE_ARTICLE_WITH_THUMBNAIL, TIMELINE_ARTICLE_WITH_HEADER_IMAGE, TIMELINE_ARTICLE_WITH_VIDEO -> {
                val swipeBinding =
                    DataBindingUtil.inflate<SwipeItemBinding>(
                        layoutInflater,
                        R.layout.layout_swipe_menu_view_holder,
                        parent,
                        false
                    )
                val contentBinding = when (viewType) {
                    TIMELINE_ARTICLE_WITH_THUMBNAIL -> DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.item_article_with_thumbnail, swipeBinding.swipeParent, false)
                    TIMELINE_ARTICLE_WITH_HEADER_IMAGE -> DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.item_article_with_header_image, swipeBinding.swipeParent, false)
                    TIMELINE_ARTICLE_WITH_VIDEO -> DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.item_timeline_article_video, swipeBinding.swipeParent, false)
                    else -> null
                }
                // Binding variable 54 of the article card layouts
                contentBinding?.setVariable(54, true)
                // The video card's binding is cast to VideoCardBinding, so
                // item_timeline_article_video must produce that binding class. onBindViewHolder
                // also casts this holder to ArticleCollectHolder, so the two holder types must
                // stay compatible.
                if (viewType == TIMELINE_ARTICLE_WITH_VIDEO) {
                    TimelinePlayerViewHolder(swipeBinding, contentBinding as VideoCardBinding, contract, true)
                } else {
                    // contentBinding is non-null here, because the null branch above is only
                    // reached for view types outside this case.
                    ArticleCollectHolder(swipeBinding, contentBinding!!, contract, true)
                }
            }
            TIMELINE_VOTE_DETAIL -> {
                val binding =
                    DataBindingUtil.inflate<ItemTimelineVoteBinding>(
                        layoutInflater,
                        R.layout.item_timeline_vote,
                        parent,
                        false
                    )
                VoteViewHolder2(binding, contract)
            }
            TIMELINE_VOTE_THUMBNAIL -> {
                val binding =
                    DataBindingUtil.inflate<ItemTimelineVoteThumbnailBinding>(
                        layoutInflater,
                        R.layout.item_timeline_vote_thumbnail,
                        parent,
                        false
                    )
                VoteViewHolder(binding, contract)
            }
            TIMELINE_VOTE_DEBATE -> {
                val binding =
                    DataBindingUtil.inflate<ItemTimelineVoteDebateBinding>(
                        layoutInflater,
                        R.layout.item_timeline_vote_debate,
                        parent,
                        false
                    )
                DebateVoteHolder(binding, contract)
            }
            TIMELINE_BANNER_AD_IMAGE -> {
                val binding =
                    DataBindingUtil.inflate<ItemAdBannerImageBinding>(
                        layoutInflater,
                        R.layout.item_ad_banner_image,
                        parent,
                        false
                    )
                AdViewHolder(binding, contract)
            }
            TIMELINE_AD_HEADER_IMAGE -> {
                val binding =
                    DataBindingUtil.inflate<ItemTimelineArticleAdBinding>(
                        layoutInflater,
                        R.layout.item_timeline_article_ad,
                        parent,
                        false
                    )
                // Both article-ad layouts use a plain BaseViewHolder. The ad and the dismiss click
                // are set in onBindViewHolder.
                binding.contract = contract
                BaseViewHolder(binding)
            }
            TIMELINE_AD_THUMBNAIL -> {
                val binding =
                    DataBindingUtil.inflate<ItemTimelineArticleAdThumbnailBinding>(
                        layoutInflater,
                        R.layout.item_timeline_article_ad_thumbnail,
                        parent,
                        false
                    )
                binding.contract = contract
                BaseViewHolder(binding)
            }
            TIMELINE_ARTICLE_RECOMMEND -> {
                val binding =
                    DataBindingUtil.inflate<ItemTimelineArticleRelateRecommendBinding>(
                        layoutInflater,
                        R.layout.item_timeline_article_relate_recommend,
                        parent,
                        false
                    )
                // The recommendation holder receives its article list later, through bindArticles.
                RelativeArticlesViewHolder(binding, contract)
            }
            TIMELINE_TOPIC_VOTE -> {
                val binding =
                    DataBindingUtil.inflate<ArticleCardBinding>(
                        layoutInflater,
                        R.layout.item_timeline_topic,
                        parent,
                        false
                    )
                // The topic holder is built without the contract.
                TopicVoteViewHolder(binding)
            }
            else -> throw NotImplementedError("Unhandled view type $viewType")
        }
    }

    /**
     * View-type ids; they must stay distinct. Values 1 to 3 must equal the results of spanSize,
     * because article rows use spanSize as their type.
     */
    companion object {
        private const val TIMELINE_DATE_DIVIDER = 0
        private const val TIMELINE_ARTICLE_WITH_THUMBNAIL = 1
        private const val TIMELINE_ARTICLE_WITH_HEADER_IMAGE = 2
        private const val TIMELINE_ARTICLE_WITH_VIDEO = 3
        private const val TIMELINE_ANTHOLOGY = 10
        private const val TIMELINE_BANNER = 11
        private const val TIMELINE_SOURCE_CARD = 12
        private const val TIMELINE_BANNER_AD_IMAGE = 13
        private const val TIMELINE_AD_HEADER_IMAGE = 14
        private const val TIMELINE_AD_THUMBNAIL = 15
        private const val TIMELINE_ARTICLE_RECOMMEND = 16
        private const val TIMELINE_VOTE_DETAIL = 17
        private const val TIMELINE_VOTE_THUMBNAIL = 18
        private const val TIMELINE_VOTE_DEBATE = 19
        private const val TIMELINE_TOPIC_VOTE = 20
    }

    /**
     * Replaces all insertions and rebuilds the list with the current articles.
     */
    fun setInsertions(insertionList: List<TimelineEntry>) {
        insertions.clear()
        insertions.addAll(insertionList)
        differ.submitList(buildItems(toItems(articles), insertions))
    }

    /** Returns the number of articles in [newArticles] that are newer than the current top article. */
    fun countNewArticles(newArticles: List<Article>): Int {
        // With no current articles, every incoming article counts as new.
        val topId = articles.firstOrNull()?.id ?: return newArticles.size
        // The index of the current top article in the new list equals the number of articles ahead
        // of it. Example: top id 7 and new ids [9, 8, 7, 6] give 2. When the top id is absent the
        // result is 0, not the list size.
        val idx = newArticles.indexOfFirst { it.id == topId }
        return if (idx == -1) 0 else idx
    }

    /**
     * Partial bind for changes DiffCallback reported as payloads. Only the first payload is used,
     * and it is an Article or a Vote.
     */
    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        val payload = payloads.firstOrNull()
        // Rebinds the article and recolours the recommendation label without a full rebind. The
        // colour rules match the full bind below: a first source that exists and is not third
        // party gets the recommend icon in the primary colour; otherwise the user-recommend icon
        // in the secondary colour. A read article keeps its icon but is tinted in the hint colour.
        if (payload is Article && holder is ArticleCollectHolder) {
            holder.bindArticle(payload)
            // Views missing from a layout give null and are skipped. Any exception while
            // recolouring is swallowed, so the partial bind still returns.
            try {
                val icon = holder.itemView.findViewById<android.widget.ImageView>(R.id.recommendIcon)
                val tag = holder.itemView.findViewById<android.widget.TextView>(R.id.recommendTag)
                if (icon != null && tag != null) {
                    val ctx = holder.itemView.context
                    val la = payload.sources.firstOrNull()
                    if (la != null && !la.isThirdParty) {
                        icon.setImageResource(R.drawable.ic_timeline_label_recommend)
                        val c = ctx.getColorCompat(R.color.colorPrimary)
                        ImageViewCompat.setImageTintList(icon, ColorStateList.valueOf(c))
                        tag.setTextColor(c)
                    } else {
                        icon.setImageResource(R.drawable.ic_timeline_label_user_recommend)
                        val c = ctx.getColorCompat(R.color.textSecondary)
                        ImageViewCompat.setImageTintList(icon, ColorStateList.valueOf(c))
                        tag.setTextColor(c)
                    }
                    if (payload.userStates.hasRead) {
                        val c = ctx.getColorCompat(R.color.textHint)
                        ImageViewCompat.setImageTintList(icon, ColorStateList.valueOf(c))
                        tag.setTextColor(c)
                    }
                }
            } catch (_: Exception) {}
            return
        }
        // Only detail vote holders refresh from a Vote payload. Debate and thumbnail vote holders
        // fall through to the superclass bind.
        if (payload is Vote && holder is VoteViewHolder2) {
            holder.refreshVote(payload)
            return
        }
        super.onBindViewHolder(holder, position, payloads)
    }

    /**
     * Full bind: for each view type it reads the row from differ's current list and casts the
     * holder created for that type in createItemHolder.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TIMELINE_BANNER_AD_IMAGE -> {
                val item = currentItems()[position] as BannerImageAdViewItem
                // The banner-image entry wraps the ad object that AdViewHolder binds. A holder of
                // another type is ignored.
                val ad = item.ad.ad
                val adHolder = holder as? AdViewHolder
                adHolder?.bind(ad)
            }
            TIMELINE_AD_HEADER_IMAGE, TIMELINE_AD_THUMBNAIL -> {
                val item = currentItems()[position] as ArticleAdViewItem
                val ad = item.ad
                val binding = holder.binding
                binding.setVariable(2, ad)
                // The listener is set again on every bind and captures the ad bound now. A click
                // records its id and rebuilds, so toPositionedItem drops the ad and DiffUtil
                // removes the row.
                holder.itemView.findViewById<View>(R.id.dismiss).setOnClickListener {
                    dismissedIds.add(ad.id)
                    differ.submitList(buildItems(toItems(articles), insertions))
                }
            }
            TIMELINE_ARTICLE_RECOMMEND -> {
                val recommendHolder = holder as RelativeArticlesViewHolder
                val item = currentItems()[position] as RecommendArticleViewItem
                recommendHolder.bindArticles(item.articleList)
            }
            TIMELINE_ARTICLE_WITH_THUMBNAIL, TIMELINE_ARTICLE_WITH_HEADER_IMAGE, TIMELINE_ARTICLE_WITH_VIDEO -> {
                val item = currentItems()[position] as ArticleViewItem
                val article = item.article
                val articleHolder = holder as ArticleCollectHolder
                articleHolder.bind(article)
                // Flushes the card binding now, so its values are applied before the label and
                // group views are adjusted by hand below.
                articleHolder.contentHolder.binding.executePendingBindings()
                // Show recommendation label if available
                try {
                    val icon = holder.itemView.findViewById<android.widget.ImageView>(R.id.recommendIcon)
                    val tag = holder.itemView.findViewById<android.widget.TextView>(R.id.recommendTag)
                    if (icon != null && tag != null) {
                        val ctx = holder.itemView.context
                        val la = article.sources.firstOrNull()
                        // Same colour rules as the payload bind above: the source decides icon and
                        // colour, and a read state overrides the tint with the hint colour.
                        view_label@ run {
                            if (la != null && !la.isThirdParty) {
                                icon.setImageResource(R.drawable.ic_timeline_label_recommend)
                                val c = ctx.getColorCompat(R.color.colorPrimary)
                                ImageViewCompat.setImageTintList(icon, ColorStateList.valueOf(c))
                                tag.setTextColor(c)
                            } else {
                                icon.setImageResource(R.drawable.ic_timeline_label_user_recommend)
                                val c = ctx.getColorCompat(R.color.textSecondary)
                                ImageViewCompat.setImageTintList(icon, ColorStateList.valueOf(c))
                                tag.setTextColor(c)
                            }
                            if (article.userStates.hasRead) {
                                val c = ctx.getColorCompat(R.color.textHint)
                                ImageViewCompat.setImageTintList(icon, ColorStateList.valueOf(c))
                                tag.setTextColor(c)
                            }
                        }
                    }
                } catch (_: Exception) {}
                // Hide the comment group and show the collect group on the timeline
                try {
                    // A layout without these groups gives null here. The resulting exception is
                    // caught, so binding continues with the groups left as inflated.
                    val commentGroup = holder.itemView.findViewById<androidx.constraintlayout.widget.Group>(R.id.commentGroup)
                    val collectGroup = holder.itemView.findViewById<androidx.constraintlayout.widget.Group>(R.id.collectGroup)
                    commentGroup.visibility = View.GONE
                    collectGroup.visibility = View.VISIBLE
                } catch (_: Exception) {}
            }
            TIMELINE_VOTE_DETAIL -> {
                val voteHolder = holder as VoteViewHolder2
                val item = currentItems()[position] as VoteViewItem
                voteHolder.bindVote(item.vote)
                // Reapplies choices saved when this vote's holder last detached. Votes with no
                // saved entry show only what bindVote sets.
                if (voteStates.containsKey(item.vote.id)) {
                    voteHolder.restoreSelections(voteStates[item.vote.id])
                }
            }
            TIMELINE_VOTE_DEBATE -> {
                val voteHolder = holder as DebateVoteHolder
                val item = currentItems()[position] as VoteViewItem
                voteHolder.bind(item.vote)
            }
            TIMELINE_VOTE_THUMBNAIL -> {
                val voteHolder = holder as VoteViewHolder
                val item = currentItems()[position] as VoteViewItem
                voteHolder.bindVote(item.vote)
            }
            TIMELINE_TOPIC_VOTE -> {
                val topicHolder = holder as TopicVoteViewHolder
                // Reads the same list as currentItems, through the public accessor.
                val item = getItemAt(position) as TopicViewItem
                topicHolder.bind(item.topic)
            }
            TIMELINE_ANTHOLOGY -> {
                val anthologyHolder = holder as? AnthologyArticlesViewHolder
                if (anthologyHolder != null) {
                    val item = currentItems()[position] as AnthologyViewItem
                    anthologyHolder.bind(item.anthology)
                }
            }
            TIMELINE_BANNER -> {
                val bannerHolder = holder as? BannerViewHolder
                if (bannerHolder != null) {
                    val item = currentItems()[position] as BannerViewItem
                    bannerHolder.bindBanners(item.banners)
                }
            }
            TIMELINE_SOURCE_CARD -> {
                val bannerHolder = holder as? TimelineSourceViewHolder
                if (bannerHolder != null) {
                    val item = currentItems()[position] as SourceCardViewItem
                    // Passes the shared saved pager page, so every source card opens on the page
                    // last saved from any source card.
                    bannerHolder.bindData(item.sourceCard, bannerPosition)
                }
            }
            TIMELINE_DATE_DIVIDER -> {
                val onThisDayHolder = holder as? OnThisDayViewHolder
                if (onThisDayHolder != null) {
                    val item = currentItems()[position] as OnThisDayViewItem
                    onThisDayHolder.bindData(item.onThisDay, item.status)
                }
            }
        }
        // Flushes pending bindings for every holder type, including the ones not handled above.
        holder.binding.executePendingBindings()
    }

    /**
     * For the listed types the divider is hidden first. It is shown only when the row one position
     * above exists and is not an article, recommendation row, article or banner ad, vote or topic.
     * Example: an article right under the on-this-day header shows its divider; an article under
     * another article does not; a row at position 0 never does. Every listed layout needs a view
     * with id divider.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        val divideViewType = listOf(
            TIMELINE_ARTICLE_WITH_THUMBNAIL,
            TIMELINE_ARTICLE_WITH_HEADER_IMAGE,
            TIMELINE_ARTICLE_WITH_VIDEO,
            TIMELINE_AD_THUMBNAIL,
            TIMELINE_AD_HEADER_IMAGE,
            TIMELINE_BANNER_AD_IMAGE,
            TIMELINE_VOTE_DETAIL,
            TIMELINE_VOTE_THUMBNAIL,
            TIMELINE_TOPIC_VOTE,
        )
        if (holder.itemViewType in divideViewType) {
            val divideView = holder.binding.root.findViewById<View>(R.id.divider)
            divideView.visibility = View.GONE
            // An unbound holder has position -1. That gives -2 here and falls into the null
            // branch, like the top row.
            val nextItemViewType = if (holder.bindingAdapterPosition - 1 < 0 || holder.bindingAdapterPosition - 1 >= itemCount) {
                null
            } else {
                currentItems()[holder.bindingAdapterPosition - 1]
            }
            val isNextArticle = nextItemViewType is ArticleViewItem || nextItemViewType is RecommendArticleViewItem
                    || nextItemViewType is ArticleAdViewItem || nextItemViewType is BannerImageAdViewItem
                    || nextItemViewType is VoteViewItem
            val isNextTopic = nextItemViewType is TopicViewItem
            if (nextItemViewType != null && !isNextArticle && !isNextTopic) {
                divideView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Swaps the vote into the first TimelineVote in insertions, whatever the vote's id. It does
     * nothing when there is none. copy keeps the entry's position and display type, and the
     * rebuild lets DiffCallback send the new Vote as a payload.
     */
    fun updateVote(vote: Vote) {
        val insertionIdx = insertions.indexOfFirst { it is TimelineVote }
        if (insertionIdx == -1) return
        val timelineVote = insertions[insertionIdx] as? TimelineVote ?: return
        insertions[insertionIdx] = timelineVote.copy(vote = vote)
        differ.submitList(buildItems(toItems(articles), insertions))
    }

    /**
     * Saves holder state only while the holder still maps to a row in the current list.
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val count = itemCount
        if (holder.bindingAdapterPosition in 0 until count) {
            if (holder is TimelineSourceViewHolder) {
                // Keeps the pager page so a later bind of any source card can restore it.
                bannerPosition = holder.binding.viewPager.currentItem
            }
            if (holder is VoteViewHolder2) {
                val item = currentItems()[holder.bindingAdapterPosition] as VoteViewItem
                val vote = item.vote
                // Selections are saved only when hasOtherToParticipate is false; otherwise any
                // earlier saved entry stays as it was.
                if (!vote.hasOtherToParticipate) {
                    voteStates[vote.id] = holder.getSelectedChoiceTexts()
                }
            }
        }
    }

    /**
     * Replaces the stored articles and rebuilds with the current insertions and recommendation
     * groups.
     */
    fun setArticles(list: List<Article>) {
        articles.clear()
        articles.addAll(list)
        differ.submitList(buildItems(toItems(list), insertions))
    }

    /**
     * Replaces every recommendation group; each group is attached under its parent article on the
     * rebuild.
     */
    fun setArticleGroups(data: Map<Int, List<Article>>) {
        groupedArticles.clear()
        groupedArticles.putAll(data)
        differ.submitList(buildItems(toItems(articles), insertions))
    }

    // ---- Refresh logic ----

    fun updateRefresh(refreshItem: TimelineRefreshItem) {
        // Replaces insertions, banners and on-this-day state together, then rebuilds once.
        // Dismissed ad ids, saved vote selections and the pager page are kept.
        insertions.clear()
        insertions.addAll(refreshItem.insertionList)
        banners.clear()
        banners.addAll(refreshItem.bannerList)
        thisDay = refreshItem.onThisDay
        thisDayStatus = refreshItem.signIn
        differ.submitList(buildItems(toItems(articles), insertions))
    }

    /**
     * Counts the rows in differ's current list, not the stored fields.
     */
    override fun getItemCount(): Int {
        return currentItems().size
    }

    override fun getItemViewType(position: Int): Int {
        return currentItems()[position].type()
    }

    /**
     * All position lookups go through this, so positions always refer to the list differ currently
     * holds.
     */
    private fun currentItems(): List<ListItem> {
        return differ.currentList
    }

    fun getItemAt(position: Int): ListItem {
        return currentItems()[position]
    }

    override fun createItemCallback(): DiffUtil.ItemCallback<ListItem> {
        return DiffCallback()
    }

    private class DiffCallback : DiffUtil.ItemCallback<ListItem>() {
        /**
         * Rows match only when both type and id are equal. An article whose style changes gets a
         * new type, so it shows up as a removal plus an insertion rather than a change.
         */
        override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean =
            oldItem.type() == newItem.type() && oldItem.id == newItem.id

        /**
         * Changed articles and votes carry their new model as the payload for the partial bind.
         * Every other row uses the default payload and gets a full rebind.
         */
        override fun getChangePayload(oldItem: ListItem, newItem: ListItem): Any? {
            if (oldItem is ArticleViewItem && newItem is ArticleViewItem) {
                return newItem.article
            }
            if (oldItem is VoteViewItem && newItem is VoteViewItem) {
                return newItem.vote
            }
            return super.getChangePayload(oldItem, newItem)
        }

        /**
         * Compares the rows with data-class equality, so any difference in the wrapped model
         * counts as changed content.
         */
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean =
            oldItem == newItem
    }
}
