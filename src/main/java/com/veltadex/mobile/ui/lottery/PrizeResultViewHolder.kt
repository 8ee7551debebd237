/*
 * Binds one award record row and opens the address page for that record when its button is tapped.
 * Completed records get a transparent, disabled button.
 */
package com.veltadex.mobile.ui.lottery

import android.graphics.Color
import android.view.View
import androidx.navigation.Navigation
import app.binding.CommentBinding
import app.model.AwardRecord
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseViewHolder
import com.veltadex.mobile.ui.base.navigate

class PrizeResultViewHolder (
    override val binding: CommentBinding
) : BaseViewHolder(binding) {

    fun bind(data: AwardRecord) {
        binding.comment = data
        if (data.isCompleted) {
            binding.button.setBackgroundColor(Color.TRANSPARENT)
        } else {
            binding.button.setBackgroundResource(R.drawable.bg_button_lottery)
        }
        binding.button.isEnabled = !data.isCompleted
        // Each bind replaces the listener, so a click always uses the record bound last.
        binding.button.setOnClickListener {
            openAddressPage(data, it)
        }
    }

    private fun openAddressPage(data: AwardRecord, view: View) {
        // Any exception while finding the controller or navigating, such as the view having no
        // NavController, is swallowed, and the tap does nothing.
        try {
            val controller = Navigation.findNavController(view)
            controller.navigate(
                R.id.prizeAddressFragment,
                PrizeAddressFragment.createArguments(data.recordId)
            )
        } catch (e: Exception) {
            // ignore
        }
    }
}
