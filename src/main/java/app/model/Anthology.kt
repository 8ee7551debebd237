/*
 * Builds Anthology column records from either a Topic or a Category, converting the id with toInt
 * and replacing absent fields with empty text or zero. getUrl appends "column/" and the id
 * directly to the configured frontend host.
 */
package app.model

import app.model2.Category
import app.model2.Topic
import com.veltadex.mobile.core.api.ApiConfig

data class Anthology(
    val id: Int,
    val name: String = "",
    val introduction: String = "",
    val articleCount: Int = 0,
    val coverImage: String = ""
) {
    companion object {

        /**
         * 将Anthology对象返回出去，并处理无法拿到数据的有关问题
         */
        fun fromAnthologyItem(item: Topic): Anthology {
            return Anthology(
                id = item.topicId.toInt(),
                name = item.name ?: "",
                introduction = item.introduction ?: "",
                articleCount = item.articleCount ?: 0,
                coverImage = item.coverImage ?: ""
            )
        }


        fun fromAnthologyResponse(item: Category): Anthology {
            return Anthology(
                id = item.categoryId.toInt(),
                name = item.name ?: "",
                introduction = item.introduction ?: "",
                articleCount = item.articleCount ?: 0,
                coverImage = item.coverImage ?: ""
            )
        }
    }

    /**
     * No separator is added, so id 12 yields frontendHost followed by "column/12".
     */
    fun getUrl(): String = ApiConfig.currentConfig.frontendHost + "column/" + id
}
