package com.veltadex.mobile.data

import com.veltadex.mobile.api.ApiNetManager
import com.veltadex.mobile.api.api.ImageApi
import com.veltadex.mobile.api.model.QiniuTokenResponse
import com.qiniu.android.storage.UploadManager

import io.reactivex.Single

object UploadRepository {
    private fun qiniuApi(): ImageApi = ApiNetManager.getInstance().getApi(ImageApi::class.java)
    /**
     * Created on first use and shared afterwards.
     */
    val uploadManager: UploadManager by lazy { UploadManager() }

    /**
     * Requests a token for the "image" upload type.
     */
    fun getAvatarUploadToken(): Single<QiniuTokenResponse> =
        qiniuApi().getQiniuToken(null, "image")
}
