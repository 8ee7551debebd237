/*
 * Describes an image by its Uri, pixel size, key and byte size, derives shape metrics from the
 * size, and computes grid thumbnail dimensions from the screen width. It can be passed as a
 * Parcelable. The companion builds instances from three payload types and wraps a multi-image
 * picker: openImagePicker starts it for a fragment with RequestCode.REQUEST_SELECT, and
 * parseSelectResult reads the chosen paths from the returned Intent.
 */
package app.model

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import app.model2.ImageInfo
import app.model2.ImageInfo2
import app.model2.Picture
import com.veltadex.mobile.R
import com.veltadex.mobile.core.constants.RequestCode
import kotlin.math.max
import me.nereo.multi_image_selector.MultiImageSelector
import kotlin.math.min

data class Image constructor(
        val source: Uri,
        val width: Int = 0,
        val height: Int = 0,
        val key: String = "",
        val size: Long = 0L
) : Parcelable {

    val maxSide = max(width, height)

    val minSide = min(width, height)

    /**
     * Long side over short side; for example, 1920x1080 gives about 1.78. It is zero when either
     * side is zero, which calculateThumbnailSize treats like an extreme shape.
     */
    val aspectRatio = if (minSide == 0) 0f else maxSide.toFloat() / minSide

    /**
     * Only schemes starting with "http", which includes https, yield a remote URL; file or content
     * Uris give empty text.
     */
    val remoteUrl = if (source.scheme?.startsWith("http") == true) source.toString() else ""

    fun isLandscape() = width > height

    /**
     * True when the long side is more than twice the short side: 2100x1000 is extreme, 2000x1000
     * is not.
     */
    fun isExtremeAspect() = maxSide * 9 > minSide * 18

    fun calculateThumbnailSize(context: Context, expanded: Boolean = false, maxSpansHint: Int = 3): Pair<Int, Int> {
        val screenWidth = context.resources.displayMetrics.widthPixels
        val totalMargin = context.resources.getDimensionPixelSize(R.dimen.image_thumbnail_total_margin)
        val innerMargin = context.resources.getDimensionPixelSize(R.dimen.image_thumbnail_inner_margin)

        // Width of one of maxSpansHint columns after margins; for example, a 1080 px screen with
        // 60 total margin, 10 inner margin and 3 spans gives (1080-60-20)/3 = 333.
        val spanSize = (screenWidth - totalMargin - (maxSpansHint - 1) * innerMargin) / maxSpansHint

        // The expanded size covers two columns plus the gap between them, so 333 becomes 676.
        val size = spanSize * 2 + innerMargin
        return if (expanded) {
            if (isExtremeAspect() || aspectRatio == 0f) {
                spanSize to spanSize
            } else {
                // The long side gets the two-column size and the short side shrinks by the ratio,
                // so 1920x1080 with size 676 gives 676x380.
                if (isLandscape()) size to (size / aspectRatio).toInt()
                else (size / aspectRatio).toInt() to size
            }
        } else spanSize to spanSize
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(source, flags)
        dest.writeInt(width)
        dest.writeInt(height)
        dest.writeString(key)
        dest.writeLong(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Image> = object : Parcelable.Creator<Image> {
            override fun createFromParcel(source: Parcel): Image = Image(
                    source.readParcelable<Uri>(Image::class.java.classLoader)!!,
                    source.readInt(),
                    source.readInt(),
                    source.readString() ?: "",
                    source.readLong()
            )
            override fun newArray(size: Int): Array<Image?> = arrayOfNulls(size)
        }

        /**
         * 打开图片选择器
         */
        fun openImagePicker(fragment: Fragment, maxSize: Int = 1, selectedPaths: List<String> = listOf()) {
            // Uses single mode when only one image is allowed; origin preselects the given paths.
            MultiImageSelector.create().showCamera(false)
                    .apply { if (maxSize == 1) single() else multi() }
                    .count(maxSize)
                    .origin(ArrayList(selectedPaths))
                    .start(fragment, RequestCode.REQUEST_SELECT)
        }

        /**
         * 解析图片选择器返回的结果
         */
        fun parseSelectResult(intent: Intent?): List<String> {
            return intent?.getStringArrayListExtra("select_result") ?: emptyList()
        }

        fun fromLinkItem(item: Picture) = Image(
                source = Uri.parse(item.link ?: ""),
                width = item.width ?: 0,
                height = item.height ?: 0
        )

        fun fromImageInfo(item: ImageInfo) = Image(
                source = Uri.parse(item.url ?: ""),
                width = item.width ?: 0,
                height = item.height ?: 0
        )

        fun fromSourceAndItem(source: Uri, item: ImageInfo2) = Image(
                source = source,
                width = item.width ?: 0,
                height = item.height ?: 0,
                size = item.size ?: 0
        )
    }

}
