/*
 * Lists the targets a provider handles and offers share overloads; by default the Activity,
 * Fragment and Context overloads all forward to the host-free one.
 */
package com.veltadex.library.social.share

import android.app.Activity
import android.content.Context

import androidx.fragment.app.Fragment

import com.veltadex.library.social.SocialProvider

interface ShareProvider {

    /**
     * Targets this provider accepts in its share calls.
     */
    fun supportTargets(): List<SocialProvider.Platform.Target>

    /**
     * Returns false unless overridden, so a provider overriding only a host overload still returns
     * false here.
     */
    fun share(target: SocialProvider.Platform.Target, content: ShareContent, resultListener: ShareResultListener) = false

    fun share(activity: Activity, target: SocialProvider.Platform.Target, content: ShareContent, resultListener: ShareResultListener) = share(target, content, resultListener)

    fun share(fragment: Fragment, target: SocialProvider.Platform.Target, content: ShareContent, resultListener: ShareResultListener) = share(target, content, resultListener)

    fun share(context: Context, target: SocialProvider.Platform.Target, content: ShareContent, resultListener: ShareResultListener) = share(target, content, resultListener)

}
