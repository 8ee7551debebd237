/*
 * Holds the quest list for the UI and sends quest start and finish calls to QuestRepository. At
 * construction it loads bundled JSON quest configs and starts observing sign-in triggers, which
 * feed onQuestFinish until onCleared removes the observer. fetchQuestList has to fill questList
 * first, because the lookup, start and finish methods read its current value and return defaults
 * or do nothing while it is null.
 */
package com.veltadex.mobile.ui.quest

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.veltadex.mobile.R
import com.veltadex.mobile.core.api.ApiAndroidViewModel
import com.veltadex.mobile.core.api.addToAndroidDisposables
import com.veltadex.mobile.core.api.subscribeCompletable
import com.veltadex.mobile.core.api.subscribeSingle
import app.util.Logger
import app.model.Quest
import app.model.QuestReward
import app.model2.ErrorResponse
import app.repository.QuestRepository
import app.repository.UserRepository
import java.io.InputStreamReader

class QuestViewModel(application: Application) : ApiAndroidViewModel(application) {

    val questList = MutableLiveData<List<Quest>>()
    val questReward = MutableLiveData<QuestReward>()
    val errorPipeline = MutableLiveData<ErrorResponse>()

    private val triggerObserver = androidx.lifecycle.Observer<Quest.Trigger?> { trigger ->
        trigger?.apply {
            onQuestFinish(name, metadata)
        }
    }

    private var questConfigs: Map<String, JsonObject>

    init {
        // Local quest configs, keyed by their "remote_id"
        try {
            val input = application.resources.openRawResource(R.raw.quest_config)
            val element = InputStreamReader(input, Charsets.UTF_8).use { JsonParser().parse(it) }
            questConfigs = if (element.isJsonArray) {
                mutableMapOf<String, JsonObject>().apply {
                    element.asJsonArray.forEach {
                        // Elements that are not objects or have no remote_id are skipped; a
                        // repeated remote_id keeps the last entry, because put overwrites the
                        // earlier one.
                        if (it.isJsonObject && it.asJsonObject.has("remote_id")) {
                            put(it.asJsonObject.get("remote_id").asString, it.asJsonObject)
                        }
                    }
                }
            } else emptyMap()
        } catch (e: Exception) {
            // Any read or parse failure leaves the configs empty, so quests are shown without
            // local config and construction still succeeds.
            questConfigs = emptyMap()
            Logger.d(e.message ?: e::class.simpleName ?: "", e)
        }
        // observeForever has no lifecycle owner, so this registration stays active until onCleared
        // removes it.
        QuestRepository.signInResult.observeForever(triggerObserver)
    }

    fun fetchQuestList() {
        (
            QuestRepository.fetchQuests()
                .subscribeSingle({ data ->
                    questList.postValue(data.map {
                        // Quests whose remoteId has no config pass through unchanged; matching
                        // ones get the config applied before the list is posted.
                        questConfigs[it.remoteId]?.run {
                            it.applyConfig(this)
                        }
                        it
                    }.toList())
                }, { errorPipeline.postValue(it) })
        ).addToAndroidDisposables(this)
    }

    fun getQuestDurationRequired(key: String): Int {
        return questList.value?.find { it.remoteId == key }?.durationRequired ?: 0
    }

    fun isQuestCompleted(key: String): Boolean {
        // An unloaded list or an unknown key counts as completed.
        return questList.value?.find { it.remoteId == key }?.isComplete() ?: true
    }

    override fun onCleared() {
        super.onCleared()
        QuestRepository.signInResult.removeObserver(triggerObserver)
    }

    fun onQuestFinish(key: String, metadata: Quest.QuestMetadata?) {
        // The apply block returns early for a completed quest and otherwise yields the quest, so
        // the elvis return fires only when the key is not in the list.
        questList.value?.find { it.remoteId == key }?.apply {
            if (isComplete()) return
        } ?: return
        if (!UserRepository.hasToken) return
        (
            QuestRepository.finishQuest(key, metadata?.relateId)
                .subscribeSingle({
                    val quest = it.first
                    val reward = it.second
                    // Progress is incremented on the entry whose remoteId matches the returned
                    // quest, then the list is posted again so observers refresh.
                    questList.value?.map { origin ->
                        if (origin.remoteId == quest.remoteId) {
                            origin.incrementProgress()
                        }
                        origin
                    }?.run {
                        questList.postValue(this)
                    }
                    questReward.postValue(reward)
                }, { errorPipeline.postValue(it) })
        ).addToAndroidDisposables(this)
    }

    fun onQuestStart(key: String, metadata: Quest.QuestMetadata?) {
        questList.value?.find { it.remoteId == key }?.apply {
            // Only quests with a positive durationRequired, and only for a user with a token,
            // reach the repository; success posts nothing.
            if (durationRequired <= 0) return
        } ?: return
        if (!UserRepository.hasToken) return
        (
            QuestRepository.ignoreQuest(key, metadata?.relateId)
                .subscribeCompletable({ }, { errorPipeline.postValue(it) })
        ).addToAndroidDisposables(this)
    }
}
