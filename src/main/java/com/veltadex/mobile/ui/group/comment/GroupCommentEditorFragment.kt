/*
 * Hosts a comment editor for a group post that holds up to three images, binding the editor layout
 * to GroupCommentEditorViewModel and reacting to its LiveData. setupBinding assigns binding, wires
 * submit, group picking and back handling, and restores any draft from ContentRepository.liveData;
 * init reads binding, so setupBinding must have run before it. Images come back from the system
 * picker in onActivityResult and are redrawn as square tiles in imageContainer. Leaving the screen
 * after a successful post writes the selected group's id, or -1, into the previous back stack
 * entry under "base_result" before popping; plain back navigation saves a draft instead.
 */
package com.veltadex.mobile.ui.group.comment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.binding.CommentEditorBinding
import app.binding.CommentItemBinding
import app.model.CommentDraft
import app.model.Group2
import app.model.Image
import app.repository.ContentRepository
import app.repository.UserRepository
import com.google.android.flexbox.FlexboxLayout
import com.veltadex.mobile.R
import com.veltadex.mobile.core.api.showError
import com.veltadex.mobile.ui.account.setting.bind.AccountBindPhoneFragment
import com.veltadex.mobile.ui.base.BaseFragment
import com.veltadex.mobile.ui.base.hideSoftKeyboard
import com.veltadex.mobile.ui.base.navigateDefault
import com.veltadex.mobile.ui.base.showToast
import com.veltadex.mobile.ui.group.selector.GroupSelectorDialog
import com.veltadex.mobile.ui.login.LoginFragment
import com.veltadex.mobile.ui.quest.QuestViewModel
import com.veltadex.mobile.ui.widget.ActionToast
import com.veltadex.mobile.core.constants.RequestCode
import app.util.file.FileUriUtils

class GroupCommentEditorFragment : BaseFragment() {

    private lateinit var binding: CommentEditorBinding

    private val viewModel: GroupCommentEditorViewModel by viewModels()

    private val questViewModel: QuestViewModel by activityViewModels()

    /**
     * Set when a comment succeeds while the "daily_comment" quest is not yet completed, so the
     * questReward observer closes the screen once the reward arrives; reset to false in
     * setupBinding.
     */
    private var waitingForExit = false

    companion object {

        /**
         * Upper bound on selected images: it is passed to the picker, and the add tile is shown
         * only while fewer images than this are selected.
         */
        private const val IMAGE_LIMIT = 3

        private const val KEY_GROUP = "group"

        /**
         * The group travels as a Parcelable and is read back with getParcelable under the same key
         * in setupBinding.
         */
        fun createArguments(group: Group2) = bundleOf(KEY_GROUP to group)
    }

    /**
     * Tile edge length in pixels, where 0 means not yet computed; getImageBinding fills it once.
     */
    private var imageItemSize = 0

    /**
     * The size comes from the thumbnail size of an empty-Uri Image for this context, using the
     * pair's second value, and is cached. The tile is inflated unattached so the caller adds it.
     * The layoutParams cast requires imageContainer to be a FlexboxLayout.
     */
    private fun getImageBinding(): CommentItemBinding {
        if (imageItemSize == 0) {
            val demoImage = Image(Uri.EMPTY)
            val imageParams = demoImage.calculateThumbnailSize(
                requireContext()
            )
            imageItemSize = imageParams.second
        }
        return DataBindingUtil.inflate<CommentItemBinding>(
            layoutInflater,
            R.layout.layout_thumbnail_image,
            binding.imageContainer,
            false
        ).apply {
            // Resize
            root.apply {
                layoutParams = (layoutParams as FlexboxLayout.LayoutParams)
                    .apply {
                        height = imageItemSize
                        width = imageItemSize
                    }
            }
            // Tiles start checked, which suits selected images; the add tile turns this off.
            setChecked(true)
        }
    }

    override fun init(view: View, savedInstanceState: Bundle?) {

        // Every change rebuilds the container from scratch: with 2 images it holds 2 checked tiles
        // plus 1 add tile, and with 3 images only the 3 tiles.
        viewModel.imageList.observe(viewLifecycleOwner) { imageList ->
            binding.imageContainer.apply {
                removeAllViews()
                // Image item
                imageList.forEach { image ->
                    val imageBinding = getImageBinding().apply {
                        imageUrl = image.source.toString()
                        // Tapping the check mark removes just this image through the view model,
                        // which in turn retriggers this observer.
                        checkedIcon.setOnClickListener {
                            viewModel.unSelectImage(image)
                        }
                        icon.setOnClickListener {
                            // Tapping a thumbnail reopens the picker with the keys of all current
                            // images and the same limit.
                            Image.openImagePicker(
                                this@GroupCommentEditorFragment,
                                IMAGE_LIMIT,
                                imageList.map { it.key }
                            )
                        }
                    }
                    addView(imageBinding.root)
                }

                // Select image
                if (imageList.size < IMAGE_LIMIT) {
                    val imageBinding = getImageBinding().apply {
                        // The add tile reuses the thumbnail layout but is unchecked and shows a
                        // centered select icon.
                        setChecked(false)
                        icon.apply {
                            icon.setImageResource(
                                R.drawable.ic_select_image
                            )
                            scaleType = ImageView.ScaleType.CENTER
                            setOnClickListener {
                                Image.openImagePicker(
                                    this@GroupCommentEditorFragment,
                                    IMAGE_LIMIT,
                                    imageList.map { it.key }
                                )
                            }
                        }
                    }
                    addView(imageBinding.root)
                }
            }
        }

        // A null blocking value is treated as the signal to leave, handing the group id (or -1 if
        // none) back to the previous screen.
        viewModel.blocking.observe(viewLifecycleOwner) { isBlocking ->
            if (isBlocking == null) {
                context?.hideSoftKeyboard(binding.editText)
                findNavController()
                    .previousBackStackEntry
                    ?.savedStateHandle
                    ?.set("base_result", viewModel.selectedGroup.value?.id ?: -1)
                findNavController().popBackStack()
            }
        }

        viewModel.errorPipeline.observe(viewLifecycleOwner) { errorBody ->
            if (errorBody == null) return@observe
            // Successes and failures share this pipeline: errorCode "error_code_ok" marks success,
            // and status then carries a string resource id for the toast.
            if (errorBody.errorCode != "error_code_ok") {
                errorBody.showError(requireContext())
                val errorStatus = errorBody.status
                // A 403 status sends the user to login after the error is shown.
                if (errorStatus != null && errorStatus == 403) {
                    findNavController().navigate(R.id.loginFragment, null, LoginFragment.createArguments())
                }
            } else {
                val successStatus = errorBody.status
                if (successStatus == R.string.info_comment_success) {
                    // If the daily comment quest is already completed, no reward is expected, so
                    // the screen closes now; otherwise it waits for questReward.
                    if (questViewModel.isQuestCompleted("daily_comment")) {
                        showToast(errorBody.status!!, 0)
                        context?.hideSoftKeyboard(binding.editText)
                        findNavController()
                            .previousBackStackEntry
                            ?.savedStateHandle
                            ?.set("base_result", viewModel.selectedGroup.value?.id ?: -1)
                        findNavController().popBackStack()
                    } else {
                        waitingForExit = true
                    }
                } else {
                    try {
                        showToast(errorBody.status!!, 0)
                    } catch (e: Exception) {
                    }
                }
            }
            // LiveData redelivers its last value to new observers, so clearing it keeps the same
            // event from being handled twice.
            viewModel.errorPipeline.postValue(null)
        }

        questViewModel.questReward.observe(viewLifecycleOwner) { reward ->
            if (reward != null) {
                // The controller is read once and reused both by the toast's later "view" action
                // and by the exit below.
                val navController = findNavController()
                ActionToast(requireContext())
                    .show(
                        binding.root,
                        reward.buildRewardText(requireContext()),
                        getString(R.string.action_view),
                        {
                            navController
                                .navigateDefault(
                                    R.id.accountPointFragment
                                )
                        })
                questViewModel.questReward.postValue(null)
                // This finishes the exit deferred by the success branch of errorPipeline.
                if (waitingForExit) {
                    context?.hideSoftKeyboard(binding.editText)
                    navController
                        .previousBackStackEntry
                        ?.savedStateHandle
                        ?.set("base_result", viewModel.selectedGroup.value?.id ?: -1)
                    navController.popBackStack()
                }
            }
        }

        questViewModel.errorPipeline.observe(viewLifecycleOwner) { errorBody ->
            if (errorBody != null) {
                // Quest errors are shown once, then cleared for the same redelivery reason as
                // errorPipeline.
                errorBody.showError(context)
                questViewModel.errorPipeline.postValue(null)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for REQUEST_SELECT is handled; the picker returns keys that are
        // resolved to Uris.
        if (requestCode == RequestCode.REQUEST_SELECT && resultCode == Activity.RESULT_OK) {
            val resultSet = Image.parseSelectResult(data)
            // Keys that FileUriUtils cannot resolve are dropped, and the resulting list replaces
            // the current one entirely rather than appending.
            val imageList = resultSet.mapNotNull {
                FileUriUtils.getUri(requireContext(), it)?.let { uri -> Image(uri, key = it) }
            }
            viewModel.imageList.postValue(imageList)
        }
    }

    override fun setupBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {

        binding =
            DataBindingUtil.inflate<CommentEditorBinding>(
                inflater,
                R.layout.fragment_group_comment_editor,
                container,
                false
            ).apply {
                lifecycleOwner = viewLifecycleOwner
                navController = findNavController()
                viewModel = this@GroupCommentEditorFragment.viewModel
                editText
                    .apply {
                        // Single-line mode with seven lines and no horizontal scrolling gives one
                        // logical line wrapped over seven visible rows, with a Done action key.
                        this.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                        this.setSingleLine()
                        this.setLines(7)
                        this.setHorizontallyScrolling(false)
                        this.imeOptions = EditorInfo.IME_ACTION_DONE
                    }

                // The group argument is removed after use, so it seeds the view model only once
                // and a later pass through setupBinding does not post it again.
                arguments?.let {
                    it.getParcelable<Group2>(KEY_GROUP)?.let { group ->
                        viewModel.selectedGroup.postValue(group)
                        it.remove(KEY_GROUP)
                    }
                }

                mentionInclude.root.setOnClickListener {
                    context?.hideSoftKeyboard(binding.editText)
                    GroupSelectorDialog()
                        .apply {
                            // The dialog starts on the view model's group, then the argument
                            // (usually already removed above), then Group2.latest.
                            initGroup =
                                this@GroupCommentEditorFragment.viewModel.selectedGroup.value
                                    ?: this@GroupCommentEditorFragment.arguments?.getParcelable(KEY_GROUP)
                                    ?: Group2.latest
                        }
                        .show(childFragmentManager, "selector")
                }

                submitButton.setOnClickListener {
                    // Without a token the user is sent to login and the check is queued to run
                    // afterwards. Either way, a blank phone number leads to phone binding instead
                    // of submitting, and a null current user does nothing.
                    if (!UserRepository.hasToken) {
                        findNavController().navigate(R.id.action_global_loginFragment)
                        addToPendingActions(Runnable {
                            UserRepository.currentUser.value?.also {
                                if (it.phoneNumber.isBlank()) {
                                    findNavController().navigate(
                                        R.id.action_global_accountBindPhoneFragment,
                                        AccountBindPhoneFragment.createArguments(R.string.bind_account_phone_hint_policy)
                                    )
                                } else {
                                    viewModel.submit()
                                }
                            }
                        })
                    } else {
                        UserRepository.currentUser.value?.also {
                            if (it.phoneNumber.isBlank()) {
                                findNavController().navigate(
                                    R.id.action_global_accountBindPhoneFragment,
                                    AccountBindPhoneFragment.createArguments(R.string.bind_account_phone_hint_policy)
                                )
                            } else {
                                viewModel.submit()
                            }
                        }
                    }
                }
                // A new view starts without a pending exit.
                waitingForExit = false
            }

        // Handle system back
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackClick()
                }
            }
        )
        binding.executePendingBindings()

        // The empty-state avatar behaves like the back button.
        binding.emptyState.avatar.setOnClickListener {
            onBackClick()
        }
        // Restore from drafts
        ContentRepository.liveData?.let { draft ->
            viewModel.content.postValue(draft.content)
            viewModel.imageList.postValue(
                draft.extras.getParcelableArrayList<Image>("image_list") ?: emptyList()
            )
            ContentRepository.liveData = null
        }
        return binding
    }

    private fun onBackClick() {
        context?.hideSoftKeyboard(binding.editText)
        // Save draft
        val imageList = (viewModel.imageList.value.orEmpty())
        // A draft is kept only if there are images or non-blank text; otherwise the screen just
        // closes. Unlike a successful post, this pop sets no "base_result".
        if (!imageList.isNullOrEmpty() || !viewModel.content.value.isNullOrBlank()) {
            CommentDraft(
                legalContent(),
                bundleOf().apply {
                    putParcelableArrayList("image_list", ArrayList(viewModel.imageList.value.orEmpty()))
                }
            ).apply {
                ContentRepository.liveData = this
            }
        }
        findNavController().popBackStack()
    }

    /**
     * Trims, then strips newlines, so "  hi\nthere " becomes "hithere".
     */
    private fun legalContent() = binding.editText.text.trim().toString().replace("\n", "")
}
