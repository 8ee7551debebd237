/*
 * Shows the groups from GroupCommentEditorViewModel, which it shares with the parent fragment, in
 * a GroupSelectorAdapter, and writes the confirmed choice back to that ViewModel. Each groupList
 * emission rebuilds the adapter with initGroup marked, which drops any tap made before it, so
 * initGroup needs to be set before the list arrives. Only the positive button posts a group.
 */
package com.veltadex.mobile.ui.group.selector

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.SimpleItemAnimator
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseDialog
import com.veltadex.mobile.ui.group.comment.GroupCommentEditorViewModel
import app.binding.GroupSelectorDialogBinding
import app.model.Group2

class GroupSelectorDialog : BaseDialog() {

    private val viewModel: GroupCommentEditorViewModel by lazy {
        // Scoping to requireParentFragment means the dialog must be shown as a child fragment, or
        // this throws IllegalStateException.
        ViewModelProvider(requireParentFragment()).get(GroupCommentEditorViewModel::class.java)
    }

    private val adapter by lazy {
        GroupSelectorAdapter()
    }

    var initGroup = Group2.latest

    private lateinit var binding: GroupSelectorDialogBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.groupList.observe(
            viewLifecycleOwner,
            { list -> adapter.submitGroups(list, initGroup) }
        )
    }

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        baseBinding.positiveButton.setText(R.string.action_confirm)
        baseBinding.negativeButton.setText(R.string.action_cancel)
        binding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_group_selector, container, false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        // The cast below turns off change animations only when the animator is a
        // SimpleItemAnimator, so selection changes redraw in place.
        binding.recyclerView.adapter = adapter
        (binding.recyclerView.itemAnimator as? SimpleItemAnimator)
            ?.supportsChangeAnimations = false
        return binding.root
    }

    override fun onButtonClicked(which: Int) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // With no item selected, such as when initGroup matches no listed id, the group stays.
            adapter.getSelectedGroup()?.let { viewModel.selectedGroup.postValue(it) }
        }
        // BaseDialog's handling runs after the post, for every button.
        super.onButtonClicked(which)
    }

}
