package app.util.misc

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.veltadex.mobile.ui.helper.GlideApp
import java.io.File

object ImageCompressor {

  fun compressFilePath(context: Context, filePath: String, maxSize: Long): File {
    return compressFile(context, File(filePath), maxSize)
  }

  fun compressFile(context: Context, src: File, maxSize: Long): File {
    // Files already within maxSize are returned unchanged.
    if (src.length() <= maxSize) {
      return src
    }

    // The multiplier is the byte ratio, so a 2000 KB source with a 500 KB limit gives 0.25. Glide
    // applies it to the size given to submit, the source's own, and the smaller picture is saved
    // as a JPEG in the cache directory.
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeFile(src.absolutePath, bounds)
    val bitmap = GlideApp.with(context).asBitmap()
      .load(src)
      .sizeMultiplier(maxSize.toFloat() / src.length())
      .submit(bounds.outWidth, bounds.outHeight)
      .get()
    val dstFile = File.createTempFile("compressed", ".jpg", context.cacheDir)
    dstFile.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }

    return dstFile
  }
}
