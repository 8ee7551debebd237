/*
 * Shows a wheel of strings and reports the picked position and text. show stores the listener and
 * data before the dialog appears, so getContentView can fill the wheel from dataList and preselect
 * initIndex. The second button reports the current wheel position, and the first only closes.
 */
package com.veltadex.mobile.ui.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import app.binding.WheelPickerBaseBinding
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseDialog

class WheelSelectorDialog : BaseDialog() {

    private lateinit var binding: WheelPickerBaseBinding
    private var resultListener: ResultListener? = null
    private val dataList = mutableListOf<String>()
    private var initIndex = -1

    /**
     * Copies the entries, so later changes to the caller's list do not reach the wheel.
     */
    private fun setData(data: List<String>, initIndex: Int) {
        this.dataList.clear()
        this.dataList.addAll(data)
        this.initIndex = initIndex
    }

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_wheel_selector, container, false)
        binding.firstText.setOnClickListener { dismiss() }
        binding.secondText.setOnClickListener {
            val current = binding.wheelPicker.currentItemPosition
            // getOrNull passes null as the item when the position lies outside dataList, as with
            // an empty list.
            resultListener?.onItemSelected(current, dataList.getOrNull(current))
            dismiss()
        }
        binding.wheelPicker.setData(dataList.toList())
        val dataSize = dataList.size
        // Out-of-range indexes, including the default -1, leave the wheel at its default position.
        // With three items, index 2 selects the last one and index 3 is ignored.
        initIndex.let { index ->
            if (index in 0 until dataSize) {
                binding.wheelPicker.setSelectedItemPosition(index, false)
            }
        }

        baseBinding.positiveButton.visibility = View.GONE
        baseBinding.negativeButton.visibility = View.GONE

        return binding.root
    }

    fun show(
        manager: FragmentManager,
        data: List<String>,
        initIndex: Int = -1,
        listener: ResultListener,
    ) {
        resultListener = listener
        setData(data, initIndex)
        show(manager, "selector")
    }

    fun interface ResultListener {
        fun onItemSelected(position: Int, item: String?)
    }
}
