/*
 * Shows the articles of a single source, using a view model built from the id in the fragment
 * arguments and bound to the layout through data binding. The observers in subscribeUi push the
 * source, article responses and related searches into the adapter, and the adapter calls back into
 * this fragment through SourceArticleContract. Subscribing and collecting need a token and a
 * non-blank phone number. Without a token, the fragment navigates to login and passes the
 * remaining checks to addToPendingActions; the source observer calls consumePendingActions after
 * each emission. Analytics events record resumes, article clicks, subscription clicks, favourites
 * and search keywords.
 */
package com.veltadex.mobile.ui.source

import com.veltadex.mobile.core.analytics.Analytics
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.veltadex.mobile.R
import com.veltadex.mobile.core.api.showError
import com.veltadex.mobile.ui.account.setting.bind.AccountBindPhoneFragment
import com.veltadex.mobile.ui.article.ArticleDetailFragment
import com.veltadex.mobile.ui.base.BaseFragment
import com.veltadex.mobile.ui.base.BaseMessageDialog
import com.veltadex.mobile.ui.base.navigateDefault
import com.veltadex.mobile.ui.base.showToast
import com.veltadex.mobile.ui.collection.dialog.ArticleCollectionDialog
import com.veltadex.mobile.ui.search.SearchFragment
import com.veltadex.mobile.ui.search.recommendation.RelatedSearchDetailDialog
import com.veltadex.mobile.ui.widget.AgeCheckDialog
import com.veltadex.mobile.databinding.FragmentSourceArticlesBinding
import app.model.Article
import app.model.CollectionFolder
import app.model.ContributeType
import app.model.SearchRecommendations
import app.model.Source
import app.repository.UserRepository
import viewholder.RefreshableHolder

class SourceArticlesFragment : BaseFragment(), SourceArticleContract {

    /**
     * The id comes from KEY_ID, written by createArguments. Missing arguments or a missing key
     * both give -1, which the factory receives as the source id.
     */
    internal val viewModel: SourceArticlesViewModel by viewModels {
        val sourceId = arguments?.getInt(KEY_ID, -1) ?: -1
        SourceArticlesViewModelFactory(sourceId, requireActivity().application)
    }

    /**
     * Built on first access in setupBinding, with this fragment as the contract listener. Being a
     * lazy property of the fragment, the same adapter instance is reused if the view is recreated.
     */
    private val adapter: SourceArticleAdapter by lazy {
        SourceArticleAdapter(this)
    }

    override fun setupBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        return DataBindingUtil.inflate<FragmentSourceArticlesBinding>(
            inflater,
            R.layout.fragment_source_articles,
            container,
            false
        ).apply {
            // Stored here because ageCheck and the collect callbacks read the lateinit binding.
            // Reading it before setupBinding runs throws UninitializedPropertyAccessException.
            binding = this
            // Uses the view lifecycle so LiveData bound in the layout stops updating once the view
            // is destroyed.
            lifecycleOwner = viewLifecycleOwner
            navController = findNavController()
            viewModel = this@SourceArticlesFragment.viewModel
            recyclerView.adapter = adapter
        }
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        subscribeUi()
    }

    private fun subscribeUi() {
        viewModel.source.observe(viewLifecycleOwner) { source ->
            adapter.source = source
            // Runs after every source emission, once the adapter already holds the new source.
            consumePendingActions()
        }
        // Error and data are handled independently, so a response carrying both shows the error
        // and still updates the list.
        viewModel.articleList.observe(viewLifecycleOwner) { response ->
            response.error?.let {
                it.showError(requireContext())
            }
            response.data?.let { articles ->
                adapter.setArticles(articles)
            }
        }
        viewModel.relatedSearch.observe(viewLifecycleOwner) { searchRecommendations ->
            adapter.relatedSearch = searchRecommendations
        }
    }

    override fun ageCheck() {
        AgeCheckDialog().apply {
            // Once a date has been picked, let the visible items refresh themselves
            listener = DatePicker.OnDateChangedListener { _, _, _, _ ->
                val recyclerView = this@SourceArticlesFragment.binding.recyclerView
                // Only views currently attached to the RecyclerView are visited. Holders that are
                // not RefreshableHolder are skipped by the safe cast.
                recyclerView.children.forEach {
                    recyclerView.findContainingViewHolder(it)?.let { holder ->
                        (holder as? RefreshableHolder)?.refresh()
                    }
                }
            }
        }.show(childFragmentManager, "check")
    }

    override fun onSourceClicked(source: Source) {

    }

    /**
     * subscribed is the requested new state. For example, true subscribes at once, while false
     * first asks for confirmation with the source name in the message.
     */
    override fun changeSourceSubscribeState(source: Source, subscribed: Boolean) {
        // When logged out, login opens first, and the block below repeats the user and phone
        // checks afterwards.
        if (!UserRepository.hasToken) {
            findNavController().navigate(R.id.action_global_loginFragment)
            addToPendingActions {
                // If no user is available when the block runs, nothing happens.
                val user = UserRepository.currentUser.value ?: return@addToPendingActions
                // A blank phone number sends the user to bind a phone, and the subscription is
                // left unchanged.
                if (user.phoneNumber.isBlank()) {
                    findNavController().navigate(
                        R.id.action_global_accountBindPhoneFragment,
                        AccountBindPhoneFragment.createArguments(R.string.bind_account_phone_hint_data)
                    )
                } else {
                    if (!subscribed) {
                        BaseMessageDialog().apply {
                            arguments = BaseMessageDialog.createArguments(
                                content = this@SourceArticlesFragment.getString(
                                    R.string.subscription_unsubscribe_confirm_content,
                                    source.name
                                ),
                                positive = this@SourceArticlesFragment.getString(R.string.action_confirm),
                                negative = this@SourceArticlesFragment.getString(R.string.action_cancel)
                            )
                            // Only the positive button triggers the unsubscribe; any other button
                            // does nothing.
                            onClickListener = DialogInterface.OnClickListener { _, which ->
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    this@SourceArticlesFragment.viewModel.changeSourceSubscribeState(source, subscribed)
                                }
                            }
                        }.show(childFragmentManager, "confirm")
                    } else {
                        viewModel.changeSourceSubscribeState(source, subscribed)
                    }
                    // Logged as soon as the dialog is shown or the change is requested, before the
                    // user answers the confirmation.
                    Analytics.with(requireContext()).onEvent("click_subscription", mapOf(
                        "channel_id" to source.id.toString(),
                        "click_type" to if (subscribed) "subscribe" else "unsubscribe",
                        "click_location" to "channel_page"
                    ))
                }
            }
            // Stops the logged-out path from falling through to the logged-in checks below.
            return
        }
        // With a token but a null current user, the whole block is skipped and nothing happens.
        UserRepository.currentUser.value?.run {
            if (this.phoneNumber.isBlank()) {
                findNavController().navigate(
                    R.id.action_global_accountBindPhoneFragment,
                    AccountBindPhoneFragment.createArguments(R.string.bind_account_phone_hint_data)
                )
            } else {
                if (!subscribed) {
                    BaseMessageDialog().apply {
                        arguments = BaseMessageDialog.createArguments(
                            content = this@SourceArticlesFragment.getString(
                                R.string.subscription_unsubscribe_confirm_content,
                                source.name
                            ),
                            positive = this@SourceArticlesFragment.getString(R.string.action_confirm),
                            negative = this@SourceArticlesFragment.getString(R.string.action_cancel)
                        )
                        onClickListener = DialogInterface.OnClickListener { _, which ->
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                this@SourceArticlesFragment.viewModel.changeSourceSubscribeState(source, subscribed)
                            }
                        }
                    }.show(childFragmentManager, "confirm")
                } else {
                    viewModel.changeSourceSubscribeState(source, subscribed)

                }
                Analytics.with(requireContext()).onEvent("click_subscription", mapOf(
                    "channel_id" to source.id.toString(),
                    "click_type" to if (subscribed) "subscribe" else "unsubscribe",
                    "click_location" to "channel_page"
                ))
            }
        }
    }

    /**
     * The view model is told about the click before navigating to the detail screen.
     */
    override fun onArticleClicked(article: Article) {
        viewModel.onArticleClicked(article)
        findNavController().navigateDefault(
            R.id.articleDetailFragment,
            ArticleDetailFragment.createArguments(article.id)
        )
        // The article type picks both the event name and the id key. Video gives click_video with
        // video_id; every other type gives click_article with article_id.
        val contentType = when (article.type) {
            ContributeType.Video -> "click_video"
            else -> "click_article"
        }
        val articleKey = when (article.type) {
            ContributeType.Video -> "video_id"
            else -> "article_id"
        }
        // Event parameters are passed here as a list of pairs instead of a map.
        Analytics.with(requireContext()).onEvent(contentType, mutableListOf<Pair<String, String>>().apply {
            add("click_location" to "channel_page")
            add(articleKey to article.id.toString())
        })
    }

    /**
     * onSuccess reports whether at least one folder was chosen, so the adapter can reflect the
     * collected state.
     */
    override fun onArticleCollectStateChanged(
        article: Article,
        collected: Boolean,
        onSuccess: (Boolean) -> Unit
    ) {
        if (!UserRepository.hasToken) {
            findNavController().navigate(R.id.action_global_loginFragment)
            // Same deferral as for subscribing: after login, the block re-reads the user and
            // checks the phone before opening the folder dialog.
            addToPendingActions {
                val user = UserRepository.currentUser.value ?: return@addToPendingActions
                if (user.phoneNumber.isBlank()) {
                    findNavController().navigate(
                        R.id.action_global_accountBindPhoneFragment,
                        AccountBindPhoneFragment.createArguments(R.string.bind_account_phone_hint_data)
                    )
                } else {
                    ArticleCollectionDialog.show(childFragmentManager, article.id, object :
                        ArticleCollectionDialog.ResultListener {
                        override fun onFoldersSelected(
                            requestCode: Int,
                            folders: List<CollectionFolder>
                        ) {
                            // For example, an empty folder list gives false. The view model still
                            // receives that empty list, and neither the toast nor the analytics
                            // event fires.
                            val result = folders.isNotEmpty()
                            viewModel.changeArticleCollectState(article, folders)
                            onSuccess.invoke(result)
                            if (result) {
                                // The toast is posted on the root view with a 1000 ms delay, so
                                // the binding must already be initialised.
                                binding.root.postDelayed(
                                    { showToast(R.string.info_collected, 0) },
                                    1000
                                )
                            }
                            if (result) {
                                // The parameter key comes from article.idKey instead of a fixed
                                // string.
                                Analytics.with(requireContext()).onEvent("click_favourite", mapOf(
                                    article.idKey to article.id.toString(),
                                    "click_location" to "content_list"
                                ))
                            }
                        }
                    })
                }
            }
            // Ends the logged-out path so the checks below run only when a token exists.
            return
        }
        // The logged-in path mirrors the deferred block, but runs immediately with the current
        // user.
        UserRepository.currentUser.value?.run {
            if (this.phoneNumber.isBlank()) {
                findNavController().navigate(
                    R.id.action_global_accountBindPhoneFragment,
                    AccountBindPhoneFragment.createArguments(R.string.bind_account_phone_hint_data)
                )
            } else {
                ArticleCollectionDialog.show(childFragmentManager, article.id, object :
                    ArticleCollectionDialog.ResultListener {
                    override fun onFoldersSelected(
                        requestCode: Int,
                        folders: List<CollectionFolder>
                    ) {
                        val result = folders.isNotEmpty()
                        viewModel.changeArticleCollectState(article, folders)
                        onSuccess.invoke(result)
                        if (result) {
                            // Same 1000 ms delayed toast as in the deferred path.
                            binding.root.postDelayed({ showToast(R.string.info_collected, 0) }, 1000)
                        }
                        if (result) {
                            Analytics.with(requireContext()).onEvent("click_favourite", mapOf(
                                article.idKey to article.id.toString(),
                                "click_location" to "content_list"
                            ))
                        }
                    }
                })
            }
        }
    }

    /**
     * Runs on every resume, including a return from article detail or login, so syncStates and the
     * visit_channel event repeat each time.
     */
    override fun onResume() {
        super.onResume()
        viewModel.syncStates()
        Analytics.with(requireContext()).onEvent("visit_channel", mapOf(
            "channel_id" to viewModel.sourceId.toString(),
        ))
    }

    /**
     * Navigation happens whether or not the source has loaded.
     */
    override fun searchItem(content: String) {
        findNavController().navigateDefault(
            R.id.searchFragment,
            SearchFragment.createArguments(content)
        )
        // The event fires only once the source observer has set adapter.source, and it uses the
        // source id as tag_id.
        adapter.source?.run {
            Analytics.with(requireContext()).onEvent("click_searchKeyWords", mapOf(
                "click_location" to "channel",
                "tag_id" to this.id.toString(),
            ))
        }
    }

    override fun showAll(data: SearchRecommendations) {
        // This fragment is passed to the dialog along with the recommendations.
        RelatedSearchDetailDialog().show(childFragmentManager, data, this)
    }

    /**
     * The help message has only a negative button and no click listener.
     */
    override fun showHelp() {
        BaseMessageDialog().apply {
            arguments = BaseMessageDialog.createArguments(
                content = this@SourceArticlesFragment.getString(R.string.search_recommendation_help),
                negative = this@SourceArticlesFragment.getString(R.string.action_acknowledged)
            )
        }.show(childFragmentManager, "help")
    }

    /**
     * Assigned in setupBinding; see the note there about reading it earlier.
     */
    private lateinit var binding: FragmentSourceArticlesBinding

    companion object {
        const val KEY_ID = "id"

        /**
         * Builds the arguments that the viewModel factory reads through KEY_ID.
         */
        fun createArguments(id: Int) = bundleOf(
            KEY_ID to id
        )
    }
}
