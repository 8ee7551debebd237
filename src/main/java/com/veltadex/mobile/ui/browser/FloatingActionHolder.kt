/*
 * Generic holder bound to one FloatingAction subtype; it declares no members.
 */
package com.veltadex.mobile.ui.browser

abstract class FloatingActionHolder<T : FloatingAction> {

}
