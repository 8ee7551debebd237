/*
 * Runnable behind the comment submit button. If a fallback is given, it only runs that. Otherwise,
 * for a signed-in user with a bound phone, the text is posted either as an article comment or as a
 * reply, chosen by replyId and parentId, and a submit event is logged.
 */
package com.veltadex.mobile.ui.article

import androidx.navigation.fragment.findNavController
import com.veltadex.mobile.core.analytics.Analytics
import app.model.ContributeType
import app.repository.UserRepository
import app.util.Logger
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.account.setting.bind.AccountBindPhoneFragment

class SubmitCommentAction(
    private val fallback: (() -> Unit)?,
    private val fragment: ArticleDetailFragment,
    private val replyId: Int,
    private val parentId: Int,
    private val content: String
) : Runnable {

    override fun run() {
        if (fallback == null) {
            // The user is clicking on submit button. Check if user's phone is bound.
            UserRepository.currentUser.value?.let { user ->
                if (user.phoneNumber.isBlank()) {
                    fragment.findNavController().navigate(
                        R.id.action_global_accountBindPhoneFragment,
                        AccountBindPhoneFragment.createArguments(R.string.bind_account_phone_hint_policy)
                    )
                } else {
                    // If both ids are zero or less, for example 0 and 0, the text becomes a new
                    // article comment. A replyId of 5 replies to 5 whatever parentId is. A replyId
                    // of 0 with a parentId of 3 only logs and posts nothing.
                    if (replyId <= 0 && parentId <= 0) {
                        fragment.viewModel.commentArticle(content)
                    } else if (replyId > 0) {
                        fragment.viewModel.replyComment(content, replyId)
                    } else {
                        Logger.log("invalid path")
                    }

                    // The event is still sent on the invalid path. Its key is video_id for video
                    // articles and article_id otherwise.
                    Analytics.with(fragment.requireContext())
                        .onEvent(
                            "submit_comment",
                            mapOf(
                                (if (fragment.adapter.article?.type == ContributeType.Video) {
                                    "video_id"
                                } else {
                                    "article_id"
                                }) to fragment.viewModel.articleId.toString()
                            )
                        )
                }
            }
        } else {
            fallback.invoke()
        }
    }
}
