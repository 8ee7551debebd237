/*
 * Runs a small text console: onCmd splits a '!'-prefixed line into a command name and
 * space-separated arguments, then hands off to navigation, preference removal or Glide cache
 * clearing. Every result and error goes through updateScreen, which appends a line to one shared
 * StringBuilder and posts the whole accumulated text to screenBuffer. Observers therefore always
 * receive the full transcript, not just the latest line. The welcome banner is written from init
 * before any command runs.
 */
package com.veltadex.mobile.ui.debug

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.veltadex.mobile.core.api.ApiAndroidViewModel
import com.veltadex.mobile.ui.base.sharedPreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConsoleViewModel(application: Application) :
    ApiAndroidViewModel(application) {

    /**
     * Carries the whole transcript; postValue lets it be updated from any thread.
     */
    val screenBuffer = MutableLiveData<String>()

    /**
     * Only grows: each message is appended and nothing here trims it.
     */
    private val buffer = StringBuilder()

    init {
        // Safe only because buffer's initialiser above runs first in declaration order; placing
        // this init block before buffer would touch an uninitialised builder.
        welcome()
    }

    fun onCmd(cmd: String) {
        if (!cmd.startsWith("!")) {
            onError("Command should start with '!'")
            return
        }
        // Splits on single spaces, so "!rm a b" gives name "rm" and params ["a","b"], while
        // doubled spaces produce empty-string params that pass through unchanged.
        val tokens = cmd.split(" ")
        val name = tokens.first().removePrefix("!")
        // A bare "!" leaves an empty name and is reported here.
        if (name.isBlank()) {
            onError("Unknown command $cmd")
            return
        }
        val params = tokens.drop(1)
        // Names matching no branch fall through without writing anything to the screen.
        when (name) {
            "h", "help" -> helpMessage()
            "nav" -> navigate(params)
            "rm", "remove" -> removeSP(params)
            "cache" -> {
                val action = params.firstOrNull()
                if (action.isNullOrBlank()) {
                    onError("invalid arguments.")
                    return
                }
                // Any action other than "clear" produces no output.
                if (action == "clear") {
                    clearImageCache(params.drop(1))
                }
            }
        }
    }

    private fun clearImageCache(params: List<String>) {
        val context = getApplication<Application>()
        viewModelScope.launch {
            // Glide requires clearMemory on the main thread and clearDiskCache off it, hence the
            // two dispatcher switches in this order.
            withContext(Dispatchers.Main) {
                Glide.get(context).clearMemory()
            }
            withContext(Dispatchers.IO) {
                Glide.get(context).clearDiskCache()
            }
            // Reached only after both clears have finished.
            updateScreen("Image cache cleared")
        }
    }

    private fun navigate(params: List<String>) {
        val path = params.joinToString(separator = "/")
        if (path.isBlank()) {
            onError("The action 'nav' should be given a destination path")
            return
        }
        val target = "exampleapp://$path"
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(target)
        // Needed because the activity is started from the application context rather than an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val context = getApplication<Application>()
        // Checking resolution first avoids ActivityNotFoundException when no activity handles the
        // URI.
        if (intent.resolveActivity(context.packageManager) != null)
            context.startActivity(intent)
        else onError("No destination found for path $path")
    }

    private fun removeSP(params: List<String>) {
        val context = getApplication<Application>()
        val sp = context.sharedPreference()
        val editor = sp.edit()
        params.forEach {
            editor.remove(it)
        }
        // apply commits asynchronously; the confirmation below is written regardless of whether
        // any key existed, including for an empty list.
        editor.apply()
        updateScreen("SharedPreference entries with the given keys in list $params are all been deleted.")
    }

    private fun updateScreen(message: String) {
        buffer.append(message)
        buffer.appendLine()
        screenBuffer.postValue(buffer.toString())
    }

    private fun onError(error: String) {
        updateScreen("[Error] $error")
    }

    private fun welcome() {
        updateScreen(
            """Example App Console V0.0.1
            
!help or !h for more information.
"""
        )
    }

    private fun helpMessage() {
        updateScreen(
            """Commands:

!h, !help : show this message
!nav [path...] : navigate to the specific destination.
!rm, !remove [key...] : remove preference with key
!cache clear: clear glide cache"""
        )
    }
}
