/*
 * Bottom-anchored dialog that lists recommended searches, grouped under titles, in a flexbox.
 * show() stores the recommendations and a SearchView before the fragment is shown. onCreateView
 * then reads them to build one hint-coloured label per non-empty group, followed by its tag chips.
 * Tapping a chip passes its text to the SearchView's searchItem. After the first layout pass, the
 * scroll view is resized to fit the tags within the space below the guideline. onStart makes the
 * window transparent, full-screen and bottom-gravity.
 */
package com.veltadex.mobile.ui.search.recommendation

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.binding.FlexTagsBinding
import app.binding.SearchRecommendationTagBinding
import app.model.SearchRecommendations
import app.model.SearchView
import com.google.android.flexbox.FlexboxLayout
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.dpToPx

class RelatedSearchDetailDialog : DialogFragment() {

    private lateinit var binding: FlexTagsBinding

    /**
     * Set only through show(). When it is null, onCreateView adds no labels or tags.
     */
    private var relatedSearch: SearchRecommendations? = null

    /**
     * Chip clicks use a null-safe call, so they do nothing while this is unset.
     */
    private var contract: SearchView? = null

    /**
     * Called from onStart, when the dialog's window exists.
     */
    private fun onWindowAcquired(window: Window) {
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        window.setGravity(Gravity.BOTTOM)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCreateDialog builds the dialog, so that the style and theme apply to
        // it.
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Requested on the new dialog before any content view is set on it.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_related_search_detail,
            container,
            false
        )

        // Starts the flex container empty, so only the views added below appear.
        binding.tags.removeAllViews()
        val relatedSearch = this.relatedSearch
        if (relatedSearch != null) {
            val context = requireContext()
            // Gives each group label a 16dp top padding in pixels, separating it from the previous
            // group.
            val labelMargin = context.dpToPx(16f)
            for (entry in relatedSearch.recommendations.entries) {
                val title = entry.key
                val tags = entry.value
                // Groups with no tags get no label at all.
                if (tags.isEmpty()) {
                    continue
                }
                // title label
                val titleTextView = TextView(context)
                titleTextView.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.textHint
                    )
                )
                titleTextView.textSize = 14f
                titleTextView.setPadding(titleTextView.paddingLeft, labelMargin, titleTextView.paddingRight, titleTextView.paddingBottom)
                val params = FlexboxLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Makes each label start a new flex line.
                params.isWrapBefore = true
                titleTextView.layoutParams = params
                titleTextView.text = title
                binding.tags.addView(titleTextView)
                // title tags
                var isWrapBefore = true
                for (tag in tags) {
                    val tagBinding =
                        DataBindingUtil.inflate<SearchRecommendationTagBinding>(
                            inflater,
                            R.layout.layout_search_recommendation_tag,
                            binding.tags,
                            false
                        )
                    tagBinding.text.text = tag
                    tagBinding.root.setOnClickListener {
                        contract?.searchItem(tag)
                    }
                    tagBinding.executePendingBindings()
                    if (isWrapBefore) {
                        val itemParams = tagBinding.root.layoutParams as FlexboxLayout.LayoutParams
                        itemParams.isWrapBefore = true
                        tagBinding.root.layoutParams = itemParams
                        isWrapBefore = false
                    }
                    binding.tags.addView(tagBinding.root)
                }
            }
        }
        // Taps on the title and either spacer all close the dialog.
        binding.title.setOnClickListener { dismiss() }
        binding.bottomSpacer.setOnClickListener { dismiss() }
        binding.spacer.setOnClickListener { dismiss() }
        binding.executePendingBindings()
        // adjust flexbox height
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Ensure we only call it once
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Get the heights of the different views.
                val tagsHeight = binding.tags.measuredHeight
                val scrollViewHeight = binding.scrollView.measuredHeight
                val footerHeight =
                    binding.divider.measuredHeight + scrollViewHeight + binding.footerDivider.measuredHeight
                val dialogContainerHeight = binding.root.measuredHeight
                val dialogTopGuideLinePosition = binding.guideline.top
                val dialogAvailableHeight = dialogContainerHeight - dialogTopGuideLinePosition
                // For example, tags 900, scroll view 300, root 2000 and guideline top 500 give
                // 1500 available. With both dividers at 2, the footer is 304, so the free space is
                // 1196. The 600 extra pixels fit, so the height becomes 900. With tags of 2000,
                // the extra 1700 exceeds 1196, so the height becomes 1496 and the action divider
                // is shown.
                if (tagsHeight > scrollViewHeight) {
                    // Get the diff between the tags height and the scrollview with max.
                    val scrollViewNecessaryHeight = tagsHeight - scrollViewHeight
                    // Get the max free space in case is necessary resize the scrollview.
                    val scrollViewMaxFreeSpace = dialogAvailableHeight - footerHeight
                    // Calculate the needed scrollview height to get the full tags and the scroll.
                    // If it's lower than max free space, keep the needed height, else get the
                    // max free space.
                    val scrollViewNecessaryPlusScrollHeight = scrollViewHeight +
                        if (scrollViewNecessaryHeight > scrollViewMaxFreeSpace) {
                            scrollViewMaxFreeSpace
                        } else {
                            scrollViewNecessaryHeight
                        }
                    binding.scrollView.updateLayoutParams {
                        height = scrollViewNecessaryPlusScrollHeight
                    }
                    // If the scroll was bigger than the max free space, set visible the action divider.
                    if (scrollViewNecessaryHeight > scrollViewMaxFreeSpace) {
                        binding.actionDivider.visibility = View.VISIBLE
                    }
                } else {
                    // Tags shorter than the scroll view shrink it to the tags' height.
                    binding.scrollView.updateLayoutParams {
                        height = tagsHeight
                    }
                }
            }
        })
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Skipped when there is no dialog or window.
        dialog?.window?.let(this::onWindowAcquired)
    }

    fun show(
        manager: FragmentManager,
        data: SearchRecommendations,
        contract: SearchView
    ) {
        // Returns early when the dialog is already showing and not being removed, so repeated
        // calls do not show it again or replace its data.
        if (dialog != null && dialog!!.isShowing && !isRemoving) {
            return
        }
        this.relatedSearch = data
        this.contract = contract
        show(manager, "RelatedSearch")
    }
}
