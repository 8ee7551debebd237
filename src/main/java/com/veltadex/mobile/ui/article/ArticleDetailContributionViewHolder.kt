/*
 * Renders an article's contribution disclaimer: the formatted disclaimer text has its embedded
 * guide phrase turned into a tappable link to the contribute screen, and the source URL is shown
 * in an area that opens it in the in-app browser when tapped.
 */
package com.veltadex.mobile.ui.article

import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.findNavController
import com.veltadex.mobile.R
import com.veltadex.mobile.databinding.ItemArticleDetailContributionDisclaimerBinding
import com.veltadex.mobile.ui.base.BindingHolder
import com.veltadex.mobile.ui.base.navigateDefault
import com.veltadex.mobile.ui.browser.BrowserFragment
import com.veltadex.mobile.ui.helper.LinkSpan
import com.veltadex.mobile.ui.model.ArticleContribution
import com.orhanobut.logger.Logger

class ArticleDetailContributionViewHolder(override val binding: ItemArticleDetailContributionDisclaimerBinding) :
    BindingHolder(binding) {

    /**
     * Both click paths are set again on each bind, so a recycled holder uses the current item's
     * URL.
     */
    fun bind(item: ArticleContribution) {
        val contributionDisclaimerTemplate = itemView.context.getString(
            R.string.article_detail_contribution_disclaimer,
            item.name
        )
        val contributionGuide = itemView.context.getString(R.string.article_detail_contribution_guide)

        // Makes the guide text inside the disclaimer a link to the contribute page
        val disclaimerSpannable = SpannableStringBuilder(contributionDisclaimerTemplate)
        // Only the first match is linked; if the formatted template does not contain the guide
        // string exactly, the text is shown without any link.
        val guideIndex = contributionDisclaimerTemplate.indexOf(contributionGuide)
        if (guideIndex != -1) {
            val color = ContextCompat.getColor(itemView.context, R.color.textSecondary)
            val callback = { view: View ->
                view.findNavController().navigateDefault(R.id.contributeFragment)
            }
            // The span runs from guideIndex to guideIndex plus the guide's length, so a
            // 5-character guide found at index 20 covers indices 20 to 25.
            disclaimerSpannable.setSpan(
                LinkSpan(color, true, callback),
                guideIndex, contributionGuide.length + guideIndex,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.disclaimer.text = disclaimerSpannable
        // Without LinkMovementMethod the TextView would not pass taps to the LinkSpan.
        binding.disclaimer.movementMethod = LinkMovementMethod.getInstance()

        binding.source.text = item.url
        binding.sourceArea.setOnClickListener {
            try {
                it.findNavController().navigateDefault(
                    R.id.browserFragment,
                    BrowserFragment.buildArguments(item.url)
                )
            } catch (e: Exception) {
                // A navigation exception is logged instead of crashing the list.
                Logger.e(e, e.message.toString())
            }
        }
    }
}
