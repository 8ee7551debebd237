/*
 * Base class for handlers that each process one FloatingAction subtype, fixed by T.
 */
package com.veltadex.mobile.ui.browser

abstract class FloatingActionHandler<T : FloatingAction> {

    abstract fun handleAction(action: T)
}
