/*
 * Describes an activity list item; its default web link is the frontend host, then "activity/",
 * then the activity id.
 */
package app.model

import android.content.res.Resources
import com.veltadex.mobile.core.api.ApiConfig

interface ActivityItem {
    val heading: String
    fun getSubtitle(resources: Resources): String
    val activityId: String
    val image: String?
    fun getUrl(): String = ApiConfig.currentConfig.frontendHost + "activity/" + activityId
}
