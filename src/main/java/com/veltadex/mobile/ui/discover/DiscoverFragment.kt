/*
 * Shows the discover tab: LiveData from DiscoverViewModel is pushed into DiscoverAdapter, and the
 * adapter calls back through DiscoverContract so that clicks navigate to other screens and log
 * analytics events. setupBinding builds the lateinit binding and the two-span grid, and init,
 * adjustUiMode and every click handler read that binding, so setupBinding must run first.
 * Reselecting the tab starts a refresh, scrolls to the top and sets
 * mainViewModel.requestTabLooping to true. The next initData delivery clears isRequestedRefreshing
 * and posts false 600 ms later. toQuiz queues its navigation as a pending action when there is no
 * token, and onResume consumes such actions.
 */
package com.veltadex.mobile.ui.discover

import com.veltadex.mobile.core.analytics.Analytics
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.DiscoverBinding
import com.veltadex.mobile.R
import com.veltadex.mobile.core.api.ApiConfig
import com.veltadex.mobile.ui.anthology.AnthologyFragment
import com.veltadex.mobile.ui.article.ArticleDetailFragment
import com.veltadex.mobile.ui.base.BaseFragment
import com.veltadex.mobile.ui.base.getFragmentPreferences
import com.veltadex.mobile.ui.base.navigateDefault
import com.veltadex.mobile.ui.browser.BrowserFragment
import com.veltadex.mobile.ui.main.MainViewModel
import com.veltadex.mobile.ui.main.ReselectListener
import com.veltadex.mobile.ui.source.SourceArticlesFragment
import com.veltadex.mobile.ui.tag.TagArticlesFragment
import app.model.Anthology
import app.model.Article
import app.model.ArticleTag
import app.model.ContributeType
import app.model.Source
import app.model.TimelineAnthology
import app.repository.UserRepository

/**
 * DiscoverFragment: 探索Tab下的内容——有频道、标签、专题、文章等内容
 */
class DiscoverFragment : BaseFragment(), DiscoverContract, ReselectListener {

    /**
     * Set only by onReselected after a refresh has started. The initData observer clears it, so
     * only a refresh triggered by reselecting the tab turns tab looping back off.
     */
    private var isRequestedRefreshing = false
    /**
     * Lazy, so the same adapter serves both the span lookup and the list built in setupBinding. It
     * receives this fragment as its DiscoverContract callback target.
     */
    private val adapter by lazy { DiscoverAdapter(this) }

    private lateinit var binding: DiscoverBinding
    private val viewModel: DiscoverViewModel by viewModels()
    /**
     * Scoped to the activity, so the requestTabLooping value is shared beyond this fragment.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    override fun init(view: View, savedInstanceState: Bundle?) {
        adjustUiMode(view)

        viewModel.initData.observe(viewLifecycleOwner) {
            adapter.setData(it)
            // Ends the refresh animation on every data delivery, whether the refresh came from a
            // swipe or from a reselect.
            binding.swipeRefresh.finishRefresh()
            if (isRequestedRefreshing) {
                isRequestedRefreshing = false
                // The false value is posted 600 ms after data arrives. For example, if data lands
                // 1 s after a reselect, looping stops about 1.6 s after the reselect.
                binding.root.postDelayed(
                    {
                        mainViewModel.requestTabLooping.postValue(false)
                    },
                    600
                )
            }
        }
        viewModel.anthologyList.observe(viewLifecycleOwner) {
            adapter.setAnthologies(it)
        }
        viewModel.bannerList.observe(viewLifecycleOwner) {
            adapter.setShortNews(it)
        }
        viewModel.currentShortNews.observe(viewLifecycleOwner) {
            adapter.showNews(it)
        }
    }


    /**
     * 根据状态栏高度设置根布局的顶部内边距
     */
    private
    /**
     * On API 23+ the stable top inset comes from the decor view. Below that, it is the top of the
     * visible display frame. If the inset is 63, the top padding becomes 63 and the left, right
     * and bottom padding stay the same.
     */
    fun adjustUiMode(view: View?) {
        val statusBarHeight = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                activity?.window?.decorView?.rootWindowInsets?.stableInsetTop
            }
            else -> {
                val rect = Rect()
                activity?.window?.decorView?.getWindowVisibleDisplayFrame(rect)
                rect.top
            } // 上面是获得状态栏的高度
        }
        // Null when there is no activity or no window insets. In that case, and when the value is
        // zero or below, the padding is left untouched.
        statusBarHeight ?: return
        if (statusBarHeight <= 0) return
        with(binding.rootView) {
            setPadding(paddingLeft, statusBarHeight, paddingRight, paddingBottom)
        }
    }

    override fun onAnthologyArticleClicked(
        anthology: TimelineAnthology,
        article: Article
    ) {
        findNavController().navigateDefault(
            R.id.articleDetailFragment,
            bundleOf("id" to article.id)
        )
        // The article type picks both the event name and the id key. For example, a Video with id
        // 42 gives "click_video" with click_location=subject_entrance and video_id=42, and any
        // other type gives "click_article" with article_id.
        val showName = when (article.type) {
            ContributeType.Video -> "click_video"
            else -> "click_article"
        }

        val properties = ArrayList<Pair<String, String>>()
        properties.add("click_location" to "subject_entrance")
        when (article.type) {
            ContributeType.Video -> {
                properties.add("video_id" to article.id.toString())
            }
            else -> {
                properties.add("article_id" to article.id.toString())
            }
        }
        Analytics.with(requireContext()).onEvent(showName, properties)


        // A single click logs two events: the article event above, and this one for the anthology
        // that holds the article.
        Analytics.with(requireContext()).onEvent(
            "click_subject", mapOf(
                "subject_id" to anthology.anthology.id.toString(),
                "click_location" to "discover_page"
            )
        )
    }

    override fun onReselected() {
        // If autoRefresh returns false, the method returns early. The list does not scroll,
        // looping is not requested and the flag stays unset.
        if (!binding.swipeRefresh.autoRefresh(
                0,
                300,
                1.0f,
                false
            )
        ) return
        binding.swipeList.scrollToPosition(0)
        mainViewModel.requestTabLooping.postValue(true)
        isRequestedRefreshing = true
    }

    override fun onResume() {
        super.onResume()
        // toQuiz queues a Runnable with addToPendingActions before opening login. This call on
        // every resume is where such queued work is consumed.
        consumePendingActions()
        Analytics.with(requireContext()).onEvent("visit_discover", emptyMap())
    }

    override fun onSourceClicked(source: Source) {
        // isBlank treats an empty or whitespace-only link as no link, which opens the in-app
        // source list. Any other value opens the browser with that link.
        if (source.externalLink.isBlank()) {
            findNavController().navigateDefault(
                R.id.sourceArticlesFragment,
                SourceArticlesFragment.createArguments(source.id)
            )
        } else {
            findNavController().navigateDefault(
                R.id.browserFragment,
                BrowserFragment.newArguments(
                    url = source.externalLink
                )
            )
        }
        Analytics.with(requireContext()).onEvent(
            "click_channel", mapOf(
                "entrance_type" to "discover_page"
            )
        )
    }

    override fun onTagClick(tag: ArticleTag) {
        findNavController().navigateDefault(
            R.id.tagArticlesFragment,
            TagArticlesFragment.createArgs(tag.id)
        )
        Analytics.with(requireContext()).onEvent(
            "click_label", mapOf(
                "click_location" to "discover_page",
                "label_id" to tag.id.toString()
            )
        )
    }

    override fun setupBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_discover,
            container,
            false
        )

        // Binds layout LiveData to the view lifecycle rather than the fragment lifecycle, so
        // updates stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.navController = findNavController()
        binding.viewModel = viewModel

        // setup list
        val spanCount = 2
        // With 2 spans, items of view type 10 take 1 span, so two of them share a row. Every other
        // item takes both spans and fills the row.
        val layoutManager = GridLayoutManager(context, spanCount).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // view type 10 takes half of the row
                    return if (adapter.getItemViewType(position) == 10) 1 else spanCount
                }
            }
        }
        binding.swipeList.setLayoutManager(layoutManager)
        binding.swipeList.setAdapter(adapter)
        // The header inset is a third of the toolbar height. For example, 168 px becomes 56f.
        binding.swipeRefresh
            .setHeaderInsetStart(
                resources
                    .getDimensionPixelSize(R.dimen.toolbar_height) / 3f
            )

        // setup search bar
        binding.layoutSearch.setOnClickListener {
            val context = it.context
            val instance = Analytics.with(context)
            // Each of the three views is paired with a transition name, so the search screen can
            // animate from the bar, the icon and the text.
            findNavController().navigate(
                R.id.action_global_to_searchFragment, null, null,
                FragmentNavigatorExtras(
                    binding.layoutSearch to getString(R.string.transition_search_bar),
                    binding.imageSearch to getString(R.string.transition_search_icon),
                    binding.textSearch to getString(R.string.transition_search_content)
                )
            )
            instance.onEvent(
                "click_searchBlank", mapOf(
                    "click_location" to "discover_page"
                )
            )

        }
        return binding
    }

    override fun toQuiz() {
        // With no token, login opens first and the same quiz navigation is queued. The token is
        // read only when the Runnable runs, which is after login has had a chance to store it.
        if (!UserRepository.hasToken) {
            findNavController().navigate(R.id.action_global_loginFragment)
            addToPendingActions(Runnable {
                findNavController().navigateDefault(
                    R.id.browserFragment,
                    BrowserFragment.newArguments(
                        url = ApiConfig.currentConfig.frontendHost + "exam/list?access_token=" +
                                (getFragmentPreferences()?.getString("token", null) ?: "").split(" ")
                                    .last(),
                        hideBrowserAction = true
                    )
                )
                Analytics.with(requireContext()).onEvent(
                    "click_testEntrance", mapOf(
                        "entrance_type" to "discover_quiz"
                    )
                )
            })
        } else {
            // With a token already present, the URL is built the same way as in the queued path,
            // and the event is logged right away.
            findNavController().navigateDefault(
                R.id.browserFragment,
                BrowserFragment.newArguments(
                    url = ApiConfig.currentConfig.frontendHost + "exam/list?access_token=" +
                            (getFragmentPreferences()?.getString("token", null) ?: "").split(" ")
                                .last(),
                    hideBrowserAction = true
                )
            )
            Analytics.with(requireContext()).onEvent(
                "click_testEntrance", mapOf(
                    "entrance_type" to "discover_quiz"
                )
            )
        }
    }

    override fun toVoteList() {
        findNavController().navigateDefault(
            R.id.voteListFragment
        )
        // Uses the same event name as the quiz entry and differs only by entrance_type.
        Analytics.with(requireContext()).onEvent(
            "click_testEntrance", mapOf(
                "entrance_type" to "discover_vote"
            )
        )
    }

    override fun viewAnthology(anthology: Anthology) {
        findNavController().navigateDefault(
            R.id.anthologyFragment,
            AnthologyFragment.createArguments(anthology.id)
        )
        Analytics.with(requireContext()).onEvent(
            "click_subject", mapOf(
                "subject_id" to anthology.id.toString(),
                "click_location" to "discover_page"
            )
        )
    }

    override fun loadAllSources() {
        // Only forwards to the view model; it neither navigates nor logs an event.
        viewModel.loadAllSources()
    }

    override fun onArticleClicked(article: Article) {
        // Unlike onAnthologyArticleClicked, this builds the arguments through
        // ArticleDetailFragment.createArguments and logs no analytics event.
        findNavController().navigateDefault(
            R.id.articleDetailFragment,
            ArticleDetailFragment.createArguments(article.id)
        )
    }
}
