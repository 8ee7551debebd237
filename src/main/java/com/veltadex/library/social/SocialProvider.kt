/*
 * Base class for the platform providers. It keeps each provider's app config, and the resources of
 * the context it was built with, for subclasses to use. Subclasses declare their platform and the
 * abilities they have. SocialProviders checks hasAbility before it casts a provider to
 * ShareProvider or OAuth2Provider.
 */
package com.veltadex.library.social

import android.content.Context

/**
 * 基本各个提供商SDK提供的功能一致，不过包名不同，使用方式不同，但是基本功能没有区别，使用方式略有区别
 * 所以需要提供一个基类包裹下
 */
abstract class SocialProvider(context: Context, protected val config: Config) {

    /**
     * Only the resources are kept, not the context itself.
     */
    protected val resources = context.resources

    data class Config(
            val appId: String,
            val secretId: String? = null,
            val debug: Boolean = false
    )

    enum class Ability {
        Share, Auth
    }

    enum class Platform {
        WeChat, QQ, Weibo;

        enum class Target {
            Session, Timeline
        }
    }

    /**
     * 支持的平台
     */
    abstract fun supportPlatform(): Platform

    /**
     * 支持的能力，基本在实现ShareProvider和OAuth2Provider两个接口，但是不一定都有实现，所以需要提供这么个功能
     */
    abstract fun supportAbilities(): List<Ability>

    /**
     * Calls supportAbilities() again on every check rather than caching the list.
     */
    fun hasAbility(ability: Ability) = supportAbilities().contains(ability)
}
