/*
 * Shows a lottery award in a full-screen dialog with a transparent window background. The caller
 * uses the three-argument show, which puts the award into the arguments, stores the click listener
 * and then calls the standard show. onCreateView binds the award, read lazily from those
 * arguments, and wires the action button to call the listener and then dismiss.
 */
package com.veltadex.mobile.ui.lottery

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.binding.LotteryResultBinding
import com.veltadex.mobile.R
import app.model.Award
import app.model.LotteryResult

class LotteryResultFragment : DialogFragment() {

    /**
     * The award is kept in the arguments, so a dialog recreated by the system still shows it.
     */
    private val award by lazy { arguments?.getParcelable<Award>(KEY_AWARD) }
    var onClickListener: View.OnClickListener? = null
    private lateinit var binding: LotteryResultBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_lottery_result, container, false)
        // award is null when no arguments were set, and the binding then gets null.
        binding.result = award
        binding.actionButton.setOnClickListener {
            // The listener runs first and the dialog is dismissed after it, even when no listener
            // is set.
            onClickListener?.onClick(it)
            dismiss()
        }
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Done in onStart, once the dialog window exists, to stretch it over the whole screen on a
        // see-through background.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * The arguments and the listener are set before show() so that onCreateView can read them.
     */
    fun show(manager: FragmentManager, result: LotteryResult, listener: View.OnClickListener) {
        arguments = bundleOf(KEY_AWARD to result.award)
        onClickListener = listener
        show(manager, "result")
    }

    companion object {
        private const val KEY_AWARD = "award"
    }
}
