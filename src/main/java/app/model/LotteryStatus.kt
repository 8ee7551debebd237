/*
 * Points balance and draw cost for a lottery.
 */
package app.model

import app.model2.PointsCost

data class LotteryStatus(
    val availablePoints: Int = 0,
    val cost: Int = 0,
    val isEnough: Boolean = false
) {
    companion object {

        /**
         * Missing fields map to 0, except isEnough, which maps to true.
         */
        fun fromItem(item: PointsCost): LotteryStatus =
            LotteryStatus(
                availablePoints = item.currentPoints ?: 0,
                cost = item.costPoints ?: 0,
                isEnough = item.isEnough ?: true
            )
    }
}
