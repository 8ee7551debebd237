/*
 * Shows a paged list of votes and sends taps either to the vote detail screen or to login.
 * setupBinding inflates the shared list layout, attaches the adapter and asks the view model for
 * another page on scroll. init passes each list the view model emits to the adapter. A
 * "state_changed" flag on this back stack entry's saved state triggers a refetch and is then
 * removed.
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
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.veltadex.mobile.R
import com.veltadex.mobile.core.analytics.Analytics
import com.veltadex.mobile.data.UserRepository
import com.veltadex.mobile.databinding.FragmentBaseListBinding
import com.veltadex.mobile.ui.base.BaseFragment
import com.veltadex.mobile.ui.base.navigateDefault
import com.veltadex.mobile.ui.helper.RVLoadMoreListener
import app.model.Choice
import app.model.Vote
import app.model.VoteActions
import com.veltadex.mobile.ui.vote.VoteFragment

class VoteListFragment : BaseFragment(), VoteActions {

    private val viewModel: VoteListViewModel by viewModels()

    private lateinit var binding: FragmentBaseListBinding

    override fun setupBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_base_list,
            container,
            false
        )
        // Ties bound LiveData to the view's lifecycle, so updates stop when the view is destroyed
        // even though the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.navController = findNavController()
        binding.titleId = R.string.vote_list_page_title

        // The lazy adapter receives this fragment as VoteActions, so item callbacks arrive in
        // toVoteDetail and voteChoices.
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(RVLoadMoreListener {
            viewModel.loadMore()
        })
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
                // If the drawable cannot be loaded, the decoration keeps its default divider.
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.divider_list_vertical
                )?.apply {
                    setDrawable(this)
                }
            }
        )

        return binding
    }


    override fun init(view: View, savedInstanceState: Bundle?) {

        viewModel.voteList.observe(viewLifecycleOwner, Observer {
            consumePendingActions()
            adapter.setItems(it)
        })

        //  监听状态改变后，需要刷新列表
        findNavController()
            .currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<Boolean>("state_changed")
            ?.observe(viewLifecycleOwner, {
                viewModel.fetch()
                // Without removal, the stored true would be emitted again to the observer attached
                // after the view is recreated, causing an extra fetch.
                findNavController().currentBackStackEntry?.savedStateHandle?.remove<Boolean>("state_changed")
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view through the lazy property, so it is detached here and
        // attached again on the next setupBinding.
        binding.recyclerView.adapter = null
    }


    private val adapter: VoteListAdapter by lazy {
        VoteListAdapter(this)
    }


    override fun toVoteDetail(vote: Vote) {
        findNavController().navigateDefault(
            R.id.voteFragment,
            VoteFragment.createArguments(vote.id)
        )
    }

    override fun voteChoices(vote: Vote, choices: List<Choice>) {
        if (UserRepository.isLogin) {
            // The chosen ids are copied into an ArrayList for createArguments; for example,
            // choices with ids 3 and 7 give [3, 7].
            findNavController().navigateDefault(
                R.id.voteFragment,
                VoteFragment.createArguments(vote.id, arrayListOf(*choices.map { it.id }.toTypedArray()))
            )
            Analytics.with(requireContext()).onEvent(
                "submit_vote",
                listOf(
                    "activity_id" to vote.id.toString(),
                    "click_location" to "vote_list"
                )
            )
        } else {
            // Only a refetch is queued, not the selected choices, so after login the user sees a
            // refreshed list and picks again.
            pendingActions.add(Runnable { viewModel.fetch() })
            findNavController().navigate(R.id.action_global_loginFragment)
        }
    }

}
