package com.veltadex.tools.channel

import com.veltadex.tools.apk.exception.ZipFormatException
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.zip.ZipException
import java.util.zip.ZipFile

/**
 * Reads the distribution channel that the packaging step writes into a signed APK: for v1 signing
 * an empty entry META-INF/<key>_<channel>, for v2 signing an ID-value pair of the APK Signing Block
 * (id [V2_CHANNEL_ID], UTF-8 value). Both return "" when the APK carries no channel.
 */
object ChannelReader {

    const val V2_CHANNEL_ID = 0x7665_6c74

    private const val EOCD_MIN_SIZE = 22
    private const val EOCD_SIGNATURE = 0x06054b50
    private const val SIG_BLOCK_MAGIC = "APK Sig Block 42"

    @JvmStatic
    @Throws(IOException::class, ZipFormatException::class)
    fun getV1Channel(apk: File, key: String): String {
        val prefix = "META-INF/${key}_"
        try {
            ZipFile(apk).use { zip ->
                val entry = zip.entries().asSequence().firstOrNull { it.name.startsWith(prefix) }
                return entry?.name?.substring(prefix.length) ?: ""
            }
        } catch (e: ZipException) {
            throw ZipFormatException("Not a zip file: $apk", e)
        }
    }

    @JvmStatic
    @Throws(IOException::class, ZipFormatException::class)
    fun getV2Channel(apk: File): String {
        RandomAccessFile(apk, "r").use { file ->
            val centralDirOffset = findCentralDirectoryOffset(file)
            if (centralDirOffset < 24) return ""
            // Footer of the signing block: size (8 bytes) and the 16-byte magic.
            val footer = read(file, centralDirOffset - 24, 24)
            val magic = String(footer.array(), 8, 16, Charsets.US_ASCII)
            if (magic != SIG_BLOCK_MAGIC) return ""
            val blockSize = footer.getLong(0)
            val blockStart = centralDirOffset - blockSize - 8
            if (blockSize < 24 || blockStart < 0) throw ZipFormatException("Bad APK Signing Block size")
            // The pairs sit between the leading size field and the footer.
            val pairs = read(file, blockStart + 8, (blockSize - 24).toInt())
            while (pairs.remaining() >= 12) {
                val length = pairs.long
                if (length < 4 || length > pairs.remaining()) throw ZipFormatException("Bad ID-value pair")
                val id = pairs.int
                val valueSize = (length - 4).toInt()
                if (id == V2_CHANNEL_ID) {
                    val value = ByteArray(valueSize)
                    pairs.get(value)
                    return String(value, Charsets.UTF_8)
                }
                pairs.position(pairs.position() + valueSize)
            }
            return ""
        }
    }

    private fun findCentralDirectoryOffset(file: RandomAccessFile): Long {
        val length = file.length()
        if (length < EOCD_MIN_SIZE) throw ZipFormatException("File too short for a zip")
        // The end-of-central-directory record may be followed by a comment of up to 65535 bytes.
        val tailSize = minOf(length, EOCD_MIN_SIZE + 0xffffL).toInt()
        val tail = read(file, length - tailSize, tailSize)
        for (pos in tailSize - EOCD_MIN_SIZE downTo 0) {
            if (tail.getInt(pos) == EOCD_SIGNATURE &&
                (tail.getShort(pos + 20).toInt() and 0xffff) == tailSize - EOCD_MIN_SIZE - pos
            ) {
                return tail.getInt(pos + 16).toLong() and 0xffffffffL
            }
        }
        throw ZipFormatException("No end of central directory record")
    }

    private fun read(file: RandomAccessFile, offset: Long, size: Int): ByteBuffer {
        val bytes = ByteArray(size)
        file.seek(offset)
        file.readFully(bytes)
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
    }
}
