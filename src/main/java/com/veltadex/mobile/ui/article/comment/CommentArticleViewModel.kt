/*
 * Holds a comment form's state (text, selected images, a blocking flag) and uploads the selected
 * images when submission starts. Text changes map to a halved display width, and that length and
 * the image list feed a mediator that decides whether submit is enabled. onSubmit starts
 * uploadImages when images are selected. Each image is compressed, copied into the cache directory
 * if needed, uploaded with its own token, and replaced in selectedImages by a copy carrying the
 * remote key and pixel size. Errors go to errorPipeline before blocking clears.
 */
package com.veltadex.mobile.ui.article.comment

import android.app.Application
import android.graphics.BitmapFactory
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import app.util.Logger
import app.model.Image
import app.model2.ErrorResponse
import com.veltadex.mobile.data.UploadRepository as RepositoryManager
import app.util.file.FileUriUtils
import app.util.misc.ImageCompressor
import app.util.misc.displayWidth
import com.veltadex.mobile.core.api.ApiAndroidViewModel
import com.veltadex.mobile.core.api.toApiError
import java.io.File
import java.io.FileOutputStream
import java.util.Collections
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

class CommentArticleViewModel(application: Application) :
    ApiAndroidViewModel(application) {

    companion object {
        /**
         * Byte cap of 10 MiB (10,485,760) passed to the compressor for each image.
         */
        const val IMAGE_SIZE_LIMIT = 1024 * 1024 * 10L
        /**
         * Upper bound on commentLength for the text alone to enable submit.
         */
        const val LENGTH_LIMIT = 500
    }

    val commentText = MutableLiveData<String>()

    /**
     * Example: a trimmed text of display width 7 gives 3.5, which roundToInt turns into 4.
     */
    val commentLength = Transformations.map(commentText) { comment ->
        comment.trim().displayWidth().div(2f).roundToInt()
    }

    val isSubmitEnable = MediatorLiveData<Boolean>()

    val selectedImages = MutableLiveData<List<Image>>(listOf())

    val blocking = MutableLiveData<Boolean>()

    /**
     * Enabled when the length is 1 to LENGTH_LIMIT or at least one image is selected, so empty or
     * overlong text still allows submit if images exist; a null length counts as 0.
     */
    private fun checkSubmitEnable() {
        (commentLength.value ?: 0).let { currentLength ->
            isSubmitEnable.postValue(
                (currentLength > LENGTH_LIMIT || currentLength == 0)
                    .not() || !selectedImages.value.isNullOrEmpty()
            )
        }
    }

    /**
     * Either source changing re-runs the check, but sources are only followed while isSubmitEnable
     * has an active observer.
     */
    init {
        isSubmitEnable.addSource(commentLength) { checkSubmitEnable() }
        isSubmitEnable.addSource(selectedImages) { checkSubmitEnable() }
    }

    private fun executePendingActions() {
        blocking.postValue(true)
        uploadImages()
    }

    private fun uploadImages() {
        // A snapshot, so later edits to selectedImages do not change this batch.
        val imagesToUpload = (this.selectedImages.value?.toList() ?: listOf())
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val uploadedList = Collections.synchronizedList(mutableListOf<Image>())
                val app = getApplication<Application>()
                // runBlocking holds this IO thread until every child launch finishes. The children
                // share its thread and interleave only where they suspend, such as the polling
                // delay. A child exception ends runBlocking, cancels the rest and reaches the
                // catch below.
                runBlocking {
                    imagesToUpload.forEach {
                        launch { prepareImageUpload(app, it, uploadedList) }
                    }
                }
                Logger.log("Uploaded list(${uploadedList.size}) = $uploadedList ")
                // An image with a matching source gets its uploaded copy; an unmatched one is kept
                // as it was.
                val selected = imagesToUpload.map { image ->
                    uploadedList.firstOrNull { it.source == image.source }
                        ?: image
                }
                // Posting this makes the mediator run checkSubmitEnable again.
                this@CommentArticleViewModel.selectedImages.postValue(selected)
                blocking.postValue(false)
            } catch (e: Exception) {
                e.printStackTrace()
                // The error goes first, so the dialog has ended the submission when blocking
                // clears.
                this@CommentArticleViewModel.errorPipeline.postValue(e.toApiError())
                blocking.postValue(false)
            }
        }
    }

    private suspend fun prepareImageUpload(
        app: Application,
        it: Image,
        uploadedList: MutableList<Image>
    ) {
        // A token is requested for each image, and blockingGet holds the thread until it arrives.
        val token = RepositoryManager.getAvatarUploadToken().blockingGet().token
        var imageFile: File? = null
        ImageCompressor.compressFilePath(
            app,
            it.key,
            IMAGE_SIZE_LIMIT
        ).let { compressedFile ->
            imageFile = compressedFile
            // Files outside the cache directory are copied into it before uploading
            if (!imageFile!!.absolutePath.startsWith(app.cacheDir.absolutePath)) {
                val uri = FileUriUtils.getUri(app, imageFile!!.absolutePath)
                imageFile = File(app.cacheDir, imageFile!!.name)
                // If openInputStream returns null nothing is copied, yet the upload still uses the
                // cache path.
                app.contentResolver.openInputStream(uri)?.use { input ->
                    FileOutputStream(imageFile).use { output ->
                        input.copyTo(output)
                    }
                }
            }
        }
        Logger.log("The image(${imageFile!!.absolutePath} ${imageFile!!.length()}) is prepared to be uploaded")
        // If the upload takes longer than 30,000 ms, it is cancelled and reported as an
        // IllegalStateException.
        withTimeoutOrNull(30_000) {
            uploadImage(imageFile!!, token, uploadedList, it)
        } ?: throw IllegalStateException("Upload timed out")
    }

    /**
     * Registers a completion callback, then suspends by polling until the callback reports success
     * or failure.
     */
    private suspend fun uploadImage(
        imageFile: File,
        token: String,
        list: MutableList<Image>,
        image: Image
    ) {
        var uploading = false
        var failure: Exception? = null
        RepositoryManager.uploadManager.put(
            imageFile,
            null,
            token,
            { _, info, response ->
                if (info.isOK) {
                    val remoteKey = response.getString("key")
                    val opts = BitmapFactory.Options()
                    // Only the bounds are decoded, so outWidth and outHeight are filled without
                    // loading pixels; let still runs although decodeFile returns no bitmap.
                    opts.inJustDecodeBounds = true
                    BitmapFactory.decodeFile(
                        imageFile.absolutePath,
                        opts
                    ).let {
                        // Several uploads add to the shared list, so each add holds its lock.
                        synchronized(list) {
                            list.add(
                                image.copy(
                                    width = opts.outWidth,
                                    height = opts.outHeight,
                                    key = remoteKey
                                )
                            )
                        }
                    }
                    uploading = true
                } else {
                    // Stored for the polling loop to throw.
                    failure = IllegalStateException(info.error)
                }
            },
            null
        )
        // The completion handler sets the flag once the upload has succeeded
        while (uploading.not()) {
            // A failure is rethrown on the next 500 ms tick; a callback that never comes is left
            // to the caller's 30 s timeout.
            failure?.let { throw it }
            delay(500)
        }
        Logger.log("Upload success for ${imageFile.absolutePath}")
        // Deletes the file that was uploaded, meaning the compressed file or its cache copy.
        imageFile.delete()
    }

    /**
     * Returns false after starting uploads when images are selected, and true when nothing is
     * pending.
     */
    fun onSubmit(): Boolean {
        if (hasPendingActions()) {
            executePendingActions()
            return false
        }
        return true
    }

    fun unSelectImage(image: Image) {
        selectedImages.value?.toMutableList()?.let {
            // Removes every entry with the same source; if the value is null, nothing happens.
            it.removeIf { i -> i.source == image.source }
            selectedImages.postValue(it)
        }
    }

    private fun hasImagesToUpload() = !selectedImages.value.isNullOrEmpty()

    private fun hasPendingActions(): Boolean {
        return hasImagesToUpload()
    }

    /**
     * Receives upload errors as ErrorResponse, posted before blocking goes false.
     */
    val errorPipeline = MutableLiveData<ErrorResponse>()
}
