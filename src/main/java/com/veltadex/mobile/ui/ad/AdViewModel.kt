/*
 * Holds advertisement state for the UI as LiveData. Creating it registers a unique 12-hour preload
 * worker that needs a network connection. fetchCurrentAd loads four ad feeds: the general feed
 * picks the next active ad and preloads all of them, the article and tag feeds fill the private
 * lists that pullArticleAd and pullTagAd rotate through, and the search word feed posts its first
 * match. shouldShowAd decides whether activeAd may be shown now, using daily quotas per time range
 * kept as a string in the default preferences. The pull methods and shouldShowAd only give results
 * once the matching fetches have succeeded and their posted values have arrived.
 */
package com.veltadex.mobile.ui.ad

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.veltadex.mobile.core.api.ApiAndroidViewModel
import com.veltadex.mobile.core.api.addToAndroidDisposables
import com.veltadex.mobile.core.api.subscribeCompletable
import com.veltadex.mobile.core.api.subscribeSingle
import com.veltadex.mobile.data.AdRepository
import com.veltadex.mobile.ui.base.getDefaultPreferences
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.time.Instant
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.util.concurrent.TimeUnit
import app.util.Logger
import app.model.Advertisement

class AdViewModel(application: Application) : ApiAndroidViewModel(application) {

  val activeAd = MutableLiveData<Advertisement?>()
  val articleAd = MutableLiveData<Advertisement?>()
  val tagAd = MutableLiveData<Advertisement?>()
  val searchWordAd = MutableLiveData<Advertisement?>()

  /**
   * These lists start empty and stay empty until the fetch succeeds, so a pull before then posts
   * null.
   */
  private val articleAdList = mutableListOf<Advertisement>()
  private val tagAdList = mutableListOf<Advertisement>()

  init {
    registerPreloadWorker()
  }

  private fun registerPreloadWorker() {
    val constraints = Constraints.Builder()
      .setRequiredNetworkType(NetworkType.CONNECTED)
      .build()

    // KEEP leaves an already enqueued "AdPreload" work untouched, so creating this view model
    // again does not restart the 12-hour schedule.
    val preloadWork =
      PeriodicWorkRequest.Builder(AdRepository.PeriodAdCheckerWorker::class.java, 12, TimeUnit.HOURS)
        .setConstraints(constraints)
        .build()
    workManager()
      .enqueueUniquePeriodicWork("AdPreload", ExistingPeriodicWorkPolicy.KEEP, preloadWork)
  }

  fun fetchCurrentAd() {
    AdRepository.fetchAds()
        .subscribeSingle({ ads ->
          val preferences = getApplication<Application>().getDefaultPreferences()
          val actives = ads.filter { it.isActive() }
          val lastAdId: Int = preferences.getInt("last_ad_id", -1)
          // The ad after the one stored under "last_ad_id" is chosen, wrapping around. For active
          // ids [4, 7, 9], a stored 7 gives 9, a stored 9 gives 4, and a stored 5 or the default
          // -1 gives 4.
          val currentAd = if (lastAdId != -1) {
            val index = actives.indexOfFirst { it.id == lastAdId }
            if (index == -1) {
              actives.firstOrNull()
            } else {
              if ((index + 1) in actives.indices) {
                actives[index + 1]
              } else {
                actives.firstOrNull()
              }
            }
          } else {
            actives.firstOrNull()
          }
          // With no active ad, activeAd keeps whatever value it held before.
          if (currentAd != null) {
            activeAd.postValue(currentAd)
          }
          // Every fetched ad is preloaded on the io scheduler, active or not. Both result handlers
          // ignore the outcome.
          Completable.create { emitter ->
            try {
              ads.forEach { it.preload(getApplication()) }
              emitter.onComplete()
            } catch (error: Exception) {
              emitter.onError(error)
            }
          }
            .subscribeOn(Schedulers.io())
            .subscribeCompletable({}, {})
        }, {}).addToAndroidDisposables(this)

    // Each successful fetch replaces the whole list with the active ads whose contentType is
    // "image".
    AdRepository.fetchAds("article")
        .subscribeSingle({ ads ->
          articleAdList.clear()
          articleAdList.addAll(
            ads.filter { it.isActive() && it.contentType == "image" }
          )
        }).addToAndroidDisposables(this)
    AdRepository.fetchAds("tag")
        .subscribeSingle({ ads ->
          tagAdList.clear()
          tagAdList.addAll(
            ads.filter { it.isActive() && it.contentType == "image" }
          )
        }).addToAndroidDisposables(this)
    // This posts null when no active "search_word" ad exists, which clears any earlier one.
    AdRepository.fetchAds("search_word")
      .subscribeSingle({ ads ->
        searchWordAd.postValue(
          ads.firstOrNull { it.isActive() && it.contentType == "search_word" }
        )
      }).addToAndroidDisposables(this)
  }

  /**
   * The next ad after the current one is posted, wrapping to the first. If there is no current ad,
   * or it is no longer in the list, the first ad is posted. An empty list posts null.
   */
  fun pullArticleAd() {
    articleAd.value?.also { current ->
      val index = articleAdList.indexOfFirst { it.id == current.id }
      if (index == -1) {
        articleAd.postValue(articleAdList.firstOrNull())
      } else {
        if ((index + 1) in articleAdList.indices) {
          articleAd.postValue(articleAdList[index + 1])
        } else {
          articleAd.postValue(articleAdList.firstOrNull())
        }
      }
    } ?: run {
      articleAd.postValue(articleAdList.firstOrNull())
    }
  }

  /**
   * This uses the same rotation as pullArticleAd, over tagAdList.
   */
  fun pullTagAd() {
    tagAd.value?.also { current ->
      val index = tagAdList.indexOfFirst { it.id == current.id }
      if (index == -1) {
        tagAd.postValue(tagAdList.firstOrNull())
      } else {
        if ((index + 1) in tagAdList.indices) {
          tagAd.postValue(tagAdList[index + 1])
        } else {
          tagAd.postValue(tagAdList.firstOrNull())
        }
      }
    } ?: run {
      tagAd.postValue(tagAdList.firstOrNull())
    }
  }

  /**
   * A stored "last_ad" of 0 reads as a 1970 date, so the first check always counts as a new day. A
   * new day resets the quotas and shows the ad without using one.
   */
  fun shouldShowAd(): Boolean {
    return activeAd.value?.let { ad ->
      if (ad.isActive()) {
        val instant = Instant.ofEpochMilli(
          getApplication<Application>().getDefaultPreferences()
            .getLong("last_ad", 0L)
        )
        val lastAdTime = OffsetDateTime.ofInstant(instant, ZoneId.systemDefault())
        val currentTime = OffsetDateTime.now()
        Logger.info("Last ad time is $lastAdTime, current ad is $ad")
        // Both dates are compared in the system default zone.
        if (currentTime.toLocalDate().isEqual(lastAdTime.toLocalDate())) {
          val currentHour = currentTime.hour
          val preferences = getApplication<Application>().getDefaultPreferences()

          val limits = parseLimits(preferences).toMutableMap()

          // AD_RANGES covers each hour from 0 to 23 exactly once. A range missing from the stored
          // limits counts as used up. For example, at 15:00 with the entry "14:2", the ad is shown
          // and the entry becomes "14:1".
          val showAd = AD_RANGES.firstOrNull { currentHour in it }?.let {
            val rangeLimit = limits[it.first]
            val shouldShow = rangeLimit != null && rangeLimit > 0
            if (shouldShow) {
              limits[it.first] = rangeLimit!! - 1
            }
            shouldShow
          } ?: false

          // The limits are written back even when nothing was decremented.
          getApplication<Application>().getDefaultPreferences()
            .edit()
            .putString("ad_duration_limits", formatLimits(limits))
            .apply()

          showAd
        } else {
          getApplication<Application>().getDefaultPreferences()
            .edit()
            .putString("ad_duration_limits", buildDefaultLimits())
            .apply()
          true
        }
      } else {
        false
      }
    } ?: false
  }

  private fun workManager(): WorkManager {
    return WorkManager.getInstance(getApplication())
  }

  companion object {
    /**
     * The start hour of each range is its key in the stored limits string.
     */
    private val AD_RANGES = listOf(
      6 until 10,
      10 until 14,
      14 until 18,
      18 until 24,
      0 until 6
    )

    // Limits are stored as "rangeStart:remainingTimes;" entries.
    private fun parseLimits(preferences: SharedPreferences): Map<Int, Int> {

      // "6:1;14:2;" parses to {6=1, 14=2}. Entries such as "x:1" or "6:1:2" are skipped. A missing
      // or blank preference gives an empty map, so every range counts as used up.
      return preferences
        .getString("ad_duration_limits", "")
        ?.takeIf { it.isNotBlank() }
        ?.let { limits ->
          val tasks = mutableMapOf<Int, Int>()
          limits
            .split(";")
            .filter { it.isNotBlank() }
            .forEach { item ->
              val kv = item.split(":")
              if (kv.size == 2) {
                val startTime = kv.firstOrNull()?.toIntOrNull() ?: return@forEach
                val times = kv.lastOrNull()?.toIntOrNull() ?: return@forEach
                tasks[startTime] = times
              }
            }
          tasks
        } ?: emptyMap()
    }

    /**
     * The range holding the current hour gets 2 showings and every other range gets 1. At 11:00
     * this gives "6:1;10:2;14:1;18:1;0:1;".
     */
    private fun buildDefaultLimits(): String {
      val currentTime = LocalDateTime.now()
      val currentHour = currentTime.hour
      return buildString {
        AD_RANGES.forEach { range ->
          append(range.first)
          append(":")
          if (currentHour in range) {
            append(2)
          } else {
            append(1)
          }
          append(";")
        }
      }
    }

    /**
     * This is the inverse of parseLimits. Entries are written in the map's iteration order.
     */
    private fun formatLimits(limits: Map<Int, Int>): String {
      return buildString {
        limits.forEach {
          append(it.key)
          append(":")
          append(it.value)
          append(";")
        }
      }
    }
  }
}
