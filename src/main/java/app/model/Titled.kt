package app.model

/**
 * Search item with a list identity.
 */
interface Titled:SearchItem {
    fun getItemId(): String
}
