/*
 * Fetches update info when created and publishes it through updateInfo. handleUpdate queues the
 * package download with the system DownloadManager and registers a receiver that opens the
 * installer when that download completes. If starting the download throws an Exception, it opens
 * the store page instead. ignoreUpdate saves the version string in default preferences. shouldShow
 * combines a minimum version, that ignored version and the status of the tracked download.
 */
package com.veltadex.mobile.ui.update

import android.app.Application
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.lifecycle.MutableLiveData
import com.veltadex.mobile.R
import com.veltadex.mobile.core.api.ApiAndroidViewModel
import com.veltadex.mobile.core.api.addToAndroidDisposables
import com.veltadex.mobile.core.api.showError
import com.veltadex.mobile.core.api.subscribeSingle
import com.veltadex.mobile.ui.base.getDefaultPreferences
import com.veltadex.mobile.ui.base.showToast
import io.reactivex.android.schedulers.AndroidSchedulers
import com.veltadex.mobile.data.UpdateRepository as AppUpdate
import app.util.Logger
import app.util.misc.ChannelResolver
import java.io.File

class UpdateViewModel(application: Application) : ApiAndroidViewModel(application) {

    /**
     * Tracks only the most recent download; it is replaced on each download and unregistered in
     * onCleared.
     */
    private var receiver: DownloadCompleteReceiver? = null
    val updateInfo = MutableLiveData<AppUpdate.UpdateInfo>()

    init {
        // The fetch starts once, when the view model is created, and its subscription is disposed
        // with the view model.
        AppUpdate.fetchUpdateInfo(ChannelResolver.getChannel(application))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeSingle(
                onSuccess = { result ->
                    updateInfo.postValue(result)
                },
                onError = { error ->
                    error.showError(getApplication(), false)
                }
            )
            .addToAndroidDisposables(this)
    }

    /**
     * Throws NotImplementedError, using a string resource as the message, when the download
     * service cannot be obtained.
     */
    @Throws(NotImplementedError::class)
    private fun downloadApk(downloadUrl: String) {
        val application = getApplication<Application>()
        val downloadManager =
            application.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager
                ?: throw NotImplementedError(
                    application.getString(R.string.error_download_manager_not_found)
                )

        val uri = Uri.parse(downloadUrl)

        val request = DownloadManager.Request(uri)
        request.setTitle(application.getString(R.string.update_notification_title))
        request.setDescription(application.getString(R.string.update_notification_content))

        // The last path segment becomes the file name, so ".../files/app.apk" saves as "app.apk";
        // a URL with no path segments falls back to "update.apk".
        val fileName = uri.pathSegments.lastOrNull()
        request.setDestinationInExternalFilesDir(
            application, "apk",
            fileName ?: "update.apk"
        )
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

        // The returned id is what the receiver and fetchDownloadStatus filter on.
        val downloadId = downloadManager.enqueue(request)
        // Any earlier receiver is dropped so that only this download is watched; an exception from
        // unregistering it is ignored.
        receiver?.let { previous ->
            try {
                application.unregisterReceiver(previous)
            } catch (e: Exception) {
            }
        }
        receiver = DownloadCompleteReceiver(downloadManager, downloadId)
        val intentFilter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        application.registerReceiver(receiver, intentFilter)
    }

    /**
     * Returns STATUS_SUCCESSFUL when there is no row, the column is null or reading it throws, so
     * a download that cannot be read never hides the dialog.
     */
    private fun fetchDownloadStatus(downloadManager: DownloadManager, downloadId: Long): Int {
        val query = DownloadManager.Query().apply {
            setFilterById(downloadId)
        }
        val cursor = downloadManager.query(query)
        var status: Int? = null
        if (cursor.moveToFirst()) {
            try {
                val columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                status = if (cursor.isNull(columnIndex)) {
                    null
                } else {
                    cursor.getInt(columnIndex)
                }
            } catch (e: Exception) {
            }
        }
        cursor.close()
        return status ?: DownloadManager.STATUS_SUCCESSFUL
    }

    fun handleUpdate(info: AppUpdate.UpdateInfo) {
        val application = getApplication<Application>()
        try {
            // A null url throws here, so the catch below opens the store page.
            downloadApk(info.url!!)
            application.showToast(R.string.update_notification_content, Toast.LENGTH_SHORT)
        } catch (exception: Exception) {
            Logger.error(exception.message ?: exception.javaClass.simpleName, exception)
            // Fall back to the app store page when the download cannot be started
            val storeIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=${application.packageName}")
            )
            storeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The store page is opened only if some activity can handle the intent; otherwise
            // nothing visible happens.
            if (storeIntent.resolveActivity(application.packageManager) != null) {
                application.startActivity(storeIntent)
            }
        }
    }

    fun ignoreUpdate(info: AppUpdate.UpdateInfo) {
        val application = getApplication<Application>()
        val preferences = application.getDefaultPreferences()
        with(preferences.edit()) {
            // Stored under "ignored_update", the key that shouldShow reads back.
            putString("ignored_update", info.version.version)
            apply()
        }
    }

    override fun onCleared() {
        super.onCleared()

        try {
            // Any exception from unregistering, such as when no download was ever started, is
            // ignored.
            getApplication<Application>().unregisterReceiver(receiver)
        } catch (e: Exception) {
        }
    }

    /**
     * For example, when version 2.1.0 has been ignored, this returns false, but it returns true if
     * respectIgnored is false and no download is tracked. A pending, running or paused download
     * hides the dialog until it succeeds or fails.
     */
    fun shouldShow(info: AppUpdate.UpdateInfo, respectIgnored: Boolean = true): Boolean {
        val minimumVersion = AppUpdate.Version("2.0.20")
        val application = getApplication<Application>()
        val preferences = application.getDefaultPreferences()
        val ignore = preferences.getString("ignored_update", null)
        val status =
            receiver?.let { receiver ->
                fetchDownloadStatus(receiver.downloadManager, receiver.downloadId)
            } ?: DownloadManager.STATUS_SUCCESSFUL

        // The Version comparison uses its ordering operator, so any version below "2.0.20" is
        // never shown.
        return info.version >= minimumVersion &&
            (ignore != info.version.version || !respectIgnored) &&
            (status == DownloadManager.STATUS_SUCCESSFUL ||
                status == DownloadManager.STATUS_FAILED)
    }

    private class DownloadCompleteReceiver(
        val downloadManager: DownloadManager,
        val downloadId: Long
    ) : BroadcastReceiver() {

        private fun tryStartActivity(context: Context, intent: Intent): Boolean {
            val destination = intent.resolveActivity(context.packageManager)
            return if (null != destination) {
                context.startActivity(intent)
                true
            } else {
                false
            }
        }

        override fun onReceive(context: Context?, intent: Intent?) {
            // Broadcasts for other downloads are skipped; the -1 default also rejects intents that
            // have no id extra.
            if (intent == null
                || intent.action != DownloadManager.ACTION_DOWNLOAD_COMPLETE
                || intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != downloadId
            ) {
                return
            }

            if (context != null && context.packageManager != null) {
                val query = DownloadManager.Query().apply {
                    setFilterById(downloadId)
                }
                val cursor = downloadManager.query(query)

                if (cursor.moveToFirst()) {
                    val localUri = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI).let {
                        return@let if (cursor.isNull(it)) null else cursor.getString(it)
                    } ?: run {
                        cursor.close()
                        context.unregisterReceiver(this)
                        return
                    }
                    val uri = Uri.parse(localUri)
                    // Builds a content URI for the same file through the app's FileProvider
                    // authority.
                    val contentUri = FileProvider.getUriForFile(
                        context,
                        "com.veltadex.mobile.fileprovider",
                        File(uri.path.toString())
                    )
                    val mimeType = downloadManager.getMimeTypeForDownloadedFile(downloadId)

                    val install = Intent(Intent.ACTION_VIEW)
                    // A new task is needed because the activity is started from a receiver context
                    // rather than from an activity.
                    install.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    // File URIs are only allowed below Android N; newer versions need a content URI
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        install.setDataAndType(uri, mimeType)
                    } else {
                        install.setDataAndType(contentUri, mimeType)
                    }
                    // When no installer can handle the intent, the failure is only logged.
                    if (!tryStartActivity(context, install)) {
                        Logger.warn("no destination for install apk intent $install")
                    }

                    // Unregistering after the first completed row makes the install prompt appear
                    // once; if the query returns no row, the receiver stays registered.
                    context.unregisterReceiver(this)
                }
                cursor.close()
            }
        }
    }
}
