/*
 * Hosts the app's four main sections as pages of a non-swipeable pager, with a tab bar of animated
 * tabs driven by a TabLayout listener and a TabLayoutMediator. Child pages are looked up by the
 * tag "f" plus the tab position, so the tab index, the MainTab ordinal and the order of
 * childrenFragments must stay aligned. Activity-scoped view models feed the unread badge, the
 * looping tab animation, the update dialog and the widget guide, which waits for the update
 * dialog. Lifecycle callbacks force portrait while the view exists, recolor the navigation bar
 * while resumed, and refresh the user and block list on start.
 */
package com.veltadex.mobile.ui.main

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import com.veltadex.mobile.core.analytics.Analytics
import app.binding.LottieTextBinding
import app.binding.TabPagerBinding2
import app.repository.UserRepository
import app.util.Logger
import com.airbnb.lottie.LottieDrawable
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.veltadex.mobile.BuildConfig
import com.veltadex.mobile.R
import com.veltadex.mobile.core.api.bindToLifecycle
import com.veltadex.mobile.core.api.showError
import com.veltadex.mobile.core.api.subscribeSingle
import com.veltadex.mobile.ui.account.ProfileFragment
import com.veltadex.mobile.ui.account.block.BlockViewModel
import com.veltadex.mobile.ui.base.BaseFragment
import com.veltadex.mobile.ui.base.getFragmentPreferences
import com.veltadex.mobile.ui.discover.DiscoverFragment
import com.veltadex.mobile.ui.group.GroupHomeFragment
import com.veltadex.mobile.ui.home.HomeFragment
import com.veltadex.mobile.ui.notification.NotificationViewModel
import com.veltadex.mobile.ui.quest.QuestViewModel
import com.veltadex.mobile.ui.update.UpdateDialog
import com.veltadex.mobile.ui.update.UpdateViewModel
import com.veltadex.mobile.ui.widget.appwidget.WidgetGuideDialog
import io.reactivex.android.schedulers.AndroidSchedulers

class MainFragment : BaseFragment() {

    /**
     * All five view models use the activity's store and factory, so they are shared with other
     * fragments of the same activity and outlive this fragment's view.
     */
    private val viewModel: MainViewModel by createViewModelLazy(
        MainViewModel::class,
        { requireActivity().viewModelStore }, { requireActivity().defaultViewModelProviderFactory }
    )
    private val notificationViewModel: NotificationViewModel by createViewModelLazy(
        NotificationViewModel::class,
        { requireActivity().viewModelStore }, { requireActivity().defaultViewModelProviderFactory }
    )
    private val updateViewModel: UpdateViewModel by createViewModelLazy(
        UpdateViewModel::class,
        { requireActivity().viewModelStore }, { requireActivity().defaultViewModelProviderFactory }
    )
    private val questViewModel: QuestViewModel by createViewModelLazy(
        QuestViewModel::class,
        { requireActivity().viewModelStore }, { requireActivity().defaultViewModelProviderFactory }
    )
    private val blockViewModel: BlockViewModel by createViewModelLazy(
        BlockViewModel::class,
        { requireActivity().viewModelStore }, { requireActivity().defaultViewModelProviderFactory }
    )

    @SuppressLint("ClickableViewAccessibility")
    override fun setupBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        // Portrait is forced here and reset to unspecified in onDestroyView, so the lock holds
        // only while this view exists.
        if (requireActivity().requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_main,
            container,
            false
        )

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewPager.apply {
            // The adapter receives the lazily built children list, so page positions follow that
            // list's order: Home, Group, Discover, Profile.
            adapter = MainPagerAdapter(this@MainFragment, childrenFragments)
        }
        // With swiping off, pages change only through tab taps or setCurrentItem calls.
        binding.viewPager.isUserInputEnabled = false
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                // A null tab gives the tag "fnull", which matches nothing and ends the handler.
                val fragment =
                    childFragmentManager.findFragmentByTag("f${tab?.position}") ?: return

                //若是 ReselectListener 则交由其 onReselected 处理
                if (fragment is ReselectListener) {
                    fragment.onReselected()
                } else {
                    // Fragments without onReselected just replay the tab's Lottie animation from
                    // where it stands.
                    tab?.customView?.let { customView ->
                        val tabBinding = DataBindingUtil.getBinding<LottieTextBinding>(customView)
                        tabBinding?.let {
                            it.animation.playAnimation()
                        }
                    }
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                val fragment = childFragmentManager.findFragmentByTag("f${tab?.position}")
                val customView = tab?.customView ?: return
                val tabBinding = DataBindingUtil.getBinding<LottieTextBinding>(customView) ?: return
                // Reset before playing so a half-run or looping animation restarts cleanly; for
                // ReselectListener pages only frames 0 to 20 play, leaving 20 to 51 for the
                // looping state set in init.
                tabBinding.animation.cancelAnimation()
                tabBinding.animation.progress = 0f
                tabBinding.animation.repeatCount = 0
                if (fragment is ReselectListener) {
                    tabBinding.animation.setMinAndMaxFrame(0, 20)
                }
                tabBinding.animation.playAnimation()
                tabBinding.caption.setTextColor(resources.getColor(R.color.textPrimary))

                if (tab.position == MainTab.Profile.ordinal) {
                    Analytics.with(tab.view.context).onEvent(
                        "click_profile",
                        listOf("login_status" to "online")
                    )
                }

                //动态页面
                val context = context
                // The context is read once and null-checked because the fragment may be detached
                // when the event arrives.
                if (context != null && tab.position == MainTab.Group.ordinal) {
                    Analytics.with(context)
                        .onEvent("click_community", mapOf())
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val fragment = childFragmentManager.findFragmentByTag("f${tab?.position}") ?: return
                tab?.customView?.let { customView ->
                    val tabBinding = DataBindingUtil.getBinding<LottieTextBinding>(customView)
                    tabBinding?.let {
                        it.animation.cancelAnimation()
                        // Widening back to the full range clears the 20 to 51 window the looping
                        // observer may have set, before the 0 to 20 intro range is reapplied.
                        it.animation.setMinAndMaxProgress(0f, 1f)
                        if (fragment is ReselectListener) {
                            it.animation.setMinAndMaxFrame(0, 20)
                        }
                        it.animation.progress = 0f
                        it.caption.setTextColor(resources.getColor(R.color.textSecondary))
                    }
                }
            }
        })
        // Auto-refresh and smooth scroll are both off, so tabs are built once at attach and page
        // switches jump directly.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, false, false) { tab, position ->
            val tabBinding = DataBindingUtil.inflate<LottieTextBinding>(
                inflater,
                R.layout.layout_tab_main_navigation,
                tab.view,
                false
            )
            // Labels are chosen by ordinal; a position outside the enum gets "?" and no animation.
            tabBinding.setText(when (position) {
                MainTab.Home.ordinal -> getString(R.string.main_navigation_home)
                MainTab.Group.ordinal -> getString(R.string.main_navigation_group)
                MainTab.Discover.ordinal -> getString(R.string.main_navigation_discover)
                MainTab.Profile.ordinal -> getString(R.string.main_navigation_account)
                else -> "?"
            })

            val animationRes = when (position) {
                MainTab.Home.ordinal -> R.raw.main_tab_home
                MainTab.Group.ordinal -> R.raw.main_tab_group
                MainTab.Discover.ordinal -> R.raw.main_tab_discover
                MainTab.Profile.ordinal -> R.raw.main_tab_profile
                else -> -1
            }
            if (animationRes != -1) {
                tabBinding.animation.setAnimation(animationRes)

                // Every tab except Profile is limited to frames 0 to 20 at creation; Profile keeps
                // its full animation range.
                if (position != MainTab.Profile.ordinal) {
                    tabBinding.animation.setMinAndMaxFrame(0, 20)
                }
            }
            //keep lottie from restoring its saved view state
            tabBinding.animation.isSaveEnabled = false
            tab.customView = tabBinding.root

            if (position == MainTab.Home.ordinal && BuildConfig.DEBUG) {
                // Returning false leaves the long press unconsumed after starting the debug
                // navigation.
                tab.view.setOnLongClickListener {
                    findNavController().navigate(R.id.debugFragment)
                    false
                }
            }

            //if need login
            if (position == MainTab.Profile.ordinal && !UserRepository.hasToken) {
                //on touch
                tab.view.setOnTouchListener { v, event ->
                    if (event.actionMasked == MotionEvent.ACTION_UP) {
                        // The queued action re-checks the token, so the Profile page opens only if
                        // login succeeded; posting defers setCurrentItem until the view is laid
                        // out again.
                        pendingActions.add {
                            if (UserRepository.hasToken) {
                                binding.root.post {
                                    binding.viewPager.setCurrentItem(MainTab.Profile.ordinal)
                                }
                            }
                        }
                        findNavController().navigate(R.id.action_global_loginFragment)
                        Analytics.with(v.context)
                            .onEvent("click_profile", mapOf("login_status" to "offline"))
                    }
                    true
                }
            }
        }.attach()

        // Tied to the view lifecycle, this callback finishes the activity on back instead of
        // popping the navigation stack.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    requireActivity().finish()
                }
            }
        )

        //fetch the unread count
        notificationViewModel.checkUnreadCount()
        // Quests are fetched only for a logged-in user; the unread count check above runs either
        // way.
        if (UserRepository.hasToken) {
            questViewModel.fetchQuestList()
        }
        return binding
    }

    private fun checkShortNewsGuide() {
        val preferences = getFragmentPreferences()
        if (preferences == null || !preferences.getBoolean("guide_short_news_change", false)) {
            binding.header.root.visibility = View.VISIBLE
            binding.header.subtitleText.setOnClickListener {
                binding.header.root.visibility = View.GONE
            }
            binding.header.root.postDelayed({
                try {
                    binding.header.root.visibility = View.GONE
                } catch (e: Exception) {
                }
            }, 5000)
            getFragmentPreferences()?.edit {
                putBoolean("guide_short_news_change", true)
            }
        }
    }

    private fun checkWidgetGuideDialog() {
        val preferences = getFragmentPreferences()

        // A stored true for "widget_guide" means the guide is skipped for good; this method reads
        // the flag but never writes it.
        if (preferences != null &&
            preferences.getBoolean("widget_guide", false)
        ) {
            return
        }
        // The widget guide is offered only on Android 8.0 (API 26) and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //the update dialog may be showing at this time, widget guide should not cover it.
            if (childFragmentManager.findFragmentByTag("update") != null) {
                Logger.log("update dialog is showing. widget guide dialog would not be shown until next launch.")
                return
            }
            // Showing a dialog while hidden is skipped, so the guide may wait until a later call.
            if (isVisible) {
                WidgetGuideDialog().show(childFragmentManager, "widget_guide")
            }
        }
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        notificationViewModel.unreadCount.observe(viewLifecycleOwner) {
            // The badge count goes to the Profile tab's custom view, found through its data
            // binding.
            binding.tabLayout.getTabAt(MainTab.Profile.ordinal)?.customView?.let { customView ->
                val tabBinding = DataBindingUtil.getBinding<LottieTextBinding>(customView)
                tabBinding?.setCount(it)
            }
        }

        viewModel.requestTabLooping.observe(viewLifecycleOwner) { looping ->
            val fragment =
                childFragmentManager.findFragmentByTag("f${binding.tabLayout.selectedTabPosition}")
                    ?: return@observe
            // Only pages that handle reselection get the looping animation; other tabs ignore this
            // flag.
            if (fragment is ReselectListener) {
                binding.tabLayout.getTabAt(binding.tabLayout.selectedTabPosition)?.customView?.let { customView ->
                    val tabBinding = DataBindingUtil.getBinding<LottieTextBinding>(customView)
                    tabBinding?.let {
                        if (looping) {
                            it.animation.cancelAnimation()
                            // Looping replays frames 20 to 51 forever; the intro range 0 to 20 set
                            // on selection is replaced here.
                            it.animation.setMinAndMaxFrame(20, 51)
                            it.animation.repeatCount = LottieDrawable.INFINITE
                            it.animation.playAnimation()
                        } else {
                            if (it.animation.isAnimating) {
                                // While playing, a zero repeat count lets the current loop finish;
                                // when idle, the animation jumps to its final frame and stops.
                                it.animation.repeatCount = 0
                            } else {
                                it.animation.progress = 1f
                                it.animation.cancelAnimation()
                            }
                        }
                    }
                }
            }
        }
        updateViewModel.updateInfo.observe(viewLifecycleOwner) {
            // The dialog is shown under the tag "update" so checkWidgetGuideDialog can detect it
            // and stay out of its way.
            if (updateViewModel.shouldShow(it)) {
                UpdateDialog().apply {
                    info = it
                }.show(childFragmentManager, "update")
            }

            //check widget guide after one second
            binding.root.postDelayed({
                if (isVisible) {
                    checkWidgetGuideDialog()
                }
            }, 1000)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (requireActivity().requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    }

    private lateinit var binding: TabPagerBinding2

    /**
     * Built once per MainFragment instance; the list order defines the page positions that MainTab
     * ordinals refer to.
     */
    private val childrenFragments by lazy {
        listOf<BaseFragment>(
            HomeFragment(),
            GroupHomeFragment(),
            DiscoverFragment(),
            ProfileFragment()
        )
    }

    /**
     * Holds the window color saved in onResume so onPause can put it back; null until the first
     * resume.
     */
    private var previousNavigationBarColor: Int? = null

    private var previousNavigationDividerColor: Int? = null

    /**
     * Ordinals double as page positions and tab indices, so reordering entries changes which page
     * each tab opens.
     */
    enum class MainTab {
        Home,
        Group,
        Discover,
        Profile
    }

    override fun onPause() {
        super.onPause()
        val activity = activity ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // If no color was saved, the elvis return skips both restores; on Android 9 (API 28)
            // and above the divider color is restored the same way.
            activity.window?.navigationBarColor = previousNavigationBarColor ?: return
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                activity.window?.navigationBarDividerColor =
                    previousNavigationDividerColor ?: return
            }
        }
    }

    override fun onResume() {
        super.onResume()

        val activity = activity ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The current colors are saved before being replaced, so onPause restores whatever the
            // window used before this fragment resumed.
            previousNavigationBarColor = activity.window?.navigationBarColor
            activity.window?.navigationBarColor =
                (ContextCompat.getColor(activity, R.color.commonActionBackground))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                previousNavigationDividerColor = activity.window?.navigationBarDividerColor
                activity.window?.navigationBarDividerColor =
                    ContextCompat.getColor(activity, R.color.commonActionBackground)
            }
        }
    }

    override fun onStart() {
        super.onStart()

        if (UserRepository.hasToken) {
            // Both refreshes run on each start, only with a token; fetch errors are shown and the
            // subscription ends with the view lifecycle.
            blockViewModel.fetchBlockList()
            UserRepository.fetchUser()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeSingle({}, onError = { e ->
                    e.showError(context, false)
                }).bindToLifecycle(viewLifecycleOwner)
        }

        val bundle = arguments ?: return

        // After 500 ms the "tab" argument is applied once: "video" selects the Video sub-tab only
        // when the current page is HomeFragment, then the key is removed so later starts do not
        // repeat it.
        binding.root.postDelayed({
            try {
                if (bundle.containsKey("tab") && isVisible) {
                    // A key present with a null value falls back to "timeline", which matches no
                    // branch.
                    val tabString = bundle.getString("tab", "timeline")
                    val fragment =
                        childFragmentManager.findFragmentByTag("f${binding.tabLayout.selectedTabPosition}")
                    when (tabString) {
                        "video" -> {
                            if (fragment is HomeFragment) {
                                fragment.selectTab(HomeFragment.Tab.Video)
                            }
                        }
                    }
                    bundle.remove("tab")
                }
            } catch (e: Exception) {
            }
        }, 500)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Runs the actions queued earlier, such as the post-login jump to Profile, once the view
        // state is back.
        consumePendingActions()
    }
}
