package com.veltadex.mobile.ui.timeline

import com.veltadex.mobile.ui.base.BaseViewHolder
import app.binding.ItemActionBinding
import app.model.DailySignIn
import app.model.TimelineOnThisDay

/**
 * Establish support for TimelineOnThisDay.
 */
class OnThisDayViewHolder(
    override val binding: ItemActionBinding,
    private val contract: TimelineActions
) : BaseViewHolder(binding) {

    /**
     * A click always opens this day's data. When dailySignIn is null, the action from an earlier
     * bind stays on the reused view.
     */
    fun bindData(data: TimelineOnThisDay, dailySignIn: DailySignIn?) {
        binding.root.setOnClickListener { contract.showOnThisDay(data) }
        if (dailySignIn != null) {
            // 18 is the binding variable id of the daily sign-in action
            binding.setVariable(18, dailySignIn)
        }
    }

}
