/*
 * Shows a form for submitting an article by link, and requires a login first. When no token is
 * held, the first pass through init sends the user to the login screen. If they come back still
 * logged out, the second pass leaves this screen. setupBinding inflates the layout and hands the
 * shared ContributeViewModel to the binding. It also wires taps: rootLayout opens
 * ContributeTypeSelector, and headerText validates the form and then submits it. init observes the
 * view model's type to update the hint text, and its errorPipeline to show errors.
 */
package com.veltadex.mobile.ui.account.contribute

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.veltadex.mobile.databinding.FragmentContributeBinding
import app.repository.UserRepository
import com.veltadex.mobile.R
import com.veltadex.mobile.core.api.showError
import com.veltadex.mobile.ui.base.BaseFragment
import com.veltadex.mobile.ui.base.showToast

/**
 * Form for contributing an article by link.
 */
class ContributeFragment : BaseFragment() {

    private lateinit var binding: FragmentContributeBinding

    private val viewModel: ContributeViewModel by viewModels()

    /**
     * typeMap is indexed by ArticleType ordinal, so the string array must list labels in the
     * enum's declaration order.
     */
    private val typeMap by lazy { resources.getStringArray(R.array.contribute_content_type_list) }

    /**
     * This flag is a field of the fragment instance, so it keeps its value when init runs again
     * for a recreated view after returning from login.
     */
    private var loginCheck = false

    override fun init(view: View, savedInstanceState: Bundle?) {

        viewModel.type.observe(viewLifecycleOwner) {
            binding.hintText.text = typeMap[it.ordinal]
        }

        viewModel.errorPipeline.observe(viewLifecycleOwner) {
            if (it != null) {
                it.showError(requireContext())
                // The error is reset to null once shown, so a re-attached observer does not show
                // it again; the null check skips that reset value.
                viewModel.errorPipeline.postValue(null)
            }
        }

        if (!UserRepository.hasToken) {
            if (!loginCheck) {
                // Ensure user login
                loginCheck = true
                findNavController().navigate(R.id.action_global_loginFragment)
            } else {
                // Returned from login without logging in
                findNavController().navigateUp()
            }
        }
    }

    override fun setupBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_contribute,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.navController = findNavController()
        binding.viewModel = viewModel

        binding.rootLayout.setOnClickListener {
            ContributeTypeSelector().show(childFragmentManager, "selector")
        }
        binding.headerText.setOnClickListener {
            val error = viewModel.lintForm(resources)
            // lintForm returns null when the form passes. Only then does submit run, and on
            // success it shows a toast and pops back.
            if (error.isNullOrBlank()) {
                viewModel.submit {
                    this.showToast(R.string.contribute_success, 0)
                    findNavController().navigateUp()
                }
            } else {
                showToast(error, 0)
            }
        }

        // Turning off horizontal scrolling and lifting maxLines lets long names and titles wrap
        // over as many lines as needed.
        binding.nameInput.setHorizontallyScrolling(false)
        binding.nameInput.maxLines = Int.MAX_VALUE
        binding.titleInput.setHorizontallyScrolling(false)
        binding.titleInput.maxLines = Int.MAX_VALUE

        return binding
    }
}
