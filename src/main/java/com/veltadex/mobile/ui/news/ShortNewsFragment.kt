/*
 * Shows short news articles in a ViewPager2 page by page, with pull-to-refresh. The list comes
 * from a fragment-scoped view model, while tab looping and share results go through view models
 * shared with the activity. The list observer feeds the adapter, stops the refresh animation and
 * clears the guide flag. The adapter calls back through ShortNewsContract: a click either scrolls
 * to the page or opens the detail screen, a like without a token is queued behind login, and a
 * share stores a request id so only its own result is logged. requestRefresh and the list observer
 * share isRequestedRefreshing to switch tab looping on and then off around a refresh.
 */
package com.veltadex.mobile.ui.news

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.edit
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.veltadex.mobile.core.analytics.Analytics
import com.veltadex.mobile.R
import com.veltadex.mobile.core.api.ApiResponse
import com.veltadex.mobile.core.api.showError
import com.veltadex.mobile.ui.article.ArticleDetailFragment
import com.veltadex.mobile.ui.base.BaseFragment
import com.veltadex.mobile.ui.base.getFragmentPreferences
import com.veltadex.mobile.ui.base.navigateDefault
import com.veltadex.mobile.ui.home.RefreshableFragment
import com.veltadex.mobile.ui.main.MainViewModel
import com.veltadex.mobile.ui.share.ShareDialog
import com.veltadex.mobile.ui.share.ShareViewModel
import com.veltadex.mobile.databinding.FragmentShortNewsBinding
import app.model.Article
import app.repository.UserRepository
import social.share.ShareContent
import social.share.Result
import kotlin.math.absoluteValue

class ShortNewsFragment : BaseFragment(), ShortNewsContract, RefreshableFragment {

    private val viewModel: ShortNewsViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    private val shareViewModel: ShareViewModel by activityViewModels()
    private lateinit var binding: FragmentShortNewsBinding
    /**
     * The adapter belongs to the fragment, not the view, so the same instance is reattached
     * whenever setupBinding inflates a new view.
     */
    private val adapter by lazy {
        ShortNewsAdapter(this)
    }

    /**
     * Set only when requestRefresh actually starts a refresh, and cleared by the list observer on
     * the next non-loading response.
     */
    private var isRequestedRefreshing = false
    /**
     * Holds the article id of the share in progress; null means no share is pending, so results
     * from other shares on the shared view model are ignored.
     */
    private var currentShareRequestId: Int? = null

    override fun init(view: View, savedInstanceState: Bundle?) {
        viewModel.articleListLiveData.observe(viewLifecycleOwner) { articlesResponse ->
            consumePendingActions()
            articlesResponse.error?.let { it.showError(context) }
            // Only a finished response, success or error, stops the refresh animation; a Loading
            // emission leaves it running.
            if (articlesResponse.status != ApiResponse.ApiStatus.Loading) {
                binding.refreshLayout.finishRefresh()
                if (isRequestedRefreshing) {
                    isRequestedRefreshing = false
                    // Tab looping is turned off 600 ms after the requested refresh ends, and only
                    // for refreshes started through requestRefresh.
                    view.postDelayed({ mainViewModel.requestTabLooping.postValue(false) }, 600)
                }
            }
            // The guide flag is cleared on any emission that carries data, even an empty list.
            articlesResponse.data?.let { articles ->
                adapter.setArticles(articles)
                // Dismiss user-guide
                getFragmentPreferences()?.edit {
                    putBoolean("show_short_news_guide", false)
                }
            }
        }
        shareViewModel.shareResult.observe(viewLifecycleOwner) { result ->
            if (currentShareRequestId == result.id) {
                Analytics.with(requireContext()).onEvent(
                    "share_article",
                    mutableListOf<Pair<String, String>>().apply {
                        add("article_id" to result.id.toString())
                        add(
                            "share_status" to
                                    if (result.status == Result.ResultCode.Ok) {
                                        "success"
                                    } else {
                                        "fail"
                                    }
                        )
                        // A blank target leaves the share_way entry out of the event.
                        if (result.target.isNotBlank()) {
                            add("share_way" to result.target)
                        }
                    }
                )
                currentShareRequestId = null
                // Pops the share dialog and everything above the main fragment, keeping the main
                // fragment itself.
                findNavController().popBackStack(R.id.mainFragment, false)
            }
        }
    }

    override fun onArticleClicked(article: Article) {
        val articleId = article.id
        val index = adapter.indexOfArticle(article)
        // With the pager on page 2, clicking the article at index 4 only scrolls there; clicking
        // the current page, or an article missing from the adapter (-1), opens the detail screen.
        if (index != binding.newsPager.currentItem && index != -1) {
            binding.newsPager.setCurrentItem(index, true)
        } else {
            findNavController().navigateDefault(
                R.id.articleDetailFragment,
                ArticleDetailFragment.createArguments(articleId)
            )
            Analytics.with(requireContext()).onEvent(
                "click_news",
                listOf(
                    "click_location" to "news_list",
                    "article_id" to articleId.toString()
                )
            )
        }
    }

    override fun onArticleLikeStateChanged(article: Article, liked: Boolean) {
        // Without a token the same like and analytics event are queued and the login screen is
        // shown instead.
        if (UserRepository.hasToken) {
            viewModel.changeArticleLikeStates(article, liked)
            Analytics.with(requireContext()).onEvent(
                "click_like",
                listOf(
                    "click_type" to if (liked) "like" else "unlike",
                    "content_type" to "news_list"
                )
            )
        } else {
            findNavController().navigate(R.id.action_global_loginFragment)
            addToPendingActions {
                viewModel.changeArticleLikeStates(article, liked)
                Analytics.with(requireContext()).onEvent(
                    "click_like",
                    listOf(
                        "click_type" to if (liked) "like" else "unlike",
                        "content_type" to "news_list"
                    )
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including the return from login or from the detail screen.
        viewModel.syncUserStates()
    }

    override fun requestRefresh() {
        // autoRefresh returns false when no refresh was started; then the page, tab looping and
        // the flag stay unchanged.
        if (binding.refreshLayout.autoRefresh(0, 300, 1f, false)) {
            binding.newsPager.setCurrentItem(0)
            mainViewModel.requestTabLooping.postValue(true)
            isRequestedRefreshing = true
        }
    }

    override fun setupBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding = DataBindingUtil.inflate<FragmentShortNewsBinding>(
        inflater, R.layout.fragment_short_news, container, false
    ).also { it ->
        binding = it
        // Needed so that LiveData used in binding expressions updates with the view's lifecycle.
        it.lifecycleOwner = viewLifecycleOwner
        it.viewModel = viewModel
        // 43 is the binding variable id of the nav controller
        it.setVariable(43, findNavController())
        it.newsPager.adapter = adapter
        // Shifts upcoming pages up by the bottom margin and desaturates images of pages leaving the center
        it.newsPager.setPageTransformer(object : ViewPager2.PageTransformer {
            // -1 marks the margin as not read yet; it is read once, on the first transform.
            private var bottomMargin = -1
            override fun transformPage(page: View, position: Float) {
                if (bottomMargin == -1) {
                    bottomMargin = resources.getDimensionPixelSize(R.dimen.short_news_bottom_margin)
                }
                // Pages to the left or at the centre (position <= 0) are not moved; with a 40 px
                // margin, position 0.5 gives -20 px and position 1 or more gives -40 px.
                page.translationY = -bottomMargin * position.coerceIn(0f..1f)
                page.findViewById<ImageView>(R.id.image)?.let {
                    val cm = ColorMatrix()
                    // Saturation is 1 at the centre and 0 at one page away or more; position -0.25
                    // gives 0.75.
                    val absolutePosition = position.coerceIn(-1f..1f).absoluteValue
                    cm.setSaturation(1f - absolutePosition)
                    it.colorFilter = ColorMatrixColorFilter(cm)
                }
            }
        })
        it.newsPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            private var lastPosition = -1
            override fun onPageSelected(position: Int) {
                // The first selection, the initial page, only records the position and logs no
                // slide.
                if (lastPosition == -1) {
                    lastPosition = position
                    return
                }
                Analytics.with(requireContext()).onEvent(
                    "slide_news",
                    listOf("slide_direction" to if (lastPosition < position) "downward" else "upward")
                )
                lastPosition = position
            }
        })
        // Keeps three pages on each side laid out, so the transformer has already styled
        // neighbours before they scroll into view.
        it.newsPager.offscreenPageLimit = 3
    }

    override fun shareContent(content: ShareContent, sourceArticle: Article) {
        // Stored before navigating so that the share result observer can match the result to this
        // request.
        currentShareRequestId = sourceArticle.id
        findNavController().navigate(
            R.id.action_global_shareDialog,
            ShareDialog.createArguments(currentShareRequestId!!, content)
        )
    }
}
