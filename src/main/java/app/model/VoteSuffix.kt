/*
 * Sets a TextView to the vote heading followed by a single-choice or multiple-choice suffix
 * string.
 */
package app.model

import android.annotation.SuppressLint
import android.widget.TextView
import com.veltadex.mobile.R

@SuppressLint("SetTextI18n")
fun bindVoteSuffix(view: TextView, vote: Vote?) {
    // A null vote leaves the view unchanged.
    vote ?: return
    val text = vote.heading + when (vote.type) {
        Vote.VoteType.Single -> view.context.getString(R.string.vote_suffix_single)
        Vote.VoteType.Multiple -> view.context.getString(R.string.vote_suffix_multiple)
    }
    view.text = text
}
