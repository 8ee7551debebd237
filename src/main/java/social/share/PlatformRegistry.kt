/*
 * Builds a lookup from platform type to platform handler at startup and later hands those handlers
 * out, filtered by ability. init must run before any getter, or every lookup returns null.
 */
package social.share

import android.content.Context
import social.share.SocialPlatform.Ability
import social.share.SocialPlatform.Config
import social.share.SocialPlatform.PlatformType

object PlatformRegistry {
    private val handlers: MutableMap<PlatformType, SocialPlatform> = HashMap()

    /**
     * Only a WeChat config yields a handler; QQ, Weibo and any other type are skipped. Calling
     * init again replaces entries of the same type and leaves the others in place.
     */
    fun init(context: Context, configs: Map<PlatformType, Config>) {
        var platform: SocialPlatform?
        for (type in configs.keys) {
            platform = null
            when (type) {
                PlatformType.WeChat -> platform = WeChatPlatform(context, configs.getValue(type))
                else -> {}
            }
            if (platform == null) continue
            handlers[type] = platform
        }
    }

    fun getAuthPlatform(platform: PlatformType): AuthPlatform? {
        val p: SocialPlatform? = handlers[platform];
        if (p == null || !p.supports(Ability.Auth)) return null
        return p as AuthPlatform
    }

    fun getSharePlatform(platform: PlatformType): SharePlatform? {
        val p: SocialPlatform? = handlers[platform];
        if (p == null || !p.supports(Ability.Share)) return null
        return p as SharePlatform
    }

    fun getPlatform(platform: PlatformType): SocialPlatform? {
        return handlers[platform];
    }
}
