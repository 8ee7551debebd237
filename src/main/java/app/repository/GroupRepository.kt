package app.repository

import api.GroupApi
import app.model.Comment
import app.model.Group2
import app.model.Image
import app.model.Quest
import app.model2.ImageUpload
import app.model2.ReplyRequest
import com.veltadex.mobile.api.ApiClient
import io.reactivex.Single

/**
 * Groups of the community feed, and posting in them.
 */
object GroupRepository {
    val instance get() = this

    private fun groupApi() = ApiClient.getInstance().getApi(GroupApi::class.java)

    fun fetchGroups(): Single<List<Group2>> =
        groupApi().listGroups(null).map { it.map(Group2::fromItem) }

    /**
     * Ids of zero or below count as absent and are not sent; each image goes out by its upload key.
     */
    fun createComment(
        groupId: Int?,
        content: String,
        relatedId: Int? = null,
        parentId: Int? = null,
        images: List<Image> = listOf()
    ): Single<Comment> =
        groupApi().createReply(null, ReplyRequest().apply {
            setGroupId(groupId)
            text = content
            if (relatedId != null && relatedId > 0) this.relatedId = relatedId
            if (parentId != null && parentId > 0) this.parentId = parentId
            if (images.isNotEmpty()) setImages(images.map { image ->
                ImageUpload().apply {
                    qiniuKey = image.key
                    width = image.width
                    height = image.height
                }
            })
        }).map(Comment::fromReplyBrief)
            // Like every other post, a group post triggers the "daily_comment" quest.
            .doOnSuccess { QuestRepository.signInResult.postValue(Quest.Trigger("daily_comment", Quest.QuestMetadata(it.id))) }
}
