/*
 * Shows the home timeline list and turns taps on its items into navigation and analytics events.
 * setupBinding inflates the layout only once, reuses it on later view creations, and reattaches
 * the scroll listeners each time. init then subscribes to the TimelineViewModel LiveData streams,
 * which push article lists, refresh results, insertions and votes into the adapter, finish the
 * pull-to-refresh and toggle the error state. requestRefresh and the refresh observer share
 * isRequestedRefreshing to turn the activity-wide tab looping flag on and then off. Actions that
 * need a login are queued with addToPendingActions, and consumePendingActions runs whenever either
 * list observer receives data.
 */
package com.veltadex.mobile.ui.timeline

import com.veltadex.mobile.core.analytics.Analytics
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veltadex.mobile.R
import com.veltadex.mobile.core.api.ApiResponse.ApiOperation
import com.veltadex.mobile.core.api.ApiResponse.ApiStatus
import com.veltadex.mobile.core.api.showError
import com.veltadex.mobile.ui.account.setting.bind.AccountBindPhoneFragment
import com.veltadex.mobile.ui.anthology.AnthologyArticlesViewHolder
import com.veltadex.mobile.ui.anthology.AnthologyFragment
import com.veltadex.mobile.ui.article.ArticleDetailFragment
import com.veltadex.mobile.ui.article.video.ArticleVideoViewModel
import com.veltadex.mobile.ui.base.BaseFragment
import com.veltadex.mobile.ui.base.getFragmentPreferences
import com.veltadex.mobile.ui.base.isNetworkAvailable
import com.veltadex.mobile.ui.base.navigate
import com.veltadex.mobile.ui.base.showToast
import com.veltadex.mobile.ui.browser.BrowserFragment
import com.veltadex.mobile.ui.collection.dialog.ArticleCollectionDialog
import com.veltadex.mobile.ui.helper.MenuViewHolder
import com.veltadex.mobile.ui.helper.VideoAutoPlayListener
import com.veltadex.mobile.ui.home.RefreshableFragment
import com.veltadex.mobile.ui.main.MainViewModel
import com.veltadex.mobile.ui.source.SourceArticlesFragment
import com.veltadex.mobile.ui.topic.TopicVoteViewHolder
import com.veltadex.mobile.ui.vote.VoteFragment
import com.veltadex.mobile.databinding.FragmentTimelineBinding
import app.debate.DebateVoteHolder
import app.util.Logger
import app.model.Advertisement
import app.model.Anthology
import app.model.Article
import app.model.Choice
import app.model.CollectionFolder
import app.model.ContributeType
import app.model.Source
import app.model.TimelineAnthology
import app.model.TimelineOnThisDay
import app.model.User
import app.model.Vote
import app.push.DeepLinkNavigator
import app.repository.UserRepository

class TimelineFragment :
    BaseFragment(),
    TimelineActions,
    RefreshableFragment {

    /**
     * Built on first access with this fragment as its TimelineActions, so item callbacks land in
     * the overrides below. It is a fragment property, so the same adapter and its items survive
     * view re-creation.
     */
    private val adapter by lazy { TimelineAdapter2(this) }

    internal val viewModel: TimelineViewModel by viewModels()
    /**
     * Scoped to the activity, so the tab looping flag and the video player are shared with other
     * fragments of the same activity.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    private val videoViewModel: ArticleVideoViewModel by activityViewModels()

    /**
     * Set only in setupBinding and then reused across view re-creations. Any access before the
     * first setupBinding throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: FragmentTimelineBinding

    /**
     * Set by requestRefresh only when autoRefresh starts. Cleared by the refresh observer on the
     * first non-loading result, which then turns tab looping off.
     */
    private var isRequestedRefreshing = false
    /**
     * The last user the userLiveData observer saw, kept so that only a real change of user
     * triggers a reload.
     */
    private var currentRenderedUser: User? = null

    /**
     * Inflates fragment_timeline only when no binding exists yet, then rebinds it to the current
     * view lifecycle. Because the same list survives, each scroll listener is removed before it is
     * added so it is never registered twice.
     */
    override fun setupBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        if (!this::binding.isInitialized) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_timeline, container, false)
        }

        binding.apply {
            // viewLifecycleOwner is new for each view creation, so it must be set again here or
            // the data-bound LiveData would follow a destroyed lifecycle.
            lifecycleOwner = viewLifecycleOwner
            binding.viewModel = this@TimelineFragment.viewModel
            timelineList.adapter = adapter
            // the binding is reused, so detach the listeners before attaching them again
            timelineList.removeOnScrollListener(timelineObserver)
            timelineList.addOnScrollListener(timelineObserver)
            timelineList.removeOnScrollListener(autoPlayListener)
            timelineList.addOnScrollListener(autoPlayListener)
            // The error view starts hidden on every setup, and only the refresh observer shows it
            // again.
            errorState.root.visibility = View.GONE

            // Retry does nothing while the network is unavailable, so a tap offline neither
            // reloads nor hides the error view.
            errorState.titleText.setOnClickListener {
                if (it.context.isNetworkAvailable()) {
                    this@TimelineFragment.viewModel.refreshTimelineData()
                }
            }
            errorState.setSubtitle(getString(R.string.error_network_failed))
            errorState.setTitle(getString(R.string.action_retry))
            errorState.loadingAnimation.setAnimation(R.raw.anim_prism)
        }

        return binding
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they are dropped with the view and subscribed
     * again on each init.
     */
    override fun init(view: View, savedInstanceState: Bundle?) {
        subscribeUi(viewModel)
    }

    private fun subscribeUi(viewModel: TimelineViewModel) {
        viewModel.userLiveData.observe(viewLifecycleOwner) {
            // The first emission only records the user, because isUserInit starts false. After
            // that, any different user (for example null to a signed-in user) posts a reload to
            // run after the current message. Re-emitting the same user does nothing, and
            // isUserInit lives in the view model, so it outlives the view.
            if (it != currentRenderedUser && viewModel.isUserInit) {
                binding.root.post {
                    viewModel.refreshTimelineData()
                }
            }
            currentRenderedUser = it
            viewModel.isUserInit = true
        }
        // Errors are shown through showError, and the refresh spinner stops on any non-loading
        // status, even when data is present.
        viewModel.articleListLiveData.observe(viewLifecycleOwner) {
            if (it.error != null) {
                it.error!!.showError(requireContext())
            }
            if (it.status != ApiStatus.Loading)
                binding.refreshLayout.finishRefresh()

            val articles = it.data
            if (articles != null) {
                // Queued login actions run only once list data exists.
                consumePendingActions()
                binding.errorState.root.visibility = View.GONE
                // Only a Set result that has not been counted yet produces the new-content hint.
                // The count is taken before setArticles so it compares against the list the
                // adapter still holds. For example, five unseen articles give a toast with 5 after
                // 800 ms, and zero gives no toast.
                if (it.operation == ApiOperation.Set && !viewModel.isRefreshResultConsumed) {
                    var newContentCount = adapter.countNewArticles(articles)
                    if (newContentCount != 0) {
                        binding.contentView.postDelayed({
                            // Checked when the delayed block runs, since after 800 ms the fragment
                            // may be hidden or detached.
                            if (isVisible)
                                context?.let { context ->
                                    showToast(
                                        context.resources.getString(
                                            R.string.home_refresh_hint_more,
                                            newContentCount
                                        ),
                                        0
                                    )
                                }
                        }, 800L)
                    }
                    // Marked consumed even when nothing was new, so a re-delivered value after
                    // view re-creation does not count again.
                    viewModel.isRefreshResultConsumed = true
                }
                adapter.setArticles(articles)
            }
        }
        viewModel.timelineRefreshLiveData.observe(viewLifecycleOwner) {
            if (it.error != null) {
                // Errors with a status below 400 go to showError. A status of 400 or more, or
                // no status at all, shows the full-screen error state instead.
                if (it.error?.status != null && it.error!!.status!! < 400) {
                    it.error!!.showError(requireContext())
                } else {
                    binding.errorState.root.visibility = View.VISIBLE
                }
            }
            // Runs for failures too, so the spinner always stops. A refresh started by
            // requestRefresh also stops tab looping 600 ms later.
            if (it.status != ApiStatus.Loading) {
                binding.refreshLayout.finishRefresh()
                if (isRequestedRefreshing) {
                    isRequestedRefreshing = false
                    binding.root.postDelayed({
                        mainViewModel.requestTabLooping.postValue(false)
                    }, 600L)
                }
            }

            // Refresh data replaces the error view and goes to updateRefresh, after any queued
            // login actions have run.
            val data = it.data
            if (data != null) {
                consumePendingActions()
                binding.errorState.root.visibility = View.GONE
                adapter.updateRefresh(data)
            }
        }
        viewModel.recommendArticleMapLiveData.observe(viewLifecycleOwner) { map ->
            adapter.setArticleGroups(map)
        }

        // distinctUntilChanged drops emissions equal to the previous one, so the adapter is not
        // handed the same insertions twice.
        viewModel.timelineInsertionLiveData.distinctUntilChanged()
            .observe(viewLifecycleOwner) {
                adapter.setInsertions(it)
            }

        // Receives the values that follow findAnotherVote's refreshTimelineVote request.
        viewModel.timelineVoteLiveData.observe(viewLifecycleOwner) {
            adapter.updateVote(it)
        }
    }

    /**
     * Opens the in-app browser when the article has a non-blank contribution URL, otherwise the
     * article detail screen. For example, a video with id 42 and no URL opens detail and logs
     * click_video with video_id=42 at index_list.
     */
    override fun onArticleClicked(article: Article) {
        Logger.i("Article ${article.title} is clicked!")
        viewModel.onArticleClicked(article)

        val articleLink = article.contributionInfo?.url
        if (articleLink.isNullOrBlank()) {
            findNavController().navigate(
                R.id.articleDetailFragment,
                bundleOf("id" to article.id)
            )
        } else {
            findNavController().navigate(
                R.id.browserFragment,
                BrowserFragment.newArguments(articleLink, articleId = article.id)
            )
        }

        val event = when (article.type) {
            ContributeType.Video -> {
                "click_video"
            }
            else -> {
                "click_article"
            }
        }
        val params = mutableListOf<Pair<String, String>>()
        params.add("click_location" to "index_list")
        when (article.type) {
            ContributeType.Video -> {
                params.add("video_id" to article.id.toString())
            }
            else -> {
                params.add("article_id" to article.id.toString())
            }
        }
        Analytics.with(requireContext()).onEvent(event, params)
    }

    /**
     * Without a token it opens login and queues the same checks as a pending action. With a token
     * it runs them now: a blank phone number leads to the bind-phone screen, otherwise the
     * collection dialog opens. If there is no current user when the checks run, nothing happens.
     */
    override fun onArticleCollectStateChanged(
        article: Article,
        isCollected: Boolean,
        onSuccess: (Boolean) -> Unit
    ) {
        if (!UserRepository.hasToken) {
            findNavController().navigate(
                R.id.action_global_loginFragment
            )
            addToPendingActions {
                UserRepository.currentUser.value?.let {
                    if (it.phoneNumber.isBlank()) {
                        findNavController().navigate(
                            R.id.action_global_accountBindPhoneFragment,
                            AccountBindPhoneFragment.createArguments(R.string.bind_account_phone_hint_data)
                        )
                    } else {
                        showArticleCollectDialog(article, onSuccess)
                    }
                }
            }
        } else {
            UserRepository.currentUser.value?.let {
                if (it.phoneNumber.isBlank()) {
                    findNavController().navigate(
                        R.id.action_global_accountBindPhoneFragment,
                        AccountBindPhoneFragment.createArguments(R.string.bind_account_phone_hint_data)
                    )
                } else {
                    showArticleCollectDialog(article, onSuccess)
                }
            }
        }
    }

    /**
     * The dialog lives in childFragmentManager. An empty folder selection means the article is not
     * collected, and a non-empty one means collected.
     */
    private fun showArticleCollectDialog(
        article: Article,
        doCollectStateChanged: (Boolean) -> Unit
    ) {
        ArticleCollectionDialog.show(
            childFragmentManager,
            article.id,
            object : ArticleCollectionDialog.ResultListener {
                override fun onFoldersSelected(articleId: Int, folders: List<CollectionFolder>) {
                    val isCollected = folders.isNotEmpty()
                    // The view model is updated before the adapter's callback, and the toast and
                    // click_favourite event fire only when at least one folder was chosen.
                    viewModel.changeArticleCollectState(article, folders)
                    doCollectStateChanged(isCollected)
                    if (isCollected) {
                        binding.root.postDelayed({
                            this@TimelineFragment.showToast(R.string.info_collected, 0)
                        }, 1000L)
                    }

                    if (isCollected) {
                        Analytics.with(requireContext()).onEvent(
                            "click_favourite",
                            listOf(
                                article.idKey to article.id.toString(),
                                "click_location" to "content_list"
                            )
                        )
                    }
                }
            }
        )
    }

    /**
     * When autoRefresh returns false, the method returns at once: the list is not scrolled, tab
     * looping is not requested and the flag stays unset.
     */
    override fun requestRefresh() {
        if (!binding.refreshLayout.autoRefresh(
                0,
                (300f).toInt(),
                1f,
                false
            )
        ) {
            return
        }
        // Jumps to the top so the refreshed items are in view, and starts tab looping until the
        // refresh observer turns it off.
        binding.timelineList.scrollToPosition(0)
        mainViewModel.requestTabLooping.postValue(true)
        isRequestedRefreshing = true
    }

    /**
     * User states sync on every start. Insertions are refreshed only after a refresh result has
     * been consumed, so not before the first list load.
     */
    override fun onStart() {
        super.onStart()
        viewModel.syncUserStates()
        if (viewModel.isRefreshResultConsumed) {
            viewModel.refreshTimeInsertion()
        }
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Handles scroll exposure logging and item menus. When the list goes idle, each visible item
     * that is at least half on screen is logged. When dragging starts, visible menu holders are
     * updated.
     */
    private val timelineObserver = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
            super.onScrollStateChanged(rv, newState)
            val layoutManager = rv.layoutManager as? LinearLayoutManager
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                layoutManager?.run {
                    // On an empty list both ends are -1, so the only lookup returns null and the
                    // loop skips it.
                    for (i in findFirstVisibleItemPosition()..findLastVisibleItemPosition()) {
                        val itemHolder = rv.findViewHolderForAdapterPosition(i) ?: continue
                        val localRect = Rect()
                        itemHolder.itemView.getGlobalVisibleRect(localRect)
                        // only report items that are at least half visible
                        if (localRect.height() * 2 >= itemHolder.itemView.height) {
                            if (itemHolder is AnthologyArticlesViewHolder) {
                                Analytics.with(requireContext()).onEvent(
                                    "view_subjectEntrance",
                                    listOf("subject_id" to itemHolder.anthology?.anthology?.id.toString())
                                )
                            } else if (itemHolder is VoteViewHolder || itemHolder is VoteViewHolder2 || itemHolder is DebateVoteHolder) {
                                // Vote and topic entries are read back from the adapter at the
                                // holder's bindingAdapterPosition to get their ids.
                                val item =
                                    adapter.getItemAt(itemHolder.bindingAdapterPosition) as TimelineAdapter2.VoteViewItem
                                Analytics.with(requireContext()).onEvent(
                                    "view_activityEntrance",
                                    listOf("activity_id" to item.vote.id.toString())
                                )
                            } else if (itemHolder is TopicVoteViewHolder) {
                                val item =
                                    adapter.getItemAt(itemHolder.bindingAdapterPosition) as TimelineAdapter2.TopicViewItem
                                Analytics.with(requireContext()).onEvent(
                                    "view_activityEntrance",
                                    listOf("activity_id" to item.topic.id.toString())
                                )
                            }
                        }
                    }
                }
            }
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                layoutManager?.run {
                    for (i in findFirstVisibleItemPosition()..findLastVisibleItemPosition()) {
                        val itemHolder = rv.findViewHolderForAdapterPosition(i)
                        if (itemHolder is MenuViewHolder<*, *>) {
                            itemHolder.updateMenu(true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Created lazily on its first use in setupBinding. A missing preference or key counts as true,
     * and onResume reads the value again each time.
     */
    private val autoPlayListener by lazy {
        VideoAutoPlayListener(
            adapter,
            videoViewModel,
            getFragmentPreferences()?.getBoolean(
                "wifi_timeline_auto_play",
                true
            ) ?: true
        )
    }

    /**
     * The ad target is resolved by DeepLinkNavigator, and every click logs click_bannerAd at
     * index_list.
     */
    override fun onAdClick(ad: Advertisement) {
        DeepLinkNavigator.openAd(requireContext(), findNavController(), ad)
        Analytics.with(requireContext()).onEvent(
            "click_bannerAd",
            listOf("click_location" to "index_list")
        )
    }

    override fun viewAnthology(anthology: Anthology) {
        findNavController().navigate(
            R.id.anthologyFragment,
            AnthologyFragment.createArguments(
                anthology.id
            )
        )
        Analytics.with(requireContext()).onEvent(
            "click_subject",
            listOf(
                "subject_id" to anthology.id.toString(),
                "click_location" to "index_list"
            )
        )
    }

    /**
     * Always opens article detail, without the browser branch, and logs two events: the article
     * click at subject_entrance and click_subject for the anthology.
     */
    override fun onAnthologyArticleClicked(anthology: TimelineAnthology, article: Article) {
        Logger.i("Article ${article.title} is clicked!")
        viewModel.onArticleClicked(article)
        findNavController().navigate(
            R.id.articleDetailFragment,
            bundleOf("id" to article.id)
        )
        val event = when (article.type) {
            ContributeType.Video -> {
                "click_video"
            }
            else -> {
                "click_article"
            }
        }
        val params = mutableListOf<Pair<String, String>>()
        params.add("click_location" to "subject_entrance")
        when (article.type) {
            ContributeType.Video -> {
                params.add("video_id" to article.id.toString())
            }
            else -> {
                params.add("article_id" to article.id.toString())
            }
        }
        Analytics.with(requireContext()).onEvent(event, params)
        Analytics.with(requireContext()).onEvent(
            "click_subject",
            listOf(
                "subject_id" to anthology.anthology.id.toString(),
                "click_location" to "index_list"
            )
        )
    }

    /**
     * Opens the daily welcome screen.
     */
    override fun showOnThisDay(data: TimelineOnThisDay) {
        findNavController().navigate(R.id.dailyWelcomeFragment)
    }

    override fun toVoteDetail(vote: Vote) {
        findNavController().navigate(
            R.id.voteFragment,
            VoteFragment.createArguments(vote.id)
        )
    }

    /**
     * Without a token it opens login only and keeps neither the vote nor the choices. Otherwise
     * the chosen choice ids go to the vote screen as an ArrayList, and submit_vote is logged.
     */
    override fun voteChoices(vote: Vote, choices: List<Choice>) {
        if (!UserRepository.hasToken) {
            findNavController().navigate(
                R.id.action_global_loginFragment
            )
        } else {
            findNavController().navigate(
                R.id.voteFragment,
                VoteFragment.createArguments(vote.id, arrayListOf(*choices.map { it.id }.toTypedArray()))
            )
            Analytics.with(requireContext()).onEvent(
                "submit_vote",
                listOf(
                    "activity_id" to vote.id.toString(),
                    "click_location" to "index_list"
                )
            )
        }
    }

    /**
     * The adapter position is passed to refreshTimelineVote, and subscribeUi hands what
     * timelineVoteLiveData emits to adapter.updateVote.
     */
    override fun findAnotherVote(position: Int) {
        viewModel.refreshTimelineVote(position)
    }

    override fun toVoteList() {
        findNavController().navigate(
            R.id.voteListFragment
        )
    }

    /**
     * Builds detail arguments with createArguments and logs a single click_recommendation event,
     * whose id key depends on whether the article is a video.
     */
    override fun onRecommendArticleClicked(article: Article) {
        viewModel.onArticleClicked(article)
        findNavController().navigate(
            R.id.articleDetailFragment,
            ArticleDetailFragment.createArguments(article.id)
        )
        val params = mutableListOf<Pair<String, String>>()
        params.add("click_location" to "index_list")
        when (article.type) {
            ContributeType.Video -> {
                params.add("video_id" to article.id.toString())
            }
            else -> {
                params.add("article_id" to article.id.toString())
            }
        }
        Analytics.with(requireContext()).onEvent("click_recommendation", params)
    }

    /**
     * Opens the source's article list and logs click_channel with the channel_zone entrance type.
     */
    override fun onSourceClicked(source: Source) {
        findNavController().navigate(
            R.id.sourceArticlesFragment,
            SourceArticlesFragment.createArguments(source.id)
        )
        Analytics.with(requireContext()).onEvent(
            "click_channel",
            listOf("entrance_type" to "channel_zone")
        )
    }

    /**
     * Like onArticleClicked but always opens detail, and logs at channel_zone.
     */
    override fun onSourceArticleClicked(source: Source, article: Article) {
        viewModel.onArticleClicked(article)
        findNavController().navigate(
            R.id.articleDetailFragment,
            bundleOf("id" to article.id)
        )
        val event = when (article.type) {
            ContributeType.Video -> {
                "click_video"
            }
            else -> {
                "click_article"
            }
        }
        val params = mutableListOf<Pair<String, String>>()
        params.add("click_location" to "channel_zone")
        when (article.type) {
            ContributeType.Video -> {
                params.add("video_id" to article.id.toString())
            }
            else -> {
                params.add("article_id" to article.id.toString())
            }
        }
        Analytics.with(requireContext()).onEvent(event, params)
    }

    override fun onPause() {
        super.onPause()
        // Playback stops whenever the fragment pauses, and the mute state is requested as false.
        videoViewModel.player.playWhenReady = false
        videoViewModel.requestMuteState(false)
    }

    override fun onResume() {
        super.onResume()
        // The autoplay preference is read again on every resume, so a change made on another
        // screen applies when the user returns.
        autoPlayListener.enabled = (
            getFragmentPreferences()?.getBoolean(
                "wifi_timeline_auto_play",
                true
            ) ?: true
        )
    }
}
