/*
 * Represents a content group that can be shown in a list and passed between Android components as
 * a Parcelable. writeToParcel and CREATOR must handle the five fields in the same order; strings
 * read back as null fall back to empty text or the default color. Two fixed placeholder groups,
 * recommended and latest, use ids just above Int.MIN_VALUE.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.model2.Group2 as GroupItem
import com.veltadex.mobile.ui.base.ListItem

data class Group2 constructor (
        override val id: Int,
        val name: String = "",
        val image: String = "",
        val introduction: String = "",
        val themeColor: String = COLOR_DEFAULT
) : ListItem, Parcelable {

    override fun type() = 15

    override fun describeContents() = 0

    /**
     * The field order here must match createFromParcel exactly, or values land in the wrong
     * properties.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(image)
        dest.writeString(introduction)
        dest.writeString(themeColor)
    }

    override fun toString(): String {
        return "Group(id=$id, name=$name, image=$image, introduction=$introduction, themeColor=$themeColor)"
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Group2> = object : Parcelable.Creator<Group2> {
            override fun createFromParcel(source: Parcel) = Group2(
                    source.readInt(),
                    source.readString() ?: "",
                    source.readString() ?: "",
                    source.readString() ?: "",
                    source.readString() ?: COLOR_DEFAULT
            )

            override fun newArray(size: Int) = arrayOfNulls<Group2>(size)
        }

        /**
         * Missing or blank color codes fall back to the default color, so themeColor is never
         * empty.
         */
        fun fromItem(item: GroupItem) = Group2(
                id = item.id ?: -1,
                name = item.name ?: "",
                image = item.coverImage ?: "",
                introduction = item.introduction ?: "",
                themeColor = if (item.colorCode.isNullOrBlank()) COLOR_DEFAULT else item.colorCode
        )

        private const val COLOR_DEFAULT = "#5b70d6"

        /**
         * Image, introduction and color take their defaults; only the id and label are set.
         */
        private val RECOMMENDED = Group2(Int.MIN_VALUE + 1,"推荐")

        private val LATEST = Group2(Int.MIN_VALUE + 2, "最新")

        val recommended: Group2
            get() = RECOMMENDED

        val latest: Group2
            get() = LATEST

    }

}
