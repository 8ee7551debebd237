/*
 * Creates ViewModels reflectively, passing the stored arg and highlightId to their constructor.
 */
package com.veltadex.mobile.ui.article.comment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CommentDetailViewModelFactory(
    val arg: Int,
    val highlightId: Int?
): ViewModelProvider.Factory {

    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        // The target class needs a public (int, int) constructor; otherwise getConstructor throws.
        return modelClass.getConstructor(Int::class.java, Int::class.java).newInstance(arg, highlightId)
    }

}
