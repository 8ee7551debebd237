/*
 * Shows one radio row per dark-theme option, checks the row saved in fragment preferences, and on
 * confirm stores the chosen index and applies the matching night mode. getContentView fills
 * childBindings, which checkChild and onButtonClicked then read. Row positions line up with the
 * keys of selectionMap and modeMap.
 */
package com.veltadex.mobile.ui.setting

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.edit
import androidx.databinding.DataBindingUtil
import com.veltadex.mobile.databinding.DialogDarkThemeSelectorBinding
import app.binding.RadioBinding
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseDialog
import com.veltadex.mobile.ui.base.getFragmentPreferences

/**
 * Dialog that supports user to choose preferred dark theme.
 */
class DarkThemeSelectorDialog : BaseDialog() {

    private lateinit var binding: DialogDarkThemeSelectorBinding

    private val childBindings = mutableListOf<RadioBinding>()

    /**
     * Checks only the row at index and unchecks the others; an index outside 0..2 leaves every row
     * unchecked but still enables confirm.
     */
    private fun checkChild(index: Int) {
        childBindings.forEachIndexed { i, child ->
            child.radioButton.isChecked = i == index
        }
        baseBinding.positiveButton.isEnabled = true
    }

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Apply default styles.
        baseBinding.positiveButton.setText(R.string.action_confirm)
        baseBinding.positiveButton.isEnabled = false
        baseBinding.negativeButton.setText(R.string.action_cancel)

        // Config content panel.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_dark_theme_selector, container, false)
        // Clearing keeps row indices starting at 0 when the view is built again.
        childBindings.clear()
        // mapOf keeps insertion order, so row i shows the label for key i.
        selectionMap.values.map { getString(it) }.forEachIndexed { i, s ->
            val itemBinding = DataBindingUtil.inflate<RadioBinding>(inflater, R.layout.layout_radio_button_item, binding.container, true)
            itemBinding.selected = s
            itemBinding.root.setOnClickListener {
                checkChild(i)
                baseBinding.positiveButton.alpha = 1f
            }
            childBindings.add(itemBinding)
        }

        // Enables the confirm button that was disabled above; a missing preference selects row 0.
        checkChild(getFragmentPreferences()?.getInt("user_dark_theme", 0) ?: 0)

        return binding.root
    }

    override fun onButtonClicked(which: Int) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // Takes the first checked row, falling back to 0 when none is checked, for example
            // after a stored value of 5.
            var selectedIndex = -1
            childBindings.forEachIndexed { i, child ->
                if (selectedIndex == -1 && child.radioButton.isChecked) {
                    selectedIndex = i
                }
            }
            if (selectedIndex == -1) {
                selectedIndex = 0
            }

            getFragmentPreferences()?.apply {
                // Commits synchronously so the index is saved before the night mode change below
                // can recreate activities.
                edit(commit = true) {
                    putInt("user_dark_theme", selectedIndex)
                }
            }

            AppCompatDelegate.setDefaultNightMode(modeMap[selectedIndex] ?: AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
        super.onButtonClicked(which)
    }

    companion object {
        private val selectionMap = mapOf(
            0 to R.string.setting_dark_theme_system,
            1 to R.string.setting_dark_theme_force_light,
            2 to R.string.setting_dark_theme_force_dark
        )
        private val modeMap = mapOf(
            0 to AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM,
            1 to AppCompatDelegate.MODE_NIGHT_NO,
            2 to AppCompatDelegate.MODE_NIGHT_YES
        )

        fun getSelectionMap() = selectionMap
    }
}
