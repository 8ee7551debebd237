/*
 * A comment-style holder for an article card whose spacer view opens the vote list screen when
 * tapped.
 */
package com.veltadex.mobile.ui.topic

import android.view.View
import androidx.navigation.Navigation
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.navigateDefault
import app.binding.ArticleCardBinding

class TopicVoteViewHolder(override val binding: ArticleCardBinding) :
    CommentViewHolder(binding) {

    init {
        binding.spacer.setOnClickListener { view ->
            openVoteList(view)
        }
    }

    companion object {

        /**
         * If no NavController can be found for the view, or navigation fails, the exception is
         * swallowed and the tap does nothing.
         */
        private fun openVoteList(view: View) {
            try {
                val navController = Navigation.findNavController(view)
                navController.navigateDefault(R.id.voteListFragment)
            } catch (e: Exception) {
            }
        }
    }
}
