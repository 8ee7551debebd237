/*
 * Shows the user's collection folders from a view model shared with the hosting activity and
 * routes the user's taps. The title opens the editor in create mode, a folder opens its
 * collection, and a delete goes through a confirm dialog. The adapter calls back through
 * FolderActionListener, and changes to folderList reach the adapter's differ.
 */
package com.veltadex.mobile.ui.collection.folder

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.veltadex.mobile.R
import com.veltadex.mobile.core.api.showError
import com.veltadex.mobile.ui.base.BaseFragment
import com.veltadex.mobile.ui.base.navigate
import com.veltadex.mobile.ui.base.showToast
import com.veltadex.mobile.ui.collection.CollectionFragment
import com.veltadex.mobile.ui.collection.dialog.ArticleCollectionViewModel
import com.veltadex.mobile.ui.collection.dialog.CollectionFolderActionDialog
import app.binding.BaseRecyclerActivityBinding
import app.model.CollectionFolder

class CollectionFolderListFragment : BaseFragment(), FolderActionListener {

    private lateinit var binding: BaseRecyclerActivityBinding

    private val viewModel by activityViewModels<ArticleCollectionViewModel>()

    private val adapter by lazy {
        CollectionFolderAdapter(this)
    }

    override fun setupBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_collection_folder_list,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.navigation = findNavController()
        binding.actionId = R.string.collect_page_title
        binding.recyclerView.adapter = adapter
        binding.title.setOnClickListener {
            findNavController().navigate(
                R.id.collectionFolderEditorFragment,
                CollectionFolderEditorFragment.createArguments(null)
            )
        }
        // Runs on every view creation, so the list is fetched again when this screen's view is
        // rebuilt, for example after returning from the editor.
        viewModel.fetchAllFolders()
        return binding
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        viewModel.folderList.observe(viewLifecycleOwner) {
            adapter.differ.submitList(it)
        }

        viewModel.errorPipeline.observe(viewLifecycleOwner) { error ->
            error?.let {
                // A code of "error_code_ok" carries a success notice whose status is converted to
                // an int and shown as a string resource id; any other code is shown as an error.
                if (it.errorCode == "error_code_ok") {
                    this@CollectionFolderListFragment.showToast(it.status.toInt(), Toast.LENGTH_SHORT)
                } else it.showError(context)
                // Cleared after handling so the message does not replay when the view is recreated
                // and observes again.
                viewModel.errorPipeline.postValue(null)
            }
        }
    }

    override fun onFolderClicked(folder: CollectionFolder) {
        findNavController().navigate(
            R.id.collectionFragment,
            CollectionFragment.createArguments(folder)
        )
    }

    override fun deleteFolder(folder: CollectionFolder, onSuccess: () -> Unit) {
        val deleteConfirmDialog = CollectionFolderActionDialog.DeleteConfirmDialog()
        deleteConfirmDialog.onClickListener = DialogInterface.OnClickListener { _, which ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                // Only the positive button gets here; the adapter's onSuccess runs at once, while
                // the removal request is posted on the root view to run 1500 ms later.
                onSuccess()
                binding.root.postDelayed({ viewModel.removeFolder(folder.id) }, 1500)
            }
        }
        deleteConfirmDialog.show(childFragmentManager, "confirm")
    }
}
