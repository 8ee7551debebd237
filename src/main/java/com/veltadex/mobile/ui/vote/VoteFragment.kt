/*
 * Shows one vote as a scrolling list of choices and comments, with pull to refresh, a comment
 * input, like, share and per-comment actions. setupBinding inflates the layout and wires the
 * listeners, init observes the VoteViewModel and activity-scoped LiveData, and onCreate registers
 * a back stack observer that reads results left by the comment dialog and the comment detail
 * screen. The adapter and its layout manager are picked from the first vote that arrives: exactly
 * two choices gives a two-column debate grid, any other count a linear list. Actions that need a
 * login navigate to the login screen, and several queue the same work with addToPendingActions,
 * which onResume runs through consumePendingActions.
 */
package com.veltadex.mobile.ui.vote

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.ContentResolver
import android.content.DialogInterface
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.binding.VoteBinding2
import app.debate.DebateVoteAdapter
import app.debate.DebateVoteViewHolder
import app.model.Choice
import app.model.Comment
import app.model.CommentDraft
import app.model.Vote
import app.repository.UserRepository
import com.veltadex.mobile.R
import com.veltadex.mobile.core.api.showError
import com.veltadex.mobile.ui.account.block.BlockViewModel
import com.veltadex.mobile.ui.account.setting.bind.AccountBindPhoneFragment
import com.veltadex.mobile.ui.article.comment.CommentActionDialog
import com.veltadex.mobile.ui.article.comment.CommentArticleDialog
import com.veltadex.mobile.ui.article.comment.CommentDetailFragment
import com.veltadex.mobile.ui.article.comment.SortHeaderHolder
import com.veltadex.mobile.ui.base.BaseFragment
import com.veltadex.mobile.ui.base.BaseMessageDialog
import com.veltadex.mobile.ui.base.copyToClipboard
import com.veltadex.mobile.ui.base.dpToPx
import com.veltadex.mobile.ui.base.navigateDefault
import com.veltadex.mobile.ui.base.showToast
import com.veltadex.mobile.ui.base.vibrate
import com.veltadex.mobile.ui.helper.LoadMoreScrollListener
import com.veltadex.mobile.ui.helper.OffsetLinearSmoothScroller
import com.veltadex.mobile.ui.login.LoginFragment
import com.veltadex.mobile.ui.quest.QuestViewModel
import com.veltadex.mobile.ui.report.ReportDialog
import com.veltadex.mobile.ui.share.ShareDialog
import com.veltadex.mobile.ui.widget.ActionToast
import com.veltadex.mobile.ui.widget.PlanetRefreshHeader
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import kotlin.random.Random
import social.share.ShareContent
import social.share.WebpageMedia
import app.util.Logger
import com.veltadex.mobile.core.analytics.Analytics

/**
 * The adapters call back into the VoteContract overrides below, such as voteChoices, replyComment,
 * likeComment and showCommentActionDialog.
 */
class VoteFragment : BaseFragment(), VoteContract {

    /**
     * The view model is keyed by the vote id from the fragment arguments; missing arguments or a
     * missing key both give -1.
     */
    private val viewModel: VoteViewModel by viewModels {
        VoteViewModel.Factory(
            arguments?.getInt(KEY_VOTE_ID, -1) ?: -1
        )
    }
    /**
     * Activity-scoped, so quest progress and rewards are shared with other screens in the same
     * activity.
     */
    private val questViewModel: QuestViewModel by activityViewModels()
    /**
     * Activity-scoped; its block list feeds the adapter and decides whether blocking needs a
     * confirmation.
     */
    private val blockViewModel: BlockViewModel by activityViewModels()
    /**
     * A var because it can be replaced by a DebateVoteAdapter. Listeners read this property when
     * they run, so after a swap they reach the new adapter.
     */
    private var adapter: VoteDetailAdapter = VoteDetailAdapter(this)

    /**
     * Builds and wires the view before init runs. It also returns the binding, which BaseFragment
     * uses as the fragment's view.
     */
    override fun setupBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        // A fresh creation drops any saved comment draft. After a recreation with saved state, the
        // draft kept in the view model survives.
        if (savedInstanceState == null) {
            viewModel.commentDraft = null
        }
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_vote,
            container,
            false
        )
        // Lets the layout's data-bound LiveData follow the view lifecycle rather than the fragment
        // lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.navController = findNavController()
        binding.viewModel = viewModel

        // This branch runs only when the adapter field already holds a vote, for example a view
        // rebuilt while the fragment keeps its adapter. It then restores the same layout that init
        // would choose: two choices gives a two-span staggered grid, hides the result group and
        // turns off load-more; otherwise it uses a linear list with the result group shown.
        adapter.getVote()?.let {
            if (it.choices.size == 2) {
                adapter = DebateVoteAdapter(this)
                binding.recyclerView.layoutManager =
                    StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                binding.recyclerView.adapter = adapter
                binding.resultGroup.visibility = View.GONE
                binding.refreshLayout.setEnableLoadMore(false)
            } else {
                binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
                binding.recyclerView.adapter = adapter
                binding.resultGroup.visibility = View.VISIBLE
            }
        }

        // Fades the toolbar and its buttons in as the list scrolls.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val scrollY = recyclerView.computeVerticalScrollOffset().toFloat()
                val maxScroll = recyclerView.context.dpToPx(120F)
                // alpha is the scroll offset divided by 120dp, clamped to 0..1. For example, 60dp
                // scrolled gives 0.5, and anything past 120dp stays fully opaque.
                val alpha = (scrollY / maxScroll).coerceIn(0F, 1F)
                binding.toolbar.alpha = alpha
                binding.backButton.alpha = alpha
                binding.closeButton.alpha = alpha
            }
        })
        // Requests the next comment page using the current adapter's sort type, so a sort change
        // also affects paging.
        binding.recyclerView.addOnScrollListener(
            LoadMoreScrollListener(
                loadMore = { viewModel.loadCommentList(adapter.getSortType()) }
            )
        )
        // Tracks user drags and returns the comment button to its first state when the user
        // scrolls back above the header.
        binding.recyclerView.addOnScrollListener(articleScrollObserver)
        binding.recyclerView.addItemDecoration(
            object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Only the sort header gets a bottom margin, which separates it from the first
                    // comment below.
                    if (parent.getChildViewHolder(view) is SortHeaderHolder) {
                        val margin = resources.getDimensionPixelSize(R.dimen.article_element_margin)
                        outRect.bottom = margin
                    }
                }
            }
        )

        // The header is shifted left, stays in front of the content (FixedFront) and can be pulled
        // down at most 136dp.
        binding.refreshLayout.setHeaderInsetStart(-48f)
        binding.refreshLayout.setRefreshHeader(
            PlanetRefreshHeader(requireContext())
                .apply {
                    setSpinnerStyle(SpinnerStyle.FixedFront)
                    maxTranslationY = context.dpToPx(136F)
                    animatorView.setAnimation(R.raw.refresh_indicator_night)
                }
        )
        binding.refreshLayout.setReboundDuration(800)
        binding.refreshLayout.setEnableOverScrollDrag(false)
        // The spinner stops only in the voteLiveData observer, so a refresh that produces no new
        // vote leaves it spinning.
        binding.refreshLayout.setOnRefreshListener {
            binding.refreshLayout.context.vibrate()
            viewModel.fetchData()
        }

        binding.headerView.setOnClickListener { onLikeStateChanged() }

        // The loading animation is a two-state toggle whose state is its Lottie frame. At max
        // frame it scrolls back to the saved position; at frame 0 it jumps to the comment header.
        // While it animates, neither branch runs, and the click event is sent without a
        // button_status.
        binding.loadingAnimation.setOnClickListener {
            val ctx = it.context
            val smoothScroller = OffsetLinearSmoothScroller(ctx)
            val values: MutableList<Pair<String, String>> = mutableListOf(
                "activity_id" to viewModel.voteId.toString()
            )
            // Returns to the position saved by the previous jump, then plays the reverse animation
            // so the next tap jumps to the comments again.
            if (isScrollBackState()) {
                smoothScroller.apply {
                    targetPosition = articleScrollObserver.savedPosition.first
                    offset = articleScrollObserver.savedPosition.second
                }
                (binding.recyclerView.layoutManager as? LinearLayoutManager)
                    ?.startSmoothScroll(smoothScroller)
                animateToCommentState()
                values.add("button_status" to "1")
            } else if (isScrollToCommentState()) {
                // 滚动到评论区
                (binding.recyclerView.layoutManager as? LinearLayoutManager)
                    ?.apply {
                        // Saves the adapter position of the top visible row and its pixel top, so
                        // a later tap can return to the same spot.
                        val topPosition = findFirstVisibleItemPosition()
                        val viewHolder =
                            binding.recyclerView.findViewHolderForAdapterPosition(topPosition)
                        if (viewHolder != null) {
                            articleScrollObserver.savedPosition =
                                topPosition to viewHolder.itemView.top
                            // The header is scrolled to sit just below the toolbar by using the
                            // toolbar height as the scroll offset.
                            val position = adapter.indexOfHeader()
                            smoothScroller.apply {
                                targetPosition = position
                                val y = binding.toolbar.height
                                offset = y
                            }
                            startSmoothScroll(smoothScroller)
                            // The button flips to its scroll-back state only when the header lies
                            // below the current top row. If the user is already past the header,
                            // the button stays in the comment state.
                            if (topPosition < position) {
                                animateToScrollBackState()
                            }
                        }
                    }
                // In both branches the event's button_status records which state the tap started
                // from.
                values.add("button_status" to "0")
            }
            Analytics.with(ctx).onEvent(
                "click_commentButton",
                values
            )
        }

        // This text acts as the comment input. Without a token it sends the user to login;
        // otherwise it opens the comment dialog with the saved draft.
        binding.percentText.setOnClickListener {
            if (!UserRepository.hasToken) {
                findNavController().navigate(R.id.action_global_loginFragment)
            } else {
                CommentArticleDialog.open(this, null, viewModel.commentDraft)
                val ctx = it.context
                Analytics.with(ctx).onEvent(
                    "focus_commentBlank",
                    listOf(
                        "activity_id" to viewModel.voteId.toString(),
                        "focus_type" to "click_blank"
                    )
                )
            }
        }

        return binding
    }

    /**
     * Runs after setupBinding and connects every LiveData to the view. Each observer is bound to
     * viewLifecycleOwner, so it is removed when the view is destroyed.
     */
    override fun init(view: View, savedInstanceState: Bundle?) {
        viewModel.voteLiveData.observe(viewLifecycleOwner) {
            // Ends any pull to refresh as soon as a vote value arrives.
            binding.refreshLayout.finishRefresh()
            // The adapter type is fixed by the first vote received, and later emissions only
            // update it. For example, a first vote with 2 choices gives the debate grid, and one
            // with 3 gives a linear list.
            if (adapter.getVote() == null) {
                if (it.choices.size == 2) {
                    adapter = DebateVoteAdapter(this)
                    binding.recyclerView.layoutManager =
                        StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                    binding.recyclerView.adapter = adapter
                    binding.resultGroup.visibility = View.GONE
                    binding.refreshLayout.setEnableLoadMore(false)
                } else {
                    binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
                    binding.recyclerView.adapter = adapter
                }
            }
            adapter.setVote(it)
            // An open vote enables the input. Its hint says comments are disabled only when
            // hasCommentPermission is false; a null value counts as permitted. A closed vote
            // disables the input and shows the closed text.
            if (it.isOpen()) {
                binding.percentText.isEnabled = true
                binding.percentText.setText(
                    if (viewModel.hasCommentPermission.value == false) {
                        R.string.comment_status_permission_disabled
                    } else {
                        R.string.article_detail_comment_hint
                    }
                )
            } else {
                binding.percentText.isEnabled = false
                binding.percentText.setText(R.string.event_participate_disable)
            }

            // Choice ids passed through createArguments are voted once, on the first emission. The
            // key is then removed so later emissions or a recreation do not vote again.
            arguments?.let { args ->
                val pendingChoiceIds: ArrayList<String>? =
                    args.getStringArrayList(KEY_VOTE_CHOICES)
                if (!pendingChoiceIds.isNullOrEmpty()) {
                    viewModel.voteByIds(it, pendingChoiceIds)
                    args.remove(KEY_VOTE_CHOICES)
                    // Marks the previous back stack entry as changed so the screen below can
                    // refresh when it resumes.
                    findNavController().previousBackStackEntry?.let { entry ->
                        entry.savedStateHandle[KEY_STATE_CHANGED] = true
                    }
                }
            }

            // Set again on each emission so sharing always uses the latest vote's heading and URL.
            // The share dialog gets a random request id.
            binding.closeButton.setOnClickListener { v ->
                findNavController().navigate(
                    R.id.action_global_shareDialog,
                    ShareDialog.createArguments(
                        Random.nextInt(),
                        ShareContent(
                            it.heading,
                            getString(R.string.vote_share_secondary_content),
                            null,
                            Uri.Builder()
                                .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                                .authority(resources.getResourcePackageName(R.drawable.ic_logo_share))
                                .appendPath(resources.getResourceTypeName(R.drawable.ic_logo_share))
                                .appendPath(resources.getResourceEntryName(R.drawable.ic_logo_share))
                                .build()
                                .toString(),
                            WebpageMedia(it.getUrl()),
                            it.getUrl()
                        )
                    )
                )
            }

        }
        // Hot and latest comments are passed to the adapter as separate lists.
        viewModel.hotCommentList.observe(viewLifecycleOwner) {
            adapter.setHotComments(it)
        }
        viewModel.latestCommentList.observe(viewLifecycleOwner) {
            adapter.setTimeComments(it)
        }
        // Treated as a single-use event: null values are skipped, and each handled value is reset
        // to null so it is not shown again when the observer reattaches.
        viewModel.errorPipeline.observe(viewLifecycleOwner) {
            if (it == null) return@observe

            // Any code other than error_code_ok is shown as an error, and a 403 also opens the
            // login screen with its own nav options.
            if (it.errorCode != "error_code_ok") {
                it.showError(requireContext())
                if (it.status == 403) {
                    findNavController().navigate(R.id.loginFragment, null, LoginFragment.navOptions())
                }
            } else if (it.status == R.string.info_comment_success) {
                if (questViewModel.isQuestCompleted("daily_comment")) {
                    // 日常评论任务已完成时提示评论成功
                    showToast(it.status, 0)
                }
            } else {
                // 成功提交 Toast 显示提示信息
                try {
                    // Exceptions from showing the toast are ignored, so the pipeline reset below
                    // still runs.
                    showToast(it.status, 0)
                } catch (ignore: Exception) {
                }
            }
            viewModel.errorPipeline.postValue(null)
        }
        // A reward shows an action toast linking to the points screen, then the value is cleared
        // so it appears only once.
        questViewModel.questReward.observe(viewLifecycleOwner) {
            if (it != null) {
                ActionToast(requireContext()).show(
                    binding.root,
                    it.buildRewardText(requireContext()),
                    getString(R.string.action_view),
                    {
                        findNavController().navigateDefault(R.id.accountPointFragment)
                    }
                )
                questViewModel.questReward.postValue(null)
            }
        }
        // Quest errors are shown once and cleared, the same way as the vote error pipeline.
        questViewModel.errorPipeline.observe(viewLifecycleOwner) {
            if (it != null) {
                it.showError(context)
                questViewModel.errorPipeline.postValue(null)
            }
        }
        // The adapter receives the block list each time it changes.
        blockViewModel.blockList.observe(viewLifecycleOwner) { adapter.setSelectedItems(it) }
    }

    /**
     * The observer is attached to this destination's back stack entry, not to the view, so it is
     * added once per fragment instance and fires on every ON_RESUME of that entry.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 回到本页时处理评论框和评论详情页留下的结果
        findNavController().currentBackStackEntry?.run {
            lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    // The results are stored under "result" by the comment dialog and under
                    // "deleted_comments" by the comment detail screen. Each handler removes its
                    // keys once processed.
                    if (savedStateHandle.contains("result")) {
                        handleCommentEntry(this)
                    }
                    if (savedStateHandle.contains("deleted_comments")) {
                        handleDeletedComments(this)
                    }
                }
            })
        }
    }

    /**
     * Runs actions queued before a login redirect, such as a like or a comment submit, and logs a
     * visit on every resume.
     */
    override fun onResume() {
        super.onResume()
        consumePendingActions()
        Analytics.with(requireContext()).onEvent(
            "visit_activity",
            listOf(
                "activity_id" to viewModel.voteId.toString()
            )
        )
    }

    /**
     * Holds the scroll state shared with the loading animation click handler.
     */
    private val articleScrollObserver = object : RecyclerView.OnScrollListener() {

        // The adapter position and pixel top saved before jumping to the comments. It starts at 0
        // to 0, which means the top of the list.
        var savedPosition: Pair<Int, Int> = 0 to 0

        // Set by a user drag and cleared on the next idle handled below. It keeps smooth scrolls
        // that the code starts from counting as user scrolls.
        private var userDragged = false

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                userDragged = true
            }

            // Idle handling is skipped while a programmatic smooth scroll runs, so the state
            // chosen by the tap is kept. userDragged is then carried over to the next idle.
            if (recyclerView.layoutManager?.isSmoothScrolling == true) return

            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                val manager = (recyclerView.layoutManager as? LinearLayoutManager) ?: return
                // If the user drags back above the comment header while the button is in its
                // scroll-back state, the button reverts to the comment state.
                if (isScrollBackState()) {
                    val firstVisiblePosition = manager.findFirstVisibleItemPosition()
                    if (firstVisiblePosition < adapter.indexOfHeader()) {
                        if (userDragged) {
                            animateToCommentState()
                        }
                    }
                }
                recyclerView.children
                    .forEach { child ->
                        val viewHolder = recyclerView.getChildViewHolder(child)
                        if (viewHolder is SortHeaderHolder) {
                            if (userDragged) {

                                return@forEach
                            }
                        }
                    }
                // Cleared after every idle state that gets this far.
                userDragged = false
            }
        }
    }


    /**
     * Plays the Lottie forward from frame 0 and, over the same duration, fades countText out and
     * shareButton in. When it ends, the frame sits at max, which isScrollBackState checks.
     */
    private fun animateToScrollBackState() {
        binding.run {
            loadingAnimation.frame = 0
            loadingAnimation.speed = 1F
            val duration = loadingAnimation.duration
            ValueAnimator
                .ofFloat(0F, 1F)
                .apply {
                    this.duration = duration
                    addUpdateListener { animator ->
                        (animator.animatedValue as Float).let { process ->
                            countText.alpha = 1F - process
                            shareButton.alpha = process
                        }
                    }
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator) {
                        }

                        override fun onAnimationEnd(animation: Animator) {
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationStart(animation: Animator) {
                            loadingAnimation.playAnimation()
                        }
                    })
                }
                .start()
        }
    }

    /**
     * The reverse of animateToScrollBackState: it plays the Lottie backward from max frame to
     * frame 0. The ValueAnimator runs from 1 to 0, so countText fades in and shareButton fades
     * out.
     */
    private fun animateToCommentState() {
        binding.run {
            loadingAnimation.frame = loadingAnimation.maxFrame.toInt()
            loadingAnimation.speed = -1F
            val duration = loadingAnimation.duration
            ValueAnimator
                .ofFloat(1F, 0F)
                .apply {
                    this.duration = duration
                    addUpdateListener { animator ->
                        (animator.animatedValue as Float).let { process ->
                            countText.alpha = 1F - process
                            shareButton.alpha = process
                        }
                    }
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator) {
                        }

                        override fun onAnimationEnd(animation: Animator) {
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationStart(animation: Animator) {
                            loadingAnimation.playAnimation()
                        }
                    })
                }
                .start()
        }
    }

    /**
     * Reads the CommentDraft the comment dialog left under "result". A null draft gives empty
     * content and an empty Bundle.
     */
    private fun handleCommentEntry(navBackStackEntry: NavBackStackEntry) {
        if (navBackStackEntry.savedStateHandle.contains("result")) {
            val draft =
                navBackStackEntry.savedStateHandle.get<CommentDraft?>("result")
            val comment = draft?.content ?: ""
            val bundle = draft?.extras ?: Bundle()
            val isDraft = CommentArticleDialog.isDraft(bundle)
            Logger.d("Submit comment in vote activity ${viewModel.voteId} with content $comment with extras $bundle")
            // Non-blank, non-draft text is submitted. Missing parent and reply_to extras read as 0
            // and a missing index_id as "", which makes it a top-level comment.
            if (comment.isNotBlank() and !isDraft) {
                val parent = bundle.getInt("parent")
                val replyTo = bundle.getInt("reply_to")
                val indexId = bundle.getString("index_id") ?: ""
                submitComment(comment, parent, replyTo, indexId)
            }
            // A draft is kept in the view model and passed back the next time the dialog opens.
            if (isDraft) {
                viewModel.commentDraft = CommentDraft(comment, bundle)
            }
            // Removing the key stops the next resume from submitting the same comment again.
            navBackStackEntry.savedStateHandle.remove<CommentDraft>(
                "result"
            )
        }
    }

    /**
     * Reports deleted comment ids and a count back to the view model. The count falls back to the
     * list size when the detail screen did not provide one.
     */
    private fun handleDeletedComments(entry: NavBackStackEntry) {
        if (entry.savedStateHandle.contains("deleted_comments")) {
            val list = entry.savedStateHandle.get<ArrayList<Comment>>(
                "deleted_comments"
            ) ?: arrayListOf()
            val count =
                entry.savedStateHandle.get<Int?>("deleted_comment_counts")
                    ?: list.size
            // The keys are removed only when the list is non-empty; an empty list leaves them in
            // place.
            if (list.isNotEmpty()) {
                viewModel.syncDeletedComments(list.map { it.id }, count)
                entry.savedStateHandle.remove<ArrayList<Comment>>("deleted_comments")
                entry.savedStateHandle.remove<Int>("deleted_comment_counts")
            }
        }
    }


    /**
     * changeArticleLikeState returns the new state: true plays the like animation, and false
     * cancels it and resets it to frame 0.
     */
    private fun onLikeStateChanged() {
        if (UserRepository.hasToken) {
            val result = viewModel.changeArticleLikeState()
            if (result) {
                binding.successAnimation.playAnimation()
            } else {
                binding.successAnimation.run {
                    this.cancelAnimation()
                    this.frame = 0
                }
            }
            requireContext().vibrate()
            Analytics.with(requireContext()).onEvent(
                "click_like",
                listOf(
                    "click_type" to if (result) "like" else "unlike",
                    "content_type" to "vote"
                )
            )
        } else {
            // Without a token it opens login and queues the same toggle, which runs on the next
            // resume.
            findNavController().navigate(R.id.action_global_loginFragment)
            addToPendingActions {
                val result = viewModel.changeArticleLikeState()
                if (result) {
                    binding.successAnimation.playAnimation()
                } else {
                    binding.successAnimation.run {
                        this.cancelAnimation()
                        this.frame = 0
                    }
                }
                requireContext().vibrate()
                Analytics.with(requireContext()).onEvent(
                    "click_like",
                    listOf(
                        "click_type" to if (result) "like" else "unlike",
                        "content_type" to "vote"
                    )
                )
            }
        }
    }

    /**
     * A top-level comment opens the comment dialog with a hint built from the author's name and a
     * replyTo id, along with the author's block state. A nested reply opens the parent's detail
     * screen, highlights the reply and starts a reply to it.
     */
    override fun replyComment(comment: Comment) {
        if (comment.parent == null) {
            CommentArticleDialog.open(
                this,
                CommentArticleDialog.createArguments(hint = "回复@${comment.author.name}", replyTo = comment.id),
                viewModel.commentDraft,
                blockViewModel.isBlocked(comment.author.uid)
            )
            Analytics.with(requireContext()).onEvent(
                "focus_commentBlank",
                listOf(
                    "activity_id" to viewModel.voteId.toString(),
                    "focus_type" to "click_comment"
                )
            )
        } else {
            findNavController().navigateDefault(
                R.id.commentDetailFragment,
                CommentDetailFragment.createArgs(
                    id = comment.parent!!.id,
                    highlightId = comment.id,
                    replyToHighlight = true
                )
            )
        }
    }

    /**
     * Posting requires a bound phone number, so users without one are sent to the bind-phone
     * screen. When currentUser is null, nothing is submitted.
     */
    private fun submitComment(
        content: String,
        parent: Int = 0,
        replyTo: Int = 0,
        indexId: String = ""
    ) {
        if (UserRepository.hasToken) {
            UserRepository.currentUser.value?.let { user ->
                if (user.phoneNumber.isNullOrBlank()) {
                    findNavController().navigate(
                        R.id.action_global_accountBindPhoneFragment,
                        AccountBindPhoneFragment.createArguments(R.string.bind_account_phone_hint_policy)
                    )
                } else {
                    // parent greater than 0 posts a reply. replyTo alone only logs. With neither
                    // set, the text is posted as a comment on the vote, tagged with indexId.
                    if ((parent > 0) or (replyTo > 0)) {
                        if (parent > 0) {
                            viewModel.replyComment(content, parent)
                        } else {
                            Logger.e("invalid path")
                        }
                    } else {
                        viewModel.commentArticle(content, indexId)
                    }
                    // Sent on every branch that has a phone number, including the logged-only one.
                    Analytics.with(requireContext()).onEvent(
                        "submit_comment",
                        listOf("activity_id" to viewModel.voteId.toString())
                    )
                }
            }
        } else {
            findNavController().navigate(R.id.action_global_loginFragment)
            // The queued copy reads currentUser when it runs after login, not when it is queued.
            addToPendingActions {
                UserRepository.currentUser.value?.let { user ->
                    if (user.phoneNumber.isNullOrBlank()) {
                        findNavController().navigate(
                            R.id.action_global_accountBindPhoneFragment,
                            AccountBindPhoneFragment.createArguments(R.string.bind_account_phone_hint_policy)
                        )
                    } else {
                        if ((parent > 0) or (replyTo > 0)) {
                            if (parent > 0) {
                                viewModel.replyComment(content, parent)
                            } else {
                                Logger.e("invalid path")
                            }
                        } else {
                            viewModel.commentArticle(content, indexId)
                        }
                        Analytics.with(requireContext()).onEvent(
                            "submit_comment",
                            listOf("activity_id" to viewModel.voteId.toString())
                        )
                    }
                }
            }
        }
    }

    private fun deleteComment(comment: Comment) {
        viewModel.deleteComment(comment)
    }

    /**
     * Opens the vote list screen and logs the entrance type.
     */
    override fun toVoteList() {
        findNavController().navigateDefault(R.id.voteListFragment)
        Analytics.with(requireContext()).onEvent(
            "click_testEntrance",
            listOf("entrance_type" to "activity_vote")
        )
    }

    /**
     * Opens the comment dialog tagged with a column index, then hides the reply guide on every
     * visible DebateVoteViewHolder. Without a token it only opens login.
     */
    override fun replyWithColumnIndex(index: String) {
        if (UserRepository.hasToken) {
            CommentArticleDialog.open(
                this,
                CommentArticleDialog.createArguments(
                    hint = getString(R.string.article_detail_comment_hint),
                    indexId = index
                ),
                viewModel.commentDraft
            )
            binding.recyclerView.children.forEach {
                val vh = binding.recyclerView.getChildViewHolder(it)
                if (vh is DebateVoteViewHolder) {
                    vh.dismissReplyGuide()
                }
            }
        } else {
            findNavController().navigate(R.id.action_global_loginFragment)
        }
    }

    /**
     * Casts the vote through the view model and flags the previous back stack entry as changed.
     * Without a token it opens login and queues nothing.
     */
    override fun voteChoices(vote: Vote, choices: List<Choice>) {
        if (UserRepository.hasToken) {
            viewModel.vote(vote, choices)
            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                KEY_STATE_CHANGED,
                true
            )
            Analytics.with(requireContext()).onEvent(
                "submit_vote",
                listOf(
                    "activity_id" to vote.id.toString(),
                    "click_location" to "activity_page"
                )
            )
        } else {
            findNavController().navigate(R.id.action_global_loginFragment)
        }
    }

    /**
     * A top-level comment opens its own detail screen. A reply opens its parent's detail screen
     * with the reply highlighted.
     */
    override fun toCommentDetail(comment: Comment) {
        if (comment.parent == null) {
            findNavController().navigateDefault(
                R.id.commentDetailFragment,
                CommentDetailFragment.createArgs(
                    id = comment.id
                )
            )
        } else {
            findNavController().navigateDefault(
                R.id.commentDetailFragment,
                CommentDetailFragment.createArgs(
                    id = comment.parent!!.id,
                    highlightId = comment.id
                )
            )
        }
    }

    /**
     * Routes each menu id from the action dialog to its handler. The confirmation dialogs are
     * hosted in this fragment's child fragment manager.
     */
    override fun showCommentActionDialog(comment: Comment) {
        val dialog = CommentActionDialog().apply {
            this.comment = comment
            onClickListener = (
                DialogInterface.OnClickListener { _, which ->
                    when (which) {
                        R.id.block -> {
                            if (UserRepository.hasToken) {
                                // An author who is already blocked is unblocked at once; blocking
                                // a new author needs the confirmation dialog.
                                if (blockViewModel.isBlocked(comment.author.uid)) {
                                    blockViewModel.changeBlockState(comment.author.uid)
                                } else {
                                    BaseMessageDialog().apply {
                                        arguments =
                                            BaseMessageDialog.createArguments(
                                                content = this@VoteFragment.getString(R.string.block_user_confirm),
                                                negative = this@VoteFragment.getString(R.string.action_cancel),
                                                positive = this@VoteFragment.getString(R.string.action_confirm)
                                            )
                                        onClickListener = DialogInterface.OnClickListener { _, which ->
                                            when (which) {
                                                DialogInterface.BUTTON_POSITIVE -> {
                                                    blockViewModel.changeBlockState(comment.author.uid)
                                                }
                                            }
                                        }
                                    }.show(this@VoteFragment.childFragmentManager, "blockConfirm")
                                }
                            } else {
                                this@VoteFragment.findNavController().navigate(R.id.action_global_loginFragment)
                            }
                        }
                        // The copy happens only while the fragment is attached to a context.
                        R.id.copy -> {
                            this@VoteFragment.context?.let {
                                it.copyToClipboard(comment.content)
                                it.vibrate()
                                it.showToast(R.string.info_copied, 0)
                            }
                        }
                        R.id.delete -> {
                            BaseMessageDialog().apply {
                                arguments =
                                    BaseMessageDialog.createArguments(
                                        content = this@VoteFragment.getString(R.string.comment_delete_confirm),
                                        negative = this@VoteFragment.getString(R.string.action_cancel),
                                        positive = this@VoteFragment.getString(R.string.action_delete)
                                    )
                                onClickListener = DialogInterface.OnClickListener { _, which ->
                                    when (which) {
                                        DialogInterface.BUTTON_POSITIVE -> {
                                            deleteComment(comment)
                                        }
                                    }
                                }
                            }.show(this@VoteFragment.childFragmentManager, "deleteConfirm")
                        }
                        R.id.report -> {
                            ReportDialog.showCommentReport(comment, this@VoteFragment.childFragmentManager)
                        }
                        // Reply from the menu opens the detail screen instead of the inline
                        // dialog.
                        R.id.reply -> toCommentDetail(comment)
                    }
                }
            )
        }
        dialog.show(childFragmentManager, "comment")
    }

    /**
     * Toggles the like on a comment. Without a token it opens login and queues the same toggle.
     */
    override fun likeComment(comment: Comment) {
        if (UserRepository.hasToken) {
            viewModel.changeCommentLikeState(comment)
            requireContext().vibrate()
        } else {
            findNavController().navigate(R.id.action_global_loginFragment)
            addToPendingActions {
                viewModel.changeCommentLikeState(comment)
                requireContext().vibrate()
            }
        }
    }

    /**
     * True only when the Lottie is stopped at its last frame, which is where
     * animateToScrollBackState leaves it.
     */
    private fun isScrollBackState(): Boolean = !binding.loadingAnimation.isAnimating &&
        binding.loadingAnimation.frame == binding.loadingAnimation.maxFrame.toInt()

    /**
     * True only when the Lottie is stopped at frame 0. Both checks are false during playback.
     */
    private fun isScrollToCommentState(): Boolean = !binding.loadingAnimation.isAnimating &&
        binding.loadingAnimation.frame == 0

    /**
     * Assigned in setupBinding. Every other method reads it, and reading it before assignment
     * throws.
     */
    private lateinit var binding: VoteBinding2

    companion object {

        private const val KEY_VOTE_ID = "vote_id"
        private const val KEY_VOTE_CHOICES = "vote_choices"
        /**
         * Public so the screen below can read the flag from its own savedStateHandle.
         */
        const val KEY_STATE_CHANGED = "state_changed"

        /**
         * Builds this fragment's arguments. The default empty choice list means no vote is cast on
         * load, because init skips empty lists.
         */
        fun createArguments(voteId: Int, choices: ArrayList<String> = arrayListOf()): Bundle {
            return bundleOf(
                KEY_VOTE_ID to voteId,
                KEY_VOTE_CHOICES to choices
            )
        }
    }
}
