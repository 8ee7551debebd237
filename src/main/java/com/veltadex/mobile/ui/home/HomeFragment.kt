/*
 * Hosts a two-page home screen, timeline and video, in a ViewPager2 whose tab indicator follows
 * every scroll event. setupBinding inflates the layout, attaches the pager adapter, builds the
 * indicator, and sets the top divider to open search with shared-element transitions and log an
 * analytics event. init pads the root view by the top window inset and caches it in the view
 * model. On each start a stored timestamp decides whether to badge the video tab, at most once per
 * four-hour window. Reselecting the home tab asks the current page to refresh if it implements
 * RefreshableFragment.
 */
package com.veltadex.mobile.ui.home

import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.edit
import androidx.core.view.get
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import app.binding.HomeBinding
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseFragment
import com.veltadex.mobile.ui.base.getFragmentPreferences
import com.veltadex.mobile.ui.main.ReselectListener
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import com.veltadex.mobile.core.analytics.Analytics
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId

class HomeFragment : BaseFragment(), ReselectListener {

    /**
     * Ordinals double as pager positions here, in the page adapter, in the tab titles and for the
     * badge lookup, so reordering constants reorders all of them.
     */
    enum class Tab {
        Timeline, Video
    }

    /**
     * The same fragment serves as the store owner and the factory source, so the view model is
     * scoped to this fragment.
     */
    private val fragmentProducer = FragmentProducer(this)

    private val viewModel: HomeViewModel by createViewModelLazy(
        HomeViewModel::class,
        ViewModelStoreProducer(fragmentProducer),
        ViewModelFactoryProducer(fragmentProducer, this)
    )

    /**
     * Set in setupBinding; TabAdapter click handlers also read the pager through it.
     */
    internal lateinit var binding: HomeBinding

    private fun subscribeUi(viewModel: HomeViewModel) {}

    /**
     * adjustUiMode reads binding, so it relies on setupBinding having run first.
     */
    override fun init(view: View, savedInstanceState: Bundle?) {
        adjustUiMode(view)
        subscribeUi(viewModel)
        observeGrayMode()
    }

    /**
     * A cached inset is reused directly. Otherwise one is measured, and only a positive result is
     * cached and applied, so a null or zero measurement leaves the padding unchanged and the next
     * call measures again.
     */
    private fun adjustUiMode(view: View) {
        val insetTop = viewModel.insetTop
        if (insetTop != null) {
            binding.rootView.setPadding(
                binding.rootView.paddingLeft,
                insetTop,
                binding.rootView.paddingRight,
                binding.rootView.paddingBottom
            )
        } else {
            // API 23 and up read the stable top inset. Older versions use the top of the visible
            // display frame.
            val insetTop = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                @Suppress("DEPRECATION")
                activity?.window?.decorView?.rootWindowInsets?.stableInsetTop
            } else {
                // The rect stays at 0 if there is no activity or window, so the positive check
                // below skips it.
                val rect = Rect()
                activity?.window?.decorView?.getWindowVisibleDisplayFrame(rect)
                rect.top
            }
            if (insetTop != null && insetTop > 0) {
                viewModel.insetTop = insetTop
                binding.rootView.setPadding(
                    binding.rootView.paddingLeft,
                    insetTop,
                    binding.rootView.paddingRight,
                    binding.rootView.paddingBottom
                )
            }
        }
    }

    fun selectTab(tab: Tab) {
        binding.pager.currentItem = tab.ordinal
    }

    /**
     * Finds the title at the tab's ordinal and attaches an image badge. The cast to
     * CommonNavigator holds because initIndicator sets one. A title that is not a
     * BadgePagerTitleView gets no badge.
     */
    private fun showTabIndicator(tab: Tab) {
        val titleContainer = (binding.tabIndicator.navigator as CommonNavigator).titleContainer
        val titleView = titleContainer[tab.ordinal]
        (titleView as? BadgePagerTitleView)?.run {
            setBadgeView(ImageView(this@HomeFragment.context).apply {
                setImageResource(R.drawable.shape_tab_indicator)
            })
        }
    }

    override fun setupBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        // The lifecycle owner and view model let the layout's LiveData bindings update. The pages
        // are child fragments bound to the view lifecycle.
        binding = DataBindingUtil.inflate<HomeBinding>(
            inflater, R.layout.fragment_home, container, false
        ).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@HomeFragment.viewModel
            pager.adapter = HomeFragmentAdapter(childFragmentManager, viewLifecycleOwner)
        }
        // Must run after binding is assigned, because it reads the indicator and the pager from
        // it.
        initIndicator()

        binding.topDivider.setOnClickListener {
            val extras = FragmentNavigatorExtras(
                binding.topDivider to getString(R.string.transition_search_bar),
                binding.searchIcon to getString(R.string.transition_search_icon),
                binding.titleText to getString(R.string.transition_search_content)
            )
            findNavController().run {
                // If another destination is on top, the stack is popped back to mainFragment
                // (kept, not removed) so search always opens from main.
                if (currentDestination?.id != com.veltadex.mobile.R.id.mainFragment) {
                    popBackStack(com.veltadex.mobile.R.id.mainFragment, false)
                }
                navigate(
                    com.veltadex.mobile.R.id.action_global_to_searchFragment,
                    null,
                    null,
                    extras
                )
            }

            // The analytics location follows the page: 0 gives "index_list", 1 gives "video_list",
            // and any other value an empty string.
            val currentItem = binding.pager.currentItem
            Analytics.with(it.context).onEvent(
                "click_searchBlank",
                mapOf(
                    "click_location" to when (currentItem) {
                        Tab.Timeline.ordinal -> "index_list"
                        Tab.Video.ordinal -> "video_list"
                        else -> ""
                    }
                )
            )
        }

        // Swallow clicks on the bottom divider
        binding.bottomDivider.setOnClickListener { }

        return binding
    }

    /**
     * ViewPager2 does not drive MagicIndicator itself, so the callback below forwards each scroll,
     * state and selection event to keep the underline and titles in step.
     */
    private fun initIndicator() {
        binding.tabIndicator.run {
            navigator = CommonNavigator(requireContext()).apply {
                isSkimOver = true
                adapter = TabAdapter(this, this@HomeFragment)
            }
        }
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                binding.tabIndicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                binding.tabIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                binding.tabIndicator.onPageSelected(position)
            }
        })
    }

    /**
     * FragmentStateAdapter tags pages "f" plus the item id, which defaults to the position, so
     * page 1 is "f1". If the fragment is not found or not refreshable, nothing happens.
     */
    override fun onReselected() {
        val currentFragment =
            childFragmentManager.findFragmentByTag("f" + binding.pager.currentItem)
        if (currentFragment is RefreshableFragment) {
            currentFragment.requestRefresh()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back after the window has passed shows the badge again.
        checkTabIndicator()
    }

    private fun checkTabIndicator() {
        // A null preferences object skips the check. The default of 0 maps to the epoch, so the
        // first check always shows the badge.
        getFragmentPreferences(this)?.run {
            val indicatorTimestamp = OffsetDateTime.ofInstant(
                Instant.ofEpochMilli(getLong(VIDEO_TIMESTAMP_KEY, 0L)), ZoneId.systemDefault()
            )
            val now = OffsetDateTime.now()
            // Hours are grouped into four-hour windows (0–3, 4–7, …) and both the date and the
            // window are compared. For example, stored 09:30 is window 2 and now 13:10 is window 3, so the
            // badge shows once and the new time is saved.
            if (now.toLocalDate() != indicatorTimestamp.toLocalDate() ||
                now.hour / 4 != indicatorTimestamp.hour / 4
            ) {
                // The time is saved only when the badge is shown, so the stored value marks the
                // window in which it last appeared. Both times use the system zone.
                showTabIndicator(Tab.Video)
                edit {
                    putLong(VIDEO_TIMESTAMP_KEY, now.toInstant().toEpochMilli())
                }
            }
        }
    }

    companion object {
        /**
         * Stores epoch milliseconds of the last video badge.
         */
        const val VIDEO_TIMESTAMP_KEY = "indicator_video_timestamp"
    }
}
