/*
 * Binds the profile screen to a User, a NotificationViewModel and a NavController. The bound parts
 * are an avatar, a name, an unread-notification badge, a back button and ten included setting
 * rows. Each setter stores its variable, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes a snapshot of the bits, clears them and updates only the view groups
 * whose mask matches. Changes from the child rows or the unread-count LiveData arrive through
 * onFieldChange, which turns a local field id into a dirty bit. A back click returns through
 * _internalCallbackOnClick, which navigates up only when a NavController has been set.
 */
package com.veltadex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the Listener interface lets the click wrapper built in the constructor call back
 * into _internalCallbackOnClick with its source id.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding implements com.veltadex.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 19 matches the binding array that mapBindings fills, slots 0 to 18, which the
        // private constructor then reads by index.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // The ten item_profile_setting rows are included inside the view in slot 1 (mboundView1)
        // and land in slots 6 to 15. The constructor casts those exact slots to
        // ItemProfileSettingBinding, so slot numbers here and there must stay in step.
        sIncludes.setIncludes(1, 
            new String[] {"item_profile_setting", "item_profile_setting", "item_profile_setting", "item_profile_setting", "item_profile_setting", "item_profile_setting", "item_profile_setting", "item_profile_setting", "item_profile_setting", "item_profile_setting"},
            new int[] {6, 7, 8, 9, 10, 11, 12, 13, 14, 15},
            new int[] {com.veltadex.mobile.R.layout.item_profile_setting, com.veltadex.mobile.R.layout.item_profile_setting, com.veltadex.mobile.R.layout.item_profile_setting, com.veltadex.mobile.R.layout.item_profile_setting, com.veltadex.mobile.R.layout.item_profile_setting, com.veltadex.mobile.R.layout.item_profile_setting, com.veltadex.mobile.R.layout.item_profile_setting, com.veltadex.mobile.R.layout.item_profile_setting, com.veltadex.mobile.R.layout.item_profile_setting, com.veltadex.mobile.R.layout.item_profile_setting});
        // Views that carry ids but no binding expressions get slots 16 to 18, so the superclass
        // can still expose the scroll view, header and toolbar background.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.veltadex.mobile.R.id.scrollView, 16);
        sViewsWithIds.put(com.veltadex.mobile.R.id.header, 17);
        sViewsWithIds.put(com.veltadex.mobile.R.id.toolbarBackground, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    /**
     * mapBindings walks the inflated tree and fills a 19-entry array from sIncludes and
     * sViewsWithIds; the private constructor then hands each entry to its typed field.
     */
    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observed local fields: the ten child rows plus the unread-count
        // LiveData, matching onFieldChange cases 0 to 10.
        super(bindingComponent, root, 11
            , (android.widget.ImageView) bindings[2]
            , (com.veltadex.mobile.databinding.ItemProfileSettingBinding) bindings[8]
            , (com.veltadex.mobile.databinding.ItemProfileSettingBinding) bindings[11]
            , (com.veltadex.mobile.databinding.ItemProfileSettingBinding) bindings[6]
            , (com.veltadex.mobile.databinding.ItemProfileSettingBinding) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.veltadex.mobile.databinding.ItemProfileSettingBinding) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (com.veltadex.mobile.databinding.ItemProfileSettingBinding) bindings[13]
            , (android.widget.ScrollView) bindings[16]
            , (com.veltadex.mobile.databinding.ItemProfileSettingBinding) bindings[15]
            , (com.veltadex.mobile.databinding.ItemProfileSettingBinding) bindings[14]
            , (com.veltadex.mobile.databinding.ItemProfileSettingBinding) bindings[9]
            , (android.view.View) bindings[18]
            , (com.veltadex.mobile.databinding.ItemProfileSettingBinding) bindings[10]
            );
        // Clearing the tag on each bound view follows its capture, since mapBindings has already
        // used the tags to locate the views.
        this.avatar.setTag(null);
        // Registers each included row as a contained child of this binding, so it is tracked
        // together with the parent.
        setContainedBinding(this.collection);
        setContainedBinding(this.contribute);
        setContainedBinding(this.edit);
        setContainedBinding(this.feedback);
        // The root (slot 0) and the row container (slot 1) have no public fields in the
        // superclass, so this class keeps them itself.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.name.setTag(null);
        this.navBack.setTag(null);
        setContainedBinding(this.notification);
        this.notificationCount.setTag(null);
        setContainedBinding(this.rate);
        setContainedBinding(this.setting);
        setContainedBinding(this.share);
        setContainedBinding(this.subscription);
        setContainedBinding(this.visitHistory);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback34 = new com.veltadex.mobile.generated.callback.OnClickListener(this, 1);
        // Called last so the first executeBindings pass sees every bit it needs and fills all
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4000 is flag 14, the bit that gates the one-time icons, titles and back
                // listener. It is also part of the masks 0x4800 and 0x5020, so a plain assignment
                // here still refreshes the user and badge sections even though any other pending
                // bits are dropped.
                mDirtyFlags = 0x4000L;
        }
        // Each row keeps its own dirty state, so each must be invalidated separately for its own
        // bindings to run again.
        edit.invalidateAll();
        notification.invalidateAll();
        collection.invalidateAll();
        subscription.invalidateAll();
        visitHistory.invalidateAll();
        contribute.invalidateAll();
        feedback.invalidateAll();
        rate.invalidateAll();
        share.invalidateAll();
        setting.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (edit.hasPendingBindings()) {
            return true;
        }
        if (notification.hasPendingBindings()) {
            return true;
        }
        if (collection.hasPendingBindings()) {
            return true;
        }
        if (subscription.hasPendingBindings()) {
            return true;
        }
        if (visitHistory.hasPendingBindings()) {
            return true;
        }
        if (contribute.hasPendingBindings()) {
            return true;
        }
        if (feedback.hasPendingBindings()) {
            return true;
        }
        if (rate.hasPendingBindings()) {
            return true;
        }
        if (share.hasPendingBindings()) {
            return true;
        }
        if (setting.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 56, 39 and 37 are the same ids the setters pass to notifyPropertyChanged. Any other
        // id returns false, telling the caller that this layout has no such variable.
        if (56 == variableId) {
            setUser((com.veltadex.mobile.ui.model.User) variable);
        }
        else if (39 == variableId) {
            setNotificationViewModel((com.veltadex.mobile.ui.notification.NotificationViewModel) variable);
        }
        else if (37 == variableId) {
            setNavController((androidx.navigation.NavController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.veltadex.mobile.ui.model.User User) {
        // Bit 0x800 is read only through mask 0x4800, which re-reads the name and avatar. Passing
        // null is allowed and clears both views.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setNotificationViewModel(@Nullable com.veltadex.mobile.ui.notification.NotificationViewModel NotificationViewModel) {
        // Bit 0x1000 falls in mask 0x5020, so a new view model causes the unread-count LiveData to
        // be fetched and re-registered on the next pass.
        this.mNotificationViewModel = NotificationViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setNavController(@Nullable androidx.navigation.NavController NavController) {
        // Bit 0x2000 is not in any mask in executeBindings. The controller is read only when back
        // is clicked, so this setter mainly stores it.
        this.mNavController = NavController;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down to all ten rows so their LiveData bindings observe under the same
        // lifecycle. The parent's own owner is what lets the unread-count LiveData in slot 5 be
        // observed at all.
        super.setLifecycleOwner(lifecycleOwner);
        edit.setLifecycleOwner(lifecycleOwner);
        notification.setLifecycleOwner(lifecycleOwner);
        collection.setLifecycleOwner(lifecycleOwner);
        subscription.setLifecycleOwner(lifecycleOwner);
        visitHistory.setLifecycleOwner(lifecycleOwner);
        contribute.setLifecycleOwner(lifecycleOwner);
        feedback.setLifecycleOwner(lifecycleOwner);
        rate.setLifecycleOwner(lifecycleOwner);
        share.setLifecycleOwner(lifecycleOwner);
        setting.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the observed object was registered under; slot 5, for example,
        // comes from updateLiveDataRegistration(5, ...). An unknown slot returns false, so no
        // rebind is recorded.
        switch (localFieldId) {
            case 0 :
                return onChangeSubscription((com.veltadex.mobile.databinding.ItemProfileSettingBinding) object, fieldId);
            case 1 :
                return onChangeSetting((com.veltadex.mobile.databinding.ItemProfileSettingBinding) object, fieldId);
            case 2 :
                return onChangeNotification((com.veltadex.mobile.databinding.ItemProfileSettingBinding) object, fieldId);
            case 3 :
                return onChangeVisitHistory((com.veltadex.mobile.databinding.ItemProfileSettingBinding) object, fieldId);
            case 4 :
                return onChangeRate((com.veltadex.mobile.databinding.ItemProfileSettingBinding) object, fieldId);
            case 5 :
                return onChangeNotificationViewModelUnreadCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeShare((com.veltadex.mobile.databinding.ItemProfileSettingBinding) object, fieldId);
            case 7 :
                return onChangeContribute((com.veltadex.mobile.databinding.ItemProfileSettingBinding) object, fieldId);
            case 8 :
                return onChangeCollection((com.veltadex.mobile.databinding.ItemProfileSettingBinding) object, fieldId);
            case 9 :
                return onChangeEdit((com.veltadex.mobile.databinding.ItemProfileSettingBinding) object, fieldId);
            case 10 :
                return onChangeFeedback((com.veltadex.mobile.databinding.ItemProfileSettingBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole observed object changed; a change to any single property id is
     * ignored. Each handler below follows this pattern with its own bit from the flag map.
     */
    private boolean onChangeSubscription(com.veltadex.mobile.databinding.ItemProfileSettingBinding SubscriptionObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetting(com.veltadex.mobile.databinding.ItemProfileSettingBinding SettingObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotification(com.veltadex.mobile.databinding.ItemProfileSettingBinding NotificationObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisitHistory(com.veltadex.mobile.databinding.ItemProfileSettingBinding VisitHistoryObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRate(com.veltadex.mobile.databinding.ItemProfileSettingBinding RateObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the LiveData, fieldId 0 signals a new value. Bit 0x20 lies in mask 0x5020, so the badge
     * text and visibility are recomputed.
     */
    private boolean onChangeNotificationViewModelUnreadCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> NotificationViewModelUnreadCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShare(com.veltadex.mobile.databinding.ItemProfileSettingBinding ShareObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContribute(com.veltadex.mobile.databinding.ItemProfileSettingBinding ContributeObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCollection(com.veltadex.mobile.databinding.ItemProfileSettingBinding CollectionObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEdit(com.veltadex.mobile.databinding.ItemProfileSettingBinding EditObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedback(com.veltadex.mobile.databinding.ItemProfileSettingBinding FeedbackObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userName = null;
        // Each variable is read into a local once, so every expression in this pass sees the same
        // object.
        com.veltadex.mobile.ui.model.User user = mUser;
        com.veltadex.mobile.ui.notification.NotificationViewModel notificationViewModel = mNotificationViewModel;
        androidx.navigation.NavController navController = mNavController;
        java.lang.String notificationViewModelNotificationCount = null;
        java.lang.String userAvatar = null;
        int notificationViewModelNotificationCountIsZeroViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> notificationViewModelUnreadCount = null;
        java.lang.Integer notificationViewModelUnreadCountGetValue = null;
        boolean notificationViewModelNotificationCountIsZero = false;

        // 0x4800 is the user bit or the full-invalidate bit. With a null user, name and avatar
        // stay null and both views are cleared.
        if ((dirtyFlags & 0x4800L) != 0) {



                if (user != null) {
                    // read user.name
                    userName = user.getName();
                    // read user.avatar
                    userAvatar = user.getAvatar();
                }
        }
        // 0x5020 matches a full invalidate, a new view model, or a new unread-count value.
        if ((dirtyFlags & 0x5020L) != 0) {



               // read notificationViewModel.unreadCount
                notificationViewModelUnreadCount = (notificationViewModel != null) ? notificationViewModel.getUnreadCount() : null;
                // Moves the slot-5 observer onto the current LiveData, or drops it when the
                // LiveData is null; that observer is what later feeds onFieldChange case 5.
                updateLiveDataRegistration(5, notificationViewModelUnreadCount);


                if (notificationViewModelUnreadCount != null) {
                    // read notificationViewModel.unreadCount.getValue()
                    notificationViewModelUnreadCountGetValue = notificationViewModelUnreadCount.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(notificationViewModel.unreadCount.getValue())
                notificationViewModelUnreadCountGetValue = androidx.databinding.ViewDataBinding.safeUnbox(notificationViewModelUnreadCountGetValue);
                // read com.veltadex.mobile.util.StringUtilKt.foldNumberString(androidx.databinding.ViewDataBinding.safeUnbox(notificationViewModel.unreadCount.getValue()))
                notificationViewModelNotificationCount = com.veltadex.mobile.util.StringUtilKt.foldNumberString(notificationViewModelUnreadCountGetValue);

            // read notificationViewModel.unreadCount.getValue() == 0
            notificationViewModelNotificationCountIsZero = (notificationViewModelUnreadCountGetValue) == (0);
            if((dirtyFlags & 0x5020L) != 0) {
                if(notificationViewModelNotificationCountIsZero) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read notificationViewModel.unreadCount.getValue() == 0 ? View.GONE : View.VISIBLE
                notificationViewModelNotificationCountIsZeroViewGONEViewVISIBLE = ((notificationViewModelNotificationCountIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The avatar string goes through the avatarSmall adapter; the name is set through the
        // standard TextView adapter.
        if ((dirtyFlags & 0x4800L) != 0) {

            com.veltadex.mobile.ui.binding.BindingAdaptersKt.avatarSmall(this.avatar, userAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, userName);
        }
        // Runs only when flag 14 is set, that is after invalidateAll. Drawables and strings are
        // resolved from the root's context and resources, and the back listener is attached once.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.collection.setImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.veltadex.mobile.R.drawable.ic_profile_collection));
            this.collection.setTitle(getRoot().getResources().getString(com.veltadex.mobile.R.string.collect_page_title));
            this.contribute.setImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.veltadex.mobile.R.drawable.ic_profile_contribute));
            this.contribute.setTitle(getRoot().getResources().getString(com.veltadex.mobile.R.string.contribute_page_title));
            this.edit.setImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.veltadex.mobile.R.drawable.ic_profile_edit));
            this.edit.setTitle(getRoot().getResources().getString(com.veltadex.mobile.R.string.action_edit_profile));
            this.feedback.setImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.veltadex.mobile.R.drawable.ic_profile_feedback));
            this.feedback.setTitle(getRoot().getResources().getString(com.veltadex.mobile.R.string.action_feedback));
            // mCallback34 was built with source id 1; a click on navBack reaches
            // _internalCallbackOnClick through it.
            this.navBack.setOnClickListener(mCallback34);
            this.notification.setImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.veltadex.mobile.R.drawable.ic_profile_notification));
            this.notification.setTitle(getRoot().getResources().getString(com.veltadex.mobile.R.string.notification_page_title));
            this.rate.setImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.veltadex.mobile.R.drawable.ic_profile_rate));
            this.rate.setTitle(getRoot().getResources().getString(com.veltadex.mobile.R.string.action_rate_app));
            this.setting.setImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.veltadex.mobile.R.drawable.ic_profile_setting));
            this.setting.setTitle(getRoot().getResources().getString(com.veltadex.mobile.R.string.action_setting));
            this.share.setImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.veltadex.mobile.R.drawable.ic_profile_share));
            this.share.setTitle(getRoot().getResources().getString(com.veltadex.mobile.R.string.action_share_app));
            this.subscription.setImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.veltadex.mobile.R.drawable.ic_profile_subscription));
            this.subscription.setTitle(getRoot().getResources().getString(com.veltadex.mobile.R.string.subscription_page_title));
            this.visitHistory.setImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.veltadex.mobile.R.drawable.ic_profile_visit_history));
            this.visitHistory.setTitle(getRoot().getResources().getString(com.veltadex.mobile.R.string.visit_history_page_title));
        }
        // Text and visibility are applied together from values computed in the same pass, so they
        // always agree.
        if ((dirtyFlags & 0x5020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationCount, notificationViewModelNotificationCount);
            this.notificationCount.setVisibility(notificationViewModelNotificationCountIsZeroViewGONEViewVISIBLE);
        }
        // The rows run after the parent has called setImage and setTitle on them, so any new
        // values are applied in this same pass.
        executeBindingsOn(edit);
        executeBindingsOn(notification);
        executeBindingsOn(collection);
        executeBindingsOn(subscription);
        executeBindingsOn(visitHistory);
        executeBindingsOn(contribute);
        executeBindingsOn(feedback);
        executeBindingsOn(rate);
        executeBindingsOn(share);
        executeBindingsOn(setting);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // navController != null
        boolean navControllerJavaLangObjectNull = false;
        // navController
        androidx.navigation.NavController navController = mNavController;



        // mNavController is read once into a local. When it is null, the click does nothing;
        // sourceId is not checked because only one callback exists.
        navControllerJavaLangObjectNull = (navController) != (null);
        if (navControllerJavaLangObjectNull) {


            navController.navigateUp();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subscription
        flag 1 (0x2L): setting
        flag 2 (0x4L): notification
        flag 3 (0x8L): visitHistory
        flag 4 (0x10L): rate
        flag 5 (0x20L): notificationViewModel.unreadCount
        flag 6 (0x40L): share
        flag 7 (0x80L): contribute
        flag 8 (0x100L): collection
        flag 9 (0x200L): edit
        flag 10 (0x400L): feedback
        flag 11 (0x800L): user
        flag 12 (0x1000L): notificationViewModel
        flag 13 (0x2000L): navController
        flag 14 (0x4000L): null
        flag 15 (0x8000L): notificationViewModel.unreadCount.getValue() == 0 ? View.GONE : View.VISIBLE
        flag 16 (0x10000L): notificationViewModel.unreadCount.getValue() == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
