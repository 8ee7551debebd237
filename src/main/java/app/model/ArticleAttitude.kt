/*
 * Maps a resource file to an attitude record, using -1 or empty strings where fields are null.
 */
package app.model

import app.model2.ResourceFile

data class ArticleAttitude(val id: Int, val url: String, val name: String) {

    companion object {
        fun fromItem(item: ResourceFile) = ArticleAttitude(
                id = item.id ?: -1,
                url = item.jsonFile ?: "",
                name = item.name ?: ""
        )
    }

}
