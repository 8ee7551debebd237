/*
 * Base for platform handlers: keeps the context's resources for subclasses and lets each subclass
 * declare its abilities, which supports checks by list membership.
 */
package social.share

import android.content.Context
import android.content.res.Resources

abstract class SocialPlatform(context: Context, private val config: Config) {
    protected val resources: Resources = context.resources
    /**
     * Read on each supports call, so a subclass may compute it in a getter.
     */
    abstract val abilities: List<Ability>
    data class Config(val appId: String, val secretId: String? = null, val debug: Boolean = false)

    enum class Ability {
        Share, Auth
    }

    fun supports(ability: Ability): Boolean {
        return abilities.contains(ability)
    }

    enum class PlatformType {
        WeChat,
        QQ,
        Weibo;

        enum class Scope {
            Session, Timeline
        }
    }
}
