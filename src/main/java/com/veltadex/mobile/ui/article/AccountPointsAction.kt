/*
 * A no-argument callback that, when invoked, navigates the given article fragment's nav controller
 * to the account points destination.
 */
package com.veltadex.mobile.ui.article

import androidx.navigation.fragment.findNavController
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.navigateDefault

internal class AccountPointsAction(private val fragment: ArticleDetailFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigateDefault(R.id.accountPointFragment)
    }
}
