/*
 * Decides from SharedPreferences values whether to navigate to the rate dialog. The check also
 * records an ask: each true result has already stored the ask time and raised the ask count.
 */
package com.veltadex.mobile.data

import android.content.Context
import androidx.core.content.edit
import androidx.navigation.NavController
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseDialog
import com.veltadex.mobile.ui.base.sharedPreference
import java.time.Instant
import java.time.LocalDate
import java.time.Period
import java.time.ZoneId

object RateRepository {

    fun showRateDialogIfNeeded(
        controller: NavController,
        context: Context
    ) {
        if (shouldShowRateDialog(context)) {
            controller.navigate(
                R.id.rateDialog,
                null,
                BaseDialog.createNavOptions()
            )
        }
    }

    fun shouldShowRateDialog(context: Context): Boolean {
        val now = System.currentTimeMillis()
        with(context.sharedPreference()) {
            // A missing init_time defaults to now, which gives an elapsed time of zero, so the
            // check fails.
            val sessionInitTime = getLong("init_time", now)
            val sessionCount = getInt("session_count", 1)
            // 10e4 is 100000.0, so elapsed milliseconds must reach 432,000,000 and the session
            // count must reach 10.
            if (now - sessionInitTime < 5 * 864 * 10e4 || sessionCount < 10) {
                // Not good time to show rate dialog
                return false
            }
            val askStat = (getString("rate_stat", "10038:0") ?: "10038:0")
                .split(":")
            val lastAskDate = Instant.ofEpochMilli(
                getLong("rate_last_ask_time", 0)
            ).atZone(ZoneId.systemDefault()).toLocalDate()
            val nowDate = LocalDate.now()
            val status = askStat.firstOrNull()?.toIntOrNull() ?: 10038
            val count = askStat.lastOrNull()?.toIntOrNull() ?: 0

            // && binds tighter than ||, so the three-ask limit applies only to status 10038.
            if (status == 10088 || status == 10038 && count >= 3) {
                // Answered (RateDialog/FeedbackDialog store 10088), or asks too much
                return false
            }

            val diff = Period.between(lastAskDate, nowDate)

            // isZero holds only when the last ask fell on today's date, so this returns true at
            // most once per day.
            if (diff.isZero) {
                return false
            }

            // This write runs only after every check has passed, and commit = true stores it
            // before the method returns.
            edit(commit = true) {
                putLong("rate_last_ask_time", System.currentTimeMillis())
                putString("rate_stat", "10038:${count + 1}")
            }
        }

        return true
    }

}
