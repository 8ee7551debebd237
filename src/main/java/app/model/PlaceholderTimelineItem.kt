package app.model

/**
 * 占位符
 */
class PlaceholderTimelineItem : SearchItem
