/*
 * Shows one anthology's details and its article list by binding a data-binding layout to a view
 * model keyed by an integer id taken from the arguments. It also turns user actions into
 * navigation and analytics events. Anthology info and articles flow from the view model into the
 * adapter, and pending actions are consumed each time the anthology info emits. A share tap
 * records the anthology id as the current request and opens the share dialog; the activity-scoped
 * share result is accepted only when its id matches, then logged and the back stack popped.
 * Collecting an article needs a token and a bound phone number, and without a token the collection
 * step is queued until the user returns from login.
 */
package com.veltadex.mobile.ui.anthology

import com.veltadex.mobile.core.analytics.Analytics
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
import com.veltadex.mobile.databinding.FragmentAnthologyBinding
import com.veltadex.mobile.R
import com.veltadex.mobile.core.api.showError
import com.veltadex.mobile.ui.account.setting.bind.AccountBindPhoneFragment
import com.veltadex.mobile.ui.article.ArticleDetailFragment
import com.veltadex.mobile.ui.base.BaseFragment
import com.veltadex.mobile.ui.base.navigateDefault
import com.veltadex.mobile.ui.collection.dialog.ArticleCollectionDialog
import com.veltadex.mobile.ui.share.ShareDialog
import com.veltadex.mobile.ui.share.ShareViewModel
import app.model.Article
import app.model.ArticleListener2
import app.model.CollectionFolder
import app.model.ContributeType
import app.repository.UserRepository
import social.share.ShareContent
import social.share.WebpageMedia
import social.share.Result

class AnthologyFragment : BaseFragment(), ArticleListener2 {

    // The ViewModel of which is the ViewModel for Album detailed info.
    private val viewModel: AnthologyViewModel by viewModels {
        // A missing argument falls back to -1, so the view model is always built with some id.
        AnthologyViewModelFactory(
            arguments?.getInt(KEY_ID, -1) ?: -1,
            requireActivity().application
        )
    }

    /**
     * Activity-scoped, so the share dialog and this fragment observe the same share result.
     */
    private val shareViewModel by activityViewModels<ShareViewModel>()

    /**
     * Id of the share this fragment started; null means no share is awaiting a result.
     */
    private var currentShareRequestId: Int? = null

    private lateinit var binding: FragmentAnthologyBinding

    /**
     * Lazy and held by the fragment, so the adapter outlives view recreation and is reattached in
     * each new binding.
     */
    private val adapter by lazy { AnthologyArticlesAdapter(this) }

    override fun setupBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        binding = DataBindingUtil.inflate<FragmentAnthologyBinding>(
            inflater,
            R.layout.fragment_anthology,
            container,
            false
        ).apply {
            // Tying the binding to the view lifecycle stops LiveData updates once the view is
            // destroyed.
            this.lifecycleOwner = this@AnthologyFragment.viewLifecycleOwner
            this.viewModel = this@AnthologyFragment.viewModel
            this.navController = findNavController()
            this.recyclerView.adapter = adapter
            this.share.setOnClickListener {
                // Before anthology info has arrived the adapter has none, so the tap does nothing.
                adapter.anthologyInfo?.let { album ->
                    currentShareRequestId = album.id
                    val content = ShareContent(
                        title = album.name,
                        description = getString(R.string.share_template_article_secondary_text),
                        posterUrl = album.coverImage,
                        media = WebpageMedia(album.getUrl()),
                        link = album.getUrl(),
                    )
                    findNavController().navigate(
                        R.id.action_global_shareDialog,
                        ShareDialog.createArguments(
                            id = currentShareRequestId!!,
                            content = content
                        )
                    )
                }
            }
        }
        return binding
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        subscribeUi()
    }

    private fun subscribeUi() {

        // Pending actions run only after fresh info is set, so an action queued before login runs
        // once the info emits again.
        viewModel.anthologyInfo.observe(viewLifecycleOwner) {
            adapter.anthologyInfo = it
            consumePendingActions()
        }

        viewModel.anthologyArticles.observe(viewLifecycleOwner) {
            // A result whose data is null leaves the displayed list unchanged.
            it.data?.let {
                adapter.listDiffer.submitList(it)
            }
        }

        viewModel.errorPipeline.observe(viewLifecycleOwner) {
            it.showError(requireContext())
        }

        shareViewModel.shareResult.observe(viewLifecycleOwner) {
            // Results for other requests are ignored; for example, a share started for anthology 7
            // is handled only when the result id is 7.
            if (it.id == currentShareRequestId) {
                Analytics.with(requireContext()).onEvent(
                    "share_article",
                    mutableListOf<Pair<String, String>>(
                        "subject_id" to it.id.toString(),
                        "share_status" to if (it.status == Result.ResultCode.Ok) "success" else "fail",
                    ).apply {
                        // The share channel is reported only when the target is non-blank.
                        if (!it.target.isBlank()) {
                            add("share_way" to it.target)
                        }
                    }
                )
                // Clearing the id first keeps a redelivered LiveData value from being logged
                // twice.
                currentShareRequestId = null
                // Pops back to this fragment without removing it, which closes the share dialog
                // above it.
                findNavController().popBackStack(R.id.anthologyFragment, false)
            }
        }
    }

    override fun onArticleClicked(article: Article) {
        viewModel.onArticleClicked(article)
        findNavController().navigateDefault(
            R.id.articleDetailFragment,
            ArticleDetailFragment.createArguments(article.id)
        )
        // The event name and the id key both depend on the type: videos log click_video with
        // video_id, and everything else logs click_article with article_id.
        Analytics.with(requireContext()).onEvent(
            when (article.type) {
                ContributeType.Video -> "click_video"
                else -> "click_article"
            },
            mutableListOf<Pair<String, String>>().apply {
                add("click_location" to "subject_page")
                when (article.type) {
                    ContributeType.Video -> add("video_id" to article.id.toString())
                    else -> add("article_id" to article.id.toString())
                }
            }
        )
    }

    override fun onArticleCollectStateChanged(
        article: Article,
        isCollected: Boolean,
        onSuccess: (isCollected: Boolean) -> Unit
    ) {
        // One listener serves both the immediate path and the queued path after login.
        val selectedListener = object : ArticleCollectionDialog.ResultListener {
            override fun onFoldersSelected(articleId: Int, folders: List<CollectionFolder>) {
                // An empty folder selection means the article ends up uncollected.
                val collected = !folders.isEmpty()
                viewModel.changeArticleCollectState(article, folders)
                onSuccess.invoke(collected)
                // The favourite event is logged only when at least one folder was chosen.
                if (!folders.isEmpty()) {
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
        // With a token the user either binds a phone first or picks folders. Without one the user
        // is sent to login.
        if (UserRepository.hasToken) {
            // If no current user is loaded yet, the tap has no effect.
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
                        selectedListener
                    )
                }
            }
        } else {
            findNavController().navigate(
                R.id.action_global_loginFragment
            )
            // The queued step repeats the phone check against whichever user is current when it
            // runs.
            addToPendingActions {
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
                            selectedListener
                        )
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes user-dependent state on each resume, including after returning from login or
        // phone binding.
        viewModel.syncUserStates()
        Analytics.with(requireContext()).onEvent(
            "visit_subject",
            listOf("subject_id" to viewModel.anthologyId.toString())
        )
    }

    companion object {
        const val KEY_ID = "id"

        /**
         * Builds the arguments read through KEY_ID when the view model is created.
         */
        fun createArguments(id: Int) =
            bundleOf(KEY_ID to id)
    }
}
