/*
 * Binds a topic card and its first hot comment as one spannable text: an inline avatar, the author
 * name, then the comment. A comment with images is cut to a summary and followed by an image icon
 * and a link to the gallery. bind calls bindComment, which builds the text through
 * buildCommentText and then loads the real avatar with Glide. When the avatar arrives,
 * replaceAvatar swaps it into the placeholder span. The clickListener field holds the comment's
 * tap handler, so the gallery link can detach it during its own tap and restore it afterwards.
 */
package com.veltadex.mobile.ui.topic

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.navigation.findNavController
import app.model.Comment
import app.model.Topic
import app.util.misc.displayWidth
import app.util.misc.truncateToWidth
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseViewHolder
import com.veltadex.mobile.ui.base.dpToPx
import com.veltadex.mobile.ui.base.ensureEllipsis
import com.veltadex.mobile.ui.base.getColor as getColorCompat
import com.veltadex.mobile.ui.base.getDrawable as getDrawableCompat
import com.veltadex.mobile.ui.base.navigate as navigateTo
import com.veltadex.mobile.ui.gallery.GalleryFragment
import com.veltadex.mobile.ui.helper.AlignedImageSpan
import com.veltadex.mobile.ui.helper.GlideApp
import com.veltadex.mobile.ui.helper.LinkSpan

abstract class CommentViewHolder(
    itemBinding: ViewDataBinding
) : BaseViewHolder(itemBinding) {

    protected val hotComment = itemView.findViewById<TextView>(R.id.hotComment)
    private val durationView: TextView = itemView.findViewById(R.id.duration)

    /**
     * The same pixel size is used for the placeholder and for the loaded avatar, so swapping them
     * does not change the line's layout.
     */
    private val avatarSize = itemView.context.dpToPx(18F)
    protected val avatarSpacing = itemView.context.dpToPx(1F)

    private val labelSize = itemView.context.dpToPx(12F)
    /**
     * Applied only to text-only comments; comments with images get unlimited lines. Subclasses
     * change it through setMaxLines.
     */
    private var maxLines = 3
    protected var clickListener: View.OnClickListener? = null
        private set
    /**
     * Kept so the next bindComment can clear the previous Glide request before starting another on
     * this recycled view.
     */
    private var avatarTarget: CustomTarget<Drawable>? = null

    @SuppressLint("SetTextI18n")
    open fun bind(topic: Topic) {
        // data binding variable id
        binding.setVariable(68, topic)

        topic.hotComments.firstOrNull()?.let { comment ->
            bindComment(topic, comment)
        }
        binding.executePendingBindings()
        // The duration text is replaced with the remaining hours only when daysLeft is 0; any
        // other value keeps the text set by the binding.
        if (topic.daysLeft in Int.MIN_VALUE..0 && topic.daysLeft == 0) {
            durationView.text =
                itemView.context.getString(
                    R.string.vote_duration_last_day,
                    topic.remainingDuration.toHours()
                )
        }
        // Tapping the card opens the topic with no comment id, unlike a tap on the hot comment,
        // which passes comment.id.
        binding.root.setOnClickListener { view ->
            view.findNavController().navigateTo(
                R.id.topicFragment,
                TopicFragment.createArguments(topic.topicId)
            )
        }
    }

    protected open fun buildCommentText(comment: Comment): Spannable {
        return SpannableStringBuilder().apply {
            // Placeholder characters that the avatar image span covers; replaceAvatar later looks
            // for that span.
            append("[头像]")
            // If getDrawable returns null, the span is built from the resource id instead.
            var imageSpan = itemView.context.getDrawableCompat(R.drawable.ic_default_avatar)?.let {
                AlignedImageSpan(
                    scaleDrawable(it, avatarSize),
                    2
                )
            } ?: AlignedImageSpan(
                itemView.context,
                R.drawable.ic_default_avatar,
                2
            )
            imageSpan.setVerticalOffset(avatarSpacing)
            // At this point length is only the placeholder, so the span covers exactly those
            // characters.
            setSpan(
                imageSpan,
                0,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            append(" ").append(comment.author.name).append("：")
            if (comment.images.isNotEmpty()) {
                hotComment.maxLines = Integer.MAX_VALUE
                // Content up to display width 118 is kept whole; wider content is cut to that
                // width.
                val summary = if (comment.content.displayWidth() <= 118) {
                    comment.content
                } else {
                    comment.content.truncateToWidth(118)
                }
                append(summary)
                // A length change means truncation happened, so an ellipsis is added before the
                // label.
                if (summary.length != comment.content.length) {
                    append("… ")
                } else {
                    append(" ")
                }
                // pos marks the first of two spaces. The icon span covers only that first space,
                // and the link span runs from pos to the end, so both the icon and the label text
                // open the gallery.
                val pos = length
                append("  ")
                scaleDrawable(itemView.context.getDrawableCompat(R.drawable.ic_label_image)!!, labelSize)
                    .let { drawable ->
                        setSpan(
                            AlignedImageSpan(drawable, 1),
                            pos,
                            pos + 1,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                append(itemView.context.getString(R.string.comment_browse_image))
                setSpan(
                    LinkSpan(
                        itemView.context.getColorCompat(R.color.textHint)
                    ) {
                        // The comment's own listener is removed for this tap, so a tap on the link
                        // only opens the gallery. post restores it after the tap is handled, so
                        // later taps on the comment open the topic again.
                        hotComment.setOnClickListener(null)
                        it.findNavController().navigateTo(
                            R.id.galleryFragment,
                            GalleryFragment.createArguments(comment.images.map { image -> image.source.toString() })
                        )
                        hotComment.post {
                            hotComment.setOnClickListener(clickListener)
                        }
                    },
                    pos,
                    length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else {
                hotComment.maxLines = maxLines
                append(comment.content)
            }
        }
    }

    protected open fun bindComment(
        topic: Topic, comment: Comment
    ) {
        hotComment.setText(buildCommentText(comment), TextView.BufferType.SPANNABLE)
        // LinkMovementMethod is what delivers taps on the text to LinkSpan.
        hotComment.movementMethod = LinkMovementMethod.getInstance()
        // The ellipsis is applied only to text-only comments, the only case where the line count
        // is capped.
        if (comment.images.isEmpty())  hotComment.ensureEllipsis()
        // Clearing the old target stops a slow avatar load for an earlier comment from rewriting
        // the text of this reused view.
        avatarTarget?.let { Glide.with(itemView).clear(it) }
        avatarTarget = GlideApp.with(itemView)
            .load(comment.author.avatar)
            .circleCrop()
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    // The text is read when the image arrives rather than captured earlier, so the
                    // swap applies to what is on screen now.
                    val text: CharSequence = hotComment.text
                    val balance = SpannableString.valueOf(text)
                    val linkBuilder = replaceAvatar(balance, resource)
                    hotComment.setText(linkBuilder, TextView.BufferType.SPANNABLE)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}

            })
        // Stored in clickListener as well, so the gallery link can put this exact listener back
        // after detaching it.
        val listener = View.OnClickListener { view ->
            view.findNavController().navigateTo(
                R.id.topicFragment,
                TopicFragment.createArguments(topic.topicId, comment.id)
            )
        }
        clickListener = listener
        hotComment.setOnClickListener(listener)
    }

    protected open fun replaceAvatar(
        source: Spannable,
        avatar: Drawable
    ): Spannable {
        // The text is copied, and the first AlignedImageSpan found is replaced with the loaded
        // avatar at the same start, end and flags. If no such span exists, the source is returned
        // unchanged.
        return SpannableStringBuilder(source).let { builder ->
            val span = builder.getSpans(0, builder.length, AlignedImageSpan::class.java)
            span.firstOrNull()?.let {
                val start = builder.getSpanStart(it)
                val end = builder.getSpanEnd(it)
                val flags = builder.getSpanFlags(it)
                builder.removeSpan(it)
                val spannable = AlignedImageSpan(scaleDrawable(avatar, avatarSize), 2)
                spannable.setVerticalOffset(avatarSpacing)
                builder.setSpan(spannable, start, end, flags)
                builder
            } ?: source
        }
    }

    /**
     * Sets bounds on the drawable passed in and returns that same object; no copy is made.
     */
    protected open fun scaleDrawable(source: Drawable, size: Int): Drawable {
        source.setBounds(
            0,
            0,
            size,
            size
        )
        return source
    }

    /**
     * Affects only later buildCommentText calls for comments without images.
     */
    protected fun setMaxLines(maxLines: Int) {
        this.maxLines = maxLines
    }

    companion object

}
