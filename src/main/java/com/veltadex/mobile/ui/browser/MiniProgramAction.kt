/*
 * Holds one WeChat mini program launch target: an id, an optional path, a type, content and a url.
 * It can be written to and read from a Parcel, and it can build a WeChat SDK launch request.
 * Instances come either from a share item or from an API block, and both factories turn missing
 * strings into empty ones. launchMiniProgram looks up the registered WeChat platform and, when the
 * WeChat app is installed, passes this action to SendMiniProgramAction, which sends the request
 * from buildRequest.
 */
package com.veltadex.mobile.ui.browser

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import app.model2.MiniProgram
import com.veltadex.mobile.api.model.LaunchMiniProgramItem
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.showToast
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import social.share.PlatformRegistry
import social.share.SocialPlatform
import social.share.WeChatPlatform

class MiniProgramAction(
    val id: String,
    val path: String?,
    val type: Int,
    val content: String,
    val url: String
) : FloatingAction {

    /**
     * Fields are read back in the order writeToParcel writes them: id, path, type, content, url.
     * id, content and url go through !!, so a parcel holding null for any of them throws.
     */
    class MiniProgramActionCreator : Parcelable.Creator<MiniProgramAction> {
        override fun newArray(size: Int) = arrayOfNulls<MiniProgramAction>(size)
        override fun createFromParcel(parcel: Parcel) = MiniProgramAction(
            id = parcel.readString()!!,
            path = parcel.readString(),
            type = parcel.readInt(),
            content = parcel.readString()!!,
            url = parcel.readString()!!
        )
    }

    /**
     * Nothing happens if the registry has no WeChatPlatform, or if WeChat is missing and context
     * is null.
     */
    fun launchMiniProgram(context: Context?) {
        (PlatformRegistry.getPlatform(
            SocialPlatform.PlatformType.WeChat
        ) as? WeChatPlatform)?.apply {
            when {
                api.isWXAppInstalled -> SendMiniProgramAction().send(this@MiniProgramAction)
                context != null -> context.showToast(R.string.lib_social_error_wechat_not_installed, 0)
            }
        }
    }

    /**
     * Only id (as userName), path and type go into the request; content and url are not sent.
     */
    fun buildRequest() = WXLaunchMiniProgram.Req().apply {
        userName = id
        path = this@MiniProgramAction.path
        miniprogramType = this@MiniProgramAction.type
    }

    override fun describeContents() = 0

    /**
     * Equality compares all five fields, the same set hashCode uses, so equal actions always hash
     * alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MiniProgramAction) return false
        if (id != other.id) return false
        if (path != other.path) return false
        if (type != other.type) return false
        if (content != other.content) return false
        if (url != other.url) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // A null path adds 0 to the hash, so null and non-null paths can still be told apart
        // through the other fields.
        result = 31 * result + (path?.hashCode() ?: 0)
        result = 31 * result + type
        result = 31 * result + content.hashCode()
        result = 31 * result + url.hashCode()
        return result
    }

    override fun toString(): String {
        return "MiniProgramAction(id=$id, path=$path, type=$type, content=$content, url=$url)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(id)
            writeString(path)
            writeInt(type)
            writeString(content)
            writeString(url)
        }
    }

    companion object {
        @JvmField
        val CREATOR = MiniProgramActionCreator()

        /**
         * type is always 0 here. The orEmpty calls keep id, content and url non-null, so the
         * parcel round trip's !! reads hold.
         */
        fun fromShareItem(item: MiniProgram) = MiniProgramAction(
            id = item.id.orEmpty(),
            path = item.path,
            type = 0,
            content = item.content.orEmpty(),
            url = item.url.orEmpty()
        )

        /** The api block names the mini program id userName and carries its type. */
        fun fromApi(item: LaunchMiniProgramItem) = MiniProgramAction(
            id = item.userName.orEmpty(),
            path = item.path,
            type = item.miniProgramType ?: 0,
            content = item.content.orEmpty(),
            url = item.url.orEmpty()
        )
    }
}
