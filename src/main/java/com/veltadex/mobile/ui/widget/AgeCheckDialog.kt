/*
 * Asks for a birth year and month on a year/month wheel, with the day column hidden. On confirm it
 * decides whether that month began at least 18 full years before the current month and stores the
 * result as is_above_18. It then reports the chosen year, 1-based month and day 1 to listener and
 * closes. currentDate tracks the latest wheel selection.
 */
package com.veltadex.mobile.ui.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.core.content.edit
import androidx.databinding.DataBindingUtil
import app.binding.DatePickerDialogBinding
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseDialog
import com.veltadex.mobile.ui.base.getFragmentPreferences
import java.time.Period
import java.time.Year
import java.time.YearMonth
import java.util.Date

class AgeCheckDialog : BaseDialog() {

    private lateinit var binding: DatePickerDialogBinding
    private var currentDate: Date? = null
    var listener: DatePicker.OnDateChangedListener? = null

    /**
     * Both ends are taken on day 1, so only year and month count. A choice exactly 18 years before
     * the current month gives 18 years, which is true, while one month later gives 17 years 11
     * months, which is false. Without fragment preferences nothing is written, and commit = true
     * writes synchronously.
     */
    private fun updateAgeCheckPref(year: Int, month: Int) {
        val target = YearMonth.of(year, month)
        val now = YearMonth.now()
        val isAbove18 = Period.between(target.atDay(1), now.atDay(1)).years >= 18
        getFragmentPreferences(this)?.edit(commit = true) {
            putBoolean("is_above_18", isAbove18)
        }
    }

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_age_check, container, false)
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        binding.confirmButton.setOnClickListener {
            // Date.year counts from 1900 and Date.month is 0-based; a year field of 100 with month
            // 4 gives 2000 and 5. With no selection the date shown by the picker is used.
            val date = currentDate ?: binding.datePicker.currentDate
            val year = 1900 + date.year
            val month = 1 + date.month
            updateAgeCheckPref(
                year,
                month
            )
            // The listener receives no view, the 1-based month computed above, and day 1, since no
            // day is picked.
            listener?.onDateChanged(null, year, month, 1)
            dismiss()
        }
        binding.datePicker.setOnDateSelectedListener { _, date -> currentDate = date }
        binding.datePicker.wheelDayPicker.visibility = View.GONE
        binding.datePicker.textViewDay.visibility = View.GONE
        // Years run from 1900 up to the current year.
        binding.datePicker.setYearFrame(1900, Year.now().value)
        // Posted to the picker's queue so the starting year of 2000 is applied after this setup
        // returns.
        binding.datePicker.post { binding.datePicker.setSelectedYear(2000) }
        binding.datePicker.wheelYearPicker.visibleItemCount = 3
        binding.datePicker.wheelMonthPicker.visibleItemCount = 3

        // The base dialog buttons are hidden because cancel and confirm live in this layout.
        baseBinding.positiveButton.visibility = View.GONE
        baseBinding.negativeButton.visibility = View.GONE

        return binding.root
    }
}
