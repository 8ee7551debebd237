/*
 * Builds the screen that creates or edits one collection folder. The folder argument picks the
 * mode, and the view model holds the entered name and description. The view model's result and
 * error streams decide what happens after a save. setupBinding inflates the layout, wires in the
 * view model and the mode-dependent texts, and schedules a one-time prefill. init then observes
 * the outcome, hands a saved folder back to the previous screen and navigates up.
 */
package com.veltadex.mobile.ui.collection.folder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.veltadex.mobile.R
import com.veltadex.mobile.core.api.showError
import com.veltadex.mobile.ui.base.BaseFragment
import com.veltadex.mobile.ui.base.hideSoftKeyboard
import com.veltadex.mobile.ui.base.showToast
import app.binding.FolderEditorBinding
import app.model.CollectionFolder

class CollectionFolderEditorFragment : BaseFragment() {

    companion object {

        private const val KEY_FOLDER = "folder"

        /**
         * Passing null gives a bundle whose folder entry is null, which the viewModel delegate
         * below turns into create mode.
         */
        fun createArguments(folder: CollectionFolder?): Bundle {
            return bundleOf(KEY_FOLDER to folder)
        }
    }

    private lateinit var binding: FolderEditorBinding

    /**
     * Instance flag that, together with a null savedInstanceState, keeps the prefill from running
     * again when the view is rebuilt inside this same fragment instance.
     */
    private var prefilled = false

    private val viewModel by lazy {
        // A missing folder argument means a new folder is being created
        val collectionFolderEditorFragment = arguments?.getParcelable<CollectionFolder?>(KEY_FOLDER)
            ?: CollectionFolder(-1)
        // The folder reaches the view model only through Factory, and the provider returns the
        // same instance for this fragment, so entered text survives view recreation.
        ViewModelProvider(
            this,
            CollectionFolderEditorViewModel.Factory(collectionFolderEditorFragment)
        )[CollectionFolderEditorViewModel::class.java]
    }

    override fun setupBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_collection_folder_editor,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.navController = findNavController()
        binding.viewModel = viewModel

        // Id -1 is the create marker from the fallback in viewModel; any other id selects the edit
        // title and the save label instead of submit.
        val isEditMode = viewModel.folder?.id != -1
        binding.folderName =
            getString(if (isEditMode) R.string.collect_folder_editor_page_title_edit else R.string.collect_folder_editor_page_title_create)
        binding.saveButton.text =
            getString(if (isEditMode) R.string.action_save else R.string.action_submit)
        // Prefill runs once, after the first view is laid out, and goes through postValue, so name
        // and description start as the folder's stored text.
        if (savedInstanceState == null && !prefilled) {
            prefilled = true
            binding.root.post {
                viewModel.folder?.let {
                    viewModel.name.postValue(it.title)
                    viewModel.description.postValue(it.description)
                }
            }
        }
        return binding
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        viewModel.result.observe(viewLifecycleOwner) { result ->
            result.error?.let { it.showError(context) }
            // Non-null data means the save succeeded: the folder is stored under "base_result" on
            // the previous back stack entry's savedStateHandle so that screen can read it after
            // this one pops.
            result.data?.let { folder ->
                findNavController().previousBackStackEntry?.savedStateHandle?.set(
                    "base_result",
                    folder
                )
                showToast(
                    resId = if (viewModel.folder?.id == -1) R.string.info_create_success else R.string.info_action_succeed,
                    duration = Toast.LENGTH_SHORT
                )
                findNavController().navigateUp()
            }
        }

        viewModel.errorPipeline.observe(viewLifecycleOwner) { error ->
            error?.let { errorResponse ->
                errorResponse.showError(context)
                // Reset to null so the same error is not shown again when a new observer attaches
                // to this LiveData.
                viewModel.errorPipeline.postValue(null)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        context?.hideSoftKeyboard(binding.name)
        context?.hideSoftKeyboard(binding.description)
    }
}
