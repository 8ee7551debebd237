package com.veltadex.mobile.ui.account.history

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.veltadex.mobile.databinding.FragmentVisitHistoryBinding
import com.veltadex.mobile.ui.model.Article
import app.model.ContributeType
import com.google.android.material.tabs.TabLayoutMediator
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.article.ArticleDetailFragment
import com.veltadex.mobile.ui.base.BaseFragment
import com.veltadex.mobile.ui.base.BaseMessageDialog
import com.veltadex.mobile.ui.base.navigateDefault

/**
 * Shows visit history as two tabs, Normal and Video, each a paged list, and handles row callbacks
 * through VisitHistoryContract.
 */
class VisitHistoryFragment : BaseFragment(), VisitHistoryContract {

    private val viewModel: VisitHistoryViewModel by viewModels()
    private lateinit var binding: FragmentVisitHistoryBinding

    /**
     * The empty listener map means no page gets a scroll listener. This fragment receives the
     * article clicks and removals.
     */
    private val adapter by lazy {
        HistoryPagerAdapter(
            resources,
            mutableMapOf(),
            this
        )
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        // Each type's LiveData feeds only its own page. Observing with viewLifecycleOwner drops
        // the observers when the view is destroyed.
        viewModel.getLiveData(ContributeType.Normal).observe(viewLifecycleOwner) {
            adapter.submitData(ContributeType.Normal, it)
        }
        viewModel.getLiveData(ContributeType.Video).observe(viewLifecycleOwner) {
            adapter.submitData(ContributeType.Video, it)
        }
    }

    override fun setupBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_visit_history, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.navController = findNavController()
        binding.viewPager.adapter = adapter
        // Pages change only by tapping tabs, never by swiping. The rows themselves sit in a swipe
        // layout.
        binding.viewPager.isUserInputEnabled = false
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            val contributeType = ContributeType.values()[position]
            tab.text = contributeType.displayName(resources)
        }.attach()
        binding.iconLeft.setOnClickListener {
            // Clearing all history runs only after the user confirms.
            showConfirmDialog { viewModel.clearHistory() }
        }
        return binding
    }

    override fun removeVisitHistory(article: Article) {
        viewModel.removeHistory(article)
    }

    override fun onArticleClicked(article: Article) {
        findNavController().navigateDefault(
            R.id.articleDetailFragment,
            ArticleDetailFragment.createArguments(article.id)
        )
    }

    private fun showConfirmDialog(onPositive: () -> Unit) {
        BaseMessageDialog().apply {
            arguments = BaseMessageDialog.createArguments(
                content = this@VisitHistoryFragment.getString(R.string.visit_history_delete_confirm_content),
                positive = this@VisitHistoryFragment.getString(R.string.action_confirm),
                negative = this@VisitHistoryFragment.getString(R.string.action_cancel)
            )
            // Only the positive button runs the action. Cancel or dismiss does nothing.
            onClickListener = DialogInterface.OnClickListener { _, which ->
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    onPositive()
                }
            }
        }.show(childFragmentManager, "confirm")
    }

}
