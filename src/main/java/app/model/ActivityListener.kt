/*
 * Callback that receives an activity item chosen for its detail view.
 */
package app.model

interface ActivityListener {
    fun toEventDetail(item: ActivityItem)
}
