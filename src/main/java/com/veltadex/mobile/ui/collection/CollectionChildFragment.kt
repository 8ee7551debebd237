/*
 * Shows one tab of the user's collected items, either articles or videos, picked by the type index
 * in the fragment arguments. It shares CollectionViewModel with its parent fragment, so sibling
 * tabs see the same lists and error stream. Scrolling near the end asks the view model for more
 * items of this tab's type, and each list update refills the adapter and toggles the empty hint.
 * Removing an item needs a logged-in user with a phone number, and collection states are resynced
 * on every onStart.
 */
package com.veltadex.mobile.ui.collection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.binding.LottieRecyclerBinding2
import app.model.Article
import app.model.ArticleListener2
import app.model.ContributeType
import app.repository.UserRepository
import com.veltadex.mobile.R
import com.veltadex.mobile.core.api.showError
import com.veltadex.mobile.ui.account.setting.bind.AccountBindPhoneFragment
import com.veltadex.mobile.ui.article.ArticleDetailFragment
import com.veltadex.mobile.ui.base.BaseFragment
import com.veltadex.mobile.ui.base.navigate
import com.veltadex.mobile.ui.base.setVisible
import com.veltadex.mobile.ui.helper.LoadMoreScrollListener

class CollectionChildFragment : BaseFragment(), ArticleListener2 {
    // views
    private lateinit var binding: LottieRecyclerBinding2

    // view model
    private val viewModel by lazy {
        // The view model is scoped to the parent, so requireParentFragment throws if this fragment
        // is not nested in another.
        val parent = requireParentFragment()
        ViewModelProvider(parent).get(CollectionViewModel::class.java)
    }

    // collection adapter
    private val adapter = CollectionArticleAdapter(this)

    // contribute type
    private val type: ContributeType by lazy {
        // The int is used as an index into ContributeType.values(). Missing arguments give null
        // and then 0, so the first constant is chosen; createArguments(1) picks the second, and an
        // index past the end throws.
        val code: Int? = arguments?.getInt(KEY_TYPE, 0)
        ContributeType.values()[code ?: 0]
    }

    override fun setupBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_collection_child,
            container,
            false
        )
        binding.listView.adapter = adapter

        // Only Normal and Video load more pages; any other type ignores scrolling.
        binding.listView.addOnScrollListener(LoadMoreScrollListener {
            when (type) {
                ContributeType.Normal -> viewModel.loadArticleList()
                ContributeType.Video -> viewModel.loadVideoList()
                else -> {}
            }
        })

        // For other types the title text keeps its layout default.
        when (type) {
            ContributeType.Normal -> {
                binding.titleText.setText(R.string.collect_article_normal_empty)
            }

            ContributeType.Video -> {
                binding.titleText.setText(R.string.collect_article_video_empty)
            }

            else -> {}
        }

        return binding
    }

    override fun init(view: View, bundle: Bundle?) {
        // observe article or video list
        val target = when (type) {
            // Any type other than Video, not just Normal, observes articleList.
            ContributeType.Video -> viewModel.videoList
            else -> viewModel.articleList
        }

        target.observe(viewLifecycleOwner) {
            consumePendingActions()

            adapter.differ.submitList(it)
            // show empty hint only when the list is empty
            binding.emptyGroup.setVisible(it.isEmpty())
        }

        // observe error pipeline
        viewModel.errorPipeline.observe(viewLifecycleOwner) { err ->
            err?.let { err.showError(context) }
            // Clearing the value after showing it keeps a recreated view from showing the same
            // error again; the null that follows is skipped by the let.
            viewModel.errorPipeline.postValue(null)
        }
    }

    /**
     * Runs every time the fragment becomes visible again, for example after returning from an
     * article detail page, so collect states changed elsewhere are picked up.
     */
    override fun onStart() {
        super.onStart()
        // sync article's collection state
        viewModel.syncCollectionStates()
    }

    override fun onArticleClicked(article: Article) = findNavController().navigate(
        R.id.articleDetailFragment,
        ArticleDetailFragment.Companion.createArguments(articleId = article.id)
    )

    /**
     * With no current user it returns silently and onSuccess is never called. Otherwise it always
     * removes the article, whatever action is, and calls onSuccess with action right away, without
     * waiting for the removal result.
     */
    override fun onArticleCollectStateChanged(
        article: Article, action: Boolean, onSuccess: (Boolean) -> Unit
    ) {
        // check user
        val user = UserRepository.currentUser.value ?: return

        // A blank phone number sends the user to the bind screen, and the early return means
        // nothing is removed and onSuccess is not called.
        if (user.phoneNumber.isBlank()) {
            // if user's phone number is blank, enforce to bind
            findNavController().navigate(
                R.id.action_global_accountBindPhoneFragment,
                AccountBindPhoneFragment.createArguments(R.string.bind_account_phone_hint_data)
            )
            return
        }

        viewModel.removeCollectArticle(article)
        onSuccess.invoke(action)
    }

    companion object {
        // param key
        private const val KEY_TYPE = "type"

        /**
         * Create arguments for this fragment
         *
         * @param type index of the contribute type
         */
        fun createArguments(type: Int) = bundleOf(KEY_TYPE to type)
    }
}
