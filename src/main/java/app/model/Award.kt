/*
 * Parcelable lottery prize model converted from an AwardItem, with a nested enum that classifies
 * the prize and picks its icon. Equality and hashing cover all five fields, so two awards match
 * only when id, texts and type all agree.
 */
package app.model

import android.os.Parcelable
import app.model2.AwardItem
import com.veltadex.mobile.R
import kotlinx.parcelize.Parcelize

/**
 * 抽奖的奖品。
 */
@Parcelize
class Award(
    val awardId: Int,
    val name: String = "",
    val description: String = "",
    val image: String = "",
    val type: AwardType = AwardType.None
) : Parcelable {
    companion object Factory {
        /**
         * A missing id becomes -1 and missing texts become empty strings; a missing type is parsed
         * from an empty string and so yields None.
         */
        fun create(item: AwardItem): Award = Award(
            item.id ?: -1,
            item.name ?: "",
            item.description ?: "",
            item.image ?: "",
            AwardType.parse(item.type ?: "")
        )
    }

    enum class AwardType {
        None, Point, Coupon, Real;

        /**
         * Every type has its own drawable, and because this when is exhaustive, adding an enum
         * value forces it to be extended.
         */
        fun getIconRes(): Int {
            return when (this) {
                None -> R.drawable.lottery_award_type_none
                Point -> R.drawable.lottery_award_type_point
                Coupon -> R.drawable.lottery_award_type_coupon
                Real -> R.drawable.lottery_award_type_gift
            }
        }

        companion object {
            /**
             * Matching is exact and case-sensitive; any other string, including the empty one,
             * falls back to None.
             */
            fun parse(name: String): AwardType = when (name) {
                "coupon" -> Coupon
                "point" -> Point
                "real" -> Real
                else -> None
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Award) return false

        if (awardId != other.awardId) return false
        if (name != other.name) return false
        if (description != other.description) return false
        if (image != other.image) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = awardId
        result = 31 * result + name.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "Award(id=$awardId, name=$name, description=$description, image=$image, type=$type)"
    }


}
