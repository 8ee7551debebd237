/*
 * Binds a contribution row: a disclaimer naming the contributor, in which the guide phrase becomes
 * an underlined link to the contribute screen, with the source URL shown beneath. Tapping the
 * divider opens the URL in the in-app browser, and any navigation failure is logged instead of
 * thrown.
 */
package com.veltadex.mobile.ui.article

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import androidx.core.content.ContextCompat
import androidx.navigation.Navigation
import app.binding.TextRowBinding
import app.model.ArticleContribution
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseViewHolder
import com.veltadex.mobile.ui.base.navigate
import com.veltadex.mobile.ui.browser.BrowserFragment
import com.veltadex.mobile.ui.helper.LinkSpan
import app.util.Logger

class ArticleContributionHolder(
    override val binding: TextRowBinding
) : BaseViewHolder(binding) {
    fun bind(item: ArticleContribution) {
        val text = itemView.context.getString(
            R.string.article_detail_contribution_disclaimer,
            item.name
        )
        val linkText = itemView.context.getString(R.string.article_detail_contribution_guide)
        val spannableString = SpannableStringBuilder(text).apply {
            // The link is added only if the guide phrase occurs inside the formatted disclaimer;
            // otherwise the text stays plain.
            val start = indexOf(string = linkText, startIndex = 0, ignoreCase = false)
            if (start != -1) {
                setSpan(
                    LinkSpan(
                        color = ContextCompat.getColor(itemView.context, R.color.textSecondary),
                        underline = true,
                        click = {
                            Navigation.findNavController(itemView).navigate(R.id.contributeFragment)
                        }
                    ),
                    start,
                    start + linkText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        binding.title.apply {
            setText(spannableString)
            // Without a link movement method, the clickable span would receive no touches.
            movementMethod = LinkMovementMethod.getInstance()
        }
        binding.subtitle.setText(item.url)
        // The tap target is the divider view, not the text.
        binding.divider.setOnClickListener {
            // findNavController throws when the view has no NavController, and navigate throws for
            // an unknown destination; both are caught and logged.
            try {
                Navigation.findNavController(it).navigate(
                    R.id.browserFragment,
                    BrowserFragment.newArguments(item.url)
                )
            } catch (e: Exception) {
                Logger.error(e, e.message.toString())
            }
        }
    }
}
