package app.repository

/**
 * The cursor-paged lists (notifications, lottery records) page through the same base.
 */
typealias Paginator<T> = ResultBase<T>
