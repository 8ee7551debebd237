package com.veltadex.mobile.core.constants

object RequestCode {


    /**
     * Identifies the select request when its result comes back; keep it distinct from other
     * request codes.
     */
    val REQUEST_SELECT = 1001

    private var lastCode = REQUEST_SELECT

    /** A fresh code for a one-off request, kept in the 16 bits the framework allows. */
    @Synchronized
    fun next(): Int {
        lastCode = if (lastCode >= 0xFFFF) REQUEST_SELECT + 1 else lastCode + 1
        return lastCode
    }
}
