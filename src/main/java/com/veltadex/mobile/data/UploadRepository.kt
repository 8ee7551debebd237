package com.veltadex.mobile.data

import com.veltadex.mobile.api.ApiClient
import com.veltadex.mobile.api.api.ImageApi
import app.model2.UploadToken
import com.qiniu.android.common.FixedZone
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager

import io.reactivex.Single

object UploadRepository {
    private fun qiniuApi(): ImageApi = ApiClient.getInstance().getApi(ImageApi::class.java)
    /**
     * Created on first use and shared afterwards. The system property "veltadex.upload.host"
     * (host:port) sends the uploads to that server over plain HTTP instead of the zone the SDK looks
     * up, as "veltadex.api.url" does for the API.
     */
    val uploadManager: UploadManager by lazy {
        System.getProperty("veltadex.upload.host")?.let { host ->
            UploadManager(Configuration.Builder().zone(FixedZone(arrayOf(host))).useHttps(false).build())
        } ?: UploadManager()
    }

    /**
     * Requests a token for the "image" upload type.
     */
    fun getAvatarUploadToken(): Single<UploadToken> =
        qiniuApi().getQiniuToken(null, "image")
}
