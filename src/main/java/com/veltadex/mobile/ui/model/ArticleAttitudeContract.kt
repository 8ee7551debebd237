/*
 * Declares one callback that receives an ArticleAttitude to post.
 */
package com.veltadex.mobile.ui.model

interface ArticleAttitudeContract {
    fun postAttitude(attitude: ArticleAttitude)
}
