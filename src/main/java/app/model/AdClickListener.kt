/*
 * Callback interface that hands a tapped advertisement to its handler.
 */
package app.model

interface AdClickListener {
    fun onAdClick(ad: Advertisement)
}
