package com.veltadex.mobile.testing

import android.os.Bundle
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.LiveData
import app.repository.ArticleRepository
import app.repository.QuestRepository
import app.repository.SearchRepository
import app.repository.SubscriptionRepository
import app.repository.UserRepository
import com.google.gson.JsonObject
import io.reactivex.Scheduler
import io.reactivex.plugins.RxJavaPlugins
import com.google.gson.JsonParser
import com.qiniu.android.storage.UploadManager
import com.veltadex.mobile.MainActivity
import com.veltadex.mobile.R
import com.veltadex.mobile.api.ApiClient
import com.veltadex.mobile.core.api.ApiConfig
import com.veltadex.mobile.core.api.saveLoginSession
import com.veltadex.mobile.data.UploadRepository
import com.veltadex.mobile.ui.article.ArticleDetailFragment
import com.veltadex.mobile.ui.base.navigateDefault
import com.veltadex.mobile.ui.base.sharedPreference
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowInstrumentation
import server.ApiServer
import server.Main
import java.io.File
import java.lang.reflect.Modifier
import java.net.URL
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * The app as a user meets it in a screen test: the replacement back end started in-process for
 * the test, the agreement accepted and the launch ad spent, and MainActivity started on it.
 */
class AppUnderTest : ExternalResource() {
    lateinit var server: ApiServer
    private val started = mutableListOf<ActivityController<MainActivity>>()

    val base get() = "http://127.0.0.1:${server.port()}/hawking/v1/"

    override fun before() {
        forgetPendingPosts()
        // The repositories are static: an earlier test's user and like/subscription states would carry over.
        UserRepository.currentUser.value = null
        ArticleRepository.articleStatesMap.clear()
        // The attitudes name the files of the back end that served them: an earlier test's, stopped now.
        ArticleRepository.attitudeLiveData.value = listOf()
        SubscriptionRepository.subscriptionStates.clear()
        server = ApiServer.fromSeed(Main.seedPath())
        server.start(0)
        System.setProperty("veltadex.api.url", base)
        ApiClient.getInstance().setBaseUrl(base)
        uploadTo(server.port())
        // A phone's windows open in touch mode: no view takes focus as from a key press, and no list scrolls to one.
        ShadowInstrumentation.getInstrumentation().setInTouchMode(true)
        // The factory is static and would keep the first test's Application.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
        // FileProvider keeps the roots it read first, in an earlier test's directories.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.set(null, HashMap<String, Any>())
        RuntimeEnvironment.getApplication().sharedPreference().edit(commit = true) {
            clear()
            putBoolean("agreements_accepted", true)
            putInt("agreements_version", 3)
            putLong("last_ad", System.currentTimeMillis())
            putString("ad_duration_limits", "")
        }
    }

    override fun after() {
        started.forEach { runCatching { it.pause().stop().destroy() } }
        ApiConfig.setAuthorization(null, null, null)
        System.clearProperty("veltadex.releases.url")
        RxJavaPlugins.reset()
        server.stop()
    }

    /** Makes each request start 300 ms late, as on a slow network. */
    fun slowNetwork() {
        RxJavaPlugins.setIoSchedulerHandler { io ->
            object : Scheduler() {
                override fun createWorker() = io.createWorker()
                override fun scheduleDirect(run: Runnable, delay: Long, unit: TimeUnit) = io.scheduleDirect(run, unit.toMillis(delay) + 300, TimeUnit.MILLISECONDS)
            }
        }
        ApiClient.getInstance().setBaseUrl(base) // the requests take the scheduler when the client is built
    }

    /** Moves the app to a new back end on the seed as [edit] changes it, as when the server's data changes; the old one stops. */
    fun serveChanged(edit: (JsonObject) -> Unit) {
        val seed = JsonParser.parseString(Main.seedPath().toFile().readText()).asJsonObject.apply(edit)
        val file = File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(seed.toString()) }
        server.stop()
        server = ApiServer.fromSeed(file.toPath())
        server.start(0)
        System.setProperty("veltadex.api.url", base)
        ApiClient.getInstance().setBaseUrl(base)
    }

    /** Runs the main looper until [condition] holds; fails after 20 s naming [what]. */
    fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** Starts MainActivity, waits for its main screen, then navigates as the app does. */
    fun open(destination: Int, args: Bundle? = null): MainActivity {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        started += controller
        val activity = controller.get()
        waitUntil("main screen") { activity.navController.currentDestination?.id == R.id.mainFragment }
        if (destination != R.id.mainFragment) activity.navController.navigateDefault(destination, args)
        return activity
    }

    /** Recreates [activity] as a rotation does; returns the new MainActivity. */
    fun recreate(activity: MainActivity): MainActivity = started.first { it.get() === activity }.recreate().get()

    /** Opens article [id] from MainActivity and waits until its page holds the article. */
    fun openArticle(id: Int): Pair<MainActivity, ArticleDetailFragment> {
        val activity = open(R.id.articleDetailFragment, ArticleDetailFragment.createArguments(id))
        val fragment = shown<ArticleDetailFragment>(activity)
        waitUntil("article") { fragment.viewModel.article.value?.data != null }
        return activity to fragment
    }

    /** Logs a user in as the login screen does: code by SMS, then the session saved and the user fetched. */
    fun login(phone: String) {
        UserRepository.verifyCode(phone, "0086").blockingAwait()
        val code = JsonParser.parseString(URL("http://127.0.0.1:${server.port()}/_dev/sms?phone=$phone").readText())
            .asJsonObject["code"].asString
        UserRepository.loginWithMobile(phone, "0086", code).blockingGet()
            .saveLoginSession(RuntimeEnvironment.getApplication())
        UserRepository.fetchUser().blockingGet()
    }

    /** GET on the back end as the signed-in user, for checking what an action left there. */
    fun get(path: String): String = URL(base + path).openConnection()
        .apply { ApiClient.headers()["Authorization"]?.let { setRequestProperty("Authorization", it) } }
        .getInputStream().reader().readText()

    /** Waits until a fragment of type T has its view, searching child fragment managers too. */
    inline fun <reified T : Fragment> shown(activity: MainActivity): T {
        waitUntil("${T::class.simpleName}") { fragments(activity.supportFragmentManager).any { it is T && it.view != null } }
        return fragments(activity.supportFragmentManager).first { it is T && it.view != null } as T
    }
}

/**
 * The repositories' LiveData are static. A value one test's background work posts after that test's looper
 * is gone stays pending, and a pending LiveData drops every later post, so later tests would never see one.
 */
fun forgetPendingPosts() {
    val pending = LiveData::class.java.getDeclaredField("mPendingData").apply { isAccessible = true }
    val notSet = LiveData::class.java.getDeclaredField("NOT_SET").apply { isAccessible = true }.get(null)
    listOf(UserRepository::class.java, QuestRepository::class.java, ArticleRepository::class.java, SearchRepository::class.java)
        .flatMap { it.declaredFields.filter { f -> LiveData::class.java.isAssignableFrom(f.type) && Modifier.isStatic(f.modifiers) } }
        .forEach { pending.set(it.apply { isAccessible = true }.get(null), notSet) }
}

/**
 * Points the app's uploads at the back end on [port]. UploadRepository makes its upload manager once, for the
 * upload host it read first (an earlier test's back end, stopped now): it is made again by the app's own initializer.
 */
fun uploadTo(port: Int) {
    System.setProperty("veltadex.upload.host", "127.0.0.1:$port")
    val made = UploadRepository::class.java.declaredMethods.first { Modifier.isStatic(it.modifiers) && it.returnType == UploadManager::class.java }
        .apply { isAccessible = true }.invoke(null)
    val lazy = UploadRepository::class.java.getDeclaredField("uploadManager\$delegate").apply { isAccessible = true }.get(null)
    lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(lazy, made)
}

fun fragments(m: FragmentManager): List<Fragment> = m.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

/** Every text a view shows, depth first. */
fun texts(v: View): List<String> = when (v) {
    is TextView -> listOf(v.text.toString())
    is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    else -> listOf()
}

/** The first TextView under [v] showing exactly [text]. */
fun viewWithText(v: View, text: String): View? = if (v is TextView && v.text.toString() == text) v
    else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { viewWithText(g.getChildAt(it), text) } }

/** The first text field under [v] that shows [hint] while empty. */
fun fieldWithHint(v: View, hint: String): EditText? = if (v is EditText && v.hint?.toString() == hint) v
    else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { fieldWithHint(g.getChildAt(it), hint) } }

/** A finger's tap on the middle of [v], given to its window: the view under the finger takes it, as on a phone. */
fun tap(v: View) {
    val at = IntArray(2).also { v.getLocationInWindow(it) }
    val x = at[0] + v.width / 2f
    val y = at[1] + v.height / 2f
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) v.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
    shadowOf(Looper.getMainLooper()).idle()
}
