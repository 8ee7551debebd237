/*
 * fromValue maps 0 to Thumbnail, 1 to HeaderImage and any other value, even 2, to Thumbnail.
 */
package app.model

enum class DisplayType {
    Thumbnail,
    HeaderImage,
    Detail;

    companion object {
        fun fromValue(value: Int): DisplayType {
            return when(value) {
                0 -> Thumbnail
                1 -> HeaderImage
                else -> Thumbnail
            }
        }
    }
}
