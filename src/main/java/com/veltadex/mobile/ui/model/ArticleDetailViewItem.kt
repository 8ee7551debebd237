/*
 * Marker interface with no members, implemented by the video detail item and the recommended video
 * item.
 */
package com.veltadex.mobile.ui.model

interface ArticleDetailViewItem
