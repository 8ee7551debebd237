/*
 * Saves images into the shared MediaStore image collection, either from a Bitmap compressed to a
 * temporary JPEG or from a URL fetched to a file through Glide. Both public entry points go
 * through runWithWritePermission. Below Android Q without write permission, it queues the work and
 * asks for the permission, so the host must forward onRequestPermissionsResult here. Work runs as
 * coroutines in a main-thread scope. The fragment reference is dropped on destroy, so later calls
 * return early instead of touching a dead host.
 */
package com.veltadex.mobile.ui.gallery

import android.Manifest
import android.content.ContentValues
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.showToast
import com.veltadex.mobile.ui.helper.GlideApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util.Logger
import mime.MimeTypeDetector
import java.io.File

class GalleryActionHelper(hostFragment: Fragment) {

    /**
     * Every entry point reads this first and returns when it is null, which is how calls after
     * destruction become no-ops.
     */
    private var fragment: Fragment? = hostFragment

    private val scope = MainScope()

    // Actions waiting for the storage permission result.
    private val pendingActions = mutableListOf<Runnable>()

    /**
     * Lifecycle events are compared in enum order, so ON_DESTROY and anything after it clears the
     * fragment reference.
     */
    init {
        hostFragment.lifecycle.addObserver(
            LifecycleEventObserver { _, event ->
                if (event >= Lifecycle.Event.ON_DESTROY)
                    fragment = null
            }
        )
    }

    /**
     * Creates a MediaStore record, streams the file's bytes into it, then publishes it; a null
     * context exits before any work is done.
     */
    private suspend fun actualSaveToGallery(file: File) {
        val context = fragment?.context ?: return
        withContext(Dispatchers.IO) {
            try {
                var insertedMediaUri: Uri? = null
                val contentResolver = context.contentResolver
                // The inner try exists so a record already inserted can be deleted when a later
                // step fails; the outer try catches a failure of that delete itself.
                try {
                    // Judge the mime type.
                    val mime = MimeTypeDetector()
                        .detect(file)?.mimeType ?: "image/jpeg"
                    Logger.debug("Guess mime type is $mime")
                    // Construct values.
                    val values = ContentValues().apply {
                        // The name is a timestamp plus the extension mapped from the mime type,
                        // for example image/png gives a ".png" suffix.
                        val fileName =
                            "exampleapp_${System.currentTimeMillis()}." +
                                    MimeTypeMap.getSingleton()
                                        .getExtensionFromMimeType(mime)
                        put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                        put(MediaStore.Images.Media.MIME_TYPE, mime)
                        // From Q on, IS_PENDING = 1 keeps the item hidden until its bytes are
                        // written; older versions need an explicit path in the public Pictures
                        // directory instead.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            put(
                                MediaStore.Images.Media.IS_PENDING,
                                1
                            )
                        } else {
                            val parent = Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_PICTURES
                            )
                            val path = File(parent, fileName).absolutePath
                            put(MediaStore.Images.Media.DATA, path)
                            Logger.debug("Compat file path: $path")
                        }
                    }
                    // Create record in media store.
                    insertedMediaUri = contentResolver.insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        values
                    ) ?: error("create media record failed.")
                    // Write bytes.
                    val os = contentResolver.openOutputStream(insertedMediaUri)
                        ?: error("failed to open output stream")
                    // copyTo returns the number of bytes copied, so an empty source file counts as
                    // a failed write.
                    val result = os.use { out -> file.inputStream().use { it.copyTo(out) } }
                    if (result <= 0)
                        error("write stream failed")
                    // Clearing IS_PENDING is what makes the finished item visible to other apps on
                    // Q and later.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        values.clear()
                        values.put(MediaStore.Images.Media.IS_PENDING, 0)
                        contentResolver.update(insertedMediaUri, values, null, null)
                    }
                    Logger.debug("Saved to $insertedMediaUri")
                    withContext(Dispatchers.Main) {
                        context.showToast(R.string.info_saved, Toast.LENGTH_SHORT)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Removes the half-written record so no empty entry is left in the gallery.
                    insertedMediaUri?.let {
                        contentResolver.delete(it, null, null)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Blocks on Glide's future on the IO dispatcher; a failed load throws, and saveToGallery
     * catches that.
     */
    private suspend fun loadImageFromUrl(url: String): File {
        return withContext(Dispatchers.IO) {
            GlideApp.with(fragment!!).asFile()
                .load(url).submit().get()
        }
    }

    /**
     * The permission is requested only below Q, since MediaStore inserts need no write permission
     * from Q on; queued actions are relaunched in the same scope once granted.
     */
    private fun runWithWritePermission(action: suspend () -> Unit) {
        val singleFragment = fragment ?: return
        val context = singleFragment.requireContext()
        if (ContextCompat.checkSelfPermission(
                context,
                WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED &&
            Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
        ) {
            pendingActions.add(Runnable { scope.launch { action() } })
            singleFragment.requestPermissions(
                arrayOf(WRITE_EXTERNAL_STORAGE),
                WRITE_EXTERNAL_STORAGE_RC
            )
        } else {
            scope.launch { action() }
        }
    }

    /**
     * Other request codes are ignored. Queued actions run only when the first result is granted,
     * and the queue is cleared either way so no action runs twice.
     */
    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        val context = fragment ?: return
        when (requestCode) {
            WRITE_EXTERNAL_STORAGE_RC -> {
                if (grantResults.isNotEmpty()
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                ) {
                    pendingActions.forEach { it.run() }
                } else {
                    context.showToast(
                        R.string.error_write_external_storage_permission_denied,
                        Toast.LENGTH_SHORT
                    )
                }
                pendingActions.clear()
            }
        }
    }

    /**
     * The bitmap is written as JPEG at quality 80 into a cache temp file. That file is saved only
     * if compress reports success, and it is deleted afterwards in both cases.
     */
    fun saveBitmap(bitmap: Bitmap) {
        val context = fragment?.context ?: return
        runWithWritePermission {
            val tempFile = File.createTempFile(
                "poster",
                null,
                context.cacheDir
            )
            if (tempFile.outputStream().use {
                    bitmap.compress(
                        Bitmap.CompressFormat.JPEG,
                        80,
                        it
                    )
                }
            ) {
                actualSaveToGallery(tempFile)
            }
            tempFile.delete()
        }
    }

    fun saveToGallery(url: String) {
        runWithWritePermission {
            val file = try {
                loadImageFromUrl(url)
            } catch (e: Exception) {
                e.printStackTrace()
                // A failed download is printed and the save is abandoned without any message to
                // the user.
                return@runWithWritePermission
            }
            actualSaveToGallery(file)
        }
    }

    companion object {

        private const val WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE

        // Request code for the storage permission.
        private const val WRITE_EXTERNAL_STORAGE_RC = 44514

    }

}
