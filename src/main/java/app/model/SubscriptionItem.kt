/*
 * Converts a server-side notification record into a subscription entry and supplies the diff
 * config that a RecyclerView list adapter uses to update those entries. fromItem fills missing
 * fields with -1, the current time or empty values. buildDiffCallback matches rows by id and
 * compares them by data-class equality.
 */
package app.model

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import app.model2.Notification
import java.time.OffsetDateTime

data class SubscriptionItem(
    val id: Int,
    val createdAt: String,
    val targetId: String,
    val targetType: TargetType,
    val source: Source?
) {

    enum class TargetType(val webName: String) {

        Unknown("unknown"),
        Source("source");

        companion object {

            /**
             * Only "source" is recognised; anything else, including a missing type passed in as
             * empty, is Unknown.
             */
            fun fromWebName(type: String): TargetType = when (type) {
                "source" -> Source
                else -> Unknown
            }
        }
    }

    companion object {

        fun fromItem(item: Notification): SubscriptionItem {
            val id = item.notificationId ?: -1
            val createdAt = item.createdAt ?: OffsetDateTime.now().toString()
            val targetId = item.targetId ?: ""
            val targetType = TargetType.fromWebName(item.targetType ?: "")
            // A source profile without a sourceId is discarded.
            val source = item.source?.let {
                if (it.sourceId != null)
                    Source.fromProfile(it)
                else
                    null
            }
            return SubscriptionItem(
                id = id,
                createdAt = createdAt,
                targetId = targetId,
                targetType = targetType,
                source = source
            )
        }

        /**
         * Create AsyncDifferConfig for [SubscriptionItem].
         */
        fun buildDiffCallback(): AsyncDifferConfig<SubscriptionItem> =
            AsyncDifferConfig.Builder(object : DiffUtil.ItemCallback<SubscriptionItem>() {

                // Entries whose id was missing all carry -1 and so count as the same item.
                override fun areItemsTheSame(oldItem: SubscriptionItem, newItem: SubscriptionItem) =
                    oldItem.id == newItem.id

                override fun areContentsTheSame(oldItem: SubscriptionItem, newItem: SubscriptionItem) =
                    oldItem == newItem
            }).build()
    }
}
