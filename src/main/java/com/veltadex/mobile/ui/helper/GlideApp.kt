package com.veltadex.mobile.ui.helper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import java.io.File

/**
 * Entry point of the app's Glide API: Glide's own request manager for the given context, view or
 * fragment, whose requests also take the options of [AppExtension].
 */
object GlideApp {

    @JvmStatic
    fun with(context: Context) = GlideRequests(Glide.with(context))

    @JvmStatic
    fun with(view: View) = GlideRequests(Glide.with(view))

    @JvmStatic
    fun with(fragment: Fragment) = GlideRequests(Glide.with(fragment))
}

class GlideRequests(private val manager: RequestManager) {

    fun load(model: Any?): GlideRequest<Drawable> =
        GlideRequest(Drawable::class.java, manager.load(model))

    fun asBitmap(): GlideRequest<Bitmap> = GlideRequest(Bitmap::class.java, manager.asBitmap())

    fun asFile(): GlideRequest<File> = GlideRequest(File::class.java, manager.asFile())

    fun downloadOnly(): GlideRequest<File> = GlideRequest(File::class.java, manager.downloadOnly())
}

/**
 * A Glide request that also takes the options of [AppExtension].
 */
class GlideRequest<T> internal constructor(transcodeClass: Class<T>, other: RequestBuilder<*>) :
    RequestBuilder<T>(transcodeClass, other) {

    @Suppress("UNCHECKED_CAST")
    private fun with(options: RequestOptions) = apply(options) as GlideRequest<T>

    @Suppress("UNCHECKED_CAST")
    override fun thumbnail(sizeMultiplier: Float) = super.thumbnail(sizeMultiplier) as GlideRequest<T>

    @Suppress("UNCHECKED_CAST")
    override fun load(string: String?) = super.load(string) as GlideRequest<T>

    fun avatarToolbar() = with(AppExtension.avatarToolbar(RequestOptions()))

    fun avatar() = with(AppExtension.avatar(RequestOptions()))

    fun articleCover(context: Context, radiusDp: Float) =
        with(AppExtension.articleCover(RequestOptions(), context, radiusDp))

    fun articleImage() = with(AppExtension.articleImage(RequestOptions()))

    fun anthologyTimelineCover(context: Context, radiusDp: Float) =
        with(AppExtension.anthologyTimelineCover(RequestOptions(), context, radiusDp))

    fun bannerImageAd(context: Context, radiusDp: Float) =
        with(AppExtension.bannerImageAd(RequestOptions(), context, radiusDp))

    /** All corners rounded by [radiusDp], as several screens and the widgets ask for it. */
    fun withRadius(context: Context, radiusDp: Float) = bannerImageAd(context, radiusDp)
}
