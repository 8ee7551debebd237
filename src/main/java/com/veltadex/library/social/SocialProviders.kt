/*
 * Process-wide registry that maps each platform to at most one initialized provider. init builds
 * providers from a map of configs, and with, ofShare and ofAuth read them back. A lookup before
 * init, or for a platform with no provider, returns null. ofShare and ofAuth return a provider
 * only when it lists the matching ability, and then cast it to that capability's interface.
 */
package com.veltadex.library.social

import android.content.Context
import com.veltadex.library.social.SocialProvider.Ability
import com.veltadex.library.social.SocialProvider.Config
import com.veltadex.library.social.SocialProvider.Platform
import com.veltadex.library.social.oauth2.OAuth2Provider
import com.veltadex.library.social.share.ShareProvider

object SocialProviders {

    /**
     * 已初始化的SocialProvider，按platform注册和获取
     */
    private val providers = HashMap<Platform, SocialProvider>()

    fun init(context: Context, configs: Map<Platform, Config>) {
        configs.keys.forEach {
            // Only WeChat gets a provider. QQ and Weibo configs are accepted, but nothing is
            // registered for them, so lookups for those platforms return null.
            val provider = when (it) {
                Platform.WeChat -> WeChatProvider(context, configs.getValue(it))
                Platform.QQ -> null
                Platform.Weibo -> null
            }
            if (provider != null) {
                // Calling init again replaces the entry for each platform in the new map and keeps
                // entries for platforms not in it.
                providers[it] = provider
            }
        }
    }

    fun with(platform: Platform) = providers[platform]

    fun ofShare(platform: Platform): ShareProvider? {
        val provider = providers[platform]
        return if (provider != null && provider.hasAbility(Ability.Share)) {
            // A provider that lists Share must also implement ShareProvider, or this cast throws
            // ClassCastException; the same holds for Auth below.
            provider as ShareProvider
        } else {
            null
        }
    }

    fun ofAuth(platform: Platform): OAuth2Provider? {
        val provider = providers[platform]
        return if (provider != null && provider.hasAbility(Ability.Auth)) {
            provider as OAuth2Provider
        } else {
            null
        }
    }
}
