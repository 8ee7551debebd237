/*
 * Callbacks for source clicks and subscription changes; the latter defaults to doing nothing.
 */
package app.model

interface SourceSubscribeListener {
    fun onSourceClicked(source: Source)
    fun changeSourceSubscribeState(source: Source, isSubscribed: Boolean) {}
}
