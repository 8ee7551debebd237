/*
 * Connects the app to the WeChat SDK for sharing and login. share and authorize check
 * preconditions, send a request through api and remember the caller's callback. The WeChat app
 * later answers through an intent that handleIntent passes to the SDK, which calls onResp on this
 * object. onResp sends share responses to the last share listener and login responses to the
 * stored auth callback, then clears only the auth callback. One callback of each kind is held, so
 * a newer request replaces the callback of an older pending one.
 */
package social.share

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import social.share.SocialPlatform.Ability
import social.share.SocialPlatform.Config
import social.share.SocialPlatform.PlatformType.Scope
import com.veltadex.mobile.R

class WeChatPlatform(context: Context, config: Config) : SocialPlatform(context, config), IWXAPIEventHandler,
    SharePlatform, AuthPlatform {
    /**
     * Kept after each response and replaced by the next share call, even one that fails
     * validation.
     */
    private var listener: ShareCallback? = null
    private var authCallback: AuthCallback? = null
    val api: IWXAPI = WXAPIFactory.createWXAPI(context, config.appId, true)
    override val abilities: List<Ability>
        get() = listOf(Ability.Share, Ability.Auth)

    val scopes: List<Scope>
        get() = listOf(Scope.Session, Scope.Timeline)

    /**
     * Checked once on first use and cached for the object's lifetime, so installing or removing
     * the app afterwards is not seen.
     */
    private val installed by lazy {
        checkInstalled(context)
    }

    companion object {}

    /**
     * Registers the app id with the SDK at construction, before any request can be sent.
     */
    init {
        api.registerApp(config.appId)
    }

    override fun authorize(callback: AuthCallback) {
        if (!isInstalled()) {
            callback.onResult(
                Result(
                    Result.ResultCode.Error,
                    resources.getString(R.string.share_error_not_installed)
                )
            )
            return
        }
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        api.sendReq(req)
        // Stored only after the request is sent; onResp reads it for the login response and then
        // sets it to null.
        authCallback = callback
    }

    /**
     * Returns false when it has already answered the listener with an error. True only means a
     * request was handed to the SDK; the real outcome arrives later through onResp.
     */
    override fun share(target: Scope, content: ShareContent, resultListener: ShareCallback): Boolean {
        listener = resultListener
        if (!scopes.contains(target)) {
            resultListener.onResult(
                Result(
                    Result.ResultCode.Error,
                    resources.getString(R.string.share_error_unsupported, target.name)
                )
            )
            return false
        }
        if (!isInstalled()) {
            resultListener.onResult(
                Result(
                    Result.ResultCode.Error,
                    resources.getString(R.string.share_error_not_installed)
                )
            )
            return false
        }
        var message: WXMediaMessage = WXMediaMessage()
        message.title = content.title
        message.description = content.description ?: content.title
        val media = content.media
        // Only webpage and image media set a media object; null media and any other media type
        // fall through to the plain-text object at the end.
        if (media != null) {
            if (media is WebpageMedia) {
                val webpage: WXMediaMessage.IMediaObject = WXWebpageObject()
                (webpage as WXWebpageObject).webpageUrl = media.url
                message.mediaObject = webpage
                val bitmap = content.bitmap
                if (bitmap != null) {
                    // The threshold is 32 * 1024 = 32,768 bytes. A bitmap of exactly that size is
                    // not scaled because the test is strict.
                    // Larger bitmaps are reduced to 256x256.
                    if (bitmap.byteCount > 32 * 1024) {
                        message.setThumbImage(Bitmap.createScaledBitmap(bitmap, 256, 256, true))
                    } else {
                        message.setThumbImage(bitmap)
                    }
                }
            } else if (media is ImageMedia) {
                message.mediaObject = WXImageObject(media.bitmap)
                val bitmap = content.bitmap
                if (bitmap != null) {
                    // Same thumbnail rule as the webpage branch; the thumbnail comes from
                    // content.bitmap, not from the shared image.
                    if (bitmap.byteCount > 32 * 1024) {
                        message.setThumbImage(Bitmap.createScaledBitmap(bitmap, 256, 256, true))
                    } else {
                        message.setThumbImage(bitmap)
                    }
                }
            }
        }
        // Text fallback: a message without media is shared as its title.
        if (message.mediaObject == null) message.mediaObject = WXTextObject(content.title)

        val req = SendMessageToWX.Req()
        // A millisecond timestamp keeps transaction tags distinct across calls made at different
        // times.
        req.transaction = "share" + System.currentTimeMillis()
        req.message = message
        req.scene = toWxScene(target)
        api.sendReq(req)
        return true
    }

    override fun onReq(req: BaseReq?) {
    }

    /**
     * Called by the SDK from handleIntent. ERR_OK maps to Ok, ERR_USER_CANCEL to Cancel, and any
     * other code to Error with the SDK's code and text. Only a successful login carries an
     * AuthResponse built from resp.code.
     */
    override fun onResp(resp: BaseResp?) {
        if (resp is SendMessageToWX.Resp) {
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> listener?.onResult(
                    Result(
                        Result.ResultCode.Ok
                    )
                )

                BaseResp.ErrCode.ERR_USER_CANCEL -> listener?.onResult(
                    Result(
                        Result.ResultCode.Cancel
                    )
                )

                else -> listener?.onResult(
                    Result(
                        Result.ResultCode.Error,
                        "error code ${resp.errCode}: ${resp.errStr}"
                    )
                )
            }
        } else if (resp is SendAuth.Resp) {
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> authCallback?.onResult(
                    Result(
                        Result.ResultCode.Ok
                    ), AuthResponse(resp.code)
                )

                BaseResp.ErrCode.ERR_USER_CANCEL ->
                    authCallback?.onResult(Result(Result.ResultCode.Cancel))

                else -> authCallback?.onResult(
                    Result(
                        Result.ResultCode.Error,
                        "error code ${resp.errCode}: ${resp.errStr}"
                    )
                )
            }
            // Cleared so that a later response cannot reach an old callback.
            authCallback = null
        }
    }

    private fun toWxScene(scope: Scope): Int {
        return when (scope) {
            Scope.Session -> SendMessageToWX.Req.WXSceneSession
            Scope.Timeline -> SendMessageToWX.Req.WXSceneTimeline
        }
    }

    private fun isInstalled(): Boolean {
        return installed
    }

    /**
     * A missing package makes getPackageInfo throw NameNotFoundException, which is read as not
     * installed; other exceptions propagate.
     */
    private fun checkInstalled(context: Context): Boolean {
        try {
            val pm = context.packageManager
            pm.getPackageInfo("com.tencent.mm", 0)
            return true
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }
    }

    /**
     * Passes this object as the handler, so the SDK delivers any parsed response to onResp.
     */
    fun handleIntent(intent: Intent): Boolean {
        return api.handleIntent(intent, this)
    }
}
