/*
 * Pairs an optional group with an optional activity item, both defaulting to null.
 */
package app.model

data class CommentGroupInfo (
    val group: Group2? = null,
    val event: ActivityItem? = null
)
