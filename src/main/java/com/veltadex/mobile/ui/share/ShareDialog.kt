/*
 * Shows a dialog of share targets for one piece of content and reports the user's choice back.
 * getContentView unpacks the createArguments bundle, wires each target to onTargetClick and picks
 * which targets show by media type and poster url. A click stores the target id and runs that
 * target; onShareSucceed then names the target, writes an Ok result through writeResult and
 * dismisses. The WeChat path loads a thumbnail on the io scheduler and writes a pending Ok, which
 * resultListener later clears. Cancel and error paths write their own codes.
 */
package com.veltadex.mobile.ui.share

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseDialog
import com.veltadex.mobile.ui.base.LoadingDialog
import com.veltadex.mobile.ui.base.setVisible
import com.veltadex.mobile.ui.base.showToast
import com.veltadex.mobile.ui.gallery.GalleryActionHelper
import com.veltadex.mobile.ui.helper.GlideApp
import com.veltadex.mobile.core.api.bindToLifecycle
import com.veltadex.mobile.core.api.subscribeSingle
import app.binding.ChoiceRowsBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import social.share.ImageMedia
import social.share.ShareCallback
import social.share.ShareContent
import social.share.PlatformRegistry
import social.share.Result
import social.share.SocialPlatform
import social.share.SocialPlatform.PlatformType.Scope

class ShareDialog : BaseDialog() {

    companion object {
        /**
         * Saved-state key under which writeResult stores each ShareResult for the navigation
         * destination to read.
         */
        const val KEY_SHARE_RESULT = "share_result"

        private const val KEY_ID = "id"
        private const val KEY_CONTENT = "content"
        private const val KEY_POSTER_URL = "poster_url"

        /**
         * Packs the bundle that getContentView unpacks; content must be present there or the
         * dialog throws.
         */
        fun createArguments(
            id: Int,
            content: ShareContent,
            posterUrl: String? = null
        ): Bundle {
            return bundleOf(
                KEY_ID to id,
                KEY_CONTENT to content,
                KEY_POSTER_URL to posterUrl
            )
        }
    }

    /**
     * Scoped to the activity, so results posted here outlive the dismissed dialog.
     */
    private val shareViewModel: ShareViewModel by activityViewModels()
    private val galleryHelper: GalleryActionHelper by lazy { GalleryActionHelper(this) }
    private val loadingDialog by lazy { LoadingDialog() }

    /**
     * Echoed in every ShareResult so a receiver can match a result to its request; 0 when the
     * argument is absent.
     */
    private var actionId = 0
    private lateinit var binding: ChoiceRowsBinding
    private lateinit var content: ShareContent
    private var posterUrl: String? = null
    /**
     * Id of the last clicked target view; -1 until a click, and idToTargetString maps -1 to null.
     */
    private var currentTargetId = -1

    private val resultListener = object : ShareCallback {
        override fun onResult(result: Result) {
            when (result.resultCode) {
                Result.ResultCode.Cancel -> onShareCanceled()
                Result.ResultCode.Error -> {
                    writeResult(ShareResult(actionId, Result.ResultCode.Error, ""))
                    onShareError(result.message)
                }
                // A result that is still pending is the Ok written just before handing off to
                // WeChat. It is re-posted with the pending flag cleared once the platform reports
                // success.
                else -> shareViewModel.shareResult.value?.let { shareResult ->
                    if (shareResult.isPending) {
                        writeResult(shareResult.copy(isPending = false))
                    }
                }
            }
        }
    }

    private val onTargetClick = View.OnClickListener {
        // Stored before the action runs because onShareSucceed reads it to name the target in the
        // Ok result.
        currentTargetId = it.id
        when (it.id) {
            R.id.shareWechat, R.id.shareMoment -> {
                // With no registered WeChat platform the click only records the id.
                val platform = PlatformRegistry
                    .getSharePlatform(SocialPlatform.PlatformType.WeChat) ?: return@OnClickListener

                // Thumbnail: the content's bitmap, else its image url, else the app logo
                Single.create<Bitmap> { emitter ->
                    try {
                        // Glide's get blocks until the image loads, hence the io scheduler; a
                        // bitmap already on the content skips loading.
                        val bitmap = content.bitmap ?: if (content.posterUrl.isNullOrBlank()) {
                            GlideApp.with(this)
                                .asBitmap()
                                .load(R.drawable.ic_logo_share)
                                .submit(256, 256)
                                .get()
                        } else {
                            GlideApp.with(this)
                                .asBitmap()
                                .load(content.posterUrl)
                                .dontTransform()
                                .submit(256, 256)
                                .get()
                        }
                        emitter.onSuccess(bitmap)
                    } catch (e: Exception) {
                        emitter.onError(e)
                    }
                }
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe { loadingDialog.show(childFragmentManager) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeSingle({ bitmap ->
                        loadingDialog.hide()
                        // Writes a pending Ok and dismisses before the platform share starts;
                        // resultListener clears the pending flag on success.
                        onShareSucceed(true)
                        val newContent = content.copy(bitmap = bitmap)
                        // Moments shares to the timeline scope, the plain WeChat target to a
                        // session.
                        val scope = if (it.id == R.id.shareMoment) Scope.Timeline else Scope.Session
                        // A false return means the platform did not take the share, so an Error
                        // result follows the pending Ok.
                        if (!platform.share(scope, newContent, resultListener)) {
                            writeResult(ShareResult(actionId, Result.ResultCode.Error, ""))
                            onShareError()
                        }
                    }, {
                        loadingDialog.hide()
                        // A failed thumbnail load only shows the message; no result is written.
                        onShareError(it.message)
                    }).bindToLifecycle(viewLifecycleOwner)
            }
            // Copies the link as plain text; if no clipboard service comes back, nothing happens
            // and no result is written.
            R.id.shareLink -> {
                (it.context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.let { clipboard ->
                    clipboard.setPrimaryClip(ClipData.newPlainText("link", content.link))
                    it.context.showToast(R.string.info_url_copied, Toast.LENGTH_SHORT)
                    onShareSucceed()
                }
            }
            R.id.shareSave -> {
                // Only image media is saved, yet success is reported for any media, including
                // none.
                content.media?.let {
                    if (it is ImageMedia) {
                        galleryHelper.saveBitmap(it.bitmap)
                    }
                }
                onShareSucceed()
            }
            // Reports success with the target string poster and does nothing else here.
            R.id.shareAsImage -> {
                onShareSucceed()
            }
            R.id.shareSystem -> {
                val intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    type = "text/plain"

                    // From Android Q the title gets its own extra; older versions join title and
                    // link through a string template.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        putExtra(Intent.EXTRA_TEXT, content.link)
                        putExtra(Intent.EXTRA_TITLE, content.title)
                    } else {
                        putExtra(
                            Intent.EXTRA_TEXT,
                            getString(R.string.share_template_system, content.title, content.link)
                        )
                    }
                }

                startActivity(Intent.createChooser(intent, null))

                onShareSucceed()
            }
        }
    }

    /**
     * Maps a target view id to the string carried in Ok results; unknown ids, including -1, give
     * null.
     */
    private fun idToTargetString(
        @IdRes id: Int?
    ): String? {
        return when (id) {
            R.id.shareWechat -> "wechat"
            R.id.shareMoment -> "moments"
            R.id.shareLink -> "links"
            R.id.shareSystem -> "others"
            R.id.shareAsImage -> "poster"
            R.id.shareSave -> "save"
            else -> null
        }
    }

    private fun onShareCanceled() {
        writeResult(ShareResult(actionId, Result.ResultCode.Cancel, ""))
    }

    private fun onShareSucceed(
        pending: Boolean = false
    ) {
        // For example a shareLink click writes ShareResult(actionId, Ok, links, false); an
        // unmapped id writes nothing but still dismisses.
        idToTargetString(currentTargetId)?.let {
            writeResult(ShareResult(actionId, Result.ResultCode.Ok, it, pending))
        }
        dismiss()
    }

    /**
     * Each result is delivered twice. The activity-scoped view model gets it through postValue,
     * which is asynchronous and keeps only the latest value. While the dialog is attached, the
     * current back stack entry's saved state gets it as well.
     */
    private fun writeResult(result: ShareResult) {
        shareViewModel.shareResult.postValue(result)
        // findNavController needs the fragment attached, so after detach only the view model gets
        // the result.
        if (isAdded) {
            findNavController().currentBackStackEntry?.savedStateHandle?.set(KEY_SHARE_RESULT, result)
        }
    }

    override fun getContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // Only the negative button is kept, relabelled as cancel, and onButtonClicked treats it as
        // a cancel.
        baseBinding.positiveButton.visibility = View.GONE
        baseBinding.negativeButton.setText(R.string.action_cancel)

        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_share, container, false)
        binding.shareWechat.setOnClickListener(onTargetClick)
        binding.shareMoment.setOnClickListener(onTargetClick)
        binding.shareLink.setOnClickListener(onTargetClick)
        binding.shareSystem.setOnClickListener(onTargetClick)
        binding.shareAsImage.setOnClickListener(onTargetClick)
        binding.shareSave.setOnClickListener(onTargetClick)

        // With no arguments the lateinit content is never set, and the media check below throws.
        arguments?.let {
            actionId = it.getInt(KEY_ID, 0)
            content = it.getParcelable<ShareContent>(KEY_CONTENT)!!
            posterUrl = it.getString(KEY_POSTER_URL, null)
        }

        // Image media hides the poster, system and link targets and shows save; WeChat and Moments
        // keep their layout visibility.
        if (content.media is ImageMedia) {
            binding.shareAsImage.visibility = View.GONE
            binding.shareSystem.visibility = View.GONE
            binding.shareLink.visibility = View.GONE
            binding.shareSave.visibility = View.VISIBLE
        } else {
            // For example a null or blank posterUrl hides the poster target, which in turn shows
            // the system target.
            binding.shareAsImage.setVisible(!posterUrl.isNullOrBlank())
            // The system share target only shows when there is no poster to share
            binding.shareSystem.setVisible(binding.shareAsImage.visibility != View.VISIBLE)
            binding.shareLink.visibility = View.VISIBLE
            binding.shareSave.visibility = View.GONE
        }

        return binding.root
    }

    /**
     * Negative writes a Cancel result before the base dialog handles the click.
     */
    override fun onButtonClicked(button: Int) {
        when (button) {
            BUTTON_NEGATIVE -> {
                onShareCanceled()
            }
        }
        super.onButtonClicked(button)
    }

    /**
     * Runs when the dialog is cancelled, for example by the back key, and reports Cancel like the
     * negative button.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onShareCanceled()
    }

    /**
     * Shows the message only when there is one and the fragment is still attached; no result is
     * written here.
     */
    private fun onShareError(message: String? = null) {
        message?.let {
            if (isAdded) showToast(it, Toast.LENGTH_SHORT)
        }
    }
}
