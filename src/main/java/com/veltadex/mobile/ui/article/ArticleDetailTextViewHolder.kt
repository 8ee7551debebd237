/*
 * Renders one "text" article content item into a single TextView. The item's node tree is
 * flattened into one spanned string: each node adds its text, then link, inline-CSS and heading
 * spans, applied in that order. After the text is set, the top-level item's tag decides
 * TextView-wide styling, such as heading size with a colored bar, or a quote background, padding
 * and icon. render resets the TextView before building, because buildStyleable may change the
 * view's gravity during the build. The tag branch runs last, so its size and typeface override the
 * earlier defaults.
 */
package com.veltadex.mobile.ui.article

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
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
import com.veltadex.mobile.api.model.ArticleContentV2Item
import com.veltadex.mobile.databinding.ItemArticleDetailTextBinding
import com.veltadex.mobile.ui.base.dpToPx
import com.veltadex.mobile.ui.base.navigateDefault
import com.veltadex.mobile.ui.browser.BrowserFragment
import com.veltadex.mobile.ui.helper.ClickSpan
import com.veltadex.mobile.ui.helper.QuoteSpan
import com.veltadex.mobile.util.CssParser

class ArticleDetailTextViewHolder(binding: ItemArticleDetailTextBinding) :
    ArticleDetailViewHolder<ItemArticleDetailTextBinding>(binding) {

    /**
     * Only content items whose type is exactly "text" are bound by this holder.
     */
    override fun isTypeSupported(type: String): Boolean {
        return type == "text"
    }

    /**
     * Steps run in order: reset the view, build and set the spanned text, enable link clicks, then
     * apply tag-specific styling. Each tag branch relies on the reset values for anything it does
     * not set itself.
     */
    override fun render(item: ArticleContentV2Item) {
        binding.apply {
            // Initial style.
            indicator.visibility = View.GONE
            // Every property that a later branch may change is restored here, so nothing from a
            // previously bound item carries over.
            text.setPadding(0, 0, 0, 0)
            text.setBackgroundColor(Color.TRANSPARENT)
            // Apply user preference font size.
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, userFontSizePref.contentSize)
            // Remove bold.
            text.typeface = Typeface.DEFAULT
            // Remove alignment.
            text.gravity = Gravity.NO_GRAVITY
            // Adjust Line Height.
            TextViewCompat.setLineHeight(text, userFontSizePref.contentLineHeightPx(itemView.resources))
            // Build text.
            val builtText = SpannableStringBuilder()
            builtText.append(buildItem(item))
            // We have to remember base spans.
            val spans = builtText.getSpans(0, builtText.length, Any::class.java)
            val spanRanges = mutableListOf<IntRange>()
            spans.forEach { span ->
                val start = builtText.getSpanStart(span)
                val end = builtText.getSpanEnd(span)
                // The range is inclusive, so range.first and range.last are exactly the recorded
                // start and end offsets.
                spanRanges.add(start..end)
            }

            // And then reset all spans.
            builtText.clearSpans()

            // Reverse both lists so the base spans are re-added in reverse order.
            spans.reverse()
            spanRanges.reverse()

            // Re-add base spans.
            spans.forEachIndexed { index, span ->
                val range = spanRanges[index]
                // All spans return to their original bounds but are re-added with
                // SPAN_EXCLUSIVE_EXCLUSIVE, whatever flags they had when first set.
                builtText.setSpan(span, range.first, range.last, SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            binding.text.setText(builtText, TextView.BufferType.SPANNABLE)

            val clickSpans = builtText.getSpans(0, builtText.length, ClickableSpan::class.java)
            if (clickSpans.isNotEmpty()) {
                // Clickable spans only react to taps once this movement method is set, so it is
                // set only when buildHref added at least one link.
                text.movementMethod = LinkMovementMethod.getInstance()
            }

            when (item.tag) {
                "h2" -> {
                    text.setTextSize(TypedValue.COMPLEX_UNIT_SP, userFontSizePref.titleSize)
                    text.setTypeface(text.typeface, Typeface.BOLD)
                    TextViewCompat.setLineHeight(text, userFontSizePref.titleLineHeightPx(itemView.resources))
                    // Text
                    val spannedText = SpannableStringBuilder(text.text)
                    spannedText.setSpan(
                        QuoteSpan(
                            ContextCompat.getColor(itemView.context, R.color.colorMain),
                            itemView.resources.getDimensionPixelSize(R.dimen.article_detail_h2_span_size),
                            itemView.resources.getDimensionPixelSize(R.dimen.article_detail_h2_span_size)
                        ),
                        0,
                        spannedText.length,
                        SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.text.setText(spannedText, TextView.BufferType.SPANNABLE)
                }
                "h3" -> {
                    // h3 keeps the content line height set during the reset, and only the text
                    // becomes bold.
                    text.setTextSize(TypedValue.COMPLEX_UNIT_SP, userFontSizePref.contentSize)
                    text.setTypeface(text.typeface, Typeface.BOLD)
                    // Text
                    val spannedText = SpannableStringBuilder(text.text)
                    spannedText.setSpan(
                        QuoteSpan(
                            ContextCompat.getColor(itemView.context, R.color.colorMain),
                            itemView.resources.getDimensionPixelSize(R.dimen.article_detail_h3_span_size),
                            itemView.resources.getDimensionPixelSize(R.dimen.article_detail_h3_span_size)
                        ),
                        0,
                        spannedText.length,
                        SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.text.setText(spannedText, TextView.BufferType.SPANNABLE)
                }
                "blockquote" -> {
                    indicator.setImageResource(R.drawable.ic_article_quote)
                    indicator.visibility = View.VISIBLE
                    text.setBackgroundResource(R.drawable.bg_article_detail_quote)
                    val paddingVertical = itemView.context.resources
                        .getDimensionPixelSize(R.dimen.article_quote_padding_vertical)
                    val paddingHorizontal = itemView.context.resources
                        .getDimensionPixelSize(R.dimen.article_quote_padding_horizontal)
                    // The top padding is a fixed 35 dp converted to pixels, while the other sides
                    // use the quote dimension resources.
                    text.setPadding(
                        paddingHorizontal,
                        dpToPx(itemView.context, 35f),
                        paddingHorizontal,
                        paddingVertical
                    )
                }
                else -> {
                    text.setBackgroundColor(Color.TRANSPARENT)
                }
            }
        }
    }

    /**
     * A node with non-null text is treated as a leaf, and its children are ignored. A node with no
     * text and no children becomes an empty string. Otherwise the children are built recursively
     * and concatenated. Either way, the href, style and heading steps wrap the result in that
     * order.
     */
    private fun buildItem(item: ArticleContentV2Item): CharSequence {
        return if (item.text != null || item.children.isNullOrEmpty()) {
            buildPlain(item).run {
                if (item.attrs?.href?.isNotBlank() == true) {
                    buildHref(item, this)
                } else {
                    this
                }
            }.run {
                if (item.attrs?.style?.isNotBlank() == true) {
                    buildStyleable(item, this)
                } else {
                    this
                }
            }.run {
                if (item.tag?.startsWith("h") == true) {
                    buildTitle(item, this)
                } else {
                    this
                }
            }
        } else {
            // For a container node, item.text is null, so the later steps span the whole
            // concatenation. For example, children "Hi " and "there" give "Hi there", and a link
            // on the parent covers offsets 0 to 8.
            item.children.fold(SpannableStringBuilder()) { acc, next ->
                acc.append(buildItem(next))
            }.run {
                if (item.attrs?.href?.isNotBlank() == true) {
                    buildHref(item, this)
                } else this
            }.run {
                if (item.attrs?.style?.isNotBlank() == true) {
                    buildStyleable(item, this)
                } else this
            }.run {
                if (item.tag?.startsWith("h") == true) {
                    buildTitle(item, this)
                } else this
            }
        }
    }

    private fun buildPlain(item: ArticleContentV2Item): CharSequence {
        return item.text ?: ""
    }

    private fun buildStyleable(
        item: ArticleContentV2Item,
        source: CharSequence
    ): CharSequence {
        // The end index is the node's own text length when it has text, otherwise the full source
        // length. Every span below covers 0 to that index.
        val spannable = SpannableStringBuilder(source)
        val style = item.attrs?.style ?: ""
        val endIndex = item.text?.length ?: source.length
        if (CssParser.hasUnderline(style)) {
            spannable.setSpan(UnderlineSpan(), 0, endIndex, SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // The CSS size is passed through the user's font preference and applied in dip units (the
        // true argument).
        CssParser.parseFontSize(style)?.let { fontSize ->
            spannable.setSpan(
                AbsoluteSizeSpan(
                    userFontSizePref.applyUserPref(fontSize),
                    true
                ), 0, endIndex, SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // A StyleSpan is only added when the parsed style differs from Typeface.NORMAL, so plain
        // text gets no extra span.
        CssParser.parseTypeface(style).let { typeface ->
            if (typeface != Typeface.NORMAL) {
                spannable.setSpan(StyleSpan(typeface), 0, endIndex, SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // Parsed colors are remapped through applyDayLightColor before they become a
        // ForegroundColorSpan.
        CssParser.parseColor(style)?.let { color ->
            spannable.setSpan(
                ForegroundColorSpan(applyDayLightColor(color)),
                0,
                endIndex,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Alignment is not a span: it sets gravity on the whole TextView. The last styled node
        // with a text-align therefore decides the alignment of the entire item.
        CssParser.parseTextAlign(style)?.let { alignment ->
            binding.text.gravity = alignment
        }
        return spannable
    }

    /**
     * Applies to any tag starting with "h". The whole range is made bold, and only "h1" gets the
     * title size, while every other such tag gets the content size.
     */
    private fun buildTitle(item: ArticleContentV2Item, source: CharSequence): CharSequence {
        val spannable = SpannableStringBuilder(source)
        val endIndex = item.text?.length ?: source.length
        spannable.setSpan(StyleSpan(Typeface.BOLD), 0, endIndex, SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(
            AbsoluteSizeSpan(
                if (item.tag == "h1") {
                    // The preference size is truncated to an Int, so 18.7 becomes 18.
                    userFontSizePref.titleSize.toInt()
                } else {
                    userFontSizePref.contentSize.toInt()
                },
                true
            ),
            0,
            endIndex,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    private fun buildHref(item: ArticleContentV2Item, source: CharSequence): CharSequence {
        val spannable = SpannableStringBuilder(source)
        val endIndex = item.text?.length ?: source.length
        // An href that does not match Patterns.WEB_URL adds no link, and the source is returned
        // unchanged inside a new builder.
        val href = item.attrs?.href?.takeIf {
            it.isNotBlank() && Patterns.WEB_URL.matcher(it).matches()
        } ?: return spannable
        spannable.setSpan(
            ClickSpan {
                // The URL is captured when the span is built, and a tap navigates to the browser
                // destination with that URL.
                navigateDefault(
                    itemView.findNavController(),
                    R.id.browserFragment,
                    BrowserFragment.buildArguments(href)
                )
            },
            0,
            endIndex,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val style = item.attrs?.style ?: ""
        // The default link color is applied only when the node's style has no color. When it does
        // have one, buildStyleable later adds that color instead.
        if (CssParser.parseColor(style) == null) {
            spannable.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.colorPrimary
                    )
                ),
                0,
                endIndex,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannable
    }

    private fun applyDayLightColor(color: Int): Int {
        // Colors found in COLOR_ID_MAP are replaced by the mapped color resource, resolved through
        // the item view's context. Any other color is returned as parsed.
        return if (ArticleDetailViewHolder.COLOR_ID_MAP.containsKey(color)) {
            ContextCompat.getColor(itemView.context, ArticleDetailViewHolder.COLOR_ID_MAP.getValue(color))
        } else color
    }
}
