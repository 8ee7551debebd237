/*
 * Tracks a 1-based current page against lastPage, which starts at 1 until setLastPage raises it.
 * Loading is delegated to the subclass's loadPage.
 */
package app.repository

abstract class PagedLoader<DataType> {
    var currentPage = 1
        protected set
    private var lastPage = 1

    private fun checkPage(page: Int) {
        if (page !in 1..lastPage)
            throw IndexOutOfBoundsException("The page $page is not in the range 1..$lastPage")
    }

    abstract fun loadPage(page: Int): DataType

    open fun goToPage(page: Int): DataType {
        checkPage(page)
        currentPage = page
        return loadPage(page)
    }

    /**
     * On the last page it does not advance but loads the current page again; on page 3 of 3, it
     * returns page 3.
     */
    open fun loadNextPage(): DataType {
        if (hasNextPage())
            currentPage++
        return loadPage(currentPage)
    }

    fun hasNextPage(): Boolean = currentPage < lastPage

    fun setLastPage(page: Int) {
        lastPage = page
    }
}
