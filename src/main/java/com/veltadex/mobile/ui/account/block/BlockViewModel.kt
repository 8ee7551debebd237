/*
 * Holds the signed-in user's block list and toggles blocking for a user ID through two REST APIs.
 * fetchBlockList converts server items into records and publishes them to blockList.
 * changeBlockState decides between block and unblock from that cached list, so the list must be
 * loaded before toggling, and it refetches the list on success. Both calls return silently without
 * a token and report failures through showError.
 */
package com.veltadex.mobile.ui.account.block

import android.app.Application
import androidx.lifecycle.MutableLiveData
import api.BlockingApi
import api.UserApi
import app.model.BlockRecord
import app.model2.BlackingBody
import app.repository.UserRepository
import com.veltadex.mobile.api.ApiClient
import com.veltadex.mobile.R
import com.veltadex.mobile.core.api.ApiAndroidViewModel
import com.veltadex.mobile.core.api.addToAndroidDisposables
import com.veltadex.mobile.core.api.showError
import com.veltadex.mobile.core.api.subscribeSingle
import com.veltadex.mobile.ui.base.showToast
import io.reactivex.android.schedulers.AndroidSchedulers

class BlockViewModel(application: Application) : ApiAndroidViewModel(application) {

    val blockList: MutableLiveData<List<BlockRecord>> = MutableLiveData()

    // “屏蔽/取消屏蔽 指定 UID 的用户”
    fun changeBlockState(uid: String) {
        if (!UserRepository.hasToken) return
        // Sends the inverse of the cached state: a uid missing from blockList is sent as blocked,
        // and this includes the case where the list has not loaded yet.
        blockApi().blacking(
            token = null,
            id = uid,
            body = BlackingBody().apply { setBlacking(!isBlocked(uid)) }
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeSingle(
                {
                    fetchBlockList()
                    getApplication<Application>().showToast(R.string.info_action_succeed, 0)
                },
                { it.showError(getApplication<Application>()) }
            ).addToAndroidDisposables(this)
    }

    // 获取黑名单
    fun fetchBlockList() {
        if (!UserRepository.hasToken) return
        userApi().getBlacklist(null, UserRepository.token)
            .map { list ->
                list.mapNotNull {
                    // Items that fail conversion are dropped instead of failing the whole request,
                    // so 5 items with one malformed give 4 records.
                    try {
                        BlockRecord.Factory.fromItem(it)
                    } catch (e: Exception) {
                        null
                    }
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeSingle(
                { blockList.postValue(it) },
                { it.showError(getApplication<Application>()) }
            ).addToAndroidDisposables(this)
    }

    fun isBlocked(uid: String): Boolean {
        // Linear search over the cached list; a null or empty list means not blocked.
        val list = blockList.value
        if (list.isNullOrEmpty()) return false
        list.forEach {
            if (it.blockUser.uid == uid) return true
        }
        return false
    }


    private fun blockApi(): BlockingApi {
        return ApiClient.getInstance().createApi(BlockingApi::class.java)
    }

    private fun userApi(): UserApi {
        return ApiClient.getInstance().createApi(UserApi::class.java)
    }


}
