/*
 * Makes a content string plus a Bundle of extras parcelable: writeToParcel writes content, then
 * extras, and CommentDraftCreator reads them back in that order.
 */
package app.model

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

/**
 * 评论草稿
 *
 * 只放一个内容，再加一个拓展机制（extras）
 * */
data class CommentDraft(
    val content: String, val extras: Bundle
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(content)
        out.writeBundle(extras)
    }

    class CommentDraftCreator : Parcelable.Creator<CommentDraft> {
        override fun createFromParcel(parcel: Parcel): CommentDraft {
            // The reads must follow the write order, and either !! throws if the parcel yields
            // null.
            return CommentDraft(parcel.readString()!!, parcel.readBundle()!!)
        }

        override fun newArray(size: Int): Array<CommentDraft?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommentDraft> = CommentDraftCreator()
    }
}
