/*
 * Combines the article and anthology callbacks into a single interface for banners.
 */
package com.veltadex.mobile.ui.model

interface BannerContract: ArticleContract, AnthologyContract
