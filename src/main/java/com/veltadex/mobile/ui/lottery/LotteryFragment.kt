/*
 * Shows a prize-wheel screen and fills it from the view model's LiveData: prizes, awards, winner
 * names, draw status and award records. An eight-tile wheel is driven by the view model's
 * lotteryAnimState. Start speeds up the stepping, Loop steps at a fixed speed until the result is
 * known and far enough ahead, Settling slows down onto the won tile, and Idle shows the result
 * dialog. Each phase posts the next state, and onLotteryAnimStateChanged joins the previous wheel
 * job before launching the next one, so a phase starts only after the earlier phase's job has
 * finished. The screen also slides between the main scroll page and a paged record list, fades the
 * header by scroll fraction and routes back presses through that page switch.
 */
package com.veltadex.mobile.ui.lottery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.activity.OnBackPressedCallback
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.account.setting.bind.AccountBindPhoneFragment
import com.veltadex.mobile.ui.base.BaseFragment
import com.veltadex.mobile.ui.base.navigateDefault
import com.veltadex.mobile.ui.base.setVisible
import com.veltadex.mobile.ui.helper.GlideApp
import com.veltadex.mobile.ui.helper.LoadMoreScrollListener
import app.binding.ImageTextItemBinding
import app.binding.LotteryBinding
import app.binding.ToggleBinding
import kotlin.math.roundToLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import app.util.Logger
import app.model.Award
import app.model.LotteryResult
import app.model.LotteryStatus
import app.model.PrizeInfo
import app.repository.UserRepository

class LotteryFragment : BaseFragment() {

    /**
     * Inflated in setupBinding; every render and wheel method reads it, so none of them may run
     * before setupBinding.
     */
    private lateinit var binding: LotteryBinding

    /**
     * Job of the wheel phase now running; each state change joins it before replacing it.
     */
    private var currentWheelJob: Job? = null

    /**
     * Winner-ticker job; cancelled and replaced whenever a new winner list arrives.
     */
    private var winnerDisplayJob: Job? = null

    /**
     * Cursor into the latest winner list, shared with the ticker loop, which restarts it when it
     * runs out.
     */
    private lateinit var winnerIterator: Iterator<String>

    private val viewModel: LotteryViewModel by viewModels()

    private val adapter: LotteryResultAdapter by lazy {
        LotteryResultAdapter()
    }

    /**
     * The eight tile bindings in wheel order; a tile's index here equals its award's index in
     * awardList, which is how a result is mapped to a tile.
     */
    private val awardBindingList: MutableList<ImageTextItemBinding> = mutableListOf()

    /**
     * From the record page back only returns to the main page; only from the main page does it
     * leave the screen.
     */
    private fun onBackPressed() {
        if (isRecordListShowing()) {
            switchPage()
        } else {
            findNavController().popBackStack()
        }
    }

    /**
     * percent 0 (top) shows the header background fully and hides title and back button; 1 does
     * the opposite.
     */
    private fun onScroll(percent: Float) {
        binding.titleView.alpha = percent
        binding.backButton.alpha = percent
        binding.headerBackground.alpha = 1 - percent
    }

    /**
     * Pairs tiles with awards by index and stops at the shorter list, so awards past the eighth
     * are dropped and tiles without an award keep their old content; every filled tile also loses
     * its highlight.
     */
    private fun renderAwardList(awards: List<Award>) {
        for (index in awards.indices) {
            if (index !in awardBindingList.indices) break
            val data = awards[index]
            val item = awardBindingList[index]
            item.root.isSelected = false
            item.icon.setImageResource(data.type.getIconRes())
            item.title.setText(data.name)
            item.subtitle.setText(data.description)
        }
    }

    /**
     * Rebuilds all prize rows on each update: the first row is expanded and the last is selected,
     * so a single prize is both.
     */
    private fun renderPrizeInfo(prizes: List<PrizeInfo>) {
        binding.prizeContainer.removeAllViews()
        prizes.forEachIndexed { index, data ->
            val item =
                DataBindingUtil.inflate<ToggleBinding>(
                    layoutInflater,
                    R.layout.item_lottery_prize,
                    binding.prizeContainer,
                    true
                    )
            item.isExpanded = index == 0
            item.isSelected = index == prizes.size - 1
            item.label.setText(data.name)
            GlideApp.with(this)
                .load(data.image)
                .bannerImageAd(requireContext(), 8f)
                .placeholder(R.color.commonSplit)
                .into(item.icon)
        }
    }

    /**
     * Every 3 seconds writes the next winner name into whichever notice view is hidden, then flips
     * the switcher to it, wrapping to the first name at the end.
     */
    private fun renderWinnerInfo(winners: List<String>) {
        // No one has won yet: nothing to rotate (next() on the empty list would throw).
        if (winners.isEmpty()) return
        winnerIterator = winners.iterator()
        winnerDisplayJob?.cancel()
        winnerDisplayJob = viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // Ends once the fragment is no longer visible or the job is cancelled;
            // launchWhenResumed suspends it while the view is not resumed.
            while (isActive && isVisible) {
                if (!winnerIterator.hasNext()) winnerIterator = winners.iterator()
                val text = winnerIterator.next()
                val nextText =
                    if (binding.noticeFirst.visibility == View.VISIBLE)
                        binding.noticeSecond
                    else
                        binding.noticeFirst
                nextText.text = getString(R.string.lottery_award_notice, text)
                val currentText = binding.noticeSwitcher.currentView
                if (currentText == binding.noticeFirst) {
                    binding.noticeSwitcher.showNext()
                } else {
                    binding.noticeSwitcher.showPrevious()
                }
                delay(3000L)
            }
        }
    }

    /**
     * Slides both pages by their width over 300 ms: the incoming page starts off-screen on the
     * opposite side and is scrolled to its top, while the outgoing page is hidden only when its
     * animation ends. The choice is stored in the view model so setupBinding can restore it.
     */
    private fun switchPage() {
        if (binding.recordList.visibility == View.GONE) {
            // jump to record view
            binding.headerBackground.animate()
                .alpha(1f)
                .setDuration(300L)
                .start()
            onScroll(0f)
            binding.mainScroll.animate()
                .translationX(-binding.mainScroll.width.toFloat())
                .setDuration(300L)
                .withEndAction {
                    binding.mainScroll.visibility = View.GONE
                }
                .start()
            binding.recordList.visibility = View.VISIBLE
            binding.recordList.translationX = binding.mainScroll.width.toFloat()
            binding.recordList.scrollToPosition(0)
            binding.recordList.animate()
                .translationX(0f)
                .setDuration(300L)
                .start()
            viewModel.isRecordShowing = true
        } else {
            // jump back to main view
            binding.headerBackground.animate()
                .alpha(1f)
                .setDuration(300L)
                .start()
            onScroll(0f)
            binding.recordList.animate()
                .translationX(binding.recordList.width.toFloat())
                .setDuration(300L)
                .withEndAction {
                    binding.recordList.visibility = View.GONE
                }
                .start()
            binding.mainScroll.visibility = View.VISIBLE
            binding.mainScroll.translationX = -binding.recordList.width.toFloat()
            binding.mainScroll.scrollTo(0, 0)
            binding.mainScroll.animate()
                .translationX(0f)
                .setDuration(300L)
                .start()
            viewModel.isRecordShowing = false
        }
    }

    /**
     * Moves the highlight one tile forward, wrapping past the last tile, then suspends for delay
     * ms and returns the new index; from -1 (nothing selected) it lights tile 0, from 7 it wraps
     * to 0.
     */
    private suspend fun wheelStepWithDelay(currentIndex: Int, delay: Long): Int {
        awardBindingList.getOrNull(currentIndex)?.root?.run {
            isSelected = false
        }
        var nextIndex = currentIndex + 1
        if (nextIndex < 0 || nextIndex >= awardBindingList.size) {
            nextIndex = 0
        }
        awardBindingList[nextIndex].root.isSelected = true
        delay(delay)
        return nextIndex
    }

    /**
     * Wires every LiveData to its renderer on the view lifecycle.
     */
    override fun init(view: View, savedInstanceState: Bundle?) {
        viewModel.prizeInfo.observe(viewLifecycleOwner) { renderPrizeInfo(it) }
        viewModel.awardList.observe(viewLifecycleOwner) { renderAwardList(it) }
        viewModel.winnerInfo.observe(viewLifecycleOwner) { renderWinnerInfo(it) }
        viewModel.status.observe(viewLifecycleOwner, this::showStatus)
        // React only to actual state transitions
        viewModel.lotteryAnimState.distinctUntilChanged().observe(
            viewLifecycleOwner,
            this::onLotteryAnimStateChanged
        )
        viewModel.awardRecordList.observe(viewLifecycleOwner) {
            binding.viewRecords.setVisible(it.isNotEmpty())
            adapter.submitList(it)
        }
        findNavController().currentBackStackEntry
            ?.savedStateHandle
            ?.let {
                // A "base_result" entry left by the screen returned from triggers a record
                // refresh; removing it makes it fire once.
                if (it.contains("base_result")) {
                    viewModel.fetchAwardRecordList()
                    it.remove<Any>("base_result")
                }
            }
    }

    /**
     * The label shows "free" for cost 0 and the cost otherwise, but the insufficient text
     * overrides both; the draw button is enabled only when isEnough holds.
     */
    private fun showStatus(status: LotteryStatus) {
        if (status.cost == 0) {
            binding.actionButton.text = getString(R.string.lottery_action_free)
        } else {
            binding.actionButton.text = getString(
                R.string.lottery_action_point,
                status.cost
            )
        }
        if (!status.isEnough) {
            binding.actionButton.text = getString(R.string.lottery_action_point_insufficient)
        }
        binding.drawButton.isEnabled = status.isEnough
        binding.availablePoints.text = status.availablePoints.toString()
    }

    override fun setupBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_lottery,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setNavController(findNavController())
        binding.setViewModel(viewModel)
        // Cleared before refilling so bindings from a previous view are not kept alongside the new
        // ones.
        awardBindingList.apply {
            clear()
            addAll(
                listOf(
                    binding.awardItem1,
                    binding.awardItem2,
                    binding.awardItem3,
                    binding.awardItem4,
                    binding.awardItem5,
                    binding.awardItem6,
                    binding.awardItem7,
                    binding.awardItem8,
                )
            )
        }
        // Fraction is scrollY over header height, clamped to 0..1; e.g. 100 px of scroll under a
        // 400 px header gives 0.25.
        binding.mainScroll.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                onScroll((scrollY.toFloat() / binding.headerBackground.height).coerceIn(0f, 1f))
            }
        )
        binding.recordList.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int
                ) {
                    super.onScrolled(recyclerView, dx, dy)
                    // onScrolled reports only deltas, so the absolute offset is read from the
                    // RecyclerView to get the same fraction as the main page.
                    val scrollY = recyclerView.computeVerticalScrollOffset().toFloat()
                    onScroll((scrollY / binding.headerBackground.height).coerceIn(0f, 1f))
                }
            }
        )
        binding.recordList.addOnScrollListener(
            LoadMoreScrollListener { viewModel.loadAwardRecordList() }
        )
        // Ignored while the wheel moves or before status is known. A draw needs isEnough, cost
        // within available points and a current user; a user with a blank phone number is sent to
        // phone binding instead of drawing.
        binding.drawButton.setOnClickListener {
            if (viewModel.lotteryAnimState.value != LotteryViewModel.LotteryAnimState.Idle)
                return@setOnClickListener

            val status =
                viewModel.status.value
                    ?: return@setOnClickListener

            if (status.isEnough && status.cost <= status.availablePoints) {
                val user = UserRepository.currentUser.value ?: return@setOnClickListener
                if (user.phoneNumber.isBlank()) {
                    findNavController().navigate(
                        R.id.action_global_accountBindPhoneFragment,
                        AccountBindPhoneFragment.createArguments(
                            hintTextRid = R.string.bind_account_phone_hint_data
                        )
                    )
                } else {
                    viewModel.drawLottery()
                    // Deducts the cost locally so the points label drops at once, e.g. 500
                    // available and cost 100 shows 400; showLotteryResult later replaces it with
                    // the result's newStatus.
                    viewModel.status.postValue(status.copy(availablePoints = status.availablePoints - status.cost))
                }
            }
        }
        // Blocked during the wheel animation so pages cannot switch mid-draw.
        binding.viewRecords.setOnClickListener {
            if (viewModel.lotteryAnimState.value != LotteryViewModel.LotteryAnimState.Idle)
                return@setOnClickListener

            switchPage()
        }
        binding.recordList.setAdapter(adapter)

        // Registered with the view lifecycle, so the callback goes away together with the view.
        activity?.onBackPressedDispatcher
            ?.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        onBackPressed()
                    }
                }
            )
        binding.backButton.setOnClickListener { onBackPressed() }

        // Restores the record page when the view is recreated while it was showing.
        if (viewModel.isRecordShowing) {
            binding.recordList.visibility = View.VISIBLE
            binding.mainScroll.visibility = View.GONE
        }
        return binding
    }


    /**
     * Steps from the lit tile with delay 50 × (2 − f), where f is the accelerating interpolation
     * of elapsed/duration: 100 ms at the start and 50 ms at the end. The last step can begin past
     * the duration, which pushes f above 1, so the delay is clamped to at least 50 ms. Posts Loop
     * when done.
     */
    private suspend fun beginStartWheel(scope: CoroutineScope) = scope.launch {
        val interpolator = AccelerateInterpolator()
        val startTime = System.currentTimeMillis()
        val duration = LotteryViewModel.LotteryAnimState.Start.duration
        var elapsed = 0L
        var currentIndex = awardBindingList.indexOfFirst { it.root.isSelected }
        while (elapsed <= duration && isActive) {
            elapsed = System.currentTimeMillis() - startTime
            val delay = (50 * (2f - interpolator.getInterpolation(elapsed.toFloat() / duration)))
                .roundToLong()
                .coerceAtLeast(50L)
            currentIndex = wheelStepWithDelay(currentIndex, delay)
        }
        Logger.log("Lottery Wheel: Go to loop.")
        viewModel.lotteryAnimState
            .postValue(LotteryViewModel.LotteryAnimState.Loop)
    }

    /**
     * Steps at WHEEL_SPEED_MAX until a result exists, Loop.duration has passed and the won tile is
     * at least 6 forward steps away. If TIMEOUT expires first, the block ends and Settling is
     * posted all the same.
     */
    private suspend fun loopWheel(scope: CoroutineScope) = scope.launch {
        withTimeoutOrNull(LotteryViewModel.TIMEOUT) {
            val startTime = System.currentTimeMillis()
            var elapsed: Long
            val duration = LotteryViewModel.LotteryAnimState.Loop.duration
            var currentIndex = awardBindingList.indexOfFirst { it.root.isSelected }
            while (isActive) {
                elapsed = System.currentTimeMillis() - startTime
                val result = viewModel.result.value
                if (result != null) {
                    if (elapsed > duration) {
                        val awardList = viewModel.awardList.value
                        val awardId = result.award?.awardId
                        var targetAwardIndex =
                            awardList?.indexOfFirst { awardId != null && it.awardId == awardId }
                                ?: -1
                        // Unwraps the target ahead of the current tile so the difference counts
                        // forward steps; e.g. current 3 and target 2 becomes 10, a distance of 7,
                        // which leaves the loop.
                        if (targetAwardIndex < currentIndex) {
                            targetAwardIndex += awardBindingList.size
                        }
                        // Leave the loop only once the result is at least 6 steps ahead
                        if (targetAwardIndex - currentIndex >= 6) {
                            Logger.log("Lottery Wheel: Result fetched. Go to Settling")
                            break
                        }
                    }
                }
                currentIndex = wheelStepWithDelay(currentIndex, LotteryViewModel.WHEEL_SPEED_MAX)
            }
        }
        viewModel.lotteryAnimState.postValue(LotteryViewModel.LotteryAnimState.Settling)
    }

    /**
     * The target is the won award's tile, or tile 0 when no result arrived or its award is not
     * among the tiles.
     */
    private suspend fun settleDownWheel(scope: CoroutineScope) = scope.launch {
        val result = viewModel.result.value
        val targetAwardIndex = if (result == null) {
            Logger.log("Lottery Wheel: Timeout branch.")
            0
        } else {
            val awardList = viewModel.awardList.value
            val awardId = result.award?.awardId
            val index =
                awardList?.indexOfFirst { awardId != null && it.awardId == awardId }
                    ?: -1
            if (index !in awardBindingList.indices) 0
            else index
        }
        val interpolator = AccelerateInterpolator()
        val startTime = System.currentTimeMillis()
        val duration = LotteryViewModel.LotteryAnimState.Settling.duration
        var elapsed = 0L
        var currentIndex = awardBindingList.indexOfFirst { it.root.isSelected }
        do {
            // On cancellation the state is still set to Idle, so the screen is not left in
            // Settling.
            if (!isActive) {
                viewModel.lotteryAnimState.postValue(LotteryViewModel.LotteryAnimState.Idle)
                return@launch
            }
            elapsed = System.currentTimeMillis() - startTime
            // Delay is 500 × f with the fraction capped at 1, then clamped to at least 50 ms: it
            // holds 50 ms early, reaches 250 ms at f = 0.5 and 500 ms at the end.
            val delay = (10 * interpolator.getInterpolation(
                (elapsed.toFloat() / duration).coerceAtMost(1f)
            ) * 50)
                .roundToLong()
                .coerceAtLeast(50L)
            currentIndex = wheelStepWithDelay(currentIndex, delay)
        } while (elapsed <= duration || currentIndex != targetAwardIndex)
        Logger.log("Lottery Wheel: Settled down. Go to Idle.")
        viewModel.lotteryAnimState.postValue(LotteryViewModel.LotteryAnimState.Idle)
    }

    private fun isRecordListShowing(): Boolean = binding.recordList.visibility == View.VISIBLE

    /**
     * Each state runs in a coroutine that is suspended while the view is not resumed, and waits
     * for the earlier phase's job so two phases never step the tiles at once. Idle shows the
     * result only after the last phase has finished.
     */
    private fun onLotteryAnimStateChanged(state: LotteryViewModel.LotteryAnimState) {
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            when (state) {
                LotteryViewModel.LotteryAnimState.Start -> {
                    currentWheelJob?.join()
                    currentWheelJob = beginStartWheel(this)
                }
                LotteryViewModel.LotteryAnimState.Loop -> {
                    currentWheelJob?.join()
                    currentWheelJob = loopWheel(this)
                }
                LotteryViewModel.LotteryAnimState.Settling -> {
                    currentWheelJob?.join()
                    currentWheelJob = settleDownWheel(this)
                }
                LotteryViewModel.LotteryAnimState.Idle -> {
                    currentWheelJob?.join()
                    showLotteryResult()
                }
            }
        }
    }

    /**
     * After the dialog opens, the server's status replaces the locally deducted one, and the
     * result is cleared so a later Idle shows nothing and the next Loop waits for a fresh result.
     */
    private fun showLotteryResult() {
        Logger.log("Lottery Wheel: Wheel end. Result: ${viewModel.result.value}")
        val result = viewModel.result.value ?: return
        LotteryResultFragment().show(childFragmentManager, result) {
            openPrizeAddress(result, this, it)
        }
        viewModel.status.postValue(result.newStatus)
        viewModel.result.postValue(null)
    }

    /**
     * Only Real awards lead to the address screen, which receives the draw's record id.
     */
    private fun openPrizeAddress(result: LotteryResult, fragment: LotteryFragment, it: View) {
        if (result.award?.type != Award.AwardType.Real)
            return

        fragment.findNavController().navigateDefault(
            R.id.prizeAddressFragment,
            PrizeAddressFragment.createArguments(result.recordId)
        )
    }
}
