/*
 * Models a favorites folder that is built from a FavoriteFolder response and passed between
 * Android components as a Parcelable. The factory fills missing fields with defaults.
 * writeToParcel and CREATOR must write and read the same fields in the same order, and the image
 * list is stored as a count followed by each Image's own parcel data.
 */
package app.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import app.model2.FavoriteFolder
import com.veltadex.mobile.ui.base.ListItem

/**
 * 收藏文件夹
 */
data class CollectionFolder(
    override val id: Int,
    val isDefault: Boolean = true,
    val title: String = "",
    val description: String = "",
    var count: Int = 0,
    val imageList: List<Image> = emptyList()
) : ListItem, Parcelable {

    companion object Factory {
        fun create(item: FavoriteFolder): CollectionFolder {
            // A missing id becomes -1 and a missing isDefault becomes true. newestFavoriteImages
            // is split on commas, so "a,b" yields two Images.
            return CollectionFolder(
                item.id ?: -1,
                item.isDefault ?: true,
                item.name ?: "",
                item.description ?: "",
                item.favoriteCount ?: 0,
                item.newestFavoriteImages?.split(",")?.map {
                    Image(Uri.parse(it))
                } ?: emptyList()
            )
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<CollectionFolder> {
            override fun createFromParcel(parcel: Parcel): CollectionFolder {
                val id = parcel.readInt()
                val isDefault = parcel.readInt() != 0
                // The non-null assertions throw if the parcel holds null where a title or
                // description is expected.
                val title = parcel.readString()!!
                val description = parcel.readString()!!
                val count = parcel.readInt()
                val list = mutableListOf<Image>()
                (0 until parcel.readInt()).forEach { _ ->
                    list.add(Image.CREATOR.createFromParcel(parcel))
                }
                return CollectionFolder(
                    id,
                    isDefault,
                    title,
                    description,
                    count,
                    list
                )
            }

            override fun newArray(size: Int): Array<CollectionFolder?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reports 1 as this item's list type.
     */
    override fun type(): Int {
        return 1
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeInt(if (isDefault) 1 else 0)
        out.writeString(title)
        out.writeString(description)
        out.writeInt(count)
        out.writeInt(imageList.size)
        imageList.forEach {
            it.writeToParcel(out, flags)
        }
    }
}
