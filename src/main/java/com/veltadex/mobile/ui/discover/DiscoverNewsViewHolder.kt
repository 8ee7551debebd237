/*
 * Shows the latest news headline in a two-page flipper inside a list row and navigates on taps.
 * The first bind fills page one directly; each later bind writes the new headline into the page
 * that is off screen and flips to it. Tapping a page opens that article's detail screen, tapping
 * the container opens the short-news screen, and navigation exceptions are swallowed.
 */
package com.veltadex.mobile.ui.discover

import android.view.View
import androidx.navigation.findNavController
import app.binding.StatusPanelBinding
import app.model.Article
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.article.ArticleDetailFragment
import com.veltadex.mobile.ui.base.BaseViewHolder
import com.veltadex.mobile.ui.base.navigateDefault
import java.time.format.DateTimeFormatter

class DiscoverNewsViewHolder(override val binding: StatusPanelBinding) : BaseViewHolder(binding) {

    /**
     * Null until the first bind, and decides whether to fill page one directly or fill the other
     * page and flip.
     */
    private var currentNews: Article? = null

    init {
        binding.container.setOnClickListener { navigateToShortNews(it) }
    }

    fun bindNews(news: Article) {
        if (currentNews == null) {
            currentNews = news
            binding.news2.visibility = View.GONE
            binding.news1.visibility = View.VISIBLE
            binding.title1.text = news.title
            // The pattern gives 24-hour time, e.g. 09:05 or 21:40.
            binding.time1.text = news.dateTime.format(
                DateTimeFormatter.ofPattern("HH:mm")
            )
            binding.news1.setOnClickListener { openArticleFromNews(news, it) }
        } else {
            // Fill the page that is not shown, then flip to it
            val group =
                if (binding.newsContainer.currentView == binding.news2) binding.news1
                else binding.news2
            val title =
                if (binding.newsContainer.currentView == binding.news2) binding.title1
                else binding.title2
            val date =
                if (binding.newsContainer.currentView == binding.news2) binding.time1
                else binding.time2
            title.text = news.title
            date.text = news.dateTime.format(
                DateTimeFormatter.ofPattern("HH:mm")
            )
            // The listener is replaced on each bind so the page opens the article it now shows.
            group.setOnClickListener { openArticleFromGroup(news, it) }
            // If news1 is showing, the filled page is news2 and showNext reaches it; otherwise
            // news2 is showing and showPrevious returns to news1.
            if (binding.newsContainer.currentView == binding.news1)
                binding.newsContainer.showNext()
            else
                binding.newsContainer.showPrevious()
        }
        currentNews = news
    }

    /**
     * Any exception, such as no NavController being found for the view, is caught and the tap does
     * nothing.
     */
    private fun navigateToShortNews(view: View) {
        try {
            view.findNavController()
                .navigateDefault(R.id.shortNewsFragment)
        } catch (ignored: Exception) {
        }
    }

    private fun openArticleFromNews(news: Article, view: View) {
        try {
            view.findNavController()
                .navigateDefault(
                    R.id.articleDetailFragment,
                    ArticleDetailFragment.createArguments(news.id)
                )
        } catch (ignored: Exception) {
        }
    }

    private fun openArticleFromGroup(news: Article, view: View) {
        try {
            view.findNavController()
                .navigateDefault(
                    R.id.articleDetailFragment,
                    ArticleDetailFragment.createArguments(news.id)
                )
        } catch (ignored: Exception) {
        }
    }
}
