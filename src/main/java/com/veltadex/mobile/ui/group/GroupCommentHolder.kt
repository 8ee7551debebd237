/*
 * Binds one group comment row on top of BaseCommentHolder. After the base class fills in the
 * comment, it loads the author avatar as a circle, shows or hides the time and the group source
 * label, picks a topic or vote icon for the attached event, and wires the clicks. bindComment does
 * the full bind and updateComment a partial refresh, and both repeat the same view setup. The
 * refresh rewires only the event container, so the time and root listeners set by bindComment stay
 * in place. Event clicks open the event detail through the ScrollIndexable contract, and time or
 * root clicks open the comment detail.
 */
package com.veltadex.mobile.ui.group

import android.view.View
import com.veltadex.mobile.core.analytics.Analytics
import app.binding.ArticleDetailBinding4
import app.model.Comment
import app.model.ScrollIndexable
import app.model.Topic
import app.model.Vote
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.article.comment.BaseCommentHolder
import com.veltadex.mobile.ui.base.setVisible
import com.veltadex.mobile.ui.helper.GlideApp

class GroupCommentHolder(
        override val binding: ArticleDetailBinding4,
        private val groupContract: ScrollIndexable,
        private val showTime: Boolean = true,
        private val showSource: Boolean = true,
) : BaseCommentHolder(binding, groupContract) {

    override fun bindComment(comment: Comment) {
        super.bindComment(comment)
        GlideApp.with(itemView)
                .load(comment.author.avatar)
                .circleCrop()
                .into(binding.avatar)

        binding.time.setVisible(showTime)
        // The label needs both the constructor flag and a non-blank group name. A null groupInfo
        // or group makes the name null, which counts as blank, so the label hides.
        binding.source.setVisible(showSource && comment.groupInfo?.group?.name.isNullOrBlank().not())
        binding.eventContainer.setVisible(comment.groupInfo?.event != null)
        comment.groupInfo?.let {
            // The text is set whenever groupInfo exists, even if the label was hidden just above.
            binding.source.text = itemView.context.getString(R.string.group_comment_source, it.group?.name)
            // Only Topic and Vote events set an icon here.
            when (val event = it.event) {
                is Topic -> {
                    binding.sourceIcon.setImageResource(R.drawable.ic_timeline_label_topic_primary)
                }
                is Vote -> {
                    binding.sourceIcon.setImageResource(R.drawable.ic_timeline_label_vote_primary)
                }
            }
        }
        // On a full bind the container goes to onSourceClicked, which logs the click even when
        // there is no event. updateComment swaps in onEventClicked, which logs only when an event
        // exists.
        binding.eventContainer.setOnClickListener {
            onSourceClicked(comment, this, it)
        }
        binding.time.setOnClickListener {
            onTimeClicked(this, comment, it)
        }
        // A tap anywhere on the row opens the comment detail through the base class's contract
        // rather than groupContract.
        binding.root.setOnClickListener {
            onAvatarClicked(this, comment, it)
        }
    }

    override fun updateComment(comment: Comment) {
        super.updateComment(comment)
        GlideApp.with(itemView)
                .load(comment.author.avatar)
                .circleCrop()
                .into(binding.avatar)

        binding.time.setVisible(showTime)
        binding.source.setVisible(showSource && comment.groupInfo?.group?.name.isNullOrBlank().not())
        binding.eventContainer.setVisible(comment.groupInfo?.event != null)
        comment.groupInfo?.let {
            binding.source.text = itemView.context.getString(R.string.group_comment_source, it.group?.name)
            when (val event = it.event) {
                is Topic -> {
                    binding.sourceIcon.setImageResource(R.drawable.ic_timeline_label_topic_primary)
                }
                is Vote -> {
                    binding.sourceIcon.setImageResource(R.drawable.ic_timeline_label_vote_primary)
                }
            }
        }
        binding.eventContainer.setOnClickListener {
            onEventClicked(comment, this, it)
        }
    }

    private fun onSourceClicked(comment: Comment, holder: GroupCommentHolder, view: View) {
        comment.groupInfo?.event?.let {
            holder.groupContract.toEventDetail(it)
        }
        Analytics.with(view.context).onEvent("click_commentLabel", mapOf())
    }

    private fun onEventClicked(comment: Comment, holder: GroupCommentHolder, view: View) {
        comment.groupInfo?.event?.let {
            holder.groupContract.toEventDetail(it)
            Analytics.with(view.context).onEvent("click_commentLabel", mapOf())
        }
    }

    private fun onTimeClicked(holder: GroupCommentHolder, comment: Comment, view: View) {
        holder.contract.toCommentDetail(comment)
    }

    private fun onAvatarClicked(holder: GroupCommentHolder, comment: Comment, view: View) {
        holder.contract.toCommentDetail(comment)
    }
}
