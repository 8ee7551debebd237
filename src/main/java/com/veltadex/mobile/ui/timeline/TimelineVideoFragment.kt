/*
 * Shows a video timeline in one RecyclerView whose VideoTimelineAdapter is fed by two LiveData
 * streams of TimelineVideoViewModel, one of articles and one of anthologies. setupBinding has to
 * run before init, because the observers write into the binding and adapter it wires up. A refresh
 * requested from outside turns on tab looping in the shared MainViewModel and sets a flag. The
 * next non-loading article response clears that flag and turns looping off after a delay. Item
 * clicks navigate to detail or anthology screens and log analytics events, and pausing stops the
 * shared player.
 */
package com.veltadex.mobile.ui.timeline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veltadex.mobile.databinding.FragmentTimelineVideoBinding
import com.veltadex.mobile.R
import com.veltadex.mobile.core.api.ApiResponse
import com.veltadex.mobile.core.api.showError
import com.veltadex.mobile.ui.anthology.AnthologyFragment
import com.veltadex.mobile.ui.article.ArticleDetailFragment
import com.veltadex.mobile.ui.article.video.ArticleVideoViewModel
import com.veltadex.mobile.ui.base.BaseFragment
import com.veltadex.mobile.ui.base.getFragmentPreferences
import com.veltadex.mobile.ui.base.navigateDefault
import com.veltadex.mobile.ui.helper.VideoAutoPlayListener
import com.veltadex.mobile.ui.home.RefreshableFragment
import com.veltadex.mobile.ui.main.MainViewModel
import app.model.Anthology
import app.model.Article
import app.model.ContributeType
import app.model.TimelineAnthology
import com.veltadex.mobile.core.analytics.Analytics

/**
 *  视频 - 时间流
 */
class TimelineVideoFragment :
    BaseFragment(),
    RefreshableFragment,
    VideoTimelineAdapter.TimelineContract {

    /**
     * mainViewModel and videoViewModel are activity-scoped, so the player and the tab-looping flag
     * are shared with the activity; viewModel belongs to this fragment alone.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()
    private val viewModel by viewModels<TimelineVideoViewModel>()
    private val videoViewModel by activityViewModels<ArticleVideoViewModel>()

    private lateinit var binding: FragmentTimelineVideoBinding
    private lateinit var layoutManager: LinearLayoutManager

    /**
     * When items are inserted starting at position 0, the list jumps to the top so prepended
     * content is visible; an insert starting at, say, position 5 leaves the scroll position alone.
     * The observer reads binding, so insertions must not reach it before setupBinding has run.
     */
    private val adapter by lazy {
        VideoTimelineAdapter(this).apply {
            registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    super.onItemRangeInserted(positionStart, itemCount)
                    if (positionStart == 0 && itemCount > 0) {
                        binding.list.scrollToPosition(0)
                    }
                }
            })
        }
    }

    private val autoPlayListener by lazy {
        // Auto-play defaults to true when the preferences are null or the key is absent; this
        // value is read once, when the listener is first created.
        val autoPlay = getFragmentPreferences()?.getBoolean("wifi_timeline_auto_play", true) ?: true
        VideoAutoPlayListener(adapter, videoViewModel, autoPlay)
    }

    /**
     * Set only when requestRefresh actually starts a refresh, and cleared by the first non-loading
     * article response after that.
     */
    private var isRequestedRefreshing = false

    override fun setupBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        binding = DataBindingUtil.inflate<FragmentTimelineVideoBinding>(
            inflater, R.layout.fragment_timeline_video, container, false
        ).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel
            layoutManager = LinearLayoutManager(requireContext())
            it.list.layoutManager = layoutManager
            it.list.adapter = adapter
            // The scroll listener drives auto-play, using the adapter and the shared video view
            // model.
            it.list.addOnScrollListener(autoPlayListener)
        }
        return binding
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        viewModel.articleList.observe(viewLifecycleOwner) {
            initArticleList(view, it)
        }
        viewModel.anthologyList.observe(viewLifecycleOwner) {
            initAnthologyList(it)
        }
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen stops playback on the activity-wide player, so video does not keep
        // playing behind other screens.
        videoViewModel.player.playWhenReady = false
        videoViewModel.requestMuteState(false)
    }

    override fun onResume() {
        super.onResume()
        // The preference is read again on each resume, so a setting changed elsewhere takes effect
        // when the user returns.
        autoPlayListener.enabled = (
            getFragmentPreferences()?.getBoolean("wifi_timeline_auto_play", true) ?: true
        )
    }

    override fun onDestroyView() {
        // Detach the list so the fragment-scoped adapter does not keep the old view tree alive.
        binding.list.adapter = null
        super.onDestroyView()
    }

    override fun requestRefresh() {
        // Scrolling, tab looping and the flag are set only when autoRefresh returns true; on false
        // the call does nothing else.
        if (binding.refreshLayout.autoRefresh(0, 300, 1f, false)) {
            binding.list.scrollToPosition(0)
            mainViewModel.requestTabLooping.postValue(true)
            isRequestedRefreshing = true
        }
    }

    override fun viewAnthology(anthology: Anthology) {
        val arguments = AnthologyFragment.createArguments(anthology.id)
        findNavController().navigateDefault(R.id.anthologyFragment, arguments)

        Analytics
            .with(requireContext())
            .onEvent(
                "click_subject",
                listOf(
                    "subject_id" to "${anthology.id}",
                    "click_location" to "video_page"
                )
            )
    }

    override fun onAnthologyArticleClicked(anthology: TimelineAnthology, article: Article) {
        viewModel.onArticleClicked(article)
        findNavController().navigateDefault(R.id.articleDetailFragment, bundleOf("id" to article.id))

        // Both the event name and the id key follow the article type: a Video gives click_video
        // with video_id, and any other type gives click_article with article_id.
        val eventName = when (article.type) {
            ContributeType.Video -> "click_video"
            else -> "click_article"
        }
        val properties = mutableListOf<Pair<String, String>>().apply {
            add("click_location" to "subject_entrance")
            when (article.type) {
                ContributeType.Video -> add("video_id" to "${article.id}")
                else -> add("article_id" to "${article.id}")
            }
        }
        Analytics.with(requireContext()).onEvent(eventName, properties)

        // A second event credits the click to the containing anthology, using the id of the
        // anthology wrapped in the TimelineAnthology.
        Analytics
            .with(requireContext())
            .onEvent(
                "click_subject",
                listOf(
                    "subject_id" to "${anthology.anthology.id}",
                    "click_location" to "video_page"
                )
            )
    }

    override fun onArticleClicked(article: Article) {
        viewModel.onArticleClicked(article)
        findNavController().navigateDefault(
            R.id.articleDetailFragment,
            ArticleDetailFragment.createArguments(article.id)
        )
        Analytics.with(requireContext())
            .onEvent("click_video", listOf(
                "video_id" to "${article.id}",
                "click_location" to "video_page"
            ))

        // Articles with this recommend tag log click_video twice, once for video_page and once for
        // video_pageTop.
        if (article.recommendTag == "编辑精选") {
            Analytics.with(requireContext())
                .onEvent("click_video", listOf(
                    "video_id" to "${article.id}",
                    "click_location" to "video_pageTop",
                ))
        }
    }

    private fun initArticleList(view: View, res: ApiResponse<List<Article>>) {
        // Errors are shown for any response. The refresh indicator stops on every non-loading
        // status, success or error.
        res.error?.let { it.showError(context) }
        if (res.status != ApiResponse.ApiStatus.Loading) {
            binding.refreshLayout.finishRefresh()
            if (isRequestedRefreshing) {
                isRequestedRefreshing = false
                // Tab looping is switched off 600 ms later, and only for refreshes this fragment
                // requested.
                view.postDelayed({
                    mainViewModel.requestTabLooping.postValue(false)
                }, 600L)
            }
        }

        // Data is applied whenever present, even while the status is still Loading.
        res.data?.let {
            adapter.setArticles(it)
        }
    }

    private fun initAnthologyList(list: List<TimelineAnthology>) {
        // Anthologies go to the same adapter separately from the articles.
        adapter.setAnthologyItems(list)
    }
}
