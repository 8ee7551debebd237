/*
 * Fetches launch advertisements from the API and caches their videos on disk through one lazily
 * built ExoPlayer cache. cacheVideo and isVideoCached both build the cache first. cacheVideo then
 * checks isVideoCached, so a fully cached video is not downloaded again. A WorkManager worker
 * fetches the ads and preloads each one.
 */
package com.veltadex.mobile.data

import android.content.Context
import android.net.Uri
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import api.LaunchImageApi
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.CacheWriter
import com.google.android.exoplayer2.upstream.cache.ContentMetadata
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import io.reactivex.Single
import app.util.Logger
import app.model.Advertisement
import app.model2.FeedItem
import com.veltadex.mobile.api.ApiClient
import java.io.File
import java.io.IOException

object AdRepository {

    /**
     * ensureCacheInitialized sets all four fields, and reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var evictor: LeastRecentlyUsedCacheEvictor
    private lateinit var dbProvider: ExoDatabaseProvider
    private lateinit var videoCache: SimpleCache
    private lateinit var videoCacheSource: CacheDataSource

    /**
     * Each field is created only when missing, so repeated calls keep the same instances. The
     * order matters: SimpleCache needs the evictor and database provider, and the data source
     * reads the cache through getVideoCache.
     */
    private fun ensureCacheInitialized(context: Context) {
        if (!::evictor.isInitialized) {
            // Evicts the least recently used content once the cache passes 256 * 1024 * 1024 =
            // 268,435,456 bytes. This product fits in an Int before the conversion.
            evictor = LeastRecentlyUsedCacheEvictor((256*1024*1024).toLong())
        }
        if (!::dbProvider.isInitialized) {
            dbProvider = ExoDatabaseProvider(context)
        }
        if (!::videoCache.isInitialized) {
            videoCache = SimpleCache(File(context.cacheDir, "video"), evictor, dbProvider)
        }
        if (!::videoCacheSource.isInitialized) {
            videoCacheSource = CacheDataSource(getVideoCache(), DefaultHttpDataSource())
        }
    }

    private fun toAdItems(items: List<FeedItem>): List<Advertisement> {
        return items.map { Advertisement.fromItem(it) }
    }

    @Throws(IOException::class)
    fun cacheVideo(context: Context, url: String) {
        Logger.log("cache video $url")
        ensureCacheInitialized(context)
        if (isVideoCached(context, url)) {
            Logger.log("video $url already cached")
        } else {
            val request = DataSpec(Uri.parse(url))
            // Blocks until written and throws IOException on failure.
            CacheWriter(videoCacheSource, request, null, null).cache()
        }
    }

    fun fetchAds(location: String = "launch"): Single<List<Advertisement>> {
        return ApiClient.getInstance().create(LaunchImageApi::class.java)
            .listLaunchImages(null, 1, 5, location)
            .map(this::toAdItems)
    }

    /**
     * Compares the bytes cached from position 0 with the content length stored in the cache
     * metadata. With 3,000,000 of 5,000,000 bytes cached it returns false, so cacheVideo writes
     * again.
     */
    fun isVideoCached(context: Context, url: String): Boolean {
        ensureCacheInitialized(context)
        val cacheKey = videoCacheSource.cacheKeyFactory.buildCacheKey(DataSpec(Uri.parse(url)))
        val contentMetadata = getVideoCache().getContentMetadata(cacheKey)
        val contentLength = ContentMetadata.getContentLength(contentMetadata)
        val cachedBytes = getVideoCache().getCachedBytes(cacheKey, 0, -1)
        Logger.log("Video cache for $url: request ($contentLength), cached ($cachedBytes)")
        return cachedBytes == contentLength
    }

    fun getVideoCache(): SimpleCache {
        return videoCache
    }

    class PeriodAdCheckerWorker(appContext: Context, params: WorkerParameters) :
        CoroutineWorker(appContext, params) {

        override suspend fun doWork(): Result {
            return try {
                // blockingGet waits for the network call and throws its error into the catch
                // below.
                val ads = fetchAds().blockingGet()
                for (ad in ads) {
                    ad.preload(applicationContext)
                }
                Result.success()
            } catch (e: Exception) {
                Result.failure()
            }
        }
    }
}
