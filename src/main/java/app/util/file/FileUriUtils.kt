package app.util.file

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/**
 * Content Uris for local files, handed out by the app's FileProvider (authority and paths in the
 * manifest and res/xml).
 */
object FileUriUtils {

    fun getUri(context: Context, path: String): Uri =
        FileProvider.getUriForFile(context, "com.veltadex.mobile.fileprovider", File(path))
}
