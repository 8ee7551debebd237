/*
 * Shows a bottom-anchored dialog for writing a comment with optional image attachments, and hands
 * the input back to the previous navigation entry as a CommentDraft under KEY_RESULT. Callers
 * build arguments with createArguments and reach the dialog through open, which checks the current
 * user's comment permission and a blocked flag before navigating, and may attach an earlier draft.
 * The view model holds the text, the selected images, the blocking flag and errors. Observers set
 * up in onActivityCreated redraw the counter and image tiles and finish a submission. Closing by
 * outside touch or sendText stores the input as a draft marked with KEY_IS_DRAFT, which isDraft
 * reads on the receiving side.
 */
package com.veltadex.mobile.ui.article.comment

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.flexbox.FlexboxLayout
import com.veltadex.mobile.R
import com.veltadex.mobile.core.api.showError
import com.veltadex.mobile.ui.base.BaseDialog
import com.veltadex.mobile.ui.base.documentOrFileExists
import com.veltadex.mobile.ui.base.setVisible
import com.veltadex.mobile.ui.base.showSoftKeyboard
import com.veltadex.mobile.ui.base.showToast
import app.binding.CommentArticleBinding
import app.binding.CommentItemBinding
import kotlin.math.roundToInt
import app.model.CommentDraft
import app.model.Image
import app.repository.UserRepository
import com.veltadex.mobile.core.constants.RequestCode
import app.util.file.FileUriUtils

class CommentArticleDialog : DialogFragment() {

    companion object {
        private const val KEY_HINT = "hint"
        private const val KEY_EXTRA = "extra"
        private const val KEY_IMAGE_ABILITY = "image_ability"
        private const val KEY_IS_DRAFT = "is_draft"

        const val KEY_REPLY_TO = "reply_to"

        /**
         * KEY_RESULT is the savedStateHandle key on the previous back stack entry, while
         * KEY_REPLY_TO, KEY_PARENT, KEY_HOST_ID, KEY_INDEX_ID and KEY_IMAGE_LIST name entries
         * inside the CommentDraft extras.
         */
        const val KEY_RESULT = "result"
        const val KEY_PARENT = "parent"
        const val KEY_HOST_ID = "host_id"
        const val KEY_INDEX_ID = "index_id"

        private const val KEY_DRAFT = "draft"

        const val KEY_IMAGE_LIST = "image_list"

        /**
         * The reply, parent, host and index values go into a nested bundle under KEY_EXTRA, which
         * travels with submitted and non-empty draft results. The hint and image limit stay at top
         * level for this dialog only. Omitted values default to -1, an empty index, and an image
         * limit of 0, which hides the image area.
         */
        fun createArguments(
            hint: String,
            replyTo: Int = -1,
            parent: Int = -1,
            hostId: Int = -1,
            indexId: String = "",
            imageAbility: Int = 0
        ): Bundle =
            bundleOf(
                KEY_HINT to hint,
                KEY_EXTRA to bundleOf(
                    KEY_REPLY_TO to replyTo,
                    KEY_PARENT to parent,
                    KEY_HOST_ID to hostId,
                    KEY_INDEX_ID to indexId
                ),
                KEY_IMAGE_ABILITY to imageAbility
            )


        /**
         * A null current user is not treated as forbidden, so the dialog still opens. When args is
         * given, the draft goes into that same bundle, so the caller's Bundle changes. With no
         * args, a new bundle holds only the draft. With neither, the dialog opens with null
         * arguments and no hint.
         */
        fun open(fragment: Fragment, args: Bundle? = null, draft: CommentDraft? = null, blocked: Boolean = false) {
            val user = UserRepository.currentUser.value
            if (user != null && !user.permissions.comment) {
                CommentDisableDialog()
                    .show(fragment.childFragmentManager, "alert")
            } else {
                if (blocked) {
                    fragment.context?.let { it.showToast(R.string.error_comment_failed_block, 0) }
                } else {
                    fragment.findNavController().navigate(
                        R.id.action_global_to_commentArticleDialog,
                        args?.also {
                            if (draft != null) {
                                it.putParcelable(KEY_DRAFT, draft)
                            }
                        } ?: if (draft != null) {
                            bundleOf(KEY_DRAFT to draft)
                        } else {
                            null
                        },
                        BaseDialog.createNavOptions()
                    )
                }
            }
        }

        /**
         * Returns true only for results built by handleDraftIfNeeded, since submitted results
         * carry the caller's extras, which createArguments does not fill with this flag.
         */
        fun isDraft(bundle: Bundle) = bundle.getBoolean(KEY_IS_DRAFT, false)

    }

    private lateinit var binding: CommentArticleBinding

    private val viewModel: CommentArticleViewModel by viewModels()

    /**
     * Set by the first submit tap and cleared only when errorPipeline reports an error. While it
     * is true, further taps are ignored and the blocking observer delivers the result when
     * blocking ends.
     */
    private var isSubmitting = false
    /**
     * Maximum number of images, read in initImageSelectorIfNeeded. Zero or less hides the image
     * area, and the value also picks the height share used in onStart.
     */
    private var imageAbility = 0
    /**
     * Thumbnail edge in pixels, 0 until getImageBinding first computes it.
     */
    private var imageItemSize = 0

    /**
     * Returns the Bundle object held in the arguments, not a copy, so writing into it changes the
     * arguments too. Without arguments or extras, a new empty bundle is made on each call.
     */
    private fun getExtraBundle() = arguments?.getBundle(KEY_EXTRA) ?: bundleOf()

    /**
     * Trims outer whitespace first, then removes every remaining newline, so " a\nb \n" becomes
     * "ab"; inner spaces stay.
     */
    private fun legalContent() = binding.editText.text.trim().toString().replace("\n", "")

    // Returns false when there is nothing to keep; an empty draft result is still delivered then.
    private fun handleDraftIfNeeded(extra: Bundle): Boolean {
        if (binding.editText.text.isNullOrBlank() && viewModel.selectedImages.value.isNullOrEmpty()) {
            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                KEY_RESULT,
                CommentDraft("", bundleOf(KEY_IS_DRAFT to true))
            )
            return false
        }

        val content = legalContent()
        // The copy keeps the arguments' extra bundle free of the draft flag, so a later submitted
        // result, which reads that bundle, does not look like a draft.
        val draftExtra = Bundle(extra).apply {
            putBoolean(KEY_IS_DRAFT, true)
            putParcelableArrayList(KEY_IMAGE_LIST, ArrayList(viewModel.selectedImages.value ?: emptyList()))
        }
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            KEY_RESULT,
            CommentDraft(content, draftExtra)
        )

        return true
    }

    private fun getImageBinding(): CommentItemBinding {
        // Computed once from the thumbnail size of an empty-Uri Image, and only the pair's second
        // component is used, for both width and height.
        if (imageItemSize == 0) {
            imageItemSize = (Image(Uri.EMPTY).calculateThumbnailSize(requireContext()).second).toInt()
        }

        return DataBindingUtil.inflate<CommentItemBinding>(
            layoutInflater,
            R.layout.layout_thumbnail_image,
            binding.imageContainer,
            false
        ).apply {
            // The cast needs imageContainer to be a FlexboxLayout, whose params the inflater
            // builds when it is given as parent; the tile is then made square.
            root.layoutParams = (root.layoutParams as FlexboxLayout.LayoutParams).apply {
                width = imageItemSize
                height = imageItemSize
            }

            // Tiles start checked; only the trailing add tile turns this off.
            setChecked(true)
        }
    }

    private fun initImageSelectorIfNeeded() {
        // This must run before the selectedImages observer fires and before onStart, which both
        // read imageAbility. onCreateView calls it ahead of both.
        imageAbility = arguments?.getInt(KEY_IMAGE_ABILITY, 0) ?: 0

        if (imageAbility <= 0) {
            binding.imageContainer.visibility = View.GONE
            return
        }

        binding.imageContainer.visibility = View.VISIBLE
    }

    /**
     * With a limit of 10, a count of 12 gives "12/10" with "12" in colorAlert, while 8 gives a
     * plain "8/10". The span covers only the count because it is set before the slash and limit
     * are appended.
     */
    private fun renderCount(count: Int, limit: Int): Spannable = SpannableStringBuilder().apply {
        append(count.toString())
        if (count > limit) {
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorAlert)),
                0,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        append("/").append(limit.toString())
    }

    private fun renderDraftIfNeeded() {
        val draft = arguments?.getParcelable<CommentDraft>(KEY_DRAFT) ?: return
        // postValue delivers on a later main-thread pass, and the observers added in
        // onActivityCreated still receive the latest value.
        viewModel.commentText.postValue(draft.content)

        draft.extras.run {
            if (!containsKey(KEY_IMAGE_LIST)) return@run

            // Images whose source no longer exists are dropped. If reading or checking throws, the
            // selection is left as it was.
            try {
                viewModel.selectedImages.postValue(
                    (getParcelableArrayList<Image>(KEY_IMAGE_LIST)
                        ?: emptyList()).filter { image ->
                        image.source.documentOrFileExists(requireContext())
                    }.toList()
                )
            } catch (ignore: Exception) {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.run {
            commentLength.observe(viewLifecycleOwner) {
                // The counter appears once the length reaches 450 and is rendered only while
                // visible.
                binding.count.setVisible(it >= 450.0)
                if (binding.count.visibility == View.VISIBLE) {
                    binding.count.setText(renderCount(it, CommentArticleViewModel.LENGTH_LIMIT), TextView.BufferType.SPANNABLE)
                }
            }

            // Each change rebuilds every tile from scratch. With imageAbility 3, two images give
            // two checked tiles plus the add tile, while three images give three tiles and no add
            // tile.
            selectedImages.observe(viewLifecycleOwner) { images ->
                if (imageAbility <= 0) {
                    binding.imageContainer.visibility = View.GONE
                    return@observe
                }

                binding.imageContainer.visibility = View.VISIBLE
                binding.imageContainer.removeAllViews()
                images.forEach { image ->
                    getImageBinding().apply {
                        setImageUrl(image.source.toString())
                        checkedIcon.setOnClickListener { viewModel.unSelectImage(image) }
                        icon.run {
                            setOnClickListener {
                                // Tapping a thumbnail reopens the picker with the keys of the
                                // current selection, the same call the add tile makes.
                                Image.openImagePicker(this@CommentArticleDialog, imageAbility, images.map {
                                    it.key
                                })
                            }
                        }
                        binding.imageContainer.addView(root)
                    }
                }

                // Trailing tile that opens the picker while more images may still be added.
                if (images.size < imageAbility) {
                    getImageBinding().apply {
                        setChecked(false)
                        icon.run {
                            setImageResource(R.drawable.ic_select_image)
                            scaleType = ImageView.ScaleType.CENTER
                            setOnClickListener {
                                Image.openImagePicker(this@CommentArticleDialog, imageAbility, images.map { it.key })
                            }
                        }
                        binding.imageContainer.addView(root)
                    }
                }
            }

            // While blocking, isCancelable false stops back presses and the outside-touch handler
            // in onCreateDialog, so nothing can close the dialog mid-submission.
            blocking.observe(viewLifecycleOwner) { isBlocking ->
                if (isBlocking == true) {
                    isCancelable = false
                    binding.hintText.setText(R.string.info_submitting)
                    binding.loadingAnimation.visibility = View.VISIBLE
                } else {
                    isCancelable = true
                    binding.hintText.setText(R.string.action_submit)
                    binding.loadingAnimation.visibility = View.GONE
                    // A submission has finished: hand the result back to the previous screen.
                    if (isSubmitting) {
                        val extra = getExtraBundle()
                        // Writes the image list into the arguments' own extra bundle, since
                        // getExtraBundle returns no copy.
                        extra.putParcelableArrayList(KEY_IMAGE_LIST, ArrayList(selectedImages.value ?: emptyList()))
                        findNavController().previousBackStackEntry?.savedStateHandle?.set(
                            KEY_RESULT,
                            CommentDraft(legalContent(), extra)
                        )
                        findNavController().popBackStack()
                    }
                }
            }

            errorPipeline.observe(viewLifecycleOwner) {
                it?.run {
                    // A failed upload ends the submission: the images it left local are not
                    // handed back.
                    isSubmitting = false
                    this.showError(context)
                    // Resetting to null shows each error once; the null that follows is skipped by
                    // the null check, so it is not posted again.
                    errorPipeline.postValue(null)
                }
            }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a picker that did not return RESULT_OK, leaves the selection
        // as it was.
        if (requestCode == RequestCode.REQUEST_SELECT && resultCode == Activity.RESULT_OK) {
            val images = Image.parseSelectResult(data)
            // The picker result replaces the whole selection. Each path gets a FileProvider URI,
            // and the path is kept as the key given back to the picker.
            viewModel.selectedImages.postValue(images.mapNotNull { path ->
                Image(source = FileUriUtils.getUri(requireContext(), path), key = path)
            })
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // An anonymous Dialog subclass lets touches not consumed by the content be intercepted.
        return object : Dialog(requireContext(), theme) {
            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
            }

            // Touching outside the content keeps the current input as a draft before closing.
            override fun onTouchEvent(event: MotionEvent): Boolean {
                // Acting only on ACTION_UP handles each gesture once, and the isCancelable check
                // keeps the dialog open while a submission is blocking.
                if (event.action == MotionEvent.ACTION_UP && this@CommentArticleDialog.isCancelable) {
                    handleDraftIfNeeded(getExtraBundle())
                    cancel()
                    return true
                }
                return super.onTouchEvent(event)
            }
        }.apply {
            this.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Platform outside-touch cancelling is switched off, so only the onTouchEvent override
            // closes the dialog, after it has stored the draft.
            this.setCanceledOnTouchOutside(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<CommentArticleBinding>(
            inflater,
            R.layout.dialog_comment_article,
            container,
            false
        ).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@CommentArticleDialog.viewModel
            editText.apply {
                // Wrapping with unlimited lines lets the text grow until the maxHeight set in
                // onStart caps it, after which it scrolls.
                setHorizontallyScrolling(false)
                maxLines = Int.MAX_VALUE
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The footer divider shows only while the text is scrolled away from the top; this
                // listener is set only on API 23 and later.
                editText.setOnScrollChangeListener { _, _, _, _, _ ->
                    footerDivider.setVisible(editText.scrollY != 0)
                }
            }
        }

        // Waits 300 ms before showing the keyboard and moving the cursor to the end. If the
        // fragment has detached by then, requireContext throws and the exception is swallowed.
        binding.editText.postDelayed({
            try {
                requireContext().showSoftKeyboard(binding.editText)
                binding.editText.run { setSelection(text.length) }
            } catch (ignore: Exception) {
            }
        }, 300)

        binding.editText.hint = arguments?.getString(KEY_HINT)

        // Later taps are ignored until a failed upload ends the submission. If onSubmit returns
        // false, the result is delivered instead by the blocking observer once blocking turns
        // false.
        binding.hintText.setOnClickListener {
            if (isSubmitting) return@setOnClickListener
            if (viewModel.onSubmit()) {
                findNavController().previousBackStackEntry
                    ?.savedStateHandle
                    ?.set(KEY_RESULT, CommentDraft(legalContent(), getExtraBundle()))
                findNavController().popBackStack()
            }
            isSubmitting = true
        }

        // sendText keeps the input as a draft and closes without submitting.
        binding.sendText.setOnClickListener {
            handleDraftIfNeeded(getExtraBundle())
            findNavController().popBackStack()
        }

        // initImageSelectorIfNeeded comes first because draft images posted by renderDraftIfNeeded
        // are drawn by an observer that reads imageAbility.
        initImageSelectorIfNeeded()
        renderDraftIfNeeded()

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.apply {
                // A transparent background, full width and bottom gravity make the content sit as
                // a sheet along the bottom edge.
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setGravity(Gravity.BOTTOM)
            }
        }

        val metrics = DisplayMetrics().apply {
            requireActivity().windowManager.defaultDisplay.getMetrics(this)
        }
        // On a 2000 px tall screen, the cap is 600 px when images are allowed and 1000 px
        // otherwise. The edit text is held to it, and so is the root if it measures taller.
        val limitHeight = (metrics.heightPixels * if (imageAbility > 0) 0.3F else 0.5F).roundToInt()
        binding.editText.maxHeight = limitHeight
        // Measures at exactly the screen width with the cap as an upper bound, to learn the
        // content's natural height before clamping.
        binding.root.measure(
            View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(limitHeight, View.MeasureSpec.AT_MOST)
        )

        if (binding.root.measuredHeight > limitHeight) {
            binding.root.layoutParams.height = limitHeight
        }
    }
}
