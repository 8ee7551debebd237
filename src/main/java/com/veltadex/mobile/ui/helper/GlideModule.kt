package com.veltadex.mobile.ui.helper

import module.AppModule

/**
 * Empty subclass; all of its behaviour is inherited from AppModule.
 */
class GlideModule : AppModule() {
}
