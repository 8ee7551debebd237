/*
 * Two-way binding between a prize address form and a PrizeAddressViewModel. LiveData values flow
 * into text views and three EditTexts, and three InverseBindingListeners copy typed text back into
 * the view model's MutableLiveData. Each observed LiveData (slots 1 to 7) and the included toolbar
 * binding (slot 0) has a handler that sets one dirty bit when it changes. executeBindings takes
 * those bits, re-registers and reads only the affected LiveData, writes the matching views, and
 * then runs the included binding's pending work in the same pass. The included binding also shares
 * this binding's lifecycle owner, its invalidation and its pending state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;

import com.veltadex.mobile.R;
import com.veltadex.mobile.ui.lottery.PrizeAddressViewModel;

public class PrizeAddressBinding2 extends PrizeAddressBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  private final ConstraintLayout rootLayout;
  /**
   * When nameInput is edited, the text is written to viewModel.name. With no view model or no
   * LiveData it does nothing. The write comes back through onChangeName as bit 0x20, and
   * TextViewBindingAdapter.setText skips text that has not changed, which stops the round trip
   * from looping.
   */
  private InverseBindingListener nameListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      String textValue = TextViewBindingAdapter.getTextString(nameInput);
        PrizeAddressViewModel model = mViewModel;
      if (model != null) {
        MutableLiveData<String> name = model.getName();
        if (name != null) {
          name.setValue(textValue);
        }
      }
    }
  };
  /**
   * Pairs phoneInput with viewModel.detail: the text typed into phoneInput goes to detail, and
   * detail is shown in phoneInput under bit 0x10.
   */
  private InverseBindingListener detailListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      String textValue = TextViewBindingAdapter.getTextString(phoneInput);
        PrizeAddressViewModel model = mViewModel;
      if (model != null) {
        MutableLiveData<String> detail = model.getDetail();
        if (detail != null) {
          detail.setValue(textValue);
        }
      }
    }
  };
  /**
   * Pairs addressInput with viewModel.phone: the text typed into addressInput goes to phone, and
   * phone is shown in addressInput under bit 0x4.
   */
  private InverseBindingListener phoneListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      String textValue = TextViewBindingAdapter.getTextString(addressInput);
        PrizeAddressViewModel model = mViewModel;
      if (model != null) {
        MutableLiveData<String> phone = model.getPhone();
        if (phone != null) {
          phone.setValue(textValue);
        }
      }
    }
  };
  /**
   * Bits: 0x1 toolbar, 0x2 province, 0x4 phone, 0x8 city, 0x10 detail, 0x20 name, 0x40
   * actionEnable, 0x80 area, 0x100 navController, 0x200 viewModel, 0x400 full invalidate.
   */
  private long dirtyFlags = -1L;

  static {
    // Fourteen slots in all. The root (index 0) includes the common toolbar layout into slot 8,
    // and id-only views fill slots 9 to 13.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(0,
        new String[] {"layout_common_toolbar"},
        new int[] {8},
        new int[] {R.layout.layout_common_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.infoGroup, 9);
    sViewsWithIds.put(R.id.icon, 10);
    sViewsWithIds.put(R.id.label, 11);
    sViewsWithIds.put(R.id.info, 12);
    sViewsWithIds.put(R.id.successGroup, 13);
  }

  public PrizeAddressBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(
        bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private PrizeAddressBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 8 is the number of observed local fields, matching cases 0 to 7 in onFieldChange.
    super(bindingComponent, root, 8,
        (TextView) bindings[5],
        (TextView) bindings[4],
        (ImageView) bindings[10],
        (TextView) bindings[12],
        (NestedScrollView) bindings[9],
        (TextView) bindings[11],
        (EditText) bindings[1],
        (EditText) bindings[6],
        (EditText) bindings[2],
        (TextView) bindings[3],
        (TextView) bindings[7],
        (Group) bindings[13],
        (AvatarBinding) bindings[8] );
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameInput.setTag(null);
        this.phoneInput.setTag(null);
        this.addressInput.setTag(null);
        this.submitText.setTag(null);
        this.cancelText.setTag(null);
        // Marks the included toolbar binding as contained in this one so the two are bound
        // together.
        setContainedBinding(contentBinding);
        setRootTag(root);
        invalidateAll();
  }

  /**
   * fieldId 0 means the whole object changed. Other property ids return false and mark nothing,
   * and the same rule holds for every handler below.
   */
  private boolean onChangeToolbar(AvatarBinding Toolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * actionEnable maps to 0x40, which sets whether cancelText is enabled.
   */
  private boolean onChangeActionEnable(MediatorLiveData<Boolean> Boolean, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * area maps to 0x80, which drives titleText.
   */
  private boolean onChangeArea(LiveData<String> String, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  /**
   * city maps to 0x8, which drives subtitleText.
   */
  private boolean onChangeCity(LiveData<String> String, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * name maps to 0x20, which drives nameInput.
   */
  private boolean onChangeName(MutableLiveData<String> String, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * detail maps to 0x10, which drives phoneInput.
   */
  private boolean onChangeDetail(MutableLiveData<String> String, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * phone maps to 0x4, which drives addressInput.
   */
  private boolean onChangePhone(MutableLiveData<String> String, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * province maps to 0x2, which drives submitText.
   */
  private boolean onChangeProvince(LiveData<String> String, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Work still waiting in the included binding also counts as pending.
    if (contentBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Every mask in executeBindings includes 0x400, so this bit alone makes a full pass.
        dirtyFlags = 0x400L;
    }
    // The included binding is invalidated too, so both redraw together.
    contentBinding.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number given to updateLiveDataRegistration below, and slot 0 is the
    // included binding. Unknown slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((AvatarBinding) object, fieldId);
      case 1 :
        return onChangeProvince((LiveData<String>) object, fieldId);
      case 2 :
        return onChangePhone((MutableLiveData<String>) object, fieldId);
      case 3 :
        return onChangeCity((LiveData<String>) object, fieldId);
      case 4 :
        return onChangeDetail((MutableLiveData<String>) object, fieldId);
      case 5 :
        return onChangeName((MutableLiveData<String>) object, fieldId);
      case 6 :
        return onChangeActionEnable((MediatorLiveData<Boolean>) object, fieldId);
      case 7 :
        return onChangeArea((LiveData<String>) object, fieldId);
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    contentBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 43 is the NavController and 70 the view model; any other id returns false.
    if (43 == variableId) {
      setNavController((NavController) variable);
    }
    else if (70 == variableId) {
      setViewModel((PrizeAddressViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNavController(NavController navController) {
    this.mNavController = navController;
    synchronized(this) {
        dirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }

  @Override
  public void setViewModel(PrizeAddressViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
        // 0x200 is part of every LiveData mask, so swapping the view model fetches and
        // re-registers all seven LiveData values.
        dirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(70);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    NavController navController = this.mNavController;
    PrizeAddressViewModel viewModel = this.mViewModel;
    boolean viewModelActionEnableGetValue = false;
    java.lang.String viewModelNameValue = null;
    LiveData<String> viewModelProvince = null;
    MediatorLiveData<Boolean> viewModelActionEnable = null;
    java.lang.String viewModelCityValue1 = null;
    Boolean viewModelActionEnableGetValue1 = null;
    java.lang.String viewModelPhoneValue1 = null;
    LiveData<String> viewModelCity = null;
    MutableLiveData<String> viewModelDetail = null;
    java.lang.String viewModelAreaValue1 = null;
    LiveData<String> viewModelArea = null;
    java.lang.String viewModelDetailValue1 = null;
    java.lang.String viewModelProvinceValue1 = null;
    LiveData<String> viewModelName = null;
    MutableLiveData<String> viewModelPhone = null;

    // 0x6fe covers the seven LiveData bits, the view model and a full invalidate, so a change to
    // only the toolbar or the NavController skips all reads.
    if ((dirtyFlags & 0x6feL) != 0) {


      if ((dirtyFlags & 0x602L) != 0) {

        if (viewModel != null) {
          // read viewModel.province
          viewModelProvince = viewModel.getProvince();
        }
        // Registering under slot 1 replaces any earlier observer in that slot, and a null value
        // only removes it, so LiveData from an old view model stops marking bits.
        updateLiveDataRegistration(1, viewModelProvince);


        // getValue may be null before anything is set; setText then shows empty text.
        if (viewModelProvince != null) {
          // read viewModel.province.getValue()
          viewModelProvinceValue1 = viewModelProvince.getValue();
        }
    }
      if ((dirtyFlags & 0x604L) != 0) {

        if (viewModel != null) {
          // read viewModel.phone
          viewModelPhone = viewModel.getPhone();
        }
        updateLiveDataRegistration(2, viewModelPhone);


        if (viewModelPhone != null) {
          // read viewModel.phone.getValue()
          viewModelPhoneValue1 = viewModelPhone.getValue();
        }
    }
      if ((dirtyFlags & 0x608L) != 0) {

        if (viewModel != null) {
          // read viewModel.city
          viewModelCity = viewModel.getCity();
        }
        updateLiveDataRegistration(3, viewModelCity);


        if (viewModelCity != null) {
          // read viewModel.city.getValue()
          viewModelCityValue1 = viewModelCity.getValue();
        }
    }
      if ((dirtyFlags & 0x610L) != 0) {

        if (viewModel != null) {
          // read viewModel.detail
          viewModelDetail = viewModel.getDetail();
        }
        updateLiveDataRegistration(4, viewModelDetail);


        if (viewModelDetail != null) {
          // read viewModel.detail.getValue()
          viewModelDetailValue1 = viewModelDetail.getValue();
        }
    }
      if ((dirtyFlags & 0x620L) != 0) {

        if (viewModel != null) {
          // read viewModel.name
          viewModelName = viewModel.getName();
        }
        updateLiveDataRegistration(5, viewModelName);


        if (viewModelName != null) {
          // read viewModel.name.getValue()
          viewModelNameValue = viewModelName.getValue();
        }
    }
      if ((dirtyFlags & 0x640L) != 0) {

        if (viewModel != null) {
          // read viewModel.actionEnable
          viewModelActionEnable = viewModel.getActionEnable();
        }
        updateLiveDataRegistration(6, viewModelActionEnable);


        if (viewModelActionEnable != null) {
          // read viewModel.actionEnable.getValue()
          viewModelActionEnableGetValue1 = viewModelActionEnable.getValue();
        }


        // safeUnbox turns a null Boolean into false, so a missing or unset actionEnable disables
        // cancelText.
        viewModelActionEnableGetValue = ViewDataBinding.safeUnbox(viewModelActionEnableGetValue1);
    }
      if ((dirtyFlags & 0x680L) != 0) {

        if (viewModel != null) {
          // read viewModel.area
          viewModelArea = viewModel.getArea();
        }
        updateLiveDataRegistration(7, viewModelArea);


        if (viewModelArea != null) {
          // read viewModel.area.getValue()
          viewModelAreaValue1 = viewModelArea.getValue();
        }
    }
    }
    // The write masks are the same as the read masks above, so a view is only touched when the
    // value it shows was just read.
    if ((dirtyFlags & 0x680L) != 0) {

      TextViewBindingAdapter.setText(this.titleText, viewModelAreaValue1);
    }
    if ((dirtyFlags & 0x608L) != 0) {

      TextViewBindingAdapter.setText(this.subtitleText, viewModelCityValue1);
    }
    if ((dirtyFlags & 0x620L) != 0) {

      TextViewBindingAdapter.setText(this.nameInput, viewModelNameValue);
    }
    // The text watchers are attached only on a full invalidate, because they look up mViewModel
    // when the text changes rather than holding it.
    if ((dirtyFlags & 0x400L) != 0) {

      TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameListener);
      TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, detailListener);
      TextViewBindingAdapter.setTextWatcher(this.addressInput, null, null, null, phoneListener);
      // The toolbar title is a fixed string resource, so it is only set on a full invalidate.
      this.contentBinding.setName(getRoot().getResources().getString(R.string.lottery_address_page_title));
    }
    if ((dirtyFlags & 0x610L) != 0) {

      TextViewBindingAdapter.setText(this.phoneInput, viewModelDetailValue1);
    }
    if ((dirtyFlags & 0x604L) != 0) {

      TextViewBindingAdapter.setText(this.addressInput, viewModelPhoneValue1);
    }
    if ((dirtyFlags & 0x602L) != 0) {

      TextViewBindingAdapter.setText(this.submitText, viewModelProvinceValue1);
    }
    if ((dirtyFlags & 0x640L) != 0) {

      this.cancelText.setEnabled(viewModelActionEnableGetValue);
    }
    // 0x500 means the NavController changed or a full invalidate.
    if ((dirtyFlags & 0x500L) != 0) {

      this.contentBinding.setNavController(navController);
    }
    // Runs the included binding's pending work now, in the same pass as this one.
    ViewDataBinding.executeBindingsOn(contentBinding);
  }
}
