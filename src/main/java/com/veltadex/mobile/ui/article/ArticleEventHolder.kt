/*
 * Binds a card of related articles and, below them, an optional vote or topic summary with its top
 * comment. bindRelatedArticles fills the rows and calls bindEvent, which sets texts, counts and
 * visibility per event kind. For a topic with hot comments, bindEvent also calls bindHotComment.
 * That method builds the comment as spannable text around a placeholder avatar, then loads the
 * real avatar with Glide and swaps it in through replaceAvatar.
 */
package com.veltadex.mobile.ui.article

import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.core.text.toSpannable
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseViewHolder
import com.veltadex.mobile.ui.base.dpToPx
import com.veltadex.mobile.ui.base.ensureEllipsis
import com.veltadex.mobile.ui.base.getColor
import com.veltadex.mobile.ui.base.getDrawable
import com.veltadex.mobile.ui.base.navigateDefault
import com.veltadex.mobile.ui.base.setVisible
import com.veltadex.mobile.ui.gallery.GalleryFragment
import com.veltadex.mobile.ui.helper.AlignedImageSpan
import com.veltadex.mobile.ui.helper.GlideApp
import com.veltadex.mobile.ui.helper.LinkSpan
import com.veltadex.mobile.ui.topic.TopicFragment
import app.binding.ContentCardBinding
import app.binding.ItemWithTextBinding
import java.time.Duration
import app.model.ActivityItem
import app.model.Article
import app.model.Comment
import app.model.Topic
import app.model.Vote
import app.util.misc.displayWidth
import app.util.misc.truncateToWidth

class ArticleEventHolder(
    override val binding: ContentCardBinding,
    private val contract: ArticleContract
) : BaseViewHolder(binding) {

    /**
     * Pixel sizes computed once per holder: the avatar span edge, the avatar's vertical offset,
     * and the image label edge.
     */
    private val avatarSize = itemView.context.dpToPx(18f)
    private val borderWidth = itemView.context.dpToPx(1f)
    private val labelImageSize = itemView.context.dpToPx(12f)
    /**
     * Line limit applied only to comments without images. Comments with images show all lines,
     * because their text is already cut by width.
     */
    private var maxLines = 3
    private var commentClickListener: View.OnClickListener? = null
    /**
     * Current avatar load, cleared before the next one so a recycled holder's old request cannot
     * overwrite the new comment's avatar.
     */
    private var avatarTarget: CustomTarget<Drawable>? = null

    fun bindRelatedArticles(articles: List<Article>, event: ActivityItem?) {
        binding.setMode(R.string.article_detail_relative_title)
        binding.container.removeAllViews()
        articles.forEach {
            // One row per article, appended to the container as it is inflated. Each row gets the
            // article and the contract for its clicks.
            val itemBinding = DataBindingUtil.inflate<ItemWithTextBinding>(
                inflater,
                R.layout.item_relative_article,
                binding.container,
                true
            )
            itemBinding.item = it
            itemBinding.state = contract
        }
        if (event == null) {
            binding.eventRegion.visibility = View.GONE
        } else {
            binding.eventRegion.visibility = View.VISIBLE
            bindEvent(event)
        }
    }

    private fun bindEvent(event: ActivityItem) = with(binding) {
        eventContainer.setOnClickListener { onEventClicked(event, it) }
        // normalGroup is shown only when commentGroup is not, that is, unless the event is a topic
        // with hot comments.
        commentGroup.setVisible(event is Topic && event.hotComments.isNotEmpty())
        normalGroup.setVisible(commentGroup.visibility != View.VISIBLE)
        val heading = when (event) {
            is Vote -> itemView.context.getString(
                R.string.article_detail_relative_vote_title_prefix,
                event.heading
            )
            is Topic -> itemView.context.getString(
                R.string.article_detail_relative_topic_title_prefix,
                event.heading
            )
            else -> ""
        }
        title.text = heading
        smallTitle.text = heading
        contentText.text = when (event) {
            is Vote -> event.description
            is Topic -> event.description
            else -> ""
        }
        commentCount.text = when (event) {
            is Vote -> event.statistics.readCount.toString()
            is Topic -> event.statistics.readCount.toString()
            else -> "0"
        }
        likeCount.text = when (event) {
            is Vote -> event.statistics.likeCount.toString()
            is Topic -> event.statistics.likeCount.toString()
            else -> "0"
        }
        participantCount.text = when (event) {
            is Vote -> itemView.context.getString(
                R.string.vote_participants_timeline,
                event.participantCount
            )
            is Topic -> itemView.context.getString(
                R.string.topic_participants_timeline,
                event.participantCount
            )
            else -> itemView.context.getString(R.string.topic_participants_timeline, 0)
        }
        // The -1 fallback hides the duration through the check below. For example, daysLeft 0 with
        // 5h40m remaining shows the last-day text with 5, since toHours drops the minutes.
        // daysLeft 3 shows the days text with 3.
        val (voteDuration, durationLeft) = when (event) {
            is Vote -> event.daysLeft() to event.timeLeft()
            is Topic -> event.daysLeft to event.remainingDuration
            else -> -1 to Duration.ZERO
        }
        if (voteDuration == 0) {
            duration.text = itemView.context.getString(R.string.vote_duration_last_day, durationLeft.toHours())
        } else {
            duration.text = itemView.context.getString(R.string.vote_duration, voteDuration)
        }
        duration.setVisible(voteDuration >= 0)

        if (event is Topic) {
            if (event.hotComments.isNotEmpty()) {
                bindHotComment(event.topicId, event.hotComments.first())
            }
        }

        // Like counts stay visible for topics and other events, and for votes unless hasTwoChoices
        // is true.
        likeGroup.setVisible(event !is Vote || !event.hasTwoChoices())
    }

    /**
     * hostType receives the topic id and is used when the comment is clicked. The text is avatar,
     * author, colon, then either the whole content or width-limited content plus an image label.
     */
    private fun bindHotComment(hostType: Int, comment: Comment) = with(binding) {
        // Author avatar & name
        val text = SpannableStringBuilder().apply {
            // Placeholder text replaced by the avatar span
            append("[头像]")
            // Avatar span
            var avatarSpan = itemView.context.getDrawable(R.drawable.ic_default_avatar)?.run {
                val drawable = sizeDrawable(this, avatarSize)
                AlignedImageSpan(drawable, 2)
            } ?: AlignedImageSpan(itemView.context, R.drawable.ic_default_avatar, 2)
            avatarSpan.setVerticalOffset(borderWidth)
            // The avatar span covers the whole placeholder, from 0 to its current length, so the
            // placeholder characters are drawn as the image.
            setSpan(avatarSpan, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            append(" ").append(comment.author.name)
            append("：")

            if (comment.images.isEmpty()) {
                hotComment.maxLines = maxLines
                append(comment.content)
            } else {
                hotComment.maxLines = Int.MAX_VALUE
                // Content whose displayWidth exceeds 118 is cut with truncateToWidth(118). The
                // length comparison below then decides whether an ellipsis is appended.
                val content =
                    if (comment.content.displayWidth() > 118) comment.content.truncateToWidth(
                        118
                    )
                    else comment.content
                append(content)
                if (content.length != comment.content.length) {
                    append("… ")
                } else {
                    append(" ")
                }
                // The label icon span sits on the first of the two appended spaces, and the link
                // span runs from there to the end, so both the icon and the label text open the
                // gallery.
                val start = length
                append("  ")
                val imageSpan = AlignedImageSpan(
                    sizeDrawable(
                        itemView.context.getDrawable(R.drawable.ic_label_image)!!,
                        labelImageSize
                    ), 1
                )
                setSpan(imageSpan, start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                append(
                    itemView.context.getString(R.string.comment_browse_image)
                )
                val color = itemView.context.getColor(R.color.textHint)
                setSpan(LinkSpan(
                    color, false,
                    {
                        // Disable click for binding view.
                        binding.hotComment.setOnClickListener(null)
                        // The text view's click listener was cleared just before this, so the tap
                        // does not also open the topic. The posted runnable restores
                        // commentClickListener after the current event is handled.
                        val navController = Navigation.findNavController(it)
                        navController.navigateDefault(
                            R.id.galleryFragment,
                            GalleryFragment.createArguments(comment.images.map { it.source.toString() })
                        )
                        binding.hotComment.post {
                            // Restore clicks.
                            binding.hotComment.setOnClickListener(commentClickListener)
                        }
                    }
                ), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        hotComment.setText(text, TextView.BufferType.SPANNABLE)
        hotComment.movementMethod = LinkMovementMethod.getInstance()
        if (comment.images.isEmpty()) {
            // Only comments held to maxLines go through ensureEllipsis. Truncated ones already had
            // their ellipsis appended above.
            hotComment.ensureEllipsis()
        }
        avatarTarget?.let { Glide.with(itemView).clear(it) }
        avatarTarget = GlideApp.with(itemView).load(comment.author.avatar).circleCrop().into(object :
            CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                // Copies whatever text the view shows when the image arrives and swaps its avatar
                // span.
                replaceAvatar(
                    hotComment.text.toSpannable(),
                    resource
                ).also {
                    hotComment.setText(it, TextView.BufferType.SPANNABLE)
                }
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })

        commentClickListener =
            View.OnClickListener { onCommentClicked(hostType, comment, it) }

        hotComment.setOnClickListener(commentClickListener)
    }

    /**
     * Takes the first AlignedImageSpan getSpans returns and replaces it in a copy with a span of
     * the loaded avatar, keeping the same range, flags and offset. With no such span, the text is
     * returned unchanged.
     */
    private fun replaceAvatar(text: Spannable, avatar: Drawable): Spannable {
        return SpannableStringBuilder(text).run {
            getSpans(0, length, AlignedImageSpan::class.java).firstOrNull()
        }?.run {
            val builder = SpannableStringBuilder(text)
            val start = builder.getSpanStart(this)
            val end = builder.getSpanEnd(this)
            val flag = builder.getSpanFlags(this)
            builder.removeSpan(this)
            AlignedImageSpan(sizeDrawable(avatar, avatarSize), 2)
                .also { it.setVerticalOffset(borderWidth) }
                .also { builder.setSpan(it, start, end, flag) }
            builder
        } ?: text
    }

    private fun onEventClicked(event: ActivityItem, view: View) {
        contract.toEventDetail(event)
    }

    private fun onCommentClicked(hostType: Int, comment: Comment, view: View) {
        Navigation.findNavController(view).navigateDefault(
            R.id.topicFragment,
            TopicFragment.createArguments(hostType, comment.id)
        )
    }

    /**
     * Mutates the given drawable's bounds to a size-by-size square at the origin and returns that
     * same object. Image spans draw with these bounds.
     */
    private fun sizeDrawable(drawable: Drawable, size: Int): Drawable {
        drawable.setBounds(0, 0, size, size)
        return drawable
    }

    companion object
}
