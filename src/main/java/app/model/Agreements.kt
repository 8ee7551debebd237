/*
 * Maps a PageConfig into the app's agreement texts. Missing messages become empty strings, and
 * each protocol item becomes a (name, url) pair, or the list is empty when absent.
 */
package app.model

import app.model2.PageConfig

data class Agreements(
    val welcomeMessage: String,
    val loginMessage: String,
    val deleteAccountMessage: String,
    val agreements: List<Pair<String, String>>
) {
    companion object {
        fun fromItem(item: PageConfig): Agreements {
            return Agreements(
                welcomeMessage = item.alertPage ?: "",
                loginMessage = item.loginPage ?: "",
                deleteAccountMessage = item.logoutPage ?: "",
                agreements = item.protocolItems?.map {
                    Pair(it.name, it.url)
                } ?: listOf()
            )
        }
    }
}
