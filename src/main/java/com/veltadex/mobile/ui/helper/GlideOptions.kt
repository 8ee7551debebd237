/*
 * Static helpers that add placeholder and error resources, and sometimes image transformations, to
 * a Glide options object and return the chained result. Corner radii arrive in dp and are turned
 * into pixels with the context before they are passed on.
 */
package com.veltadex.mobile.ui.helper

import android.content.Context
import bitmap.CircleCrop
import bitmap.CornerRounding
import bitmap.CropTransform
import com.bumptech.glide.request.BaseRequestOptions
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.dpToPx

class GlideOptions {

    companion object {

        /**
         * Passes R.color.commonSplit to W, i and error. It then adds CropTransform followed by a
         * RoundedCornerTransformation that is limited to the top-right corner.
         */
        @JvmStatic
        fun applyTopRightRounded(
            options: BaseRequestOptions<*>, context: Context, radiusDp: Float
        ): BaseRequestOptions<*> = options.W(R.color.commonSplit)
            .i(R.color.commonSplit)
            .error(R.color.commonSplit)
            .k0(
                CropTransform(),
                RoundedCornerTransformation(
                    context.dpToPx(radiusDp), 0,
                    RoundedCornerTransformation.CornerType.TOP_RIGHT
                )
            )

        /**
         * Like applyTopRightRounded, but it skips the W call and uses CornerRounding after
         * CropTransform.
         */
        @JvmStatic
        fun applyRoundedCorners(
            options: BaseRequestOptions<*>,
            context: Context,
            radiusDp: Float
        ): BaseRequestOptions<*> = options.i(R.color.commonSplit)
            .error(R.color.commonSplit)
            .k0(
                CropTransform(),
                CornerRounding(
                    context.dpToPx(radiusDp)
                )
            )

        /**
         * Sets only the commonSplit colour resources and adds no transformation.
         */
        @JvmStatic
        fun applyPlaceholder(options: BaseRequestOptions<*>): BaseRequestOptions<*> =
            options.W(R.color.commonSplit)
                .i(R.color.commonSplit)
                .error(R.color.commonSplit)

        /**
         * Uses the default avatar drawable for i and error and crops with CircleCrop through
         * transform rather than k0.
         */
        @JvmStatic
        fun applyAvatarStyle(options: BaseRequestOptions<*>): BaseRequestOptions<*> =
            options.i(R.drawable.ic_default_avatar)
                .error(R.drawable.ic_default_avatar)
                .transform(CircleCrop())

        /**
         * Same as applyAvatarStyle but with the toolbar account drawable.
         */
        @JvmStatic
        fun applyToolbarAvatarStyle(options: BaseRequestOptions<*>): BaseRequestOptions<*> =
            options.i(R.drawable.ic_toolbar_account)
                .error(R.drawable.ic_toolbar_account)
                .transform(CircleCrop())

        /**
         * Passes one RoundedCornerTransformation for all corners, with no CropTransform before it.
         */
        @JvmStatic
        fun applyAllRoundedCorners(
            options: BaseRequestOptions<*>,
            context: Context,
            radiusDp: Float
        ): BaseRequestOptions<*> = options.W(R.color.commonSplit)
            .i(R.color.commonSplit)
            .error(R.color.commonSplit)
            .k0(
                RoundedCornerTransformation(
                    context.dpToPx(radiusDp), 0,
                    RoundedCornerTransformation.CornerType.ALL
                )
            )
    }
}
