/*
 * Lets the signed-in user edit their nickname and avatar by reusing LoginViewModel, forced into
 * its Profile step. init seeds the name and step, then observes the step, loading and avatar
 * LiveData. The layout's own bindings drive the save through the same view model. Picking an image
 * copies it locally through LoginFragment.copyAvatar and stores the resulting URI in the view
 * model. The fragment pops itself when the step turns to Finish.
 */
package com.veltadex.mobile.ui.account

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.repository.UserRepository
import com.bumptech.glide.Glide
import com.veltadex.mobile.R
import com.veltadex.mobile.databinding.FragmentProfileEditorBinding
import com.veltadex.mobile.ui.base.BaseFragment
import com.veltadex.mobile.ui.base.LoadingDialog
import com.veltadex.mobile.ui.base.hideSoftKeyboard
import com.veltadex.mobile.ui.login.LoginFragment
import com.veltadex.mobile.ui.login.LoginViewModel

/**
 * Changes the nickname and avatar of the logged-in user through the profile step of the login
 * flow: the save button saves to the server and the screen closes once it is done.
 */
class ProfileEditorFragment : BaseFragment() {

    private lateinit var binding: FragmentProfileEditorBinding

    /**
     * viewModels() scopes this instance to this fragment, so it doesn't share state with a
     * LoginViewModel held by another screen.
     */
    private val viewModel: LoginViewModel by viewModels()

    private val loadingDialog by lazy { LoadingDialog() }

    override fun init(view: View, savedInstanceState: Bundle?) {
        // Seeding only runs on a fresh start and when the step isn't already Profile, so after a
        // rotation the retained view model keeps the name the user has typed instead of having it
        // reset from the server copy.
        if (savedInstanceState == null && viewModel.stepLiveData.value != LoginViewModel.LoginStep.Profile) {
            viewModel.stepLiveData.value = LoginViewModel.LoginStep.Profile
            UserRepository.currentUser.value?.let { viewModel.userName.value = it.name }
        }
        // Finish is the signal that the save went through; the keyboard is closed before popping
        // so it doesn't stay open over the previous screen.
        viewModel.stepLiveData.observe(viewLifecycleOwner) { step ->
            if (step == LoginViewModel.LoginStep.Finish) {
                requireContext().hideSoftKeyboard(binding.root)
                findNavController().popBackStack()
            }
        }
        viewModel.blockingLoading.observe(viewLifecycleOwner) { show ->
            if (show) loadingDialog.show(childFragmentManager) else loadingDialog.hide()
        }
        // The picked avatar arrives as a local URI and is shown straight away, before anything is
        // uploaded.
        viewModel.avatarUri.observe(viewLifecycleOwner) { uri ->
            binding.avatar.setImageURI(uri)
        }
        // The remote avatar is only loaded while nothing has been picked, so a picked image kept
        // in the view model across a rotation isn't covered by the old one. A null or blank avatar
        // URL loads nothing.
        if (viewModel.avatarUri.value == null) {
            UserRepository.currentUser.value?.avatar?.takeIf { it.isNotBlank() }?.let {
                Glide.with(this).load(it).into(binding.avatar)
            }
        }
    }

    private fun pickAvatar() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "image/*"
            addCategory(Intent.CATEGORY_OPENABLE)
        }
        // With no app able to handle the request the tap does nothing, since starting the intent
        // would throw.
        if (intent.resolveActivity(requireContext().packageManager) == null) return
        // A cancelled pick or a result without data leaves the avatar as it was; so does a copy
        // that returns null.
        startActivityForResult(intent, REQUEST_PICK_AVATAR) { data ->
            val source = data?.data ?: return@startActivityForResult
            LoginFragment.copyAvatar(requireContext(), source)?.let { viewModel.avatarUri.value = it }
        }
    }

    override fun setupBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_editor, container, false)
        // The layout binds LiveData from the view model, so it needs a lifecycle owner in order to
        // update.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.navClose.setOnClickListener { findNavController().popBackStack() }
        binding.avatar.setOnClickListener { pickAvatar() }
        return binding
    }

    companion object {
        private const val REQUEST_PICK_AVATAR = 0x4c32
    }
}
