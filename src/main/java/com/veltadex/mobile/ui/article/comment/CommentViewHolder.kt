/*
 * Base holder for comment rows. bind pushes the comment and contract into the data binding, sets
 * the like animation to its end state and folds long text behind an expand link. update is for
 * changes to a comment that is already shown, and it plays the like animation only when the
 * comment goes from not liked to liked. The layout must contain views with the ids content and
 * like.
 */
package com.veltadex.mobile.ui.article.comment

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.airbnb.lottie.LottieAnimationView
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BindingHolder
import com.veltadex.mobile.ui.helper.LinkSpan
import com.veltadex.mobile.ui.model.Comment
import com.veltadex.mobile.ui.model.CommentContract

abstract class CommentViewHolder(
    binding: ViewDataBinding,
    protected val contract: CommentContract
) : BindingHolder(binding) {

    /**
     * Set back to true on every bind, so each comment starts folded; only the expand link sets it
     * false.
     */
    private var fold = true
    /**
     * Kept so update can compare the old like state with the new one.
     */
    internal var currentComment: Comment? = null
    private var contentOnClick: View.OnClickListener? = null
    private val contentView: TextView = itemView.findViewById(R.id.content)
    private val likeView: LottieAnimationView = itemView.findViewById(R.id.like)

    open fun bind(comment: Comment) {
        // binding variable ids for comment and contract
        binding.setVariable(11, comment)
        binding.setVariable(16, contract)
        // Jumping to frame 1f or 0f shows the liked or unliked state without playing the
        // animation.
        likeView.progress = if (comment.isLiking) 1f else 0f
        fold = true
        if (fold) {
            contentView.setText(foldContent(comment), TextView.BufferType.SPANNABLE)
            // LinkMovementMethod is needed for the expand LinkSpan to receive taps.
            contentView.movementMethod = LinkMovementMethod.getInstance()
        } else {
            contentView.text = comment.content
            contentView.movementMethod = null
        }
        // Stored in a field so the expand link can detach this listener and attach it again.
        contentOnClick = View.OnClickListener {
            contract.showCommentActionDialog(comment)
        }
        contentView.setOnClickListener(contentOnClick)
        currentComment = comment
    }

    open fun update(comment: Comment) {
        // The animation plays only on a change from not liking to liking. It is posted so it
        // starts from frame 0 after the view has been laid out.
        if (currentComment?.isLiking == false && comment.isLiking) {
            likeView.post {
                likeView.cancelAnimation()
                likeView.progress = 0f
                likeView.playAnimation()
            }
            binding.setVariable(11, comment)
        } else {
            binding.setVariable(11, comment)
            // Any other change, including unliking, jumps straight to the final frame.
            likeView.progress = if (comment.isLiking) 1f else 0f
        }
        currentComment = comment
    }

    private fun foldContent(comment: Comment): Spannable {
        val spannableString = SpannableStringBuilder()
        // substring(0..100) keeps indices 0 through 100. A 150-character comment becomes its first
        // 101 characters, four spaces and the expand hint at 14dp. Content of 100 characters or
        // fewer is shown in full with no hint.
        if (comment.content.length > 100) {
            spannableString.append(comment.content.substring(0..100))
                .append("    ")

            val hintStart = spannableString.length
            spannableString.append(itemView.context.getString(R.string.article_detail_comment_expand_content))
            spannableString.setSpan(
                AbsoluteSizeSpan(14, true),
                hintStart,
                spannableString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // On expand, the content click listener is removed and only restored in a post. This
            // keeps the tap that hit the link from also opening the comment action dialog.
            spannableString.setSpan(
                LinkSpan(
                    color = ContextCompat.getColor(itemView.context, R.color.textHint),
                    click = {
                        contentView.setOnClickListener(null)
                        fold = false
                        contentView.text = comment.content
                        contentView.post {
                            contentView.setOnClickListener(contentOnClick)
                        }
                    }
                ),
                hintStart,
                spannableString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            spannableString.append(comment.content)
        }
        return spannableString
    }
}
