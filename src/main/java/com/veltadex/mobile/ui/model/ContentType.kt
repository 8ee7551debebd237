/*
 * Lists the kinds of linked content and maps the API's type strings to them. Any unknown string
 * maps to DEFAULT.
 */
package com.veltadex.mobile.ui.model

import java.util.Locale

enum class ContentType {

    DEFAULT,

    NEWS,

    VIDEO,

    COLUMN,

    URL,

    VOTE,

    VOTE_LIST,

    CONTRIBUTION,

    QUIZ,

    MINI_PROGRAM,
    ;

    companion object {
        fun fromApi(type: String): ContentType {
            // The match is exact and case-sensitive. Some API strings differ from the names, such
            // as "activity" giving VOTE, so fromApi(webName()) can return DEFAULT.
            return when (type) {
                "news" -> NEWS
                "video" -> VIDEO
                "column" -> COLUMN
                "url" -> URL
                "activity" -> VOTE
                "votes" -> VOTE_LIST
                "user-article" -> CONTRIBUTION
                "exam" -> QUIZ
                "launch-mini-program" -> MINI_PROGRAM
                else -> DEFAULT
            }
        }
    }

    /**
     * Lowercases with the root locale, so output does not vary by locale.
     */
    fun webName() = name.lowercase(Locale.ROOT)
}
