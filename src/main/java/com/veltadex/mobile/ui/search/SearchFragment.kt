/*
 * Runs a search screen where the user types or picks a keyword, the view model runs the search,
 * and observers push loading state, errors, suggestions and results into a SearchResultAdapter.
 * The adapter calls back into this class through SearchContract for result clicks, tag taps,
 * history clearing and video paging. Once results exist and the edit text loses focus, a filter
 * chip replaces the search icon; tapping it opens a popup whose two entries set filterInVeltadex
 * and rerun the search. subscribeUi reads binding, a lateinit field assigned in setupBinding, so
 * it must not run before that. A keyword passed in the arguments waits in pendingSearchAction
 * until the first suggestion list arrives.
 */
package com.veltadex.mobile.ui.search

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.core.content.edit
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionInflater
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.veltadex.mobile.data.database.entity.ArticleClickHistory
import com.veltadex.mobile.databinding.FragmentSearchBinding
import app.binding.TwoLineImageBinding
import app.model.ArticleTag
import app.model.ContributeType
import app.model.SearchEventResultViewItem
import app.model.SearchItem
import app.model.SearchResultViewItem
import app.model.SearchSourceResultViewItem
import app.model.SearchTagResultViewItem
import app.push.DeepLinkNavigator
import com.veltadex.mobile.R
import com.veltadex.mobile.core.api.ApiResponse
import com.veltadex.mobile.core.api.showError
import com.veltadex.mobile.data.database.AppDatabase
import com.veltadex.mobile.ui.ad.AdViewModel
import com.veltadex.mobile.ui.article.ArticleDetailFragment
import com.veltadex.mobile.ui.base.BaseFragment
import com.veltadex.mobile.ui.base.LoadingDialog
import com.veltadex.mobile.ui.base.getFragmentPreferences
import com.veltadex.mobile.ui.base.hideSoftKeyboard
import com.veltadex.mobile.ui.base.navigateDefault
import com.veltadex.mobile.ui.base.showSoftKeyboard
import com.veltadex.mobile.ui.browser.BrowserFragment
import com.veltadex.mobile.ui.helper.LoadMoreScrollListener
import com.veltadex.mobile.ui.source.SourceArticlesFragment
import com.veltadex.mobile.ui.tag.TagArticlesFragment
import com.veltadex.mobile.ui.vote.EventRouterFragment
import kotlinx.coroutines.launch
import com.veltadex.mobile.core.analytics.Analytics

class SearchFragment: BaseFragment(), SearchContract {

    private lateinit var binding: FragmentSearchBinding
    private val viewModel: SearchViewModel by viewModels()
    private val adViewModel: AdViewModel by activityViewModels()
    /**
     * Lazily created and given this fragment as its SearchContract, so taps inside result rows
     * come back to the override methods below.
     */
    private val adapter: SearchResultAdapter by lazy {
        SearchResultAdapter(resources, this)
    }
    /**
     * Set only from the direct-search argument in setupBinding. The first emission of
     * getEmptyItems runs it and clears it, so the direct search fires once, after suggestions are
     * in place, and not again on later emissions.
     */
    private var pendingSearchAction: Runnable? = null
    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog()
    }

    /**
     * Lazy because it targets views held by binding, so it may only be touched after setupBinding
     * has assigned binding. Over 300 ms the suggestion container and the search icon fade, while
     * ChangeBounds animates the edit text's size change as the other two appear or disappear.
     */
    private val searchFilterTransition: TransitionSet by lazy {
        TransitionSet().also {
            it.setDuration(300)
            it.addTransition(Fade().apply {
                addTarget(binding.suggestionContainer)
            })
            it.addTransition(Fade().apply {
                addTarget(binding.searchIcon)
            })
            it.addTransition(ChangeBounds().apply {
                addTarget(binding.searchEditText)
            })
        }
    }

    companion object {
        private const val KEY_DIRECT_SEARCH = "direct_search"
        /**
         * The keyword stored here is read in setupBinding; a null or blank value starts no search.
         */
        fun createArguments(directSearch: String) = bundleOf(
            KEY_DIRECT_SEARCH to directSearch
        )
    }

    /**
     * The filter counts as shown exactly when the suggestion container is visible, so this check
     * is what keeps hideFilter and showFilter from running twice.
     */
    private fun isFilterShowing(): Boolean {
        return binding.suggestionContainer.visibility == View.VISIBLE
    }

    private fun hideFilter() {
        if (isFilterShowing().not()) {
            return
        }
        binding.let {
            // The start state is set on purpose before beginDelayedTransition, so the transition
            // captures the container visible and the icon gone. It then animates to the values set
            // after the call.
            it.suggestionContainer.visibility = View.VISIBLE
            it.searchIcon.visibility = View.GONE
            TransitionManager.beginDelayedTransition(it.searchBarLayout as ViewGroup, searchFilterTransition)
            it.suggestionContainer.visibility = View.GONE
            it.searchIcon.visibility = View.VISIBLE
        }
    }

    private fun showFilter() {
        // Does nothing while the adapter holds no results, so the chip never appears over an empty
        // list.
        if (isFilterShowing() || adapter.hasResults().not()) {
            return
        }
        binding.let {
            it.suggestionContainer.visibility = View.GONE
            // Resets the arrow to 0 degrees, the only angle at which a tap on the suggestion
            // container opens the popup.
            it.iconView.rotation = 0f
            it.searchIcon.visibility = View.VISIBLE
            TransitionManager.beginDelayedTransition(it.searchBarLayout as ViewGroup, searchFilterTransition)
            it.suggestionContainer.visibility = View.VISIBLE
            it.searchIcon.visibility = View.GONE
        }
    }

    private fun showFilterPopupWindow() {
        val context = requireContext()
        val inflater = LayoutInflater.from(context)
        val popupWindowBinding = DataBindingUtil.inflate<TwoLineImageBinding>(
            inflater,
            R.layout.layout_search_filter_popup_window,
            null,
            false
        )
        val w = PopupWindow(context)
        w.let {
            // Focusable, so the popup takes input focus and a touch outside it dismisses it.
            it.isFocusable = true
            it.contentView = popupWindowBinding.root
            it.width = WindowManager.LayoutParams.WRAP_CONTENT
            it.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // The primary entry posts false to filterInVeltadex and the secondary entry posts true.
        // Both rerun the search and dismiss the popup.
        popupWindowBinding.primaryText.setOnClickListener {
            viewModel.getFilterInVeltadex().postValue(false)
            // The search is posted to the main looper after postValue's own update, so
            // filterInVeltadex already holds the new value when performSearch runs. It searches the
            // hint text, not the typed text.
            binding.searchBarLayout.post {
                viewModel.performSearch(binding.searchEditText.hint)
            }
            w.dismiss()
        }
        popupWindowBinding.secondaryText.setOnClickListener {
            viewModel.getFilterInVeltadex().postValue(true)
            binding.searchBarLayout.post {
                viewModel.performSearch(binding.searchEditText.hint)
            }
            w.dismiss()
        }
        // Turns the arrow back from 180 to 0 degrees on every dismissal, whether by a choice or an
        // outside touch, which allows the next tap on the container to open the popup again.
        w.setOnDismissListener {
            binding.iconView.let {
                if (it.rotation == 180f) {
                    it.animate()
                        .setDuration(300)
                        .rotation(0f)
                        .start()
                }
            }
        }
        w.animationStyle = R.style.profile_window_animation
        // Drops down below footerDivider, aligned to its start with no offset.
        w.showAsDropDown(binding.footerDivider, 0, 0, Gravity.BOTTOM)
    }

    private fun subscribeUi() {
        viewModel.getEmptyItems().observe(viewLifecycleOwner) {
            adapter.setSuggestions(it)
            pendingSearchAction?.run()
            pendingSearchAction = null
        }
        // Shows the loading dialog while the status is Loading and hides it on any other status.
        // The keyboard is hidden on every emission, including Loading.
        viewModel.getRefreshLiveData().observe(viewLifecycleOwner) {
            if (it.status == ApiResponse.ApiStatus.Loading) {
                loadingDialog.show(childFragmentManager)
            } else {
                loadingDialog.hide()
            }
            context?.let { c ->
                c.hideSoftKeyboard(binding.searchEditText)
            }
            val error = it.error
            if (error != null) {
                error.showError(context)
            }
            val result = it.data
            if (result != null) {
                // A null videoPagination counts as no further video page.
                val hasMoreVideos = viewModel.videoPagination?.hasNextPage() ?: false
                adapter.setResults(
                    articles = result.articleResult,
                    videos = result.videoResult,
                    hasMoreVideos = hasMoreVideos,
                    sources = result.sourceResult,
                    tags = result.tagResult,
                    events = result.eventResult
                )
                // The empty state depends only on articles and videos. A search that finds only
                // sources, tags or events still hides it.
                if (result.articleResult.isEmpty() && result.videoResult.isEmpty()) {
                    binding.emptyState.root.visibility = View.VISIBLE
                } else {
                    binding.emptyState.root.visibility = View.GONE
                }
                // Called after setResults, so the hasResults check inside showFilter sees the new
                // data.
                showFilter()
            }
        }
        // Receives the responses to expandVideoList and recomputes the next-page flag each time,
        // so the adapter stops offering more videos once pagination reports no next page.
        viewModel.getVideoLoadLiveData().observe(viewLifecycleOwner) {
            val error = it.error
            if (error != null) {
                error.showError(context)
            }
            val result = it.data
            if (result != null) {
                val hasMoreVideos = viewModel.videoPagination?.hasNextPage() ?: false
                adapter.setVideos(result, hasMoreVideos)
            }
        }
        viewModel.getArticleLoadLiveData().observe(viewLifecycleOwner) {
            val error = it.error
            if (error != null) {
                error.showError(context)
            }
            val result = it.data
            if (result != null) {
                adapter.setArticles(result)
            }
        }
        // Only a null or blank search text is handled: results are cleared with the adapter's
        // default arguments, the empty state is hidden, and focus and the keyboard return to the
        // edit text. Non-blank values are ignored here.
        viewModel.getSearchContent().observe(viewLifecycleOwner) {
            if (it.isNullOrBlank()) {
                binding.searchEditText.requestFocus()
                context?.let { c ->
                    c.showSoftKeyboard(binding.searchEditText)
                }
                adapter.setResults()
                binding.emptyState.root.visibility = View.GONE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Inflates the platform move transition for shared elements entering this screen; this
            // only happens on Lollipop and later.
            sharedElementEnterTransition = TransitionInflater.from(context!!)
                .inflateTransition(android.R.transition.move)
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard whenever the fragment pauses, so it does not stay on screen over the
        // next destination.
        requireContext().hideSoftKeyboard(binding.searchEditText)
    }

    override fun clearHistory() {
        // Hides the keyboard before the confirmation dialog opens; the dialog goes under the tag
        // "clear" in the child fragment manager.
        requireContext().hideSoftKeyboard(binding.searchEditText)
        ClearSearchHistoryConfirmDialog().show(childFragmentManager, "clear")
    }

    override fun expandVideoList() {
        viewModel.loadMoreVideoResult()
    }

    override fun onTagClick(tag: ArticleTag) {
        findNavController().navigateDefault(
            R.id.tagArticlesFragment,
            TagArticlesFragment.createArgs(id = tag.id)
        )
        // Logs the label id as a string with the location fixed to the search page.
        Analytics.with(requireContext()).onEvent(
            "click_label",
            mapOf(
                "label_id" to tag.id.toString(),
                "click_location" to "search_page"
            )
        )
    }

    override fun closeDisclaimer() {
        adapter.setDisclaimerVisible(false)
        // Stores true under search_result_disclaimer; setupBinding reads that key, so the
        // disclaimer stays hidden on later visits.
        getFragmentPreferences(this)?.edit {
            putBoolean("search_result_disclaimer", true)
        }
    }

    override fun searchKeyword(keyword: String, from: String) {
        binding.searchEditText.let {
            it.setText(keyword)
            // Puts the cursor after the last character of the keyword.
            it.setSelection(keyword.length)
        }
        // Maps the caller's origin to the source value sent with the search: "hot_word" becomes
        // "app_hot_keywords", "search_history" becomes "app_history_keywords", and anything else,
        // such as "search_blank" from a direct search, becomes "app_direct". The analytics event
        // below logs the unmapped value.
        viewModel.search(
            keyword,
            when (from) {
                "hot_word" -> "app_hot_keywords"
                "search_history" -> "app_history_keywords"
                else -> "app_direct"
            }
        )
        Analytics.with(requireContext()).onEvent(
            "submit_search",
            mapOf("search_way" to from)
        )
    }

    override fun setupBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        binding = DataBindingUtil.inflate<FragmentSearchBinding>(
            inflater, R.layout.fragment_search, container, false
        ).also {
            // Uses the view lifecycle, so data-bound LiveData stops updating the views once the
            // view is destroyed.
            it.lifecycleOwner = viewLifecycleOwner
            it.navController = findNavController()
            it.viewModel = viewModel
        }
        // Searching the default keyword opens the search-word ad instead, if there is one
        viewModel.searchInterceptor = java.util.function.Function { keyword ->
            (adViewModel.searchWordAd.value?.let {
                // The lambda returns true only when a search-word ad is loaded and the keyword
                // equals the current default keyword. It returns false when no ad is loaded or the
                // keyword differs.
                if (keyword == viewModel.getDefaultKeyword().value) {
                    DeepLinkNavigator.openAd(requireContext(), findNavController(), it)
                    true
                } else {
                    false
                }
            } ?: false)
        }
        // With no preferences object, the comparison null != true yields true, so the disclaimer
        // is shown.
        val shouldShowDisclaimer = getFragmentPreferences(this)
            ?.getBoolean("search_result_disclaimer", false) != true
        adapter.setDisclaimerVisible(shouldShowDisclaimer)
        binding.resultList.adapter = adapter
        // Scrolling near the end of the list asks the view model to load the next page.
        binding.resultList.addOnScrollListener(LoadMoreScrollListener {
            viewModel.smartLoadMore()
        })
        binding.resultList.addOnItemTouchListener(
            object : RecyclerView.SimpleOnItemTouchListener() {
                override fun onInterceptTouchEvent(
                    rv: RecyclerView,
                    e: MotionEvent
                ): Boolean {
                    // Any touch on the list clears the edit text's focus, which triggers the focus
                    // listener below: the keyboard hides and the filter chip can appear. Calling
                    // super keeps the touch from being intercepted, so scrolling and clicks still
                    // reach the list.
                    binding.searchEditText.clearFocus()
                    return super.onInterceptTouchEvent(rv, e)
                }
            }
        )
        // The empty state reuses a loading animation view and hides its title text.
        binding.emptyState.setTitle(getString(com.veltadex.mobile.R.string.search_result_empty))
        binding.emptyState.loadingAnimation.setAnimation(com.veltadex.mobile.R.raw.anim_lighthouse)
        binding.emptyState.titleText.visibility = View.GONE
        // Posted so it runs after the view is attached. The edit text is focused and the keyboard
        // shown only if the adapter holds no results yet.
        binding.searchEditText.post {
            if (adapter.hasResults().not()) {
                binding.searchEditText.requestFocus()
                context?.let {
                    it.showSoftKeyboard(binding.searchEditText)
                }
            }
        }
        binding.searchEditText.setOnClickListener {
            it.context.let { c ->
                Analytics.with(c).onEvent(
                    "click_searchBlank", emptyMap()
                )
            }
        }
        // Gaining focus hides the filter chip so the edit text can widen. Losing focus hides the
        // keyboard and shows the chip again, if there are results.
        binding.searchEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                hideFilter()
            } else {
                requireContext().hideSoftKeyboard(binding.searchEditText)
                showFilter()
            }
        }
        binding.suggestionContainer.setOnClickListener {
            // Acts only while the arrow sits at 0 degrees. Taps while the popup is open or the
            // arrow is still turning do not open a second popup.
            if (binding.iconView.rotation == 0f) {
                binding.iconView.animate()
                    .setDuration(300)
                    .rotation(180f)
                    .start()
                showFilterPopupWindow()
            }
        }
        arguments?.getString(KEY_DIRECT_SEARCH, null)?.let {
            if (it.isNotBlank()) {
                pendingSearchAction = Runnable {
                    // The origin "search_blank" falls into the else branch of searchKeyword's
                    // mapping and is sent as "app_direct".
                    searchKeyword(it, "search_blank")
                }
            }
        }
        return binding
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        subscribeUi()
    }

    override fun toResultDetail(result: SearchItem) {
        when (result) {
            is SearchResultViewItem -> {
                // Opens the detail screen only for an inner result that has an article id. Any
                // other result opens its url in the browser, and a null url navigates nowhere.
                if (result.articleId != null && result.isInner) {
                    findNavController().navigateDefault(
                        R.id.articleDetailFragment,
                        ArticleDetailFragment.createArguments(articleId = result.articleId)
                    )
                    // Record the click for this article in the local database
                    viewModel.viewModelScope.launch {
                        val dao = AppDatabase.getDatabase(requireContext()).clickHistoryDao()
                        // Reuses the stored row for this article if one exists. Otherwise it
                        // creates a new row with count 0 and the current time, and update() is
                        // applied to either row before insertClicks writes it.
                        val entry = (dao.getClickHistory(listOf(result.articleId)).firstOrNull()
                            ?: ArticleClickHistory(
                                id = result.articleId,
                                latestTimestamp = System.currentTimeMillis(),
                                count = 0
                            ))
                        entry.update()
                        dao.insertClicks(entry)
                    }
                    val location = mutableListOf(
                        "click_location" to "search_result"
                    )
                    // Chooses the event name and id key by type: a video logs click_video with
                    // video_id, and every other type logs click_article with article_id.
                    val action = when(result.type) {
                        ContributeType.Video -> {
                            location.add("video_id" to result.articleId.toString())
                            "click_video"
                        }
                        else -> {
                            location.add("article_id" to result.articleId.toString())
                            "click_article"
                        }
                    }
                    Analytics.with(requireContext()).onEvent(action, location)
                } else {
                    result.url?.let {
                        findNavController().navigateDefault(
                            R.id.browserFragment,
                            BrowserFragment.newArguments(it)
                        )
                    }
                }
            }
            is SearchSourceResultViewItem -> {
                findNavController().navigateDefault(
                    R.id.sourceArticlesFragment,
                    SourceArticlesFragment.createArguments(id = result.source.id)
                )
            }
            is SearchTagResultViewItem -> {
                findNavController().navigateDefault(
                    R.id.tagArticlesFragment,
                    TagArticlesFragment.createArgs(id = result.tag.id)
                )
            }
            is SearchEventResultViewItem -> {
                findNavController().navigateDefault(
                    R.id.eventRouterFragment,
                    EventRouterFragment.newArguments(id = result.id)
                )
            }
        }
        // Runs for every result type, including a browser result whose url was null and that
        // navigated nowhere.
        viewModel.searchStatistic(result)
    }
}
