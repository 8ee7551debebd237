/*
 * Feeds a RecyclerView timeline that mixes articles with inserted cards: anthologies, source
 * cards, image and article ads, votes, related-article blocks, an on-this-day header, a banner row
 * and a short-news guide. Each submit method or state change stores its input in adapter fields
 * and rebuilds the whole display list with parseListData and then applyTimelineInsertion. It hands
 * that list to an AsyncListDiffer, which diffs it against the shown list and sends the changes to
 * the RecyclerView. onCreateViewHolder and onBindViewHolder switch on the view type stored in each
 * row, casting the shared contract to the interface each holder needs. Dismissed ads, the source
 * card page and unfinished vote choices live in adapter fields, so they survive rebuilds and view
 * recycling.
 */
package com.veltadex.mobile.ui.timeline

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.veltadex.mobile.R
import com.veltadex.mobile.databinding.ItemAdBannerImageBinding
import com.veltadex.mobile.databinding.ItemTimelineAnthologyBinding
import com.veltadex.mobile.databinding.ItemTimelineArticleAdBinding
import com.veltadex.mobile.databinding.ItemTimelineArticleAdThumbnailBinding
import com.veltadex.mobile.databinding.ItemTimelineArticleRelateRecommendBinding
import com.veltadex.mobile.databinding.ItemTimelineBannerBinding
import com.veltadex.mobile.databinding.ItemTimelineDateDividerBinding
import com.veltadex.mobile.databinding.ItemTimelineSourceCardBinding
import com.veltadex.mobile.databinding.ItemTimelineVoteBinding
import com.veltadex.mobile.databinding.ItemTimelineVoteDebateBinding
import com.veltadex.mobile.databinding.ItemTimelineVoteThumbnailBinding
import app.binding.SwipeItemBinding
import com.veltadex.mobile.ui.ad.BannerImageAdViewHolder
import com.veltadex.mobile.ui.anthology.TimelineAnthologyViewHolder
import com.veltadex.mobile.ui.base.BindingHolder
import com.veltadex.mobile.ui.base.RecyclerViewItem
import com.veltadex.mobile.ui.model.AdContract
import com.veltadex.mobile.ui.model.Article
import com.veltadex.mobile.ui.model.ArticleContract
import com.veltadex.mobile.ui.model.ArticleType
import com.veltadex.mobile.ui.model.BannerItem
import com.veltadex.mobile.ui.model.TimelineAnthology
import com.veltadex.mobile.ui.model.TimelineArticleAd
import com.veltadex.mobile.ui.model.TimelineBannerImageAd
import com.veltadex.mobile.ui.model.TimelineInsertion
import com.veltadex.mobile.ui.model.TimelineOnThisDay
import com.veltadex.mobile.ui.model.TimelineRefreshItem
import com.veltadex.mobile.ui.model.TimelineSourceCard
import com.veltadex.mobile.ui.model.TimelineStyle
import com.veltadex.mobile.ui.model.TimelineVote
import com.veltadex.mobile.ui.model.Vote
import com.veltadex.mobile.ui.model.VoteContract
import com.veltadex.mobile.ui.vote.debate.TimelineVoteDebateViewHolder
import java.time.LocalDate
import java.time.LocalDateTime

/**
 * The contract is handed to every holder and is cast to ArticleContract,
 * TimelineAnthologyContract, VoteContract or AdContract when holders of those kinds are created,
 * so it must implement each interface whose view types can appear, or creation throws
 * ClassCastException.
 */
class TimelineAdapter(private val contract: TimelineContract) :
    RecyclerView.Adapter<BindingHolder>() {

    /**
     * Every assignment rebuilds the list, even if the value is unchanged; when true the rebuilt
     * list holds the guide row, and when false it lacks it, so the differ removes the row.
     */
    var showShortNewsGuide = false
        set(value) {
            field = value
            listDiffer.submitList(applyTimelineInsertion(parseListData(currentArticleList), currentInsertionList))
        }

    /**
     * Diffing runs on a background thread, so currentList reflects a submitted list only after the
     * differ commits it; all positional lookups in this adapter read currentList, never the source
     * fields.
     */
    private val listDiffer = AsyncListDiffer(
        this,
        object : DiffUtil.ItemCallback<HomeViewItem>() {
            // Rows match only when both view type and uniqueId agree, so an article and a vote
            // that share the numeric id 5 are never treated as the same row.
            override fun areItemsTheSame(
                oldItem: HomeViewItem,
                newItem: HomeViewItem
            ): Boolean {
                if (oldItem.type() != newItem.type()) {
                    return false
                }
                return oldItem.uniqueId() == newItem.uniqueId()
            }

            // Relies on data-class equality of the view items, which compares the stored type and
            // the wrapped models.
            override fun areContentsTheSame(
                oldItem: HomeViewItem,
                newItem: HomeViewItem
            ): Boolean {
                return oldItem == newItem
            }

            // Article and vote rows return the new model as payload so the three-argument
            // onBindViewHolder can update the holder in place instead of fully rebinding; other
            // pairs use the default.
            override fun getChangePayload(oldItem: HomeViewItem, newItem: HomeViewItem): Any? {
                return if (oldItem is ArticleViewItem && newItem is ArticleViewItem) {
                    newItem.article
                } else if (oldItem is VoteViewItem && newItem is VoteViewItem) {
                    newItem.vote
                } else super.getChangePayload(oldItem, newItem)
            }
        }
    )

    /**
     * Page index of the source card pager, captured in onViewRecycled and passed to every source
     * card bind, so a rebound card reopens on the last page seen.
     */
    private var lastSourceCardIndex = 0
    /**
     * Holds the article list last submitted; every rebuild derives its rows from it, and
     * getLatestNewItemsCount compares a fresh list against its first element.
     */
    val currentArticleList = mutableListOf<Article>()

    /**
     * Counts how many entries of list come before the article currently on top, which is the
     * number of newer articles when list is newest-first. Example: current top id 7 and list ids
     * [9, 8, 7, 6] give 2. If that id is missing from list the result is 0, and if nothing has
     * been submitted yet the whole list.size counts as new.
     */
    fun getLatestNewItemsCount(list: List<Article>): Int {
        return currentArticleList.firstOrNull()?.id?.let { id ->
            val index = list.indexOfFirst {
                it.id == id
            }
            if (index == -1) return 0
            return index
        } ?: list.size
    }

    /**
     * The list is copied into currentArticleList, so later changes to the caller's list do not
     * reach later rebuilds.
     */
    fun submitArticleList(list: List<Article>) {
        currentArticleList.run {
            clear()
            addAll(list)
        }
        listDiffer.submitList(applyTimelineInsertion(parseListData(list), currentInsertionList))
    }

    /**
     * Inserted cards from the latest refresh or insertion submit; each rebuild places them by
     * their position field.
     */
    private val currentInsertionList = mutableListOf<TimelineInsertion>()
    private val currentBannerList = mutableListOf<BannerItem>()
    /**
     * Source of the header row; a refresh carrying no on-this-day value clears it.
     */
    private var onThisDay: TimelineOnThisDay? = null
    /**
     * Replaces insertions, banners and the header together, then rebuilds on top of the current
     * articles; the article list itself is left unchanged.
     */
    fun submitTimelineList(refreshItem: TimelineRefreshItem) {
        currentInsertionList.run {
            clear()
            addAll(refreshItem.insertionList)
        }
        currentBannerList.run {
            clear()
            addAll(refreshItem.bannerList)
        }
        onThisDay = refreshItem.onThisDay

        val list = applyTimelineInsertion(parseListData(currentArticleList), currentInsertionList)
        listDiffer.submitList(list)
    }

    /**
     * Maps an article id to the articles shown in a related block right under that article; ids
     * absent from the current articles are ignored during rebuilds.
     */
    private var currentRecommendArticleMap = mutableMapOf<Int, List<Article>>()
    fun submitRecommendArticleMap(data: Map<Int, List<Article>>) {
        currentRecommendArticleMap.run {
            clear()
            putAll(data)
        }
        listDiffer.submitList(applyTimelineInsertion(parseListData(currentArticleList), currentInsertionList))
    }

    /**
     * Replaces only the inserted cards; banners, header and related blocks from earlier submits
     * stay.
     */
    fun submitTimelineInsertionList(insertionList: List<TimelineInsertion>) {
        currentInsertionList.run {
            clear()
            addAll(insertionList)
        }
        listDiffer.submitList(applyTimelineInsertion(parseListData(currentArticleList), currentInsertionList))
    }

    /**
     * Only the first TimelineVote among the insertions is updated, matching
     * applyTimelineInsertion, which shows at most one vote; with no vote inserted the call does
     * nothing.
     */
    fun onTimelineVoteChanged(vote: Vote) {
        val index = currentInsertionList.indexOfFirst {
            it is TimelineVote
        }
        if (index == -1) return
        val item = currentInsertionList[index]
        if (item is TimelineVote) {
            // The entry is replaced by a copy, so the next rebuild yields a VoteViewItem unequal
            // to the shown one and the differ sends a change with the new vote as payload.
            currentInsertionList[index] = item.copy(vote = vote)
            listDiffer.submitList(
                applyTimelineInsertion(
                    parseListData(currentArticleList),
                    currentInsertionList
                )
            )
        }
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the committed list.
     */
    fun getViewItem(position: Int): HomeViewItem = listDiffer.currentList[position]

    /**
     * Maps each article, in order, to an ArticleViewItem whose view type comes from the article's
     * type and timeline style; an empty list gives an empty result.
     */
    private fun parseListData(list: List<Article>): List<HomeViewItem> {
        if (list.isEmpty()) return listOf()

        val result = mutableListOf<HomeViewItem>()
        var date: LocalDate = LocalDate.now()
        list.forEach { article ->
            if (article.dateTime.toLocalDate() != date) {
                date = article.dateTime.toLocalDate()
            }
            result += ArticleViewItem(
                getItemViewType(article),
                article
            )
        }
        return result
    }

    /**
     * Builds the row order in fixed steps: inserted cards by article count, related blocks after
     * their articles, the header and banner row at the top, and last the guide. Because header and
     * banner are added at index 0 after the cards, a card with position 0 ends up below them, and
     * the banner, added last, sits above the header.
     */
    private fun applyTimelineInsertion(
        list: List<HomeViewItem>,
        insertionList: List<TimelineInsertion>
    ): List<HomeViewItem> {
        val mutableList = list.toMutableList()
        var voteExist = false
        // Each card is placed against the list as already changed by earlier cards, so the order
        // of insertionList matters.
        insertionList.forEach { item ->
            val pair = getInsertionItemAndInfo(item)
            if (pair != null) {
                val position = pair.first
                val viewItem =
                    if (pair.second is VoteViewItem) {
                        if (voteExist) return@forEach
                        else pair.second to true
                    }
                    else pair.second to false
                // Position 0 puts the card first, before any article.
                if (position == 0) mutableList.add(0, viewItem.first)
                else {
                    // insert before the item that follows `position` articles
                    var articleCount = 0
                    var tempPosition = -1
                    // Finds the first index at which position articles have been passed;
                    // non-article rows are not counted. Example: rows [A, B, C] with position 2
                    // stop at index 2, so the card goes between B and C. A second card with the
                    // same position lands at that same index, above the first.
                    for (index in mutableList.indices) {
                        if (articleCount == position) {
                            tempPosition = index
                            break
                        }
                        if (mutableList[index] is ArticleViewItem) articleCount++
                    }
                    // When position is negative or not below the article count, no index matches
                    // and the card is dropped. Example: position 3 with articles [A, B, C] reaches
                    // count 3 only after the last index, so nothing is added.
                    if (tempPosition != -1) mutableList.add(tempPosition, viewItem.first)
                }
                if (viewItem.second) voteExist = true
            }
        }

        // Each related block goes directly after the article with the matching id and holds its
        // own copy of the article list.
        currentRecommendArticleMap.forEach {
            val index = mutableList.indexOfFirst { item ->
                item is ArticleViewItem && item.article.id == it.key
            }
            if (index != -1) mutableList.add(
                index + 1, RecommendArticleViewItem(
                    ITEM_ARTICLE_RECOMMEND,
                    it.key,
                    it.value.toList()
                )
            )
        }

        // Added at index 0, so the header sits above everything placed so far.
        onThisDay?.let {
            val dateTime = it.date.atStartOfDay() ?: LocalDateTime.now()
            mutableList.add(0, OnThisDayViewItem(ITEM_ON_THIS_DAY, dateTime, it))
        }

        // Added at index 0 after the header, so the banner row is the very first row when present;
        // the copy keeps the shown item unaffected when currentBannerList is later cleared and
        // refilled.
        if (currentBannerList.isNotEmpty()) {
            val list = currentBannerList.toList()
            mutableList.add(0, BannerViewItem(ITEM_BANNER, list))
        }

        // The guide goes between the first two adjacent article rows at or after index 21 of the
        // final list, counting header, banner and cards. Example: if rows 20 and 21 are both
        // articles the guide becomes row 21; if row 21 is a vote, scanning moves on to later
        // pairs. At most one guide is added, and none if no such pair exists.
        if (showShortNewsGuide && mutableList.size > 21) {
            for (i in 21 until mutableList.size) {
                val firstItem = mutableList[i - 1]
                val secondItem = mutableList[i]
                if (firstItem is ArticleViewItem && secondItem is ArticleViewItem) {
                    mutableList.add(i, GuideViewItem(R.string.timeline_short_news_guide))
                    break
                }
            }
        }

        return mutableList.toList()
    }

    /**
     * Wraps one insertion in its view item together with its target article count; a dismissed ad
     * or an insertion kind not listed here returns null and is skipped. Article ads use the
     * header-image layout only for HeaderImage articles. Votes with exactly two choices use the
     * debate layout; otherwise Detail display uses the full layout and anything else the thumbnail
     * one. Example: three choices with Detail give ITEM_VOTE.
     */
    private fun getInsertionItemAndInfo(item: TimelineInsertion): Pair<Int, HomeViewItem>? {
        var pair: Pair<Int, HomeViewItem>? = null
        when (item) {
            is TimelineAnthology -> {
                pair = Pair(
                    item.position,
                    AnthologyViewItem(
                        ITEM_ANTHOLOGY,
                        item
                    )
                )
            }
            is TimelineSourceCard -> {
                pair = Pair(
                    item.position,
                    SourceCardViewItem(
                        ITEM_SOURCE_CARD,
                        item
                    )
                )
            }
            is TimelineBannerImageAd -> {
                if (hideAdIds.contains(item.id)) return null
                pair = Pair(
                    item.position,
                    BannerImageAdViewItem(
                        ITEM_IMAGE_AD,
                        item
                    )
                )
            }
            is TimelineArticleAd -> {
                if (hideAdIds.contains(item.id)) return null
                pair = Pair(
                    item.position,
                    ArticleAdViewItem(
                        if (item.article.timelineStyle == TimelineStyle.HeaderImage) ITEM_ARTICLE_AD else ITEM_ARTICLE_AD_THUMBNAIL,
                        item
                    )
                )
            }
            is TimelineVote -> pair = Pair(
                item.position,
                VoteViewItem(
                    if (item.vote.choices.size == 2) ITEM_VOTE_DEBATE else {
                        if (item.displayType == TimelineStyle.Detail) ITEM_VOTE
                        else ITEM_VOTE_THUMBNAIL
                    },
                    item.vote
                )
            )
        }
        return pair
    }

    /**
     * Ids of ads closed with their dismiss button; checked on every rebuild and not cleared
     * anywhere in this adapter, so a dismissed ad stays hidden while the adapter lives.
     */
    private var hideAdIds = mutableSetOf<Int>()
    /**
     * Choices made in a not-yet-voted ITEM_VOTE card, keyed by vote id; saved when its holder is
     * recycled and restored on a later full bind.
     */
    private var pendingVoteSelections = mutableMapOf<Int, List<String>>()

    /**
     * Article types wrap their layout in a swipe-menu container: the article layout is inflated
     * against swipeParent without being attached, and both bindings go to the holder. An unknown
     * view type throws NotImplementedError, so every value returned by type() needs a branch here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ITEM_ON_THIS_DAY -> {
                val binding: ItemTimelineDateDividerBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_timeline_date_divider,
                    parent,
                    false
                )
                TimelineOnThisDayViewHolder(binding, contract)
            }
            ITEM_THUMBNAIL -> {
                val viewHolderBinding: SwipeItemBinding =
                    DataBindingUtil.inflate(
                        inflater, R.layout.layout_swipe_menu_view_holder, parent, false
                    )
                val itemViewBinding = DataBindingUtil.inflate<ViewDataBinding?>(
                    inflater,
                    R.layout.item_article_with_thumbnail,
                    viewHolderBinding.swipeParent as ViewGroup?,
                    false
                )
                // data-binding variable id 45
                itemViewBinding?.setVariable(45, true)
                TimelineArticleWithSwipeMenuViewHolder(
                    viewHolderBinding,
                    itemViewBinding!!,
                    contract as ArticleContract,
                    true
                )
            }
            ITEM_HEADER_IMAGE -> {
                val viewHolderBinding: SwipeItemBinding =
                    DataBindingUtil.inflate(
                        inflater, R.layout.layout_swipe_menu_view_holder, parent, false
                    )
                val itemViewBinding = DataBindingUtil.inflate<ViewDataBinding?>(
                    inflater,
                    R.layout.item_article_with_header_image,
                    viewHolderBinding.swipeParent as ViewGroup?,
                    false
                )
                itemViewBinding?.setVariable(45, true)
                TimelineArticleWithSwipeMenuViewHolder(
                    viewHolderBinding,
                    itemViewBinding!!,
                    contract as ArticleContract,
                    true
                )
            }
            ITEM_VIDEO -> {
                val viewHolderBinding: SwipeItemBinding =
                    DataBindingUtil.inflate(
                        inflater, R.layout.layout_swipe_menu_view_holder, parent, false
                    )
                val itemViewBinding: ViewDataBinding? = DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_timeline_article_video,
                    viewHolderBinding.swipeParent as ViewGroup?,
                    false
                )
                itemViewBinding?.setVariable(45, true)
                TimelineArticleWithSwipeMenuViewHolder(
                    viewHolderBinding,
                    itemViewBinding!!,
                    contract as ArticleContract,
                    true
                )
            }
            // A plain BindingHolder; text and click handling are set in onBindViewHolder.
            ITEM_GUIDE -> {
                val binding: ViewDataBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_timeline_guide,
                    parent,
                    false
                )
                BindingHolder(binding)
            }
            ITEM_ANTHOLOGY -> {
                val binding = DataBindingUtil.inflate<ItemTimelineAnthologyBinding>(
                    inflater,
                    R.layout.item_timeline_anthology,
                    parent,
                    false
                )

                // The contract is set once at creation rather than on each bind, since the
                // adapter's contract never changes.
                binding.contract = contract as TimelineAnthologyContract

                TimelineAnthologyViewHolder(binding)
            }
            ITEM_BANNER -> {
                val binding: ItemTimelineBannerBinding =
                    DataBindingUtil.inflate(
                        inflater,
                        R.layout.item_timeline_banner,
                        parent,
                        false
                    )
                TimelineBannerViewHolder(binding, contract)
            }
            ITEM_SOURCE_CARD -> {
                val binding: ItemTimelineSourceCardBinding =
                    DataBindingUtil.inflate(
                        inflater,
                        R.layout.item_timeline_source_card,
                        parent,
                        false
                    )
                TimelineSourceViewHolder(binding, contract)
            }
            ITEM_VOTE -> {
                val binding = DataBindingUtil.inflate<ItemTimelineVoteBinding>(
                    inflater,
                    R.layout.item_timeline_vote,
                    parent,
                    false
                )
                TimelineVoteViewHolder(binding, contract as VoteContract)
            }
            ITEM_VOTE_THUMBNAIL -> {
                val binding = DataBindingUtil.inflate<ItemTimelineVoteThumbnailBinding>(
                    inflater,
                    R.layout.item_timeline_vote_thumbnail,
                    parent,
                    false
                )
                TimelineVoteThumbnailViewHolder(binding, contract as VoteContract)
            }
            ITEM_VOTE_DEBATE -> {
                val binding = DataBindingUtil.inflate<ItemTimelineVoteDebateBinding>(
                    inflater,
                    R.layout.item_timeline_vote_debate,
                    parent,
                    false
                )
                TimelineVoteDebateViewHolder(binding, contract as VoteContract)
            }
            ITEM_IMAGE_AD -> {
                val binding: ItemAdBannerImageBinding =
                    DataBindingUtil.inflate(
                        inflater,
                        R.layout.item_ad_banner_image,
                        parent,
                        false
                    )
                BannerImageAdViewHolder(binding, contract as AdContract)
            }
            ITEM_ARTICLE_AD -> {
                val binding = DataBindingUtil.inflate<ItemTimelineArticleAdBinding>(
                    inflater,
                    R.layout.item_timeline_article_ad,
                    parent,
                    false
                )

                binding.contract = contract as AdContract

                // A plain BindingHolder; the ad and its dismiss listener are set on each bind.
                BindingHolder(binding)
            }
            ITEM_ARTICLE_AD_THUMBNAIL -> {
                val binding = DataBindingUtil.inflate<ItemTimelineArticleAdThumbnailBinding>(
                    inflater,
                    R.layout.item_timeline_article_ad_thumbnail,
                    parent,
                    false
                )

                binding.contract = contract as AdContract

                BindingHolder(binding)
            }
            ITEM_ARTICLE_RECOMMEND -> {
                val binding: ItemTimelineArticleRelateRecommendBinding =
                    DataBindingUtil.inflate(
                        inflater,
                        R.layout.item_timeline_article_relate_recommend,
                        parent,
                        false
                    )

                TimelineRecommendArticleViewHolder(binding, contract)
            }
            else -> {
                throw NotImplementedError("Unhandled view type $viewType")
            }
        }
    }

    override fun getItemCount(): Int {
        return listDiffer.currentList.size
    }

    /**
     * Full bind for new rows or when no usable payload exists; each branch casts the row to the
     * view item class of its view type. Branches using as? skip binding when the holder is another
     * class, while those using as throw.
     */
    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        when (getItemViewType(position)) {
            ITEM_ON_THIS_DAY -> {
                if (holder is TimelineOnThisDayViewHolder) {
                    holder.bind((listDiffer.currentList[position] as OnThisDayViewItem).onThisDay)
                }
            }
            ITEM_THUMBNAIL, ITEM_HEADER_IMAGE, ITEM_VIDEO -> {
                val item = listDiffer.currentList[position] as ArticleViewItem
                (holder as TimelineArticleWithSwipeMenuViewHolder).bind(item.article)
            }
            ITEM_GUIDE -> {
                // data-binding variable id 50
                holder.binding.setVariable(50, R.string.timeline_short_news_guide)
                // The listener is set on every bind and replaces the earlier one.
                holder.itemView.setOnClickListener {
                    contract.onShortNewsGuideClicked()
                }
            }
            ITEM_ANTHOLOGY -> {
                (holder as? TimelineAnthologyViewHolder)?.setTimelineAnthology(
                    (listDiffer.currentList[position] as AnthologyViewItem).anthology
                )
            }
            ITEM_BANNER -> {
                (holder as? TimelineBannerViewHolder)?.bind(
                    (listDiffer.currentList[position] as BannerViewItem).banners
                )
            }
            ITEM_SOURCE_CARD -> {
                (holder as? TimelineSourceViewHolder)?.bind(
                    (listDiffer.currentList[position] as SourceCardViewItem).sourceCard,
                    lastSourceCardIndex
                )
            }
            ITEM_IMAGE_AD -> {
                val ad =
                    (listDiffer.currentList[position] as BannerImageAdViewItem).ad.ad
                (holder as? BannerImageAdViewHolder)?.bind(ad)
            }
            ITEM_ARTICLE_AD, ITEM_ARTICLE_AD_THUMBNAIL -> {
                val ad = (listDiffer.currentList[position] as ArticleAdViewItem).ad
                // data-binding variable id 2
                holder.binding.setVariable(2, ad)

                // The listener captures the ad of this bind; a click records its id and rebuilds,
                // so the differ removes the row.
                holder.itemView.findViewById<View>(R.id.dismiss)
                    .setOnClickListener {
                        hideAdIds.add(ad.id)
                        listDiffer.submitList(
                            applyTimelineInsertion(
                                parseListData(currentArticleList),
                                currentInsertionList
                            )
                        )
                    }
            }
            ITEM_ARTICLE_RECOMMEND -> {
                (holder as TimelineRecommendArticleViewHolder).bind(
                    (listDiffer.currentList[position] as RecommendArticleViewItem).articleList
                )
            }
            ITEM_VOTE -> {
                val item = listDiffer.currentList[position] as VoteViewItem
                (holder as TimelineVoteViewHolder).bind(item.vote)
                // Restores choices saved when the unvoted card was recycled; the entry is kept, so
                // it is restored again on later binds until replaced.
                if (pendingVoteSelections.containsKey(item.vote.id))
                    holder.restoreSelectionStates(pendingVoteSelections[item.vote.id])
            }
            ITEM_VOTE_THUMBNAIL -> {
                (holder as TimelineVoteThumbnailViewHolder).bind(
                    (listDiffer.currentList[position] as VoteViewItem).vote
                )
            }
            ITEM_VOTE_DEBATE -> {
                (holder as TimelineVoteDebateViewHolder).bind(
                    (listDiffer.currentList[position] as VoteViewItem).vote
                )
            }
        }
        // Applies binding changes now rather than on the next frame, so the row is measured with
        // its new content.
        holder.binding.executePendingBindings()
    }

    /**
     * Only the first payload is read. Article payloads update swipe-menu article holders and vote
     * payloads only TimelineVoteViewHolder; thumbnail and debate vote holders and every other case
     * fall back to the base method, which calls the full bind.
     */
    override fun onBindViewHolder(
        holder: BindingHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val payload = payloads.firstOrNull()

        when {
            payload is Article && holder is TimelineArticleWithSwipeMenuViewHolder -> {
                holder.update(payload)
            }
            payload is Vote && holder is TimelineVoteViewHolder -> {
                holder.update(payload)
            }
            else -> {
                super.onBindViewHolder(holder, position, payloads)
            }
        }
    }

    /**
     * Reads the type stored in the row, so a row keeps the view type it was built with.
     */
    override fun getItemViewType(position: Int) =
        listDiffer.currentList[position].type()

    /**
     * Videos get the video layout unless styled Thumbnail; other articles use the header-image
     * layout for HeaderImage style and the thumbnail layout otherwise. Example: a video styled
     * HeaderImage maps to ITEM_VIDEO, a video styled Thumbnail to ITEM_THUMBNAIL.
     */
    private fun getItemViewType(article: Article): Int {
        return if (article.type == ArticleType.Video && article.timelineStyle != TimelineStyle.Thumbnail) ITEM_VIDEO
        else when (article.timelineStyle) {
            TimelineStyle.HeaderImage -> ITEM_HEADER_IMAGE
            else -> ITEM_THUMBNAIL
        }
    }

    /**
     * A recycled holder may no longer have a position in the current list, for example after its
     * row was removed, so positions outside 0 until itemCount are skipped before any state is
     * read.
     */
    override fun onViewRecycled(holder: BindingHolder) {
        super.onViewRecycled(holder)
        val size = itemCount
        if (holder.adapterPosition < 0 || size <= holder.adapterPosition) return

        if (holder is TimelineSourceViewHolder) {
            // One index is shared by all source cards, so the page of the last recycled card wins.
            lastSourceCardIndex = holder.binding.viewPager.currentItem
        }

        if (holder is TimelineVoteViewHolder) {
            // Only unvoted cards save their choices; a voted card leaves any earlier saved entry
            // in place.
            val item = listDiffer.currentList[holder.adapterPosition] as VoteViewItem
            if (!item.vote.isVoted)
                pendingVoteSelections[item.vote.id] = holder.currentSelectionStates()
        }
    }

    /**
     * Draws a top divider only between content rows: for the listed types it is hidden, then shown
     * when the row above is an article, related block, ad or vote. Each listed layout must contain
     * a view with id divider, or the visibility write fails. Example: the first article under the
     * banner row keeps its divider hidden.
     */
    override fun onViewAttachedToWindow(holder: BindingHolder) {
        super.onViewAttachedToWindow(holder)
        if (!listOf(
                ITEM_THUMBNAIL,
                ITEM_HEADER_IMAGE,
                ITEM_VIDEO,
                ITEM_ARTICLE_AD,
                ITEM_ARTICLE_AD_THUMBNAIL,
                ITEM_IMAGE_AD,
                ITEM_VOTE,
                ITEM_VOTE_THUMBNAIL
            ).contains(holder.itemViewType)
        ) return

        val divider = holder.binding.root.findViewById<View>(R.id.divider)
        divider.visibility = View.GONE

        // The first row has no row above, so its divider stays hidden.
        val previousPosition = holder.adapterPosition - 1
        val size = itemCount
        if (previousPosition < 0 || size <= previousPosition) return
        when (listDiffer.currentList[previousPosition]) {
            is ArticleViewItem,
            is RecommendArticleViewItem,
            is ArticleAdViewItem,
            is BannerImageAdViewItem,
            is VoteViewItem -> divider.visibility = View.VISIBLE
            else -> Unit
        }
    }

    /**
     * Common type of all rows; uniqueId and type feed the differ's identity check.
     */
    interface HomeViewItem : RecyclerViewItem

    private data class OnThisDayViewItem(
        private val type: Int,
        val dateTime: LocalDateTime,
        val onThisDay: TimelineOnThisDay
    ) : HomeViewItem {
        /**
         * Identity is the view type, so the header always matches the previous header and a new
         * date shows as a content change.
         */
        override fun uniqueId(): Int = type

        override fun type(): Int = type
    }

    data class ArticleViewItem(
        private val type: Int,
        val article: Article
    ) : HomeViewItem {
        /**
         * Identity is the article id, so an edited article is diffed as a change to its row rather
         * than a new row.
         */
        override fun uniqueId(): Int = article.id

        override fun type(): Int = type
    }

    data class AnthologyViewItem(
        private val type: Int,
        val anthology: TimelineAnthology
    ) : HomeViewItem {
        override fun uniqueId(): Int = anthology.id

        override fun type(): Int = type
    }

    private data class SourceCardViewItem(
        private val type: Int,
        val sourceCard: TimelineSourceCard
    ) : HomeViewItem {
        override fun uniqueId(): Int = sourceCard.id

        override fun type(): Int = type
    }

    private data class BannerImageAdViewItem(
        private val type: Int,
        val ad: TimelineBannerImageAd
    ) : HomeViewItem {
        override fun uniqueId(): Int = ad.id

        override fun type(): Int = type
    }

    private data class ArticleAdViewItem(
        private val type: Int,
        val ad: TimelineArticleAd
    ) : HomeViewItem {
        override fun uniqueId(): Int = ad.id

        override fun type(): Int = type
    }

    data class VoteViewItem(
        private val type: Int,
        val vote: Vote
    ) : HomeViewItem {
        override fun uniqueId(): Int = vote.id

        override fun type(): Int = type
    }

    private data class RecommendArticleViewItem(
        private val type: Int,
        val parentId: Int,
        val articleList: List<Article>
    ) : HomeViewItem {
        /**
         * Identity is the parent article id, so the block follows its article across rebuilds.
         */
        override fun uniqueId(): Int = parentId

        override fun type(): Int = type
    }

    private data class BannerViewItem(
        private val type: Int,
        val banners: List<BannerItem> = listOf()
    ) : HomeViewItem {
        /**
         * Identity is the view type, so there is a single banner row identity and new banners show
         * as a content change.
         */
        override fun uniqueId(): Int = type

        override fun type(): Int = type
    }

    private data class GuideViewItem(
        val textId: Int
    ) : HomeViewItem {
        /**
         * Identity is the string resource id, while the type is fixed to ITEM_GUIDE.
         */
        override fun uniqueId(): Int = textId

        override fun type(): Int = ITEM_GUIDE
    }

    companion object {
        /**
         * View type values; they must stay distinct, since the differ and onCreateViewHolder tell
         * rows apart by them.
         */
        const val ITEM_ON_THIS_DAY = 0
        const val ITEM_THUMBNAIL = 1
        const val ITEM_HEADER_IMAGE = 2
        const val ITEM_VIDEO = 3
        const val ITEM_GUIDE = 4

        const val ITEM_ANTHOLOGY = 10
        const val ITEM_BANNER = 11
        const val ITEM_SOURCE_CARD = 12
        const val ITEM_IMAGE_AD = 13
        const val ITEM_ARTICLE_AD = 14
        const val ITEM_ARTICLE_AD_THUMBNAIL = 15
        const val ITEM_ARTICLE_RECOMMEND = 16
        const val ITEM_VOTE = 17
        const val ITEM_VOTE_THUMBNAIL = 18
        const val ITEM_VOTE_DEBATE = 19
    }
}
