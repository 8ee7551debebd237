/*
 * Watches an activity's window layout and passes its first folding feature to a listener.
 * Registering starts a coroutine on the given executor that collects the layout flow. Layouts
 * without a folding feature are skipped, and a feature equal to the last one is not reported
 * again. The listener is read at each emission, so one set after registering still gets later
 * changes. Registering again cancels the earlier collection, and unregistering cancels the current
 * one.
 */
package app.window.folding

import android.app.Activity
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.WindowLayoutInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import java.util.concurrent.Executor

class FoldingFeatureObserver(
    private val windowInfoTracker: WindowInfoTracker,
    private val executor: Executor,
) {

    private var layoutJob: Job? = null
    private var foldingListener: OnFoldingFeatureChangeListener? = null

    private fun findFoldingFeature(windowLayoutInfo: WindowLayoutInfo): FoldingFeature? {
        return windowLayoutInfo.displayFeatures
            .firstOrNull { it is FoldingFeature } as? FoldingFeature
    }

    fun registerLayoutStateChangeCallback(activity: Activity) {
        layoutJob?.cancel()
        // Each registration makes a new scope with no parent, so this job reference is the only
        // handle for stopping the collection.
        layoutJob = CoroutineScope(executor.asCoroutineDispatcher()).launch {
            windowInfoTracker.windowLayoutInfo(activity)
                .mapNotNull { findFoldingFeature(it) }
                .distinctUntilChanged()
                .collect {
                    // If no listener is set yet, the change is dropped.
                    foldingListener?.onFoldingFeatureChanged(it)
                }
        }
    }

    fun setOnFoldingFeatureChangeListener(onFoldingFeatureChangeListener: OnFoldingFeatureChangeListener) {
        this.foldingListener = onFoldingFeatureChangeListener
    }

    fun unregisterLayoutStateChangeCallback() {
        // The listener is kept, so a later registration reports to it again without setting it
        // anew.
        layoutJob?.cancel()
    }

    interface OnFoldingFeatureChangeListener {
        fun onFoldingFeatureChanged(foldingFeature: FoldingFeature)
    }
}
