package com.veltadex.mobile.data

import com.veltadex.mobile.api.ApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import server.ApiServer
import server.Main

/**
 * The discover page's data: the first sources with the total from the response header, the tags,
 * all sources on "load all", and the anthology cards, from the replacement back end.
 */
class DiscoverRepositoryTest {
    private lateinit var server: ApiServer

    @Before
    fun start() {
        server = ApiServer.fromSeed(Main.seedPath())
        ApiClient.getInstance().setBaseUrl("http://127.0.0.1:${server.start(0)}/hawking/v1/")
    }

    @After
    fun stop() = server.stop()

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
