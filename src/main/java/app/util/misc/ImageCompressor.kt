package app.util.misc

import android.content.Context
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

    // The multiplier is the byte ratio, so a 2000 KB source with a 500 KB limit gives 0.25.
    val dstFile = GlideApp.with(context).downloadOnly()
      .load(src)
      .sizeMultiplier(maxSize.toFloat() / src.length())
      .submit()
      .get()

    return dstFile
  }
}
