/*
 * Builds a reward message for a quest key and point count, then appends coin text that is drawn as
 * an icon.
 */
package app.model

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.DynamicDrawableSpan
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.dpToPx
import com.veltadex.mobile.ui.base.getDrawable
import com.veltadex.mobile.ui.helper.AlignedImageSpan

data class QuestReward(
    val key: String,
    val point: Int,
) {

    fun buildRewardText(context: Context): Spannable {
        val builder = SpannableStringBuilder()
        val imageSize = context.dpToPx(16f)
        // An unknown key gives an empty message, so the result starts with the space and the coin.
        val rewardString = when (key) {
            "daily_read_news" -> context.getString(R.string.quest_reward_toast_read_article, point)
            "daily_share_news" -> context.getString(R.string.quest_reward_toast_share, point)
            "daily_watch_video" -> context.getString(R.string.quest_reward_toast_watch_video, point)
            "daily_comment" -> context.getString(R.string.quest_reward_toast_comment, point)
            "daily_answer_sign_in" -> context.getString(R.string.quest_reward_toast_quiz, point)
            else -> ""
        }
        builder.append(rewardString)
        builder.append(" ")
        // start marks where the coin text begins, after the space, so the span covers only that
        // text.
        val start = builder.length
        builder.append(context.getString(R.string.quest_reward_toast_coin_span))
        val span = AlignedImageSpan(
            context.getDrawable(R.drawable.ic_point_coin)!!.apply {
                setBounds(0, 0, imageSize.toInt(), imageSize.toInt())
            },
            DynamicDrawableSpan.ALIGN_CENTER,
        )

        // EXCLUSIVE_EXCLUSIVE keeps text added at either edge out of the span.
        builder.setSpan(span, start, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }
}
