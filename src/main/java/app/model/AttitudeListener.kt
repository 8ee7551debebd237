/*
 * Single callback through which a reader's attitude toward an article is posted.
 */
package app.model

interface AttitudeListener {

    fun postAttitude(attitude: ArticleAttitude)

}
