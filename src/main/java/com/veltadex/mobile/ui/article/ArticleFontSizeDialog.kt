/*
 * Shows a slider dialog that picks the article font size. The view model comes from the parent
 * fragment's store, so the size posted here reaches the screen that opened the dialog. The choice
 * is also saved to shared preferences under the enum's name.
 */
package com.veltadex.mobile.ui.article

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.edit
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.binding.SliderBinding
import app.model.TextSize
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseDialog
import com.veltadex.mobile.ui.base.sharedPreference

class ArticleFontSizeDialog : BaseDialog() {

    private lateinit var binding: SliderBinding

    private val viewModel: ArticleDetailViewModel by createViewModelLazy(
        ArticleDetailViewModel::class,
        { requireParentFragment().viewModelStore },
        { (requireParentFragment() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory }
    )

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_article_font_size, container, false)
        // Only moves made by the user count, so setting the initial value below neither posts nor
        // saves anything.
        binding.slider.addOnChangeListener { slider, value, fromUser ->
            if (fromUser) {
                try {
                    // The slider value is used as the enum index, so a value of 2.0 selects the
                    // third TextSize.
                    val textSize = TextSize.values()[value.toInt()]
                    viewModel.userFontSize.postValue(textSize)
                    slider.context.sharedPreference().edit { putString("pref_article_font_size", textSize.name) }
                } catch (e: Exception) { }
            }
        }
        // With no size set yet, the slider starts at index 0.
        binding.slider.value = viewModel.userFontSize.value?.ordinal?.toFloat() ?: 0f
        baseBinding.let { baseBinding ->
            baseBinding.positiveButton.visibility = View.GONE
            baseBinding.negativeButton.setText(R.string.action_cancel)
        }
        return binding.root
    }
}
