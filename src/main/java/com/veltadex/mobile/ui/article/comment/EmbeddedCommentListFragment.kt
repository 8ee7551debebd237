package com.veltadex.mobile.ui.article.comment

import com.veltadex.mobile.core.analytics.Analytics
import android.content.DialogInterface
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.binding.ArticleDetailBinding3
import com.google.android.material.tabs.TabLayout
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.account.block.BlockViewModel
import com.veltadex.mobile.ui.article.ArticleDetailViewModel
import com.veltadex.mobile.ui.base.BaseFragment
import com.veltadex.mobile.ui.base.BaseMessageDialog
import com.veltadex.mobile.ui.base.copyToClipboard
import com.veltadex.mobile.ui.base.navigateDefault
import com.veltadex.mobile.ui.base.showToast
import com.veltadex.mobile.ui.base.vibrate
import com.veltadex.mobile.ui.helper.LoadMoreScrollListener
import com.veltadex.mobile.ui.report.ReportDialog
import app.model.BlockRecord
import app.model.Comment
import app.model.Comment.SortType
import app.model.CommentActions
import app.model.CommentViewItem
import app.model.ContributeType
import app.model.SpacerItem
import app.repository.UserRepository

class EmbeddedCommentListFragment : BaseFragment(), CommentActions {

    private lateinit var binding: ArticleDetailBinding3

    /**
     * Resolves the ArticleDetailViewModel from the parent fragment's ViewModelProvider, so this
     * fragment and its parent share the same article, comment lists and draft. It is lazy and uses
     * requireParentFragment, so the first access must happen while the fragment is hosted by a
     * parent fragment.
     */
    internal val viewModel: ArticleDetailViewModel by lazy {
        val parent =
            requireParentFragment()
        ViewModelProvider(parent).get(ArticleDetailViewModel::class.java)
    }

    /**
     * Scoped to the activity, so the block list and block state are shared with every other screen
     * that uses BlockViewModel in the same activity.
     */
    private val blockViewModel: BlockViewModel by activityViewModels()

    private val adapter: CommentAdapter by lazy {
        CommentAdapter(this)
    }

    /**
     * Decides which comment list is shown and which list loadCommentList pages. Its ordinal is
     * also used as the tab index in setupBinding, so the enum order must match the tab order.
     */
    private var currentCommentSortType: SortType = SortType.Hot

    /**
     * Local copy of the latest block list, refilled by the blockList observer in init and read by
     * buildListData to mark comments by blocked authors.
     */
    private val blockRecordList: MutableList<BlockRecord> = mutableListOf()

    /**
     * Rebuilds the whole adapter list from the list of the current sort type. Each comment is
     * wrapped in a CommentViewItem whose flag is true when any block record has the author's uid.
     * For example, blocking uid 42 marks every comment by 42, and one blocklist change re-marks
     * the whole list. A null or empty list gives one SpacerItem instead of an empty adapter.
     */
    private fun buildListData() {
        // Runs before each rebuild, so an action queued by likeComment after a login redirect is
        // consumed on the next list change.
        consumePendingActions()
        val commentList = when (currentCommentSortType) {
            SortType.Hot -> viewModel.hotCommentList.value ?: emptyList()
            SortType.Time -> viewModel.latestCommentList.value ?: emptyList()
        }
        if (commentList.isNotEmpty())
            adapter.differ.submitList(
                commentList.map { comment: Comment ->
                    CommentViewItem(
                        comment,
                        blockRecordList.any { it.blockUser.uid == comment.author.uid }
                    )
                }
            )
        else {
            adapter.differ.submitList(
                listOf(SpacerItem())
            )
        }
    }

    /**
     * Rebuilds only when the type actually changes, so selecting the tab that is already active
     * does no work.
     */
    private fun setCurrentCommentSortType(sortType: SortType) {
        if (currentCommentSortType != sortType) {
            currentCommentSortType = sortType
            buildListData()
        }
    }

    /**
     * Each of the three observers rebuilds the full list, so a change in either comment list or in
     * the block list is reflected right away. The list not currently selected still triggers a
     * rebuild, which just resubmits the same data.
     */
    override fun init(view: View, savedInstanceState: Bundle?) {
        viewModel.hotCommentList.observe(viewLifecycleOwner) {
            buildListData()
        }
        viewModel.latestCommentList.observe(viewLifecycleOwner) {
            buildListData()
        }
        blockViewModel.blockList.observe(viewLifecycleOwner) { list ->
            blockRecordList.clear()
            blockRecordList.addAll(list)
            buildListData()
        }
    }

    /**
     * Logged-in users toggle the like at once. Otherwise the user is sent to login, and the same
     * toggle and vibration are queued to run later.
     */
    override fun likeComment(comment: Comment) {
        if (UserRepository.hasToken) {
            viewModel.changeCommentLikeState(comment)
            requireContext().vibrate()
        } else {
            findNavController().navigate(R.id.action_global_loginFragment)
            addToPendingActions(
                Runnable {
                    viewModel.changeCommentLikeState(comment)
                    requireContext().vibrate()
                }
            )
        }
    }

    /**
     * A top-level comment opens the comment dialog as a reply addressed to its author. The dialog
     * is also told whether that author is blocked. A reply to a reply opens the parent's detail
     * screen focused on this comment, with the extra flag set to true.
     */
    override fun replyComment(comment: Comment) {
        if (comment.parent == null) {
            CommentArticleDialog.open(
                this,
                CommentArticleDialog.createArguments(
                    "回复@${comment.author.name}",
                    replyTo = comment.id
                ),
                viewModel.commentDraft,
                blockViewModel.isBlocked(comment.author.uid)
            )
            // The id key is "video_id" for video articles and "article_id" otherwise. "focus_type"
            // separates this reply path from the blank-box click below.
            Analytics.with(requireContext()).onEvent(
                "focus_commentBlank",
                mapOf(
                    (if (viewModel.articleType.value == ContributeType.Video) "video_id" else "article_id")
                        to viewModel.articleId.toString(),
                    "focus_type"
                        to "click_comment"
                )
            )
        } else {
            findNavController().navigateDefault(
                R.id.commentDetailFragment,
                CommentDetailFragment.createArgs(
                    comment.parent.id,
                    comment.id,
                    true
                )
            )
        }
    }

    override fun setupBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_embedded_comment_list,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner

        // If the parent fragment is not a FragmentHider, the safe cast yields null and the click
        // does nothing.
        binding.closeButton.setOnClickListener {
            (requireParentFragment() as? FragmentHider)?.hide(this)
        }

        binding.recyclerView.adapter = adapter
        // The lambda reads currentCommentSortType on each call, so paging always loads more of
        // whichever list is selected at that moment.
        binding.recyclerView.addOnScrollListener(
            LoadMoreScrollListener(
                loadMore = {
                    viewModel.loadCommentList(currentCommentSortType)
                }
            )
        )
        // Only the item at adapter position 0 gets a top inset, the horizontal margin dimension,
        // which spaces the first row from the tabs. Every other item keeps the default zero
        // offsets.
        binding.recyclerView.addItemDecoration(
            object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    when {
                        parent.getChildAdapterPosition(view) == 0 -> {
                            outRect.top = resources
                                .getDimensionPixelSize(R.dimen.common_margin_horizontal)
                        }
                    }
                }
            }
        )

        // The tab of the current sort type starts with a bold title
        binding.tabLayout.getTabAt(currentCommentSortType.ordinal)
            ?.view?.children?.firstOrNull { it is TextView }?.let {
                it as TextView
                it.typeface = Typeface.DEFAULT_BOLD
            }
        // The tab is selected before the listener is attached, so this initial selection does not
        // reach onTabSelected. That is why the bold typeface above is applied by hand.
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(currentCommentSortType.ordinal))
        binding.tabLayout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    if (tab == null)
                        return
                    // Tab positions are mapped straight to SortType ordinals. Positions outside
                    // 0..1 leave the sort type unchanged but are still made bold.
                    if (tab.position in 0..1)
                        setCurrentCommentSortType(SortType.values()[tab.position])
                    (tab.view.children.first { it is TextView } as TextView).typeface =
                        Typeface.DEFAULT_BOLD
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                // Restores the normal typeface, so only the selected tab's title is bold.
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.view?.children?.firstOrNull { it is TextView }?.let {
                        it as TextView
                        it.typeface = Typeface.DEFAULT
                    }
                }
            }
        )

        // Opens the dialog for a new top-level comment, with null arguments and the blocked flag
        // false. Logged-out users are only sent to login; unlike likeComment, nothing is queued to
        // reopen the dialog.
        binding.commentView.setOnClickListener {
            if (UserRepository.hasToken) {
                CommentArticleDialog.open(
                    this,
                    null,
                    viewModel.commentDraft,
                    false
                )
                Analytics.with(it.context).onEvent(
                    "focus_commentBlank",
                    mapOf(
                        (if (viewModel.articleType.value == ContributeType.Video) "video_id" else "article_id")
                            to viewModel.articleId.toString(),
                        "focus_type"
                            to "click_blank"
                    )
                )
            } else {
                findNavController().navigate(R.id.action_global_loginFragment)
            }
        }

        return binding
    }

    /**
     * The listener branches on the menu item id returned by CommentActionDialog. The dialog is
     * shown on childFragmentManager, so it is tied to this fragment rather than the activity.
     */
    override fun showCommentActionDialog(comment: Comment) {
        val commentActionDialog = CommentActionDialog()
        commentActionDialog.comment = comment
        commentActionDialog.onClickListener = DialogInterface.OnClickListener { _, which ->
            when (which) {
                R.id.reply -> {
                    // The "reply" item opens the detail screen through toCommentDetail, not the
                    // reply dialog used by replyComment.
                    toCommentDetail(comment)
                }
                R.id.block -> {
                    if (!UserRepository.hasToken) {
                        findNavController().navigate(R.id.action_global_loginFragment)
                        return@OnClickListener
                    }
                    // Unblocking happens immediately with no prompt. Blocking first asks for
                    // confirmation, and only BUTTON_POSITIVE applies the change.
                    if (blockViewModel.isBlocked(comment.author.uid)) {
                        blockViewModel.changeBlockState(comment.author.uid)
                    } else {
                        BaseMessageDialog()
                            .apply {
                                arguments = BaseMessageDialog.createArguments(
                                    this@EmbeddedCommentListFragment.getString(R.string.block_user_confirm),
                                    null,
                                    this@EmbeddedCommentListFragment.getString(R.string.action_confirm),
                                    this@EmbeddedCommentListFragment.getString(R.string.action_cancel)
                                )
                            }
                            .apply {
                                onClickListener = DialogInterface.OnClickListener { _, i ->
                                    if (i == DialogInterface.BUTTON_POSITIVE) {
                                        blockViewModel.changeBlockState(comment.author.uid)
                                    }
                                }
                            }
                            .show(childFragmentManager, "blockConfirm")
                    }
                }
                R.id.copy -> {
                    // The dialog callback can arrive after the fragment is detached; in that case
                    // nothing is copied.
                    val ctx = context ?: return@OnClickListener
                    ctx.copyToClipboard(comment.content)
                    ctx.vibrate()
                    ctx.showToast(R.string.info_copied, 0)
                }
                // Deletion only happens after the confirm dialog's positive button is pressed.
                R.id.delete -> {
                    BaseMessageDialog()
                        .apply {
                            arguments = BaseMessageDialog.createArguments(
                                this@EmbeddedCommentListFragment.getString(R.string.comment_delete_confirm),
                                null,
                                this@EmbeddedCommentListFragment.getString(R.string.action_delete),
                                this@EmbeddedCommentListFragment.getString(R.string.action_cancel)
                            )
                        }
                        .apply {
                            onClickListener = DialogInterface.OnClickListener { _, i ->
                                if (i == DialogInterface.BUTTON_POSITIVE) {
                                    deleteComment(comment)
                                }
                            }
                        }
                        .show(childFragmentManager, "deleteConfirm")
                }
                R.id.report -> {
                    ReportDialog.showCommentReport(comment, childFragmentManager)
                }
            }
        }
        commentActionDialog.show(childFragmentManager, "comment")
    }

    /**
     * A top-level comment opens its own detail by id. A reply opens its parent's detail with this
     * comment's id as the second argument. Unlike replyComment, it does not pass the third true
     * argument.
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
                    comment.parent.id,
                    comment.id
                )
            )
        }
    }

    /**
     * Delegates to the shared view model.
     */
    private fun deleteComment(comment: Comment) {
        viewModel.deleteComment(comment)
    }
}
