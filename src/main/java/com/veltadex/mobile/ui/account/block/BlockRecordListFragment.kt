/*
 * Shows the user's block list in a shared list layout and lets a record's swipe menu unblock that
 * user. Records come from an activity-scoped BlockViewModel, observed through the view lifecycle,
 * and the fragment itself serves as the adapter's actions contract.
 */
package com.veltadex.mobile.ui.account.block

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.veltadex.mobile.databinding.FragmentBaseListBinding
import app.model.BlockRecord
import app.model.BlockRecordActions
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseFragment

class BlockRecordListFragment : BaseFragment(), BlockRecordActions {

    private lateinit var binding: FragmentBaseListBinding

    /**
     * Scoped to the activity, so other screens in the same activity see the same block list.
     */
    private val viewModel: BlockViewModel by activityViewModels()

    private val adapter: BlockRecordAdapter by lazy {
        BlockRecordAdapter(resources, this)
    }

    override fun setupBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        return DataBindingUtil.inflate<FragmentBaseListBinding>(
            inflater,
            R.layout.fragment_base_list,
            container,
            false
        ).also {
            binding = it
            it.lifecycleOwner = viewLifecycleOwner
            it.titleId = R.string.block_list_page_title
            it.navController = findNavController()
            it.recyclerView.adapter = adapter
        }
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // adapter is fed only while its RecyclerView exists.
        viewModel.blockList.observe(viewLifecycleOwner) { adapter.setRecords(it) }
    }

    /**
     * The record comes from the observed list, so changeBlockState finds it blocked, sends an
     * unblock request and then refetches the list.
     */
    override fun removeRecord(record: BlockRecord, onSuccess: () -> Unit) {
        viewModel.changeBlockState(record.blockUser.uid)
    }

}
