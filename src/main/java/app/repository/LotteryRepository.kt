/*
 * Exposes the lottery endpoints as RxJava Singles: drawing, prize lists, winning logs, the current
 * draw status and lucky information strings. List responses are converted item by item. Entries
 * whose conversion throws, or whose text is blank, are dropped. LotteryPager pages through winning
 * logs with a cursor taken from the last record it holds, and returns the whole accumulated list
 * after each load.
 */
package app.repository

import api.LotteryApi
import app.model.Award
import app.model.AwardRecord
import app.model.LotteryStatus
import app.model.PrizeInfo
import app.model.LotteryResult
import app.model2.AwardItem
import app.model2.InfoMessage
import app.model2.LotteryResult as LotteryDraw
import app.model2.NamedImage
import app.model2.PrizeRecord
import io.reactivex.Single
import com.veltadex.mobile.api.ApiClient

object LotteryRepository {
    class LotteryPager : Paginator<List<AwardRecord>>() {
        /**
         * Holds the records from every page loaded since the last refresh, in arrival order.
         * keepCached is never changed, so each result is a copy of this list.
         */
        private val items = mutableListOf<AwardRecord>()

        // 为 true 时返回已累计的全部条目，而不是仅返回本次加载的一页
        private var keepCached = true

        init {
            lastPage = Int.MAX_VALUE
        }

        private fun updateItems(newItems: List<AwardRecord>, fromStart: Boolean = false) {
            if (fromStart)
                items.clear()
            items.addAll(newItems)
        }

        private fun mapResult(newItems: List<AwardRecord>) =
            if (keepCached)
                items.toList()
            else
                newItems

        override fun loadPage(page: Int): Single<List<AwardRecord>> {
            // Page 1 sends no cursor. Later pages send the createdAt of the last held record;
            // after 20 records, the next request passes record 20's createdAt. With no records
            // held, the cursor is null, the same as for page 1.
            val offset = if (page == 1)
                null
            else
                items.lastOrNull()?.createdAt
            val pageSize = 20
            return fetchLotteries(offset, pageSize)
        }

        fun refresh(): Single<List<AwardRecord>> {
            currentPage = 1
            resetLastPage()
            // doOnSuccess runs before map, so the list has already been replaced when mapResult
            // copies it. The next cursor comes from this list, so loadNextPage relies on a
            // finished refresh.
            return jumpTo(1).doOnSuccess {
                updateItems(it, true)
            }.map { mapResult(it) }
        }

        fun loadNextPage(): Single<List<AwardRecord>> =
            super.next().doOnSuccess {
                updateItems(it)
            }.map { mapResult(it) }

        fun resetLastPage() {
            lastPage = Int.MAX_VALUE
        }
    }

    private fun lotteryApi() = ApiClient.getInstance().create(LotteryApi::class.java)

    // 抽奖
    fun loadLotteryInfo(): Single<LotteryResult> =
        lotteryApi()
            .postLotteryDraw(null)
            .map { toLotteryInfo(it) }

    // 获取奖品列表
    fun getLotteryList(): Single<List<Award>> =
        lotteryApi()
            .listLotteryPrizes(null)
            .map { mapLotteryHistory(it) }

    // 获取中奖纪录列表
    fun fetchLotteries(offset: String?, pageSize: Int): Single<List<AwardRecord>> =
        lotteryApi()
            .listWinningLogs(null, pageSize, offset)
            .map { mapLotteries(it) }

    fun fetchLotteryResult(): Single<LotteryStatus> =
        lotteryApi()
            .getLotteryDraw(null)
            .map { LotteryStatus.fromItem(it) }

    // 获取所有奖品列表
    fun fetchPrizes(): Single<List<PrizeInfo>> =
        lotteryApi()
            .listRealPrizeDetails(null)
            .map { mapPrizes(it) }

    fun fetchSearchKeywords(): Single<List<String>> =
        lotteryApi()
            .listLuckyInfos(null)
            .map { mapSearchKeywords(it) }

    private fun mapLotteryHistory(lotteryHistory: List<AwardItem>) =
        lotteryHistory.map {
            // An award whose conversion throws is skipped rather than failing the whole Single, so
            // five items with one malformed entry give four awards.
            try {
                Award.create(it)
            } catch (e: Exception) {
                null
            }
        }.filterNotNull()

    private fun mapLotteries(lotteries: List<PrizeRecord>) =
        lotteries.map { try { AwardRecord.fromItem(it) } catch (e: Exception) { null } }
            .filterNotNull()

    private fun mapPrizes(prizes: List<NamedImage>) =
        prizes.map { try { PrizeInfo.fromItem(it) } catch (e: Exception) { null } }
            .filterNotNull()

    private fun mapSearchKeywords(keywords: List<InfoMessage>) =
        keywords.map { it.information.takeUnless { it.isNullOrBlank() } }
            .filterNotNull()

    private fun toLotteryInfo(lotteryInfo: LotteryDraw) = LotteryResult.create(lotteryInfo)
}
