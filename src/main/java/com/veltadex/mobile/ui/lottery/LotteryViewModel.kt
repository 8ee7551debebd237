/*
 * Holds the lottery screen state as LiveData filled by LotteryRepository calls, with each
 * subscription added to the model's disposables. Construction starts five fetches: awards, status,
 * winner text, prizes and the first page of award records. drawLottery only goes ahead from the
 * Idle animation state. It clears result, requests a draw and sets the state to Start, and a
 * successful draw posts the result and reloads the records. Errors from draws and record paging go
 * to errorPipeline, while the first four fetches ignore theirs.
 */
package com.veltadex.mobile.ui.lottery

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.veltadex.mobile.core.api.ApiViewModel
import com.veltadex.mobile.core.api.addToDisposables
import com.veltadex.mobile.core.api.subscribeSingle
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.model.Award
import app.model.AwardRecord
import app.model.LotteryResult
import app.model.LotteryStatus
import app.model.PrizeInfo
import app.model2.ErrorResponse
import app.repository.LotteryRepository

class LotteryViewModel : ApiViewModel() {

    val winnerInfo = MutableLiveData<List<String>>()
    val prizeInfo = MutableLiveData<List<PrizeInfo>>()
    val status = MutableLiveData<LotteryStatus>()
    val awardList = MutableLiveData<List<Award>>()
    val awardRecordList = MutableLiveData<List<AwardRecord>>()
    val lotteryAnimState = MutableLiveData<LotteryAnimState>(LotteryAnimState.Idle)
    val result = MutableLiveData<LotteryResult>()
    val errorPipeline = MutableLiveData<ErrorResponse>()

    /**
     * fetchAwardRecordList calls refresh and loadAwardRecordList calls loadNextPage on this one
     * pager, and both post the page they get to awardRecordList.
     */
    private val recordPagination = LotteryRepository.LotteryPager()

    init {
        fetchAwardList()
        fetchStatus()
        fetchWinnerInfo()
        fetchPrizeInfo()
        fetchAwardRecordList()
    }

    // Picks a random award locally after a delay, without asking the server.
    private fun fakeDraw() = awardList.value?.let { awardList ->
        status.value?.let { status ->
            viewModelScope.launch {
                // Runs only when awardList and status both hold values. After the delay it posts a
                // random award with a status copy whose cost is 50.
                delay(8300L)
                val award = awardList.random()
                val newStatus = status.copy(cost = 50)
                result.postValue(LotteryResult(newStatus, award))
            }
        }
    }

    private fun fetchAwardList() {
        LotteryRepository
            .getLotteryList()
            .subscribeSingle(
                { awardList.postValue(it) },
                { }
            ).addToDisposables(this)
    }

    private fun fetchPrizeInfo() {
        LotteryRepository
            .fetchPrizes()
            .subscribeSingle(
                { prizeInfo.postValue(it) },
                { }
            ).addToDisposables(this)
    }

    private fun fetchStatus() {
        LotteryRepository
            .fetchLotteryResult()
            .subscribeSingle(
                { status.postValue(it) },
                { }
            ).addToDisposables(this)
    }

    private fun fetchWinnerInfo() {
        LotteryRepository
            .fetchSearchKeywords()
            .subscribeSingle(
                { winnerInfo.postValue(it) },
                { }
            ).addToDisposables(this)
    }

    fun drawLottery() {
        // Only Idle lets a draw start, so calls made during Start, Loop or Settling are ignored.
        if (lotteryAnimState.value != LotteryAnimState.Idle) return
        // Clearing result first means observers see null before the new draw's outcome arrives.
        result.postValue(null)
        LotteryRepository
            .loadLotteryInfo()
            .subscribeSingle(
                {
                    result.postValue(it)
                    // The record list is reloaded from its first page after each successful draw.
                    fetchAwardRecordList()
                },
                { errorPipeline.postValue(it) }
            ).addToDisposables(this)

        // This is set synchronously right after the request is sent, so a second call made before
        // the response returns at the Idle check.
        lotteryAnimState.value = LotteryAnimState.Start
    }

    fun fetchAwardRecordList() {
        recordPagination
            .refresh()
            .subscribeSingle(
                { awardRecordList.postValue(it) },
                { errorPipeline.postValue(it) }).addToDisposables(this)
    }

    fun loadAwardRecordList() {
        // Once the pager reports no next page, further calls send no request.
        if (recordPagination.hasNextPage().not()) return
        recordPagination
            .loadNextPage()
            .subscribeSingle(
                { awardRecordList.postValue(it) },
                { errorPipeline.postValue(it) }
            ).addToDisposables(this)
    }

    enum class LotteryAnimState(val duration: Long) {
        Idle(-1L), Start(500L), Loop(2000L), Settling(1_000L)
    }

    companion object {
        const val TIMEOUT = 15_000L
        const val WHEEL_SPEED_MAX = 50L
    }
    var isRecordShowing = false
}
