/*
 * Shows the paged vote list together with a block of recommendations. setupBinding connects the
 * recycler, its divider and a load-more scroll listener to EventListViewModel. init observes the
 * view model's two lists and a back-stack flag that triggers a reload. Votes chosen in the adapter
 * come back through VoteActions. With a token, the fragment opens VoteFragment with the chosen
 * choice ids. Without one, it opens login and queues a VoteSubmitTask that refetches the list.
 */
package com.veltadex.mobile.ui.vote.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.veltadex.mobile.databinding.FragmentBaseListBinding
import app.model.Choice
import app.model.Vote
import app.model.VoteActions
import app.repository.UserRepository
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseFragment
import com.veltadex.mobile.ui.base.navigateDefault
import com.veltadex.mobile.ui.helper.LoadMoreScrollListener
import com.veltadex.mobile.ui.vote.VoteFragment
import com.veltadex.mobile.core.analytics.Analytics

class EventListFragment : BaseFragment(), VoteActions {

    private lateinit var binding: FragmentBaseListBinding

    private val viewModel: EventListViewModel by viewModels()
    /**
     * Lazy, so one adapter is built per fragment instance and reused when the view is recreated;
     * it gets this fragment as its VoteActions.
     */
    private val adapter by lazy {
        VoteListAdapter(this)
    }

    override fun init(view: View, bundle: Bundle?) {
        viewModel.eventList.observe(viewLifecycleOwner) {
            // consumePendingActions runs on every list emission, before the adapter receives the
            // items, so anything queued by voteChoices is processed once a list arrives.
            consumePendingActions()
            adapter.setItems(it)
        }
        viewModel.recommendEventList.observe(viewLifecycleOwner) {
            adapter.setRecommendTopics(it)
        }
        // Reload when another screen reports a vote change, then clear the flag
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("state_changed")
            ?.observe(viewLifecycleOwner) {
                // fetch reloads the recommendations as well as the first page, not just the list.
                viewModel.fetch()
                findNavController().currentBackStackEntry?.savedStateHandle?.remove<Boolean>("state_changed")
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter lives as long as the fragment, so it is detached here to keep it from
        // referencing the destroyed RecyclerView.
        binding.recycler.adapter = null
    }

    override fun setupBinding(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_base_list, parent, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.navController = findNavController()
        binding.position = R.string.vote_list_page_title
        binding.recycler.adapter = adapter
        // The callback calls loadMore, which does nothing once the paginator reports no more
        // pages.
        binding.recycler.addOnScrollListener(LoadMoreScrollListener {
            viewModel.loadMore()
        })
        binding.recycler.addItemDecoration(NoTopDividerDecoration(requireContext()).apply {
            ContextCompat.getDrawable(requireContext(), R.drawable.divider_list_vertical)?.let { setDrawable(it) }
        })
        return binding
    }

    override fun voteChoices(vote: Vote, choices: List<Choice>) {
        // Without a token the vote is not submitted; the queued task's callback only refetches the
        // list, so running it does not open VoteFragment.
        if (!UserRepository.hasToken()) {
            findNavController().navigate(R.id.action_global_loginFragment)
            addToPendingActions(
                VoteSubmitTask({
                    viewModel.fetch()
                }, this, vote, choices)
            )
        } else {
            findNavController().navigateDefault(
                R.id.voteFragment,
                VoteFragment.createArguments(vote.id, arrayListOf(*choices.map { it.id }.toTypedArray()))
            )
            // The event is logged only on this path, after navigating, with the vote id turned
            // into a string.
            Analytics.with(requireContext())
                .onEvent("submit_vote", mapOf(
                    "activity_id" to "${vote.id}",
                    "click_location" to "vote_list"
                ))
        }
    }

    override fun toVoteDetail(vote: Vote) {
        findNavController().navigateDefault(
            R.id.voteFragment,
            VoteFragment.createArguments(vote.id)
        )
    }

}
