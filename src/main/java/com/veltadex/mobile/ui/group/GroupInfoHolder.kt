/*
 * Shows a group's info card, tinted with the group's theme color, whose title starts collapsed at
 * two lines and can be expanded. bind sets the model, flushes data binding and registers a global
 * layout listener. After each layout pass that listener reads the laid-out title and decides
 * whether the expand hint or the collapse target shows. Tapping the divider expands the title and
 * tapping the root layout collapses it, and each maxLines change brings a new layout that the
 * listener re-checks.
 */
package com.veltadex.mobile.ui.group

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewTreeObserver
import app.binding.QuestPanelBinding
import app.model.Group2
import com.veltadex.mobile.ui.base.BaseViewHolder
import com.veltadex.mobile.ui.base.setVisible

class GroupInfoHolder(override val binding: QuestPanelBinding) : BaseViewHolder(binding) {

    companion object {

        private const val DEFAULT_TIMELINE_POINT_BACKGROUND_COLOR = "#5b70d6"
    }

    fun bind(group: Group2) {
        binding.setPanelModel(group)
        // Flushing here lets the title text be in place before the layout the listener inspects.
        binding.executePendingBindings()
        // Each bind resets to collapsed, so a recycled holder does not keep an earlier expanded
        // state.
        binding.titleText.maxLines = 2

        // Removing first keeps a rebound holder from stacking duplicate listeners on the same
        // observer.
        binding.titleText.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        binding.titleText.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)

        binding.divider.setOnClickListener(::onExpandClicked)
        binding.rootLayout.setOnClickListener(::onCollapseClicked)

        // A null or unparsable themeColor falls back to the default constant.
        val color = try {
            Color.parseColor(group.themeColor)
        } catch (e: Exception) {
            Color.parseColor(DEFAULT_TIMELINE_POINT_BACKGROUND_COLOR)
        }

        val bottomDrawableBackground = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(Color.TRANSPARENT, color)
        )
        binding.cardLayout.setBackgroundColor(color)
        binding.footerText.setBackgroundColor(color)
        binding.badgeImage.setBackgroundColor(color)
        binding.dividerBottom.background = bottomDrawableBackground
    }

    private fun onExpandClicked(view: View) {
        binding.titleText.maxLines = Int.MAX_VALUE
    }

    private fun onCollapseClicked(it: View) {
        binding.titleText.maxLines = 2
    }

    private val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        /**
         * Callback method to be invoked when the global layout state or the visibility of views
         * within the view tree changes
         */
        override fun onGlobalLayout() {
            val layout = binding.titleText.layout
            layout ?: return

            val lines = layout.lineCount
            // This is the collapsed case: the layout shows exactly maxLines lines, and the expand
            // hint appears only if the last visible line is ellipsized. A 4-line title with
            // maxLines at Int.MAX_VALUE gives 4 != maxLines, so it takes the next branch and shows
            // the collapse target.
            if (lines == binding.titleText.maxLines) {
                val ellipsisCount = layout.getEllipsisCount(binding.titleText.maxLines - 1)
                binding.showAllGroup.setVisible(ellipsisCount != 0)
                binding.rootLayout.visibility = View.GONE
            } else if (binding.titleText.maxLines > 2) {
                binding.showAllGroup.visibility = View.GONE
                binding.rootLayout.visibility = View.VISIBLE
            } else {
                binding.showAllGroup.visibility = View.GONE
                binding.rootLayout.visibility = View.GONE
            }

        }
    }
}
