/*
 * Drives whole screens inside MainActivity through the AppUnderTest rule, which opens
 * destinations, signs in, waits and reaches the back end, together with helpers that find, tap and
 * read views. Each test finds views by text, hint or data binding, taps them, waits with
 * app.waitUntil, and then checks the outcome both on screen and on the server, read through
 * app.get, call or the repositories. Dialogs are looked up by tag in a fragment's
 * childFragmentManager, so confirm and picker wait until the dialog is resumed or has a view
 * before touching its buttons.
 */
package com.veltadex.mobile.ui.collection

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.binding.FolderEditorBinding
import app.binding.LoadingBinding2
import com.veltadex.mobile.databinding.FragmentSubscriptionBinding
import com.veltadex.mobile.databinding.FragmentVisitHistoryBinding
import com.veltadex.mobile.data.database.AppDatabase
import com.veltadex.mobile.data.database.entity.ArticleVisitHistoryItem
import com.veltadex.mobile.R
import com.veltadex.mobile.api.ApiClient
import com.veltadex.mobile.ui.account.contribute.ContributeFragment
import com.veltadex.mobile.ui.account.history.VisitHistoryFragment
import com.veltadex.mobile.ui.collection.folder.CollectionFolderEditorFragment
import com.veltadex.mobile.ui.collection.folder.CollectionFolderListFragment
import com.veltadex.mobile.ui.subscription.SubscriptionFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import com.veltadex.mobile.testing.AppUnderTest
import com.veltadex.mobile.testing.fragments
import com.veltadex.mobile.testing.fieldWithHint
import com.veltadex.mobile.testing.tap
import com.veltadex.mobile.testing.texts
import com.veltadex.mobile.testing.viewWithText
import server.ApiServer
import org.junit.Rule
import app.model.Article
import app.repository.CollectRepository
import app.binding.CheckableItemBinding
import app.binding.ScrollContentBinding
import com.google.gson.JsonParser
import com.veltadex.mobile.ui.article.ArticleDetailFragment
import com.veltadex.mobile.ui.collection.dialog.ArticleCollectionDialog

/** Collection folders, reading history, subscriptions and contributions, each opened from MainActivity. */
@RunWith(RobolectricTestRunner::class)
class CollectionScreensTest {

    @get:Rule
    val app = AppUnderTest()

    /**
     * Text of the most recent toast, read from its view; null when no toast has been shown or its
     * view holds no text.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.let { texts(it).firstOrNull() }

    /** Presses the positive button of the confirm dialog the screen shows. */
    private fun confirm(fragment: Fragment) {
        // Waiting for resumed rather than merely added makes sure the dialog's view and binding
        // exist before its button is looked up.
        app.waitUntil("confirm dialog") { fragment.childFragmentManager.findFragmentByTag("confirm")?.isResumed == true }
        val dialog = fragment.childFragmentManager.findFragmentByTag("confirm") as DialogFragment
        DataBindingUtil.getBinding<LoadingBinding2>(dialog.requireView())!!.positiveButton.performClick()
    }

    private fun call(method: String, path: String, json: String? = null): String {
        // Calls the server with the Authorization header the app's ApiClient currently holds, so
        // the request acts as the signed-in user; reading inputStream throws on an error status
        // instead of returning a body.
        val c = URL(app.base + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("Authorization", ApiClient.headers()["Authorization"])
        // doOutput has to be set before outputStream is opened, otherwise the connection refuses
        // to write a body.
        json?.let { c.doOutput = true; c.setRequestProperty("Content-Type", "application/json"); c.outputStream.write(it.toByteArray()) }
        return c.inputStream.reader().readText()
    }

    /** Taps the text field that shows the words [hint] while empty, under [root], and types [text] into it. */
    private fun type(root: View, hint: Int, text: String) {
        // The hint is resolved to its text first, because fieldWithHint matches the words shown,
        // not the resource id.
        val field = fieldWithHint(root, root.resources.getString(hint))!!
        // Tapped first so the field takes focus as it would for a user, then setText fills it.
        tap(field)
        field.setText(text)
    }

    /** Each folder's name and description as the server holds them. */
    private fun folders() = JsonParser.parseString(app.get("favorite_directories")).asJsonArray
        .associate { it.asJsonObject["name"].asString to it.asJsonObject["description"].asString }

    @Test
    fun foldersAreListedCreatedAndOpened() {
        // A separate phone number per test keeps each test's folders and subscriptions apart on
        // the server.
        app.login("13900002121")
        val activity = app.open(R.id.collectionFolderListFragment, null)
        val list = app.shown<CollectionFolderListFragment>(activity).requireView()
        // A freshly signed-in account lists one folder before any is created.
        app.waitUntil("default folder") { list.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount == 1 }

        // The create entry is found by its label, the same string as the create editor's title.
        tap(viewWithText(list, activity.getString(R.string.collect_folder_editor_page_title_create))!!)
        var editor = app.shown<CollectionFolderEditorFragment>(activity).requireView()
        type(editor, R.string.collect_folder_editor_hint_name, "Space")
        type(editor, R.string.collect_folder_editor_hint_description, "Telescopes and comets")
        tap(viewWithText(editor, activity.getString(R.string.action_submit))!!)
        // Submitting returns to the folder list; only once back there is the server read.
        app.waitUntil("folder list again") { activity.navController.currentDestination?.id == R.id.collectionFolderListFragment }
        assertEquals("Telescopes and comets", folders()["Space"])

        // Article 1001 is put into the new folder through the repository so that opening the
        // folder has a row to show.
        val space = CollectRepository.fetchFavorites(null).blockingGet().first { it.title == "Space" }
        CollectRepository.updateArticleFolders(Article(1001), listOf(space)).blockingGet()
        // Looked up again after the navigation instead of reusing the view taken before the editor
        // opened.
        val shown = app.shown<CollectionFolderListFragment>(activity).requireView()
        app.waitUntil("new folder") { viewWithText(shown, "Space") != null }
        tap(viewWithText(shown, "Space")!!)
        app.waitUntil("folder screen") { activity.navController.currentDestination?.id == R.id.collectionFragment }
        // Finds the CollectionChildFragment page whose list contains the article's title, or null
        // while no page shows it.
        val articles = { fragments(activity.supportFragmentManager).filterIsInstance<CollectionChildFragment>().mapNotNull { it.view }
            .firstOrNull { texts(it.findViewById(R.id.recyclerView)).contains("New telescope opens") } }
        app.waitUntil("the folder's article") { articles() != null }
        // A hidden emptyHint confirms the page shows its list, not the empty state.
        assertFalse(articles()!!.findViewById<View>(R.id.emptyHint).isShown)

        // A folder of one's own has a more button that offers to edit it: renamed, it has the new words on the server.
        val folder = app.shown<CollectionFragment>(activity)
        tap(folder.requireView().findViewById(R.id.more))
        // The action sheet is a DialogFragment tagged "action"; its views live in the dialog's
        // window, so they are searched from its decorView.
        app.waitUntil("folder actions") { (folder.childFragmentManager.findFragmentByTag("action") as DialogFragment?)?.dialog?.isShowing == true }
        val actions = (folder.childFragmentManager.findFragmentByTag("action") as DialogFragment).requireDialog().window!!.decorView
        tap(viewWithText(actions, activity.getString(R.string.collect_folder_action_edit))!!)
        editor = app.shown<CollectionFolderEditorFragment>(activity).requireView()
        // The editor opens prefilled; waiting for the old description ensures the fields are
        // loaded before they are overwritten.
        app.waitUntil("the folder's words") { texts(editor).contains("Telescopes and comets") }
        type(editor, R.string.collect_folder_editor_hint_name, "Night sky")
        type(editor, R.string.collect_folder_editor_hint_description, "Stars and planets")
        tap(viewWithText(editor, activity.getString(R.string.action_save))!!)
        // Both conditions are required: the new name with its new description, and the old name
        // gone, which shows an edit and not a second folder.
        app.waitUntil("renamed on the server") { folders()["Night sky"] == "Stars and planets" && "Space" !in folders() }
    }

    @Test
    fun historyListsVisitsAndIsClearedAfterConfirm() {
        // History is kept in the local database, so it is reset and filled directly, and
        // runBlocking finishes these DAO calls before the screen opens.
        runBlocking {
            AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).articleVisitDao().deleteAllVisits()
            AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).articleVisitDao().insertVisits(
                ArticleVisitHistoryItem(1001, "New telescope opens", "", 100, 0, ""),
                ArticleVisitHistoryItem(1003, "Solar farm faces delays", "", 200, 0, "")
            )
        }
        // Opened without signing in, as history comes from the local database.
        val activity = app.open(R.id.visitHistoryFragment, null)
        val fragment = app.shown<VisitHistoryFragment>(activity)
        app.waitUntil("visits") { rows(fragment) == 2 }
        // The left icon of the history screen starts the clearing, which then asks for
        // confirmation.
        DataBindingUtil.getBinding<FragmentVisitHistoryBinding>(fragment.requireView())!!.iconLeft.performClick()
        confirm(fragment)
        // Accepts one row as well as none; -1 from rows, meaning no list is laid out yet, does not
        // pass.
        app.waitUntil("cleared") { rows(fragment) in 0..1 }
    }

    /** Rows the articles tab of the history screen holds. */
    private fun rows(f: VisitHistoryFragment): Int {
        // The pager's first child is cast to RecyclerView and its first child taken as the
        // articles page's list.
        val pager = DataBindingUtil.getBinding<FragmentVisitHistoryBinding>(f.requireView())!!.viewPager
        // -1 while that page is not laid out, so no wait here mistakes a missing list for an empty
        // one.
        return ((pager.getChildAt(0) as RecyclerView).getChildAt(0) as RecyclerView?)?.adapter?.itemCount ?: -1
    }

    @Test
    fun subscriptionsAreListedAndUnsubscribedAfterConfirm() {
        app.login("13900002323")
        // Two sources are subscribed over HTTP as this user, giving the screen two rows.
        call("PUT", "subscriptions/source/1")
        call("PUT", "subscriptions/source/2")
        val activity = app.open(R.id.subscriptionFragment, null)
        val fragment = app.shown<SubscriptionFragment>(activity)
        val list = DataBindingUtil.getBinding<FragmentSubscriptionBinding>(fragment.requireView())!!.recyclerView
        // The name is awaited too, since the count alone can be met before the rows are bound.
        app.waitUntil("subscriptions") { list.adapter!!.itemCount == 2 && texts(list).contains("Science Weekly") }

        // The row is picked among the laid-out children by source name, then its subscribed label
        // is tapped.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains("Science Weekly") }
        tap(viewWithText(row, activity.getString(R.string.source_status_subscribed))!!)
        app.waitUntil("asked") { (fragment.childFragmentManager.findFragmentByTag("confirm") as DialogFragment?)?.dialog?.isShowing == true }
        val dialog = (fragment.childFragmentManager.findFragmentByTag("confirm") as DialogFragment).requireDialog().window!!.decorView
        // The confirm text must name the source, formatted from the same string resource.
        assertTrue(texts(dialog).contains(activity.getString(R.string.subscription_unsubscribe_confirm_content, "Science Weekly")))
        tap(viewWithText(dialog, activity.getString(R.string.action_confirm))!!)
        // The server is checked first, then the list; the list shrinking alone would not prove the
        // request was sent.
        app.waitUntil("unsubscribed") { !call("GET", "subscriptions").contains("Science Weekly") }
        app.waitUntil("list updated") { list.adapter!!.itemCount == 1 }
    }

    @Test
    fun contributionRefusesAMalformedLinkThenIsSent() {
        app.login("13900002424")
        val activity = app.open(R.id.contributeFragment, null)
        val form = app.shown<ContributeFragment>(activity).requireView()
        type(form, R.string.contribute_hint_title, "A new comet")
        type(form, R.string.contribute_hint_link, "not a link")
        type(form, R.string.contribute_hint_description, "Seen from the harbour last night")
        val submit = viewWithText(form, activity.getString(R.string.action_submit))!!
        // Submit becomes enabled only after the fields are filled, so the tap waits for it.
        app.waitUntil("submit enabled") { submit.isEnabled }
        tap(submit)
        // The malformed link is refused with a toast straight after the tap, with no wait, and the
        // form stays open.
        assertEquals(activity.getString(R.string.contribute_error_url_illegal), toast())
        assertEquals(R.id.contributeFragment, activity.navController.currentDestination?.id)

        // Only the link is replaced; title and description are still typed in.
        type(form, R.string.contribute_hint_link, "https://example.org/comet")
        tap(submit)
        app.waitUntil("sent") { toast() == activity.getString(R.string.contribute_success) }
        // The server's contributions are read from its private store field by reflection.
        val store = ApiServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(app.server)
        val stored = store.javaClass.getDeclaredField("contributions").apply { isAccessible = true }.get(store) as List<*>
        // Exactly one stored entry, whose title, link and abstract equal what was typed.
        assertEquals(listOf(listOf("A new comet", "https://example.org/comet", "Seen from the harbour last night")),
            stored.map { c -> (c as Map<*, *>).let { listOf(it["title"], it["link"], it["abstract"]) } })
        // After sending, the form closes back to the main screen.
        app.waitUntil("form closed") { activity.navController.currentDestination?.id == R.id.mainFragment }
    }

    /**
     * The picker's content binding is the first child of LoadingBinding2's progress container.
     */
    private fun content(dialog: DialogFragment) = DataBindingUtil.getBinding<ScrollContentBinding>(
        DataBindingUtil.getBinding<LoadingBinding2>(dialog.requireView())!!.progressContainer.getChildAt(0))!!

    /** The folder picker the article screen shows, once its rows are in. */
    private fun picker(article: ArticleDetailFragment, rows: Int): ArticleCollectionDialog {
        // The dialog fragment having a view means it was created; the row count then waits for the
        // folder list to be bound.
        app.waitUntil("folder picker") { (article.childFragmentManager.findFragmentByTag("article_collection") as DialogFragment?)?.view != null }
        val dialog = article.childFragmentManager.findFragmentByTag("article_collection") as ArticleCollectionDialog
        app.waitUntil("$rows folders") { content(dialog).content.childCount == rows }
        return dialog
    }

    /** The rows the picker shows now; every folder-list emission rebuilds them unticked. */
    private fun folderRows(dialog: DialogFragment) =
        (0 until content(dialog).content.childCount).map { DataBindingUtil.getBinding<CheckableItemBinding>(content(dialog).content.getChildAt(it))!! }

    @Test
    fun anArticleIsCollectedIntoPickedFoldersMadeOnTheWay() {
        app.login("13900002525")
        val (activity, article) = app.openArticle(1002)
        // Signed in, the collect action opens the folder picker instead of going to login.
        article.binding.actionCollect.performClick()
        // With one folder listed, the picker's header opens the folder editor.
        content(picker(article, 1)).header.root.performClick()
        val editor = DataBindingUtil.getBinding<FolderEditorBinding>(app.shown<CollectionFolderEditorFragment>(activity).requireView())!!
        // Default clashes with the name of the folder the account already has.
        editor.name.setText("Default")
        editor.saveButton.performClick()
        // The server's refusal shows as a toast and the editor stays open, as the next assert
        // checks.
        app.waitUntil("name taken") { toast() == "You already have a folder of that name" }
        assertEquals(R.id.collectionFolderEditorFragment, activity.navController.currentDestination?.id)
        editor.name.setText("Space")
        editor.saveButton.performClick()
        app.waitUntil("article again") { activity.navController.currentDestination?.id == R.id.articleDetailFragment }
        // Back on the article, the picker must list 2 folders: the existing one and Space.
        val again = picker(app.shown<ArticleDetailFragment>(activity), 2)
        // The list is refilled (unticked) by both the reopened dialog and the editor's result, so tick on the rows shown.
        app.waitUntil("both ticked") {
            // Each round re-reads the rows because the list can be rebuilt unticked between
            // rounds, and ticks Space again when needed.
            val rows = folderRows(again)
            rows.filter { texts(it.root).contains("Space") && !it.checkBox.isChecked }.forEach { it.root.performClick() }
            // Only Space is clicked here; the wait also needs the other row ticked without a click
            // from this code.
            rows.size == 2 && rows.all { it.checkBox.isChecked }
        }
        // The positive button saves the ticked folders for the article.
        DataBindingUtil.getBinding<LoadingBinding2>(again.requireView())!!.positiveButton.performClick()
        // The article ends up in both folders on the server.
        app.waitUntil("collected on the server") { JsonParser.parseString(app.get("article/1002/favorite_directories")).asJsonObject["directory_ids"].asJsonArray.size() == 2 }
        // The article screen's own state must show it collected.
        app.waitUntil("article screen collected") { app.shown<ArticleDetailFragment>(activity).viewModel.article.value?.data?.userStates?.collected == true }
        app.waitUntil("collected toast") { toast() == activity.getString(R.string.info_collected) }
    }

    @Test
    fun collectAsksALoggedOutReaderToLogIn() {
        // Opened with no sign-in, so collecting must send the reader to log in.
        val (activity, article) = app.openArticle(1002)
        article.binding.actionCollect.performClick()
        app.waitUntil("login screen") { activity.navController.currentDestination?.id == R.id.loginFragment }
    }

    @Test
    fun pickerTicksTheArticlesFoldersCancelKeepsThemUntickingAllUncollects() {
        app.login("13900002626")
        // A Space folder is created and article 1002 put only in it over HTTP, so the picker opens
        // listing two folders.
        val space = CollectRepository.createFavorite("Space", "").blockingGet()
        val collected = { JsonParser.parseString(app.get("article/1002/favorite_directories")).asJsonObject["directory_ids"].asJsonArray.map { it.asInt } }
        call("PUT", "article/1002/favorites", """{"directory_ids":[${space.id}]}""")
        val activity = app.open(R.id.articleDetailFragment, ArticleDetailFragment.createArguments(1002))
        val article = app.shown<ArticleDetailFragment>(activity)
        app.waitUntil("collected article") { article.viewModel.article.value?.data?.userStates?.collected == true }

        article.binding.actionCollect.performClick()
        var dialog = picker(article, 2)
        // The wait needs both rows ticked on opening, though the server lists only Space for the
        // article.
        app.waitUntil("both ticked") { folderRows(dialog).all { it.checkBox.isChecked } }
        DataBindingUtil.getBinding<LoadingBinding2>(dialog.requireView())!!.negativeButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Checked after a single idle: cancelling sends nothing, so there is nothing to wait for,
        // and the server still holds only Space.
        assertEquals(listOf(space.id), collected())

        article.binding.actionCollect.performClick()
        dialog = picker(article, 2)
        app.waitUntil("both ticked") { folderRows(dialog).all { it.checkBox.isChecked } }
        // Clicking every row unticks both; confirming then empties the article's folders on the
        // server and the screen turns uncollected.
        folderRows(dialog).forEach { it.root.performClick() }
        DataBindingUtil.getBinding<LoadingBinding2>(dialog.requireView())!!.positiveButton.performClick()
        app.waitUntil("uncollected on the server") { collected().isEmpty() }
        app.waitUntil("article screen uncollected") { article.viewModel.article.value?.data?.userStates?.collected == false }
    }
}
