package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.adapters.BindingAdapters;
import com.veltadex.mobile.generated.callback.OnClickListener;
import com.veltadex.mobile.BR;
import com.veltadex.mobile.R;
import com.veltadex.mobile.ui.notification.NotificationViewModel;
import app.binding.list.ViewBindings;
import app.model.User;
import androidx.appcompat.content.res.AppCompatResources;
import app.util.misc.TextFormatUtils;

/**
 * Binds the profile screen: user name and avatar, unread notification count, eleven included
 * setting rows and the back button. Each pending change is one bit in mDirtyFlags, and
 * executeBindings updates only the views those bits cover.
 */
public class ProfileBinding extends NotificationBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 20 binding slots, indexes 0 to 19. The eleven item_profile_setting includes sit inside
        // slot 1 (headerLayout) and fill slots 6 to 16, one row each.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(
                1,
                new String[]{"item_profile_setting", "item_profile_setting", "item_profile_setting", "item_profile_setting", "item_profile_setting", "item_profile_setting", "item_profile_setting", "item_profile_setting", "item_profile_setting", "item_profile_setting", "item_profile_setting"},
                new int[]{6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16},
                new int[]{R.layout.item_profile_setting, R.layout.item_profile_setting, R.layout.item_profile_setting, R.layout.item_profile_setting, R.layout.item_profile_setting, R.layout.item_profile_setting, R.layout.item_profile_setting, R.layout.item_profile_setting, R.layout.item_profile_setting, R.layout.item_profile_setting, R.layout.item_profile_setting});
        // Views with an id but no expression take the last slots, 17 to 19. They are only handed
        // to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 17);
        sViewsWithIds.put(R.id.header, 18);
        sViewsWithIds.put(R.id.toolbarBackground, 19);
    }

    // views
    private final ConstraintLayout rootLayout;
    private final ConstraintLayout headerLayout;

    // click handlers
    private final View.OnClickListener clickListener;

    // values
    private long mDirtyFlags = -1;

    public ProfileBinding(DataBindingComponent bindingComponent, View root) {
        // The 20 here must match the slot count given to sIncludes and every bindings[] index used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of observed local fields, ids 0 to 11 in onFieldChange. Each id n
        // sets dirty bit 1 << n.
        super(
                bindingComponent,
                root,
                12,
                (ImageView) bindings[2],
                (ProfileItemLayout) bindings[9],
                (ProfileItemLayout) bindings[12],
                (ProfileItemLayout) bindings[6],
                (ProfileItemLayout) bindings[13],
                (ImageView) bindings[18],
                (TextView) bindings[3],
                (ImageView) bindings[5],
                (ProfileItemLayout) bindings[8],
                (TextView) bindings[4],
                (ProfileItemLayout) bindings[7],
                (ProfileItemLayout) bindings[14],
                (ScrollView) bindings[17],
                (ProfileItemLayout) bindings[16],
                (ProfileItemLayout) bindings[15],
                (ProfileItemLayout) bindings[10],
                (View) bindings[19],
                (ProfileItemLayout) bindings[11]);
        // Clearing the layout tags leaves these views with plain null tags once mapping is done.
        this.emptyImage.setTag(null);
        // Registering each included row as a contained binding ties it to this binding's rebinds.
        setContainedBinding(this.itemCollection);
        setContainedBinding(this.itemContribute);
        setContainedBinding(this.itemEdit);
        setContainedBinding(this.itemFeedback);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerLayout = (ConstraintLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.timeText.setTag(null);
        this.backButton.setTag(null);
        setContainedBinding(this.itemNotification);
        this.titleText.setTag(null);
        setContainedBinding(this.itemPoint);
        setContainedBinding(this.itemRate);
        setContainedBinding(this.itemSetting);
        setContainedBinding(this.itemShare);
        setContainedBinding(this.itemSubscription);
        setContainedBinding(this.itemVisitHistory);
        setRootTag(root);
        // listeners
        this.clickListener = new OnClickListener(this, 1);
        // Sets the full-refresh bit, so the first pass also fills the static rows and attaches the
        // back click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8000 is the full-refresh bit, and every mask in executeBindings includes it. Plain
            // assignment loses nothing because that bit already covers every view. It also
            // replaces the initial -1.
            mDirtyFlags = 32768L;
        }
        // Each row keeps its own flags, so it has to be invalidated on its own or it would stay
        // stale.
        this.itemEdit.invalidateAll();
        this.itemPoint.invalidateAll();
        this.itemNotification.invalidateAll();
        this.itemCollection.invalidateAll();
        this.itemSubscription.invalidateAll();
        this.itemVisitHistory.invalidateAll();
        this.itemContribute.invalidateAll();
        this.itemFeedback.invalidateAll();
        this.itemRate.invalidateAll();
        this.itemShare.invalidateAll();
        this.itemSetting.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first. After that, any row with pending work makes the whole
            // screen pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemEdit.hasPendingBindings()) {
            return true;
        }
        if (itemPoint.hasPendingBindings()) {
            return true;
        }
        if (itemNotification.hasPendingBindings()) {
            return true;
        }
        if (itemCollection.hasPendingBindings()) {
            return true;
        }
        if (itemSubscription.hasPendingBindings()) {
            return true;
        }
        if (itemVisitHistory.hasPendingBindings()) {
            return true;
        }
        if (itemContribute.hasPendingBindings()) {
            return true;
        }
        if (itemFeedback.hasPendingBindings()) {
            return true;
        }
        if (itemRate.hasPendingBindings()) {
            return true;
        }
        if (itemShare.hasPendingBindings()) {
            return true;
        }
        if (itemSetting.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id n maps to dirty bit 1 << n. For example, id 6 (unreadCount) sets 0x40 and
        // id 11 (itemShare) sets 0x800.
        switch (localFieldId) {
            case 0: {
                return onChangeItemContributeBinding((ProfileItemLayout) object, fieldId);
            }
            case 1: {
                return onChangeItemVisitHistoryBinding((ProfileItemLayout) object, fieldId);
            }
            case 2: {
                return onChangeItemCollectionBinding((ProfileItemLayout) object, fieldId);
            }
            case 3: {
                return onChangeItemSubscriptionBinding((ProfileItemLayout) object, fieldId);
            }
            case 4: {
                return onChangeItemPointBinding((ProfileItemLayout) object, fieldId);
            }
            case 5: {
                return onChangeItemEditBinding((ProfileItemLayout) object, fieldId);
            }
            case 6: {
                return onChangeUnreadCount((MutableLiveData<Integer>) object, fieldId);
            }
            case 7: {
                return onChangeItemFeedbackBinding((ProfileItemLayout) object, fieldId);
            }
            case 8: {
                return onChangeItemNotificationBinding((ProfileItemLayout) object, fieldId);
            }
            case 9: {
                return onChangeItemSettingBinding((ProfileItemLayout) object, fieldId);
            }
            case 10: {
                return onChangeItemRateBinding((ProfileItemLayout) object, fieldId);
            }
            case 11: {
                return onChangeItemShareBinding((ProfileItemLayout) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Only BR._all marks a row dirty. Any other fieldId is ignored and reports no change, and the
     * same holds for each handler below.
     */
    private boolean onChangeItemContributeBinding(ProfileItemLayout ItemContributeBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemVisitHistoryBinding(ProfileItemLayout ItemVisitHistoryBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemCollectionBinding(ProfileItemLayout ItemCollectionBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemSubscriptionBinding(ProfileItemLayout ItemSubscriptionBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemPointBinding(ProfileItemLayout ItemPointBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemEditBinding(ProfileItemLayout ItemEditBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUnreadCount(MutableLiveData<Integer> unreadCount, int fieldId) {
        // unreadCount is registered as local field 6 in executeBindings. Its bit 0x40 is part of
        // mask 0xa040, so a new value refreshes titleText.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemFeedbackBinding(ProfileItemLayout ItemFeedbackBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemNotificationBinding(ProfileItemLayout ItemNotificationBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemSettingBinding(ProfileItemLayout ItemSettingBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemRateBinding(ProfileItemLayout ItemRateBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemShareBinding(ProfileItemLayout ItemShareBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Rows observe through their own bindings, so the lifecycle owner is passed down to each
        // of them too.
        super.setLifecycleOwner(lifecycleOwner);
        this.itemEdit.setLifecycleOwner(lifecycleOwner);
        this.itemPoint.setLifecycleOwner(lifecycleOwner);
        this.itemNotification.setLifecycleOwner(lifecycleOwner);
        this.itemCollection.setLifecycleOwner(lifecycleOwner);
        this.itemSubscription.setLifecycleOwner(lifecycleOwner);
        this.itemVisitHistory.setLifecycleOwner(lifecycleOwner);
        this.itemContribute.setLifecycleOwner(lifecycleOwner);
        this.itemFeedback.setLifecycleOwner(lifecycleOwner);
        this.itemRate.setLifecycleOwner(lifecycleOwner);
        this.itemShare.setLifecycleOwner(lifecycleOwner);
        this.itemSetting.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // These ids must match the ones sent to notifyPropertyChanged below: 69 adapter, 45
        // viewModel, 43 navController. An unknown id returns false and changes nothing.
        if (69 == variableId) {
            setAdapter((User) variable);
        } else if (45 == variableId) {
            setViewModel((NotificationViewModel) variable);
        } else if (43 == variableId) {
            setNavController((androidx.navigation.NavController) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNavController(androidx.navigation.NavController navController) {
        // Bit 0x4000 is in no mask of executeBindings. onClick reads navController at click time,
        // so a new value takes effect on the next click.
        this.navController = navController;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setViewModel(NotificationViewModel viewModel) {
        // Bit 0x2000 is in mask 0xa040, so a new view model re-reads and re-registers unreadCount.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setAdapter(User adapter) {
        // Bit 0x1000 is in mask 0x9000, so a new user reloads the avatar and name.
        this.adapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String androidxDatabindingViewDataBindingSafeUnboxUnreadCount = null;
        String userName = null;
        User adapter = this.adapter;
        String userAvatar = null;
        int viewModelUnreadCountNullViewGONEViewVISIBLE = 0;
        boolean viewModelUnreadCountNullBoolean = false;
        NotificationViewModel viewModel = this.viewModel;
        LiveData<Integer> viewModelUnreadCount = null;
        int androidxDatabindingViewDataBindingSafeUnboxUnreadCountInt0 = 0;

        // 0x9000 is adapter (0x1000) plus full refresh (0x8000). A null adapter leaves name and
        // avatar null, and those nulls are still pushed to the views.
        if ((dirtyFlags & 0x9000L) != 0) {


            if (adapter != null) {
                // read adapter.getName()
                userName = adapter.getName();
                // read adapter.getAvatar()
                userAvatar = adapter.getAvatar();
            }
        }
        // 0xa040 is viewModel (0x2000), full refresh (0x8000) and an unreadCount change (0x40).
        if ((dirtyFlags & 0xa040L) != 0) {


            // read viewModel.unreadCount
            viewModelUnreadCount = viewModel != null ? viewModel.getUnreadCount() : null;
            // Observes the current LiveData as local field 6. After a view model switch the new
            // LiveData takes over that slot, and null stops the observation.
            updateLiveDataRegistration(6, viewModelUnreadCount);


            // read ViewDataBinding.safeUnbox(viewModel.unreadCount.getValue())
            androidxDatabindingViewDataBindingSafeUnboxUnreadCountInt0 = ViewDataBinding.safeUnbox(viewModelUnreadCount != null ? viewModelUnreadCount.getValue() : null);


            // read TextFormatUtils.formatCount(ViewDataBinding.safeUnbox(viewModel.unreadCount.getValue()))
            androidxDatabindingViewDataBindingSafeUnboxUnreadCount = TextFormatUtils.formatCount(androidxDatabindingViewDataBindingSafeUnboxUnreadCountInt0);
            // read ViewDataBinding.safeUnbox(viewModel.unreadCount.getValue()) == 0
            viewModelUnreadCountNullBoolean = (androidxDatabindingViewDataBindingSafeUnboxUnreadCountInt0) == (0);
            if ((dirtyFlags & 0xa040L) != 0) {
                if (viewModelUnreadCountNullBoolean) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }


            // read ViewDataBinding.safeUnbox(viewModel.unreadCount.getValue()) == 0 ? View.GONE : View.VISIBLE
            viewModelUnreadCountNullViewGONEViewVISIBLE = ((viewModelUnreadCountNullBoolean) ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x9000L) != 0) {

            // emptyImage shows the avatar and timeText the user name. Both follow the adapter.
            ViewBindings.loadImage(this.emptyImage, userAvatar);
            BindingAdapters.setTextOrHide(this.timeText, userName);
        }
        // Icons, subtitles and the back listener are set only on a full refresh. Setting a
        // variable never reapplies them.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.itemCollection.setPlaceholder(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_profile_collection));
            this.itemCollection.setSubtitle(getRoot().getResources().getString(R.string.collect_page_title));
            this.itemContribute.setPlaceholder(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_profile_contribute));
            this.itemContribute.setSubtitle(getRoot().getResources().getString(R.string.contribute_page_title));
            this.itemEdit.setPlaceholder(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_profile_edit));
            this.itemEdit.setSubtitle(getRoot().getResources().getString(R.string.action_edit_profile));
            this.itemFeedback.setPlaceholder(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_profile_feedback));
            this.itemFeedback.setSubtitle(getRoot().getResources().getString(R.string.action_feedback));
            this.itemNotification.setPlaceholder(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_profile_notification));
            this.itemNotification.setSubtitle(getRoot().getResources().getString(R.string.notification_page_title));
            this.itemPoint.setPlaceholder(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_point_coin));
            this.itemPoint.setSubtitle(getRoot().getResources().getString(R.string.point_my_point));
            this.itemRate.setPlaceholder(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_profile_rate));
            this.itemRate.setSubtitle(getRoot().getResources().getString(R.string.action_rate_app));
            this.itemSetting.setPlaceholder(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_profile_setting));
            this.itemSetting.setSubtitle(getRoot().getResources().getString(R.string.action_setting));
            this.itemShare.setPlaceholder(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_profile_share));
            this.itemShare.setSubtitle(getRoot().getResources().getString(R.string.action_share_app));
            this.itemSubscription.setPlaceholder(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_profile_subscription));
            this.itemSubscription.setSubtitle(getRoot().getResources().getString(R.string.subscription_page_title));
            this.itemVisitHistory.setPlaceholder(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_profile_visit_history));
            this.itemVisitHistory.setSubtitle(getRoot().getResources().getString(R.string.visit_history_page_title));
            this.backButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xa040L) != 0) {

            // Visibility is applied after the text, so the zero-count rule decides last. A count
            // of 0 gives GONE, and any other count gives VISIBLE with the formatted number.
            BindingAdapters.setTextOrHide(this.titleText, androidxDatabindingViewDataBindingSafeUnboxUnreadCount);
            this.titleText.setVisibility(viewModelUnreadCountNullViewGONEViewVISIBLE);
        }
        // Rows run after this binding has pushed their placeholders and subtitles, so they show
        // the new values in the same pass.
        executeBindingsOn(itemEdit);
        executeBindingsOn(itemPoint);
        executeBindingsOn(itemNotification);
        executeBindingsOn(itemCollection);
        executeBindingsOn(itemSubscription);
        executeBindingsOn(itemVisitHistory);
        executeBindingsOn(itemContribute);
        executeBindingsOn(itemFeedback);
        executeBindingsOn(itemRate);
        executeBindingsOn(itemShare);
        executeBindingsOn(itemSetting);
    }
    // Listener Stub Implementations

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // viewModelNavController != null
        boolean viewModelNavControllerJavaLangObjectNull = false;
        // With no nav controller set the click does nothing. sourceId is not checked, because
        // backButton is the only view using this listener (OnClickListener id 1).
        androidx.navigation.NavController viewModelNavController = navController;


        viewModelNavControllerJavaLangObjectNull = (viewModelNavController) != (null);
        if (viewModelNavControllerJavaLangObjectNull) {
            viewModelNavController.W();
        }
    }
}
