/*
 * Builds the account settings screen from its data-binding layout and connects three items to
 * navigation targets. The delete-account item first checks the current user's phone number. If the
 * number is missing, it shows a message dialog with a single acknowledge button. Otherwise it
 * navigates to the deletion screen. All wiring happens in setupBinding, and init does nothing.
 */
package com.veltadex.mobile.ui.account.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import app.binding.AccountSettingBinding
import app.repository.UserRepository
import com.veltadex.mobile.R
import com.veltadex.mobile.R.id as RID
import com.veltadex.mobile.ui.base.BaseFragment
import com.veltadex.mobile.ui.base.BaseMessageDialog
import com.veltadex.mobile.ui.base.navigateDefault

class AccountSettingFragment : BaseFragment() {

    override fun setupBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        val binding = DataBindingUtil.inflate<AccountSettingBinding>(
            layoutInflater, R.layout.fragment_account_setting, container, false
        )
        binding.apply {
            // Binding to the view lifecycle lets LiveData expressions in the layout stop updating
            // once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            setNavController(findNavController())
            deleteAccountItem.root.setOnClickListener {
                // The phone number is read at click time, so a change to the current user after
                // the screen opened still counts.
                UserRepository.currentUser.value?.phoneNumber.also {
                    // A null user, a null number, an empty string or spaces only all take the
                    // dialog branch.
                    if (it.isNullOrBlank()) {
                        val arguments =
                            BaseMessageDialog.createArguments(
                                content = getString(R.string.delete_account_phone_required),
                                negative = getString(R.string.action_acknowledged)
                            )
                        val dialog = BaseMessageDialog().apply {
                            this.arguments = arguments
                        }
                        dialog.show(childFragmentManager, "dialog")
                    } else {
                        findNavController().navigateDefault(RID.deleteAccountFragment)
                    }
                }
            }
            bindAccountItem.root.setOnClickListener {
                findNavController().navigateDefault(RID.accountBindSettingFragment)
            }
            blockListItem.root.setOnClickListener {
                findNavController().navigateDefault(RID.blockRecordListFragment)
            }
        }
        return binding
    }

    override fun init(view: View, savedInstanceState: Bundle?) {}
}
