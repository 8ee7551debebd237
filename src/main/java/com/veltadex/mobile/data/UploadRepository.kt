package com.veltadex.mobile.data

import com.veltadex.mobile.api.ApiClient
import com.veltadex.mobile.api.api.ImageApi
import app.model2.UploadToken
import com.qiniu.android.storage.UploadManager

import io.reactivex.Single

object UploadRepository {
    private fun qiniuApi(): ImageApi = ApiClient.getInstance().getApi(ImageApi::class.java)
    /**
     * Created on first use and shared afterwards.
     */
    val uploadManager: UploadManager by lazy { UploadManager() }

    /**
     * Requests a token for the "image" upload type.
     */
    fun getAvatarUploadToken(): Single<UploadToken> =
        qiniuApi().getQiniuToken(null, "image")
}
