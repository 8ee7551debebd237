/*
 * Binds a SettingViewModel to a settings screen made of six included item_profile_setting rows, a
 * version text and an avatar image. The cache-size LiveData in slot 0 feeds logoutItem's title.
 * The SettingUiModel LiveData in slot 1 feeds notificationItem's on/off title. The row subtitles
 * are fixed strings set only on a full refresh (bit 0x800). Clicks on the avatar and the version
 * text read mNavController at click time to go up or open the logout dialog. Invalidation, pending
 * checks, lifecycle owner and execution are forwarded to all six rows.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;

import com.airbnb.lottie.LottieAnimationView;
import com.veltadex.mobile.R;
import com.veltadex.mobile.ui.browser.BrowserFragment;
import com.veltadex.mobile.ui.setting.SettingUiModel;
import com.veltadex.mobile.ui.setting.SettingViewModel;

import com.veltadex.mobile.generated.callback.OnClickListener;

public class SettingFragmentBinding extends BrowserSettingBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The thirteen entries match the thirteen binding slots. The container at index 2 includes six
    // rows in slots 4 to 9, which the constructor casts to the CardItemBinding fields.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(2,
        new String[]{"item_profile_setting", "item_profile_setting", "item_profile_setting", "item_profile_setting", "item_profile_setting", "item_profile_setting"},
        new int[]{4, 5, 6, 7, 8, 9},
        new int[]{R.layout.item_profile_setting, R.layout.item_profile_setting, R.layout.item_profile_setting, R.layout.item_profile_setting, R.layout.item_profile_setting, R.layout.item_profile_setting});
    sViewsWithIds = new SparseIntArray();
    // Slots 10 to 12 are looked up by id rather than by layout tag.
    sViewsWithIds.put(R.id.toolbarBackground, 10);
    sViewsWithIds.put(R.id.wifiAutoPlaySwitch, 11);
    sViewsWithIds.put(R.id.agreementList, 12);
  }

  /**
   * Source id 2, attached to versionText; onClickListener uses source id 1 and is attached to
   * avatarImage.
   */
  @NonNull
  private final View.OnClickListener onSecondClickListener;
  @NonNull
  private final ConstraintLayout root;
  @NonNull
  private final ConstraintLayout settingsContainer2;
  @NonNull
  private final View.OnClickListener onClickListener;
  /**
   * Bits: 0x1 cache size, 0x2 setting model, 0x4 to 0x80 local fields 2 to 7, 0x100 nav
   * controller, 0x400 view model, 0x800 full refresh. Every bit starts set until the constructor's
   * invalidateAll replaces them with 0x800.
   */
  private long dirtyFlags = -1L;

  public SettingFragmentBinding(@NonNull final DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private SettingFragmentBinding(@NonNull DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Eight is the number of local field ids, 0 to 7, that onFieldChange dispatches on.
    super(bindingComponent, root, 8,
        (CardItemBinding) bindings[8],
        (LinearLayout) bindings[12],
        (CardItemBinding) bindings[7],
        (CardItemBinding) bindings[5],
        (TextView) bindings[3],
        (ImageView) bindings[1],
        (CardItemBinding) bindings[4],
        (View) bindings[10],
        (CardItemBinding) bindings[9],
        (CardItemBinding) bindings[6],
        (LottieAnimationView) bindings[11]);
    // Attaches each included row as a child binding; the methods below also forward to each row
    // directly.
    setContainedBinding(this.profileLayout);
    setContainedBinding(this.logoutItem);
    setContainedBinding(this.darkThemeItem);
    this.versionText.setTag(null);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.settingsContainer2 = (ConstraintLayout) bindings[2];
    this.settingsContainer2.setTag(null);
    this.avatarImage.setTag(null);
    setContainedBinding(this.notificationItem);
    setContainedBinding(this.privacyItem);
    setContainedBinding(this.aboutItem);
    setRootTag(root);
    // listeners
    this.onClickListener = new OnClickListener(this, 1);
    this.onSecondClickListener = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The full-refresh bit is part of both LiveData masks, so this one bit re-reads both sources
      // and rewrites every title, subtitle and listener.
      dirtyFlags = 0x800L;
    }
    notificationItem.invalidateAll();
    darkThemeItem.invalidateAll();
    aboutItem.invalidateAll();
    logoutItem.invalidateAll();
    profileLayout.invalidateAll();
    privacyItem.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Any pending row makes the whole screen count as pending.
    if (notificationItem.hasPendingBindings()) {
      return true;
    }
    if (darkThemeItem.hasPendingBindings()) {
      return true;
    }
    if (aboutItem.hasPendingBindings()) {
      return true;
    }
    if (logoutItem.hasPendingBindings()) {
      return true;
    }
    if (profileLayout.hasPendingBindings()) {
      return true;
    }
    if (privacyItem.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 0 and 1 are the LiveData registered in executeBindings; cases 2 to 7 set bits 0x4 to
    // 0x80.
    switch (localFieldId) {
      case 0:
        return onChangeCacheSize((MutableLiveData<String>) object, fieldId);
      case 1:
        return onChangeSettingModel((MutableLiveData<SettingUiModel>) object, fieldId);
      case 2:
        return onChangeItem2((CardItemBinding) object, fieldId);
      case 3:
        return onChangeItem3((CardItemBinding) object, fieldId);
      case 4:
        return onChangeItem4((CardItemBinding) object, fieldId);
      case 5:
        return onChangeItem5((CardItemBinding) object, fieldId);
      case 6:
        return onChangeItem6((CardItemBinding) object, fieldId);
      case 7:
        return onChangeItem7((CardItemBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeCacheSize(MutableLiveData<String> CacheSize, int fieldId) {
    // Only fieldId 0 marks the source dirty; any other id returns false.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeSettingModel(MutableLiveData<SettingUiModel> SettingModel, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeItem2(CardItemBinding Item2, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeItem3(CardItemBinding Item3, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeItem4(CardItemBinding Item4, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeItem5(CardItemBinding Item5, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeItem6(CardItemBinding Item6, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeItem7(CardItemBinding Item7, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    notificationItem.setLifecycleOwner(lifecycleOwner);
    darkThemeItem.setLifecycleOwner(lifecycleOwner);
    aboutItem.setLifecycleOwner(lifecycleOwner);
    logoutItem.setLifecycleOwner(lifecycleOwner);
    profileLayout.setLifecycleOwner(lifecycleOwner);
    privacyItem.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 43, 9 and 70 select the three setters; any other id returns false.
    if (43 == variableId) {
      setNavController((NavController) variable);
    } else if (9 == variableId) {
      setBrowserCallback((BrowserFragment.Companion) variable);
    } else if (70 == variableId) {
      setViewModel((SettingViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNavController(@Nullable NavController navController) {
    this.mNavController = navController;
    synchronized (this) {
      // The click handlers read mNavController when a click happens, so a new controller takes
      // effect without any view being rewritten.
      dirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }

  @Override
  public void setBrowserCallback(@Nullable BrowserFragment.Companion browserCallback) {
    // The callback is only stored; no dirty bit is set and no rebind is requested, since
    // executeBindings never reads it.
    this.mBrowserCallback = browserCallback;
  }

  @Override
  public void setViewModel(@Nullable SettingViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // 0x400 is part of both the 0xc01 and 0xc02 masks, so a new view model re-reads and
      // re-registers both LiveData sources.
      dirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(70);
    super.requestRebind();
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // A null nav controller makes either click do nothing.
    switch (sourceId) {
      case 1: {
        NavController navController = this.mNavController;
        if (navController != null) {
          navController.navigateUp();
        }
        break;
      }
      case 2: {
        NavController navController = this.mNavController;
        if (navController != null) {
          navController.navigate(R.id.action_settingFragment_to_logoutConfirmDialog);
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      // Snapshot and clear under the lock, so a bit set during binding survives for the next pass.
      this.dirtyFlags = 0;
    }
    SettingViewModel viewModel = this.mViewModel;
    SettingUiModel getValue = null;
    String cacheSizeText = null;
    String notificationText = null;

    // 0xc03 is the union of the cache-size mask 0xc01 and the setting-model mask 0xc02.
    if ((dirtyFlags & 0xc03L) != 0) {
      boolean viewModelSettingModelNotificat1 = false;

      if ((dirtyFlags & 0xc01L) != 0) {
        LiveData<String> getCacheSize0;
        if (viewModel != null) {
          getCacheSize0 = viewModel.getCacheSize();
        } else {
          getCacheSize0 = null;
        }
        // Passing a null source drops the observation held in slot 0.
        updateLiveDataRegistration(0, getCacheSize0);
        if (getCacheSize0 != null) {
          // With no view model or no value, cacheSizeText stays null and logoutItem's title is set
          // to null.
          cacheSizeText = getCacheSize0.getValue();
        }
      }

      long settingModelDirty = dirtyFlags & 0xc02L;
      if (settingModelDirty != 0) {
        LiveData<SettingUiModel> getSettingModel0;
        if (viewModel != null) {
          getSettingModel0 = viewModel.getSettingModel();
        } else {
          getSettingModel0 = null;
        }
        updateLiveDataRegistration(1, getSettingModel0);
        if (getSettingModel0 != null) {
          getValue = getSettingModel0.getValue();
        }
        // A null model counts as off. For example, getNotificationOn() returning true selects
        // setting_on, and false or a null model selects setting_off.
        if (getValue != null) {
          viewModelSettingModelNotificat1 = getValue.getNotificationOn();
        }
        if (settingModelDirty != 0) {
          if (viewModelSettingModelNotificat1) {
            dirtyFlags |= 0x2000L;
          } else {
            dirtyFlags |= 0x1000L;
          }
        }
        notificationText = getRoot().getResources().getString(
            viewModelSettingModelNotificat1 ? R.string.setting_on : R.string.setting_off);
      }
    }

    // The fixed subtitles and click listeners are applied only on a full refresh, which the
    // constructor's invalidateAll triggers for the first bind.
    if ((dirtyFlags & 0x800L) != 0) {
      this.profileLayout.setSubtitle(getRoot().getResources().getString(R.string.setting_account_setting));
      this.logoutItem.setSubtitle(getRoot().getResources().getString(R.string.setting_clear_cache));
      this.darkThemeItem.setSubtitle(getRoot().getResources().getString(R.string.setting_dark_theme));
      this.versionText.setOnClickListener(onSecondClickListener);
      this.avatarImage.setOnClickListener(onClickListener);
      this.notificationItem.setSubtitle(getRoot().getResources().getString(R.string.setting_notification));
      this.privacyItem.setSubtitle(getRoot().getResources().getString(R.string.setting_current_version));
      this.aboutItem.setSubtitle(getRoot().getResources().getString(R.string.setting_wifi_auto_play));
    }
    if ((dirtyFlags & 0xc01L) != 0) {
      this.logoutItem.setTitle(cacheSizeText);
    }
    if ((dirtyFlags & 0xc02L) != 0) {
      this.notificationItem.setTitle(notificationText);
    }
    // The rows execute last, so each one renders the title and subtitle just assigned to it in
    // this pass.
    executeBindingsOn(notificationItem);
    executeBindingsOn(darkThemeItem);
    executeBindingsOn(aboutItem);
    executeBindingsOn(logoutItem);
    executeBindingsOn(profileLayout);
    executeBindingsOn(privacyItem);
  }
}
