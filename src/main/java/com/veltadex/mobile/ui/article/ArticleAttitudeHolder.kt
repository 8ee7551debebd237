/*
 * Shows and animates the reader's attitude section for one article in three static states: an
 * initial state with a small, transparent read animation; a read state with the attitude choices
 * and a read icon; and a chosen state with the attitude's animation and name at full size. bind
 * stores the article, read flag and chosen attitude, and rebuilds the choice views only when the
 * list changes. When the same article comes back with a new attitude, bind replays the choice
 * animation. restoreState picks a static state from the stored fields, and
 * playReadAnimationIfNeeded starts the read sequence for unread articles that have no attitude
 * yet. Tapped choices fly into the main animation view and are posted through the contract once
 * the flight ends.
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
import com.veltadex.mobile.databinding.ItemArticleDetailAttitudeBinding
import com.veltadex.mobile.databinding.LayoutArticleAttitudeItemBinding
import app.model.Article
import app.model.ArticleAttitude
import com.veltadex.mobile.ui.model.ArticleDetailAttitudeViewItem
import app.model.ContributeType
import app.repository.UserRepository
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseViewHolder

class ArticleAttitudeHolder(
    override val binding: ItemArticleDetailAttitudeBinding,
    private val contract: ArticleContract
) : BaseViewHolder(binding) {

    // for check if article has been changed
    private var article: Article? = null
    /**
     * Taken from the article's user states in bind; restoreState shows it in preference to the
     * read state.
     */
    private var currentAttitude: ArticleAttitude? = null
    /**
     * True for read articles and for every video article, and set at the start of
     * playReadAnimation, so the read sequence is never started twice.
     */
    private var markedRead: Boolean = false

    /**
     * The initial read animation is laid out at sizeSmall, and the attitude and read states at
     * sizeLarge; the ratio between them drives the scale animations below.
     */
    private val sizeSmall =
        itemView.context.resources.getDimensionPixelSize(R.dimen.article_attitude_size_small)
    private val sizeLarge =
        itemView.context.resources.getDimensionPixelSize(R.dimen.article_attitude_size_large)
    private val sizeBiggest =
        itemView.context.resources.getDimensionPixelSize(R.dimen.article_attitude_size_biggest)

    // for display attitude choices
    private var attitudes: MutableList<ArticleAttitude> = ArrayList()

    /**
     * The main animation plays once per tap, and taps while it is running are ignored.
     */
    init {
        binding.animationView.apply {
            repeatCount = 0
            setOnClickListener {
                if (!isAnimating) playAnimation()
            }
        }
    }

    /**
     * Hides the choices and read icon, then shows the chosen attitude's animation at its final
     * frame (progress 1) at large size, so a restored attitude appears at once without replaying.
     */
    private fun showAttitude(attitude: ArticleAttitude) {
        binding.attitudeContainer.visibility = View.INVISIBLE
        binding.readIcon.visibility = View.INVISIBLE

        binding.nameText.apply {
            visibility = View.VISIBLE
            text = attitude.name
            alpha = 1.0f
        }
        binding.animationView.apply {
            visibility = View.VISIBLE
            alpha = 1.0f
            setAnimationFromUrl(attitude.url)
            progress = 1.0f
            // The layout params are assigned back so the new size is laid out.
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                height = sizeLarge
                width = sizeLarge
            }
        }
    }

    /**
     * Shows the choices row; the read icon appears only for Normal articles and is GONE for every
     * other type, so it takes no space.
     */
    private fun showReadState() {
        binding.attitudeContainer.apply {
            visibility = View.VISIBLE
            alpha = 1.0f
        }
        binding.readIcon.apply {
            visibility = if (article?.type == ContributeType.Normal) View.VISIBLE
            else View.GONE
            alpha = 1.0f
        }
        binding.nameText.visibility = View.INVISIBLE
        binding.animationView.apply {
            visibility = View.INVISIBLE
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                height = sizeLarge
                width = sizeLarge
            }
        }
    }

    /**
     * The main view stays VISIBLE at alpha 0 with the local read animation at small size, ready
     * for playReadAnimation to make it opaque and scale it.
     */
    private fun showInitialState() {
        binding.attitudeContainer.apply {
            visibility = View.INVISIBLE
            alpha = 0f
        }
        binding.readIcon.visibility = View.INVISIBLE
        binding.nameText.visibility = View.INVISIBLE
        binding.animationView.apply {
            visibility = View.VISIBLE
            alpha = 0f
            setAnimation(R.raw.anim_article_read)
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                height = sizeSmall
                width = sizeSmall
            }
        }
    }

    /**
     * Flies the main animation view and name from the tapped choice's horizontal position to their
     * own place over 300 ms, growing from the small/large ratio to full size while the choices and
     * read icon fade out. For example, with sizes 24 and 48 the animation starts at scale 0.5;
     * with the choice at x 100 and the target at x 300, translationX starts at -200 and animates
     * to 0. Only the horizontal offset is matched.
     */
    fun playAttitudeAnimation(
        view: LottieAnimationView,
        attitude: ArticleAttitude,
        shouldPost: Boolean
    ) {

        binding.nameText.apply {
            text = attitude.name
            visibility = View.VISIBLE
            alpha = 1.0f
            scaleX = sizeSmall.toFloat() / sizeLarge.toFloat()
            scaleY = sizeSmall.toFloat() / sizeLarge.toFloat()
            translationX = 0f
        }
        binding.animationView.apply {
            setAnimationFromUrl(attitude.url)
            alpha = 1.0f
            scaleX = sizeSmall.toFloat() / sizeLarge.toFloat()
            scaleY = sizeSmall.toFloat() / sizeLarge.toFloat()
            translationX = 0f
        }

        val sourceLocation = intArrayOf(0, 0)
        view.getLocationInWindow(sourceLocation)
        val targetLocation = intArrayOf(0, 0)
        binding.animationView.getLocationInWindow(targetLocation)

        // Both positions are window coordinates, so the offset holds even when the two views sit
        // in different parents.
        val distance = sourceLocation[0] - targetLocation[0]

        binding.animationView.translationX = distance.toFloat()
        binding.nameText.translationX = binding.animationView.translationX

        binding.animationView.visibility = View.VISIBLE
        binding.nameText.animate()
            .translationX(0f)
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(300)
            .setStartDelay(0)
            .setInterpolator(LinearInterpolator())
            .start()
        binding.animationView.animate()
            .translationX(0f)
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(300)
            .setStartDelay(0)
            .setInterpolator(LinearInterpolator())
            .withEndAction {
                binding.animationView.playAnimation()
                // Posting waits until the flight has ended. bind passes shouldPost false when it
                // replays an attitude that is already stored on the article.
                if (shouldPost) contract.postAttitude(attitude)
            }
            .start()
        binding.attitudeContainer.animate()
            .alpha(0f)
            .setDuration(300)
            .setStartDelay(0)
            .setInterpolator(LinearInterpolator())
            .withEndAction {
                binding.attitudeContainer.visibility = View.INVISIBLE
            }
            .start()
        binding.readIcon.animate()
            .alpha(0f)
            .setDuration(300)
            .setStartDelay(0)
            .setInterpolator(LinearInterpolator())
            .withEndAction {
                binding.readIcon.visibility = View.INVISIBLE
            }
            .start()
    }

    /**
     * Grows the small read animation by large/small (2 for sizes 24 and 48) with an overshoot over
     * 600 ms while Lottie plays. After a further 600 ms delay it slides onto the read icon and
     * shrinks back to scale 1 over 300 ms, ending about 900 ms after the grow. The choices fade in
     * from 800 ms to 1100 ms after the grow, and showReadState then settles the final layout.
     */
    fun playReadAnimation() {
        markedRead = true
        binding.animationView.translationX = 0f
        binding.animationView.scaleX = 1f
        binding.animationView.scaleY = 1f
        binding.animationView.alpha = 1f
        binding.animationView.visibility = View.VISIBLE

        val scale = sizeLarge.toFloat() / sizeSmall.toFloat()

        binding.animationView.animate()
            .scaleX(scale)
            .scaleY(scale)
            .alpha(1f)
            .setInterpolator(OvershootInterpolator())
            .setDuration(600)
            .withStartAction {
                binding.animationView.playAnimation()
            }
            .withEndAction {
                // Difference of the laid-out left edges, which ignores the current translation, so
                // the slide ends on the read icon's column.
                val distance = binding.readIcon.left - binding.animationView.left
                binding.animationView.animate()
                    .translationX(distance.toFloat())
                    .scaleX(1f)
                    .scaleY(1f)
                    .setInterpolator(LinearInterpolator())
                    .setStartDelay(600)
                    .setDuration(300)
                    .withEndAction {
                        binding.readIcon.visibility = View.VISIBLE
                        binding.animationView.visibility = View.INVISIBLE
                        // Reported only after the slide finishes, and only if an article has been
                        // bound.
                        article?.let {
                            contract.onArticleRead(it)
                        }
                    }
                    .start()

                binding.attitudeContainer.apply {
                    visibility = View.VISIBLE
                    animate()
                        .alpha(1f)
                        .setStartDelay(800)
                        .setDuration(300)
                        .setInterpolator(LinearInterpolator())
                        .withEndAction {
                            showReadState()
                        }
                        .start()
                }
            }
            .start()
    }

    fun bind(item: ArticleDetailAttitudeViewItem) {

        // Saved before it is overwritten so the same-article check below can compare old and new
        // user states.
        val previous = article
        article = item.article
        binding.article = item.article

        // Video articles get a fixed read mark. The others show the word count, coloured in the
        // primary colour.
        if (item.article.type == ContributeType.Video) {
            binding.readMark.setText(R.string.article_detail_read_mark_video)
        } else {
            val readMarkString = SpannableStringBuilder(
                itemView.resources.getString(
                    R.string.article_detail_read_mark_normal,
                    item.article.wordCount
                )
            )
            readMarkString.apply {
                val wordCountString = item.article.wordCount.toString()
                // Takes the first match of the digits in the formatted text. The span covers the
                // digits plus one more character, e.g. count "350" found at 10 spans 10 to 14.
                val start = indexOf(wordCountString, 0, false)
                setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.colorPrimary
                        )
                    ),
                    start,
                    start + wordCountString.length + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            binding.readMark.setText(readMarkString, TextView.BufferType.SPANNABLE)
        }

        markedRead = item.article.userStates.hasRead ||
                item.article.type == ContributeType.Video
        currentAttitude = item.article.userStates.attitude

        // update attitude section
        if (attitudes != item.attitudeList) {
            binding.attitudeContainer.removeAllViews()
            for (attitude in item.attitudeList) {
                val list = binding.attitudeContainer

                // Inflating with attachToParent true adds each child to the container in list
                // order, which the index lookup below relies on.
                val attitudeBinding = DataBindingUtil.inflate<LayoutArticleAttitudeItemBinding>(
                    inflater,
                    R.layout.layout_article_attitude_item,
                    list,
                    true
                )
                attitudeBinding.attitude = attitude
                attitudeBinding.animationView.apply {
                    repeatCount = LottieDrawable.INFINITE
                    setAnimationFromUrl(attitude.url)
                    playAnimation()
                }
                attitudeBinding.root.setOnClickListener {
                    // Signed-in users see the fly-in before posting; otherwise the contract
                    // receives the attitude directly, with no animation.
                    if (UserRepository.hasToken)
                        playAttitudeAnimation(
                            attitudeBinding.animationView,
                            attitude,
                            true
                        ) else contract.postAttitude(attitude)
                }
            }
        }

        // The contents are copied into this holder's own list, so the next comparison sees the
        // previous choices even if the item's list is later reused.
        attitudes.clear()
        attitudes.addAll(item.attitudeList)

        // user has just given attitude for the article
        if (previous?.id == item.article.id &&
            previous.userStates.hasRead == item.article.userStates.hasRead &&
            !binding.animationView.isAnimating
        ) {
            val previousAttitude = previous.userStates.attitude
            val newAttitude = item.article.userStates.attitude
            // Only a switch to a different, non-null attitude is animated; clearing an attitude is
            // not.
            if (previousAttitude?.id != newAttitude?.id && item.article.userStates.attitude != null) {
                val index = item.attitudeList.indexOf(item.article.userStates.attitude!!)
                if (index != -1) {
                    // Shows the choices first, then posts so positions are read after layout;
                    // shouldPost is false because the attitude is already stored.
                    showReadState()
                    binding.root.post {
                        // Child order matches item.attitudeList, because the children were inflated
                        // in that order or the list compared equal.
                        val view = binding.attitudeContainer.getChildAt(index) as LottieAnimationView
                        playAttitudeAnimation(view, item.article.userStates.attitude!!, false)
                    }
                }
            }
        }
    }

    /**
     * Priority is a chosen attitude, then the read state, then the initial state.
     */
    fun restoreState() {
        when {
            currentAttitude != null -> {
                showAttitude(currentAttitude!!)
            }
            markedRead -> {
                showReadState()
            }
            else -> {
                showInitialState()
            }
        }
    }

    /**
     * Runs only for articles with no attitude that have not yet been marked read in this holder.
     */
    fun playReadAnimationIfNeeded() {
        if (currentAttitude == null && !markedRead) {
            playReadAnimation()
        }
    }
}
