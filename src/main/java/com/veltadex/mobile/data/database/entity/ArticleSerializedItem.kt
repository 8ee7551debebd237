/*
 * Gson-serializable snapshot of an Article, used to store a whole article as JSON text.
 * fromArticle copies nine fields out of an Article, and toArticle passes the same nine back into a
 * new Article, so only these fields survive the round trip.
 */
package com.veltadex.mobile.data.database.entity

import com.google.gson.annotations.SerializedName
import app.model.Article
import app.model.ArticleVideo
import app.model.Author
import app.model.ContributeType
import app.model.Source

/**
 * The SerializedName keys fix the JSON names, so renaming a Kotlin property keeps stored JSON
 * readable, but changing a key does not.
 */
data class ArticleSerializedItem(
    @SerializedName("id")
    val id: Int,

    @SerializedName("title")
    val title: String,

    @SerializedName("type")
    val type: ContributeType,

    @SerializedName("statistics")
    val statistics: Article.Statistics,

    @SerializedName("authors")
    val authors: List<Author>,

    @SerializedName("sources")
    val sources: List<Source>,

    @SerializedName("isoTime")
    val isoTime: String,

    @SerializedName("cover")
    val cover: String,

    @SerializedName("videoList")
    val videoList: List<ArticleVideo>
) {
    companion object {
        fun fromArticle(article: Article): ArticleSerializedItem {
            return ArticleSerializedItem(
                id = article.id,
                title = article.title,
                type = article.type,
                statistics = article.statistics,
                authors = article.authors,
                sources = article.sources,
                isoTime = article.isoTime,
                cover = article.cover,
                videoList = article.videoList
            )
        }
    }

    /**
     * When this object comes from Gson, fields are set by reflection, so a key missing from the
     * JSON leaves that non-null property null here.
     */
    fun toArticle(): Article {
        return Article(
            id = id,
            title = title,
            authors = authors,
            sources = sources,
            isoTime = isoTime,
            cover = cover,
            videoList = videoList,
            statistics = statistics,
            type = type
        )
    }
}
