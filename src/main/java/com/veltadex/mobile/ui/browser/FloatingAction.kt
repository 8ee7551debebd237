/*
 * Marks payloads for the browser's floating button, which are passed through arguments as
 * Parcelable.
 */
package com.veltadex.mobile.ui.browser

import android.os.Parcelable

interface FloatingAction : Parcelable
