/*
 * Callback that reports an article opinion together with its new liking state.
 */
package app.model

interface OpinionStateListener {
    fun onOpinionStateChanged(opinion: ArticleOpinion, liking: Boolean)
}
