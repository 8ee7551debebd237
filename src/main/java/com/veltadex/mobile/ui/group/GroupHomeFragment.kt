/*
 * Shows a group home screen: a ViewPager2 of group pages backed by GroupPagerAdapter, with a
 * MagicIndicator tab strip whose count and titles are read from that same adapter by the nested
 * GroupTabAdapter. setupBinding must run before init, because it creates the binding, the adapter
 * and the indicator that init and every listener use. init applies the top inset as padding and
 * subscribes to the group list, the comment permission and an Int result posted to the current
 * back stack entry. Pager scroll events are forwarded to the indicator, and tab clicks set the
 * pager item, so the two stay in step both ways. Child pages are found by the tag "f" plus their
 * index and refreshed when they implement RefreshableFragment.
 */
package com.veltadex.mobile.ui.group

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import app.binding.TabIndicatorBinding
import app.model.Group2
import app.repository.ContentRepository
import app.repository.UserRepository
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.article.comment.CommentDisableDialog
import com.veltadex.mobile.ui.base.BaseFragment
import com.veltadex.mobile.ui.base.dpToPx
import com.veltadex.mobile.ui.base.navigate
import com.veltadex.mobile.ui.group.comment.GroupCommentEditorFragment
import com.veltadex.mobile.ui.home.RefreshableFragment
import com.veltadex.mobile.ui.main.ReselectListener
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule

class GroupHomeFragment :
    BaseFragment(),
    ReselectListener {

    /**
     * Scoped to this fragment, so groupList and the cached insetTop outlive a recreated view and
     * are reused when setupBinding and adjustUiMode run again.
     */
    private val viewModel: GroupHomeViewModel by viewModels()

    /**
     * Both are assigned in setupBinding; reading either earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: TabIndicatorBinding
    private lateinit var adapter: GroupPagerAdapter

    // 用于控制评论弹 DIALOG
    private var hasCommentPermission: Boolean = true

    override fun setupBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_group_home, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        adapter = GroupPagerAdapter(this)
        // Seeds the pager from a list the view model already holds, so a recreated view has pages
        // before the observer fires; a null or empty list leaves the adapter untouched.
        viewModel.groupList.value?.let {
            if (it.isNotEmpty()) {
                adapter.getItems().clear()
                adapter.getItems().addAll(it)
            }
        }

        with(binding.tabPager) {
            // The qualified name is needed because inside with(binding.tabPager) a bare adapter
            // refers to the pager's own property.
            adapter = this@GroupHomeFragment.adapter
        }

        // 处理小组索引
        initIndicator()

        // Without a token the user is sent to login and the editor step is queued; the queue is
        // drained by consumePendingActions in the group list observer, and the permission and
        // current tab are read when the action runs, not when it is queued.
        binding.backButton.setOnClickListener {
            if (!UserRepository.hasToken) {
                findNavController().navigate(
                    R.id.action_global_loginFragment
                )
                addToPendingActions {
                    if (!hasCommentPermission) {
                        CommentDisableDialog().show(childFragmentManager, "comment")
                    } else {
                        findNavController().navigate(
                            R.id.groupCommentEditorFragment,
                            GroupCommentEditorFragment.createArguments(
                                adapter.getItem(binding.tabPager.currentItem)
                            )
                        )
                    }
                }
            } else {
                if (!hasCommentPermission) {
                    CommentDisableDialog().show(childFragmentManager, "comment")
                } else {
                    // Passes the group of the page shown now, so the editor targets whichever tab
                    // is current at the moment of the click.
                    findNavController().navigate(
                        R.id.groupCommentEditorFragment,
                        GroupCommentEditorFragment.createArguments(
                            adapter.getItem(binding.tabPager.currentItem)
                        )
                    )
                }
            }
        }

        return binding
    }

    /**
     * Prefers the inset cached in the view model; otherwise measures it, and only a positive value
     * is applied and cached, e.g. a stableInsetTop of 72 sets top padding to 72 and later calls
     * reuse 72 without measuring.
     */
    private fun adjustUiMode(view: View) {
        // Check the inset top and adjust the padding to have tabs in the right place.
        val insetTop = viewModel.insetTop
        if (insetTop != null) {
            with(binding.root) {
                setPadding(paddingLeft, insetTop, paddingRight, paddingBottom)
            }
        } else {
            var tempTop: Int? = null
            if (Build.VERSION.SDK_INT >= 23) {
                // On API 23 and above a missing activity, window, decor view or insets returns
                // from the method, leaving padding unchanged and nothing cached.
                tempTop =
                    activity?.window?.decorView?.rootWindowInsets?.stableInsetTop ?: return
            } else {
                // Below API 23 the top of the visible display frame is used; with no activity the
                // Rect stays empty, top is 0 and the padding is not changed.
                tempTop = Rect().apply {
                    activity?.window?.decorView?.getWindowVisibleDisplayFrame(
                        this
                    )
                }.top
            }
            if (tempTop > 0) {
                viewModel.insetTop = tempTop
                with(binding.root) {
                    setPadding(
                        paddingLeft,
                        tempTop,
                        paddingRight,
                        paddingBottom
                    )
                }
            }
        }
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        adjustUiMode(view)
        // Items are replaced only when the adapter is empty or the new list is not equal to the
        // current one, which avoids rebuilding pages for an equal list; the navigator is always
        // notified so tab titles re-read getCount.
        viewModel.groupList.observe(viewLifecycleOwner, Observer {
            if (adapter.getItems().isEmpty() || adapter.getItems() != it) {
                adapter.getItems().clear()
                adapter.getItems().addAll(it)
                adapter.notifyDataSetChanged()
            }
            binding.tabIndicator.navigator.notifyDataSetChanged()
            // After 100 ms, and only if the fragment is still visible, reselection on layout is
            // switched off on the navigator.
            binding.tabIndicator.postDelayed({
                if (isVisible) {
                    (binding.tabIndicator.navigator as CommonNavigator)
                        .setReselectWhenLayout(false)
                }
            }, 100)
            consumePendingActions()
        })

        viewModel.hasCommentPermission.observe(viewLifecycleOwner, Observer {
            hasCommentPermission = it
        })

        val navController = findNavController()
        // With no current back stack entry there is nothing to read a result from, so the result
        // observer is never registered.
        val backStackEntry = navController.currentBackStackEntry ?: return
        val savedStateHandle = backStackEntry.savedStateHandle
        val liveData = savedStateHandle.getLiveData<Int>("base_result")
        liveData?.observe(viewLifecycleOwner, Observer<Int> { id ->
            if (id > 0) {
                // A positive id refreshes the page whose group has that id, if present; an unknown
                // id does nothing here.
                val idx = adapter.getItems().indexOfFirst { group -> group.id == id }
                if (idx != -1) {
                    val fragment =
                        childFragmentManager.findFragmentByTag("f$idx")
                    if (fragment is RefreshableFragment) fragment.requestRefresh()
                }
            }
            // The page tagged f1 is refreshed for every emitted value, including zero or negative
            // ids, when it exists and is refreshable.
            val fragment =
                childFragmentManager.findFragmentByTag("f1") ?: return@Observer
            if (fragment is RefreshableFragment) fragment.requestRefresh()
        })
    }

    /**
     * Matches by id rather than by instance; a group not in the pager leaves the current page as
     * it is.
     */
    fun focusOnGroup(group: Group2) {
        val idx = adapter.getItems().indexOfFirst { group.id == it.id }
        if (idx != -1) {
            with(binding.tabPager) {
                setCurrentItem(idx)
            }
        }
    }

    // 切换选项卡
    private fun initIndicator() {
        // Built after the pager adapter exists, since GroupTabAdapter reads its count and titles
        // from it.
        val commonNavigator = CommonNavigator(requireContext())
        commonNavigator.apply {
            isSkimOver = true
            adapter = GroupTabAdapter(commonNavigator, this@GroupHomeFragment)
        }
        binding.tabIndicator.navigator = commonNavigator
        // This callback is the only path from pager to indicator here; each scroll state, offset
        // and selection is passed on unchanged.
        binding.tabPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                binding.tabIndicator.onPageScrollStateChanged(state)
            }

            // 页面滚动的时候
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                binding.tabIndicator.onPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
            }

            override fun onPageSelected(position: Int) {
                binding.tabIndicator.onPageSelected(position)
            }
        })
    }

    /**
     * Refreshes only the page currently shown, and only when it implements RefreshableFragment;
     * any other page is ignored.
     */
    override fun onReselected() {
        val fragmentTag = "f${binding.tabPager.currentItem}"
        childFragmentManager.findFragmentByTag(fragmentTag)?.let {
            when (it) {
                is RefreshableFragment -> {
                    it.requestRefresh()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resets the repository's shared liveData field each time this view is destroyed.
        ContentRepository.liveData = null
    }

    /**
     * Keeps the fragment to read its pager adapter for count and titles, and to switch pages on
     * tab clicks.
     */
    private class GroupTabAdapter(
        private val commonNavigator: CommonNavigator,
        private val fragment: GroupHomeFragment
    ) : CommonNavigatorAdapter() {

        private class GroupTabTitleView constructor(
            context: Context?,
            private val commonNavigator: CommonNavigator
        ) : SimplePagerTitleView(context) {

            /**
             * Scales from 16 at progress 0 to 20 at 1; entering at 0.5 gives 18, and leaving at
             * 0.25 gives 1 - 0.25 = 0.75, so 19.
             */
            private fun updateTextSize(progress: Float) {
                textSize = 16f + 4f * progress
            }

            /**
             * Switching typeface and size changes the title width, so the navigator is asked to
             * lay out again.
             */
            override fun onDeselected(index: Int, totalCount: Int) {
                super.onDeselected(index, totalCount)
                typeface = Typeface.DEFAULT
                commonNavigator.requestLayout()
            }

            override fun onEnter(
                index: Int,
                totalCount: Int,
                enterPercent: Float,
                leftToRight: Boolean
            ) {
                updateTextSize(enterPercent)
            }

            override fun onSelected(index: Int, totalCount: Int) {
                super.onSelected(index, totalCount)
                typeface = Typeface.DEFAULT_BOLD
                commonNavigator.requestLayout()
            }

            override fun onLeave(
                index: Int,
                totalCount: Int,
                leavePercent: Float,
                leftToRight: Boolean
            ) {
                updateTextSize(1 - leavePercent)
            }
        }

        override fun getIndicator(context: Context?): IPagerIndicator? {
            return LinePagerIndicator(context).apply {
                // If context is null the indicator keeps its own default width, height and radius.
                lineWidth = context?.dpToPx(12f)?.toFloat() ?: lineWidth
                lineHeight = context?.dpToPx(2f)?.toFloat() ?: lineHeight
                roundRadius = context?.dpToPx(1f)?.toFloat() ?: roundRadius
                setColors(
                    androidx.core.content.ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.textPrimary
                    )
                )
                // MODE_EXACTLY keeps the line at lineWidth, 12dp, under each tab; the two
                // interpolators shape how its start and end edges move between tabs.
                mode = LinePagerIndicator.MODE_EXACTLY
                startInterpolator = AccelerateInterpolator()
                endInterpolator = DecelerateInterpolator()
            }
        }

        /**
         * Reads the pager adapter live, so the navigator must be notified after the pager items
         * change, as the group list observer does.
         */
        override fun getCount(): Int {
            return fragment.adapter.itemCount
        }

        override fun getTitleView(context: Context?, index: Int): IPagerTitleView? {
            val groupTabTitleView =
                GroupTabTitleView(
                    context,
                    commonNavigator
                )
            groupTabTitleView.apply {
                // Normal and selected colors are the same, so the selected tab is marked only by
                // bold type and larger text.
                normalColor =
                    androidx.core.content.ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.textPrimary
                    )
                selectedColor =
                    androidx.core.content.ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.textPrimary
                    )
                text = fragment.adapter.getItem(index).name
                // Clicking a title moves the pager; the pager callback then reports the selection
                // back to the indicator.
                setOnClickListener { selectTab(fragment, index, it) }
            }

            // Wraps the title so a badge can sit 12dp inward from its right edge and 8dp down from
            // its top.
            return BadgePagerTitleView(context).apply {
                this.innerPagerTitleView = groupTabTitleView
                xBadgeRule =
                    BadgeRule(
                        BadgeAnchor.RIGHT,
                        -context!!.dpToPx(12f)
                    )
                yBadgeRule =
                    BadgeRule(
                        BadgeAnchor.TOP,
                        context.dpToPx(8f)
                    )
            }
        }

        private fun selectTab(
            fragment: GroupHomeFragment,
            index: Int,
            view: View
        ) {
            // Runs on the given fragment's pager; the view argument is not used.
            with(fragment) { binding.tabPager.setCurrentItem(index) }
        }

    }
}
