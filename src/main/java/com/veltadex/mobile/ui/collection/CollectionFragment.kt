/*
 * Shows one collection folder as a two-tab pager of collected items, backed by a
 * CollectionViewModel built from the folder passed in the arguments. setupBinding wires the
 * header, the folder action dialog, the pager and the tab titles. init observes the article and
 * video lists and, once both have arrived, may switch to the video tab a single time. Edit and
 * delete choices made in the action dialog come back through the listener callbacks. A folder
 * published under "base_result" on the current back stack entry replaces the header label.
 */
package com.veltadex.mobile.ui.collection

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import app.binding.TabPagerBinding5
import app.model.CollectionFolder
import app.model.ContributeType
import app.repository.CollectRepository

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.veltadex.mobile.R
import com.veltadex.mobile.core.api.bindToLifecycle
import com.veltadex.mobile.core.api.showError
import com.veltadex.mobile.core.api.subscribeCompletable
import com.veltadex.mobile.ui.base.BaseFragment
import com.veltadex.mobile.ui.base.navigateDefault
import com.veltadex.mobile.ui.base.setVisible
import com.veltadex.mobile.ui.base.showToast
import com.veltadex.mobile.ui.collection.dialog.CollectionFolderActionDialog
import com.veltadex.mobile.ui.collection.folder.CollectionFolderEditorFragment

import io.reactivex.android.schedulers.AndroidSchedulers

class CollectionFragment : BaseFragment(), CollectionFolderActionDialog.FolderActionListener {

    /**
     * Cleared after the first check that sees both lists, so later list updates never move the
     * pager again.
     */
    private var checkEmpty = true
    /**
     * This flag and videoFetched are set by the first emission of each list, so checkEmptyTab
     * decides only once both loads have reported.
     */
    private var articleFetched = false
    private var videoFetched = false

    private lateinit var binding: TabPagerBinding5

    private fun checkEmptyTab() {

        // Example: an empty article list arrives first and nothing happens because videoFetched is
        // false; when three videos arrive, both flags are true and the pager jumps to index 1.
        if (checkEmpty && articleFetched && videoFetched) {

            val articleList = viewModel.articleList.value ?: listOf()
            val videoList = viewModel.videoList.value ?: listOf()

            // 文章为空而视频不为空时，切换到第二页
            if (articleList.isEmpty() && videoList.isNotEmpty()) {
                // Passing false jumps to the page without the smooth scroll animation.
                binding.viewPager.setCurrentItem(1, false)
            }

            checkEmpty = false
        }
    }

    /**
     * Lazy, so the arguments are read on first use; without a folder argument it falls back to
     * CollectionFolder(-1). ViewModelProvider returns the existing instance if one is already
     * stored for this fragment, so the folder reaches the Factory only when the model is first
     * created.
     */
    private val viewModel by lazy {
        val folder = arguments?.getParcelable<CollectionFolder>(KEY_FOLDER)
            ?: CollectionFolder(-1)
        ViewModelProvider(
            this,
            CollectionViewModel.Factory(folder)
        )[CollectionViewModel::class.java]
    }

    /**
     * The observers write to binding, which setupBinding assigns, so binding must already be set
     * when they fire.
     */
    override fun init(view: View, savedInstanceState: Bundle?) {

        viewModel.articleList.observe(viewLifecycleOwner) {
            articleFetched = true
            checkEmptyTab()
        }

        viewModel.videoList.observe(viewLifecycleOwner) {
            videoFetched = true
            checkEmptyTab()
        }

        // 如果是修改文件夹信息的操作，则需要更新文件夹的名称
        findNavController().currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<CollectionFolder>("base_result")
            ?.observe(viewLifecycleOwner) {
                // Only the title of the returned folder is used; viewModel.folder itself is not
                // replaced.
                binding.label = it.title
            }
    }

    override fun setupBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_collection, container, false)
        binding.navItem = findNavController()
        binding.label = viewModel.folder.title

        // 如果不是默认收藏夹，则可以修改收藏夹信息
        binding.more.setVisible(!viewModel.folder.isDefault)

        // The dialog reports back through contract, so onEdit and onDelete below run on this
        // fragment.
        binding.more.setOnClickListener {
            CollectionFolderActionDialog()
                .apply {
                    contract = this@CollectionFragment
                }
                .show(childFragmentManager, "action")
        }

        val pagerAdapter = CollectionPagerAdapter(this)
        binding.viewPager.adapter = pagerAdapter

        binding.tabLayout.addOnTabSelectedListener(TabTypefaceListener())

        // Each tab title comes from the adapter's view type at that position, compared with
        // ContributeType ordinals; any other type leaves the tab without text.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            val titleId = when (pagerAdapter.getItemViewType(position)) {
                ContributeType.Normal.ordinal -> R.string.collect_type_article_normal
                ContributeType.Video.ordinal -> R.string.collect_type_article_video
                else -> {
                    null
                }
            }
            if (titleId != null) {
                tab.setText(titleId)
            }
        }.attach()

        // Swiping is turned off, so pages change only through the tabs or setCurrentItem.
        binding.viewPager.isUserInputEnabled = false
        return binding
    }

    override fun onEdit() {

        // 跳转到编辑页面
        findNavController().navigateDefault(
            R.id.collectionFolderEditorFragment,
            CollectionFolderEditorFragment.createArguments(viewModel.folder)
        )
    }

    override fun onDelete() {

        // Results are observed on the main thread because the success path shows a toast and
        // navigates, and the subscription is tied to the view lifecycle.
        CollectRepository.deleteFavorite(viewModel.folder.id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeCompletable(
                {
                    showToast(R.string.info_delete_success, 0)
                    // 返回列表页
                    findNavController().navigateUp()
                },
                {
                    it.showError(context, false)
                }
            )
            .bindToLifecycle(viewLifecycleOwner)
    }

    /**
     * Bolds the first TextView inside the selected tab's view and sets it back to the default
     * typeface when the tab is unselected; a null tab or a view without a TextView is ignored.
     */
    class TabTypefaceListener : TabLayout.OnTabSelectedListener {

        override fun onTabReselected(tab: TabLayout.Tab?) {

            val label = tab?.view
                ?.children
                ?.firstOrNull { it is TextView } as? TextView

            label?.setTypeface(Typeface.DEFAULT_BOLD)
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {

            val label = tab?.view
                ?.children
                ?.firstOrNull { it is TextView } as? TextView

            label?.setTypeface(Typeface.DEFAULT_BOLD)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {

            val label = tab?.view
                ?.children
                ?.firstOrNull { it is TextView } as? TextView

            label?.setTypeface(Typeface.DEFAULT)
        }
    }

    companion object {

        private const val KEY_FOLDER = "folder"

        /**
         * Pairs with the viewModel lazy block, which reads the folder back under the same
         * KEY_FOLDER key.
         */
        fun createArguments(folder: CollectionFolder) =
            bundleOf(KEY_FOLDER to folder)
    }
}
