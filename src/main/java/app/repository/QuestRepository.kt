/*
 * Wraps the reward API for the signed-in user. Each call sends UserRepository.token as the uid and
 * maps the answer into app models. signInResult carries quest triggers posted elsewhere, such as
 * GroupRepository after a group post, to whoever observes it. Nothing here caches results, so each
 * call reaches the server again.
 */
package app.repository

import androidx.lifecycle.MutableLiveData
import api.RewardApi
import app.model.DailySignIn
import app.model.Quest
import app.model.QuestReward
import app.model2.AnswerRequest
import app.model2.RelatedIdRequest
import com.veltadex.mobile.api.ApiClient
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Daily quests and the daily sign-in question of the signed-in user (the uid is UserRepository.token).
 */
object QuestRepository {
    /**
     * Quest triggers (e.g. a posted comment for "daily_comment") for the quest screen to finish.
     */
    val signInResult = MutableLiveData<Quest.Trigger>()

    /**
     * The API instance is fetched from ApiClient on every call rather than kept in a field.
     */
    private fun rewardApi() = ApiClient.getInstance().getApi(RewardApi::class.java)

    fun fetchQuests(): Single<List<Quest>> =
        rewardApi().listTasks(null, UserRepository.token).map { it.map(Quest::fromItem) }

    /**
     * Pairs the task's new state with the points it earned, e.g. reward_points 5 gives
     * QuestReward(key, 5). A missing count becomes 0.
     */
    fun finishQuest(key: String, relateId: Int?): Single<Pair<Quest, QuestReward>> =
        rewardApi().completeTask(null, UserRepository.token, key, RelatedIdRequest().apply { relatedId = relateId })
            .map { Quest.fromItem(it.task) to QuestReward(key, it.rewardPoints ?: 0) }

    /**
     * Reports the task as started and discards the answer body, so only success or failure reaches
     * the caller.
     */
    fun ignoreQuest(key: String, relateId: Int?): Completable =
        rewardApi().startTask(null, UserRepository.token, key, RelatedIdRequest().apply { relatedId = relateId })
            .ignoreElement()

    fun fetchDailyAnswer(): Single<DailySignIn> =
        rewardApi().getSignIn(null, UserRepository.token).map(DailySignIn::fromResponse)

    /**
     * One request both submits the chosen answer and returns the updated sign-in state.
     */
    fun fetchPointLog(quizId: Int, optionId: Int): Single<DailySignIn> =
        rewardApi().postSignInAnswer(null, UserRepository.token, AnswerRequest().apply { setQuestionId(quizId); setAnswerId(optionId) })
            .map(DailySignIn::fromResponse)
}
