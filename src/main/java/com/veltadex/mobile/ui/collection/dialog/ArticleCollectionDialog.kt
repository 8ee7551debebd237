/*
 * Lets the user choose the collection folders for one article. getContentView inflates the
 * content, registers the observers and then asks the activity-scoped view model for all folders.
 * Each folder list rebuilds one checkable row per folder and then requests the article's state,
 * and that state ticks the rows for its folders plus the default folder. Tapping the header opens
 * the folder editor, and a folder result coming back triggers a refetch and a rebuild. On confirm,
 * the article id and the ticked folders go to resultListener.
 */
package com.veltadex.mobile.ui.collection.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import app.binding.CheckableItemBinding
import app.binding.ScrollContentBinding
import app.model.CollectionFolder

import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseDialog
import com.veltadex.mobile.ui.base.navigateDefault
import com.veltadex.mobile.ui.collection.folder.CollectionFolderEditorFragment

import app.util.Logger

class ArticleCollectionDialog : BaseDialog() {

    private lateinit var binding: ScrollContentBinding
    /**
     * Scoped to the activity, so its data is shared with other fragments there and outlives this
     * dialog.
     */
    private val viewModel: ArticleCollectionViewModel by activityViewModels()

    /**
     * show sets this. While it is null, confirm reports nothing.
     */
    var resultListener: ResultListener? = null

    /**
     * Resolves to -1 when there are no arguments or no id key. Being lazy, it is read only after
     * the arguments have been set.
     */
    private val articleId by lazy { arguments?.getInt(KEY_ID, -1) ?: -1 }

    /**
     * Holds the rows in the order of the last folder list. The state observer and the confirm
     * button read it.
     */
    private val folderBindingList = arrayListOf<CheckableItemBinding>()

    private fun fillFolderList(list: List<CollectionFolder>) {
        binding.content.removeAllViews()
        folderBindingList.clear()
        list.forEach {
            // attachToParent is true, so each row is added to the content view in list order as it
            // is inflated.
            val itemBinding = DataBindingUtil.inflate<CheckableItemBinding>(
                layoutInflater,
                R.layout.layout_collection_folder_selection,
                binding.content, true
            )
            itemBinding.viewModel = it
            // Tapping anywhere on the row flips its checkbox.
            itemBinding.root.setOnClickListener {
                itemBinding.checkBox.apply {
                    isChecked = !isChecked
                }
            }
            folderBindingList.add(itemBinding)
        }
    }

    private fun initViews() {
        viewModel.folderList.observe(viewLifecycleOwner) {
            fillFolderList(it)
            // Requested only after the rows exist, so the state observer has rows to tick. A
            // refetch rebuilds unchecked rows, so ticks the user has not confirmed are replaced by
            // the stored state.
            viewModel.getArticleState(articleId)
        }
        viewModel.articleCollectState.observe(viewLifecycleOwner) {
            val folders = it.second as List<CollectionFolder>
            folderBindingList.forEach {
                // contains relies on CollectionFolder equality. The default folder is always
                // ticked, whatever the stored state says.
                it.checkBox.isChecked = folders.contains(it.viewModel) ||
                        it.viewModel?.isDefault == true
            }
        }
        // Watches this destination's saved state for a folder under base_result. The value is only
        // logged, and any result causes a full refetch.
        findNavController().currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<CollectionFolder>("base_result")?.observe(
                viewLifecycleOwner
            ) {
                Logger.log("Result collection folder $it")
                viewModel.fetchAllFolders()
            }

        binding.header.root.setOnClickListener {
            findNavController().navigateDefault(
                R.id.collectionFolderEditorFragment,
                CollectionFolderEditorFragment.createArguments(null)
            )
        }
    }

    override fun getContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        baseBinding.positiveButton.setText(R.string.action_confirm)
        baseBinding.negativeButton.setText(R.string.action_cancel)
        binding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_article_collection, container,
            false
        )
        binding.lifecycleOwner = this.viewLifecycleOwner
        initViews()
        // The observers are registered first, so the folder list this fetch produces drives the
        // row building and the state request.
        viewModel.fetchAllFolders()
        return binding.root
    }

    override fun onButtonClicked(which: Int) {
        // Only the positive button reports. mapNotNull drops rows without a folder, and super runs
        // for every button.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            resultListener?.onFoldersSelected(
                articleId,
                folderBindingList.filter { it.checkBox.isChecked }.mapNotNull { it.viewModel }
            )
        }
        super.onButtonClicked(which)
    }

    interface ResultListener {
        fun onFoldersSelected(articleId: Int, folders: List<CollectionFolder>)
    }

    companion object {
        private const val KEY_ID = "id"

        fun createArguments(articleId: Int): Bundle =
            bundleOf(KEY_ID to articleId)

        fun show(
            manager: FragmentManager,
            articleId: Int,
            listener: ResultListener
        ) {
            ArticleCollectionDialog().apply {
                // Arguments are set before show, so articleId reads the given id when first used.
                arguments = createArguments(articleId)
                this.resultListener = listener
            }.show(manager, "article_collection")
        }
    }
}
