/*
 * Data binding adapters that connect layout attributes to view setup: image loading, load-more and
 * refresh listeners, inflated child rows, article source and time text, search actions, swipe
 * menus and tints. The image adapters load through GlideApp inside view.post, so the URL passed to
 * thumbnailUrl carries the view's measured width. The articleTimelineInfo adapter builds its text
 * first, then measures it in a posted block and shortens the source name when the text is wider
 * than the view.
 */
package com.veltadex.mobile.ui.binding

import android.content.res.ColorStateList
import android.net.Uri
import android.os.Build
import android.text.StaticLayout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.widget.ImageViewCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.veltadex.mobile.ui.base.vibrateTick
import com.veltadex.mobile.ui.helper.GlideApp
import com.veltadex.mobile.ui.helper.RVLoadMoreListener
import com.veltadex.mobile.ui.model.Article
import com.veltadex.mobile.ui.widget.PlanetRefreshHeader
import com.veltadex.mobile.util.getTimelineDisplayTime
import com.mcxtzhang.swipemenulib.SwipeMenuLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

@BindingAdapter("avatarToolbar")
fun avatarToolbar(view: ImageView, url: String?) {
    // A null or blank URL starts no request, so the view keeps whatever image it already shows.
    if (!url.isNullOrBlank()) {
        view.post {
            GlideApp.with(view)
                    .load(url.thumbnailUrl(view.measuredWidth))
                    .avatarToolbar()
                    .into(view)
        }
    }
}

@BindingAdapter("avatar")
fun avatarSmall(view: ImageView, url: String?) {
    if (!url.isNullOrBlank()) {
        view.post {
            GlideApp.with(view)
                    .load(url.thumbnailUrl(view.measuredWidth))
                    .avatar()
                    .into(view)
        }
    }
}

@BindingAdapter("imageSrc")
fun loadImage(view: ImageView, url: String?) {
    if (!url.isNullOrBlank()) {
        view.post {
            GlideApp.with(view)
                    .load(url.thumbnailUrl(view.measuredWidth))
                    .articleImage()
                    .into(view)
        }
    }
}

@BindingAdapter("coverImage")
fun coverImage(view: ImageView, url: String?) {
    if (!url.isNullOrBlank()) {
        view.post {
            GlideApp.with(view)
                    .load(url.thumbnailUrl(view.measuredWidth))
                    .articleCover(
                            view.context,
                            2f
                    )
                    .into(view)
        }
    }

}

@BindingAdapter(
        "onLoadMore", // A lambda to load more data
        "preloadCount", // Preload count
        requireAll = false
)
fun registerLoadMoreListener(view: RecyclerView,
                             onLoadMore: (() -> Unit)?,
                             preloadCount: Int?) {
    // If onLoadMore is missing, the listener still runs with an empty lambda, and the preload
    // count defaults to 2.
    view.addOnScrollListener(
            RVLoadMoreListener(
                    preloadCount ?: 2,
                    onLoadMore ?: {}
            )
    )
}

@BindingAdapter(
        "onLoadMore", // A lambda to load more data
        "preloadCount", // Preload count
        requireAll = false
)
fun registerLoadMoreListener(view: ViewPager2,
                             onLoadMore: (() -> Unit)?,
                             preloadCount: Int?) {
    view.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // For example, with 10 items and the default preload of 2, selecting position
                    // 8 calls onLoadMore. A null adapter counts as 0 items, so every selected page
                    // calls it.
                    if (position + (preloadCount ?: 2) >= view.adapter?.itemCount ?: 0) {
                        onLoadMore?.invoke()
                    }
                }
            }
    )
}

@BindingAdapter("onRefresh")
fun registerRefreshListener(view: SmartRefreshLayout,
                            refresh: OnRefreshListener) {
    view.setRefreshHeader(PlanetRefreshHeader(view.layout.context))
    view.setReboundDuration(800)
    view.setOnRefreshListener(OnRefreshListener {
        // The tick vibration fires before the bound listener runs, on every refresh.
        view.context.vibrateTick()
        refresh.onRefresh(it)
    })
}

/*  A binding adapter to simplify data binding operation for complex layouts. */
@BindingAdapter("listEntries", "listItemLayout")
fun <T> appendChildren(parent: ViewGroup, entries: List<T>, itemLayoutId: Int) {
    // Clearing the children first keeps a rebind from stacking a second set of rows. An empty list
    // leaves the parent empty.
    parent.removeAllViews()
    val inflater = LayoutInflater.from(parent.context)
    entries.forEachIndexed { index, entry ->
        val binding: ViewDataBinding = DataBindingUtil
                .inflate(inflater, itemLayoutId, parent, true)
        // The position and the entry go to each row binding through setVariable with fixed
        // variable ids.
        binding.setVariable(30, index)
        binding.setVariable(18, entry)
    }
}

@BindingAdapter("articleTimelineInfo", "hideTimestamp", requireAll = false)
fun articleTimelineInfo(view: TextView,
                        article: Article?,
                        hideTimestamp: Boolean = false) {
    // A null article leaves the current text unchanged.
    article ?: return
    var display = ""
    // 追加「文章来源」栏目。
    article.sources.firstOrNull()?.also { source ->
        display += source.name
        if (!hideTimestamp) {
            // The separator goes in only when a time will follow it. This is the character the
            // truncation step below looks for.
            display += '\u00b7'
        }
    }
    // 追加「创建时间」栏目。
    if (!hideTimestamp) {
        display += getTimelineDisplayTime(
            view.resources,
            article.isoTime
        )
    }
    // 统一在这里设置 View Text，
    // 并针对显示文字超出显示范围的情况做特殊处理。
    view.post {
        val viewWidth = view.measuredWidth
        val textWidth = StaticLayout.getDesiredWidth(display, view.paint)
        if (textWidth > viewWidth) {
            // charsWidth is how far the text overflows. The loop takes away the widths of
            // source-name characters, starting just before the last separator.
            var charsWidth = textWidth - viewWidth
            val buffer = FloatArray(display.length)
            view.paint.getTextWidths(display, buffer)
            // If the text has no separator, for example when the timestamp is hidden, nothing is
            // shortened and the full text is set.
            display.indexOfLast { char ->
                char == '\u00b7'
            }.also { firstIndex ->
                // 删除超出宽度的字符。
                if (firstIndex != -1) {
                    for (index in firstIndex - 1 downTo 0) {
                        if (charsWidth > 0) {
                            // For example, with an overflow of 10 and characters 8 wide, two
                            // characters bring charsWidth to -6. At the third, the else branch
                            // runs. It replaces that character and the two after it with one
                            // ellipsis and keeps the separator and the time.
                            charsWidth -= buffer[index]
                        } else {
                            // 使用 HORIZONTAL ELLIPSIS (U+2026) 替换掉完整文字。
                            display =
                                    display.subSequence(
                                            0, index
                                    ).toString() +
                                            '\u2026' +
                                            display.subSequence(
                                                    firstIndex, display.length
                                            ).toString()
                            break
                        }
                    }
                }
            }
        }
        view.text = display
    }

}

@BindingAdapter("onEditorSearch")
fun setEditorSearchListener(view: EditText, runnable: () -> Unit) {
    // Only the search action is consumed by returning true. Any other action returns false and
    // falls through to the default editor handling.
    view.setOnEditorActionListener { v, actionId, event ->
        when (actionId) {
            EditorInfo.IME_ACTION_SEARCH -> {
                runnable.invoke()
                true
            }
            else -> false
        }
    }
}

@BindingAdapter("bannerImageAd")
fun setBannerImageAd(view: ImageView, url: String) {
    // clipToOutline exists only from API 21, so older devices show the image unclipped.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        view.clipToOutline = true
    }
    // Unlike the other image adapters, this one has no blank check and always starts a load.
    view.post {
        GlideApp.with(view)
                .load(url.thumbnailUrl(view.measuredWidth))
                .bannerImageAd(view.context, 2f)
                .into(view)
    }
}

@BindingAdapter("outlinedResource")
fun setResourceWithOutline(view: ImageView, @DrawableRes id: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        view.clipToOutline = true
    }
    view.setImageResource(id)
}

@BindingAdapter("contentView", "menuView", "reverse")
fun setSwipeView(view: SwipeMenuLayout,
                 contentView: View,
                 menuView: View,
                 reverse: Boolean) {
    view.addView(contentView)
    view.addView(menuView)
    // When reverse is true, left swipe is turned off.
    view.isLeftSwipe = !reverse
}

@BindingAdapter("tint")
fun setImageTint(view: ImageView, @ColorInt color: Int) {
    // valueOf builds a list with the same color for every state, so the tint does not change when
    // the view is pressed or disabled.
    ImageViewCompat.setImageTintList(
        view, ColorStateList.valueOf(color)
    )
}

/**
 * encodedQuery replaces any existing query string rather than appending to it. For example,
 * "a.jpg?x=1" with width 300 becomes "a.jpg?imageView2/2/w/300". Callers read measuredWidth in a
 * posted block, since it is 0 before the view has been measured.
 */
fun String.thumbnailUrl(width: Int): String {
    return Uri.parse(this)
            .buildUpon()
            .encodedQuery(
                    "imageView2/2/w/$width"
            )
            .build()
            .toString()
}
