/*
 * Shows one group's comment feed in a pull-to-refresh list, together with a recommended vote,
 * recommended events and a pinned group header. LiveData from GroupViewModel and from the parent's
 * GroupHomeViewModel flows into GroupListAdapter. The adapter calls back through GroupContract for
 * likes, votes, navigation and the comment action menu. Actions that need a login first navigate
 * to the login screen and queue a Runnable with addToPendingActions; consumePendingActions is
 * called each time comment data arrives. An outside refresh request sets isRequestedRefreshing,
 * and the comment observer clears it once loading ends, then scrolls to the top and stops tab
 * looping.
 */
package com.veltadex.mobile.ui.group

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.veltadex.mobile.R
import com.veltadex.mobile.core.api.ApiResponse
import com.veltadex.mobile.core.api.showError
import com.veltadex.mobile.ui.account.block.BlockViewModel
import com.veltadex.mobile.ui.article.comment.CommentActionDialog
import com.veltadex.mobile.ui.article.comment.CommentDetailFragment
import com.veltadex.mobile.ui.base.BaseFragment
import com.veltadex.mobile.ui.base.BaseMessageDialog
import com.veltadex.mobile.ui.base.copyToClipboard
import com.veltadex.mobile.ui.base.navigate
import com.veltadex.mobile.ui.base.showToast
import com.veltadex.mobile.ui.base.vibrate
import com.veltadex.mobile.ui.home.RefreshableFragment
import com.veltadex.mobile.ui.main.MainViewModel
import com.veltadex.mobile.ui.report.ReportDialog
import com.veltadex.mobile.ui.vote.EventRouterFragment
import com.veltadex.mobile.ui.vote.VoteFragment
import app.binding.GroupListBinding
import app.model.ActivityItem
import app.model.Choice
import app.model.Comment
import app.model.Group2
import app.model.Vote
import app.repository.UserRepository
import app.util.Logger

class GroupFragment : BaseFragment(), GroupListAdapter.GroupContract,
    RefreshableFragment {

    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Scoped to the parent fragment, so this ViewModel instance belongs to that fragment's scope
     * rather than to this one. requireParentFragment throws if this fragment has no parent.
     */
    private val parentViewModel: GroupHomeViewModel by viewModels(
        {
            requireParentFragment()
        }
    )
    /**
     * Built lazily through a factory keyed by the group id from the arguments. Missing arguments
     * or a missing key both give -1. For example, createArguments(7) gives a factory for group 7.
     */
    internal val viewModel: GroupViewModel by lazy {
        ViewModelProvider(
            this,
            GroupViewModel.Factory(arguments?.getInt(KEY_ID, -1) ?: -1)
        )[GroupViewModel::class.java]
    }

    private val blockViewModel: BlockViewModel by activityViewModels()

    /**
     * Lazy, so viewModel and its groupId are read only on first use, which is during setupBinding.
     */
    private val adapter: GroupListAdapter by lazy {
        GroupListAdapter(viewModel.groupId, this)
    }

    /**
     * Assigned in setupBinding; any use before that throws, so observers and refresh calls must
     * come after view creation.
     */
    private lateinit var binding: GroupListBinding

    /**
     * Set only by requestRefresh after the layout accepts the auto refresh. It is cleared by the
     * first non-Loading comment result after that.
     */
    private var isRequestedRefreshing = false

    /**
     * Inflates fragment_group and sets the view lifecycle owner so data-bound LiveData follows the
     * view's lifecycle. It keeps the binding for later use and attaches the ViewModel and the
     * adapter.
     */
    override fun setupBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding = DataBindingUtil.inflate<GroupListBinding>(
        inflater,
        R.layout.fragment_group,
        container,
        false
    ).also {
        it.lifecycleOwner = viewLifecycleOwner
        binding = it
        it.viewModel = viewModel
        it.listView.adapter = adapter
        Logger.log("init group view for ${viewModel.groupId}")
    }!!

    /**
     * Every observer uses viewLifecycleOwner, so each one detaches when the view is destroyed and
     * is registered again on the next view.
     */
    override fun init(view: View, savedInstanceState: Bundle?) {

        viewModel.commentList.observe(viewLifecycleOwner) { result ->
            result.error?.let { throwable ->
                throwable.showError(context)
            }
            // Any finished status, success or failure, stops the refresh indicator; only Loading
            // leaves it running.
            if (result.status != ApiResponse.ApiStatus.Loading) {
                binding.refreshLayout.finishRefresh()
                if (isRequestedRefreshing) {
                    isRequestedRefreshing = false
                    // After a 600 ms delay, returns to the top and turns off the tab looping that
                    // requestRefresh switched on.
                    binding.root.postDelayed(
                        {
                            binding.listView.scrollToPosition(0)
                            mainViewModel.requestTabLooping.postValue(false)
                        },
                        600
                    )
                }
            }
            // Data can arrive alongside an error. Comments are set before pending actions run, so
            // a queued like works on the refreshed list.
            result.data?.let {
                adapter.setComments(it)
                consumePendingActions()
            }
        }

        viewModel.recommendVoteLiveData.observe(viewLifecycleOwner) {
            adapter.setVote(it)
        }

        viewModel.recommendEvents.observe(viewLifecycleOwner) {
            adapter.setVotes(it)
        }

        // Posting null after the error is shown clears it; the resulting null emission is skipped
        // by the let.
        viewModel.errorPipeline.observe(viewLifecycleOwner) { throwable ->
            throwable?.let {
                it.showError(context)
                viewModel.errorPipeline.postValue(null)
            }
        }

        // Takes the first group whose id matches this fragment, leaving out the latest and
        // recommended groups so they never get a pinned header. If nothing matches, the adapter is
        // left unchanged.
        parentViewModel.groupList.observe(viewLifecycleOwner) { groups ->
            groups.firstOrNull {
                val specialGroups = listOf(Group2.latest.id, Group2.recommended.id)
                it.id == viewModel.groupId && it.id !in specialGroups
            }?.let {
                adapter.setPinnedGroup(it)
            }
        }
    }

    /**
     * Without a token, opens login and queues the same toggle-and-vibrate as a pending action.
     * With a token, it runs at once.
     */
    override fun likeComment(comment: Comment) {
        if (!UserRepository.hasToken) {
            findNavController().navigate(R.id.action_global_loginFragment)

            Runnable {
                viewModel.changeCommentLikeState(comment)
                context?.vibrate()
            }.also { addToPendingActions(it) }
        } else {
            viewModel.changeCommentLikeState(comment)
            context?.vibrate()
        }
    }

    /**
     * Does nothing unless the parent is a GroupHomeFragment.
     */
    override fun onGroupClicked(group: Group2) {
        (parentFragment as? GroupHomeFragment)?.focusOnGroup(group)
    }

    /**
     * Stores the sort type on the ViewModel and also passes it to the adapter for display.
     */
    override fun onSortTypeChanged(type: Comment.SortType) {
        viewModel.currentSortType = type
        adapter.setSortMode(type)
    }

    override fun requestRefresh() {
        // If the refresh layout declines to start the auto refresh, the fetch, scroll, looping and
        // flag below are all skipped.
        if (!binding.refreshLayout.autoRefresh(0, 300, 1f, false)) return

        viewModel.fetchData()
        binding.listView.scrollToPosition(0)
        mainViewModel.requestTabLooping.postValue(true)
        isRequestedRefreshing = true
    }

    /**
     * The dialog reports the chosen menu item's id as which, and the when below branches on that
     * id.
     */
    override fun showCommentActionDialog(comment: Comment) {
        CommentActionDialog().also {
            it.comment = comment
            it.onClickListener = DialogInterface.OnClickListener { _, which ->
                when (which) {
                    // Blocking needs a login, but unlike likes and votes no pending action is
                    // queued. An already-blocked author is toggled at once with no confirmation.
                    // Otherwise a confirm dialog toggles the state only on the positive button.
                    R.id.block -> {
                        if (!UserRepository.hasToken) {
                            findNavController().navigate(R.id.action_global_loginFragment)
                            return@OnClickListener
                        }
                        if (blockViewModel.isBlocked(comment.author.uid)) {
                            blockViewModel.changeBlockState(comment.author.uid)
                            return@OnClickListener
                        }
                        BaseMessageDialog()
                            .also { messageDialog ->
                                messageDialog.arguments =
                                    BaseMessageDialog.createArguments(
                                        getString(R.string.block_user_confirm),
                                        positive = getString(R.string.action_confirm),
                                        negative = getString(R.string.action_cancel)
                                    )
                                messageDialog.onClickListener = DialogInterface.OnClickListener { _, i ->
                                    if (i == DialogInterface.BUTTON_POSITIVE)
                                        blockViewModel.changeBlockState(comment.author.uid)
                                }
                            }
                            .also { messageDialog ->
                                messageDialog.show(
                                    childFragmentManager,
                                    "blockConfirm"
                                )
                            }
                    }
                    // Copies the comment text, then vibrates and shows a short confirmation toast;
                    // this is skipped if the fragment has no context.
                    R.id.copy -> {
                        context?.let { context ->
                            context.copyToClipboard(comment.content).also {
                                context.vibrate()
                                context.showToast(R.string.info_copied, 0)
                            }
                        }
                    }
                    // Deletion runs only after the user confirms with the positive button of the
                    // message dialog.
                    R.id.delete -> {
                        BaseMessageDialog()
                            .also { messageDialog ->
                                messageDialog.arguments =
                                    BaseMessageDialog.createArguments(
                                        getString(R.string.comment_delete_confirm),
                                        positive = getString(R.string.action_delete),
                                        negative = getString(R.string.action_cancel)
                                    )
                                messageDialog.onClickListener = DialogInterface.OnClickListener { dialog, i ->
                                    if (i == DialogInterface.BUTTON_POSITIVE) {
                                        viewModel.deleteComment(comment)
                                    }
                                }
                            }
                            .also { messageDialog ->
                                messageDialog.show(
                                    childFragmentManager,
                                    "deleteConfirm"
                                )
                            }
                    }
                    // Replying uses the same navigation as the adapter's reply callback.
                    R.id.reply -> replyComment(comment)
                    R.id.report -> ReportDialog.showCommentReport(
                        comment,
                        childFragmentManager
                    )
                }
            }
        }.show(childFragmentManager, "comment")
    }

    /**
     * The chosen choice ids are copied into an ArrayList for the vote screen arguments. When
     * logged out, the navigation is queued to run after login, in the same way as likeComment.
     */
    override fun voteChoices(vote: Vote, choices: List<Choice>) {
        if (!UserRepository.hasToken) {
            findNavController().navigate(R.id.action_global_loginFragment)

            Runnable {
                findNavController().navigate(
                    R.id.voteFragment,
                    VoteFragment.createArguments(vote.id, arrayListOf(*choices.map { it.id }.toTypedArray()))
                )
            }.also { addToPendingActions(it) }
        } else {
            findNavController().navigate(
                R.id.voteFragment,
                VoteFragment.createArguments(vote.id, arrayListOf(*choices.map { it.id }.toTypedArray()))
            )
        }
    }

    /**
     * Passes the adapter's size straight to the ViewModel's recommend refresh.
     */
    override fun findAnotherVote(size: Int) {
        viewModel.refreshRecommendVote(size)
    }

    /**
     * Opens the comment detail marked as coming from a group and set to reply to the root comment;
     * toCommentDetail below leaves out replyToRoot.
     */
    override fun replyComment(comment: Comment) {
        findNavController().navigate(
            R.id.commentDetailFragment,
            CommentDetailFragment.createArgs(
                comment.id,
                fromGroup = true,
                replyToRoot = true
            )
        )
    }

    override fun toCommentDetail(comment: Comment) {
        findNavController().navigate(
            R.id.commentDetailFragment,
            CommentDetailFragment.createArgs(comment.id, fromGroup = true)
        )
    }

    /**
     * Routes through EventRouterFragment, which receives the activity id as an Int.
     */
    override fun toEventDetail(event: ActivityItem) {
        findNavController().navigate(
            R.id.eventRouterFragment,
            EventRouterFragment.newArguments(event.activityId.toInt())
        )
    }

    /**
     * Vote is passed where an ActivityItem is expected, so a vote opens through the same event
     * router.
     */
    override fun toVoteDetail(vote: Vote) {
        toEventDetail(vote)
    }

    override fun toVoteList() {
        findNavController().navigate(R.id.voteListFragment)
    }

    /**
     * createArguments stores the id under KEY_ID, which is the key the lazy viewModel factory
     * reads back.
     */
    companion object {

        private const val KEY_ID = "id"

        fun createArguments(id: Int) = bundleOf(
            KEY_ID to id
        )
    }
}
