/*
 * Immutable author model built from a nullable AuthorItem, with value equality over name, avatar
 * and introduction.
 */
package app.model

import app.model2.AuthorItem

/**
 * 文章的作者。
 */
class Author(
    val name: String = "",
    val avatar: String = "",
    val introduction: String = ""
) {
    companion object Factory {
        /**
         * Each null field of the item becomes an empty string, so an Author never holds null text.
         */
        fun create(item: AuthorItem): Author = Author(
            name = item.name ?: "",
            avatar = item.avatar ?: "",
            introduction = item.introduction ?: ""
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Author) return false

        if (name != other.name) return false
        if (avatar != other.avatar) return false
        if (introduction != other.introduction) return false

        return true
    }

    /**
     * Combines the three field hashes with multiplier 31 in the same order equals compares them,
     * so equal authors get equal hashes.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + avatar.hashCode()
        result = 31 * result + introduction.hashCode()
        return result
    }

    override fun toString(): String {
        return "Author(name=$name, avatar=$avatar, introduction=$introduction)"
    }


}
