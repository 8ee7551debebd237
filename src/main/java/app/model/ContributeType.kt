/*
 * Lists the contribution content kinds and converts them to and from the strings exchanged with
 * the web side, plus localized labels.
 */
package app.model

import android.content.res.Resources
import com.veltadex.mobile.R

enum class ContributeType {

    Normal, Video, Other;

    fun displayName(resources: Resources): String {
        val typeNames = resources.getStringArray(R.array.contribute_content_type_list)
        // The label is picked from the string array by ordinal; if the array is shorter, its last
        // entry is used.
        return if (ordinal in typeNames.indices) typeNames[ordinal] else typeNames.last()
    }

    fun toWebName(): String {
        return when (this) {
            Normal -> "news"
            Video -> "video"
            else -> "other"
        }
    }

    companion object {

        /**
         * Any unrecognized string, including "news", maps to Normal.
         */
        fun fromWebName(type: String): ContributeType {
            return when (type) {
                "other" -> Other
                "video" -> Video
                else -> Normal
            }
        }

    }

}
