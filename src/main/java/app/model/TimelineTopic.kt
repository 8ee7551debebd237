/*
 * Builds a topic timeline entry from a FeedSlot and compares entries by id, topic and position, as
 * a data class would.
 */
package app.model

import app.model2.FeedSlot

class TimelineTopic(
    val id: Int,
    val topic: Topic,
    val position: Int
) : TimelineEntry {
    companion object Factory {
        fun create(item: FeedSlot): TimelineTopic {
            // A slot passes if its objType is activity or its activity type is topic; anything
            // else throws, so callers must filter or catch. A missing id or position becomes -1.
            return if (item.objType == "activity" || item.activity?.activityType == "topic") {
                TimelineTopic(
                    item.id ?: -1,
                    Topic.fromFeedItem(item.activity),
                    item.position ?: -1
                )
            } else {
                throw IllegalArgumentException("Not a topic.")
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimelineTopic) return false

        if (id != other.id) return false
        if (topic != other.topic) return false
        if (position != other.position) return false

        return true
    }

    /**
     * Example: id 1, topic hash 10 and position 2 give 31*1+10 = 41, then 31*41+2 = 1273.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + topic.hashCode()
        result = 31 * result + position
        return result
    }

    override fun toString(): String {
        return "TimelineTopic(id=$id, topic=$topic, position=$position)"
    }


}
