/*
 * View callbacks for related search: recommendations, age check, help and item search.
 */
package com.veltadex.mobile.ui.model

interface RelatedSearchContract {
    fun showAll(data: SearchRecommendations)
    fun ageCheck()
    fun showHelp()
    fun searchItem(content: String)
}
