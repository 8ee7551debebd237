/*
 * Outcome of one lottery draw: the user's updated points status, the prize won if any, and the
 * record id, converted from app.model2.LotteryResult.
 */
package app.model

class LotteryResult(
    val newStatus: LotteryStatus,
    val award: Award? = null,
    val recordId: Int = -1
) {
    companion object Factory {
        /**
         * Missing points default to 0, a missing isNextEnough defaults to true, and a missing
         * logId becomes -1.
         */
        fun create(item: app.model2.LotteryResult): LotteryResult = LotteryResult(
            newStatus = LotteryStatus(
                item.currentPoints ?: 0,
                item.nextCostPoints ?: 0,
                item.isNextEnough ?: true
            ),
            award = try {
                // A null prize makes !! throw, which the catch turns into a null award, as does
                // any exception raised inside Award.create.
                Award.create(item.prize!!)
            } catch (e: Exception) {
                null
            },
            recordId = item.logId ?: -1
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LotteryResult) return false

        if (newStatus != other.newStatus) return false
        if (award != other.award) return false
        if (recordId != other.recordId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = newStatus.hashCode()
        result = 31 * result + (award?.hashCode() ?: 0)
        result = 31 * result + recordId
        return result
    }

    override fun toString(): String {
        return "LotteryResult(newStatus=$newStatus, award=$award, recordId=$recordId)"
    }


}
