/*
 * Converts a NamedImage into a prize name and image, with empty strings for missing values.
 */
package app.model

import app.model2.NamedImage

data class PrizeInfo(val name: String = "", val image: String = "") {

    companion object Factory {

        fun fromItem(item: NamedImage): PrizeInfo {
            return PrizeInfo(name = item.name ?: "", image = item.image ?: "")
        }
    }

}
