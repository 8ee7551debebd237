/*
 * Marker type for anything that can be inserted among timeline articles.
 */
package com.veltadex.mobile.ui.model

interface TimelineInsertion
