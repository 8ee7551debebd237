// Tells the image types the gallery saver writes apart by their first bytes; any other content gives
// null, so the caller falls back to its default.
package mime

import java.io.File

class MimeTypeDetector {

    class Result(val mimeType: String)

    fun detect(file: File): Result? {
        val head = ByteArray(12)
        val read = file.inputStream().use { it.read(head) }
        fun at(offset: Int, vararg bytes: Int) =
            read >= offset + bytes.size && bytes.indices.all { head[offset + it] == bytes[it].toByte() }
        val type = when {
            at(0, 0xFF, 0xD8, 0xFF) -> "image/jpeg"
            at(0, 0x89, 0x50, 0x4E, 0x47) -> "image/png"
            at(0, 0x47, 0x49, 0x46, 0x38) -> "image/gif"
            at(0, 0x52, 0x49, 0x46, 0x46) && at(8, 0x57, 0x45, 0x42, 0x50) -> "image/webp"
            at(0, 0x42, 0x4D) -> "image/bmp"
            else -> null
        }
        return type?.let { Result(it) }
    }
}
