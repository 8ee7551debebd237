/*
 * Backs a debug screen whose layout binds to this fragment, so its public methods act as click
 * handlers that reset stored flags, open destinations or dialogs, and alter API state. Most resets
 * remove or overwrite keys through getFragmentPreferences and do nothing when that returns null.
 * init reads the binding that setupBinding assigns, so setupBinding has to run first. setupBinding
 * also fills in the current API config, channel and device id. Picking a config in init switches
 * ApiConfig and stores the chosen index.
 */
package com.veltadex.mobile.ui.debug

import com.veltadex.mobile.core.analytics.Analytics
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.edit
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.util.misc.ChannelResolver
import com.veltadex.mobile.R
import com.veltadex.mobile.core.api.ApiConfig
import com.veltadex.mobile.data.database.AppDatabase
import com.veltadex.mobile.ui.base.BaseDialog
import com.veltadex.mobile.ui.base.BaseFragment
import com.veltadex.mobile.ui.base.LoadingDialog
import com.veltadex.mobile.ui.base.getFragmentPreferences
import com.veltadex.mobile.databinding.FragmentDebugBinding
import java.time.ZonedDateTime
import kotlinx.coroutines.launch
import com.veltadex.mobile.api.ApiClient
import app.util.Logger

class DebugFragment : BaseFragment() {

    /**
     * Assigned only in setupBinding; any access before that throws.
     */
    private lateinit var binding: FragmentDebugBinding

    fun showRateDialog() {
        findNavController().navigate(
            R.id.rateDialog,
            null,
            BaseDialog.createNavOptions()
        )
    }

    fun makeRateDialogAbleToShow() {
        // Sets init_time to one week ago and session_count to 20, and removes rate_last_ask_time
        // and rate_stat. The stored state then resembles an install used for a week over 20
        // sessions with no prior prompt recorded.
        getFragmentPreferences()?.edit {
            putLong(
                "init_time", ZonedDateTime.now()
                    .minusWeeks(1)
                    .toInstant()
                    .toEpochMilli()
            )
            putInt("session_count", 20)
            remove("rate_last_ask_time")
            remove("rate_stat")
        }
    }

    fun showAd() {
        findNavController().navigate(R.id.advertisementFragment)
    }

    fun outdatedToken() {
        // Writes a fixed value under Authorization in the map returned by ApiClient.headers(),
        // replacing whatever token was stored there.
        ApiClient.headers()["Authorization"] = "Bearer wtf"
    }

    fun resetWidgetDialog() {
        getFragmentPreferences()?.edit {
            remove("widget_guide")
        }
    }

    fun resetSearchDisclaimer() {
        getFragmentPreferences()?.edit {
            remove("search_result_disclaimer")
            remove("external_comment_disclaimer")
        }
    }

    fun resetAgreementStates() {
        getFragmentPreferences()?.edit {
            remove("agreements_accepted")
        }
    }

    fun resetAdTime() {
        getFragmentPreferences()?.edit {
            remove("last_ad")
        }
    }

    /**
     * Lazily created once and reused by every showLoadingDialog call.
     */
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog() }
    fun showLoadingDialog() {
        loadingDialog.show(childFragmentManager, "loading")
        // Dismissal is posted on the root view 5000 ms after showing.
        binding.root.postDelayed({
            loadingDialog.dismiss()
        }, 5000)
    }

    fun sendNotification() {
        // Builds a view intent for a fixed message deep link and only logs its intent-scheme URI;
        // the intent is never started.
        val target = "exampleapp://user/0123456789abcdef0123456789abcdef/messages?action_type=like_reply"
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(target)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        Logger.d(intent.toUri(Intent.URI_INTENT_SCHEME))
    }

    fun onSpiderArticle() {
        // Both article shortcuts open the same destination with a fixed value under "id": 58 here
        // and -53 in onEditorArticle.
        findNavController().navigate(R.id.articleDetailFragment, bundleOf("id" to 58))
    }

    fun onEditorArticle() {
        findNavController().navigate(R.id.articleDetailFragment, bundleOf("id" to -53))
    }

    fun clearArticleDetailGuideStatus() {
        getFragmentPreferences()?.edit {
            remove("guide_article_like")
            remove("guide_article_comment")
            remove("guide_article_fast_scroll")
            remove("guide_article_attitude")
            remove("guide_discover")
        }
    }

    fun clearArticleClickHistory() {
        // Tied to the view lifecycle, so the clear is cancelled if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            AppDatabase.getDatabase(requireContext())
                .clickHistoryDao()
                .clearClicks()
        }
    }

    fun clearOnThisDayStatus() {
        getFragmentPreferences()?.edit {
            remove("on_this_day_status")
        }
    }

    fun openConsole() {
        findNavController().navigate(R.id.consoleFragment)
    }

    override fun setupBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        // attachToRoot is false; the caller is left to attach the returned root.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_debug, container, false
        )
        // Exposing apiConfig and the fragment lets the layout show the config and call this
        // fragment's methods.
        binding.apiConfig = ApiConfig.currentConfig
        binding.fragment = this
        val context = requireContext()
        binding.channel.text =
            ChannelResolver.getChannel(context)
        binding.deviceId.text = "Device Id: ${Analytics.instanceId}"
        return binding
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        binding.back.setOnClickListener {
            findNavController().navigateUp()
        }
        // This button is wired by id lookup rather than a binding expression.
        view.findViewById<View>(R.id.resetWidgetDialog).setOnClickListener { resetWidgetDialog() }
        binding.apiConfigSelector.setOnClickListener {
            // Items follow the order of ApiConfig.configs, so the clicked index is passed directly
            // to selectConfig.
            AlertDialog.Builder(it.context)
                .setItems(ApiConfig.configs.map { conf -> conf.name }
                    .toTypedArray()) { _, which ->
                    ApiConfig.selectConfig(which)
                    // Reassigning the binding variable refreshes the displayed config.
                    binding.apiConfig = ApiConfig.currentConfig
                    getFragmentPreferences()?.edit {
                        // The index is persisted; it maps to the same config only while the order
                        // of ApiConfig.configs stays unchanged.
                        putInt("api_config", which)
                    }
                }
                .show()
        }
    }
}
