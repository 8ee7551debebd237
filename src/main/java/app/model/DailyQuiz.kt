/*
 * Maps a Question response into a daily quiz made of Option values. The answer, the selected
 * option and whether the choice was correct are worked out again from those options on every read.
 */
package app.model

import app.model2.Choice
import app.model2.Question

/**
 * 每日一问的题目
 *
 */
data class DailyQuiz(
    val id: Int,
    val content: String,
    val options: List<Option>,
    val tip: String
) {
    val answer: Option?
        get() {
            return options.find { it.isAnswer }
        }

    val selectedOption: Option?
        get() {
            return options.find { it.selected }
        }

    val isCorrect: Boolean
        get() {
            // This is false when nothing is selected. Otherwise it is true only if the first
            // selected option is also the answer.
            return hasSelection && selectedOption?.isAnswer ?: false
        }

    val hasSelection: Boolean
        get() {
            return options.any { it.selected }
        }

    companion object {

        fun fromResponse(item: Question): DailyQuiz {
            // A missing id becomes -1, and missing text or tip becomes an empty string.
            return DailyQuiz(
                item.id ?: -1,
                item.text ?: "",
                item.questionsItems?.mapNotNull {
                    // An option that throws while converting is dropped instead of failing the
                    // whole quiz, so the list can be shorter than questionsItems.
                    try {
                        Option.fromResponse(it)
                    } catch (e: Exception) {
                        null
                    }
                } ?: listOf(),
                item.tip ?: ""
            )
        }
    }

    data class Option(
        val id: Int,
        val isAnswer: Boolean,
        val selected: Boolean,
        val content: String
    ) {

        companion object {

            fun fromResponse(item: Choice): Option {
                return Option(
                    item.id ?: -1,
                    item.isRight() ?: false,
                    item.isSelected() ?: false,
                    item.text ?: ""
                )
            }
        }
    }
}
