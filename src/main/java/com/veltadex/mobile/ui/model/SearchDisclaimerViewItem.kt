/*
 * Search list row with no state; as a plain class, instances compare by identity.
 */
package com.veltadex.mobile.ui.model

class SearchDisclaimerViewItem : SearchViewItem
