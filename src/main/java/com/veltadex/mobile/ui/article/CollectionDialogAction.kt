/*
 * Runnable behind the article collect action. If a fallback is given, it only runs that. Otherwise
 * it requires a signed-in user with a bound phone before opening the folder picker dialog, whose
 * result goes to CollectionFolderListener.
 */
package com.veltadex.mobile.ui.article

import androidx.navigation.fragment.findNavController
import app.repository.UserRepository
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.account.setting.bind.AccountBindPhoneFragment
import com.veltadex.mobile.ui.collection.dialog.ArticleCollectionDialog

class CollectionDialogAction(
    private val fallback: (() -> Unit)?,
    private val fragment: ArticleDetailFragment
) : Runnable {

    override fun run() {
        if (fallback == null) {
            // The user is clicking on collect button. Check if user's phone is bound.
            UserRepository.currentUser.value?.let { user ->
                if (user.phoneNumber.isBlank()) {
                    // A blank phone number, empty or whitespace only, sends the user to the
                    // bind-phone screen instead of opening the dialog.
                    fragment.findNavController().navigate(
                        R.id.action_global_accountBindPhoneFragment,
                        AccountBindPhoneFragment.createArguments(
                            R.string.bind_account_phone_hint_data
                        )
                    )
                } else {
                    ArticleCollectionDialog.show(
                        fragment.childFragmentManager,
                        fragment.viewModel.articleId,
                        CollectionFolderListener(fragment)
                    )
                }
            }
        } else {
            fallback.invoke()
        }
    }
}
