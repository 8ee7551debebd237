/*
 * Builds the settings screen and keeps its rows in step with SettingViewModel. init wires the
 * click handlers, asks the view model to sync, then subscribes; onResume syncs again. The
 * settingModel observer sets the dark-theme row title and drives the Wi-Fi autoplay switch
 * animation. A user observer navigates back to mainFragment on logout. An agreements observer
 * appends one row per agreement. The switch helpers write the preference, play half of the
 * animation, and post an updated model back to the view model.
 */
package com.veltadex.mobile.ui.setting

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.edit
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.binding.BrowserSettingBinding
import app.binding.CardItemBinding
import app.repository.UserRepository
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseFragment
import com.veltadex.mobile.ui.base.BaseMessageDialog
import com.veltadex.mobile.ui.base.getFragmentPreferences
import com.veltadex.mobile.ui.base.navigateDefault
import com.veltadex.mobile.ui.base.setVisible
import com.veltadex.mobile.ui.browser.BrowserFragment
import com.veltadex.mobile.ui.privacy.AgreementsViewModel

/**
 * binding is lateinit and assigned only in setupBinding, so init and every observer depend on
 * setupBinding having run first.
 */
class SettingFragment : BaseFragment() {
  private lateinit var binding: BrowserSettingBinding
  private val viewModel by viewModels<SettingViewModel>()
  private val agreementsViewModel by activityViewModels<AgreementsViewModel>()

  private var isInit = false

  /**
   * Chooses the system screen by API level, and the extras differ per branch. API 26+ uses the
   * official package extra. API 21–25 opens the same action with "app_package" and "app_uid"
   * extras. Older releases fall back to the app details page, addressed by a "package:<name>" URI.
   */
  private fun openAppNotificationSettings() {
    val intent = Intent()
    when {
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
      }
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP -> {
        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        intent.putExtra("app_package", requireContext().packageName)
        intent.putExtra("app_uid", requireContext().applicationInfo.uid)
      }
      else -> {
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.data = Uri.parse("package:" + requireContext().packageName)
      }
    }
    startActivity(intent)
  }

  private fun subscribeUi() {
    // The model's darkThemeSetting int is looked up in DarkThemeSelectorDialog's selection map to
    // get a string resource. An int missing from the map throws instead of showing a blank title.
    viewModel.settingModel.observe(viewLifecycleOwner) { model ->
      binding.darkThemeItem.setTitle(
        getString(
          DarkThemeSelectorDialog.getSelectionMap()[model.darkThemeSetting]
            ?: throw IllegalStateException("Unknown preferences")
        )
      )
      // This is skipped while a switch animation is playing. A model posted by wifiSwitchOn/Off
      // therefore does not restart the animation that is already running.
      if (!binding.animationView.isAnimating) {
        if (isInit) {
          if (model.wifiTimelineAutoPlay) wifiSwitchOn() else wifiSwitchOff()
        } else {
          // Jumps straight to a segment's end frame without animating. 0.5 is the end of the "on"
          // segment (0–0.5), and 1 is the end of the "off" segment (0.5–1).
          if (model.wifiTimelineAutoPlay) {
            binding.animationView.progress = 0.5f
          } else {
            binding.animationView.progress = 1f
          }
        }
      }
    }

    // A null user pops the stack up to and including mainFragment, then navigates to a fresh
    // mainFragment. The apply runs on popBackStack's Boolean result, so navigate happens whatever
    // pop returned.
    UserRepository.currentUser.observe(viewLifecycleOwner) { user ->
      user ?: findNavController().popBackStack(R.id.mainFragment, true).apply {
        findNavController().navigate(R.id.mainFragment)
      }
    }

    // Each emission inflates and attaches one row per agreement pair. item.first is the subtitle,
    // and item.second is the value passed to BrowserFragment.
    agreementsViewModel.agreementsLiveData.observe(viewLifecycleOwner) { agreements ->
      // 按照返回的协议状态生成协议
      agreements.agreements.forEach { item ->

        val agreementItem = DataBindingUtil.inflate<CardItemBinding>(
          layoutInflater, R.layout.item_profile_setting, binding.settingsContainer, true
        )
        agreementItem.subtitle = item.first
        agreementItem.root.setOnClickListener {
          findNavController().navigateDefault(
            R.id.browserFragment,
            BrowserFragment.newArguments(item.second, true)
          )
        }

      }
    }
  }


  private fun toggleWifiSwitch() {
    // Does nothing until the first model has arrived. Otherwise it flips to the opposite of the
    // current model state.
    val wifiTimelineAutoPlay = viewModel.settingModel.value?.wifiTimelineAutoPlay ?: return
    if (wifiTimelineAutoPlay) wifiSwitchOff() else wifiSwitchOn()
  }

  private fun wifiSwitchOff() {
    val currentState = viewModel.settingModel.value ?: return
    binding.animationView.cancelAnimation()
    // Plays only the 0.5–1 half, so the switch animates from on to off.
    binding.animationView.setMinAndMaxProgress(0.5f, 1f)
    binding.animationView.playAnimation()

    // The preference is written asynchronously, with apply rather than commit.
    getFragmentPreferences()?.edit(commit = false) {
      putBoolean("wifi_timeline_auto_play", false)
    }
    // postValue is used, so observers see the new value on a later main-thread pass.
    viewModel.settingModel.postValue(currentState.copy(wifiTimelineAutoPlay = false))

  }

  private fun wifiSwitchOn() {
    val currentState = viewModel.settingModel.value ?: return
    binding.animationView.cancelAnimation()
    // Plays only the 0–0.5 half, so the switch animates from off to on.
    binding.animationView.setMinAndMaxProgress(0f, 0.5f)
    binding.animationView.playAnimation()

    getFragmentPreferences()?.edit(commit = false) {
      putBoolean("wifi_timeline_auto_play", true)
    }
    viewModel.settingModel.postValue(currentState.copy(wifiTimelineAutoPlay = true))
  }


  override fun init(view: View, savedInstanceState: Bundle?) {
    // The dark-theme row is shown only on API 29+.
    binding.darkThemeItem.root.setVisible(
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    )
    binding.darkThemeItem.root.setOnClickListener {
      findNavController().navigate(R.id.action_settingFragment_to_darkThemeSelectorDialog)
    }
    binding.notificationItem.root.setOnClickListener {
      openAppNotificationSettings()
    }
    binding.profileLayout.root.setOnClickListener {
      findNavController().navigateDefault(R.id.accountSettingFragment)
    }
    binding.logoutItem.root.setOnClickListener {
      // The dialog text includes the current formatted cache size. Only the positive button clears
      // the cache; any other button just dismisses.
      BaseMessageDialog().apply {
        arguments = BaseMessageDialog.createArguments(
          this@SettingFragment.getString(R.string.setting_clear_cache_title),
          this@SettingFragment.getString(R.string.setting_clear_cache_content, viewModel.cacheSize.value),
          this@SettingFragment.getString(R.string.setting_clear_cache_action),
          this@SettingFragment.getString(R.string.action_cancel)
        )
        onClickListener = DialogInterface.OnClickListener { _, which ->
          if (which == DialogInterface.BUTTON_POSITIVE) {
            viewModel.clearCache()
          }
        }
      }.show(childFragmentManager, "confirm")
    }
    binding.aboutItem.coverImage.visibility = View.GONE
    // Tapping this row toggles the Wi-Fi autoplay switch.
    binding.aboutItem.root.setOnClickListener {
      toggleWifiSwitch()
    }

    binding.privacyItem.root.setOnClickListener {
      findNavController().navigateDefault(R.id.aboutFragment)
    }

    // Sync runs before observers attach. Its values arrive through postValue, and LiveData replays
    // the latest value to the new observers.
    viewModel.syncStates()
    subscribeUi()
  }

  // 回到前台时重新同步状态
  override fun onResume() {
    super.onResume()
    // Re-reads the settings so that changes made in the system notification screen show up on
    // return.
    viewModel.syncStates()
  }

  override fun setupBinding(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): ViewDataBinding {
    binding = DataBindingUtil.inflate(
      inflater,
      R.layout.fragment_setting, container, false
    )
    // Tying the binding to the view lifecycle stops the data-binding observers when the view is
    // destroyed.
    binding.lifecycleOwner = viewLifecycleOwner
    binding.navController = findNavController()
    binding.viewModel = this.viewModel
    binding.browserCallback = BrowserFragment.Companion
    return binding
  }

}
