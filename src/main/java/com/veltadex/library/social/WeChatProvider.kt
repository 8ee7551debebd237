/*
 * Implements sharing and OAuth2 code requests for WeChat on top of the WeChat open SDK's IWXAPI.
 * share and requestCode store the caller's listener or callback, check that WeChat is installed
 * and send a request. The answer arrives later: WXEntryActivity passes its intent to handleIntent,
 * and the SDK then calls onResp. onResp maps the SDK error code to Ok, Cancel or Error and
 * notifies the stored listener or callback. Only one share listener and one auth callback are held
 * at a time, so each new request replaces the previous one.
 */
package com.veltadex.library.social

import com.veltadex.mobile.R
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import com.veltadex.library.social.SocialProvider.Ability
import com.veltadex.library.social.SocialProvider.Config
import com.veltadex.library.social.SocialProvider.Platform
import com.veltadex.library.social.oauth2.OAuth2Callback
import com.veltadex.library.social.oauth2.OAuth2Code
import com.veltadex.library.social.oauth2.OAuth2Provider
import com.veltadex.library.social.share.ContentUrl
import com.veltadex.library.social.share.ShareContent
import com.veltadex.library.social.share.ShareProvider
import com.veltadex.library.social.share.ShareResultListener
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WeChatProvider(context: Context, config: Config)
    : SocialProvider(context, config), IWXAPIEventHandler, ShareProvider, OAuth2Provider {

    companion object {
        // 缩略图大小上限 32M，超过则缩放
        private const val THUMBNAIL_SIZE_LIMIT = 32 * 1024 * 1024
    }

    /**
     * Never cleared, so the last listener set stays registered after its response.
     */
    private var shareResultListener: ShareResultListener? = null

    /**
     * Set only once an auth request has been sent, and cleared after its response is handled.
     */
    private var pendingAuthCallback: OAuth2Callback? = null

    /**
     * The final true asks the SDK to check the app signature.
     */
    val api: IWXAPI = WXAPIFactory.createWXAPI(context, config.appId, true)

    /**
     * The package lookup runs on first use and is then cached for the provider's lifetime, so
     * installing or removing WeChat later is not noticed.
     */
    private val isWechatInstalledDelegate = lazy { isWechatInstalled(context) }

    init {
        // Registration happens once, when the provider is constructed.
        api.registerApp(config.appId)
    }

    override fun supportPlatform() = Platform.WeChat

    override fun supportTargets() = listOf(Platform.Target.Session, Platform.Target.Timeline)

    override fun supportAbilities() = listOf(Ability.Share, Ability.Auth)

    override fun share(target: Platform.Target, content: ShareContent, resultListener: ShareResultListener): Boolean {
        // hold on，需要在分享返回的时候执行resultListener
        shareResultListener = resultListener
        // The listener is stored before these checks, so an early error is reported at once while
        // the listener still remains the pending one.
        if (target !in supportTargets()) {
            resultListener.onResult(Result(Result.ResultCode.Error, resources.getString(R.string.lib_social_error_target_not_supported, target.name)))
            return false
        }
        if (!isWechatInstalled()) {
            resultListener.onResult(Result(Result.ResultCode.Error, resources.getString(R.string.lib_social_error_wechat_not_installed)))
            return false
        }
        val message = WXMediaMessage()
        message.title = content.primaryText
        // Falls back to the primary text when there is no secondary text.
        message.description = content.secondaryText ?: content.primaryText
        // Only URL content becomes a web page with a thumbnail. Any other kind of content leaves
        // mediaObject unset and is sent as plain text below, without the thumbnail.
        if (content.content is ContentUrl) {
            val webpage = WXWebpageObject()
            webpage.webpageUrl = content.content.url
            message.mediaObject = webpage
            content.thumbnail?.also { thumbnail ->
                if (thumbnail.byteCount > THUMBNAIL_SIZE_LIMIT) {
                    message.setThumbImage(Bitmap.createScaledBitmap(thumbnail, 256, 256, true))
                } else {
                    message.setThumbImage(thumbnail)
                }
            }
        }
        if (message.mediaObject == null) {
            message.mediaObject = WXTextObject(content.primaryText)
        }
        api.sendReq(SendMessageToWX.Req().also {
            // Tagged with the current time in milliseconds, so requests made in different
            // milliseconds get distinct transactions.
            it.transaction = "share${System.currentTimeMillis()}"
            it.message = message
            it.scene = getWeChatSceneByTarget(target)
        })
        // True only means the request was handed to the SDK; the outcome arrives later through
        // onResp.
        return true
    }

    override fun requestCode(callback: OAuth2Callback) {
        if (!isWechatInstalled()) {
            callback.onResult(Result(Result.ResultCode.Error, resources.getString(R.string.lib_social_error_wechat_not_installed)))
            return
        }
        val response = SendAuth.Req()
        // This scope requests access to the user's profile.
        response.scope = "snsapi_userinfo"
        api.sendReq(response)
        // Replaces any callback still waiting from an earlier request.
        pendingAuthCallback = callback
    }

    /**
     * 微信发来的请求，不做处理
     */
    override fun onReq(request: BaseReq?) {
    }

    /**
     * 微信分享授权返回 BaseResp
     */
    override fun onResp(baseResp: BaseResp?) {
        // Null and responses of any other type match neither branch and are ignored.
        when (baseResp) {
            // 分享返回
            is SendMessageToWX.Resp -> {
                when (baseResp.errCode) {
                    BaseResp.ErrCode.ERR_OK -> shareResultListener?.onResult(Result(Result.ResultCode.Ok))
                    BaseResp.ErrCode.ERR_USER_CANCEL -> shareResultListener?.onResult(Result(Result.ResultCode.Cancel))
                    else -> shareResultListener?.onResult(Result(Result.ResultCode.Error, "error code ${baseResp.errCode}: ${baseResp.errStr}"))
                }
            }
            // 授权返回
            is SendAuth.Resp -> {
                when (baseResp.errCode) {
                    // On success, the code carried by the SDK response is passed to the caller as
                    // OAuth2Code.
                    BaseResp.ErrCode.ERR_OK -> pendingAuthCallback?.onResult(Result(Result.ResultCode.Ok), OAuth2Code(baseResp.code))
                    BaseResp.ErrCode.ERR_USER_CANCEL -> pendingAuthCallback?.onResult(Result(Result.ResultCode.Cancel))
                    else -> pendingAuthCallback?.onResult(Result(Result.ResultCode.Error, "error code ${baseResp.errCode}: ${baseResp.errStr}"))
                }
                // Cleared so that each auth callback fires at most once.
                pendingAuthCallback = null
            }
        }
    }

    /**
     * 在WXEntryActivity回调到这里处理微信返回的结果
     */
    internal fun handleIntent(intent: Intent) = api.handleIntent(intent, this)

    private fun getWeChatSceneByTarget(target: Platform.Target) = when (target) {
        Platform.Target.Session -> SendMessageToWX.Req.WXSceneSession
        Platform.Target.Timeline -> SendMessageToWX.Req.WXSceneTimeline
    }

    /**
     * Detects WeChat by looking up its package; a NameNotFoundException means it is not installed.
     */
    private fun isWechatInstalled(context: Context): Boolean {
        val packageName = "com.tencent.mm"
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    private fun isWechatInstalled() = isWechatInstalledDelegate.value
}
