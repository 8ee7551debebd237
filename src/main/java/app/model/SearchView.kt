/*
 * Interface a search screen implements so that callers can drive what it shows.
 */
package app.model

interface SearchView {

    fun showAll(data: SearchRecommendations)

    fun showHelp()

    fun searchItem(key: String)

    fun ageCheck()
}
