/*
 * Hosts the account-deletion screen. It renders the agreements' delete message as markdown, opens
 * DeleteAccountDialog for confirmation, and switches from the confirm group to the success group
 * when the view model reports success. The dialog runs the deletion against this fragment's own
 * DeleteAccountViewModel instance. Both the toolbar icon and the system back button go through
 * onNavigateUp.
 */
package com.veltadex.mobile.ui.account.setting.delete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseFragment
import com.veltadex.mobile.ui.base.navigateDefault
import com.veltadex.mobile.ui.base.setVisible
import com.veltadex.mobile.ui.privacy.AgreementsViewModel
import com.veltadex.mobile.databinding.FragmentDeleteAccountBinding
import app.repository.UserRepository

class DeleteAccountFragment : BaseFragment() {

    private lateinit var binding: FragmentDeleteAccountBinding

    /**
     * Fragment-scoped; the child dialog resolves this same instance through requireParentFragment.
     */
    private val viewModel: DeleteAccountViewModel by viewModels()

    private val agreementsViewModel: AgreementsViewModel by activityViewModels()

    /**
     * After a successful deletion this goes to mainFragment instead of popping back to the
     * previous screen.
     */
    private fun onNavigateUp() {
        if (viewModel.isDeleteSuccess.value == true) {
            findNavController().navigateDefault(R.id.mainFragment)
        } else {
            findNavController().navigateUp()
        }
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        // Each emitted value, true or false, toggles which group is visible and calls
        // UserRepository.logout.
        viewModel.isDeleteSuccess.observe(viewLifecycleOwner) { isSuccess ->
            binding.confirmGroup.setVisible(!isSuccess)
            binding.successGroup.setVisible(isSuccess)
            UserRepository.logout(view.context)
        }

        agreementsViewModel.agreementsLiveData.observe(viewLifecycleOwner) { agreements ->
            agreementsViewModel.markdownRenderer.setMarkdown(
                binding.title,
                agreements.deleteAccountMessage
            )
        }
    }

    override fun setupBinding(
        inflater: LayoutInflater,
        group: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_delete_account,
            group,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.navController = findNavController()
        binding.negative.setOnClickListener {
            // Showing the dialog on childFragmentManager makes this fragment its parent, which the
            // dialog needs to share the view model.
            DeleteAccountDialog().show(childFragmentManager, "confirm")
        }

        binding.icon.setOnClickListener {
            onNavigateUp()
        }

        // Tied to viewLifecycleOwner, so the callback is removed with the view; it is enabled from
        // the start and replaces the default back behaviour.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = onNavigateUp()
            }
        )
        return binding
    }
}
