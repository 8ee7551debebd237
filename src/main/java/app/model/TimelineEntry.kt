package app.model

import com.veltadex.mobile.ui.model.TimelineInsertion

/**
 * The timeline insertions (ads, anthologies, votes, on-this-day...) under the name the app copy uses.
 */
typealias TimelineEntry = TimelineInsertion
