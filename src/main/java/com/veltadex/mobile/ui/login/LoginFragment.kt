/*
 * Runs the login screen from the view model's step. The mobile group shows at the Captcha step,
 * the code group at Verify and the profile group at Profile; Verify also focuses the code field,
 * and Finish hides the keyboard and pops the screen. A six-character code in captchaInput starts
 * the mobile login by itself, the blocking-loading flag shows or hides one LoadingDialog, and a
 * picked avatar is copied into the cache before its uri goes to the view model.
 */
package com.veltadex.mobile.ui.login

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import app.binding.LoginBinding
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseFragment
import com.veltadex.mobile.ui.base.LoadingDialog
import com.veltadex.mobile.ui.base.hideSoftKeyboard
import com.veltadex.mobile.ui.widget.WheelSelectorDialog
import java.io.File

/**
 * Log in by mobile number and SMS code, or by WeChat. A new user then sets a nickname and an
 * optional avatar before the screen closes.
 */
class LoginFragment : BaseFragment() {

    companion object {
        /**
         * Request code for the image picker started by pickAvatar().
         */
        private const val REQUEST_PICK_AVATAR = 0x4c31

        /**
         * The login screen enters and, when popped, leaves with its own animations; the other two
         * transitions use the navigation defaults.
         */
        fun navOptions(): NavOptions = navOptions {
            anim {
                enter = R.anim.login_enter_anim
                exit = R.anim.nav_default_exit_anim
                popEnter = R.anim.nav_default_pop_enter_anim
                popExit = R.anim.login_exit_anim
            }
        }

        /**
         * Callers pass it where navigate takes its options.
         */
        fun createArguments(): NavOptions = navOptions()

        /**
         * The view model uploads and then deletes the avatar as a file, so the picked image is
         * copied into the cache first.
         */
        fun copyAvatar(context: Context, source: Uri): Uri? {
            // A source that yields no stream gives null, and the caller then leaves the avatar as
            // it was.
            val input = context.contentResolver.openInputStream(source) ?: return null
            // The time in the name gives each pick its own file name in the cache.
            val file = File(context.cacheDir, "avatar_${System.currentTimeMillis()}.jpg")
            // use closes both streams, also when the copy throws.
            input.use { stream -> file.outputStream().use { stream.copyTo(it) } }
            return Uri.fromFile(file)
        }
    }

    private lateinit var binding: LoginBinding

    /**
     * Scoped to this fragment, so the step and the typed values last as long as the fragment does.
     */
    private val viewModel: LoginViewModel by viewModels()

    /**
     * Made once per fragment, so every show and hide acts on the same dialog and its pending flag.
     */
    private val loadingDialog by lazy { LoadingDialog() }

    override fun init(view: View, savedInstanceState: Bundle?) {
        viewModel.stepLiveData.observe(viewLifecycleOwner) { step ->
            binding.mobileGroup.visibility =
                if (step == LoginViewModel.LoginStep.Captcha) View.VISIBLE else View.GONE
            binding.captchaGroup.visibility =
                if (step == LoginViewModel.LoginStep.Verify) View.VISIBLE else View.GONE
            binding.profileGroup.visibility =
                if (step == LoginViewModel.LoginStep.Profile) View.VISIBLE else View.GONE
            when (step) {
                LoginViewModel.LoginStep.Verify -> binding.captchaInput.requestFocus()
                LoginViewModel.LoginStep.Finish -> {
                    requireContext().hideSoftKeyboard(binding.root)
                    findNavController().popBackStack()
                }
                else -> {}
            }
        }
        // LiveData replays the current value on observe; a code already held, say after rotation,
        // is remembered so that replay starts no second login. The first different value clears
        // it: with "123456" stored, the replay is skipped, but typing "12345" and then "123456"
        // logs in.
        var storedCaptcha = viewModel.captchaInput.value
        viewModel.captchaInput.observe(viewLifecycleOwner) { captcha ->
            if (captcha == storedCaptcha) return@observe
            storedCaptcha = null
            // Null or shorter codes wait; only six characters start the login.
            if (captcha != null && captcha.length == 6) viewModel.loginWithMobile(captcha)
        }
        viewModel.blockingLoading.observe(viewLifecycleOwner) { show ->
            if (show) loadingDialog.show(childFragmentManager) else loadingDialog.hide()
        }
        viewModel.selectedCallingCode.observe(viewLifecycleOwner) { code ->
            binding.countryCode.text = code.codeDisplay
        }
        viewModel.avatarUri.observe(viewLifecycleOwner) { uri ->
            binding.avatar.setImageURI(uri)
        }
    }

    /**
     * Does nothing until both the supported codes and the selected one are known; the wheel opens
     * at the selected code's index.
     */
    private val onCallingCodeClick = View.OnClickListener {
        val callingCodes = viewModel.supportedCallingCodes.value ?: return@OnClickListener
        val selected = viewModel.selectedCallingCode.value ?: return@OnClickListener
        WheelSelectorDialog().show(
            childFragmentManager,
            callingCodes.map { it.formatDisplay(resources) },
            callingCodes.indexOf(selected),
            object : WheelSelectorDialog.ResultListener {
                override fun onItemSelected(position: Int, item: String?) {
                    // Positions outside the list are dropped.
                    if (position in callingCodes.indices) {
                        viewModel.selectedCallingCode.postValue(callingCodes[position])
                    }
                }
            }
        )
    }

    private fun pickAvatar() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "image/*"
            addCategory(Intent.CATEGORY_OPENABLE)
        }
        // With no app able to pick an image, the tap does nothing.
        if (intent.resolveActivity(requireContext().packageManager) == null) return
        // A cancelled pick, or a result without a uri, leaves the avatar unchanged.
        startActivityForResult(intent, REQUEST_PICK_AVATAR) { data ->
            val source = data?.data ?: return@startActivityForResult
            copyAvatar(requireContext(), source)?.let { viewModel.avatarUri.value = it }
        }
    }

    override fun setupBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.navClose.setOnClickListener { findNavController().popBackStack() }
        binding.callingCodeArea.setOnClickListener(onCallingCodeClick)
        // A tap anywhere on the agreement row flips the check box.
        binding.agreedArea.setOnClickListener {
            binding.agreementsCheckBox.isChecked = !binding.agreementsCheckBox.isChecked
        }
        binding.loginWechat.setOnClickListener { viewModel.loginWithWechat() }
        binding.avatar.setOnClickListener { pickAvatar() }
        return binding
    }

    /**
     * The keyboard is hidden whenever the screen pauses, not only when the login finishes.
     */
    override fun onPause() {
        super.onPause()
        context?.hideSoftKeyboard(binding.root)
    }
}
