/*
 * Converts a VoteItem into a Choice, turning each missing field into an empty string, zero or
 * false; selected is the only mutable field.
 */
package app.model

import app.model2.VoteItem

data class Choice (
    val id: String,
    val image: String,
    val content: String,
    val count: Int,
    var selected: Boolean
) {
    companion object Factory {
        fun create(item: VoteItem): Choice {
            return Choice(
                item.id ?: "",
                item.image ?: "",
                item.title ?: "",
                item.participantCount ?: 0,
                item.isChosen ?: false
            )
        }
    }
}
