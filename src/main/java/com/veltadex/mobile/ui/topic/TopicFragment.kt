/*
 * Shows the detail screen for one topic as a RecyclerView driven by TopicDetailAdapter, which
 * TopicViewModel feeds through LiveData. As the list scrolls, a custom toolbar fades in, and the
 * screen also offers pull-to-refresh, a like button, a comment box and a lottie button that jumps
 * between the comment section and the earlier reading position. The adapter sends comment actions
 * back through the TopicAdapterContract callbacks, which pass them to TopicViewModel,
 * BlockViewModel or navigation. The comment editor and comment detail screens return their results
 * through this screen's back-stack savedStateHandle, which is read on ON_RESUME. When a logged-out
 * user starts an action, a Runnable pending action is stored before the login screen opens, and
 * HighlightScrollObserver scrolls once to a requested comment.
 */
package com.veltadex.mobile.ui.topic

import com.veltadex.mobile.core.analytics.Analytics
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
import androidx.lifecycle.Observer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.veltadex.mobile.ui.base.navigate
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
import app.binding.TopicBinding
import app.util.Logger
import app.model.Comment
import app.model.CommentDraft
import app.model.Image
import app.model.QuestReward
import app.model2.ErrorResponse
import app.repository.UserRepository
import social.share.ShareContent
import social.share.WebpageMedia
import kotlin.random.Random

/**
 * Each adapter callback that needs an account either checks UserRepository.hasToken first or goes
 * straight to a ViewModel call.
 */
class TopicFragment : BaseFragment(), TopicDetailAdapter.TopicAdapterContract {

    /**
     * Assigned in setupBinding. The pending actions and HighlightScrollObserver read it through
     * the fragment, so they must not run before the view is created.
     */
    internal lateinit var binding: TopicBinding

    /**
     * The factory reads the topic id and the highlight comment id from the arguments and uses -1
     * when there are no arguments or a key is missing.
     */
    private val viewModel: TopicViewModel by viewModels {
        TopicViewModel.Factory(
            arguments?.getInt(KEY_ID, -1) ?: -1,
            arguments?.getInt(KEY_HIGHLIGHT_COMMENT_ID, -1) ?: -1,
        )
    }

    /**
     * Activity-scoped, so quest rewards and quest errors are shared with other screens of the same
     * activity.
     */
    private val questViewModel: QuestViewModel by activityViewModels()
    /**
     * Activity-scoped, so the block list stays the same across screens. Blocking a user here
     * updates every screen that observes it.
     */
    private val blockViewModel: BlockViewModel by activityViewModels()

    /**
     * Built on first access, which is the rvTopic.adapter assignment in setupBinding. Registering
     * adapterObserver at build time lets the highlight scroll see the very first item insertions.
     */
    internal val adapter by lazy {
        TopicDetailAdapter(
            this,
            arguments?.getInt(KEY_HIGHLIGHT_COMMENT_ID, -1) ?: -1,
        ).apply {
            registerAdapterDataObserver(adapterObserver)
        }
    }
    /**
     * Lazy because HighlightScrollObserver reads the fragment's arguments when it is constructed.
     */
    private val adapterObserver by lazy { HighlightScrollObserver(this) }

    /**
     * Tracks whether the user dragged the list and stores the reading position that the lottie
     * button returns to after a jump to the comments.
     */
    private val articleScrollObserver = object : RecyclerView.OnScrollListener() {
        // The first value is an adapter position and the second is that item's top edge in pixels,
        // both saved just before jumping to the comments. The default 0 to 0 means the top of the
        // list.
        var anchor: Pair<Int, Int> = 0 to 0
        private var userScrolled: Boolean = false
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // 先给一个标记，该标记代表 用户是否手动滚动过RecyclerView
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                // Only a drag sets this flag, so a smooth scroll started by the lottie button
                // never counts as a manual scroll.
                userScrolled = true
            }

            // 平滑滚动过程中不做处理
            if (recyclerView.layoutManager?.isSmoothScrolling == true) {
                // Returns before the reset below, so a flag set by a drag is kept until the list
                // settles with no smooth scroll running.
                return
            }

            // At rest, if the button shows its scroll-back frame and the user has dragged above
            // the comment header, the button switches back to its go-to-comments state.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager 
                    ?: return

                // 如果 RecyclerView 停止时在评论位置之前，并且有手动滚动，则切换至评论状态
                if (isScrollBackState() &&
                    layoutManager.findFirstVisibleItemPosition() < adapter.indexOfHeader() &&
                    userScrolled) {
                    animateToCommentState()
                }

                // 查找手动滚动到的排序选项
                recyclerView.children.forEach { view ->
                    recyclerView.getChildViewHolder(view)?.let { holder ->
                        if (holder is SortHeaderHolder && userScrolled) {
                            return@forEach
                        }
                    }
                }

                // Cleared on every idle state that is not part of a smooth scroll, so the next
                // check needs a new drag.
                userScrolled = false
            }
        }
    }

    /**
     * Builds the binding and wires up every listener on the list, the refresh layout and the
     * header buttons. The ViewModel observers are attached later in init.
     */
    override fun setupBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        // A fresh creation throws away any saved draft. A recreation with saved state keeps the
        // draft that the ViewModel still holds.
        if (savedInstanceState == null) viewModel.commentDraft = null
        binding = DataBindingUtil.inflate<TopicBinding>(
            inflater, R.layout.fragment_topic, container, false
        ).apply {

            // Binding expressions follow the view lifecycle, so their LiveData updates stop when
            // the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            navController = findNavController()
            viewModel = this@TopicFragment.viewModel

            rvTopic.layoutManager = LinearLayoutManager(context)
            rvTopic.adapter = adapter
            // 监听滚动事件控制头部元素显隐
            rvTopic.addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    // The toolbar, pill header and share button fade in across the first 120dp of
                    // scrolling. At offset 0 alpha is 0, and from 120dp in pixels onward it is
                    // clamped to 1.
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // 获取RecyclerView偏移量用于控制自定义ToolBar元素透明化
                        val offset = recyclerView.computeVerticalScrollOffset()
                        val distance = recyclerView.context.dpToPx(120F)
                        var alpha = (offset / distance).toFloat()
                        if (alpha < 0F) alpha = 0F
                        if (alpha > 1F) alpha = 1F
                        // 设置自定义ToolBar的背景色和分享按钮透明度
                        rlTopicHeader.alpha = alpha
                        // animateToCommentState and animateToScrollBackState also write
                        // pillHeader.alpha, so whichever of these runs last sets the value.
                        pillHeader.alpha = alpha
                        shareButton.alpha = alpha
                    }
                }
            )
            // The next page is requested with the adapter's current sort type, so appended
            // comments follow the sort the user sees.
            rvTopic.addOnScrollListener(
                LoadMoreScrollListener { this@TopicFragment.viewModel.loadCommentList(adapter.getSortType()) }
            )
            rvTopic.addOnScrollListener(articleScrollObserver)
            // Only the sort header row gets extra bottom spacing. Every other row keeps the
            // default offsets.
            rvTopic.addItemDecoration(object: RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)

                    if (parent.getChildViewHolder(view) is SortHeaderHolder) {
                        outRect.bottom = resources.getDimensionPixelSize(R.dimen.article_element_margin)
                    }
                }
            })

            // 配置下拉刷新控件
            refreshLayout.setHeaderInsetStart(-48F)
            // The refresh header is drawn in front of the content and can be pulled down at most
            // 136dp.
            refreshLayout.setRefreshHeader(PlanetRefreshHeader(requireContext()).apply {
                setSpinnerStyle(SpinnerStyle.FixedFront)
                maxTranslationY = context.dpToPx(136F)
                animatorView.setAnimation(R.raw.refresh_indicator_night)
            })
            // The refresh layout's own load-more is turned off because paging is handled by
            // LoadMoreScrollListener.
            refreshLayout.setReboundDuration(800)
            refreshLayout.setEnableLoadMore(false)
            // A pull vibrates and then reloads the data. The spinner stops when the next topic
            // value reaches the observer in init.
            refreshLayout.setOnRefreshListener {
                refreshLayout.context.vibrate()
                this@TopicFragment.viewModel.fetchData()
            }

            // 处理喜欢按钮点击事件
            emptyDivider.setOnClickListener { onLikeStateChanged() }
            // 在评论位置与之前的阅读位置之间切换
            lottieScroll.setOnClickListener {
                // A new scroller is made for each click, since a scroller is used for one smooth
                // scroll.
                val smoothScroller = OffsetLinearSmoothScroller(it.context)
                // Every click logs the topic id. button_status is added only when one of the two
                // branches below runs.
                val args = mutableListOf<Pair<String, String>>().apply {
                    add("activity_id" to this@TopicFragment.viewModel.topicId.toString())
                }
                // While the lottie button is still animating, neither state check passes, so the
                // click scrolls nothing but still logs an event without button_status.
                if (isScrollBackState()) {
                    // smooth scroll to the anchor first
                    smoothScroller.targetPosition = articleScrollObserver.anchor.first
                    smoothScroller.offset = articleScrollObserver.anchor.second
                    (rvTopic.layoutManager as? LinearLayoutManager)?.startSmoothScroll(smoothScroller)
                    // Update UI state for sliding back to the previous comment position
                    animateToCommentState()

                    // "1" records a return to the reading position, and "0" below records a jump
                    // to the comments.
                    args.add("button_status" to "1")
                } else if (isScrollToCommentState()) {
                    // Get the first position and view position of currently the first visible item
                    (rvTopic.layoutManager as? LinearLayoutManager)?.let { manager ->
                        val firstPos = manager.findFirstVisibleItemPosition()
                        // If the first visible position has no view holder, for example when it is
                        // -1, no anchor is saved and no scroll happens, but "0" is still logged.
                        rvTopic.findViewHolderForAdapterPosition(firstPos)?.let { holder ->
                            // Save the position and view position for sliding back to the comment position
                            articleScrollObserver.anchor = firstPos to holder.itemView.top
                            // Scroll to comment position
                            val pos = adapter.indexOfHeader()
                            // The header offset leaves the comment header just below the toolbar
                            // that overlays the list.
                            smoothScroller.targetPosition = pos
                            smoothScroller.offset = binding.rlTopicHeader.height
                            manager.startSmoothScroll(smoothScroller)
                            // Update UI state for entering the comment position
                            if (firstPos < pos) {
                                animateToScrollBackState()
                            }
                        }
                    }

                    args.add("button_status" to "0")
                }
                val analytics = Analytics.with(it.context)
                analytics.onEvent("click_commentButton", args)
            }
            // 点击评论框显示编辑界面
            titleText.setOnClickListener {
                // A logged-in user gets the editor, which is opened with any unsent draft. A
                // logged-out user goes to login, and nothing is queued for later.
                if (UserRepository.hasToken) {
                    CommentArticleDialog.open(
                        this@TopicFragment,
                        CommentArticleDialog.createArguments(hint = "", imageAbility = 3),
                        this@TopicFragment.viewModel.commentDraft
                    )
                    val analytics = Analytics.with(it.context)
                    val args =
                        listOf("activity_id" to this@TopicFragment.viewModel.topicId.toString(), "focus_type" to "click_blank")
                    analytics.onEvent("focus_commentBlank", args)
                } else {
                    findNavController().navigate(R.id.action_global_loginFragment)
                }
            }
        }
        return binding
    }

    /**
     * Attaches the ViewModel observers to the view lifecycle. They push data into the adapter and
     * show messages, rewards and errors.
     */
    override fun init(view: View, savedInstanceState: Bundle?) {
        viewModel.topicLiveData.observe(viewLifecycleOwner, Observer {
            // Any topic value ends a running pull-to-refresh.
            binding.refreshLayout.finishRefresh()
            adapter.setHeaderTopic(it)
            // For an active topic, the comment box shows the no-permission text only when
            // hasCommentPermission is explicitly false. Null or true shows the normal hint.
            if (it.isActive) {
                binding.titleText.isEnabled = true
                val messageId = if (viewModel.hasCommentPermission.value == false)
                    R.string.comment_status_permission_disabled
                else
                    R.string.article_detail_comment_hint
                binding.titleText.setText(messageId)
            } else {
                // For an inactive topic, the comment box is disabled and shows the
                // participation-closed text.
                binding.titleText.isEnabled = false
                binding.titleText.setText(R.string.event_participate_disable)
            }

            // The listener is rebound on every topic emission, so sharing always uses the latest
            // topic's heading and link.
            binding.shareButton.setOnClickListener { view ->
                val url = Uri.Builder()
                    .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                    .authority(resources.getResourcePackageName(R.drawable.ic_logo_share))
                    .appendPath(resources.getResourceTypeName(R.drawable.ic_logo_share))
                    .appendPath(resources.getResourceEntryName(R.drawable.ic_logo_share))
                    .build()

                // Opens the share dialog with the topic heading and URL, and a new random Int as
                // its first argument on each click. The poster is an android.resource URI built
                // from the ic_logo_share drawable's package, type and entry names.
                findNavController().navigate(
                    R.id.action_global_shareDialog,
                    ShareDialog.createArguments(
                        Random.nextInt(),
                        ShareContent(
                            title = it.heading,
                            description = getString(R.string.topic_share_secondary_content),
                            posterUrl = url.toString(),
                            media = WebpageMedia(it.getUrl()),
                            link = it.getUrl(),
                        )
                    )
                )
            }
        })
        // These setters pass each list straight to the adapter, which decides how the rows change.
        viewModel.recommendTopic.observe(viewLifecycleOwner, Observer {
            adapter.setRecommendTopic(it)
        })
        viewModel.hotCommentList.observe(viewLifecycleOwner, Observer {
            adapter.setHotComments(it)
        })
        viewModel.latestCommentList.observe(viewLifecycleOwner, Observer {
            adapter.setTimeComments(it)
        })
        // The pipeline carries both failures and success notices. "error_code_ok" marks a success
        // whose status is a string resource id to show.
        viewModel.errorPipeline.observe(viewLifecycleOwner, Observer { error ->
            if (error == null) {
                return@Observer
            }
            // A failure is shown first. A 403 status then also opens the login screen.
            if (error.errorCode != "error_code_ok") {
                error.showError(requireContext())
                if (error.status == 403) {
                    // 跳转登录页面
                    findNavController().navigate(
                        R.id.loginFragment,
                        null,
                        LoginFragment.createArguments()
                    )
                }
            } else {
                // After a successful comment, a toast appears only if the daily_comment quest is
                // reported complete. Other success statuses are always shown as a toast.
                if (error.status == R.string.info_comment_success) {
                    if (questViewModel.isQuestCompleted("daily_comment"))
                        showToast(error.status, 0)
                } else try {
                    showToast(error.status, 0)
                } catch (e: Exception) { }
            }
            // The value is reset to null after handling, so a new observer on a recreated view
            // does not show the same message again. The early return above skips that null.
            viewModel.errorPipeline.postValue(null)
        })

        // A reward shows an action toast whose button opens the account points screen. The value
        // is then reset to null so it is shown once.
        questViewModel.questReward.observe(viewLifecycleOwner, Observer {
            val rewards: QuestReward = it ?: return@Observer
            ActionToast(requireContext())
                .show(
                    parent = binding.root,
                    content = rewards.buildRewardText(requireContext()),
                    action = getString(R.string.action_view),
                    onActionClick = { findNavController().navigate(R.id.accountPointFragment)}
                )
            questViewModel.questReward.postValue(null)
        })
        // Quest errors are shown once and then cleared to null, in the same way as the topic error
        // pipeline.
        questViewModel.errorPipeline.observe(viewLifecycleOwner, Observer {
            val error: ErrorResponse = it ?: return@Observer
            error.showError(context)
            questViewModel.errorPipeline.postValue(null)
        })

        // The adapter receives the shared block list, so rows from blocked authors can be shown
        // differently.
        blockViewModel.blockList.observe(viewLifecycleOwner, Observer {
            adapter.setSelectedItems(it)
        })
    }

    /**
     * Watches this screen's back-stack entry instead of the fragment. When the screen resumes
     * after the editor or a comment detail page closes, the results those screens left in the
     * entry's savedStateHandle are processed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 监听当前BackStackEntry，处理评论结果及已删除的评论
        findNavController().currentBackStackEntry?.let { entry ->
            entry.lifecycle.addObserver(
                LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_RESUME) {
                        if (entry.savedStateHandle.contains("result")) {
                            handleCommentEntry(entry)
                        }
                        if (entry.savedStateHandle.contains("deleted_comments")) {
                            handleDeletedComments(entry)
                        }
                    }
                }
            )
        }
    }

    /**
     * A returned draft flagged by CommentArticleDialog.isDraft is kept for the next editor
     * opening. Anything else is submitted, with missing parent and reply_to values read as 0,
     * which is the top-level comment path.
     */
    private fun handleCommentEntry(entry: NavBackStackEntry) {
        if (!entry.savedStateHandle.contains("result")) return
        val draft = entry.savedStateHandle.get<CommentDraft>("result")
        val text = draft?.content ?: ""
        val args = draft?.extras ?: Bundle()
        if (CommentArticleDialog.isDraft(args)) {
            viewModel.commentDraft = CommentDraft(text, args)
        } else {
            val parent = args.getInt("parent")
            val reply = args.getInt("reply_to")
            val index = args.getString("index_id") ?: ""
            val list: List<Image> = args.getParcelableArrayList("image_list") ?: listOf()
            submitComment(text, parent, reply, index, list)
        }
        // Removing the key stops the same result from being submitted again on the next resume.
        entry.savedStateHandle.remove<CommentDraft>("result")
    }

    /**
     * Sends the deleted ids and the number of removed comments to the ViewModel. The count falls
     * back to the list size, so three ids with no count give 3.
     */
    private fun handleDeletedComments(entry: NavBackStackEntry) {
        if (!entry.savedStateHandle.contains("deleted_comments")) return
        val deleted = entry.savedStateHandle.get<ArrayList<Int>>("deleted_comments") ?: arrayListOf()
        val count = entry.savedStateHandle.get<Int>("deleted_comment_counts") ?: deleted.size // fallback to comments size
        // Keys are removed only for a non-empty list. An empty list stays in the handle and is
        // checked again on every resume.
        if (deleted.isNotEmpty()) {
            viewModel.syncDeletedComments(deleted, count)
            entry.savedStateHandle.remove<ArrayList<Int>>("deleted_comments")
            entry.savedStateHandle.remove<Int>("deleted_comment_counts")
        }
    }

    /**
     * consumePendingActions pairs with the addToPendingActions calls in this class. It runs on
     * every resume, which includes coming back from the login screen.
     */
    override fun onResume() {
        super.onResume()
        // 执行已暂存的动作
        consumePendingActions()
    }

    /**
     * A child comment opens its parent's detail page with the child's id as the second argument. A
     * top-level comment opens its own page with 0 there.
     */
    override fun toCommentDetail(comment: Comment) {
        comment.parent?.let {
            // 子评论：跳转至父评论详情页
            findNavController().navigate(
                R.id.commentDetailFragment,
                CommentDetailFragment.createArgs(
                    it.id, comment.id, false, true, false
                )
            )
        } ?: run {
            // 顶级评论：直接跳转至对应评论详情页
            findNavController().navigate(
                R.id.commentDetailFragment,
                CommentDetailFragment.createArgs(
                    comment.id, 0, false, true, false
                )
            )
        }
    }

    /**
     * A reply to a child comment goes to the parent's detail page with the third flag set to true.
     * A reply to a top-level comment opens the editor here, with the author in the hint and the
     * comment id as replyTo.
     */
    override fun replyComment(comment: Comment) {
        comment.parent?.let {
            findNavController().navigate(
                R.id.commentDetailFragment,
                CommentDetailFragment.createArgs(it.id, comment.id, true, true, false)
            )
        } ?: run {
            CommentArticleDialog.open(
                this@TopicFragment,
                CommentArticleDialog.createArguments(
                    hint = "回复@${comment.author.name}", replyTo = comment.id
                ),
                viewModel.commentDraft,
                blocked = blockViewModel.isBlocked(comment.author.uid)
            )
            val analytics = Analytics.with(requireContext())
            val args = listOf("activity_id" to viewModel.topicId.toString(), "focus_type" to "click_comment")
            analytics.onEvent("focus_commentBlank", args)
        }
    }

    /**
     * The action dialog reports the id of the chosen item, and each branch handles one action.
     * Delete and block ask for confirmation through a BaseMessageDialog shown in the child
     * fragment manager.
     */
    override fun showCommentActionDialog(comment: Comment) {
        val dialog = CommentActionDialog()
        dialog.comment = comment
        dialog.onClickListener = DialogInterface.OnClickListener { _, which ->
            when (which) {
                R.id.delete -> {
                    val confirmDeletion = BaseMessageDialog()
                    confirmDeletion.arguments = BaseMessageDialog.createArguments(
                        getString(R.string.comment_delete_confirm),
                        positive = getString(R.string.action_delete),
                        negative = getString(R.string.action_cancel)
                    )
                    confirmDeletion.onClickListener = DialogInterface.OnClickListener { _, which ->
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            deleteComment(comment)
                        }
                    }
                    confirmDeletion.show(childFragmentManager, "deleteConfirm")
                }
                // Reply from the action menu opens the detail page through toCommentDetail, not
                // the editor opened by replyComment.
                R.id.reply -> {
                    toCommentDetail(comment)
                }
                R.id.copy -> {
                    context?.let {
                        it.copyToClipboard(comment.content)
                        it.vibrate()
                        it.showToast(R.string.info_copied, 0)
                    }
                }
                // Blocking requires login. The same changeBlockState call both unblocks and
                // blocks: an already blocked author is unblocked at once, and blocking needs the
                // user to confirm.
                R.id.block -> {
                    if (!UserRepository.hasToken) {
                        findNavController().navigate(R.id.action_global_loginFragment)
                        return@OnClickListener
                    }

                    if (blockViewModel.isBlocked(comment.author.uid)) {
                        blockViewModel.changeBlockState(comment.author.uid)
                    } else {
                        val confirmDeletion = BaseMessageDialog()
                        confirmDeletion.arguments = BaseMessageDialog.createArguments(
                            getString(R.string.block_user_confirm),
                            positive = getString(R.string.action_confirm),
                            negative = getString(R.string.action_cancel)
                        )
                        confirmDeletion.onClickListener = DialogInterface.OnClickListener { _, which ->
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                blockViewModel.changeBlockState(comment.author.uid)
                            }
                        }
                        confirmDeletion.show(childFragmentManager, "blockConfirm")
                    }
                }
                R.id.report -> {
                    // show report dialog
                    ReportDialog.showCommentReport(comment, childFragmentManager)
                }
            }
        }

        dialog.show(childFragmentManager, "comment")
    }

    /**
     * Posting null clears the recommendation, and the adapter receives that null through the
     * recommendTopic observer.
     */
    override fun dismiss() {
        viewModel.recommendTopic.postValue(null)
    }

    /**
     * Plays the lottie from its last frame backward at speed -1, so it ends on frame 0, the state
     * that isScrollToCommentState checks. At the same time tvFocusTitle fades from 0 to 1 and
     * pillHeader fades from 1 to 0 over the lottie's duration.
     */
    private fun animateToCommentState() {
        binding.lottieScroll.apply {
            // first config the lottie animation properties
            frame = maxFrame.toInt()
            val speed = -1F

            this.speed = speed
            val duration = binding.lottieScroll.duration
            ValueAnimator.ofFloat(1F, 0F).apply {
                setDuration(duration)
                addUpdateListener { animator ->
                    val progress = animator.animatedValue as Float
                    binding.tvFocusTitle.alpha = 1F - progress
                    binding.pillHeader.alpha = progress
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator?) {
                        // The lottie starts in onAnimationStart, so the icon and the two fades
                        // begin together.
                        binding.lottieScroll.playAnimation()
                    }

                    override fun onAnimationEnd(animation: Animator?) {}

                    override fun onAnimationCancel(animation: Animator?) {}

                    override fun onAnimationRepeat(animation: Animator?) {}
                })
            }.start()
        }
    }

    /**
     * The mirror of animateToCommentState. It plays forward from frame 0 to the last frame, fades
     * tvFocusTitle out and fades pillHeader in. It is internal because HighlightScrollObserver
     * calls it after the highlight jump.
     */
    internal fun animateToScrollBackState() {
        binding.lottieScroll.apply {
            // first config the lottie animation properties
            frame = 0
            val speed = 1F

            this.speed = speed
            val duration = binding.lottieScroll.duration
            ValueAnimator.ofFloat(0F, 1F).apply {
                setDuration(duration)
                addUpdateListener { animator ->
                    val progress = animator.animatedValue as Float
                    binding.tvFocusTitle.alpha = 1F - progress
                    binding.pillHeader.alpha = progress
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator?) {
                        binding.lottieScroll.playAnimation()
                    }

                    override fun onAnimationEnd(animation: Animator?) {}

                    override fun onAnimationCancel(animation: Animator?) {}

                    override fun onAnimationRepeat(animation: Animator?) {}
                })
            }.start()
        }
    }

    /**
     * A logged-out user is sent to login, and a TopicLikePendingAction with no custom action is
     * queued so the default like toggle runs later.
     */
    private fun onLikeStateChanged() {
        // 用户如果没有登录，跳转至登录页
        if (!UserRepository.hasToken) {
            findNavController().navigate(R.id.action_global_loginFragment)
            // 添加至暂存动作
            addToPendingActions(TopicLikePendingAction(null, this))
            return
        }
        // 处理喜欢状态更新逻辑
        val liked = viewModel.changeTopicLikeState()
        if (liked)
            binding.likeAnimation.playAnimation()
        else {
            binding.likeAnimation.cancelAnimation()
            binding.likeAnimation.frame = 0
        }
        // 振动提示
        requireContext().vibrate()

        // Analytics: 点赞
        val args = mutableListOf<Pair<String, String>>().apply {
            add("click_type" to if (liked) "like" else "unlike")
            add("content_type" to "topic")
        }
        val analytics = Analytics.with(requireContext())
        analytics.onEvent("click_like", args)
    }

    /**
     * Uses the same login check and queuing as the topic like, with a LikeCommentPendingAction
     * that holds the comment.
     */
    override fun likeComment(comment: Comment) {
        if (!UserRepository.hasToken) {
            findNavController().navigate(R.id.action_global_loginFragment)
            // 添加至暂存动作
            addToPendingActions(LikeCommentPendingAction(null, this, comment))
            return
        }
        viewModel.changeCommentLikeState(comment)
        requireContext().vibrate()
    }

    private fun deleteComment(comment: Comment) {
        viewModel.deleteComment(comment)
    }

    /**
     * True only when the button rests on its last frame, which means the list is at the comments
     * and a return position is saved.
     */
    private fun isScrollBackState(): Boolean {
        return !binding.lottieScroll.isAnimating && binding.lottieScroll.frame == binding.lottieScroll.maxFrame.toInt()
    }

    /**
     * True only when the button rests on frame 0. While it animates, both checks are false.
     */
    private fun isScrollToCommentState(): Boolean {
        return !binding.lottieScroll.isAnimating && binding.lottieScroll.frame == 0
    }

    /**
     * Sends a comment or reply after checking login, a loaded current user and a bound phone
     * number. A missing user or a blank phone number stops the send without queuing it.
     */
    private fun submitComment(
        comment: String,
        parentId: Int = 0,
        replyTo: Int = 0,
        index: String = "",
        imageList: List<Image> = listOf()
    ) {
        if (!UserRepository.hasToken) {
            findNavController().navigate(R.id.action_global_loginFragment)
            // 添加至暂存动作
            addToPendingActions(SubmitCommentPendingAction(null, this, parentId, replyTo, comment, imageList))
            return
        }
        val user = UserRepository.currentUser.value ?: return
        val phoneNumberNotBinding = user.phoneNumber.isBlank()
        if (phoneNumberNotBinding) {
            findNavController().navigate(
                R.id.action_global_accountBindPhoneFragment,
                AccountBindPhoneFragment.createArguments(R.string.bind_account_phone_hint_policy)
            )
            return
        }
        // With parent 0 and reply 0 the text and images go to commentTopic. With parent 12 and
        // reply 34 the text goes to replyComment with 12, and the images are not passed.
        if (parentId <= 0 && replyTo <= 0) {
            viewModel.commentTopic(comment, imageList)
        } else if (parentId > 0) {
            viewModel.replyComment(comment, parentId)
        } else {
            // Nothing should happen, log it
            Logger.log("invalid path")
        }
        // Analytics: 评论
        val analytics = Analytics.with(requireContext())
        // The submit_comment event is recorded after any of the three branches.
        val args = listOf("activity_id" to viewModel.topicId.toString())
        analytics.onEvent("submit_comment", args)
    }

    companion object {
        const val KEY_ID = "id"
        const val KEY_HIGHLIGHT_COMMENT_ID = "highlight_comment_id"

        /**
         * A null highlightCommentId is stored as null, and getInt with a default of -1 reads that
         * as -1.
         */
        fun createArguments(id: Int, highlightCommentId: Int? = null): Bundle = bundleOf(
            KEY_ID to id, KEY_HIGHLIGHT_COMMENT_ID to highlightCommentId
        )
    }

    /**
     * 未登录时暂存的喜欢动作。
     */
    private class TopicLikePendingAction(
        private val action: (() -> Unit)? = null,
        private val fragment: TopicFragment
    ) : Runnable {
        /**
         * If action is non-null, its Unit result makes the elvis skip the default branch. If
         * action is null, the branch repeats onLikeStateChanged's toggle, animation, vibration and
         * analytics, without the login check.
         */
        override fun run() {
            action?.invoke() ?: run {
                // 更新喜欢状态
                val liked = fragment.viewModel.changeTopicLikeState()
                if (liked)
                    fragment.binding.likeAnimation.playAnimation()
                else {
                    fragment.binding.likeAnimation.cancelAnimation()
                    fragment.binding.likeAnimation.frame = 0
                }
                // 振动提示
                fragment.requireContext().vibrate()

                // Analytics: 点赞
                val args = mutableListOf<Pair<String, String>>().apply {
                    add("click_type" to if (liked) "like" else "unlike")
                    add("content_type" to "topic")
                }
                val analytics = Analytics.with(fragment.requireContext())
                analytics.onEvent("click_like", args)
            }
        }
    }

    /**
     * 未登录时暂存的提交评论动作。
     */
    private class SubmitCommentPendingAction(
        private val action: (() -> Unit)? = null,
        private val fragment: TopicFragment,
        private val parentId: Int,
        private val replyToId: Int,
        private val content: String,
        private val images: List<Image>
    ) : Runnable {
        /**
         * Repeats submitComment's user, phone-number and branch checks, but without the login
         * check, because it runs after the user has logged in.
         */
        override fun run() {
            action?.invoke() ?: run {
                val user = UserRepository.currentUser.value ?: return
                val phoneNumberNotBinding = user.phoneNumber.isBlank()
                if (phoneNumberNotBinding) {
                    fragment.findNavController().navigate(
                        R.id.action_global_accountBindPhoneFragment,
                        AccountBindPhoneFragment.createArguments(R.string.bind_account_phone_hint_policy)
                    )
                    return
                }

                if (parentId <= 0 && replyToId <= 0) {
                    fragment.viewModel.commentTopic(content, images)
                } else if (parentId > 0) {
                    fragment.viewModel.replyComment(content, parentId)
                } else {
                    // Nothing should happen, log it
                    Logger.log("invalid path")
                }
                // Analytics: 评论
                val analytics = Analytics.with(fragment.requireContext())
                val args = listOf("activity_id" to fragment.viewModel.topicId.toString())
                analytics.onEvent("submit_comment", args)
            }
        }
    }

    private class LikeCommentPendingAction(
        private val action: (() -> Unit)? = null,
        private val fragment: TopicFragment,
        private val comment: Comment
    ) : Runnable {
        /**
         * Runs the supplied action if there is one. Otherwise it toggles the stored comment's like
         * and vibrates.
         */
        override fun run() {
            if (action == null) {
                fragment.viewModel.changeCommentLikeState(comment)
                fragment.requireContext().vibrate()
            } else {
                action.invoke()
            }
        }
    }
}

/**
 * Scrolls once to the comment named in the arguments, as soon as an insertion makes that comment
 * findable in the adapter.
 */
internal class HighlightScrollObserver(private val fragment: TopicFragment) : RecyclerView.AdapterDataObserver() {
    /**
     * Read when the observer is built, which happens when the adapter is first created.
     */
    private var highlightCommentId: Int = fragment.arguments?.getInt(TopicFragment.KEY_HIGHLIGHT_COMMENT_ID, -1) ?: -1
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        // Only 0 stops the lookup. A -1 from a missing argument is still passed to
        // findPositionById.
        if (highlightCommentId == 0) return
        // Scrolls the found row to just below the toolbar, sets the id to 0 so later insertions
        // are ignored, and puts the lottie button into its scroll-back state.
        fragment.adapter.findPositionById(highlightCommentId).takeIf { it != -1 }?.let { position ->
            (fragment.binding.rvTopic.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, fragment.binding.rlTopicHeader.height)
            // 只定位一次
            highlightCommentId = 0
            // Update UI state for sliding back to the previous comment position
            fragment.animateToScrollBackState()
        }
    }
}
