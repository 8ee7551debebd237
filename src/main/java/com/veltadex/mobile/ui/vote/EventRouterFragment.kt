/*
 * Resolves an activity id from the fragment arguments into the matching screen. A missing id (read
 * as -1) just pops the fragment. Otherwise it fetches the activity, observes on the main thread
 * and branches on activityType: "voting" opens the vote screen, "topic" opens the topic screen,
 * and any other type only pops. Every branch, including the error path, pops this fragment first,
 * so the router is not left in the back stack.
 */
package com.veltadex.mobile.ui.vote

import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import api.ActivityApi as ApiService

import com.veltadex.mobile.api.ApiClient

import com.veltadex.mobile.R
import com.veltadex.mobile.core.api.bindToLifecycle
import com.veltadex.mobile.core.api.showError
import com.veltadex.mobile.core.api.subscribeSingle
import com.veltadex.mobile.ui.base.navigateDefault
import com.veltadex.mobile.ui.topic.TopicFragment

import io.reactivex.android.schedulers.AndroidSchedulers

class EventRouterFragment : Fragment() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A missing argument and an absent arguments bundle both end up as -1.
        val id = arguments?.getInt(KEY_ID, -1) ?: -1

        // invalid
        if (id == -1) {
            findNavController().popBackStack()
            return
        }

        val navController = findNavController()

        val request = ApiClient.getInstance()
            .create(ApiService::class.java)
            .getActivity(null, id)
            .observeOn(AndroidSchedulers.mainThread())
        // The subscription is passed to bindToLifecycle with this fragment.
        request
            .subscribeSingle({ topic ->
                // route to the screen matching the event's type
                when (topic.activityType) {
                    "voting" -> {
                        navController.popBackStack()
                        navController.navigateDefault(R.id.voteFragment, VoteFragment.createArguments(id))
                    }
                    "topic" -> {
                        navController.popBackStack()
                        navController.navigateDefault(R.id.topicFragment, TopicFragment.createArguments(id))
                    }
                    else -> {
                        navController.popBackStack()
                    }
                }
            }) {
                // On failure the error is shown and the router is removed, leaving no blank
                // screen.
                it.showError(context = context)
                navController.popBackStack()
            }
            .bindToLifecycle(this)
    }

    companion object {
        const val KEY_ID = "id"

        /**
         * Builds the bundle that onActivityCreated reads its id from.
         */
        fun newArguments(id: Int) = bundleOf(
            KEY_ID to id
        )
    }

}
