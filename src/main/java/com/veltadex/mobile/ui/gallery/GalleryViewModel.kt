/*
 * Looks up image metadata for the gallery and keeps up to 50 results in memory, keyed by URL with
 * its query removed.
 */
package com.veltadex.mobile.ui.gallery

import android.net.Uri
import android.util.LruCache
import api.ImageApi
import app.model.Image
import com.veltadex.mobile.api.ApiClient
import com.veltadex.mobile.core.api.ApiViewModel

class GalleryViewModel : ApiViewModel() {

    private val imageMetadataCache = MetadataCache(50)

    /**
     * Blocks on the network call, so callers must be off the main thread. URLs that differ only in
     * their query share one cache entry, so a hit may hold the Uri of whichever variant was stored
     * first. Any exception returns a plain Image(uri), which is not cached, so the next call tries
     * again.
     */
    fun getImageMetadata(uri: Uri): Image {
        val resizedUri = uri.buildUpon()
            .clearQuery()
            .build()

        return try {
            imageMetadataCache.get(resizedUri.toString()) ?: ApiClient.instance()
                .create(ImageApi::class.java)
                .getImageInfo(null, resizedUri.toString())
                .map {
                    Image.fromSourceAndItem(uri, it)
                }
                .blockingGet()
                .also {
                    imageMetadataCache.put(resizedUri.toString(), it)
                }
        } catch (e: Exception) {
            Image(uri)
        }
    }

    private class MetadataCache(size: Int) : LruCache<String, Image>(size) {
        /**
         * Each entry counts as one, so the cache holds at most 50 images.
         */
        override fun sizeOf(key: String, value: Image): Int = 1
    }
}
