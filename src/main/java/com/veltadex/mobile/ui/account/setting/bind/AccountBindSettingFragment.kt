/*
 * Shows the account binding screen with a phone row and a WeChat row, each redrawn from the
 * current user whenever UserRepository.currentUser emits. A row that is not yet bound gets a bind
 * action. The phone row navigates to the bind-phone destination, while the WeChat row starts
 * platform authorization through PlatformRegistry. A successful authorization hands its token to
 * an Rx chain that logs in, saves the session and fetches the user. The binding is inflated in
 * setupBinding before init attaches the observer that reads its views.
 */
package com.veltadex.mobile.ui.account.setting.bind

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import social.share.AuthCallback
import social.share.AuthResponse
import com.veltadex.mobile.R
import com.veltadex.mobile.core.api.bindToLifecycle
import com.veltadex.mobile.core.api.saveLoginSession
import com.veltadex.mobile.core.api.showError
import com.veltadex.mobile.core.api.subscribeCompletable
import com.veltadex.mobile.ui.base.BaseFragment
import com.veltadex.mobile.ui.base.navigateDefault
import com.veltadex.mobile.ui.base.showToast
import app.binding.BaseProfileSettingsBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import app.repository.UserRepository
import social.share.PlatformRegistry
import social.share.Result
import social.share.SocialPlatform

class AccountBindSettingFragment : BaseFragment() {

    private lateinit var binding: BaseProfileSettingsBinding

    override fun setupBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_account_bind_setting,
            container,
            false
        )
        // Using the view lifecycle owner lets LiveData expressions in the layout update and stop
        // with the fragment's view rather than with the fragment itself.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.navigation = findNavController()
        return binding
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        // The observer runs again on every user emission, so each branch below sets visibility,
        // subtitle and click listener explicitly instead of relying on what an earlier emission
        // left behind.
        UserRepository.currentUser.observe(viewLifecycleOwner) { user ->
            if (user!!.phoneNumber.isNotBlank()) {
                binding.toolbar.coverImage.visibility = View.GONE
                // The title is only set in this branch: with an unbound phone, the title stays
                // whatever the layout or a previous emission gave it.
                binding.toolbar.setTitle(
                    getString(R.string.bind_account_phone) + " " + user.phoneNumber
                )
                binding.toolbar.setSubtitle(
                    getString(
                        R.string.action_change
                    )
                )
                // With a phone number present, tapping the row opens the change-phone screen
                // instead of the bind flow.
                binding.toolbar.root.setOnClickListener {
                    findNavController().navigateDefault(R.id.accountChangePhoneFragment)
                }
            } else {
                binding.toolbar.coverImage.visibility = View.VISIBLE
                binding.toolbar.setSubtitle(getString(R.string.action_bind))
                binding.toolbar.root.setOnClickListener {
                    bindPhone()
                }
            }

            if (user.wechatBound) {
                binding.wechatItem.coverImage.visibility = View.GONE
                binding.wechatItem.setSubtitle(getString(R.string.status_bound))
                // Clearing the listener removes a bind click that was attached while the account
                // was still unbound.
                binding.wechatItem.root.setOnClickListener(null)
            } else {
                binding.wechatItem.coverImage.visibility = View.VISIBLE
                binding.wechatItem.setSubtitle(getString(R.string.action_bind))
                binding.wechatItem.root.setOnClickListener {
                    bindWechat()
                }
            }
        }
    }

    private fun bindPhone() {
        findNavController().navigate(R.id.action_global_accountBindPhoneFragment)
    }

    private fun bindWechat() {
        // Because of the safe call, nothing happens and no feedback is shown if no WeChat auth
        // platform is registered.
        PlatformRegistry.getAuthPlatform(SocialPlatform.PlatformType.WeChat)?.authorize(
            object : AuthCallback {
                override fun onResult(result: Result, response: AuthResponse?) {
                    if (result.resultCode == Result.ResultCode.Ok) {
                        // A successful result that carries no token is silently ignored.
                        response?.token?.let {
                            // Log in with the WeChat token, store the session, then reload the user
                            UserRepository.loginWithWeixinCode(it)
                                .flatMap { loginResult ->
                                    loginResult.saveLoginSession(
                                        requireContext()
                                    )
                                    // The session is saved before fetchUser runs, so the fetch
                                    // happens with the new login in place. ignoreElement then
                                    // drops the fetched user, leaving only success or failure for
                                    // the subscriber.
                                    UserRepository.fetchUser()
                                }.ignoreElement()
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeCompletable(
                                    {
                                        // This runs on the main thread because of observeOn.
                                        // bindToLifecycle ties the subscription to
                                        // viewLifecycleOwner rather than to the fragment.
                                        showToast(R.string.info_bind_success, 0)
                                    },
                                    {
                                        it.showError(context)
                                    }
                                ).bindToLifecycle(viewLifecycleOwner)
                        }
                    } else {
                        // When a non-Ok result has a blank or null message, the generic cancelled
                        // text is shown; otherwise the platform's own message is displayed.
                        if (result.message.isNullOrBlank()) {
                            showToast(R.string.info_operation_cancelled, 0)
                        } else {
                            showToast(result.message!!, 0)
                        }
                    }
                }
            }
        )
    }
}
