package app.model

/**
 * Marker for the rows of a comment list (comments, placeholders, spacers, article content).
 */
interface CommentActionListener : DetailViewItem
