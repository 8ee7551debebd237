package com.veltadex.mobile.ui.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.binding.MainTabsBinding
import app.model.Notification
import app.repository.UserRepository
import com.google.android.material.tabs.TabLayoutMediator
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseFragment

/**
 * Reply and like notifications, one page each. Opening it loads both lists and marks them read.
 */
class NotificationFragment : BaseFragment() {

    private lateinit var binding: MainTabsBinding

    private val viewModel: NotificationViewModel by activityViewModels()

    // Kept across view re-creation, so coming back from a comment thread does not reload.
    private var refreshed = false
    private var loginAsked = false
    private var initialTabApplied = false

    override fun init(view: View, savedInstanceState: Bundle?) {
        if (UserRepository.hasToken) {
            if (!refreshed) {
                refreshed = true
                viewModel.refreshNotifications()
            }
        } else if (!loginAsked) {
            // Reached by a deep link while logged out: log in first, the lists load on return.
            loginAsked = true
            findNavController().navigate(R.id.action_global_loginFragment)
        }
    }

    override fun setupBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.navController = findNavController()
        binding.pager.adapter = NotificationPagerAdapter(this)
        TabLayoutMediator(binding.tabs, binding.pager) { tab, position ->
            tab.setText(
                if (position == NotificationPagerAdapter.TYPE_LIKE) R.string.notification_tab_like
                else R.string.notification_tab_reply
            )
        }.attach()
        if (!initialTabApplied && savedInstanceState == null) {
            initialTabApplied = true
            val type = Notification.NotificationType.fromWebName(arguments?.getString(KEY_ACTION_TYPE))
            if (type == Notification.NotificationType.Like) {
                binding.pager.setCurrentItem(NotificationPagerAdapter.TYPE_LIKE, false)
            }
        }
        return binding
    }

    companion object {
        // Named as the navigation graph's argument, which its deep link fills.
        private const val KEY_ACTION_TYPE = "action_type"

        /**
         * type is a web name of Notification.NotificationType; an empty or unknown one opens the
         * reply page.
         */
        fun newArguments(type: String): Bundle = bundleOf(KEY_ACTION_TYPE to type)

        fun buildArguments(type: String): Bundle = newArguments(type)
    }
}
