/*
 * Shows one TimelineOnThisDay entry as a dialog pinned to the bottom of the screen, with its
 * images, an optional link to a related article and a button that marks the day as read. show()
 * stores the entry on the instance before handing it to the fragment manager. onCreateView binds
 * the entry, calls renderView to build the gallery and button state, then resizes the scroll view
 * once after the first layout pass. isDateRead and markDateRead share one preference string of 366
 * comma-separated flags indexed by day of year. onStart then makes the window transparent, full
 * size and bottom-aligned.
 */
package com.veltadex.mobile.ui.timeline

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.findNavController
import app.binding.ArticleItemBinding3
import app.binding.GalleryLessThanTwoBinding
import app.binding.ImageGridBinding
import app.model.TimelineOnThisDay
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.article.ArticleDetailFragment
import com.veltadex.mobile.ui.base.getFragmentPreferences
import com.veltadex.mobile.ui.base.navigateDefault
import com.veltadex.mobile.ui.gallery.GalleryFragment
import java.time.LocalDate

class OnThisDayDialog : androidx.fragment.app.DialogFragment() {

    /**
     * Assigned in onCreateView. renderView and every listener read it, so none of them may run
     * before inflation.
     */
    private lateinit var binding: ArticleItemBinding3

    /**
     * Set only by show(). When it is null, the view is inflated but no gallery, article link or
     * status styling is applied.
     */
    private var onThisDay: TimelineOnThisDay? = null

    /**
     * Returns false when no preferences are available. A stored string that does not split into
     * exactly 366 parts is treated as all unread. Any part other than "0" counts as read.
     */
    private fun isDateRead(date: LocalDate): Boolean {
        val sharedPreferences = getFragmentPreferences(this) ?: return false
        val allStatus = sharedPreferences.getString("on_this_day_status", null)?.run {
            val list = split(",")
            if (list.size != 366) {
                BooleanArray(366) { false }
            } else {
                list.map { it != "0" }.toBooleanArray()
            }
        } ?: BooleanArray(366) { false }
        // dayOfYear runs from 1 to 365, or 366 in a leap year, so indexes run from 0 to 365. For
        // example, 1 January maps to index 0 and 31 December of a leap year maps to index 365.
        return allStatus[date.dayOfYear - 1]
    }

    /**
     * Parses the string the same way as isDateRead, so a malformed stored value is replaced by a
     * fresh array with only this date set. Marking a day that is already read rewrites the same
     * string.
     */
    private fun markDateRead(date: LocalDate) {
        val sharedPreferences = getFragmentPreferences(this) ?: return
        val allStatus = sharedPreferences.getString("on_this_day_status", null)?.run {
            val list = split(",")
            if (list.size != 366) {
                BooleanArray(366) { false }
            } else {
                list.map { it != "0" }.toBooleanArray()
            }
        } ?: BooleanArray(366) { false }
        allStatus[date.dayOfYear - 1] = true
        // The whole array is written back as "1"/"0" parts joined by commas. apply() writes
        // without blocking, so the new state reaches isDateRead on later reads through the same
        // preferences.
        with(sharedPreferences.edit()) {
            putString(
                "on_this_day_status",
                allStatus.joinToString(",") { if (it) "1" else "0" }
            )
            apply()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses R.style.DialogTheme with no title area; onCreateDialog also drops the title feature
        // on the window.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogTheme)
        // The day lives only in this instance, so the instance is kept when the activity is
        // recreated, as after a rotation.
        retainInstance = true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent false; the dialog attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_on_this_day, container, false)
        // show() sets this on the instance, which a recreated activity keeps; it is null only after
        // the process was restored, and then renderView is skipped.
        binding.item = onThisDay
        onThisDay?.run { renderView(this) }
        // This button does double duty. It marks the entry's date read, then closes; with no entry
        // it only closes.
        binding.subtitle.setOnClickListener {
            onThisDay?.date?.run { markDateRead(this) }
            dismiss()
        }
        // Tapping the loading view or the footer divider closes the dialog without changing read
        // state.
        binding.loadingView.setOnClickListener {
            dismiss()
        }
        binding.footerDivider.setOnClickListener {
            dismiss()
        }
        // Applies the bound item now, so the views already hold their content when the layout pass
        // below measures them.
        binding.executePendingBindings()
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removed on its first call, because changing layoutParams below triggers
                    // another layout pass that would run this again.
                    binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // containerHeight is the full height of the scrolled content. contentHeight is
                    // the scroll view plus the divider and separator. viewHeight is the space
                    // below the guideline.
                    val containerHeight =
                        binding.container.measuredHeight
                    val contentHeight =
                        binding.scrollView.measuredHeight + binding.divider.measuredHeight + binding.separator.measuredHeight
                    val viewHeight =
                        binding.root.measuredHeight - binding.guideline.top
                    // When content overflows, the scroll view grows by the smaller of the overflow
                    // and the free space. For example, with container 900, scroll view 500,
                    // viewHeight 1200 and contentHeight 600, remain is 400 and freeSpace is 600,
                    // so the height becomes 900. With freeSpace 300, the height is 800 and
                    // emptyView is shown.
                    if (containerHeight > binding.scrollView.measuredHeight) {
                        val remain = containerHeight - binding.scrollView.measuredHeight
                        val freeSpace = viewHeight - contentHeight
                        binding.scrollView.run {
                            layoutParams = layoutParams.apply {
                                height =
                                    binding.scrollView.measuredHeight + if (remain > freeSpace) freeSpace else remain
                            }
                        }
                        if (remain > freeSpace) {
                            binding.emptyView.visibility = View.VISIBLE
                        }
                    } else {
                        // Content that already fits makes the scroll view exactly as tall as its
                        // content.
                        binding.scrollView.run {
                            layoutParams = layoutParams.apply {
                                height = binding.container.measuredHeight
                            }
                        }
                    }
                }
            })
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The dialog's window exists only after onCreateDialog, and onStart runs after it, so the
        // layout is set here.
        dialog?.window?.run {
            onWindowAcquired(this)
        }
    }

    fun show(manager: FragmentManager, onThisDay: TimelineOnThisDay) {
        // A call while the dialog is showing and not being removed does nothing, and the stored
        // entry is not replaced.
        if (dialog == null || dialog?.isShowing != true || isRemoving) {
            this.onThisDay = onThisDay
            show(manager, "OnThisDay")
        }
    }

    private fun onWindowAcquired(window: Window) {
        window.run {
            // A colour of 0 is fully transparent, so only the layout's own backgrounds are drawn
            // over the dimmed screen.
            setBackgroundDrawable(ColorDrawable(0))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setGravity(Gravity.BOTTOM)
        }
    }

    private fun renderView(onThisDay: TimelineOnThisDay) {
        // bind gallery
        when (onThisDay.imageUrls.size) {
            in (1..2) -> {
                // Clearing first keeps a repeated render from stacking a second gallery in the
                // container.
                binding.adContainer.removeAllViews()
                val gallery = DataBindingUtil.inflate<GalleryLessThanTwoBinding>(
                    layoutInflater,
                    R.layout.layout_gallery_less_than_two,
                    binding.adContainer,
                    true
                )
                gallery.images = onThisDay.imageUrls
                // The start index comes from the tapped view's id: image1 falls to the else branch
                // and opens at 0, image2 at 1, image3 at 2. Navigation goes through the parent
                // fragment's controller and does nothing without a parent fragment.
                gallery.image1.setOnClickListener { view ->
                    parentFragment?.findNavController()
                        ?.navigate(
                            R.id.galleryFragment, GalleryFragment.createArguments(
                                onThisDay.imageUrls,
                                when (view.id) {
                                    R.id.image2 -> 1
                                    R.id.image3 -> 2
                                    else -> 0
                                }
                            )
                        )
                }
                gallery.image2.setOnClickListener { view ->
                    parentFragment?.findNavController()
                        ?.navigate(
                            R.id.galleryFragment, GalleryFragment.createArguments(
                                onThisDay.imageUrls,
                                when (view.id) {
                                    R.id.image2 -> 1
                                    R.id.image3 -> 2
                                    else -> 0
                                }
                            )
                        )
                }
                gallery.executePendingBindings()
            }
            in 3..Int.MAX_VALUE -> {
                binding.adContainer.removeAllViews()
                val gallery = DataBindingUtil.inflate<ImageGridBinding>(
                    layoutInflater,
                    R.layout.layout_gallery_three_more,
                    binding.adContainer,
                    true
                )
                gallery.images = onThisDay.imageUrls
                gallery.image1.setOnClickListener { view ->
                    parentFragment?.findNavController()
                        ?.navigate(
                            R.id.galleryFragment, GalleryFragment.createArguments(
                                onThisDay.imageUrls,
                                when (view.id) {
                                    R.id.image2 -> 1
                                    R.id.image3 -> 2
                                    else -> 0
                                }
                            )
                        )
                }
                gallery.image2.setOnClickListener { view ->
                    parentFragment?.findNavController()
                        ?.navigate(
                            R.id.galleryFragment, GalleryFragment.createArguments(
                                onThisDay.imageUrls,
                                when (view.id) {
                                    R.id.image2 -> 1
                                    R.id.image3 -> 2
                                    else -> 0
                                }
                            )
                        )
                }
                gallery.image3.setOnClickListener { view ->
                    parentFragment?.findNavController()
                        ?.navigate(
                            R.id.galleryFragment, GalleryFragment.createArguments(
                                onThisDay.imageUrls,
                                when (view.id) {
                                    R.id.image2 -> 1
                                    R.id.image3 -> 2
                                    else -> 0
                                }
                            )
                        )
                }
                gallery.executePendingBindings()
            }
        }

        // bind article
        if (onThisDay.relatedArticle != null) {
            binding.spacer.setOnClickListener {
                parentFragment?.findNavController()?.navigateDefault(
                    R.id.articleDetailFragment,
                    ArticleDetailFragment.createArguments(onThisDay.relatedArticle.id)
                )
            }
        }

        // bind status
        if (isDateRead(onThisDay.date)) {
            binding.subtitle.setBackgroundResource(R.drawable.selector_dialog_button_negative)
            binding.subtitle.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.textHint
                )
            )
            binding.subtitle.setText(R.string.action_close)
        } else {
            binding.subtitle.setBackgroundResource(R.drawable.selector_dialog_button_positive)
            binding.subtitle.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.selector_text_button_positive
                )
            )
            binding.subtitle.setText(R.string.on_this_day_action_read)
        }
    }
}
