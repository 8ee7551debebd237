/*
 * Runnable behind a source subscribe button, where a given fallback replaces all other behavior.
 * Otherwise, for a signed-in user with a bound phone, subscribing applies at once and shows a
 * toast. Unsubscribing first opens a confirm dialog, and its positive button applies the change
 * through SubscribeDialogClickListener. Each such click is logged, then the header-subscription
 * flag is cleared.
 */
package com.veltadex.mobile.ui.article

import androidx.navigation.fragment.findNavController
import com.veltadex.mobile.core.analytics.Analytics
import app.model.Source
import app.repository.UserRepository
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.account.setting.bind.AccountBindPhoneFragment
import com.veltadex.mobile.ui.base.BaseMessageDialog
import com.veltadex.mobile.ui.base.showToast

class SubscribeClickAction(
    private val fallback: (() -> Unit)?,
    private val fragment: ArticleDetailFragment,
    private val subscribe: Boolean,
    private val source: Source
) : Runnable {

    override fun run() {
        if (fallback == null) {
            // The user is clicking on subscribe button. Check if user's phone is bound.
            UserRepository.currentUser.value?.let { user ->
                if (user.phoneNumber.isBlank()) {
                    // A blank phone redirects to binding and also skips the analytics event and
                    // the flag reset.
                    fragment.findNavController().navigate(
                        R.id.action_global_accountBindPhoneFragment,
                        AccountBindPhoneFragment.createArguments(
                            R.string.bind_account_phone_hint_data
                        )
                    )
                } else {
                    if (subscribe) {
                        fragment.viewModel.changeSourceSubscribeState(source, subscribe)
                        fragment.showToast(R.string.subscription_subscribe_success, 0)
                    } else {
                        val dialog = BaseMessageDialog().apply {
                            arguments = BaseMessageDialog.createArguments(
                                content = fragment.getString(
                                    R.string.subscription_unsubscribe_confirm_content,
                                    source.name
                                ),
                                positive = fragment.getString(R.string.action_confirm),
                                negative = fragment.getString(R.string.action_cancel)
                            )
                            // The listener receives subscribe, which is false on this branch, so
                            // confirming calls changeSourceSubscribeState with false.
                            onClickListener =
                                SubscribeDialogClickListener(fragment, source, subscribe)
                        }
                        dialog.show(fragment.childFragmentManager, "confirm")
                    }
                    // The event is logged as soon as the dialog opens, before the user confirms or
                    // cancels, so an unsubscribe click is counted even if it is cancelled.
                    Analytics.with(fragment.requireContext())
                        .onEvent(
                            "click_subscription",
                            mapOf(
                                "channel_id" to source.id.toString(),
                                "click_type" to if (subscribe) "subscribe" else "unsubscribe",
                                "click_location" to if (fragment.isHeaderSubscription) "page_head" else "big"
                            )
                        )
                    // Reset so that the next click reports "big" unless isHeaderSubscription is
                    // set to true again first.
                    fragment.isHeaderSubscription = false
                }
            }
        } else {
            fallback.invoke()
        }
    }
}
