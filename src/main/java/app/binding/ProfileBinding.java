/*
 * Binds a profile screen layout: an ImageView loaded from the user's avatar, a TextView showing
 * the user's name, a TextView showing an unread count, a back button, and eleven included
 * item_profile_setting rows held as CardItemBinding children. The setters store the User,
 * NotificationViewModel or NavController, set a bit in mDirtyFlags and request a rebind.
 * onFieldChange sets bits when an observed child or the unread-count LiveData changes.
 * executeBindings takes and clears the bits under the object lock, updates only the views whose
 * bits are set, and then runs each child's pending bindings. A back-button click reads the
 * NavController at click time and navigates up.
 */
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

public class ProfileBinding extends NotificationBinding implements OnClickListener.Listener {

    /**
     * Describes the eleven include slots inside binding slot 1 (headerLayout). They fill indices 6
     * to 16, all inflated from R.layout.item_profile_setting, and the constructor casts each one
     * to CardItemBinding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size 20 matches the array length passed to mapBindings. Slots 0 to 5 hold tagged
        // views, 6 to 16 hold the included rows, and 17 to 19 hold the views located by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(
                1,
                new String[]{"item_profile_setting", "item_profile_setting", "item_profile_setting", "item_profile_setting", "item_profile_setting", "item_profile_setting", "item_profile_setting", "item_profile_setting", "item_profile_setting", "item_profile_setting", "item_profile_setting"},
                new int[]{6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16},
                new int[]{R.layout.item_profile_setting, R.layout.item_profile_setting, R.layout.item_profile_setting, R.layout.item_profile_setting, R.layout.item_profile_setting, R.layout.item_profile_setting, R.layout.item_profile_setting, R.layout.item_profile_setting, R.layout.item_profile_setting, R.layout.item_profile_setting, R.layout.item_profile_setting});
        // These views are found by resource id rather than by binding tag, each mapped to its
        // fixed slot in the bindings array.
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

    /**
     * mapBindings walks the inflated root and fills the 20-slot array with tagged views, included
     * bindings and id-mapped views; the private constructor then unpacks that array.
     */
    public ProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 passed to super is the count of locally observed fields, matching local ids 0 to
        // 11 in onFieldChange. The remaining arguments follow the superclass parameter order, so
        // reordering them would attach the wrong view or row to a field.
        super(
                bindingComponent,
                root,
                12,
                (ImageView) bindings[2],
                (CardItemBinding) bindings[9],
                (CardItemBinding) bindings[12],
                (CardItemBinding) bindings[6],
                (CardItemBinding) bindings[13],
                (ImageView) bindings[18],
                (TextView) bindings[3],
                (ImageView) bindings[5],
                (CardItemBinding) bindings[8],
                (TextView) bindings[4],
                (CardItemBinding) bindings[7],
                (CardItemBinding) bindings[14],
                (ScrollView) bindings[17],
                (CardItemBinding) bindings[16],
                (CardItemBinding) bindings[15],
                (CardItemBinding) bindings[10],
                (View) bindings[19],
                (CardItemBinding) bindings[11]);
        // Clearing the binding tag marks a plain view as handled. The included rows instead go
        // through setContainedBinding, which registers each one as a child of this binding.
        this.emptyImage.setTag(null);
        setContainedBinding(this.itemOne);
        setContainedBinding(this.itemTwo);
        setContainedBinding(this.itemThree);
        setContainedBinding(this.itemFour);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerLayout = (ConstraintLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.timeText.setTag(null);
        this.backButton.setTag(null);
        setContainedBinding(this.itemFive);
        this.titleText.setTag(null);
        setContainedBinding(this.itemSix);
        setContainedBinding(this.itemSeven);
        setContainedBinding(this.itemEight);
        setContainedBinding(this.itemNine);
        setContainedBinding(this.itemTen);
        setContainedBinding(this.itemEleven);
        // Associates this binding with the root view, so a lookup of the binding from that view
        // returns this object.
        setRootTag(root);
        // listeners
        this.clickListener = new OnClickListener(this, 1);
        // Replaces the initial -1 with only the 0x8000 bit. The first executeBindings pass
        // therefore fills every view, including the one-time row icons, subtitles and back-button
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8000 is the full-refresh bit and lies in both the 0x9000 and 0xa040 masks used by
            // executeBindings, so this one bit reruns every block there. Assigning it rather than
            // OR-ing it drops any individual bits still pending, which the full refresh covers
            // anyway.
            mDirtyFlags = 32768L;
        }
        // The children keep their own dirty flags, separate from this binding's, so a full refresh
        // has to invalidate each row explicitly to reach it.
        this.itemThree.invalidateAll();
        this.itemSix.invalidateAll();
        this.itemFive.invalidateAll();
        this.itemOne.invalidateAll();
        this.itemTen.invalidateAll();
        this.itemEleven.invalidateAll();
        this.itemTwo.invalidateAll();
        this.itemFour.invalidateAll();
        this.itemSeven.invalidateAll();
        this.itemNine.invalidateAll();
        this.itemEight.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock first. After that the method returns true as soon
        // as any of the eleven children reports pending work, and returns false only when none
        // does.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemThree.hasPendingBindings()) {
            return true;
        }
        if (itemSix.hasPendingBindings()) {
            return true;
        }
        if (itemFive.hasPendingBindings()) {
            return true;
        }
        if (itemOne.hasPendingBindings()) {
            return true;
        }
        if (itemTen.hasPendingBindings()) {
            return true;
        }
        if (itemEleven.hasPendingBindings()) {
            return true;
        }
        if (itemTwo.hasPendingBindings()) {
            return true;
        }
        if (itemFour.hasPendingBindings()) {
            return true;
        }
        if (itemSeven.hasPendingBindings()) {
            return true;
        }
        if (itemNine.hasPendingBindings()) {
            return true;
        }
        if (itemEight.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id n maps to dirty bit 1 << n. For example, id 6 (unreadCount) sets 0x40 and
        // id 11 (itemNine) sets 0x800.
        switch (localFieldId) {
            case 0: {
                return onChangeItemContributeBinding((CardItemBinding) object, fieldId);
            }
            case 1: {
                return onChangeItemVisitHistoryBinding((CardItemBinding) object, fieldId);
            }
            case 2: {
                return onChangeItemCollectionBinding((CardItemBinding) object, fieldId);
            }
            case 3: {
                return onChangeItemSubscriptionBinding((CardItemBinding) object, fieldId);
            }
            case 4: {
                return onChangeItemPointBinding((CardItemBinding) object, fieldId);
            }
            case 5: {
                return onChangeItemEditBinding((CardItemBinding) object, fieldId);
            }
            case 6: {
                return onChangeUnreadCount((MutableLiveData<Integer>) object, fieldId);
            }
            case 7: {
                return onChangeItemFeedbackBinding((CardItemBinding) object, fieldId);
            }
            case 8: {
                return onChangeItemNotificationBinding((CardItemBinding) object, fieldId);
            }
            case 9: {
                return onChangeItemSettingBinding((CardItemBinding) object, fieldId);
            }
            case 10: {
                return onChangeItemRateBinding((CardItemBinding) object, fieldId);
            }
            case 11: {
                return onChangeItemShareBinding((CardItemBinding) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Each child handler reacts only to BR._all, the id for a whole-object change; any other field
     * id returns false and sets no bit. Of bits 0x1 to 0x800, only 0x40 appears in an
     * executeBindings mask, so a row change marks this binding pending, and the row refreshes
     * through executeBindingsOn.
     */
    private boolean onChangeItemContributeBinding(CardItemBinding ItemContributeBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemVisitHistoryBinding(CardItemBinding ItemVisitHistoryBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemCollectionBinding(CardItemBinding ItemCollectionBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemSubscriptionBinding(CardItemBinding ItemSubscriptionBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemPointBinding(CardItemBinding ItemPointBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemEditBinding(CardItemBinding ItemEditBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 is inside the 0xa040 mask. A new unread-count value therefore recomputes the count
     * text and its visibility on the next pass.
     */
    private boolean onChangeUnreadCount(MutableLiveData<Integer> unreadCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemFeedbackBinding(CardItemBinding ItemFeedbackBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemNotificationBinding(CardItemBinding ItemNotificationBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemSettingBinding(CardItemBinding ItemSettingBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemRateBinding(CardItemBinding ItemRateBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemShareBinding(CardItemBinding ItemShareBinding, int fieldId) {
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
        // Every row receives the same owner as this binding, because the rows are separate
        // bindings and LiveData observation in a binding depends on its lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.itemThree.setLifecycleOwner(lifecycleOwner);
        this.itemSix.setLifecycleOwner(lifecycleOwner);
        this.itemFive.setLifecycleOwner(lifecycleOwner);
        this.itemOne.setLifecycleOwner(lifecycleOwner);
        this.itemTen.setLifecycleOwner(lifecycleOwner);
        this.itemEleven.setLifecycleOwner(lifecycleOwner);
        this.itemTwo.setLifecycleOwner(lifecycleOwner);
        this.itemFour.setLifecycleOwner(lifecycleOwner);
        this.itemSeven.setLifecycleOwner(lifecycleOwner);
        this.itemNine.setLifecycleOwner(lifecycleOwner);
        this.itemEight.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id it does not handle, telling the caller the variable is not part
        // of this layout. The handled ids are the same ones each setter passes to
        // notifyPropertyChanged.
        boolean variableSet = true;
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
        // No block in executeBindings tests bit 0x4000. mNavController is read only when the back
        // button is clicked, so a controller set at any time takes effect on the next click.
        this.mNavController = navController;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setViewModel(NotificationViewModel viewModel) {
        // Bit 0x2000 lies in the 0xa040 mask. A new view model makes the next pass re-read its
        // unreadCount LiveData and move the local field 6 registration onto it.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setAdapter(User adapter) {
        // Bit 0x1000 lies in the 0x9000 mask, which reloads the image and name text from the new
        // User. A null User leaves both values null, and they are still applied.
        this.mAdapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock. Any bit set by another call while the views
        // update therefore stays in mDirtyFlags for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String androidxDatabindingViewDataBindingSafeUnboxUnreadCount = null;
        String userName = null;
        User adapter = this.mAdapter;
        String userAvatar = null;
        int viewModelUnreadCountNullViewGONEViewVISIBLE = 0;
        boolean viewModelUnreadCountNullBoolean = false;
        NotificationViewModel viewModel = this.mViewModel;
        LiveData<Integer> viewModelUnreadCount = null;
        int androidxDatabindingViewDataBindingSafeUnboxUnreadCountInt0 = 0;

        // Runs for a new User (0x1000) or a full refresh (0x8000). With a null User, userName and
        // userAvatar stay null.
        if ((dirtyFlags & 0x9000L) != 0) {


            if (adapter != null) {
                // read adapter.getName()
                userName = adapter.getName();
                // read adapter.getAvatar()
                userAvatar = adapter.getAvatar();
            }
        }
        // 0xa040 covers a new view model (0x2000), a full refresh (0x8000) and an unread-count
        // change (0x40).
        if ((dirtyFlags & 0xa040L) != 0) {


            // read viewModel.unreadCount
            viewModelUnreadCount = viewModel != null ? viewModel.getUnreadCount() : null;
            // Ties local field 6 to the current LiveData, so later value changes come back through
            // onFieldChange as id 6 and set 0x40.
            updateLiveDataRegistration(6, viewModelUnreadCount);


            // read ViewDataBinding.safeUnbox(viewModel.unreadCount.getValue())
            androidxDatabindingViewDataBindingSafeUnboxUnreadCountInt0 = ViewDataBinding.safeUnbox(viewModelUnreadCount != null ? viewModelUnreadCount.getValue() : null);


            // read TextFormatUtils.formatCount(ViewDataBinding.safeUnbox(viewModel.unreadCount.getValue()))
            androidxDatabindingViewDataBindingSafeUnboxUnreadCount = TextFormatUtils.formatCount(androidxDatabindingViewDataBindingSafeUnboxUnreadCountInt0);
            // read ViewDataBinding.safeUnbox(viewModel.unreadCount.getValue()) == 0
            viewModelUnreadCountNullBoolean = (androidxDatabindingViewDataBindingSafeUnboxUnreadCountInt0) == (0);
            // Bits 0x10000 and 0x20000 record which branch of the == 0 test was taken. They are
            // set only in the local copy. Example: a null view model or a null LiveData value
            // unboxes to 0, takes the 0x20000 branch and gives View.GONE; a value of 3 takes
            // 0x10000 and gives View.VISIBLE with formatCount(3) as the text.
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
        // Applies the User values read above: the avatar string goes to emptyImage and the name
        // goes to timeText.
        if ((dirtyFlags & 0x9000L) != 0) {

            ViewBindings.loadImage(this.emptyImage, userAvatar);
            BindingAdapters.setTextOrHide(this.timeText, userName);
        }
        // Only invalidateAll sets 0x8000, so the row icons, subtitles and back-button listener are
        // set at construction and on later full refreshes, not on ordinary variable changes.
        // Drawables and strings are resolved through the root view's context and resources.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.itemOne.setPlaceholder(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_profile_collection));
            this.itemOne.setSubtitle(getRoot().getResources().getString(R.string.collect_page_title));
            this.itemTwo.setPlaceholder(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_profile_contribute));
            this.itemTwo.setSubtitle(getRoot().getResources().getString(R.string.contribute_page_title));
            this.itemThree.setPlaceholder(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_profile_edit));
            this.itemThree.setSubtitle(getRoot().getResources().getString(R.string.action_edit_profile));
            this.itemFour.setPlaceholder(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_profile_feedback));
            this.itemFour.setSubtitle(getRoot().getResources().getString(R.string.action_feedback));
            this.itemFive.setPlaceholder(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_profile_notification));
            this.itemFive.setSubtitle(getRoot().getResources().getString(R.string.notification_page_title));
            this.itemSix.setPlaceholder(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_point_coin));
            this.itemSix.setSubtitle(getRoot().getResources().getString(R.string.point_my_point));
            this.itemSeven.setPlaceholder(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_profile_rate));
            this.itemSeven.setSubtitle(getRoot().getResources().getString(R.string.action_rate_app));
            this.itemEight.setPlaceholder(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_profile_setting));
            this.itemEight.setSubtitle(getRoot().getResources().getString(R.string.action_setting));
            this.itemNine.setPlaceholder(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_profile_share));
            this.itemNine.setSubtitle(getRoot().getResources().getString(R.string.action_share_app));
            this.itemTen.setPlaceholder(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_profile_subscription));
            this.itemTen.setSubtitle(getRoot().getResources().getString(R.string.subscription_page_title));
            this.itemEleven.setPlaceholder(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_profile_visit_history));
            this.itemEleven.setSubtitle(getRoot().getResources().getString(R.string.visit_history_page_title));
            this.backButton.setOnClickListener(clickListener);
        }
        // Visibility is applied after setTextOrHide, so the zero test decides whether titleText
        // ends up shown, whatever the text call did.
        if ((dirtyFlags & 0xa040L) != 0) {

            BindingAdapters.setTextOrHide(this.titleText, androidxDatabindingViewDataBindingSafeUnboxUnreadCount);
            this.titleText.setVisibility(viewModelUnreadCountNullViewGONEViewVISIBLE);
        }
        // Children run after this binding's own views, so the placeholders and subtitles set above
        // reach the rows in the same pass.
        executeBindingsOn(itemThree);
        executeBindingsOn(itemSix);
        executeBindingsOn(itemFive);
        executeBindingsOn(itemOne);
        executeBindingsOn(itemTen);
        executeBindingsOn(itemEleven);
        executeBindingsOn(itemTwo);
        executeBindingsOn(itemFour);
        executeBindingsOn(itemSeven);
        executeBindingsOn(itemNine);
        executeBindingsOn(itemEight);
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // viewModelNavController != null
        boolean viewModelNavControllerJavaLangObjectNull = false;
        // With no nav controller set the click does nothing. sourceId is not checked, because
        // backButton is the only view using this listener (OnClickListener id 1).
        androidx.navigation.NavController viewModelNavController = mNavController;


        // navigateUp returns a boolean, which is not used here.
        viewModelNavControllerJavaLangObjectNull = (viewModelNavController) != (null);
        if (viewModelNavControllerJavaLangObjectNull) {
            viewModelNavController.navigateUp();
        }
    }
}
