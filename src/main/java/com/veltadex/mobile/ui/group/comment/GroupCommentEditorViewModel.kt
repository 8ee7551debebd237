/*
 * Backs a group comment editor. It holds the draft text, the picked images and the chosen group as
 * LiveData, and derives from them a length count, a group label and whether the action is enabled.
 * The group list is loaded once on creation. On submit, any images are uploaded first, and only
 * then is the comment created with the uploaded images. Failures and the success notice both go
 * out through errorPipeline, while blocking marks the time a submit is in progress.
 */
package com.veltadex.mobile.ui.group.comment

import android.app.Application
import android.graphics.BitmapFactory
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import app.model.Group2
import app.model.Image
import app.model2.ErrorResponse
import app.repository.GroupRepository
import com.veltadex.mobile.data.UploadRepository
import app.util.misc.ImageCompressor
import app.util.misc.displayWidth
import com.veltadex.mobile.R
import com.veltadex.mobile.core.api.ApiAndroidViewModel
import com.veltadex.mobile.core.api.addToAndroidDisposables
import com.veltadex.mobile.core.api.subscribeSingle
import com.veltadex.mobile.core.api.toApiError
import com.veltadex.mobile.ui.article.comment.CommentArticleViewModel
import java.io.File
import java.io.FileOutputStream
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import app.util.Logger
import org.json.JSONObject
import app.util.file.FileUriUtils

class GroupCommentEditorViewModel(application: Application) :
    ApiAndroidViewModel(application) {

    val content = MutableLiveData<String>()
    /**
     * Half of displayWidth, using integer division, so a width of 1001 gives 500, which still
     * passes the 500 limit in checkActionEnable.
     */
    val contentLengthCount = Transformations.map(content) {
        it.displayWidth() / 2
    }
    val imageList = MutableLiveData(listOf<Image>())
    val selectedGroup = MutableLiveData(Group2.latest)
    /**
     * The latest and recommended groups both count as no choice and show the unselected string;
     * any other group shows its name.
     */
    val selectedGroupText = Transformations.map(selectedGroup) {
        if (it == Group2.latest || it == Group2.recommended) getApplication<Application>().getString(
            R.string.group_comment_editor_group_selector_unselected
        )
        else it.name
    }
    val groupList = MutableLiveData<List<Group2>>()

    /**
     * Recomputed only when content or imageList changes; a change of group does not affect it.
     */
    val actionEnable = MediatorLiveData<Boolean>()

    val blocking = MutableLiveData<Boolean>()

    val errorPipeline = MutableLiveData<ErrorResponse>()

    init {
        actionEnable.addSource(content) { checkActionEnable() }
        actionEnable.addSource(imageList) { checkActionEnable() }
        fetchGroupList()
    }

    /**
     * Non-blank text counting at most 500 enables the action on its own; otherwise at least one
     * image is needed. For example, text counting 600 with one image is still enabled. A null
     * count is read as 0.
     */
    private fun checkActionEnable() {
        val content = content.value
        if (!content.isNullOrBlank() && (contentLengthCount.value
                ?: 0) <= 500
        ) {
            actionEnable.postValue(true)
            return
        }
        val imageList = imageList.value
        actionEnable.postValue(!imageList.isNullOrEmpty())
    }

    /**
     * Called once from init; the list is not refreshed later.
     */
    private fun fetchGroupList() {
        GroupRepository.fetchGroups().subscribeSingle(
            {
                groupList.postValue(it)
            },
            {
                errorPipeline.postValue(it)
            }
        ).addToAndroidDisposables(this)
    }

    /**
     * Runs one child coroutine per image inside runBlocking, which blocks the calling thread until
     * every child ends; submit calls it from Dispatchers.IO. Any exception in a child, including a
     * timeout or an upload failure, cancels the rest and reaches the catch below, so the method
     * returns null after posting the error.
     */
    private suspend fun uploadImages(imageList: List<Image>): List<Image>? {
        return try {
            // Upload callbacks add to this list, so it is synchronized and each add is locked as
            // well.
            val uploadedImageList: MutableList<Image> =
                Collections.synchronizedList(mutableListOf<Image>())
            val context = getApplication<Application>()
            runBlocking {
                imageList.forEach { image ->
                    launch {
                        // Each image fetches its own upload token and waits on it with
                        // blockingGet.
                        val token = UploadRepository.getAvatarUploadToken().blockingGet().token
                        var tempFile = ImageCompressor.compressFilePath(
                            context, image.key, CommentArticleViewModel.IMAGE_SIZE_LIMIT
                        )
                        // Files outside the cache directory are copied into it before uploading
                        if (!tempFile.absolutePath.startsWith(
                                context.cacheDir.absolutePath
                            )
                        ) {
                            val uri = FileUriUtils.getUri(
                                context, tempFile.absolutePath
                            )
                            // The copy keeps the original file name but is placed in the cache
                            // directory, which is the file that gets uploaded and later deleted.
                            tempFile = File(context.cacheDir, tempFile.name)
                            context.contentResolver.openInputStream(
                                uri
                            )?.use { input ->
                                FileOutputStream(tempFile).use { output ->
                                    input.copyTo(output)
                                }
                            }
                        }
                        Logger.info(
                            "The image(${tempFile.absolutePath} ${tempFile.length()}) is prepared to be uploaded"
                        )
                        // The 30 s limit covers both the upload and the polling below; if the
                        // callback never sets the flag, the wait ends and the upload fails.
                        withTimeoutOrNull(30000L) {
                            var uploadFinish = false
                            var failure: Exception? = null
                            UploadRepository.uploadManager.put(
                                tempFile,
                                null,
                                token,
                                { _, info, response: JSONObject ->
                                    if (info.isOK) {
                                        val key = response.getString("key")
                                        // With inJustDecodeBounds set, decodeFile reads only the
                                        // image size into outWidth and outHeight without loading
                                        // pixels, and those dimensions are stored on the uploaded
                                        // copy.
                                        val options = BitmapFactory.Options()
                                        options.inJustDecodeBounds = true
                                        BitmapFactory.decodeFile(
                                            tempFile.absolutePath, options
                                        )
                                        synchronized(uploadedImageList) {
                                            uploadedImageList.add(
                                                image.copy(
                                                    width = options.outWidth, height = options.outHeight, key = key
                                                )
                                            )
                                        }
                                        // The callback only sets these flags; the loop below
                                        // checks them every 500 ms and rethrows a recorded failure
                                        // from inside the coroutine.
                                        uploadFinish = true
                                    } else {
                                        failure = IllegalStateException(info.error)
                                    }
                                },
                                null
                            )
                            // Poll until the upload callback reports completion
                            while (!uploadFinish) {
                                failure?.let { throw it }
                                delay(500L)
                            }
                            Logger.info(
                                "Upload success for ${tempFile.absolutePath}"
                            )
                            // The temp file is deleted only after a successful upload.
                            tempFile.delete()
                        } ?: throw IllegalStateException("Upload timed out")
                    }
                }
            }
            Logger.info("Uploaded list(${uploadedImageList.size}) = $uploadedImageList ")
            // Rebuilds the result in the caller's order by matching on source, and keeps the
            // original for an image with no match. If two images share a source, both take the
            // first uploaded match.
            imageList.map { image ->
                uploadedImageList.firstOrNull {
                    it.source == image.source
                }?.let {
                    it
                } ?: image
            }
        } catch (t: Exception) {
            t.printStackTrace()
            errorPipeline.postValue(t.toApiError())
            null
        }
    }

    fun submit() {
        // A null text becomes an empty string and null images become an empty list.
        val content = content.value ?: ""
        val imageList = imageList.value ?: listOf()
        // An id of zero or less sends no group id.
        val groupId = (selectedGroup.value ?: Group2.latest).let { group ->
            if (group.id > 0) group.id else null
        }
        viewModelScope.launch(Dispatchers.IO) {
            blocking.postValue(true)
            // A failed upload has posted its error; the comment is not sent without its images.
            val uploadedImages: List<Image> =
                if (imageList.isEmpty()) imageList else uploadImages(imageList) ?: run {
                    blocking.postValue(false)
                    return@launch
                }
            GroupRepository.createComment(
                groupId, content, images = uploadedImages
            ).subscribeSingle(
                {
                    // Success travels through errorPipeline too, marked by error_code_ok and a
                    // success string resource in status; blocking is not reset on this path.
                    errorPipeline.postValue(ErrorResponse().apply {
                        errorCode = "error_code_ok"
                        status = R.string.info_comment_success
                    })
                },
                {
                    // On failure the error is posted and blocking is cleared so the editor can be
                    // used again.
                    errorPipeline.postValue(it)
                    blocking.postValue(false)
                }
            ).addToAndroidDisposables(this@GroupCommentEditorViewModel)
        }
    }

    /**
     * Removes every image whose source matches, not just one; nothing happens while imageList is
     * null.
     */
    fun unSelectImage(image: Image) {
        imageList.value?.let { images ->
            val newList = images.toMutableList()
            newList.removeIf {
                it.source == image.source
            }
            imageList.postValue(newList)
        }
    }
}
