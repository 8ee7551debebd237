/*
 * Hosts a WebView screen that loads a URL from the fragment arguments and decides, link by link,
 * whether a page stays in the WebView, becomes in-app navigation or opens another app. The
 * companion builds the argument Bundle and URLs that carry user fields or an access token.
 * setupBinding configures the WebView, its clients and the toolbar actions, and init then loads
 * the URL. Every intercepted link passes through handleUrlLoading, which consults httpHandlers for
 * http hosts and handles app-scheme links, including an expired-session flow that logs out, queues
 * a reload and opens login. The navigateOutside flag links handleUrlLoading to init.
 */
package com.veltadex.mobile.ui.browser

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.binding.WebViewLayoutBinding
import app.repository.UserRepository
import api.ArticleApi
import com.veltadex.mobile.R
import com.veltadex.mobile.core.api.ApiConfig
import com.veltadex.mobile.core.api.showError
import com.veltadex.mobile.core.api.subscribeSingle
import com.veltadex.mobile.ui.article.ArticleBrowserActionDialog
import com.veltadex.mobile.ui.base.BaseFragment
import com.veltadex.mobile.ui.base.getFragmentPreferences
import com.veltadex.mobile.ui.base.getDefaultPreferences
import com.veltadex.mobile.ui.base.md5
import com.veltadex.mobile.ui.base.setVisible
import com.veltadex.mobile.ui.base.showToast
import com.veltadex.mobile.ui.gallery.GalleryActionHelper
import com.veltadex.mobile.ui.gallery.GalleryDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import com.veltadex.mobile.api.ApiClient
import app.util.Logger
import com.veltadex.mobile.core.constants.RequestCode
import android.content.DialogInterface

class BrowserFragment : BaseFragment() {

    /**
     * Assigned in setupBinding; every listener and init read it, so none of them may run before
     * the view is created.
     */
    private lateinit var binding: WebViewLayoutBinding
    /**
     * Created on first use, since its constructor takes this fragment.
     */
    private val galleryHelper by lazy { GalleryActionHelper(this) }

    companion object {

        /**
         * Public, while the other keys are private to newArguments and setupBinding.
         */
        const val KEY_URL = "url"
        private const val KEY_HIDE_BROWSER_ACTION = "hide_browser_action"
        private const val KEY_DISABLE_VELTADEX_HEADER = "disable_veltadex_header"
        private const val KEY_FLOATING_ACTION = "floating_action"
        private const val KEY_ARTICLE_ID = "article_id"

        /**
         * Packs the options that setupBinding reads. floatingAction goes in as a Parcelable, and a
         * null articleId is later read as -1.
         */
        fun newArguments(
            url: String,
            hideBrowserAction: Boolean = false,
            disableVeltadexHeader: Boolean = false,
            floatingAction: FloatingAction? = null,
            articleId: Int? = null
        ): Bundle {
            return bundleOf(
                KEY_URL to url,
                KEY_HIDE_BROWSER_ACTION to hideBrowserAction,
                KEY_DISABLE_VELTADEX_HEADER to disableVeltadexHeader,
                KEY_FLOATING_ACTION to floatingAction,
                KEY_ARTICLE_ID to articleId
            )
        }

        /**
         * Produces arguments holding only the URL, so every other option keeps its default of
         * false or absent.
         */
        fun buildArgumentsWithLogin(url: String): Bundle {
            val builder = Uri.parse(url).buildUpon()
            // User fields are appended only when someone is signed in, and the uid is hashed with
            // md5 before it is put in the URL.
            UserRepository.currentUser.value?.let { user ->
                builder.appendQueryParameter("openid", user.uid.md5())
                builder.appendQueryParameter("nickname", user.name)
                builder.appendQueryParameter("avatar", user.avatar)
            }
            // Example: SDK 33 on a device with brand B and model M gives android;33;B;M, which
            // appendQueryParameter encodes.
            builder.appendQueryParameter(
                "clientInfo",
                "android;${Build.VERSION.SDK_INT};${Build.BRAND};${Build.MODEL}"
            )
            builder.appendQueryParameter("clientVersion", "2.0.20")
            return bundleOf(KEY_URL to builder.build().toString())
        }

        /**
         * Appends the stored token to url, or builds the default list page URL when url is null or
         * blank.
         */
        fun buildAccessTokenUrl(context: Context, url: String?): String {
            val prefs = context.getDefaultPreferences()
            val token = prefs?.getString("token", null).orEmpty()
            // Only the last space-separated word is sent, so a stored "X abc" gives abc, and a
            // missing token gives an empty access_token.
            val accessToken = token.split(" ").last()
            if (url.isNullOrBlank()) {
                // frontendHost is joined as-is, so it must already end with the path separator.
                return "${ApiConfig.currentConfig.frontendHost}exam/list?access_token=$accessToken"
            }
            return Uri.parse(url).buildUpon()
                .appendQueryParameter("access_token", accessToken)
                .build().toString()
        }
    }

    /**
     * Set by handleUrlLoading when it hands a URI to another app. Nothing here clears it, and init
     * pops this screen whenever it is true.
     */
    private var navigateOutside = false
    override fun setupBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_browser, container, false)
        binding.setNavController(findNavController())
        binding.webView.settings?.let { webSettings ->
            webSettings.javaScriptEnabled = true
            webSettings.domStorageEnabled = true
            webSettings.useWideViewPort = true
            // The mixed-content setting exists only from Lollipop on; compatibility mode lets
            // secure pages load some insecure subresources.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
            // The extra user-agent token is added unless the caller disabled it.
            if (!requireArguments().getBoolean(KEY_DISABLE_VELTADEX_HEADER, false)) {
                webSettings.userAgentString = "${webSettings.userAgentString} VeltadexAPP/2.0.20"
            }
        }
        // Exposes the object to page JavaScript under the name VeltadexSDK and hands it the view
        // lifecycle's coroutine scope.
        binding.webView.addJavascriptInterface(VeltadexSDK(binding.webView, viewLifecycleOwner.lifecycleScope), "VeltadexSDK")
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // While the fragment is not visible, returning false lets the WebView load the
                // link itself without any routing.
                if (!isVisible) return false
                if (request != null) {
                    val uri = request.url
                    // handleUrlLoading always returns true, so the WebView never loads the request
                    // on its own; any load is started inside that method.
                    return handleUrlLoading(view, uri)
                }
                return super.shouldOverrideUrlLoading(view, request as WebResourceRequest?)
            }

            // Older WebView versions pass a plain string. A null url is reported as handled, so
            // nothing loads.
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return if (url != null) {
                    val uri = Uri.parse(url)
                    handleUrlLoading(view, uri)
                } else {
                    true
                }
            }
        }
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                Logger.d("show chooser with params $fileChooserParams")
                // Returning true promises the WebView that filePathCallback will be called. Below
                // Lollipop, or without params, the default result is returned.
                return if (fileChooserParams != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // RequestCode.next() gives this request its own code, and the lambda parses
                    // the picked URIs from data and hands them back to the page.
                    startActivityForResult(
                        fileChooserParams.createIntent(), RequestCode.next()
                    ) { data ->
                        filePathCallback?.onReceiveValue(
                            FileChooserParams.parseResult(
                                Activity.RESULT_OK,
                                data
                            )
                        )
                    }
                    true
                } else {
                    super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
                }
            }
        }
        // Offer saving a long-pressed image
        binding.webView.setOnLongClickListener {
            // The hit test describes the element under the touch. Only image hits that carry a URL
            // in extra lead to the menu.
            val result = binding.webView.hitTestResult
            return@setOnLongClickListener when (result.type) {
                WebView.HitTestResult.IMAGE_TYPE -> {
                    // A null image URL falls through to false, so the long press is not consumed.
                    result.extra?.let { imageUrl ->
                        val menu = GalleryDialog()
                        menu.onClickListener = DialogInterface.OnClickListener { dialog, which ->
                            if (which == R.id.save) {
                                galleryHelper.saveToGallery(imageUrl)
                                dialog.dismiss()
                            }
                        }
                        menu.show(childFragmentManager, "menu")
                    } ?: return@setOnLongClickListener false
                    return@setOnLongClickListener true
                }
                else -> false
            }
        }
        // Hidden when the caller passed hideBrowserAction.
        binding.navExternal.setVisible(!requireArguments().getBoolean(KEY_HIDE_BROWSER_ACTION, false))
        binding.navExternal.setOnClickListener {
            // Opens the page currently shown, not the starting URL, in whatever app handles
            // ACTION_VIEW.
            val uri = Uri.parse(binding.webView.url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        }
        // The callback is tied to the view lifecycle, so it is removed with the view. Web history
        // is walked back before the screen is left.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack()
                } else {
                    findNavController().navigateUp()
                }
            }
        })
        // A null or absent article id reads as -1, which keeps the menu below hidden.
        val articleId = arguments?.getInt(KEY_ARTICLE_ID, -1) ?: -1
        // The delete menu needs all three conditions: the version string contains dev, the user is
        // a member, and an article id is present.
        if ("2.0.20".contains("dev") && UserRepository.isMember && articleId != -1) {
            with(binding.navMore) {
                setVisibility(View.VISIBLE)
                setOnClickListener {
                    val deleteDialog = ArticleBrowserActionDialog()
                    deleteDialog.articleId = articleId
                    deleteDialog.onClickListener = DialogInterface.OnClickListener { dialog, which ->
                        if (which == R.id.delete) {
                            // The result is observed on the main thread, so the toast and
                            // popBackStack run on the UI thread.
                            ApiClient.getInstance().create(ArticleApi::class.java)
                                .delete(null, articleId)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeSingle(
                                    { _OkResponse ->
                                        showToast(R.string.info_delete_success, 0)
                                        // On success, the screen is popped.
                                        findNavController().popBackStack()
                                    },
                                    { _ErrorResponse ->
                                        _ErrorResponse.showError(this@BrowserFragment.context)
                                    }
                                )
                            // The dialog is dismissed right away, before the request finishes.
                            dialog.dismiss()
                        } else {
                            dialog.dismiss()
                        }
                    }
                    deleteDialog.show(childFragmentManager, "action")
                }
            }
        }
        // Only MiniProgramAction is acted on. Any other FloatingAction, or a null stored under the
        // key, leaves actionLayout in its default state.
        arguments?.let { parent ->
            if (parent.containsKey(KEY_FLOATING_ACTION)) {
                parent.getParcelable<FloatingAction>(KEY_FLOATING_ACTION)?.let { action ->
                    when (action) {
                        is MiniProgramAction -> {
                            with(binding) {
                                actionLayout.visibility = View.VISIBLE
                                actionText.text = action.content
                                actionLayout.setOnClickListener {
                                    action.launchMiniProgram(it.context)
                                }
                            }
                        }
                    }
                }
            }
        }
        return binding
    }

    /**
     * Keyed by exact authority, so a URI with a port or user info matches no entry and is loaded
     * normally. A handler that returns true has fully dealt with the URI.
     */
    private val httpHandlers = hashMapOf<String, HttpHandler>(
        "s.weibo.com" to HttpHandler { view, uri ->
            if (uri.path == "/weibo" && uri.queryParameterNames.contains("q")) {
                val querySearchUri = uri.buildUpon()
                    .scheme("sinaweibo")
                    .authority("searchall")
                    .appendQueryParameter("q", uri.getQueryParameter("q"))
                    .build()
                // Only when some app resolves the rewritten URI is it routed again; it then takes
                // the non-http branch and starts that app. Otherwise false lets the page load.
                if (Intent(Intent.ACTION_VIEW, querySearchUri).resolveActivity(requireContext().packageManager) != null) {
                    return@HttpHandler handleUrlLoading(view, querySearchUri)
                }
            }
            return@HttpHandler false
        },
        "app.dxy.cn" to HttpHandler { _, _ ->
            // Report as handled so the page is never loaded
            return@HttpHandler true
        }
    )

    /**
     * Routes one URI and returns whether the WebView should skip its own load. Every branch
     * returns true, because any load it wants is started here with loadUrl. Schemes starting with
     * http go to the WebView unless a host handler claims them. The app scheme becomes in-app
     * navigation, and any other scheme goes to another app when one resolves it.
     */
    private fun handleUrlLoading(view: WebView?, uri: Uri): Boolean {
        // http schemes open by default
        if (uri.scheme?.startsWith("http") == true) {
            val handler = httpHandlers[uri.authority]
            if (handler == null || !handler.handle(view, uri)) {
                view?.loadUrl(uri.toString())
            }
            return true
        }
        // app schemes open in app
        var formatUri = uri
        if (formatUri.path.isNullOrBlank()) {
            formatUri = formatUri.buildUpon().path("/").build()
        }
        if (formatUri.scheme == "guokrapp") {
            // The expire parameter triggers a logout only for hosts accepted by isHostInWhiteList;
            // otherwise the link is routed as ordinary navigation below.
            if (formatUri.queryParameterNames.contains("expire")) {
                if (isHostInWhiteList(formatUri.host.orEmpty())) {
                    // log out, open the login view and reload the page once back
                    try {
                        val context = view?.context ?: return true
                        UserRepository.logout(context)
                        // init runs queued actions after loading the URL. This one reads
                        // UserRepository.hasToken to tell whether login succeeded.
                        addToPendingActions {
                            // still logged out: leave the page
                            if (!UserRepository.hasToken) {
                                findNavController().popBackStack()
                            } else {
                                // logged in again: reload with the new token
                                val url = requireArguments().getString(KEY_URL)
                                url?.let {
                                    val parsedUri = Uri.parse(it)
                                    // Example: ?a=1&access_token=old becomes
                                    // ?a=1&access_token=new, and every other parameter keeps all
                                    // of its values.
                                    if (parsedUri.queryParameterNames.contains("access_token")) {
                                        binding.webView.loadUrl(
                                            parsedUri.buildUpon()
                                                .clearQuery()
                                                .apply {
                                                    parsedUri.queryParameterNames.filter { name -> name != "access_token" }.forEach { name ->
                                                        parsedUri.getQueryParameters(name).forEach { value -> appendQueryParameter(name, value) }
                                                    }
                                                }
                                                .appendQueryParameter(
                                                    "access_token",
                                                    getFragmentPreferences()?.getString(
                                                        "token",
                                                        null
                                                    ).orEmpty().split(" ").last()
                                                )
                                                .build().toString()
                                        )
                                    } else {
                                        binding.webView.loadUrl(url)
                                    }
                                }
                            }
                        }
                        // Login opens only after the reload action is queued. Any exception is
                        // swallowed, and true is still returned.
                        findNavController().navigate(R.id.action_global_loginFragment)
                    } catch (e: Exception) {
                    }
                    return true
                }
            }
            // Other app-scheme links are matched as deep links. One that no destination matches
            // throws, and the user lands on mainFragment instead.
            try {
                findNavController().navigate(formatUri)
            } catch (e: Exception) {
                // backup action
                findNavController().navigate(R.id.mainFragment)
            }
            return true
        }
        // other schemes open in the system
        val intent = Intent(Intent.ACTION_VIEW, formatUri)
        // Only resolvable intents launch. An unknown scheme is still reported as handled, so the
        // page stays where it was.
        if (intent.resolveActivity(requireContext().packageManager) != null) {
            navigateOutside = true
            startActivity(intent)
        }
        return true
    }

    /**
     * True when the host equals the one parsed from frontendHost, or when the list holds the *
     * wildcard.
     */
    private fun isHostInWhiteList(host: String): Boolean {
        val whiteList = requestWhitelistHosts()
        return whiteList.contains(host) || whiteList.contains("*")
    }

    /**
     * Builds a fresh list on each call from the current config.
     */
    private fun requestWhitelistHosts(): MutableList<String> {
        return mutableListOf<String>().also { list ->
            list.add(Uri.parse(ApiConfig.currentConfig.frontendHost).host.orEmpty())
        }
    }

    /**
     * Loads the argument URL, then runs it through handleUrlLoading so that a starting URL that is
     * not http is routed like a tapped link.
     */
    override fun init(view: View, savedInstanceState: Bundle?) {
        val url = requireArguments().getString(KEY_URL) ?: return
        binding.webView.loadUrl(url)
        val uri = Uri.parse(url)
        handleUrlLoading(binding.webView, uri)
        // When that routing, or any earlier one in this fragment, opened another app, this screen
        // pops itself.
        if (navigateOutside) {
            findNavController().popBackStack()
        }
        // Queued actions, such as the reload after login, run once and are then cleared, so they
        // do not repeat.
        with(pendingActions) {
            forEach { action ->
                action.run()
            }
            clear()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Forwards every result, whatever the request code, to galleryHelper.
        galleryHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
