package com.veltadex.mobile.ui.model

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.veltadex.mobile.R

/**
 * Shows the title followed by a suffix chosen by the vote type. A null vote leaves the view's
 * current text untouched.
 */
@BindingAdapter("voteTitle")
fun voteTitle(view: TextView, vote: Vote?) {
    vote?.let {
        view.text = StringBuilder()
            .append(it.title)
            .append(
                when (it.type) {
                    Vote.Type.Single -> view.context.getString(R.string.vote_suffix_single)
                    Vote.Type.Multiple -> view.context.getString(R.string.vote_suffix_multiple)
                }
            )
            .toString()
    }
}
