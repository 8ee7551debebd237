package social.share

import social.share.SocialPlatform.PlatformType.Scope

/** A platform content can be shared to; the outcome arrives through the callback. */
interface SharePlatform {
    fun share(target: Scope, content: ShareContent, resultListener: ShareCallback): Boolean
}

interface ShareCallback {
    fun onResult(result: Result)
}
