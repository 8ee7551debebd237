package app.model

import android.content.res.Resources
import com.veltadex.mobile.core.api.ApiConfig

interface ActivityItem {
    fun getTitle(): String
    fun getSubtitle(resources: Resources): String
    fun getActivityId(): String
    fun getImage(): String
    /**
     * The default link is frontendHost + "activity/" + id, so frontendHost needs a trailing slash.
     */
    fun getUrl(): String = ApiConfig.currentConfig.frontendHost + "activity/" + getActivityId()
}
