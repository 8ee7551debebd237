/*
 * Callback a view uses to report that an anthology should be viewed.
 */
package app.model

interface AnthologyClickListener {

    fun viewAnthology(anthology: Anthology)

}
