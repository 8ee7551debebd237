/*
 * Shows the articles for one tag, whose id comes from the fragment arguments, in a recycler view
 * driven by a single TagArticlesAdapter. subscribeUi observes four LiveData sources: the tag, the
 * article list, a tag advertisement from the activity-scoped AdViewModel, and related searches.
 * Each value is pushed into the adapter. The adapter calls back through TagArticlesContract for
 * clicks, collecting, searching, help and age checks. Collecting is gated: a user without a token
 * is sent to login and the request is queued as a pending action, and a user with a blank phone
 * number is sent to phone binding. Only then does the folder dialog open, and its result updates
 * the view model and the caller's onSuccess.
 */
package com.veltadex.mobile.ui.tag

import com.veltadex.mobile.core.analytics.Analytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.veltadex.mobile.R
import com.veltadex.mobile.core.api.showError
import com.veltadex.mobile.ui.account.setting.bind.AccountBindPhoneFragment
import com.veltadex.mobile.ui.ad.AdViewModel
import com.veltadex.mobile.ui.article.ArticleDetailFragment
import com.veltadex.mobile.ui.base.BaseFragment
import com.veltadex.mobile.ui.base.BaseMessageDialog
import com.veltadex.mobile.ui.base.navigateDefault
import com.veltadex.mobile.ui.base.showToast
import com.veltadex.mobile.ui.collection.dialog.ArticleCollectionDialog
import com.veltadex.mobile.ui.search.SearchFragment
import com.veltadex.mobile.ui.search.recommendation.RelatedSearchDetailDialog
import com.veltadex.mobile.ui.widget.AgeCheckDialog
import com.veltadex.mobile.databinding.FragmentTagArticlesBinding
import viewholder.RefreshableHolder
import app.model.Advertisement
import app.model.Article
import app.model.CollectionFolder
import app.model.ContributeType
import app.model.SearchRecommendations
import app.push.DeepLinkNavigator
import app.repository.UserRepository

/**
 * A [Fragment] that shows article list belong to a given tag.
 */
class TagArticlesFragment : BaseFragment(), TagArticlesContract {

    companion object {

        /**
         * Argument key for the tag id; when it is missing, the view model factory receives -1.
         */
        const val KEY_ID = "id"

        fun createArgs(id: Int): Bundle {
            return bundleOf(KEY_ID to id)
        }
    }

    private lateinit var binding: FragmentTagArticlesBinding

    /**
     * The factory lambda runs on first access of viewModel. getInt falls back to -1 when the key
     * is absent, and the elvis operator does the same when arguments is null.
     */
    private val viewModel: TagArticlesViewModel by viewModels {
        val id = arguments?.getInt(KEY_ID, -1) ?: -1
        val application = requireActivity().application
        TagArticlesViewModelFactory(id, application)
    }

    private val adViewModel: AdViewModel by activityViewModels()

    /**
     * Lazy on the fragment, so one adapter instance outlives view recreation and is reattached to
     * each new recycler view in setupBinding.
     */
    private val adapter: TagArticlesAdapter by lazy {
        TagArticlesAdapter(this)
    }

    private fun subscribeUi() {
        // Pending actions are consumed only after a tag arrives. A collect request queued before
        // login therefore replays once the tag is emitted again.
        viewModel.tag.observe(viewLifecycleOwner, Observer { tag ->
            adapter.setTag(tag)
            consumePendingActions()
        })
        viewModel.articleList.observe(
            viewLifecycleOwner,
            Observer { response ->
                response.error?.let { error ->
                    error.showError(requireContext())
                }
                response.data?.let { items -> adapter.setArticles(items) }
            }
        )

        adViewModel.tagAd.observe(viewLifecycleOwner, Observer {
            adapter.setAdvertisement(it)
        })

        viewModel.relatedSearch.observe(viewLifecycleOwner, Observer {
            adapter.setRelatedSearch(it)
        })
    }

    override fun ageCheck() {
        AgeCheckDialog().apply {
            // When the date changes, each attached child whose holder is a RefreshableHolder is
            // refreshed; other holders are skipped by the safe cast.
            listener = android.widget.DatePicker.OnDateChangedListener { _, _, _, _ ->
                binding.recyclerView.children.forEach { view ->
                    (binding.recyclerView.getChildViewHolder(view) as? RefreshableHolder)?.refresh()
                }
            }
        }.show(childFragmentManager, "check")
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        subscribeUi()
        // The ad comes from the activity-scoped AdViewModel, so tagAd is shared with other
        // fragments of the same activity.
        adViewModel.pullTagAd()
    }

    override fun onAdClick(ad: Advertisement) {
        DeepLinkNavigator.openAd(requireContext(), findNavController(), ad)
        // Logs click_bannerAd with click_location set to label_page after opening the ad target.
        Analytics.with(requireContext()).onEvent(
            "click_bannerAd",
            mapOf("click_location" to "label_page")
        )
    }

    override fun onArticleClicked(article: Article) {
        viewModel.onArticleClicked(article)
        findNavController().navigateDefault(
            R.id.articleDetailFragment,
            ArticleDetailFragment.createArguments(article.id)
        )

        // Event name and id key follow the article type. For example, a Video with id 42 logs
        // click_video with click_location=label_page and video_id=42; any other type logs
        // click_article with article_id.
        val eventName = if (article.type == ContributeType.Video) {
            "click_video"
        } else {
            "click_article"
        }

        val params = mutableListOf<Pair<String, String>>()
        params.add("click_location" to "label_page")
        if (article.type == ContributeType.Video) {
            params.add("video_id" to article.id.toString())
        } else {
            params.add("article_id" to article.id.toString())
        }
        Analytics.with(requireContext()).onEvent(eventName, params)
    }

    override fun onArticleCollectStateChanged(
        article: Article,
        checked: Boolean,
        onSuccess: (collected: Boolean) -> Unit
    ) {
        // Without a token, the user goes to login and a CollectStateRunnable with a null onDone is
        // queued, so on replay it runs the phone-check branch. With a token but a null
        // currentUser, nothing happens.
        if (!UserRepository.hasToken) {
            findNavController().navigate(R.id.action_global_loginFragment)
            addToPendingActions(
                CollectStateRunnable(null, this, article, onSuccess)
            )
        } else {
            UserRepository.currentUser.value?.let { user ->
                if (user.phoneNumber.isBlank()) {
                    findNavController().navigate(
                        R.id.action_global_accountBindPhoneFragment,
                        AccountBindPhoneFragment.createArguments(R.string.bind_account_phone_hint_data)
                    )
                } else {
                    ArticleCollectionDialog.show(
                        childFragmentManager,
                        article.id,
                        CollectFoldersCallback(
                            this,
                            article,
                            onSuccess
                        )
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-syncs user-dependent state on every resume, for example after returning from login or
        // article detail.
        viewModel.syncUserStates()
        // Logs visit_label with the tag id held by the view model on every resume.
        Analytics.with(requireContext()).onEvent(
            "visit_label",
            mapOf("label_id" to viewModel.tagId.toString())
        )
    }

    override fun searchItem(content: String) {
        findNavController().navigateDefault(
            R.id.searchFragment,
            SearchFragment.createArguments(content)
        )
        // The search analytics event is sent only if the adapter has already received a tag;
        // navigation happens regardless.
        adapter.getTag()?.let { tag ->
            Analytics.with(requireContext()).onEvent(
                "click_searchKeyWords",
                mapOf(
                    "click_location" to "tag",
                    "tag_id" to tag.id.toString()
                )
            )
        }
    }

    override fun setupBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_tag_articles,
            container,
            false
        )
        // Binding expressions that observe LiveData follow the view lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setNavController(findNavController())
        binding.setTagViewModel(viewModel)
        binding.recyclerView.adapter = adapter

        return binding
    }

    override fun showHelp() {
        BaseMessageDialog().apply {
            arguments = BaseMessageDialog.createArguments(
                content = this@TagArticlesFragment.getString(R.string.search_recommendation_help),
                positive = this@TagArticlesFragment.getString(R.string.action_acknowledged)
            )
        }.show(childFragmentManager, "help")
    }

    /**
     * This fragment is passed as the dialog's listener.
     */
    override fun showAll(data: SearchRecommendations) {
        RelatedSearchDetailDialog().apply {
            show(this@TagArticlesFragment.childFragmentManager, data, this@TagArticlesFragment)
        }
    }

    /**
     * Deferred form of the logged-in branch of onArticleCollectStateChanged, capturing the
     * fragment, article and callback until it is run.
     */
    private class CollectStateRunnable(
        private val onDone: (() -> Unit)?,
        private val fragment: TagArticlesFragment,
        private val article: Article,
        private val onSuccess: (collected: Boolean) -> Unit
    ) : Runnable {

        override fun run() {
            // invoke returns Unit, which is non-null, so the elvis branch runs only when onDone is
            // null. A null currentUser makes the run a no-op.
            onDone?.invoke() ?: UserRepository.currentUser.value?.let { user ->
                if (user.phoneNumber.isBlank()) {
                    fragment.findNavController().navigate(
                        R.id.action_global_accountBindPhoneFragment,
                        AccountBindPhoneFragment.createArguments(R.string.bind_account_phone_hint_data)
                    )
                } else {
                    ArticleCollectionDialog.show(
                        fragment.childFragmentManager,
                        article.id,
                        CollectFoldersCallback(
                            fragment,
                            article,
                            onSuccess
                        )
                    )
                }
            }
        }
    }

    /**
     * Receives the folder selection from ArticleCollectionDialog and applies it to the view model
     * and the adapter's onSuccess callback.
     */
    private class CollectFoldersCallback(
        private val fragment: TagArticlesFragment,
        private val article: Article,
        private val onSuccess: (collected: Boolean) -> Unit
    ) : ArticleCollectionDialog.ResultListener {

        override fun onFoldersSelected(id: Int, folders: List<CollectionFolder>) {
            // An empty folder list means not collected. It is still passed to
            // changeArticleCollectState and onSuccess, but no toast or analytics follow.
            val collected = folders.isNotEmpty()
            fragment.viewModel.changeArticleCollectState(article, folders)
            onSuccess.invoke(collected)
            if (collected) {
                // The toast is posted one second later on the root view, which needs binding to be
                // initialized.
                fragment.binding.root.postDelayed(
                    { fragment.showToast(R.string.info_collected, 0) },
                    1000L
                )
            }

            if (collected) {
                // The id parameter's key is taken from article.idKey, with click_location fixed to
                // content_list.
                Analytics.with(fragment.requireContext()).onEvent(
                    "click_favourite",
                    mapOf(
                        article.idKey to article.id.toString(),
                        "click_location" to "content_list"
                    )
                )
            }
        }
    }
}
