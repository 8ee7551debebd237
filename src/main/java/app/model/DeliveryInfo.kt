/*
 * Holds a delivery address. fromResponse copies each field of a WinningLogAddress and turns every
 * null into an empty string, which matches the constructor defaults.
 */
package app.model

import app.model2.WinningLogAddress

data class DeliveryInfo(
    val name: String = "",
    val phone: String = "",
    val province: String = "",
    val city: String = "",
    val area: String = "",
    val detail: String = ""
) {

    companion object {

        fun fromResponse(item: WinningLogAddress): DeliveryInfo {
            return DeliveryInfo(
                item.name ?: "",
                item.phone ?: "",
                item.province ?: "",
                item.city ?: "",
                item.area ?: "",
                item.detail ?: ""
            )
        }
    }
}
