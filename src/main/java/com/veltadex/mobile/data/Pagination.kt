/*
 * Keeps a 1-based page cursor capped at totalPage; each navigation call moves the cursor, then
 * loads that page through the subclass's getPageData.
 */
package com.veltadex.mobile.data

abstract class Pagination<DataType> {

    var currentPage = 1
        protected set

    var totalPage = 1

    open fun current(): DataType {
        return getPageData(currentPage)
    }

    /**
     * At the last page the cursor stays and that page is loaded again; previous behaves the same
     * way at page 1.
     */
    open fun next(): DataType {
        if (hasNext()) {
            currentPage++
        }
        return getPageData(currentPage)
    }

    open fun previous(): DataType {
        if (hasPrevious()) {
            currentPage--
        }
        return getPageData(currentPage)
    }

    open fun jumpTo(page: Int): DataType {
        // This throws before assigning, so a rejected page leaves currentPage unchanged.
        assertPageRange(page)
        currentPage = page
        return getPageData(page)
    }

    fun hasPrevious() = currentPage > 1

    fun hasNext() = currentPage < totalPage

    private fun assertPageRange(page: Int) {
        if (1 <= page && totalPage >= page)
            return
        throw IndexOutOfBoundsException("The page $page is not in the range 1..$totalPage")
    }

    abstract fun getPageData(page: Int): DataType
}
