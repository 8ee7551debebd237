/*
 * Shows the signed-in user's points and quest list, sending users without a token to login or
 * back. Each start asks AccountPointViewModel for points and the activity-scoped QuestViewModel
 * for quests, and the observer set in init rebuilds the quest rows whenever a list arrives.
 * setupBinding must run before renderQuests, since rows are inflated into binding.questContainer.
 */
package com.veltadex.mobile.ui.account.point

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.veltadex.mobile.core.analytics.Analytics
import app.binding.AccountPointBinding
import app.binding.CommentBinding2
import app.model.Quest
import app.repository.UserRepository
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseFragment
import com.veltadex.mobile.ui.base.dpToPx
import com.veltadex.mobile.ui.base.navigate
import com.veltadex.mobile.ui.quest.QuestViewModel

class AccountPointFragment : BaseFragment() {

    private val viewModel by viewModels<AccountPointViewModel>()
    private val questViewModel by activityViewModels<QuestViewModel>()

    private lateinit var binding: AccountPointBinding

    /**
     * Lives on the fragment, not its view, so it is kept across view recreation while the fragment
     * instance lasts.
     */
    private var firstTime = true

    private fun renderQuests(quests: List<Quest>) {
        // Clearing first stops rows from piling up, since a new list is delivered after each fetch
        // in onStart.
        binding.questContainer.removeAllViews()
        quests.forEachIndexed { i, quest ->
            val questBinding = newQuestBinding()
            questBinding.comment = quest
            questBinding.authorText.setOnClickListener {
                try {
                    // The position is reported one-based: the third row (i = 2) sends task_type
                    // "task3".
                    Analytics.with(it.context)
                        .onEvent(
                            "click_task",
                            mapOf(
                                "task_type" to "task" + (i + 1)
                            )
                        )
                    // Any exception from analytics or navigation is caught and dropped, leaving
                    // the user on this screen.
                    findNavController().navigate(quest.action.destination)
                } catch (e: Exception) {
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The first start sends a user without a token to login; later starts still without a
        // token navigate up instead of opening login again.
        if (firstTime) {
            if (!UserRepository.hasToken) {
                findNavController().navigate(R.id.action_global_loginFragment)
            } else {
                // Both fetches rerun on every start with a token, so returning to this screen
                // refreshes points and quests.
                viewModel.fetchPoint()
                questViewModel.fetchQuestList()
            }
            firstTime = false
        } else {
            if (!UserRepository.hasToken) {
                findNavController().navigateUp()
            } else {
                viewModel.fetchPoint()
                questViewModel.fetchQuestList()
            }
        }

    }

    override fun setupBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        binding = DataBindingUtil.inflate<AccountPointBinding>(
            inflater,
            R.layout.fragment_account_point,
            container,
            false
        ).apply {
            // Binds LiveData-driven views to the view lifecycle rather than the fragment's.
            lifecycleOwner = viewLifecycleOwner

            navController = findNavController()
            viewModel = this@AccountPointFragment.viewModel

            // Fade in the header as the content scrolls over the first 120dp
            scrollContainer.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                val alpha = (scrollY.toFloat() / binding.root.context.dpToPx(120f)).coerceIn(0f, 1f)
                // With 60dp scrolled, alpha is 0.5; past 120dp it stays 1, and at the top it is 0.
                divider.alpha = alpha
                avatarImage.alpha = alpha
            }

            emptyText.setOnClickListener {
                // The empty-state text opens the lottery screen by destination id.
                findNavController().navigate(R.id.lotteryFragment)
            }
        }
        return binding
    }

    private fun newQuestBinding() = DataBindingUtil.inflate<CommentBinding2>(
        layoutInflater,
        R.layout.item_quest,
        binding.questContainer,
        true
    )


    override fun init(view: View, savedInstanceState: Bundle?) {
        // Tied to the view lifecycle, so rows are not rendered after the view is destroyed.
        questViewModel.questList.observe(viewLifecycleOwner) { quests ->
            renderQuests(quests)
        }

    }
}
