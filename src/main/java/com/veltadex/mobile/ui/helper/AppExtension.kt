/*
 * Presets for Glide RequestOptions, one per kind of image: each chains onto the caller's options
 * what to show for a null model (fallback), for a failed load (error) and sometimes during loading
 * (placeholder), plus any transformation, and returns the result to apply to a request. The
 * private constructor leaves the @JvmStatic companion functions as the only entry points, and Java
 * can call them statically.
 */
package com.veltadex.mobile.ui.helper

import android.content.Context
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.dpToPx

class AppExtension private constructor() {
    companion object {

        /**
         * Differs from avatar only in the drawable shown on null or error.
         */
        @JvmStatic
        fun avatarToolbar(options: RequestOptions): RequestOptions {
            return options
                    .fallback(R.drawable.ic_toolbar_account)
                    .error(R.drawable.ic_toolbar_account)
                    .transform(CircleCrop())
        }

        @JvmStatic
        fun avatar(options: RequestOptions): RequestOptions {
            return options
                    .fallback(R.drawable.ic_default_avatar)
                    .error(R.drawable.ic_default_avatar)
                    .transform(CircleCrop())
        }

        /**
         * CenterCrop runs before rounding, so the corners are cut on the cropped bitmap; radiusDp
         * goes through dpToPx first.
         */
        @JvmStatic
        fun articleCover(options: RequestOptions, context: Context, radiusDp: Float): RequestOptions {
            return options
                    .fallback(R.color.commonSplit)
                    .error(R.color.commonSplit)
                    .transforms(CenterCrop(), RoundedCorners(context.dpToPx(radiusDp)))
        }

        /**
         * Has no transformation, so the image keeps the target view's own scaling.
         */
        @JvmStatic
        fun articleImage(options: RequestOptions): RequestOptions {
            return options
                    .placeholder(R.color.commonSplit)
                    .fallback(R.color.commonSplit)
                    .error(R.color.commonSplit)
        }

        /**
         * Rounds only the top-right corner, with a margin of 0, after a center crop.
         */
        @JvmStatic
        fun anthologyTimelineCover(options: RequestOptions, context: Context, radiusDp: Float): RequestOptions {
            return options
                    .placeholder(R.color.commonSplit)
                    .fallback(R.color.commonSplit)
                    .error(R.color.commonSplit)
                    .transforms(CenterCrop(), RoundedCornersTransformation(context.dpToPx(radiusDp), 0, RoundedCornersTransformation.CornerType.TOP_RIGHT))
        }

        /**
         * Rounds all corners without a CenterCrop first.
         */
        @JvmStatic
        fun bannerImageAd(options: RequestOptions, context: Context, radiusDp: Float): RequestOptions {
            return options.placeholder(R.color.commonSplit)
                    .fallback(R.color.commonSplit)
                    .error(R.color.commonSplit)
                    .transforms(RoundedCornersTransformation(context.dpToPx(radiusDp),
                            0, RoundedCornersTransformation.CornerType.ALL))
        }
    }
}
