package app.repository

import io.reactivex.Single

/**
 * Page-numbered loading for the app's lists: pages count from 1 up to lastPage; a subclass
 * loads one page and may move lastPage once it sees the end.
 */
abstract class ResultBase<T> {
    var currentPage = 1

    var lastPage = 1

    abstract fun loadPage(page: Int): Single<T>

    fun hasNextPage(): Boolean = currentPage < lastPage

    /**
     * Moves on when a next page exists; otherwise loads the current page again.
     */
    open fun next(): Single<T> {
        if (currentPage < lastPage) currentPage++
        return loadPage(currentPage)
    }

    open fun jumpTo(page: Int): Single<T> {
        if (page !in 1..lastPage)
            throw IndexOutOfBoundsException("The page $page is not in the range 1..$lastPage")
        currentPage = page
        return loadPage(page)
    }
}
