/*
 * Turns the server's reply-like models (replies, sub-replies, activity feed replies, group posts,
 * message replies and freshly created replies) into the single Comment row the lists show. Every
 * factory resolves the host through host(), authors through user(), reply-to and parent links
 * through stub(), and pictures through images(). Values the server omits fall back to the
 * constructor defaults. Replies with embedded sub-replies map them through fromSubReply, whose
 * results carry no children, which keeps the tree one level deep. Because the helpers live in the
 * companion, all the factories fill shared fields the same way.
 */
package app.model

import android.net.Uri
import app.model2.Comment2
import app.model2.Picture
import app.model2.Post
import app.model2.Reply
import app.model2.Reply2
import app.model2.ReplyBrief
import app.model2.ReplyDraft
import app.model2.SubReply
import app.model2.User as User2
import com.veltadex.mobile.ui.base.ListItem
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

/**
 * One comment (reply) of an article, an event (vote or topic) or a group. Missing ids become -1,
 * missing counts 0, missing text empty and a missing time the current time. replyTo and parent
 * carry only an id and an author; children are one level deep. region is the server's
 * real_address; recommendTime is when a group post was recommended.
 */
data class Comment(
    override val id: Int,
    val author: User = User(""),
    val content: String = "",
    val timestamp: String = now(),
    val hostId: Int = -1,
    val hostType: HostType = HostType.Article,
    val replyTo: Comment? = null,
    val replyCount: Int = 0,
    val likeCount: Int = 0,
    val isLiking: Boolean = false,
    val parent: Comment? = null,
    val totalChildrenCount: Int = 0,
    val children: List<Comment> = listOf(),
    val columnIndex: String = "",
    val images: List<Image> = listOf(),
    val groupInfo: CommentGroupInfo? = null,
    val region: String = "",
    val recommendTime: String = "",
) : ListItem {
    /** A group list shows comments as rows of their own, of the comment row type. */
    override fun type() = 101

    /**
     * webName is the value of the sort query: Hot is "hot_rank", Time is "created_at".
     */
    enum class SortType(val webName: String) {
        /**
         * Sort by the server's hot ranking.
         */
        Hot(webName = "hot_rank"),
        Time(webName = "created_at")
    }

    /**
     * Tells which id hostId holds: an article, an activity (Event) or a group.
     */
    enum class HostType {
        Article,
        Event,
        Group
    }

    companion object {
        /**
         * Local time in ISO-8601 with its offset, used wherever a server time is missing.
         */
        private fun now() = OffsetDateTime.now().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)

        /**
         * A null user, or one whose uid is null or blank, becomes User(""), so a comment never has
         * a null author.
         */
        private fun user(item: User2?) = item?.takeIf { !it.uid.isNullOrBlank() }?.let { User.fromItem(it) } ?: User("")

        /**
         * The host is the article when articleId is set, else the activity, else the group.
         */
        private fun host(articleId: Int?, activityId: Int?, groupId: Int?) = when {
            // Order decides ties: when both articleId and activityId are set, the article wins.
            // With none set, hostId is -1 under Article.
            articleId != null -> articleId to HostType.Article
            activityId != null -> activityId to HostType.Event
            groupId != null -> groupId to HostType.Group
            else -> -1 to HostType.Article
        }

        /**
         * An id of 0 counts as absent just like null, so a top-level reply gets no replyTo or
         * parent. The stub holds only the id and the author.
         */
        private fun stub(id: Int?, author: User2?) = id?.takeIf { it != 0 }?.let { Comment(id = it, author = user(author)) }

        /**
         * A missing link or size still yields an Image, with sizes of 0. A null list yields an
         * empty one.
         */
        private fun images(list: List<Picture>?) = list?.map {
            Image(Uri.parse(it.link ?: ""), it.width ?: 0, it.height ?: 0)
        } ?: listOf()

        /**
         * Only article or activity can be the host here. replyCount and totalChildrenCount both
         * take subreplyCount, while children holds only the embedded sub-replies, so its size can
         * be smaller than the count.
         */
        fun fromReply(item: Reply): Comment {
            val (hostId, hostType) = host(item.articleId, item.activityId, null)
            return Comment(
                id = item.id ?: -1,
                author = user(item.author),
                content = item.text.orEmpty(),
                timestamp = item.createdAt ?: now(),
                hostId = hostId,
                hostType = hostType,
                replyTo = stub(item.relatedId, item.relatedAuthor),
                replyCount = item.subreplyCount ?: 0,
                likeCount = item.likeCount ?: 0,
                isLiking = item.liking ?: false,
                parent = stub(item.parentId, item.parentAuthor),
                totalChildrenCount = item.subreplyCount ?: 0,
                children = item.subreply?.map { fromSubReply(it) } ?: listOf(),
                region = item.realAddress.orEmpty()
            )
        }

        /**
         * No children are mapped and totalChildrenCount stays 0. Images and columnIndex keep their
         * defaults.
         */
        private fun fromSubReply(item: SubReply): Comment {
            val (hostId, hostType) = host(item.articleId, item.activityId, null)
            return Comment(
                id = item.replyId ?: -1,
                author = user(item.author),
                content = item.text.orEmpty(),
                timestamp = item.createdAt ?: now(),
                hostId = hostId,
                hostType = hostType,
                replyTo = stub(item.relatedId, item.relatedAuthor),
                replyCount = item.subreplyCount ?: 0,
                likeCount = item.likeCount ?: 0,
                isLiking = item.isLiking ?: false,
                parent = stub(item.parentId, item.parentAuthor),
                region = item.realAddress.orEmpty()
            )
        }

        /**
         * An activity reply; columnIndex is the debate side (option id) it was posted on.
         */
        fun fromFeed(item: Reply2): Comment {
            // Unlike fromReply, this also maps the reply's images along with its sub-replies.
            val (hostId, hostType) = host(item.articleId, item.activityId, null)
            return Comment(
                id = item.replyId ?: -1,
                author = user(item.author),
                content = item.text.orEmpty(),
                timestamp = item.createdAt ?: now(),
                hostId = hostId,
                hostType = hostType,
                replyTo = stub(item.relatedId, item.relatedAuthor),
                replyCount = item.subreplyCount ?: 0,
                likeCount = item.likeCount ?: 0,
                isLiking = item.liking ?: false,
                parent = stub(item.parentId, item.parentAuthor),
                totalChildrenCount = item.subreplyCount ?: 0,
                children = item.subreplies?.map { fromSubReply(it) } ?: listOf(),
                columnIndex = item.optionId.orEmpty(),
                images = images(item.images),
                region = item.realAddress.orEmpty()
            )
        }

        /**
         * A group post, with its group and the activity it links to.
         */
        fun fromPost(item: Post): Comment = Comment(
            id = item.postId ?: -1,
            author = user(item.author),
            content = item.text.orEmpty(),
            timestamp = item.createdAt ?: now(),
            hostId = item.groupId ?: -1,
            hostType = HostType.Group,
            replyCount = item.subreplyCount ?: 0,
            likeCount = item.likeCount ?: 0,
            isLiking = item.isLiking ?: false,
            totalChildrenCount = item.subreplyCount ?: 0,
            images = images(item.images),
            groupInfo = CommentGroupInfo(group = item.group?.let { Group2.fromItem(it) }),
            region = item.realAddress.orEmpty(),
            recommendTime = item.recommendedAt.orEmpty()
        )

        /**
         * groupId is passed too, so a comment with neither article nor activity gets
         * HostType.Group. Children are not mapped, so only totalChildrenCount tells how many
         * exist.
         */
        fun fromComment2(item: Comment2): Comment {
            val (hostId, hostType) = host(item.articleId, item.activityId, item.groupId)
            return Comment(
                id = item.id ?: -1,
                author = user(item.author),
                content = item.text.orEmpty(),
                timestamp = item.createdAt ?: now(),
                hostId = hostId,
                hostType = hostType,
                replyTo = stub(item.relatedId, item.relatedAuthor),
                replyCount = item.subreplyCount ?: 0,
                likeCount = item.likeCount ?: 0,
                isLiking = item.isLiking ?: false,
                parent = stub(item.parentId, item.parentAuthor),
                totalChildrenCount = item.subreplyCount ?: 0,
                images = images(item.images),
                region = item.realAddress.orEmpty()
            )
        }

        /**
         * The reply embedded in a message (from_reply/to_reply).
         */
        fun fromReplyItem(item: app.model2.Comment): Comment {
            // Same field mapping as fromComment2, including the group host, applied to the message
            // payload's model.
            val (hostId, hostType) = host(item.articleId, item.activityId, item.groupId)
            return Comment(
                id = item.id ?: -1,
                author = user(item.author),
                content = item.text.orEmpty(),
                timestamp = item.createdAt ?: now(),
                hostId = hostId,
                hostType = hostType,
                replyTo = stub(item.relatedId, item.relatedAuthor),
                replyCount = item.subreplyCount ?: 0,
                likeCount = item.likeCount ?: 0,
                isLiking = item.isLiking ?: false,
                parent = stub(item.parentId, item.parentAuthor),
                totalChildrenCount = item.subreplyCount ?: 0,
                images = images(item.images),
                region = item.realAddress.orEmpty()
            )
        }

        /**
         * The reply the server created for a posted comment.
         */
        fun fromReplyBrief(item: ReplyBrief): Comment {
            // The brief reply has no author, so it falls back to User(""), and all counts start at
            // 0. groupId is not consulted, so only an article or activity can set the host.
            val (hostId, hostType) = host(item.articleId, item.activityId, null)
            return Comment(
                id = item.id ?: -1,
                content = item.text.orEmpty(),
                timestamp = item.createdAt ?: now(),
                hostId = hostId,
                hostType = hostType,
                region = item.realAddress.orEmpty()
            )
        }

        /**
         * The reply the server created for a comment posted under an activity.
         */
        fun fromSimpleItem(item: ReplyDraft): Comment {
            // Reads replyId where fromReplyBrief reads id; otherwise the mapping is the same.
            val (hostId, hostType) = host(item.articleId, item.activityId, null)
            return Comment(
                id = item.replyId ?: -1,
                content = item.text.orEmpty(),
                timestamp = item.createdAt ?: now(),
                hostId = hostId,
                hostType = hostType,
                region = item.realAddress.orEmpty()
            )
        }
    }
}
