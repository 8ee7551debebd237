package com.veltadex.mobile.core.constants

object RequestCode {


    /**
     * Identifies the select request when its result comes back; keep it distinct from other
     * request codes.
     */
    val REQUEST_SELECT = 1001
}
