package mime

import java.io.File

/**
 * Guesses an image file's mime type from its first bytes (the gallery saves downloaded images,
 * whose names carry no extension). Null when the file cannot be read or its kind is unknown.
 */
class MimeTypeDetector {

    class Result(val mimeType: String)

    fun detect(file: File): Result? {
        val head = ByteArray(12)
        val read = try {
            file.inputStream().use { it.read(head) }
        } catch (e: Exception) {
            return null
        }
        fun starts(vararg bytes: Int) = read >= bytes.size && bytes.indices.all { head[it] == bytes[it].toByte() }
        val type = when {
            starts(0xFF, 0xD8, 0xFF) -> "image/jpeg"
            starts(0x89, 0x50, 0x4E, 0x47) -> "image/png"
            starts(0x47, 0x49, 0x46, 0x38) -> "image/gif"
            starts(0x42, 0x4D) -> "image/bmp"
            read >= 12 && String(head, 0, 4) == "RIFF" && String(head, 8, 4) == "WEBP" -> "image/webp"
            else -> return null
        }
        return Result(type)
    }
}
