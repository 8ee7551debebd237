/*
 * Contract each analytics backend implements so Analytics can filter, send and flush events.
 */
package com.veltadex.mobile.core.analytics

interface AnalyticsProvider {

    fun onEvent(action: String, data: List<Pair<String, String>>)

    fun actionsInConsideration(): Set<String>

    fun flush()

}
