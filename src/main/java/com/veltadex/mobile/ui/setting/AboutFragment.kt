/*
 * Shows the about page and wires three taps: two copy a customer service contact string to the
 * clipboard and confirm with a toast, and the third offers the update that the activity's
 * UpdateViewModel already holds. setupBinding inflates the layout and fills the binding that init
 * then reads, so setupBinding has to run before init, or the lateinit field throws.
 */
package com.veltadex.mobile.ui.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.binding.NavigationToolbarBinding
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseFragment
import com.veltadex.mobile.ui.base.copyToClipboard
import com.veltadex.mobile.ui.base.showToast
import com.veltadex.mobile.ui.update.UpdateDialog
import com.veltadex.mobile.ui.update.UpdateViewModel

/**
 * The version, the customer service contacts (tapping one copies it) and a manual update check.
 */
class AboutFragment : BaseFragment() {

    private lateinit var binding: NavigationToolbarBinding

    /**
     * Scoped to the activity, so it is the same instance, with the same update info, that other
     * fragments of the activity see.
     */
    private val updateViewModel: UpdateViewModel by activityViewModels()

    override fun init(view: View, savedInstanceState: Bundle?) {
        binding.toolbarInclude.root.setOnClickListener {
            copyToClipboard(getString(R.string.about_customer_service_email))
            showToast(R.string.info_copied, 0)
        }
        binding.loadingInclude.root.setOnClickListener {
            copyToClipboard(getString(R.string.about_customer_service_wechat))
            showToast(R.string.info_copied, 0)
        }
        binding.footerInclude.root.setOnClickListener {
            // A manual check shows the update even when the user once chose to skip it.
            val info = updateViewModel.updateInfo.value ?: return@setOnClickListener
            if (updateViewModel.shouldShow(info, respectIgnored = false)) {
                UpdateDialog().apply { this.info = info }.show(childFragmentManager, "update")
            }
        }
    }

    override fun setupBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_about, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Lets the layout's own bindings navigate; findNavController throws if the fragment is not
        // inside a navigation host.
        binding.navController = findNavController()
        return binding
    }
}
