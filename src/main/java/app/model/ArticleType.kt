/*
 * Maps article type strings to enum constants, and gives each constant a lowercase name through
 * webName.
 */
package app.model

import java.util.Locale

enum class ArticleType {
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
    TOPIC,
    ACCOUNT_POINT;

    fun webName(): String = name.lowercase(Locale.ROOT)

    companion object {
        // Unknown strings become DEFAULT, and webName does not round-trip for every constant:
        // VOTE_LIST gives "vote_list", which parse maps to DEFAULT because it reads "votes".
        fun parse(type: String) = when (type) {
            "news" -> NEWS
            "video" -> VIDEO
            "column" -> COLUMN
            "url" -> URL
            "votes" -> VOTE_LIST
            "activity" -> VOTE
            "user-article" -> CONTRIBUTION
            "exam" -> QUIZ
            "launch-mini-program" -> MINI_PROGRAM
            "topic" -> TOPIC
            "reward-points" -> ACCOUNT_POINT
            else -> DEFAULT
        }
    }
}
