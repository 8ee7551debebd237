/*
 * Static helpers, exposed to Java through @JvmStatic, that push data and listeners into Android
 * views. The text and image helpers defer their work with post so they can read the view's
 * measured width after layout. The title is shortened to fit that width, and image URLs are
 * rewritten by resizeImageUrl to request that width before Glide loads them. The scroll and page
 * helpers turn null callbacks and thresholds into a no-op and 2, and they add a new listener on
 * each call instead of replacing an earlier one.
 */
package app.binding.list

import android.content.res.ColorStateList
import android.net.Uri
import android.os.Build
import android.text.StaticLayout
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.model.Article
import app.util.misc.RelativeTimeFormatter
import com.veltadex.mobile.ui.base.vibrate
import com.veltadex.mobile.ui.helper.GlideApp
import com.veltadex.mobile.ui.helper.LoadMoreScrollListener
import com.veltadex.mobile.ui.widget.PlanetRefreshHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.mcxtzhang.swipemenulib.SwipeMenuLayout

object ViewBindings {

    /**
     * Builds "source·relative time" from the first source, or only the source name in compact
     * mode, and returns for a null article without touching the view. After layout, the overflow
     * in pixels is taken out of the characters just before the last '·', and those characters are
     * replaced by "…". Example: overflow 10, 6-pixel characters and a separator at index 5. At i=4
     * it leaves 4, at i=3 it leaves -2, and at i=2 indices 2 to 4 are cut, giving "ab…·time".
     * Compact text has no '·', so it is never shortened.
     */
    @JvmStatic
    fun setTitleText(
        titleView: TextView,
        article: Article?,
        isCompactMode: Boolean
    ) {
        article ?: return

        var titleText = ""
        article.sources.firstOrNull()?.let { source ->
            titleText += source.name
            if (!isCompactMode) {
                titleText += "·"
            }
        }

        if (!isCompactMode) {
            titleText += RelativeTimeFormatter.formatRelativeTime(
                titleView.resources,
                article.isoTime
            )
        }

        // Posting waits for layout, so measuredWidth holds the real width and not 0.
        titleView.post {
            var width = titleView.measuredWidth.toFloat()
            val desiredWidth = StaticLayout.getDesiredWidth(titleText, titleView.paint)
            if (desiredWidth > width) {

                // From here, width holds the overflow and not the view width.
                width = desiredWidth - width
                val widths = FloatArray(titleText.length)
                titleView.paint.getTextWidths(titleText, widths)
                val ellipsisIndex = titleText.lastIndexOf('·')

                // Shorten the text before the separator until the overflow is used up
                if (ellipsisIndex != -1) {
                    var i = ellipsisIndex - 1
                    // If the characters before the separator are too narrow to use up the
                    // overflow, the loop ends without a break and the text stays whole.
                    while (i >= 0) {
                        if (!(width > 0f)) {
                            titleText = titleText.substring(0, i) + "…" +
                                    titleText.substring(ellipsisIndex, titleText.length)
                            break
                        }
                        width -= widths[i]
                        i--
                    }
                }
            }

            titleView.text = titleText
        }
    }

    /**
     * A null or blank URL returns early, so the view keeps whatever image it already shows. The
     * helpers below repeat these steps and differ only in the Glide transform.
     */
    @JvmStatic
    fun loadImage(imageView: ImageView, imageUrl: String?) {
        if (imageUrl.isNullOrBlank()) {
            return
        }

        imageView.post {
            GlideApp.with(imageView)
                .load(imageUrl.resizeImageUrl(imageView.measuredWidth))
                .articleImage()
                .into(imageView)
        }
    }

    /**
     * Unlike the other loaders, there is no blank check, no post and no resizing.
     */
    @JvmStatic
    fun loadAvatar(imageView: ImageView, avatarUrl: String?) {
        // A null URL shows the default avatar through the request's fallback.
        GlideApp.with(imageView)
            .load(avatarUrl)
            .avatar()
            .into(imageView)
    }

    @JvmStatic
    fun loadImageCenterCrop(imageView: ImageView, imageUrl: String?) {
        if (imageUrl.isNullOrBlank()) {
            return
        }

        imageView.post {
            GlideApp.with(imageView)
                .load(imageUrl.resizeImageUrl(imageView.measuredWidth))
                .centerCrop()
                .into(imageView)
        }
    }

    @JvmStatic
    fun loadImageWithRadius(imageView: ImageView, imageUrl: String?) {
        if (imageUrl.isNullOrBlank()) {
            return
        }

        imageView.post {
            GlideApp.with(imageView)
                .load(imageUrl.resizeImageUrl(imageView.measuredWidth))
                .withRadius(imageView.context, 2.0f)
                .into(imageView)
        }
    }

    @JvmStatic
    fun loadImageFit(imageView: ImageView, imageUrl: String?) {
        if (imageUrl.isNullOrBlank()) {
            return
        }

        imageView.post {
            GlideApp.with(imageView)
                .load(imageUrl.resizeImageUrl(imageView.measuredWidth))
                .fitCenter()
                .into(imageView)
        }
    }

    /**
     * The threshold and the callback are handed to LoadMoreScrollListener, so calling this twice
     * leaves two listeners on the view.
     */
    @JvmStatic
    fun setLoadMoreListener(
        recyclerView: RecyclerView,
        loadMoreListener: (() -> Unit)?,
        threshold: Int?
    ) {
        recyclerView.addOnScrollListener(
            LoadMoreScrollListener(
                threshold ?: 2,
                loadMoreListener ?: {}
            )
        )
    }

    @JvmStatic
    fun setPageEndListener(
        viewPager2: ViewPager2,
        onPageEndListener: (() -> Unit)?,
        threshold: Int?
    ) {
        val listener = onPageEndListener ?: {}
        val endThreshold = threshold ?: 2
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // With 10 items and a threshold of 2, selecting page 8 or 9 fires the listener and
                // page 7 does not. Without an adapter the count is 0, so every selection fires it.
                val itemIndex = position + endThreshold
                if (itemIndex >= (viewPager2.adapter?.itemCount ?: 0)) {
                    listener.invoke()
                }
            }
        })
    }

    /**
     * Replaces the header, sets an 800 ms rebound, and vibrates on each pull before passing the
     * event to refresh.
     */
    @JvmStatic
    fun setupRefresh(smartRefreshLayout: SmartRefreshLayout, refresh: OnRefreshListener) {
        smartRefreshLayout.setRefreshHeader(PlanetRefreshHeader(smartRefreshLayout.layout.context))
        smartRefreshLayout.setReboundDuration(800)
        smartRefreshLayout.setOnRefreshListener { refreshLayout ->
            smartRefreshLayout.context.vibrate()
            refresh.onRefresh(refreshLayout)
        }
    }

    @JvmStatic
    fun loadClippedImage(imageView: ImageView, url: String) {

        // Outline clipping needs API 21, so on older devices the image is shown unclipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            imageView.clipToOutline = true
        }

        // The URL is non-null and is not checked for blank, unlike the other loaders.
        imageView.post {
            GlideApp.with(imageView)
                .load(url.resizeImageUrl(imageView.measuredWidth))
                .bannerImageAd(imageView.context, 2.0f)
                .into(imageView)
        }
    }

    @JvmStatic
    fun setClippedImageResource(imageView: ImageView, drawableResId: Int) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            imageView.clipToOutline = true
        }

        imageView.setImageResource(drawableResId)
    }

    @JvmStatic
    fun setContentAndMenuViews(
        swipeMenuLayout: SwipeMenuLayout,
        contentView: View,
        menuView: View,
        disableSwipe: Boolean
    ) {
        swipeMenuLayout.addView(contentView)
        swipeMenuLayout.addView(menuView)
        // setSwipeEnabled takes the enabled state, so disableSwipe is inverted.
        swipeMenuLayout.setSwipeEnabled(disableSwipe.not())
    }

    @JvmStatic
    fun setOnSearchAction(editText: EditText, action: () -> Unit) {
        editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                action.invoke()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    @JvmStatic
    fun setTintColor(imageView: ImageView, color: Int) {
        // ColorStateList.valueOf applies one tint to every view state.
        ImageViewCompat.setImageTintList(
            imageView,
            ColorStateList.valueOf(color)
        )
    }

    // Asks the image service for a copy scaled to the given width
    @JvmStatic
    fun String.resizeImageUrl(width: Int): String =
        Uri.parse(this).buildUpon().encodedQuery("imageView2/2/w/$width").build().toString()
}
