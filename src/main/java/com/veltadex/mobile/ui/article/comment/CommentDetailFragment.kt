/*
 * Shows one top-level comment with its replies, and lets the user reply to, like, copy, block,
 * report or delete comments. Comment, reply list, host and error LiveData from
 * CommentDetailViewModel feed the CommentAdapter2 header and list. Replies are typed in a separate
 * dialog, whose outcome comes back through the back stack entry's savedStateHandle under "result"
 * and is read on resume. Actions that need a logged-in user either go to login or queue a Runnable
 * with addToPendingActions, which runs once the comment arrives. Deleted comment ids are written
 * to the previous back stack entry so the earlier screen can update its counts.
 */
package com.veltadex.mobile.ui.article.comment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veltadex.mobile.core.analytics.Analytics
import app.binding.CommentDetailBinding
import app.util.Logger
import app.model.Article
import app.model.ActivityItem
import app.model.Comment
import app.model.CommentDraft
import app.model.ContributeType
import app.model.Topic
import app.model.Vote
import app.repository.UserRepository
import com.veltadex.mobile.R
import com.veltadex.mobile.core.api.showError
import com.veltadex.mobile.ui.account.block.BlockViewModel
import com.veltadex.mobile.ui.account.setting.bind.AccountBindPhoneFragment
import com.veltadex.mobile.ui.article.ArticleDetailFragment
import com.veltadex.mobile.ui.base.BaseFragment
import com.veltadex.mobile.ui.base.BaseMessageDialog
import com.veltadex.mobile.ui.base.copyToClipboard
import com.veltadex.mobile.ui.base.navigateDefault
import com.veltadex.mobile.ui.base.showToast
import com.veltadex.mobile.ui.base.vibrate
import com.veltadex.mobile.ui.login.LoginFragment
import com.veltadex.mobile.ui.quest.QuestViewModel
import com.veltadex.mobile.ui.report.ReportDialog
import com.veltadex.mobile.ui.topic.TopicFragment
import com.veltadex.mobile.ui.vote.VoteFragment
import com.veltadex.mobile.ui.widget.ActionToast

class CommentDetailFragment : BaseFragment(), CommentContract {

    /**
     * Scoped to this fragment. It is built from the primary comment id and the highlighted reply
     * id, each falling back to -1 when no arguments are present.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            CommentDetailViewModelFactory(
                arguments?.getInt(KEY_ID, -1) ?: -1,
                arguments?.getInt(KEY_HIGHLIGHT_ID, -1) ?: -1
            )
        ).get(CommentDetailViewModel::class.java)
    }
    private val questViewModel by activityViewModels<QuestViewModel>()
    private val blockViewModel by activityViewModels<BlockViewModel>()
    /**
     * Created lazily on first use. Creating it also creates and registers adapterObserver, so the
     * observer reads the fragment arguments at that moment.
     */
    private val adapter: CommentAdapter2 by lazy {
        CommentAdapter2(
            this,
            arguments?.getInt(KEY_HIGHLIGHT_ID, -1) ?: -1,
            arguments?.getBoolean(KEY_FROM_GROUP, false) ?: false
        ).apply {
            registerAdapterDataObserver(adapterObserver)
        }
    }
    private val adapterObserver by lazy { AdapterObserver(this) }

    /**
     * Picks the analytics key for a comment's host. An Article host of type Video gives
     * "video_id", and any other article gives "article_id". If the host LiveData is still null or
     * holds a non-Article, the result is "article_id". Event and Group hosts both give
     * "activity_id".
     */
    private fun hostAnalyticsId(comment: Comment) = when (comment.hostType) {
        Comment.HostType.Article -> (viewModel.host.value as? Article)
            ?.let { if (it.type == ContributeType.Video) "video_id" else "article_id" }
            ?: "article_id"
        Comment.HostType.Event,
        Comment.HostType.Group -> "activity_id"
    }

    private lateinit var binding: CommentDetailBinding

    override fun init(view: View, savedInstanceState: Bundle?) {
        // Registers every observer against viewLifecycleOwner, so they stop when the view is
        // destroyed and are added again on the next init.
        viewModel.comment.observe(
            viewLifecycleOwner,
            Observer { comment ->
                if (comment != null) {
                    // The header is set before consumePendingActions, so any queued action that
                    // reads adapter.header sees the loaded comment.
                    adapter.header = comment
                    consumePendingActions()
                } else {
                    // A null comment means there is nothing to show, so the screen closes itself.
                    findNavController().navigateUp()
                }
            }
        )
        viewModel.secondaryCommentList.observe(
            viewLifecycleOwner,
            Observer {
                // When the root comment is loaded and its author is blocked, the reply list is not
                // pushed to the adapter. While the root is still null, replies are shown without
                // that check.
                viewModel.comment.value?.let { comment ->
                    if (!blockViewModel.isBlocked(comment.author.uid)) {
                        adapter.setComments(it)
                    }
                } ?: run {
                    adapter.setComments(it)
                }
            }
        )
        viewModel.host.observe(
            viewLifecycleOwner,
            Observer {
                adapter.host = it
            }
        )
        // Null values are skipped. Each handled result is reset to null at the end, so LiveData
        // does not deliver the same result again when the view is recreated.
        viewModel.errorPipeline.observe(
            viewLifecycleOwner,
            Observer { result ->
                result ?: run {
                    return@Observer
                }
                // Any code other than "error_code_ok" is an error. On success, status instead
                // holds a string resource id that is used for a toast.
                if (result.errorCode != "error_code_ok") {
                    result.showError(requireContext())
                    // A 403 status is treated as a lost login and opens the login screen after the
                    // error is shown.
                    if (result.status == 403) {
                        findNavController().navigate(
                            R.id.loginFragment,
                            null,
                            LoginFragment.createArguments()
                        )
                    }
                } else {
                    when (result.status) {
                        R.string.info_comment_success -> {
                            // The comment-success message is shown only when the quest view model
                            // reports the "daily_comment" quest as completed.
                            if (questViewModel.isQuestCompleted("daily_comment")) {
                                showToast(result.status!!.toInt(), 0)
                            }
                        }
                        else -> {
                            // Any exception from building this toast is swallowed, including a
                            // null status failing the non-null assertion.
                            try {
                                showToast(result.status!!.toInt(), 0)
                            } catch (e: Exception) {
                                // ignore
                            }
                        }
                    }
                }
                viewModel.errorPipeline.postValue(null)
            }
        )
        // Sends deletions back to the screen below through its savedStateHandle. When the root
        // itself is deleted, the list holds only its id and the count is its totalChildrenCount.
        // Otherwise the id is appended to any list already stored, and the count is the list size.
        // For example, deleting replies 31 and then 47 leaves [31, 47] and a count of 2.
        viewModel.deletedComments.observe(
            viewLifecycleOwner,
            Observer { event ->
                val previousBackStackEntry = findNavController().previousBackStackEntry
                val savedStateHandle = previousBackStackEntry?.savedStateHandle

                if (event.id == viewModel.commentId) {
                    savedStateHandle?.set(KEY_DELETED_COMMENTS, arrayListOf(event.id))
                    savedStateHandle?.set(
                        KEY_DELETED_COMMENT_COUNTS,
                        event.totalChildrenCount
                    )
                } else {
                    val deletedComments =
                        savedStateHandle?.get<ArrayList<Int>>(KEY_DELETED_COMMENTS)
                            ?: arrayListOf()
                    deletedComments.add(event.id)
                    savedStateHandle?.set(
                        KEY_DELETED_COMMENTS,
                        deletedComments
                    )
                    savedStateHandle?.set(
                        KEY_DELETED_COMMENT_COUNTS,
                        deletedComments.size
                    )
                }
            }
        )
        // Shows each quest reward once as a toast whose action opens the points screen, then
        // clears the LiveData so it is not shown again.
        questViewModel.questReward.observe(
            viewLifecycleOwner,
            Observer { questReward ->
                questReward?.let { reward ->
                    val message = reward.buildRewardText(requireContext())
                    ActionToast(requireContext()).show(
                        binding.root,
                        message,
                        getString(R.string.action_view),
                        { findNavController().navigateDefault(R.id.accountPointFragment) }
                    )
                    questViewModel.questReward.postValue(null)
                }
            }
        )
        questViewModel.errorPipeline.observe(
            viewLifecycleOwner,
            Observer {
                it?.let { result ->
                    result.showError(context)
                    questViewModel.errorPipeline.postValue(null)
                }
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listens on the back stack entry that is current while onCreate runs. On every ON_RESUME
        // it checks whether a CommentDraft was left under "result".
        findNavController().currentBackStackEntry?.let { backStackEntry ->
            backStackEntry.lifecycle.addObserver(
                LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_RESUME &&
                        backStackEntry.savedStateHandle.contains("result")
                    ) {
                        val result =
                            backStackEntry.savedStateHandle.get<CommentDraft?>("result")
                        val content = result?.content ?: ""
                        val extras = result?.extras ?: Bundle()
                        // Extras without text, or marked as a draft, are never submitted. A draft
                        // is kept in the view model instead, so the next dialog can reopen with
                        // it.
                        val isDraft = CommentArticleDialog.isDraft(extras)
                        if (content.isNotBlank() && !isDraft) {
                            // Bundle.getInt returns 0 for a missing key, so parent and replyTo
                            // fall back to submitComment's own defaults.
                            submitComment(
                                content,
                                parent = extras.getInt("parent"),
                                replyTo = extras.getInt("reply_to")
                            )
                        }
                        if (isDraft) {
                            viewModel.commentDraft = CommentDraft(content, extras)
                        }
                        // The key is removed in every case, including blank content, so the same
                        // result is not handled again on the next resume.
                        backStackEntry.savedStateHandle.remove<String>("result")
                    }
                }
            )
        }
    }

    override fun setupBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        // The draft is cleared only on a fresh start. Because the view model outlives recreation,
        // a draft typed before a configuration change survives it.
        if (savedInstanceState == null) {
            viewModel.commentDraft = null
        }
        binding = DataBindingUtil.inflate<CommentDetailBinding>(
            inflater,
            R.layout.fragment_comment_detail,
            container,
            false
        ).apply {
            lifecycleOwner = viewLifecycleOwner
            navController = findNavController()
            viewModel = this@CommentDetailFragment.viewModel
            commentList.adapter = adapter
            // Tapping the input bar replies to the root comment itself. It needs the header to be
            // loaded and a login token; without a token it goes to login and queues nothing. The
            // hint text is built from the root author's name.
            titleText.setOnClickListener {
                val header = adapter.header ?: return@setOnClickListener
                if (!UserRepository.hasToken) {
                    findNavController().navigate(R.id.action_global_loginFragment)
                    return@setOnClickListener
                }
                val arguments = CommentArticleDialog.createArguments(
                    hint = "回复@${header.author.name}",
                    parent = header.id
                )
                CommentArticleDialog.open(
                    this@CommentDetailFragment,
                    arguments,
                    this@CommentDetailFragment.viewModel.commentDraft,
                    blockViewModel.isBlocked(header.author.uid)
                )
                // Logged with focus_type "click_blank", as opposed to "click_comment" in
                // replyComment.
                Analytics.with(requireContext()).onEvent(
                    "focus_commentBlank",
                    mapOf(
                        hostAnalyticsId(header) to header.hostId.toString(),
                        "focus_type" to "click_blank"
                    )
                )
            }
            // Opens the same action menu for the root comment that rows open for their own
            // comments.
            backImage.setOnClickListener {
                val header = adapter.header ?: return@setOnClickListener
                showCommentActionDialog(header)
            }
            // The page title depends on whether the adapter was built with the from-group flag.
            hintText.setText(
                if (adapter.isGroup) {
                    R.string.group_comment_page_title
                } else {
                    R.string.comment_detail_page_title
                }
            )
        }
        return binding
    }

    /**
     * Builds the long-press menu for a comment and dispatches on the id of the chosen item. Items
     * other than the five handled here do nothing.
     */
    override fun showCommentActionDialog(comment: Comment) {
        CommentActionDialog().apply {
            this.comment = comment
            onClickListener = DialogInterface.OnClickListener { _, which ->
                when (which) {
                    // Blocking needs a login. An already blocked author is unblocked at once,
                    // while blocking asks for confirmation first and acts only on the positive
                    // button.
                    R.id.block -> {
                        if (!UserRepository.hasToken) {
                            this@CommentDetailFragment.findNavController()
                                .navigate(R.id.action_global_loginFragment)
                            return@OnClickListener
                        }
                        if (blockViewModel.isBlocked(comment.author.uid)) {
                            blockViewModel.changeBlockState(comment.author.uid)
                        } else {
                            BaseMessageDialog().apply {
                                arguments =
                                    BaseMessageDialog.createArguments(
                                        content = this@CommentDetailFragment.getString(R.string.block_user_confirm),
                                        positive = this@CommentDetailFragment.getString(R.string.action_confirm),
                                        negative = this@CommentDetailFragment.getString(R.string.action_cancel)
                                    )
                                onClickListener = (DialogInterface.OnClickListener { _, which ->
                                    if (which == DialogInterface.BUTTON_POSITIVE) {
                                        blockViewModel.changeBlockState(comment.author.uid)
                                    }
                                })
                            }.show(this@CommentDetailFragment.childFragmentManager, "blockConfirm")
                        }
                    }
                    R.id.copy -> {
                        // Does nothing if the fragment is detached. Otherwise it copies the text,
                        // vibrates and confirms with a toast.
                        this@CommentDetailFragment.context?.let { ctx ->
                            ctx.copyToClipboard(comment.content)
                            ctx.vibrate()
                            ctx.showToast(R.string.info_copied, 0)
                        }
                    }
                    R.id.delete -> {
                        // Deletion always asks for confirmation. The result then arrives through
                        // the deletedComments observer once the view model reports it.
                        BaseMessageDialog().apply {
                            arguments =
                                BaseMessageDialog.createArguments(
                                    content = this@CommentDetailFragment.getString(R.string.comment_delete_confirm),
                                    positive = this@CommentDetailFragment.getString(R.string.action_delete),
                                    negative = this@CommentDetailFragment.getString(R.string.action_cancel)
                                )
                            onClickListener = (DialogInterface.OnClickListener { _, which ->
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    deleteComment(comment)
                                }
                            })
                        }.show(this@CommentDetailFragment.childFragmentManager, "deleteConfirm")
                    }
                    R.id.report -> {
                        ReportDialog.showCommentReport(
                            comment,
                            this@CommentDetailFragment.childFragmentManager
                        )
                    }
                    R.id.reply -> {
                        replyComment(comment)
                    }
                    else -> {
                        // do nothing
                    }
                }
            }
        }.show(childFragmentManager, "comment")
    }

    private fun deleteComment(comment: Comment) {
        viewModel.deleteComment(comment)
    }

    override fun toCommentDetail(comment: Comment) {
    }

    override fun toEventDetail(event: ActivityItem) {
        toHostDetail(event)
    }

    /**
     * Opens the host of a comment while keeping a single copy of its screen. If that destination
     * is on the back stack, it and everything above it are popped, and a fresh one is opened with
     * the new id. When getBackStackEntry throws, the catch simply navigates on top. Types other
     * than Article, Vote and Topic are ignored.
     */
    override fun toHostDetail(article: Any?) {
        when (article) {
            is Article -> {
                try {
                    findNavController().apply {
                        // throws IllegalArgumentException when the destination is not on the back stack
                        getBackStackEntry(R.id.articleDetailFragment)
                        popBackStack(R.id.articleDetailFragment, true)
                        navigate(
                            R.id.articleDetailFragment,
                            ArticleDetailFragment.createArguments(article.id),
                            navOptions { launchSingleTop = true }
                        )
                    }
                } catch (e: IllegalArgumentException) {
                    findNavController().navigate(
                        R.id.articleDetailFragment,
                        ArticleDetailFragment.createArguments(article.id),
                        navOptions { launchSingleTop = true }
                    )
                }
            }
            is Vote -> {
                // Same pop-then-navigate pattern as the article case, for vote screens keyed by
                // id.
                try {
                    findNavController().apply {
                        getBackStackEntry(R.id.voteFragment)
                        popBackStack(R.id.voteFragment, true)
                        navigate(
                            R.id.voteFragment,
                            VoteFragment.createArguments(article.id),
                            navOptions { launchSingleTop = true }
                        )
                    }
                } catch (e: IllegalArgumentException) {
                    findNavController().navigate(
                        R.id.voteFragment,
                        VoteFragment.createArguments(article.id),
                        navOptions { launchSingleTop = true }
                    )
                }
            }
            is Topic -> {
                // Same pattern for topics, but the argument is topicId rather than id.
                try {
                    findNavController().apply {
                        getBackStackEntry(R.id.topicFragment)
                        popBackStack(R.id.topicFragment, true)
                        navigate(
                            R.id.topicFragment,
                            TopicFragment.createArguments(article.topicId),
                            navOptions { launchSingleTop = true }
                        )
                    }
                } catch (e: IllegalArgumentException) {
                    findNavController().navigate(
                        R.id.topicFragment,
                        TopicFragment.createArguments(article.topicId),
                        navOptions { launchSingleTop = true }
                    )
                }
            }
        }
    }

    /**
     * Replies are always attached to the root comment as parent. For a reply aimed at a reply, the
     * target goes into replyTo. With root 10, replying to 10 gives parent 10; replying to reply 25
     * gives parent 10 and replyTo 25.
     */
    override fun replyComment(comment: Comment) {
        val arguments =
            if (comment.id == viewModel.commentId) {
                CommentArticleDialog.createArguments(
                    hint = "回复@${comment.author.name}",
                    parent = comment.id
                )
            } else {
                CommentArticleDialog.createArguments(
                    hint = "回复@${comment.author.name}",
                    replyTo = comment.id,
                    parent = viewModel.commentId
                )
            }
        CommentArticleDialog.open(
            this,
            arguments,
            viewModel.commentDraft,
            blockViewModel.isBlocked(comment.author.uid)
        )
        Analytics.with(requireContext()).onEvent(
            "focus_commentBlank",
            mapOf(
                hostAnalyticsId(comment) to comment.hostId.toString(),
                "focus_type" to "click_comment"
            )
        )
    }

    /**
     * Without a token it goes to login and queues the like, vibration included, so the like
     * happens after login. Otherwise it toggles at once.
     */
    override fun likeComment(comment: Comment) {
        if (!UserRepository.hasToken) {
            findNavController().navigate(R.id.action_global_loginFragment)
            addToPendingActions(Runnable {
                viewModel.changeCommentLikeState(comment)
                requireContext().vibrate()
            })
        } else {
            viewModel.changeCommentLikeState(comment)
            requireContext().vibrate()
        }
    }

    /**
     * The work sits in a Runnable so it can run now or be queued until after login. Inside it,
     * nothing happens when there is no current user.
     */
    private fun submitComment(text: String, parent: Int = 0, replyTo: Int = 0) {
        val runnable = Runnable {
            UserRepository.currentUser.value?.let { user ->
                // check whether user has a phone number
                if (user.phoneNumber.isBlank()) {
                    findNavController().navigate(
                        R.id.action_global_accountBindPhoneFragment,
                        AccountBindPhoneFragment.createArguments(R.string.bind_account_phone_hint_policy)
                    )
                } else {
                    // A comment must target either a parent or a replyTo greater than zero. With
                    // both at 0 it is only logged and not sent.
                    if (parent > 0 || replyTo > 0) {
                        viewModel.submitComment(text, parent, replyTo)
                    } else {
                        Logger.log("invalid path")
                    }
                    // The submit event is logged only when the header is loaded, keyed by the
                    // header's host.
                    val analytics = Analytics.with(requireContext())
                    adapter.header?.let { header ->
                        analytics.onEvent(
                            "submit_comment",
                            mapOf(hostAnalyticsId(header) to adapter.header?.hostId.toString())
                        )
                    }
                }
            }
        }
        if (!UserRepository.hasToken) {
            findNavController().navigate(R.id.action_global_loginFragment)
            addToPendingActions(runnable)
        } else {
            runnable.run()
        }
    }

    /**
     * Handles the arguments that want something done once the list has content: scrolling to a
     * highlighted reply, optionally opening a reply to it, and optionally opening a reply to the
     * root. It runs on every insert until each one-shot flag has been used.
     */
    private class AdapterObserver(
        private val fragment: CommentDetailFragment
    ) : RecyclerView.AdapterDataObserver() {
        private var highlightId = fragment.arguments?.getInt(KEY_HIGHLIGHT_ID, 0) ?: 0
        private var replyToHighlight =
            fragment.arguments?.getBoolean(KEY_REPLY_TO_HIGHLIGHT, false) ?: false
        private var replyToRoot = fragment.arguments?.getBoolean(KEY_REPLY_TO_ROOT, false) ?: false

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            // highlightId is cleared only after the comment is found, so later inserts keep trying
            // until the highlighted reply shows up in the list.
            if (highlightId != 0) {
                val index = fragment.adapter.indexOfComment(highlightId)
                if (index != -1) {
                    (fragment.binding.commentList.layoutManager as? LinearLayoutManager)?.apply {
                        // Puts the highlighted reply at the top of the visible list.
                        scrollToPositionWithOffset(index, 0)
                        if (replyToHighlight) {
                            val comment = fragment.adapter.differ.currentList[index]
                            fragment.replyComment(comment)
                        }
                    }
                    highlightId = 0
                }
            }
            val header = fragment.adapter.header
            // Waits until the header is loaded, and clears the flag first so the reply dialog
            // opens only once. Without a token it goes to login and queues the reply instead.
            if (replyToRoot && header != null) {
                replyToRoot = false
                if (!UserRepository.hasToken) {
                    fragment.findNavController().navigate(R.id.action_global_loginFragment)
                    fragment.addToPendingActions(
                        Runnable { fragment.replyComment(header) }
                    )
                } else {
                    fragment.replyComment(header)
                }
            }
        }
    }

    companion object {
        /**
         * These two keys are public because the screen below reads them from its savedStateHandle.
         */
        const val KEY_DELETED_COMMENTS = "deleted_comments"
        const val KEY_DELETED_COMMENT_COUNTS = "deleted_comment_counts"

        private const val KEY_ID = "id" // for the primary comment
        private const val KEY_HIGHLIGHT_ID = "highlight_id" // for the secondary comment
        private const val KEY_REPLY_TO_HIGHLIGHT = "reply_to_highlight" // for the secondary comment
        private const val KEY_FROM_GROUP = "from_group"
        private const val KEY_REPLY_TO_ROOT = "reply_to_root" // for the primary comment

        /**
         * Builds the arguments for this screen. highlightId defaults to -1, and the flags default
         * to false.
         */
        fun createArgs(
            id: Int,
            highlightId: Int = -1,
            replyToHighlight: Boolean = false,
            fromGroup: Boolean = false,
            replyToRoot: Boolean = false
        ) = bundleOf(
            KEY_ID to id,
            KEY_HIGHLIGHT_ID to highlightId,
            KEY_REPLY_TO_HIGHLIGHT to replyToHighlight,
            KEY_FROM_GROUP to fromGroup,
            KEY_REPLY_TO_ROOT to replyToRoot
        )
    }
}
