/*
 * Another stateless search list row, so equality falls back to identity.
 */
package com.veltadex.mobile.ui.model

class SearchDividerViewItem : SearchViewItem
