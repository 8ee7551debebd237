/*
 * Holds the editor's input and turns a submit into a create or update call on CollectRepository.
 * The outcome goes to result, and a validation failure goes to errorPipeline. The request field
 * tracks the single in-flight subscription, which both submit and actionEnable check to block a
 * second request.
 */
package com.veltadex.mobile.ui.collection.folder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.veltadex.mobile.core.api.ApiResponse
import com.veltadex.mobile.core.api.ApiViewModel
import com.veltadex.mobile.core.api.addToDisposables
import com.veltadex.mobile.core.api.subscribeSingle
import io.reactivex.disposables.Disposable
import app.model.CollectionFolder
import app.model2.ErrorResponse
import app.repository.CollectRepository
import app.util.misc.displayWidth

class CollectionFolderEditorViewModel(val folder: CollectionFolder?) : ApiViewModel() {

    val result = MutableLiveData<ApiResponse<CollectionFolder>>()
    val errorPipeline = MutableLiveData<ErrorResponse?>()
    val name = MutableLiveData<String>()
    val description = MutableLiveData<String>()

    private var request: Disposable? = null

    // 输入框有内容，且没有正在请求之中，事件发送按钮可用
    val actionEnable: LiveData<Boolean> = Transformations.map(name) {
        // Example: a name of only spaces maps to false, since isBlank ignores whitespace.
        !it.isBlank() && (request?.isDisposed == true || request == null)
    }

    fun submit() {
        if (name.value.isNullOrBlank()) return
        // A request that exists and is not yet disposed is still running, so this call is dropped.
        if (request?.isDisposed == false) return
        val trimmedName = name.value?.trim()?.toString() ?: return
        val trimmedDescription = description.value?.trim()?.toString() ?: ""
        // Checked on the trimmed text, so leading and trailing spaces do not count; when it fails,
        // no request is sent.
        if (trimmedDescription.displayWidth() > 100) {
            val error = ErrorResponse().apply {
                message = "描述不能超过50字"
            }
            errorPipeline.postValue(error)
            return
        }
        // Id -1, or no folder at all, means the folder is new and goes to createFavorite.
        val isEditMode = folder != null && folder.id != -1
        request = (if (isEditMode) {
            CollectRepository.updateFavorite(
                id = folder!!.id,
                name = trimmedName,
                description = trimmedDescription
            )
        } else {
            CollectRepository.createFavorite(
                name = trimmedName,
                description = trimmedDescription
            )
        }).subscribeSingle(
            onSuccess = {
                result.postValue(ApiResponse.success(it))
            },
            onError = {
                result.postValue(ApiResponse.error(it))
            }
        )
        request?.addToDisposables(this)
    }

    class Factory(val arg: CollectionFolder?) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Looks up a public constructor taking exactly one CollectionFolder by reflection, so
            // any view model class created through this factory must declare one, or
            // getConstructor throws NoSuchMethodException.
            return modelClass.getConstructor(CollectionFolder::class.java).newInstance(arg)
        }
    }
}
