/*
 * Carries the outcome of one share (numeric id, result code, target text and a pending flag) and
 * makes it Parcelable so it can travel in a Parcel. writeToParcel and ShareResultCreator must keep
 * the same field order and encoding.
 */
package com.veltadex.mobile.ui.share

import android.os.Parcel
import android.os.Parcelable
import social.share.Result

data class ShareResult(
    val id: Int,
    val status: Result.ResultCode,
    val target: String,
    val isPending: Boolean = false
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShareResult> = ShareResultCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "ShareResult(id=$id, status=$status, target=$target, isPending=$isPending)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(id)
            // The enum goes in by name and comes back through valueOf, so a renamed constant makes
            // reading fail with an exception.
            writeString(status.name)
            writeString(target)
            writeInt(if (isPending) 1 else 0)
        }
    }

    class ShareResultCreator : Parcelable.Creator<ShareResult> {
        override fun newArray(size: Int) = arrayOfNulls<ShareResult>(size)
        /**
         * Fields are read in the exact order they were written: id, status name, target, then
         * pending stored as 1 or 0 and read back as true for any nonzero value.
         */
        override fun createFromParcel(source: Parcel) = ShareResult(
            source.readInt(),
            Result.ResultCode.valueOf(source.readString()!!),
            source.readString()!!,
            source.readInt() != 0
        )
    }
}
