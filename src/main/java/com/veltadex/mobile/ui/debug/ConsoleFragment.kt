/*
 * Debug console screen. It inflates the console layout and binds it to ConsoleViewModel under the
 * view lifecycle. When the keyboard's Done action fires, it sends the typed line to the view model
 * and clears the field, but only if the line isn't blank.
 */
package com.veltadex.mobile.ui.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.veltadex.mobile.databinding.FragmentConsoleBinding
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseFragment

class ConsoleFragment : BaseFragment() {

    private val viewModel: ConsoleViewModel by viewModels()
    private lateinit var binding: FragmentConsoleBinding

    override fun setupBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_console,
            container,
            false
        )
        // Uses the view's lifecycle rather than the fragment's, so bound LiveData stops updating
        // once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.model = viewModel
        // Done is consumed even when the text is blank, and the field is left as it is; any other
        // action returns false so the system handles it.
        binding.inputView.setOnEditorActionListener { v, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    val cmd = v.text
                    if (cmd.isNotBlank()) {
                        viewModel.onCmd(v.text.toString())
                        v.text = ""
                    }
                    return@setOnEditorActionListener true
                }
                else -> return@setOnEditorActionListener false
            }
        }
        return binding
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
    }
}
