/*
 * Keeps the list of groups for the group home screen and whether the current user may comment. The
 * list starts with the fixed recommended and latest entries, so it has content before any request
 * returns. Construction starts one fetch, which replaces the list with those two entries followed
 * by the fetched groups, and any error goes to showError.
 */
package com.veltadex.mobile.ui.group

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.veltadex.mobile.core.api.ApiViewModel
import com.veltadex.mobile.core.api.addToDisposables
import com.veltadex.mobile.core.api.showError
import com.veltadex.mobile.core.api.subscribeSingle
import app.model.Group2
import app.repository.GroupRepository
import app.repository.UserRepository

class GroupHomeViewModel : ApiViewModel() {

    val groupList = MutableLiveData<List<Group2>>(
        listOf(
            Group2.recommended,
            Group2.latest
        )
    )

    val hasCommentPermission: LiveData<Boolean> = Transformations.map(UserRepository.currentUser) {
        // A missing user or missing permissions counts as allowed.
        it?.permissions?.comment ?: true
    }

    var insetTop: Int? = null

    init {
        fetchGroupList()
    }

    private fun fetchGroupList() {
        GroupRepository.fetchGroups().subscribeSingle(
                {
                    // The fetched list replaces the whole value, so the two fixed entries are put
                    // back at the front.
                    groupList.postValue(
                        listOf(
                            Group2.recommended,
                            Group2.latest
                        ) + it
                    )
                },
                { it.showError() }
            ).addToDisposables(this)
    }
}
