/*
 * An empty marker interface that search result entries implement.
 */
package com.veltadex.mobile.ui.model

interface SearchViewItem
