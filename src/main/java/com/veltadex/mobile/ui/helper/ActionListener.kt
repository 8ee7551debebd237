package com.veltadex.mobile.ui.helper

import result.ActionResult

/**
 * Receives either a dismissal or an ActionResult.
 */
interface ActionListener {

    fun onDismiss()

    fun onResult(result: ActionResult)
}
