package com.veltadex.mobile.data.database.entity

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.Gson
import app.model.Article
import app.model.ContributeType

@Entity
data class ArticleVisitHistoryItem(
    @PrimaryKey
    val articleId: Int,

    @NonNull
    val title: String,

    @NonNull
    val image: String,

    val visitTime: Long,

    val type: Int,

    val payload: String
) {
    companion object {
        /**
         * type stores the enum ordinal, so reordering ContributeType changes what stored rows mean.
         */
        fun fromArticle(article: Article): ArticleVisitHistoryItem {
            val serializedItem = ArticleSerializedItem.fromArticle(article)
            return ArticleVisitHistoryItem(
                articleId = article.id,
                title = article.title,
                image = article.shareTitle,
                visitTime = System.currentTimeMillis(),
                type = article.type.ordinal,
                payload = Gson().toJson(serializedItem)
            )
        }
    }

    /**
     * If the payload cannot be parsed, the article is rebuilt from the plain columns. The image
     * column, taken from shareTitle (the cover, else the first source avatar), becomes cover, and
     * type must be a valid ordinal of ContributeType.
     */
    fun toArticle(): Article {
        try {
            return Gson().fromJson(payload, ArticleSerializedItem::class.java).toArticle()
        } catch (e: Exception) {
            return Article(
                id = articleId,
                title = title,
                cover = image,
                type = ContributeType.values()[type]
            )
        }
    }
}
