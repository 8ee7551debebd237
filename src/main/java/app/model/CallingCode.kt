/*
 * Holds a dial code's names and codes, built from a DialCode with every null field turned into an
 * empty string.
 */
package app.model

import android.content.res.Resources
import app.model2.DialCode
import com.veltadex.mobile.R

data class CallingCode(
    val name: String = "",
    val code: String = "",
    val codeDisplay: String = "",
    val zhName: String = "",
) {

    companion object factory {
        fun fromItem(item: DialCode) =
            CallingCode(
                name = item.name ?: "",
                code = item.code ?: "",
                codeDisplay = item.codeDisplay ?: "",
                zhName = item.zhName ?: "",
            )

        /**
         * A fixed China entry, built directly rather than from a DialCode.
         */
        val china = CallingCode(name = "China", code = "0086", codeDisplay = "+86", zhName = "中国")
    }

    /**
     * Only zhName and codeDisplay are passed to the format string, in that order.
     */
    fun formatDisplay(resources: Resources) =
        resources.getString(R.string.phone_calling_code_content, zhName, codeDisplay)
}
