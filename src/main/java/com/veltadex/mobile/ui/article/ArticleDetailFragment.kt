/*
 * Shows one article or video by the id in its arguments. ArticleDetailViewModel loads the article
 * and its related data, and the init observers pass each piece to ArticleDetailAdapter, which
 * draws the list. User actions come back through the ArticleContract and dialog callbacks, and
 * most are wrapped in loginRequired action objects. The video plays on a player from the
 * activity-scoped view model. Read and watch quests run on a timer tied to onResume and onPause.
 * Results from the comment editor and the comment thread come back through the back stack entry's
 * savedStateHandle, and first-run guides are tracked in shared preferences.
 */
package com.veltadex.mobile.ui.article

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.edit
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.model.ActivityItem
import app.model.Advertisement
import app.model.Anthology
import app.model.Article
import app.model.ArticleAttitude
import app.model.ArticleOpinion
import app.model.ArticleTag
import app.model.Comment
import app.model.CommentDraft
import app.model.ContributeType
import app.model.Quest
import app.model.SearchRecommendations
import app.model.Source
import app.model.TextSize
import app.push.DeepLinkNavigator
import app.repository.ArticleRepository
import app.repository.UserRepository
import com.veltadex.mobile.R
import com.veltadex.mobile.core.api.ApiResponse
import com.veltadex.mobile.core.api.showError
import com.veltadex.mobile.core.constants.SharedPreferenceKey
import com.veltadex.mobile.databinding.FragmentArticleDetailBinding
import com.veltadex.mobile.databinding.LayoutArticleDetailVideoPlayerBinding
import com.veltadex.mobile.ui.account.block.BlockViewModel
import com.veltadex.mobile.ui.ad.AdViewModel
import com.veltadex.mobile.ui.anthology.AnthologyFragment
import com.veltadex.mobile.ui.article.comment.CommentArticleDialog
import com.veltadex.mobile.ui.article.comment.CommentDetailFragment
import com.veltadex.mobile.ui.article.comment.EmbeddedCommentListFragment
import com.veltadex.mobile.ui.article.comment.EmbeddedHost
import com.veltadex.mobile.ui.article.comment.FragmentHider
import com.veltadex.mobile.ui.article.video.ArticleVideoViewModel
import com.veltadex.mobile.ui.article.video.FullscreenListener
import com.veltadex.mobile.ui.article.video.FullscreenPlayerFragment
import com.veltadex.mobile.ui.article.video.VideoPlayerControlView
import com.veltadex.mobile.ui.base.BaseFragment
import com.veltadex.mobile.ui.base.BaseMessageDialog
import com.veltadex.mobile.ui.base.copyToClipboard
import com.veltadex.mobile.ui.base.navigateDefault
import com.veltadex.mobile.ui.base.sharedPreference
import com.veltadex.mobile.ui.base.showToast
import com.veltadex.mobile.ui.browser.BrowserFragment
import com.veltadex.mobile.ui.gallery.GalleryFragment
import com.veltadex.mobile.ui.helper.LoadMoreScrollListener
import com.veltadex.mobile.ui.quest.QuestViewModel
import com.veltadex.mobile.ui.search.SearchFragment
import com.veltadex.mobile.ui.search.recommendation.RelatedSearchDetailDialog
import com.veltadex.mobile.ui.share.ShareDialog
import com.veltadex.mobile.ui.share.ShareViewModel
import com.veltadex.mobile.ui.source.SourceArticlesFragment
import com.veltadex.mobile.ui.tag.TagArticlesFragment
import com.veltadex.mobile.ui.vote.EventRouterFragment
import com.veltadex.mobile.ui.widget.ActionToast
import com.veltadex.mobile.ui.widget.AgeCheckDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import viewholder.RefreshableHolder
import social.share.Result
import kotlin.random.Random

/**
 * The article (or video) screen: the body blocks and everything under them come from
 * [ArticleDetailAdapter]; the bars above and below act on the article itself.
 */
class ArticleDetailFragment : BaseFragment(), ArticleContract, EmbeddedHost, FragmentHider,
    ArticleActionDialog.ArticleActionListener {

    companion object {
        const val KEY_ID = "id"

        /**
         * Other screens, and onArticleClicked here, build the arguments this way so the id is
         * stored under the key that the view model factory reads.
         */
        fun createArguments(articleId: Int): Bundle = bundleOf(KEY_ID to articleId)
    }

    lateinit var binding: FragmentArticleDetailBinding

    /**
     * Keyed by class in this fragment's store, so the embedded comment list and the font size
     * dialog find this same instance from their parent.
     */
    val viewModel: ArticleDetailViewModel by viewModels {
        // With no id argument the factory gets -1.
        ArticleDetailViewModelFactory(arguments?.getInt(KEY_ID, -1) ?: -1)
    }

    /**
     * The activity scope lets the same player instance outlive this fragment and be reached by
     * other screens in the activity.
     */
    val videoViewModel: ArticleVideoViewModel by activityViewModels()

    private val adViewModel: AdViewModel by activityViewModels()

    private val blockViewModel: BlockViewModel by activityViewModels()

    private val shareViewModel: ShareViewModel by activityViewModels()

    private val questViewModel: QuestViewModel by activityViewModels()

    /**
     * Lazy because it needs the activity-scoped player, which is only ready once the fragment is
     * attached; it is first used in setupBinding.
     */
    val adapter: ArticleDetailAdapter by lazy {
        ArticleDetailAdapter(this, videoViewModel.player, SearchHighlightDispatcher(this))
    }

    /**
     * Set by the toolbar's subscribe button so SubscribeClickAction reports where the tap came
     * from; it resets the flag after reporting.
     */
    var isHeaderSubscription = false

    private var playerBinding: LayoutArticleDetailVideoPlayerBinding? = null

    /**
     * Kept on the fragment, not the view, so the read history is written once per fragment even
     * though the article LiveData emits again on every like or count change and after the view is
     * recreated.
     */
    private var historyRecorded = false

    /**
     * A random id per share tap lets the share result observer ignore results that belong to
     * shares opened by other screens.
     */
    private var currentShareRequestId: Int? = null

    private var questTimer: Job? = null

    override fun setupBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_article_detail, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // When the list nears its end, a video page loads more recommended videos and any other
        // page loads the next comments in the adapter's current sort order.
        binding.recyclerView.addOnScrollListener(LoadMoreScrollListener(loadMore = {
            if (viewModel.article.value?.data?.type == ContributeType.Video) {
                viewModel.loadRecommendVideoList()
            } else {
                viewModel.loadCommentList(adapter.commentSortType)
            }
        }))

        binding.navBack.setOnClickListener { findNavController().navigateUp() }
        binding.errorPlaceholder.root.setOnClickListener { viewModel.fetchArticleDetail() }
        // The font button opens the action menu, not the size dialog; it waits until the article
        // has loaded because the menu depends on the content type.
        binding.fontSize.setOnClickListener {
            val type = viewModel.article.value?.data?.type ?: return@setOnClickListener
            ArticleActionDialog.show(childFragmentManager, type, this)
        }
        binding.shareArticle.setOnClickListener {
            val article = viewModel.article.value?.data ?: return@setOnClickListener
            // The id is stored before navigating so it is set when the dialog reports back.
            currentShareRequestId = Random.nextInt()
            findNavController().navigate(
                R.id.action_global_shareDialog,
                ShareDialog.createArguments(currentShareRequestId!!, article.getShareData(resources))
            )
        }
        binding.sourceArea.setOnClickListener {
            viewModel.articleSource.value?.let { onSourceClicked(it) }
        }
        binding.subscribeSource.setOnClickListener {
            val source = viewModel.articleSource.value ?: return@setOnClickListener
            isHeaderSubscription = true
            // The requested state is the reverse of the current one, so the same button subscribes
            // and unsubscribes.
            changeSourceSubscribeState(source, !source.isSubscribed)
        }
        binding.likeContainer.setOnClickListener {
            loginRequired(addToPending = true) { LikeAction(null, this).run() }
        }
        binding.actionCollect.setOnClickListener {
            loginRequired(addToPending = true) { CollectionDialogAction(null, this).run() }
        }
        binding.commentArticle.setOnClickListener {
            loginRequired { CommentArticleDialog.open(this, null, viewModel.commentDraft) }
        }
        binding.actionComment.setOnClickListener { showEmbeddedComments() }
        binding.scrollIndicator.setOnClickListener { scrollToComments() }
        binding.guideOk.setOnClickListener { animGuideExit() }
        return binding
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        observeGrayMode()
        // The size is stored as the enum's name; a missing name or one that matches no TextSize
        // falls back to Normal.
        val fontSize = sharedPreference()?.getString(SharedPreferenceKey.KEY_PREF_ARTICLE_FONT_SIZE, null)
        // Only read when the view model has no size yet, so a size picked in the dialog is not
        // replaced by the stored one after a rotation.
        if (viewModel.userFontSize.value == null) {
            viewModel.userFontSize.value =
                TextSize.values().firstOrNull { it.name == fontSize } ?: TextSize.Normal
        }

        // The error placeholder follows each response's status. A response without data stops
        // here, so the adapter keeps its last article.
        viewModel.article.observe(viewLifecycleOwner) { response ->
            binding.errorPlaceholder.root.visibility =
                if (response.status == ApiResponse.ApiStatus.Error) View.VISIBLE else View.GONE
            val article = response.data ?: return@observe
            adapter.setArticle(article)
            if (article.type == ContributeType.Video) showVideo(article)
            // One of the two places that can start the quest: the article has to be in, and so
            // does the quest list (see the questList observer).
            startQuest()
            if (!historyRecorded) {
                historyRecorded = true
                lifecycleScope.launch { readHistoryCoroutine(article) }
            }
            // Runs on each article emission, once the article is present.
            consumePendingActions()
        }
        viewModel.articleTags.observe(viewLifecycleOwner) { adapter.setTags(it.data ?: listOf()) }
        viewModel.articleOpinions.observe(viewLifecycleOwner) { response ->
            response.data?.let { adapter.setOpinions(it) }
        }
        viewModel.relativeArticles.observe(viewLifecycleOwner) { adapter.setRelatedArticles(it) }
        viewModel.relativeEvents.observe(viewLifecycleOwner) { adapter.setRelatedContributions(it) }
        viewModel.hotCommentList.observe(viewLifecycleOwner) { adapter.setHotComments(it) }
        viewModel.latestCommentList.observe(viewLifecycleOwner) { adapter.setTimeComments(it) }
        viewModel.recommendVideoList.observe(viewLifecycleOwner) { adapter.setRecommendedArticles(it) }
        ArticleRepository.attitudeLiveData.observe(viewLifecycleOwner) { adapter.setRecommendedVideos(it) }
        // Only the result of this screen's own share request is reported, once; an Ok one reaches the server.
        shareViewModel.shareResult.observe(viewLifecycleOwner) { result ->
            if (result.id != currentShareRequestId) return@observe
            currentShareRequestId = null
            if (result.status == Result.ResultCode.Ok) {
                shareViewModel.notifyShareArticle(viewModel.articleId)
                // Only an Ok share is sent to the server and counted towards the daily share
                // quest.
                questViewModel.onQuestFinish("daily_share_news", Quest.QuestMetadata(viewModel.articleId))
            }
        }
        // The read or watch quest starts once the quest list is in too.
        questViewModel.questList.observe(viewLifecycleOwner) { startQuest() }
        questViewModel.questReward.observe(viewLifecycleOwner) { reward ->
            reward ?: return@observe
            ActionToast(requireContext()).show(
                binding.root, reward.buildRewardText(requireContext()), getString(R.string.action_view),
                { findNavController().navigateDefault(R.id.accountPointFragment) }
            )
            // Cleared so the reward toast appears once and not again on re-observe.
            questViewModel.questReward.postValue(null)
        }
        // The error is cleared with postValue(null); that emission comes back to this observer and
        // stops at the null check.
        questViewModel.errorPipeline.observe(viewLifecycleOwner) { error ->
            error ?: return@observe
            error.showError(context)
            questViewModel.errorPipeline.postValue(null)
        }
        viewModel.relatedSearch.observe(viewLifecycleOwner) { adapter.setRelatedSearch(it) }
        viewModel.userFontSize.observe(viewLifecycleOwner) { adapter.setContentMode(it) }
        viewModel.errorPipeline.observe(viewLifecycleOwner) { error ->
            error ?: return@observe
            // An error carrying the OK code holds a message for the user, which is shown as a
            // short toast; other codes go to the standard error display.
            if (error.errorCode == BaseFragment.ERROR_CODE_OK) {
                error.status?.let { showToast(it, Toast.LENGTH_SHORT) }
            } else {
                error.showError(context)
            }
        }
        blockViewModel.blockList.observe(viewLifecycleOwner) { adapter.setSubscriptions(it) }
        adViewModel.articleAd.observe(viewLifecycleOwner) { adapter.setHeaderImage(it) }
        // The article ad is requested again each time the view is set up; the observer above
        // places it.
        adViewModel.pullArticleAd()

        // Results left by the comment editor (draft or text to send) and by the comment thread
        // (deleted ids) are read when this screen is back on top.
        findNavController().currentBackStackEntry?.run {
            // `this` is the current NavBackStackEntry. Results are read on ON_RESUME because that
            // is when a dialog or the comment thread above has just closed and left its values in
            // the entry's savedStateHandle.
            val entryObserver = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    handleCommentEntry(this)
                    handleDeletedComments(this)
                }
            }
            lifecycle.addObserver(entryObserver)
            // The back stack entry lives longer than this view, so the observer is removed when
            // the view is destroyed; without this, each recreated view would add another observer
            // that still points at the old binding.
            viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) this@run.lifecycle.removeObserver(entryObserver)
            })
        }
        showGuideIfNeeded()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so changes made on screens opened from here are
        // reflected.
        viewModel.syncStates()
        // onPause cancels the timer, so it is started again here.
        startQuest()
    }

    /**
     * Starts this article's read quest (watch quest for a video) and finishes it once its required
     * seconds have passed on the page; onPause cancels it, so leaving early finishes nothing and
     * coming back starts it again. A finished one is not started again.
     */
    private fun startQuest() {
        val article = viewModel.article.value?.data ?: return
        val key = if (article.type == ContributeType.Video) "daily_watch_video" else "daily_read_news"
        val seconds = questViewModel.getQuestDurationRequired(key)
        // A null timer or a cancelled one lets the quest start; a running timer, or one that has
        // finished without being cancelled, makes the method return. Zero or a negative number of
        // seconds means there is nothing to time.
        if (seconds <= 0 || !isResumed || questTimer?.isCancelled == false) return
        val metadata = Quest.QuestMetadata(article.id)
        questViewModel.onQuestStart(key, metadata)
        // The timer runs on the view's scope, so it also stops when the view is destroyed. For
        // example, 30 required seconds waits 30,000 ms before the finish is reported.
        questTimer = viewLifecycleOwner.lifecycleScope.launch {
            delay(seconds * 1000L)
            questViewModel.onQuestFinish(key, metadata)
        }
    }

    private fun handleCommentEntry(entry: NavBackStackEntry) {
        // contains() is checked first because the editor may store a null draft, and that still
        // has to be cleared.
        if (!entry.savedStateHandle.contains(CommentArticleDialog.KEY_RESULT)) return
        val draft = entry.savedStateHandle.get<CommentDraft?>(CommentArticleDialog.KEY_RESULT)
        // The result is removed so the same draft isn't handled again on the next resume.
        entry.savedStateHandle.remove<CommentDraft>(CommentArticleDialog.KEY_RESULT)
        val content = draft?.content ?: ""
        val extras = draft?.extras ?: Bundle()
        // A draft is kept in the view model and passed back when the editor next opens; a result
        // that isn't a draft is sent, and blank text is dropped. A missing reply-to or parent id
        // reads as 0 from the Bundle.
        if (CommentArticleDialog.isDraft(extras)) {
            viewModel.commentDraft = CommentDraft(content, extras)
        } else if (content.isNotBlank()) {
            SubmitCommentAction(
                null, this,
                extras.getInt(CommentArticleDialog.KEY_REPLY_TO),
                extras.getInt(CommentArticleDialog.KEY_PARENT),
                content
            ).run()
        }
    }

    private fun handleDeletedComments(entry: NavBackStackEntry) {
        val handle = entry.savedStateHandle
        val ids = handle.get<ArrayList<Int>>(CommentDetailFragment.KEY_DELETED_COMMENTS) ?: return
        // Without a separate count the number of ids is used.
        val count = handle.get<Int>(CommentDetailFragment.KEY_DELETED_COMMENT_COUNTS) ?: ids.size
        if (ids.isNotEmpty()) viewModel.syncDeletedComments(ids, count)
        // Both keys are removed even when the list is empty, so an old result isn't applied again
        // on the next resume.
        handle.remove<ArrayList<Int>>(CommentDetailFragment.KEY_DELETED_COMMENTS)
        handle.remove<Int>(CommentDetailFragment.KEY_DELETED_COMMENT_COUNTS)
    }

    /**
     * A video article plays in the player above the list, on the activity's shared player.
     */
    private fun showVideo(article: Article) {
        // Set up once per view; later emissions of the same article (likes, counts) leave the
        // player as the user left it.
        if (playerBinding != null) return
        // The stub's viewStub becomes null once inflated, so the layout is only inflated once per
        // view.
        binding.playerStub.viewStub?.apply {
            layoutResource = R.layout.layout_article_detail_video_player
            inflate()
        }
        val playerBinding = binding.playerStub.binding as? LayoutArticleDetailVideoPlayerBinding ?: return
        this.playerBinding = playerBinding
        // The shared player is attached to this view, so what it plays follows prepareVideo below.
        playerBinding.player.player = videoViewModel.player
        playerBinding.player.findViewById<VideoPlayerControlView>(R.id.exo_controller)
            ?.fullscreenListener = object : FullscreenListener {
            override fun onClick() {
                // Fullscreen plays the first video of the article, in its own orientation; an
                // article without videos ignores the tap.
                val video = article.videoList.firstOrNull() ?: return
                findNavController().navigate(
                    R.id.fullscreenPlayerFragment,
                    FullscreenPlayerFragment.newInstance(article.title, video.url, video.orientation)
                )
            }
        }
        videoViewModel.requestMuteState(false)
        videoViewModel.prepareVideo(article, true)
    }

    override fun onPause() {
        super.onPause()
        // The player is shared with other screens, so it is only paused when this screen has set
        // it up for its video.
        if (playerBinding != null) videoViewModel.player.playWhenReady = false
        questTimer?.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing it lets showVideo set up the player again in the next view, for example after
        // coming back from another screen.
        playerBinding = null
    }

    private fun scrollToComments() {
        // A negative position means the adapter has no comment header yet, and the list doesn't
        // move.
        val position = adapter.commentHeaderPosition()
        if (position >= 0) {
            (binding.recyclerView.layoutManager as? LinearLayoutManager)
                ?.scrollToPositionWithOffset(position, 0)
        }
    }

    /**
     * The comment list is added once under its class name and shown again after that, so it keeps
     * its scroll position and loaded pages between openings.
     */
    private fun showEmbeddedComments() {
        binding.commentFragmentContainer.visibility = View.VISIBLE
        val tag = EmbeddedCommentListFragment::class.java.simpleName
        val fragment = childFragmentManager.findFragmentByTag(tag)
        childFragmentManager.beginTransaction().apply {
            if (fragment == null) {
                add(R.id.commentFragmentContainer, EmbeddedCommentListFragment(), tag)
            } else {
                show(fragment)
            }
        }.commit()
    }

    /**
     * Called by the embedded list to close itself; the container is hidden too so it doesn't block
     * touches on the article.
     */
    override fun hide(fragment: BaseFragment) {
        childFragmentManager.beginTransaction().hide(fragment).commit()
        binding.commentFragmentContainer.visibility = View.GONE
    }

    /**
     * The like, comment and fast-scroll guides show one at a time, each once; the OK button and a
     * like move on to the next one.
     */
    private val guideKeys = listOf(
        SharedPreferenceKey.KEY_GUIDE_ARTICLE_LIKE,
        SharedPreferenceKey.KEY_GUIDE_ARTICLE_COMMENT,
        SharedPreferenceKey.KEY_GUIDE_ARTICLE_FAST_SCROLL
    )

    /**
     * The overlay stays visible while at least one of the three guide keys is still unset.
     */
    private fun showGuideIfNeeded() {
        val prefs = sharedPreference() ?: return
        binding.guideContainer.visibility =
            if (guideKeys.any { !prefs.getBoolean(it, false) }) View.VISIBLE else View.GONE
    }

    /**
     * Each call marks the first unset key as seen, fades the overlay, restores its alpha and
     * checks again. For example, after the like guide is marked the comment guide key is still
     * unset, so the overlay comes back for it. Once the third key is set it is hidden.
     */
    fun animGuideExit() {
        if (binding.guideContainer.visibility != View.VISIBLE) return
        val prefs = sharedPreference() ?: return
        guideKeys.firstOrNull { !prefs.getBoolean(it, false) }?.let { key ->
            prefs.edit { putBoolean(key, true) }
        }
        binding.guideContainer.animate().alpha(0f).setDuration(200).withEndAction {
            binding.guideContainer.alpha = 1f
            showGuideIfNeeded()
        }.start()
    }

    // ArticleActionDialog.ArticleActionListener

    override fun onDelete() {
        // The screen only closes through the callback, which is called when the delete is done.
        viewModel.deleteArticle { findNavController().navigateUp() }
    }

    override fun onFontChange() {
        ArticleFontSizeDialog().show(childFragmentManager, "font_size")
    }

    override fun onCopyLink() {
        val article = viewModel.article.value?.data ?: return
        copyToClipboard(article.shareUrl)
        showToast(R.string.info_copied, Toast.LENGTH_SHORT)
    }

    // ArticleContract

    override fun onArticleRead(article: Article) {
        viewModel.markArticleRead(article)
    }

    /**
     * The gallery gets every image of the article in order. If the tapped URL isn't one of them,
     * or the article hasn't loaded, it gets only that URL, so the index passed is never -1.
     */
    override fun onImageClicked(imageUrl: String) {
        val images = viewModel.article.value?.data?.contentList
            ?.filter { it.type == "image" }
            ?.mapNotNull { it.attrs?.src }
            ?.takeIf { it.contains(imageUrl) } ?: listOf(imageUrl)
        findNavController().navigateDefault(
            R.id.galleryFragment,
            GalleryFragment.createArguments(images, images.indexOf(imageUrl))
        )
    }

    override fun onOpinionStateChanged(opinion: ArticleOpinion, liking: Boolean) {
        loginRequired(addToPending = true) { OpinionAction(null, this, opinion, liking).run() }
    }

    override fun onTagClick(tag: ArticleTag) {
        findNavController().navigateDefault(R.id.tagArticlesFragment, TagArticlesFragment.createArgs(tag.id))
    }

    /**
     * A source with an external link opens in the in-app browser; otherwise its article list
     * opens.
     */
    override fun onSourceClicked(source: Source) {
        if (source.externalLink.isBlank()) {
            findNavController().navigateDefault(
                R.id.sourceArticlesFragment, SourceArticlesFragment.createArguments(source.id)
            )
        } else {
            findNavController().navigateDefault(
                R.id.browserFragment, BrowserFragment.newArguments(url = source.externalLink)
            )
        }
    }

    override fun changeSourceSubscribeState(source: Source, isSubscribed: Boolean) {
        loginRequired(addToPending = true) {
            SubscribeClickAction(null, this, isSubscribed, source).run()
        }
    }

    override fun onArticleClicked(article: Article) {
        // A related article opens as a new detail screen stacked on this one.
        findNavController().navigateDefault(R.id.articleDetailFragment, createArguments(article.id))
    }

    override fun postAttitude(attitude: ArticleAttitude) {
        val article = viewModel.article.value?.data ?: return
        loginRequired(addToPending = true) { AttitudeAction(null, this, article, attitude).run() }
    }

    override fun onAdClick(ad: Advertisement) {
        DeepLinkNavigator.openAd(requireContext(), findNavController(), ad)
    }

    override fun likeComment(comment: Comment) {
        loginRequired(addToPending = true) { LikeCommentAction(null, this, comment).run() }
    }

    override fun replyComment(comment: Comment) {
        // The editor is prefilled with a reply label showing the author's name and carries the
        // comment id as replyTo, which handleCommentEntry passes back to SubmitCommentAction. It
        // is also told whether the author is blocked.
        loginRequired {
            CommentArticleDialog.open(
                this,
                CommentArticleDialog.createArguments("回复@${comment.author.name}", replyTo = comment.id),
                viewModel.commentDraft,
                blockViewModel.isBlocked(comment.author.uid)
            )
        }
    }

    override fun showCommentActionDialog(comment: Comment) {
        showEmbeddedComments()
        // The list may have just been added by showEmbeddedComments. Running the pending
        // transactions makes it findable by tag right away, so the dialog opens on the first tap
        // too.
        childFragmentManager.executePendingTransactions()
        (childFragmentManager.findFragmentByTag(EmbeddedCommentListFragment::class.java.simpleName)
                as? EmbeddedCommentListFragment)?.showCommentActionDialog(comment)
    }

    override fun toCommentDetail(comment: Comment) {
        // A reply opens its parent's thread with the reply picked out; a top-level comment opens
        // its own thread.
        val args = comment.parent?.let { CommentDetailFragment.createArgs(it.id, comment.id) }
            ?: CommentDetailFragment.createArgs(comment.id)
        findNavController().navigateDefault(R.id.commentDetailFragment, args)
    }

    override fun showAll(data: SearchRecommendations) {
        RelatedSearchDetailDialog().show(childFragmentManager, data, this)
    }

    override fun showHelp() {
        BaseMessageDialog().apply {
            arguments = BaseMessageDialog.createArguments(
                content = this@ArticleDetailFragment.getString(R.string.search_recommendation_help),
                positive = this@ArticleDetailFragment.getString(R.string.action_acknowledged)
            )
        }.show(childFragmentManager, "help")
    }

    override fun searchItem(key: String) {
        findNavController().navigateDefault(R.id.searchFragment, SearchFragment.createArguments(key))
    }

    override fun ageCheck() {
        AgeCheckDialog().apply {
            listener = android.widget.DatePicker.OnDateChangedListener { _, _, _, _ ->
                // The diff keeps the related-search row as it was, so its holder re-reads the age itself.
                binding.recyclerView.children.forEach { view ->
                    (binding.recyclerView.getChildViewHolder(view) as? RefreshableHolder)?.refresh()
                }
            }
        }.show(childFragmentManager, "check")
    }

    override fun viewAnthology(anthology: Anthology) {
        findNavController().navigateDefault(R.id.anthologyFragment, AnthologyFragment.createArguments(anthology.id))
    }

    override fun toEventDetail(item: ActivityItem) {
        findNavController().navigateDefault(
            R.id.eventRouterFragment, EventRouterFragment.newArguments(item.activityId.toInt())
        )
    }
}
