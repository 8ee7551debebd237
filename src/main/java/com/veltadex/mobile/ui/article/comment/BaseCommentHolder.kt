/*
 * Binds one comment into a list row: data-binding variables, the like animation state, a truncated
 * body with an expand link, and a row of image thumbnails that open the gallery. bindComment does
 * the full setup and stores the comment. updateComment later compares against that stored comment
 * to decide whether to play the like animation or just set its frame. Taps on the body open the
 * action dialog through the shared CommentActions contract, and long presses copy the text.
 * Subclasses supply the binding and may extend both methods.
 */
package com.veltadex.mobile.ui.article.comment

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.findNavController
import app.binding.CommentItemBinding
import app.model.Comment
import app.model.CommentActions
import app.model.Image
import com.airbnb.lottie.LottieAnimationView
import com.google.android.flexbox.FlexboxLayout
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseViewHolder
import com.veltadex.mobile.ui.base.copyToClipboard
import com.veltadex.mobile.ui.base.navigateDefault
import com.veltadex.mobile.ui.base.setVisible
import com.veltadex.mobile.ui.base.showToast
import com.veltadex.mobile.ui.base.vibrate
import com.veltadex.mobile.ui.gallery.GalleryFragment
import com.veltadex.mobile.ui.helper.LinkSpan

abstract class BaseCommentHolder(
  binding: ViewDataBinding,
  protected val contract: CommentActions
) : BaseViewHolder(binding) {

  /**
   * Kept so the expand link can detach the body's click listener and then restore this same one.
   */
  private var clickListener: View.OnClickListener? = null

  /**
   * Last comment given to bindComment or updateComment; null until the first bind.
   */
  private var _comment: Comment? = null
  val comment: Comment?
    get() = _comment

  private val contentView = itemView.findViewById<TextView>(R.id.content)
  private val likeView = itemView.findViewById<LottieAnimationView>(R.id.like)
  private val imageContainer = itemView.findViewById<FlexboxLayout>(R.id.imageContainer)

  private var expanded = true

  open fun bindComment(comment: Comment) {
    binding.apply {
      // data binding variable ids: 11 is the comment, 16 the action contract
      setVariable(11, comment)
      setVariable(16, contract)
    }

    // Jumps straight to the liked or unliked frame without animating; only updateComment plays the
    // animation.
    likeView.progress = if (comment.isLiking) 1f else 0f

    // Set back to true on every bind so each comment starts truncated; the expand link clears it.
    expanded = true
    if (expanded) {
      contentView.setText(comment.buildContentText(), TextView.BufferType.SPANNABLE)
      contentView.movementMethod = LinkMovementMethod.getInstance()
    } else {
      contentView.text = comment.content
      contentView.movementMethod = null
    }

    // Text that is blank after building hides the body view entirely.
    contentView.setVisible(contentView.text.isNullOrBlank().not())

    bindImages(comment.images)

    // Rebuilt on every bind so a recycled row's dialog targets the comment now shown.
    clickListener = View.OnClickListener { contract.showCommentActionDialog(comment) }
    contentView.setOnClickListener(clickListener)
    // The press is consumed only when there is text to copy; blank content returns false, so the
    // long press is left unhandled.
    contentView.setOnLongClickListener {
      val isEmpty = comment.content.isBlank()
      if (!isEmpty) {
        it.context.copyToClipboard(comment.content)
        it.context.vibrate()
        it.context.showToast(R.string.info_copied, 0)
      }
      isEmpty.not()
    }

    _comment = comment
  }

  /**
   * Animates only on a not-liked to liked change: old isLiking false and new true replays from
   * frame 0. Any other pair, including true to false or no previous comment, just sets progress to
   * 1 or 0.
   */
  open fun updateComment(comment: Comment) {
    binding.setVariable(11, comment)
    if (_comment?.isLiking == false && comment.isLiking) {
      // Posted so the restart runs on the view's message queue, after the current binding pass.
      likeView.post {
        likeView.cancelAnimation()
        likeView.progress = 0f
        likeView.playAnimation()
      }
      binding.setVariable(11, comment)
    } else {
      binding.setVariable(11, comment)
      likeView.progress = if (comment.isLiking) 1f else 0f
    }

    _comment = comment
  }

  /**
   * Content longer than 100 characters is cut to indices 0..100. For a 150-character comment that
   * keeps 101 characters, then four spaces and the expand label. Only the label carries the size
   * and link spans.
   */
  private fun Comment.buildContentText(): Spannable {
    val builder = SpannableStringBuilder()
    if (content.length > 100) {
      builder.append(content.slice(0..100)).append("    ")
      val start = builder.length
      builder.append(itemView.context.getString(R.string.article_detail_comment_expand_content))
      // The true flag makes the 14 a density-independent size.
      builder.setSpan(
        AbsoluteSizeSpan(14, true),
        start,
        builder.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
      )
      val color = ContextCompat.getColor(itemView.context, R.color.textHint)
      builder.setSpan(
        LinkSpan(color) {
          // Detaches the row click listener while the text is swapped, so the tap on the link does
          // not also open the action dialog. The listener is put back on a later message-loop
          // turn.
          contentView.setOnClickListener(null)
          expanded = false
          contentView.text = content
          contentView.post { contentView.setOnClickListener(clickListener) }
        },
        start,
        builder.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
      )
    } else {
      builder.append(content)
    }
    return builder
  }

  /**
   * Inflated without attaching so bindImages can set its Flexbox size before adding it.
   */
  private fun createImageBinding(inflater: LayoutInflater) =
    DataBindingUtil.inflate<CommentItemBinding>(
      inflater,
      R.layout.layout_thumbnail_image,
      imageContainer,
      false
    ).apply {
      setChecked(false)
    }

  private fun bindImages(list: List<Image>) {
    // Layouts that have no imageContainer view skip thumbnails.
    if (imageContainer == null) {
      return
    }
    imageContainer.removeAllViews()
    val oInflater = LayoutInflater.from(itemView.context)
    list.forEachIndexed { index, image ->
      val binding = createImageBinding(oInflater)
      // A lone image gets the single-image thumbnail size; two or more use the multi-image size.
      val singleImage = list.size == 1
      val sizePair = image.calculateThumbnailSize(itemView.context, singleImage)
      binding.root.updateLayoutParams<FlexboxLayout.LayoutParams> {
        width = sizePair.first
        height = sizePair.second
      }
      binding.imageUrl = image.source.toString()
      binding.extremeAspect = image.isExtremeAspect()
      // Opens the gallery with every image URL of this comment and the tapped index, e.g. the
      // second of three images passes index 1.
      binding.root.setOnClickListener {
        it.findNavController().navigateDefault(
          R.id.galleryFragment,
          GalleryFragment.createArguments(
            ArrayList(list.map { it.source.toString() }),
            index
          )
        )
      }
      imageContainer.addView(binding.root)
    }
  }
}
