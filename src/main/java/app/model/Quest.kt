/*
 * Models a task whose progress counter runs against a limit. fromItem builds it from a Task, and
 * applyConfig can then fill in JSON settings for the progressive flag, an action and an icon
 * resource name. Those three fields start at defaults and can only change through applyConfig.
 * getIconDrawable turns the stored icon name into a drawable at runtime.
 */
package app.model

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import app.model2.Task
import com.google.gson.JsonObject
import com.veltadex.mobile.ui.base.getDrawableCompat

data class Quest(
    val id: Int,
    val remoteId: String,
    val title: String,
    val description: String,
    val limit: Int,
    var currentProgress: Int,
    val durationRequired: Int
) {

    var progressive: Boolean = false
        private set
    var action: Action = Action()
        private set
    var iconRes: String = ""
        private set

    data class Trigger(
        val name: String,
        val metadata: QuestMetadata
    )

    data class QuestMetadata(
        val relateId: Int? = null
    )

    data class Action(
        val label: String = "",
        val destination: Uri = Uri.EMPTY
    )

    fun applyConfig(config: JsonObject) {
        /**
         * Each key is read in its own try block. A malformed entry leaves only that field at its
         * previous value, and the other keys still apply.
         */
        try {
            if (config.has("isProgressive")) {
                progressive = config.getAsJsonPrimitive("isProgressive").asBoolean
            }
        } catch (e: Exception) {
        }
        try {
            if (config.has("action")) {
                val actionJson = config.getAsJsonObject("action")
                // Both label and des must be present strings. If either is missing or has the
                // wrong type, the exception is swallowed and the earlier action stays.
                this.action = Action(
                    actionJson.getAsJsonPrimitive("label").asString,
                    Uri.parse(actionJson.getAsJsonPrimitive("des").asString)
                )
            }
        } catch (e: Exception) {
        }
        try {
            if (config.has("iconRes")) {
                this.iconRes = config.getAsJsonPrimitive("iconRes").asString
            }
        } catch (e: Exception) {
        }
    }

    fun getIconDrawable(context: Context): Drawable {
        // The icon name is looked up as a drawable resource in the app's own package. If
        // getDrawableCompat yields null, an empty ColorDrawable is returned so callers never get
        // null.
        return context.getDrawableCompat(
            context.getResources().getIdentifier(iconRes, "drawable", context.packageName)
        ) ?: ColorDrawable()
    }

    /**
     * Returns the value before the increment. Progress is not capped, so it can pass limit, and
     * isComplete still counts that as complete.
     */
    fun incrementProgress() = currentProgress++

    fun isComplete() = currentProgress >= limit

    companion object Factory {

        fun fromItem(item: Task): Quest {
            // limit defaults to 1 and progress to 0, so a task lacking both becomes complete after
            // a single incrementProgress call.
            return Quest(
                id = item.id ?: -1,
                remoteId = item.identifier ?: "",
                title = item.name ?: "",
                description = item.description ?: "",
                limit = item.limitTimes ?: 1,
                currentProgress = item.completedTimes ?: 0,
                durationRequired = item.interval ?: 0
            )
        }
    }


}
