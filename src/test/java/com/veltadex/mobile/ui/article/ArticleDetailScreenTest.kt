package com.veltadex.mobile.ui.article

import android.view.KeyEvent
import android.view.View
import app.model.TextSize
import com.google.android.material.slider.Slider
import com.veltadex.mobile.R
import com.veltadex.mobile.testing.AppUnderTest
import com.veltadex.mobile.testing.fragments
import com.veltadex.mobile.testing.texts
import com.veltadex.mobile.ui.base.navigateDefault
import com.veltadex.mobile.ui.base.sharedPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The article detail screen, opened from MainActivity by the article id. */
@RunWith(RobolectricTestRunner::class)
class ArticleDetailScreenTest {

    @get:Rule
    val app = AppUnderTest()

    @Test
    fun opensAnArticleWithItsBodyAndComments() {
        val activity = app.open(R.id.articleDetailFragment, ArticleDetailFragment.createArguments(1001))
        val fragment = app.shown<ArticleDetailFragment>(activity)
        val list = fragment.binding.recyclerView
        app.waitUntil("list") { (list.adapter?.itemCount ?: 0) > 10 }
        list.scrollToPosition(0)
        app.waitUntil("article body") { texts(list).any { it.contains("according to people close to the project") } }
        assertTrue(texts(list).contains("New telescope opens"))
        app.waitUntil("comments") { list.scrollToPosition(list.adapter!!.itemCount - 1); texts(list).any { it.contains("Can't wait to visit the new telescope.") } }
    }

    @Test
    fun likeReachesTheServer() {
        app.login("13900001405")
        val activity = app.open(R.id.articleDetailFragment, ArticleDetailFragment.createArguments(1001))
        val fragment = app.shown<ArticleDetailFragment>(activity)
        app.waitUntil("article") { fragment.viewModel.article.value?.data != null }
        fragment.binding.likeContainer.performClick()
        app.waitUntil("like on the server") { app.get("article/1001").contains("\"liking\":true") }
    }

    @Test
    fun fontSizeIsSavedForTheNextArticle() {
        val activity = app.open(R.id.articleDetailFragment, ArticleDetailFragment.createArguments(1001))
        val fragment = app.shown<ArticleDetailFragment>(activity)
        app.waitUntil("article") { fragment.viewModel.article.value?.data != null }
        fragment.binding.fontSize.performClick()
        app.waitUntil("action dialog") { fragment.childFragmentManager.findFragmentByTag("article_action") != null }
        (fragment.childFragmentManager.findFragmentByTag("article_action") as ArticleActionDialog).requireDialog()
            .findViewById<View>(R.id.font).performClick()
        app.waitUntil("font dialog") { fragment.childFragmentManager.findFragmentByTag("font_size")?.view != null }
        val slider = (fragment.childFragmentManager.findFragmentByTag("font_size") as ArticleFontSizeDialog)
            .requireDialog().findViewById<Slider>(R.id.slider)
        slider.requestFocus()
        repeat(2) { slider.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT)) }
        app.waitUntil("size applied") { fragment.viewModel.userFontSize.value == TextSize.Large }
        assertEquals("Large", activity.sharedPreference().getString("pref_article_font_size", null))

        activity.navController.navigateDefault(R.id.articleDetailFragment, ArticleDetailFragment.createArguments(1002))
        app.waitUntil("next article") { fragments(activity.supportFragmentManager).any { it is ArticleDetailFragment && it !== fragment && it.view != null } }
        val next = fragments(activity.supportFragmentManager).first { it is ArticleDetailFragment && it !== fragment } as ArticleDetailFragment
        assertEquals(TextSize.Large, next.viewModel.userFontSize.value)
    }
}
