package com.veltadex.mobile.ui.helper

import com.bumptech.glide.module.AppGlideModule

/**
 * Empty subclass; all of its behaviour is inherited from AppGlideModule.
 */
class GlideModule : AppGlideModule() {
}
