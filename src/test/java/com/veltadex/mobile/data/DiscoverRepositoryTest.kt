package com.veltadex.mobile.data

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.veltadex.mobile.testing.SeededServer
import org.junit.Rule
import org.junit.Test

/**
 * The discover page's data: the first sources with the total from the response header, the tags,
 * all sources on "load all", and the anthology cards, from the replacement back end.
 */
class DiscoverRepositoryTest {
    @get:Rule
    val server = SeededServer()

    @Test
    fun discoverPageLoads() {
        val page = DiscoverRepository.fetchSources().blockingGet()
        assertEquals(DiscoverRepository.LIMIT, page.sourceList.size)
        assertEquals(8, page.sourceCount)
        assertEquals(15, page.tagList.size)
        assertEquals(page.tagList.size, page.tagCount)

        assertEquals(8, DiscoverRepository.fetchSourcesPage(50).blockingGet().size)

        val anthologies = DiscoverRepository.fetchDiscoveryPage(0).blockingGet()
        assertEquals(listOf(1, 2, 3), anthologies.map { it.id })
        assertTrue(anthologies.all { it.articles.isNotEmpty() && it.anthology.name.isNotEmpty() })
        assertTrue(DiscoverRepository.fetchDiscoveryPage(3).blockingGet().isEmpty())
    }
}
