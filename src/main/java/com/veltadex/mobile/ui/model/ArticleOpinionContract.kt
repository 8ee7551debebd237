/*
 * Callback that reports an opinion along with the new boolean state chosen for it.
 */
package com.veltadex.mobile.ui.model

interface ArticleOpinionContract {
    fun onOpinionStateChanged(opinion: ArticleOpinion, newState: Boolean)
}
