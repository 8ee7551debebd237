package app.model

/**
 * Search item that also exposes a title.
 */
interface Titled:SearchItem {
    val title:String
}
