package social.share

import android.graphics.Bitmap
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What a share sends: title and description, a thumbnail [bitmap] (or a [posterUrl] to load one
 * from), the [media] itself and the [link] that system share and copy-link use.
 */
@Parcelize
data class ShareContent(
    val title: String,
    val description: String? = null,
    val bitmap: Bitmap? = null,
    val posterUrl: String? = null,
    val media: ShareMedia? = null,
    val link: String? = null
) : Parcelable

/** The shared object: a web page or an image. */
interface ShareMedia : Parcelable

@Parcelize
data class WebpageMedia(val url: String) : ShareMedia

@Parcelize
data class ImageMedia(val bitmap: Bitmap) : ShareMedia
