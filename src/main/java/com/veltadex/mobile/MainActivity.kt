package com.veltadex.mobile

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.push.DeepLinkNavigator
import app.util.Logger
import com.veltadex.mobile.core.crashlytics.Crashlytics
import com.veltadex.mobile.ui.ad.AdViewModel
import com.veltadex.mobile.ui.base.BaseActivity

/**
 * The only activity: hosts home_nav_graph, starting at the splash. App-scheme and site links,
 * push and widget intents all arrive here.
 */
class MainActivity : BaseActivity() {

    private val adViewModel: AdViewModel by viewModels()

    val navController: NavController
        get() = (supportFragmentManager.findFragmentByTag(NAV_HOST_TAG) as NavHostFragment).navController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The splash asks shouldShowAd() about a second from now, so the ad is fetched first.
        adViewModel.fetchCurrentAd()
        if (savedInstanceState == null) {
            // Creating the graph also opens a deep link the launch intent carries.
            val host = NavHostFragment.create(R.navigation.home_nav_graph)
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, host, NAV_HOST_TAG)
                .setPrimaryNavigationFragment(host)
                .commitNow()
        }
        navController.addOnDestinationChangedListener { _, destination, _ ->
            Crashlytics.updateCrashlyticsKeys(resources.getResourceEntryName(destination.id))
        }
        openSiteLink(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        if (intent != null && !navController.handleDeepLink(intent)) {
            openSiteLink(intent)
        }
    }

    /**
     * A site link the graph has no deep link for goes through the same routes as push links
     * (article, column, source ... or the in-app browser). The widget extra travels with it into
     * the destination's arguments.
     */
    private fun openSiteLink(intent: Intent) {
        val extras = intent.getBundleExtra(DeepLinkNavigator.extraKey)
        if (extras != null) {
            Logger.info("MainActivity: opened with $extras")
        }
        val uri = intent.data ?: return
        if (intent.action != Intent.ACTION_VIEW || uri.scheme?.startsWith("http") != true) return
        if (navController.graph.hasDeepLink(uri)) return
        // Handled once; a recreated activity keeps its intent.
        intent.data = null
        DeepLinkNavigator.buildPendingIntent(this, uri.toString(), extraBundle = extras).send()
    }

    companion object {
        private const val NAV_HOST_TAG = "nav_host"
    }
}
