/*
 * Drives one list row under an article: a read mark with the article's word count and a row of
 * selectable attitude animations. bind stores the article, the read flag and the chosen attitude.
 * It rebuilds the attitude slots only when their list changes. onAttached then picks one of three
 * static layouts: focused, normal or waiting. onFullyVisible starts animateRead for an unread
 * article with no attitude. animateRead ends by calling contract.onArticleRead. animateAttitude
 * flies a tapped slot's animation into the central animationView. bind must run before onAttached
 * and onFullyVisible, because both read the state that bind sets.
 */
package com.veltadex.mobile.ui.article

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.veltadex.mobile.R
import com.veltadex.mobile.data.UserRepository
import com.veltadex.mobile.databinding.ItemArticleDetailAttitudeBinding
import com.veltadex.mobile.databinding.LayoutArticleAttitudeItemBinding
import com.veltadex.mobile.ui.base.BindingHolder
import com.veltadex.mobile.ui.model.Article
import com.veltadex.mobile.ui.model.ArticleAttitude
import com.veltadex.mobile.ui.model.ArticleDetailAttitudeViewItem
import com.veltadex.mobile.ui.model.ArticleType

class ArticleDetailAttitudeViewHolder(
    private val binding: ItemArticleDetailAttitudeBinding,
    private val contract: ArticleDetailAdapterContract
) : BindingHolder(binding) {

    override fun getBinding(): ItemArticleDetailAttitudeBinding {
        return binding
    }

    /**
     * The previous article is kept so that bind can compare the old and new user states and decide
     * whether to animate a changed attitude.
     */
    private var currentArticle: Article? = null

    /**
     * Set in bind and read by onAttached and onFullyVisible; a non-null value wins over the read
     * state.
     */
    private var focusedAttitude: ArticleAttitude? = null

    /**
     * Video articles count as read, so they never enter the waiting state or play the read
     * animation.
     */
    private var hasRead: Boolean = false

    /**
     * The ratio of sizeSmall to sizeLarge sets the scale factors in animateRead and
     * animateAttitude.
     */
    private val sizeSmall: Int =
        itemView.context.resources.getDimensionPixelSize(R.dimen.article_attitude_size_small)

    private val sizeLarge: Int =
        itemView.context.resources.getDimensionPixelSize(R.dimen.article_attitude_size_large)

    private val sizeBiggest: Int =
        itemView.context.resources.getDimensionPixelSize(R.dimen.article_attitude_size_biggest)

    /**
     * Copy of the last bound attitude list, compared by equality so that rebinding the same list
     * keeps the inflated slots and their running URL animations.
     */
    private val currentAttitudeList: MutableList<ArticleAttitude> = mutableListOf()

    init {
        binding.animationView.apply {
            // The central view plays once per start; a tap replays it only when it is idle.
            repeatCount = 0
        }
        binding.animationView.setOnClickListener {
            if (!binding.animationView.isAnimating) {
                binding.animationView.playAnimation()
            }
        }
    }

    fun bind(item: ArticleDetailAttitudeViewItem) {
        val oldArticle: Article? = currentArticle
        currentArticle = item.article
        binding.article = item.article
        if (item.article.type == ArticleType.Video) {
            binding.markText.setText(R.string.article_detail_read_mark_video)
        } else {
            val template: String = itemView.resources.getString(
                R.string.article_detail_read_mark_normal,
                item.article.wordCount
            )
            // The word count is coloured wherever it first appears in the formatted template. For
            // wordCount 1200, holder is "1200", and the span covers five characters: the number
            // plus the character after it.
            val spannable = SpannableStringBuilder(
                template
            )
            val holder: String = item.article.wordCount.toString()
            val start = spannable.indexOf(holder)
            spannable.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.colorPrimary
                    )
                ),
                start,
                start + 1 + holder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.markText.setText(spannable, TextView.BufferType.SPANNABLE)
        }
        hasRead = item.article.userStates.hasRead || item.article.type == ArticleType.Video
        focusedAttitude = item.article.userStates.attitude
        // Each inflated slot is attached to attitudeHolder in list order, so child index i matches
        // attitudeList index i, which the later getChildAt lookup relies on.
        if (currentAttitudeList != item.attitudeList) {
            binding.attitudeHolder.removeAllViews()
            item.attitudeList.forEach { attitude ->
                val view =
                    DataBindingUtil.inflate<LayoutArticleAttitudeItemBinding>(
                        inflater,
                        R.layout.layout_article_attitude_item,
                        binding.attitudeHolder,
                        true
                    )
                view.attitude = attitude
                val animationView: LottieAnimationView = view.animationView
                // Slot animations loop forever, unlike the central view, which plays once.
                animationView.repeatCount = LottieDrawable.INFINITE
                animationView.setAnimationFromUrl(attitude.url)
                animationView.playAnimation()
                // A logged-in user sees the fly-in animation, and the post happens when it ends;
                // otherwise the attitude goes straight to the contract.
                view.root.setOnClickListener {
                    if (UserRepository.isLogin()) {
                        animateAttitude(animationView, attitude, true)
                    } else {
                        contract.postAttitude(attitude)
                    }
                }
            }
        }
        // The list is copied only after the comparison above, so the next bind compares against
        // this one.
        currentAttitudeList.clear()
        currentAttitudeList.addAll(item.attitudeList)
        // Animate only when the same article is rebound with an unchanged read flag and an idle
        // central view, and its attitude has moved to a different non-null one that exists in the
        // list. For example, attitude null becoming id 3 on article 7 qualifies.
        if (oldArticle != null &&
            oldArticle.id == item.article.id &&
            oldArticle.userStates.hasRead == item.article.userStates.hasRead &&
            !binding.animationView.isAnimating &&
            oldArticle.userStates.attitude?.id != item.article.userStates.attitude?.id &&
            item.article.userStates.attitude != null &&
            item.attitudeList.indexOf(item.article.userStates.attitude!!) != -1
        ) {
            normalState()
            // The animation is deferred with post so that normalState's visibility changes apply
            // before the slot positions are measured. It passes false because the new attitude
            // already comes from the bound data.
            binding.root.post {
                animateAttitude(
                    binding.attitudeHolder
                        .getChildAt(
                            item.attitudeList.indexOf(item.article.userStates.attitude!!)
                        ) as LottieAnimationView,
                    item.article.userStates.attitude!!,
                    false
                )
            }
        }
    }

    /**
     * Shows the chosen attitude's last frame at large size in place of the slots and mark.
     */
    private fun focusedState(attitude: ArticleAttitude) {
        binding.attitudeHolder.visibility = View.INVISIBLE
        binding.markIcon.visibility = View.INVISIBLE
        binding.animationText.visibility = View.VISIBLE
        binding.animationText.text = attitude.name
        binding.animationText.alpha = 1F
        binding.animationView.visibility = View.VISIBLE
        binding.animationView.alpha = 1F
        binding.animationView.setAnimationFromUrl(attitude.url)
        binding.animationView.progress = 1F
        binding.animationView.layoutParams =
            (binding.animationView.layoutParams as ConstraintLayout.LayoutParams).apply {
                width = sizeLarge
                height = sizeLarge
            }
    }

    /**
     * Loads the read animation at small size and fully transparent, and also fades the slots to
     * alpha 0, so animateRead can grow the view and fade the slots back in.
     */
    private fun waitingState() {
        binding.attitudeHolder.visibility = View.INVISIBLE
        binding.attitudeHolder.alpha = 0F
        binding.markIcon.visibility = View.INVISIBLE
        binding.animationText.visibility = View.INVISIBLE
        binding.animationView.visibility = View.VISIBLE
        binding.animationView.alpha = 0F
        binding.animationView.setAnimation(R.raw.anim_article_read)
        binding.animationView.layoutParams =
            (binding.animationView.layoutParams as ConstraintLayout.LayoutParams).apply {
                width = sizeSmall
                height = sizeSmall
            }
    }

    private fun normalState() {
        binding.attitudeHolder.visibility = View.VISIBLE
        binding.attitudeHolder.alpha = 1F
        // The mark icon takes no space for non-Normal article types.
        binding.markIcon.visibility =
            if (currentArticle?.type == ArticleType.Normal) View.VISIBLE else View.GONE
        binding.markIcon.alpha = 1F
        binding.animationText.visibility = View.INVISIBLE
        binding.animationView.visibility = View.INVISIBLE
        binding.animationView.layoutParams =
            (binding.animationView.layoutParams as ConstraintLayout.LayoutParams).apply {
                width = sizeLarge
                height = sizeLarge
            }
    }

    /**
     * Phase one grows the view from sizeSmall to sizeLarge while playing; with 24 and 48 pixels
     * the scale is 2. Phase two waits 600 ms, slides the view onto markIcon and shrinks it back,
     * then shows the icon and reports the read. Meanwhile the slots fade in after 800 ms.
     */
    fun animateRead() {
        hasRead = true
        binding.animationView.translationX = 0F
        binding.animationView.scaleX = 1F
        binding.animationView.scaleY = 1F
        binding.animationView.alpha = 1F
        binding.animationView.visibility = View.VISIBLE
        val scale = (sizeLarge.toFloat() / sizeSmall)
        binding.animationView
            .animate()
            .scaleX(scale)
            .scaleY(scale)
            .alpha(1F)
            .setInterpolator(OvershootInterpolator())
            .setDuration(600)
            .withStartAction {
                binding.animationView.playAnimation()
            }
            .withEndAction {
                // Measured after phase one, so the offset uses the laid-out left edges of both
                // views.
                val toX = binding.markIcon.left - binding.animationView.left
                binding.animationView
                    .animate()
                    .translationX(toX.toFloat())
                    .scaleX(1F)
                    .scaleY(1F)
                    .setInterpolator(LinearInterpolator())
                    .setStartDelay(600)
                    .setDuration(300)
                    .withEndAction {
                        binding.markIcon.visibility = View.VISIBLE
                        binding.animationView.visibility = View.INVISIBLE
                        currentArticle?.let(contract::onArticleRead)
                    }
                    .start()
                binding.attitudeHolder.visibility = View.VISIBLE
                binding.attitudeHolder
                    .animate()
                    .alpha(1F)
                    .setStartDelay(800)
                    .setDuration(300)
                    .setInterpolator(LinearInterpolator())
                    .withEndAction {
                        normalState()
                    }
                    .start()
            }
            .start()
    }

    /**
     * Starts the central text and animation at sizeSmall/sizeLarge scale over the tapped slot, for
     * example 0.5 for 24 and 48 pixels. Over 300 ms it moves them back to their own place at full
     * size while the slots and mark fade out.
     */
    fun animateAttitude(
        view: LottieAnimationView,
        item: ArticleAttitude,
        callContractWhenEnd: Boolean
    ) {
        binding.animationText.apply {
            text = item.name
            visibility = View.VISIBLE
            alpha = 1F
            scaleX = sizeSmall.toFloat() / sizeLarge
            scaleY = sizeSmall.toFloat() / sizeLarge
            translationX = 0F
        }
        binding.animationView.apply {
            setAnimationFromUrl(item.url)
            alpha = 1F
            scaleX = sizeSmall.toFloat() / sizeLarge
            scaleY = sizeSmall.toFloat() / sizeLarge
            translationX = 0F
        }

        val oldPos = IntArray(2)
        view.getLocationInWindow(oldPos)
        val newPos = IntArray(2)
        binding.animationView.getLocationInWindow(newPos)
        // The window x difference puts the central view over the tapped slot; animating
        // translationX back to 0 produces the flight.
        binding.animationView.translationX = (oldPos[0] - newPos[0]).toFloat()
        binding.animationText.translationX = binding.animationView.translationX

        binding.animationView.visibility = View.VISIBLE
        binding.animationText.animate()
            .translationX(0F)
            .scaleX(1F)
            .scaleY(1F)
            .setDuration(300)
            .setStartDelay(0L)
            .setInterpolator(LinearInterpolator())
            .start()

        binding.animationView.animate()
            .translationX(0F)
            .scaleX(1F)
            .scaleY(1F)
            .setDuration(300)
            .setStartDelay(0L)
            .setInterpolator(LinearInterpolator())
            .withEndAction {
                // The central view has repeatCount 0, so the attitude plays once on arrival.
                binding.animationView.playAnimation()
                if (callContractWhenEnd) {
                    contract.postAttitude(item)
                }
            }
            .start()

        binding.attitudeHolder
            .animate()
            .alpha(0F)
            .setDuration(300)
            .setStartDelay(0L)
            .setInterpolator(LinearInterpolator())
            .withEndAction {
                binding.attitudeHolder.visibility = View.INVISIBLE
            }
            .start()

        binding.markIcon
            .animate()
            .alpha(0F)
            .setDuration(300)
            .setStartDelay(0L)
            .setInterpolator(LinearInterpolator())
            .withEndAction {
                binding.markIcon.visibility = View.INVISIBLE
            }
            .start()
    }

    /**
     * Called when the row is fully on screen; rows that already have an attitude or are read skip
     * the animation.
     */
    fun onFullyVisible() {
        if (focusedAttitude == null && !hasRead) {
            animateRead()
        }
    }

    fun onAttached() {
        // Precedence: a chosen attitude shows the focused layout, a read article the normal
        // layout, and anything else waits for animateRead.
        if (focusedAttitude != null) {
            focusedState(focusedAttitude!!)
        } else if (hasRead) {
            normalState()
        } else {
            waitingState()
        }
    }
}
