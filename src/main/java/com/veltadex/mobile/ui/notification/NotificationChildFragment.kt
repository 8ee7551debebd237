/*
 * Shows one notification tab (reply, like or system), chosen by an int argument, and lets the user
 * answer a notification's comment. The list and comment draft live in NotificationViewModel, which
 * is scoped to the activity, and further pages load from a scroll listener. A reply opens
 * CommentArticleDialog, and its result comes back under "result" in the back stack entry's
 * savedStateHandle. That result is either submitted or stored as a draft. Submitting needs a login
 * and a bound phone number. Before login, the submit is queued with addToPendingActions, and
 * pending actions are consumed each time the observed list emits.
 */
package com.veltadex.mobile.ui.notification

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
import androidx.navigation.fragment.findNavController
import app.binding.LottieRecyclerBinding
import app.model.Comment
import app.model.CommentActions
import app.model.CommentDraft
import app.model.Notification
import app.repository.UserRepository
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.account.block.BlockViewModel
import com.veltadex.mobile.ui.account.setting.bind.AccountBindPhoneFragment
import com.veltadex.mobile.ui.article.comment.CommentArticleDialog
import com.veltadex.mobile.ui.article.comment.CommentDetailFragment
import com.veltadex.mobile.ui.base.BaseFragment
import com.veltadex.mobile.ui.base.navigateDefault
import com.veltadex.mobile.ui.base.setVisible
import com.veltadex.mobile.ui.helper.LoadMoreScrollListener
import app.util.Logger

class NotificationChildFragment : BaseFragment(), CommentActions {

    private lateinit var binding: LottieRecyclerBinding

    /**
     * Scoped to the activity, so every tab of this fragment shares the same lists and the same
     * comment draft.
     */
    private val viewModel: NotificationViewModel by activityViewModels()

    private val blockViewModel: BlockViewModel by activityViewModels()

    private val adapter = NotificationListAdapter(this)

    private val type by lazy {
        // The argument is an index into values(). A missing argument or bundle gives 0, the first
        // constant, and an index past the end throws. For example, createArguments(2) selects
        // values()[2].
        Notification.NotificationType.values()[arguments?.getInt(KEY_TYPE, 0) ?: 0]
    }

    override fun init(view: View, savedInstanceState: Bundle?) {

        // Any other type maps to null, so nothing is observed and the list stays empty.
        when (type) {
            Notification.NotificationType.Reply -> viewModel.replyNotifications
            Notification.NotificationType.Like -> viewModel.likeNotifications
            Notification.NotificationType.System -> viewModel.systemNotifications
            else -> null
        }?.observe(viewLifecycleOwner, {
            // Consuming pending actions before showing the list lets a submit that was queued
            // before login run once the list next emits.
            consumePendingActions()

            adapter.submitList(it)
            binding.emptyGroup.setVisible(it.isEmpty())
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Picks up the comment dialog's result when this entry resumes
        val navController = findNavController()
        // This takes the entry that is current when the fragment is created, and it observes that
        // entry's lifecycle rather than the fragment's own.
        val navBackStackEntry = navController.currentBackStackEntry
        if (navBackStackEntry != null) {
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME && navBackStackEntry.savedStateHandle.contains(
                        "result"
                    )
                ) {
                    val result =
                        navBackStackEntry.savedStateHandle.get<CommentDraft?>("result")
                    // A missing result becomes empty content and an empty Bundle, so nothing is
                    // submitted.
                    val content = result?.content ?: ""
                    val extras = result?.extras ?: Bundle()
                    val isDraft = CommentArticleDialog.isDraft(extras)
                    // A blank comment is dropped, and a draft is kept rather than posted.
                    if (content.isNotBlank() && !isDraft) {
                        submitComment(
                            hostId = extras.getInt("host_id"),
                            content = content,
                            parent = extras.getInt("parent"),
                            replyTo = extras.getInt("reply_to")
                        )
                    }

                    if (isDraft) {
                        viewModel.setCommentDraft(CommentDraft(content, extras))
                    }
                    // Removing the key stops a later ON_RESUME from handling the same result
                    // twice.
                    navBackStackEntry.savedStateHandle.remove<CommentDraft>("result")
                }
            }
            navBackStackEntry.lifecycle.addObserver(observer)
        }
    }

    override fun replyComment(comment: Comment) {
        // A top-level comment has no parent, so 0 is passed as its parent id.
        val parent = comment.parent?.id ?: 0
        // The saved draft is handed back to the dialog, and blocked comes from whether the
        // author's uid is in BlockViewModel.
        CommentArticleDialog.open(
            fragment = this,
            args = CommentArticleDialog.createArguments(
                "回复@${comment.author.name}",
                comment.id,
                parent,
                comment.hostId
            ),
            draft = viewModel.commentDraft,
            blocked = blockViewModel.isBlocked(comment.author.uid)
        )
    }

    private fun submitComment(
        hostId: Int,
        content: String,
        parent: Int = 0,
        replyTo: Int = 0
    ) {
        if (!UserRepository.hasToken) {
            findNavController().navigate(R.id.action_global_loginFragment)
            // The queued Runnable repeats the phone-number and target checks, because they can
            // only run once a user exists after login.
            addToPendingActions(Runnable {
                UserRepository.currentUser.value?.let { user ->
                    if (user.phoneNumber.isBlank()) {
                        findNavController().navigate(
                            R.id.action_global_accountBindPhoneFragment,
                            AccountBindPhoneFragment.createArguments(R.string.bind_account_phone_hint_policy)
                        )
                        return@Runnable
                    }

                    // At least one of parent or replyTo must be positive. For example, parent = 0
                    // with replyTo = 0 logs "invalid path" and submits nothing.
                    if (parent > 0 || replyTo > 0) {
                        viewModel.submitComment(hostId, content, parent, replyTo)
                    } else {
                        Logger.log("invalid path")
                    }
                }
            })
            return
        }

        // If no current user is loaded, nothing happens.
        UserRepository.currentUser.value?.let { user ->
            if (user.phoneNumber.isBlank()) {
                findNavController().navigate(
                    R.id.action_global_accountBindPhoneFragment,
                    AccountBindPhoneFragment.createArguments(R.string.bind_account_phone_hint_policy)
                )
                return
            }

            if (parent > 0 || replyTo > 0) {
                viewModel.submitComment(hostId, content, parent, replyTo)
            } else {
                Logger.log("invalid path")
            }
        }
    }

    override fun toCommentDetail(comment: Comment) {
        // A reply opens its parent's thread, with highlightId pointing at the reply. Hosts other than
        // articles open in group mode.
        if (comment.parent == null) {
            // A top-level comment with id 7 opens detail for 7 without a highlight.
            findNavController().navigateDefault(
                R.id.commentDetailFragment,
                CommentDetailFragment.createArgs(
                    id = comment.id,
                    fromGroup = comment.hostType != Comment.HostType.Article
                )
            )
        } else {
            findNavController().navigateDefault(
                R.id.commentDetailFragment,
                CommentDetailFragment.createArgs(
                    id = comment.parent.id,
                    highlightId = comment.id,
                    fromGroup = comment.hostType != Comment.HostType.Article
                )
            )
        }
    }

    override fun likeComment(comment: Comment) {
        // Do nothing
    }

    override fun setupBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        // The draft is cleared only on a fresh start, so it survives recreation from saved state.
        if (savedInstanceState == null) {
            viewModel.setCommentDraft(null)
        }

        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_notification_child,
                container,
                false
            )

        binding.list.adapter = adapter
        // The type is passed so the view model pages the list this tab observes.
        binding.list.addOnScrollListener(
            LoadMoreScrollListener(
                loadMore = {
                    viewModel.loadMoreNotificationList(type)
                })
        )

        // The empty-state text matches the tab. Other types keep the layout's default text.
        when (type) {
            Notification.NotificationType.Reply -> binding.emptyText.setText(R.string.notification_empty_reply)
            Notification.NotificationType.Like -> binding.emptyText.setText(R.string.notification_empty_like)
            Notification.NotificationType.System -> binding.emptyText.setText(R.string.notification_empty_system)
            else -> {
                // Do nothing
            }
        }

        return binding
    }

    companion object {
        private const val KEY_TYPE = "type"
        /**
         * The int is the ordinal of a NotificationType, which the lazy type property reads back.
         */
        fun createArguments(type: Int): Bundle {
            return bundleOf(
                KEY_TYPE to type
            )
        }
    }

    override fun showCommentActionDialog(comment: Comment) {
        // Do nothing
    }
}
