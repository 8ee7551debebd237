/*
 * Turns one HtmlNode tree into styled text for a single TextView. bindItem resets the view, then
 * buildSpans walks the tree depth-first: it joins the children of a node that has no text and adds
 * link, inline-style and heading spans to each node's result. The spans are then removed and added
 * back in reverse order before the text is set. After that, the node's tag picks a block style for
 * the whole view. displayMode from the base class gives every text size and line height.
 */
package com.veltadex.mobile.ui.article

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.Patterns
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.navigation.findNavController
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.dpToPx
import com.veltadex.mobile.ui.base.navigateDefault
import com.veltadex.mobile.ui.browser.BrowserFragment
import com.veltadex.mobile.ui.helper.ClickSpan
import com.veltadex.mobile.ui.helper.ColoredMarginSpan
import com.veltadex.mobile.databinding.ItemArticleDetailTextBinding
import app.model2.HtmlNode
import app.util.misc.HtmlStyleParser

class ArticleContentViewHolder(binding: ItemArticleDetailTextBinding) :
    BaseArticleViewHolder<ItemArticleDetailTextBinding>(binding) {

    // Parsed colours that match a known value are replaced by the matching theme colour
    private fun resolveColor(parsedColor: Int): Int =
        if (colorMap.containsKey(parsedColor)) {
            // Keys must match exactly. A parsed argb(229, 0, 0, 0) becomes R.color.textPrimary,
            // while argb(230, 0, 0, 0) is returned unchanged.
            ContextCompat.getColor(itemView.context, colorMap.getValue(parsedColor))
        } else {
            parsedColor
        }

    /**
     * An href that is blank or fails Patterns.WEB_URL returns a plain copy of the text with no new
     * spans.
     */
    private fun applyLinkSpans(item: HtmlNode, sequence: CharSequence): CharSequence {
        val ret = SpannableStringBuilder(sequence)
        // Spans cover the node's own text when it has one, so "Read more" gives 0..9. For a
        // container node with null text, they cover all of its joined children.
        val textLength = item.text?.length ?: sequence.length

        item.attrs?.href?.takeIf { it.isNotBlank() && Patterns.WEB_URL.matcher(it).matches() }?.run {
            ret.setSpan(
                ClickSpan {
                    // Inside run, this is the href string, passed as the argument to the browser
                    // fragment.
                    itemView.findNavController().navigateDefault(
                        R.id.browserFragment, BrowserFragment.newArguments(this)
                    )
                }, 0, textLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            val style: String = item.attrs?.style ?: ""
            // The primary colour is added only when the style has no colour. A style colour is set
            // later by applyInlineStyles, which buildSpans calls after this.
            if (HtmlStyleParser.parseColor(style) == null) {
                ret.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            itemView.context, R.color.colorPrimary
                        )
                    ), 0, textLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        return ret
    }

    private fun buildSpans(item: HtmlNode): CharSequence {
        var ret: CharSequence

        // A node that has text keeps only that text, even if it also has children. A node with
        // neither text nor children yields an empty string.
        ret = if (item.text == null && item.children?.isNotEmpty() == true) {
            SpannableStringBuilder().apply { item.children?.forEach { append(buildSpans(it)) } }
        } else {
            getItemText(item)
        }

        // Here the href is only checked for blankness; the URL check happens inside
        // applyLinkSpans.
        item.attrs?.href?.takeIf { it.isNotBlank() }?.let { ret = applyLinkSpans(item, ret) }

        item.attrs?.style?.takeIf { it.isNotBlank() }?.let { ret = applyInlineStyles(item, ret) }

        // Any tag starting with "h" takes the heading path; a null tag never does.
        return if (item.tag?.let { it.startsWith("h") } == true) {
            applyHeadingStyle(item, ret)
        } else ret
    }

    private fun applyInlineStyles(item: HtmlNode, sequence: CharSequence): CharSequence {
        val ret = SpannableStringBuilder(sequence).apply {
            val style = item.attrs?.style ?: ""
            val textLength = item.text?.length ?: sequence.length
            val parser = HtmlStyleParser

            if (parser.isUnderlined(style)) {
                setSpan(UnderlineSpan(), 0, textLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            parser.parseFontSize(style)?.let {
                // The style's size goes through displayMode.applyUserPref and is applied in dp, so
                // the user's size preference also scales inline sizes.
                setSpan(AbsoluteSizeSpan(displayMode.applyUserPref(it), true), 0, textLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            parser.parseFontStyle(style).let {
                if (it != Typeface.NORMAL) {
                    setSpan(StyleSpan(it), 0, textLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }

            parser.parseColor(style)?.let {
                setSpan(ForegroundColorSpan(resolveColor(it)), 0, textLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            parser.parseTextAlign(style)?.let {
                // Alignment is set on the view, not as a span. The last alignment applied during
                // the walk wins for the whole TextView, and a parent's comes after its children's.
                binding.text.gravity = it
            }
        }

        return ret
    }

    private fun applyHeadingStyle(item: HtmlNode, sequence: CharSequence): CharSequence {
        val ret = SpannableStringBuilder(sequence).apply {
            val textLength = item.text?.length ?: sequence.length
            setSpan(StyleSpan(Typeface.BOLD), 0, textLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // h1 and h2 get the title size; every other heading uses the content size.
            val textSize = if (item.tag == "h1" || item.tag == "h2") displayMode.titleSize else displayMode.contentSize
            setSpan(AbsoluteSizeSpan(textSize.toInt(), true), 0, textLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return ret
    }

    private fun getItemText(item: HtmlNode) = item.text ?: ""

    override fun supportsType(type: String) = type == "text"

    override fun bindItem(item: HtmlNode) {
        // This undoes everything the tag branches below can change, so a holder last bound to a
        // blockquote or heading starts out plain.
        binding.indicator.visibility = View.GONE

        binding.text.setPadding(0, 0, 0, 0)
        binding.text.setBackgroundColor(Color.TRANSPARENT)
        binding.text.setTextSize(TypedValue.COMPLEX_UNIT_SP, displayMode.contentSize.toFloat())
        binding.text.typeface = Typeface.DEFAULT
        binding.text.gravity = Gravity.NO_GRAVITY
        TextViewCompat.setLineHeight(binding.text, displayMode.contentLineHeightPx(itemView.resources))

        val builder = SpannableStringBuilder().apply { append(buildSpans(item)) }
        val spans = builder.getSpans(0, builder.length, Any::class.java)
        // Ranges are read before clearSpans because a span that has been removed no longer has a
        // start or end.
        val ranges = spans.mapTo(ArrayList<IntRange>()) { builder.getSpanStart(it)..builder.getSpanEnd(it) }
        builder.clearSpans()
        // Re-attach every span with its range, in reverse order of attachment
        spans.reverse()
        // Both arrays are reversed together so that index i still pairs each span with its own
        // range. Every span comes back as SPAN_EXCLUSIVE_EXCLUSIVE, whatever its old flags were.
        ranges.reverse()
        spans.forEachIndexed { index, any ->
            val item = ranges[index]
            builder.setSpan(any, item.first, item.last, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.text.setText(builder, TextView.BufferType.SPANNABLE)

        // LinkMovementMethod routes taps to ClickableSpan spans. It is installed only when at
        // least one such span exists.
        builder.getSpans(0, builder.length, ClickableSpan::class.java).takeIf { it.isNotEmpty() }?.let {
            binding.text.movementMethod = LinkMovementMethod.getInstance()
        }

        when (item.tag) {
            "h3" -> {
                // h3 keeps the content size but makes the whole view bold. It then wraps a copy of
                // the spanned text in a colorMain ColoredMarginSpan, passing the h3 dimension for
                // both size arguments.
                binding.text.setTextSize(TypedValue.COMPLEX_UNIT_SP, displayMode.contentSize.toFloat())
                binding.text.setTypeface(binding.text.typeface, Typeface.BOLD)
                val sp = SpannableStringBuilder(binding.text.text)
                sp.setSpan(
                    ColoredMarginSpan(
                        ContextCompat.getColor(itemView.context, R.color.colorMain),
                        itemView.resources.getDimensionPixelSize(
                            R.dimen.article_detail_h3_span_size
                        ),
                        itemView.resources.getDimensionPixelSize(
                            R.dimen.article_detail_h3_span_size
                        )
                    ), 0, sp.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.text.setText(sp, TextView.BufferType.SPANNABLE)
            }
            "h2" -> {
                // Same as h3, but with title size, title line height and the h2 dimension.
                binding.text.setTextSize(TypedValue.COMPLEX_UNIT_SP, displayMode.titleSize.toFloat())
                binding.text.setTypeface(binding.text.typeface, Typeface.BOLD)
                TextViewCompat.setLineHeight(binding.text, displayMode.titleLineHeightPx(itemView.resources))
                val sp = SpannableStringBuilder(binding.text.text)
                sp.setSpan(
                    ColoredMarginSpan(
                        ContextCompat.getColor(itemView.context, R.color.colorMain),
                        itemView.resources.getDimensionPixelSize(
                            R.dimen.article_detail_h2_span_size
                        ),
                        itemView.resources.getDimensionPixelSize(
                            R.dimen.article_detail_h2_span_size
                        )
                    ), 0, sp.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.text.setText(sp, TextView.BufferType.SPANNABLE)
            }
            "blockquote" -> {
                binding.indicator.setImageResource(R.drawable.ic_article_quote)
                binding.indicator.visibility = View.VISIBLE

                binding.text.setBackgroundResource(R.drawable.bg_article_detail_quote)
                val pV = itemView.context.resources.getDimensionPixelSize(R.dimen.article_quote_padding_vertical)
                val pH = itemView.context.resources.getDimensionPixelSize(R.dimen.article_quote_padding_horizontal)
                // The quote frame uses a fixed 35dp top padding, the vertical dimension only at
                // the bottom, and the horizontal dimension on both sides.
                binding.text.setPadding(pH, itemView.context.dpToPx(35f), pH, pV)
            }
            else -> {
                binding.text.setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }
}
