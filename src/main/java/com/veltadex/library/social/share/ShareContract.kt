/*
 * Single entry point that receives a ShareContent to be shared.
 */
package com.veltadex.library.social.share

interface ShareContract {

    /**
     * @param content 分享的实际内容，其格式还要看平台的兼容性
     */
    fun shareContent(content : ShareContent)
}
