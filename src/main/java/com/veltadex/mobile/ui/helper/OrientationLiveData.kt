/*
 * LiveData that turns sensor angles into Configuration portrait or landscape values. It listens
 * only while it has active observers. A value is posted only when the orientation class changes.
 */
package com.veltadex.mobile.ui.helper

import android.content.Context
import android.content.res.Configuration
import android.view.OrientationEventListener
import androidx.lifecycle.LiveData

class OrientationLiveData(
    context: Context
) : LiveData<Int>() {

    private val orientationListener = OrientationListener(context, this)
    /**
     * Starts at 0, which is neither constant, so the first recognised angle is always posted.
     */
    internal var previousOrientation = 0

    class OrientationListener(
        private val context: Context,
        private val data: OrientationLiveData
    ) : OrientationEventListener(context) {

        override fun onOrientationChanged(orientation: Int) {
            // 45 and 315 fall in both ranges and count as portrait because that check comes first.
            // Angles 136 to 224, and the unknown value -1, keep the previous orientation.
            val newOrientation = if (orientation in 0..45 || orientation in 315..360) {
                Configuration.ORIENTATION_PORTRAIT
            } else if (orientation in 45..135 || orientation in 225..315) {
                Configuration.ORIENTATION_LANDSCAPE
            } else {
                data.previousOrientation
            }

            if (data.previousOrientation != newOrientation) {
                data.previousOrientation = newOrientation
                // postValue is used because it can be called from any thread.
                data.postValue(newOrientation)
            }
        }
    }

    override fun onActive() {
        super.onActive()
        // On devices that cannot detect orientation, the listener is never enabled and nothing is
        // posted.
        if (orientationListener.canDetectOrientation()) {
            orientationListener.enable()
        }
    }

    override fun onInactive() {
        super.onInactive()
        orientationListener.disable()
    }
}
