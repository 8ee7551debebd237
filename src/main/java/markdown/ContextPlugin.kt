package markdown

import android.content.Context
import androidx.core.content.ContextCompat
import com.veltadex.mobile.R
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.core.MarkwonTheme

/**
 * Takes the markdown theme from the app's resources: links in the accent colour, not underlined,
 * like the app's own LinkSpan.
 */
class ContextPlugin private constructor(private val context: Context) : AbstractMarkwonPlugin() {

    override fun configureTheme(builder: MarkwonTheme.Builder) {
        builder.linkColor(ContextCompat.getColor(context, R.color.colorAccentDark))
            .isLinkUnderlined(false)
    }

    companion object {
        fun create(context: Context) = ContextPlugin(context)
    }
}
