/*
 * Acts as a pass-through destination: while building its view it reads an optional "url" argument,
 * removes itself from the navigation back stack, and opens the browser destination with that URL
 * passed through BrowserFragment.buildAccessTokenUrl and the browser action hidden. The url may be
 * null, and it is handed on as it is.
 */
package com.veltadex.mobile.ui.quiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import app.binding.WebViewLayoutBinding
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseFragment
import com.veltadex.mobile.ui.base.navigateDefault
import com.veltadex.mobile.ui.browser.BrowserFragment
import app.util.Logger

class QuizProxyFragment : BaseFragment() {

    override fun setupBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        // The browser layout is inflated only so setupBinding has a binding to return, because
        // this fragment is popped before it is shown.
        val binding = DataBindingUtil.inflate<WebViewLayoutBinding>(inflater, R.layout.fragment_browser, container, false)
        val url = arguments?.getString("url", null)
        Logger.debug("quiz proxy fragment -> url: $url")
        // Replace this page with the browser page.
        findNavController().popBackStack()
        findNavController().navigateDefault(R.id.browserFragment, BrowserFragment.newArguments(BrowserFragment.buildAccessTokenUrl(requireContext(), url), hideBrowserAction = true))
        return binding
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
    }
}
