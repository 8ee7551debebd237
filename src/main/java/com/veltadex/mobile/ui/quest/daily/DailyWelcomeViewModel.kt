/*
 * Loads the daily sign-in quiz and the on-this-day timeline as soon as the view model is created,
 * and posts each one to its own LiveData. The two requests run independently, so either may arrive
 * first, and a failure in either goes to errorPipeline.
 */
package com.veltadex.mobile.ui.quest.daily

import com.veltadex.mobile.core.api.ApiViewModel
import com.veltadex.mobile.core.api.addToDisposables
import com.veltadex.mobile.core.api.subscribeSingle
import app.model.DailySignIn
import app.model.TimelineOnThisDay
import app.model2.ErrorResponse
import app.repository.FeedRepository
import app.repository.QuestRepository

class DailyWelcomeViewModel : ApiViewModel() {

    val onThisDay = androidx.lifecycle.MutableLiveData<TimelineOnThisDay>()
    var currentSelectedOption: Pair<Int, Int>? = null

    val dailySignInData = androidx.lifecycle.MutableLiveData<DailySignIn>()
    val errorPipeline = androidx.lifecycle.MutableLiveData<ErrorResponse>()

    init {
        fetchData()
    }

    fun fetchData() {
        (
            QuestRepository.fetchDailyAnswer().subscribeSingle({
                dailySignInData.postValue(it)
            }, {
                errorPipeline.postValue(it)
            })
        ).addToDisposables(this)
        (
            FeedRepository.fetchStartupConfig().subscribeSingle({
                onThisDay.postValue(it)
            }, {
                errorPipeline.postValue(it)
            })
        ).addToDisposables(this)
    }

    fun submitAnswer(quizId: Int, optionId: Int) {
        (QuestRepository
            .fetchPointLog(quizId, optionId)
            .subscribeSingle({
                // A successful answer replaces the sign-in data with the result the repository
                // returns.
                dailySignInData.postValue(it)
            }, {
                // On a failed submission both requests are sent again before the error is posted,
                // so the displayed data is fetched anew.
                fetchData()
                errorPipeline.postValue(it)
            })).addToDisposables(this)
    }
}
