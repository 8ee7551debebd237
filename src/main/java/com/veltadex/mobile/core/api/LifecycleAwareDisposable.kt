/*
 * Wraps a Disposable, passes every Disposable call through to it, and watches a lifecycle so it is
 * disposed automatically.
 */
package com.veltadex.mobile.core.api

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.disposables.Disposable

class LifecycleAwareDisposable(
    private val wrapped: Disposable,
    private val disposeWhen: Lifecycle.Event = Lifecycle.Event.ON_STOP
) : Disposable by wrapped, LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    fun onLifecycleEvent(source: LifecycleOwner, event: Lifecycle.Event) {
        // Compares enum order, so the default ON_STOP fires on ON_STOP and ON_DESTROY. Removing
        // the observer keeps it from firing again.
        if (event >= disposeWhen) {
            dispose()
            source.lifecycle.removeObserver(this)
        }
    }
}
