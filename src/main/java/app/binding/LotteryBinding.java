/*
 * Holds the lottery screen's views and eight included award-item bindings, and keeps those
 * includes tied to this binding. mapBindings fills a 34-slot array that the private constructor
 * unpacks by slot number, then links each include with setContainedBinding. No expression here
 * reads navController or viewModel: the setters only store them, and executeBindings clears the
 * flags and runs each include's pending bindings. The includes are visited in the order
 * awardItem2, 3, 5, 6, 7, 8, 4, 1, which matches neither the field order nor the flag bits.
 */
package app.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltadex.mobile.ui.lottery.LotteryViewModel;

/**
 * Binding for the lottery screen. navController and viewModel are layout variables set through the
 * setters. The remaining fields are the screen's views, exposed for direct access.
 *
 * Lays out eight included item_lottery_award bindings and has no expressions of its own.
 * Invalidation, pending checks, lifecycle and execution are forwarded to every include.
 */
public class LotteryBinding extends ViewDataBinding {
    /**
     * Stored by setNavController and returned by getNavController; nothing else in this binding
     * reads it.
     */
    protected androidx.navigation.NavController navController;
    /**
     * Stored by setViewModel and returned by getViewModel; executeBindings never reads it.
     */
    protected LotteryViewModel viewModel;
    /**
     * actionButton is slot 20, the view with id actionCost. drawButton is slot 19, the view with
     * id lotteryAction.
     */
    public final TextView actionButton;
    /**
     * awardItem1 to awardItem8 are nested bindings for included item layouts. Their views are reached
     * through these bindings, for example awardItem1.text, not as fields of this class.
     */
    public final ImageTextItemBinding awardItem2;
    /**
     * Each awardItemN comes from slot N+1 of the mapped array, so awardItem1 is slot 2 and
     * awardItem8 is slot 9. The fields are declared out of numeric order, so match them by name,
     * not position.
     */
    public final ImageTextItemBinding awardItem3;
    public final ImageTextItemBinding awardItem5;
    public final ImageTextItemBinding awardItem8;
    public final ImageTextItemBinding awardItem7;
    public final ImageTextItemBinding awardItem6;
    public final ImageTextItemBinding awardItem4;
    public final ImageTextItemBinding awardItem1;
    /**
     * view is slot 18 (id awardGroup), group is slot 21 (id awardItemGroup), view2 is slot 17 (id
     * bgRed) and space is slot 16 (id bgRedConstraint). Their field names do not follow their ids.
     */
    public final View view;
    public final Group group;
    public final View view2;
    public final Space space;
    /**
     * imageView is slot 32 (id fixedBack) and backButton is slot 33 (id navBack). Both are found
     * by id, and no listener is set on them here.
     */
    public final ImageView imageView;
    /**
     * headerBackground is slot 10 (id header) and space2 is slot 12 (id headerArea).
     */
    public final ImageView headerBackground;
    public final Space space2;
    public final TextView drawButton;
    public final ImageView backButton;
    /**
     * noticeSwitcher is the ViewAnimator with id noticeContainer in slot 22; noticeFirst and
     * noticeSecond are slots 23 and 24.
     */
    public final ViewAnimator noticeSwitcher;
    public final TextView noticeFirst;
    public final TextView noticeSecond;
    /**
     * availablePoints is the text with id point in slot 14; imageView4 is the view with id
     * pointCoin in slot 13.
     */
    public final TextView availablePoints;
    public final ImageView imageView4;
    /**
     * horizontalScrollView is the view with id prizeContainer in slot 26, while the prizeContainer
     * field holds the LinearLayout with id prizeList in slot 27. Go by slot, not by name, when
     * changing either one.
     */
    public final HorizontalScrollView horizontalScrollView;
    public final LinearLayout prizeContainer;
    /**
     * textView6 is id prizeTitle in slot 25, textView7 is id ruleTitle in slot 28 and textView8 is
     * id rules in slot 29.
     */
    public final TextView textView6;
    public final RecyclerView recordList;
    public final TextView textView7;
    public final TextView textView8;
    /**
     * mainScroll is id scrollView in slot 11, titleView is id toolbarBackground in slot 31, and
     * viewRecords is slot 15.
     */
    public final NestedScrollView mainScroll;
    public final View titleView;
    public final LinearLayout viewRecords;

    private LotteryBinding(Object bindingComponent, View root, int localFieldCount, TextView actionButton,
            ImageTextItemBinding awardItem2, ImageTextItemBinding awardItem3, ImageTextItemBinding awardItem5,
            ImageTextItemBinding awardItem8, ImageTextItemBinding awardItem7, ImageTextItemBinding awardItem6,
            ImageTextItemBinding awardItem4, ImageTextItemBinding awardItem1, View view, Group group, View view2, Space space,
            ImageView imageView, ImageView headerBackground, Space space2, TextView drawButton, ImageView backButton,
            ViewAnimator noticeSwitcher, TextView noticeFirst, TextView noticeSecond, TextView availablePoints,
            ImageView imageView4, HorizontalScrollView horizontalScrollView, LinearLayout prizeContainer,
            TextView textView6, RecyclerView recordList, TextView textView7, TextView textView8,
            NestedScrollView mainScroll, View titleView, LinearLayout viewRecords) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.awardItem2 = awardItem2;
        this.awardItem3 = awardItem3;
        this.awardItem5 = awardItem5;
        this.awardItem8 = awardItem8;
        this.awardItem7 = awardItem7;
        this.awardItem6 = awardItem6;
        this.awardItem4 = awardItem4;
        this.awardItem1 = awardItem1;
        this.view = view;
        this.group = group;
        this.view2 = view2;
        this.space = space;
        this.imageView = imageView;
        this.headerBackground = headerBackground;
        this.space2 = space2;
        this.drawButton = drawButton;
        this.backButton = backButton;
        this.noticeSwitcher = noticeSwitcher;
        this.noticeFirst = noticeFirst;
        this.noticeSecond = noticeSecond;
        this.availablePoints = availablePoints;
        this.imageView4 = imageView4;
        this.horizontalScrollView = horizontalScrollView;
        this.prizeContainer = prizeContainer;
        this.textView6 = textView6;
        this.recordList = recordList;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.mainScroll = mainScroll;
        this.titleView = titleView;
        this.viewRecords = viewRecords;
    }



    public androidx.navigation.NavController getNavController() {
        return navController;
    }

    public LotteryViewModel getViewModel() {
        return viewModel;
    }


    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 34 is the slot count and must match the count passed to mapBindings in the public
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        // 1 is the slot of contentLayout, the parent of the includes. The three arrays pair each
        // include's layout name and resource with its slot, 2 through 9, position by position.
        sIncludes.setIncludes(1, 
            new String[] {"item_lottery_award", "item_lottery_award", "item_lottery_award", "item_lottery_award", "item_lottery_award", "item_lottery_award", "item_lottery_award", "item_lottery_award"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9},
            new int[] {com.veltadex.mobile.R.layout.item_lottery_award, com.veltadex.mobile.R.layout.item_lottery_award, com.veltadex.mobile.R.layout.item_lottery_award, com.veltadex.mobile.R.layout.item_lottery_award, com.veltadex.mobile.R.layout.item_lottery_award, com.veltadex.mobile.R.layout.item_lottery_award, com.veltadex.mobile.R.layout.item_lottery_award, com.veltadex.mobile.R.layout.item_lottery_award});
        // Views without binding tags are found by id into slots 10 to 33. Slots 0 and 1 are not in
        // this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.veltadex.mobile.R.id.header, 10);
        sViewsWithIds.put(com.veltadex.mobile.R.id.scrollView, 11);
        sViewsWithIds.put(com.veltadex.mobile.R.id.headerArea, 12);
        sViewsWithIds.put(com.veltadex.mobile.R.id.pointCoin, 13);
        sViewsWithIds.put(com.veltadex.mobile.R.id.point, 14);
        sViewsWithIds.put(com.veltadex.mobile.R.id.viewRecords, 15);
        sViewsWithIds.put(com.veltadex.mobile.R.id.bgRedConstraint, 16);
        sViewsWithIds.put(com.veltadex.mobile.R.id.bgRed, 17);
        sViewsWithIds.put(com.veltadex.mobile.R.id.awardGroup, 18);
        sViewsWithIds.put(com.veltadex.mobile.R.id.lotteryAction, 19);
        sViewsWithIds.put(com.veltadex.mobile.R.id.actionCost, 20);
        sViewsWithIds.put(com.veltadex.mobile.R.id.awardItemGroup, 21);
        sViewsWithIds.put(com.veltadex.mobile.R.id.noticeContainer, 22);
        sViewsWithIds.put(com.veltadex.mobile.R.id.noticeFirst, 23);
        sViewsWithIds.put(com.veltadex.mobile.R.id.noticeSecond, 24);
        sViewsWithIds.put(com.veltadex.mobile.R.id.prizeTitle, 25);
        sViewsWithIds.put(com.veltadex.mobile.R.id.prizeContainer, 26);
        sViewsWithIds.put(com.veltadex.mobile.R.id.prizeList, 27);
        sViewsWithIds.put(com.veltadex.mobile.R.id.ruleTitle, 28);
        sViewsWithIds.put(com.veltadex.mobile.R.id.rules, 29);
        sViewsWithIds.put(com.veltadex.mobile.R.id.recordList, 30);
        sViewsWithIds.put(com.veltadex.mobile.R.id.toolbarBackground, 31);
        sViewsWithIds.put(com.veltadex.mobile.R.id.fixedBack, 32);
        sViewsWithIds.put(com.veltadex.mobile.R.id.navBack, 33);
    }
    // views
    @NonNull
    private androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    /**
     * mapBindings inflates nothing. It walks the existing root once, binds the eight includes and
     * fills all 34 slots.
     */
    public LotteryBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private LotteryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of observer slots, one per include in flag order awardItem1 to
        // awardItem8. The casts pick slots by number, so a slot change must be matched here.
        this(bindingComponent, root, 8
            , (android.widget.TextView) bindings[20]
            , (app.binding.ImageTextItemBinding) bindings[3]
            , (app.binding.ImageTextItemBinding) bindings[4]
            , (app.binding.ImageTextItemBinding) bindings[6]
            , (app.binding.ImageTextItemBinding) bindings[9]
            , (app.binding.ImageTextItemBinding) bindings[8]
            , (app.binding.ImageTextItemBinding) bindings[7]
            , (app.binding.ImageTextItemBinding) bindings[5]
            , (app.binding.ImageTextItemBinding) bindings[2]
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (android.view.View) bindings[17]
            , (android.widget.Space) bindings[16]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.Space) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ViewAnimator) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.HorizontalScrollView) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.view.View) bindings[31]
            , (android.widget.LinearLayout) bindings[15]
            );
        // Linking each include to this binding routes its rebind requests through this one, which
        // then runs it in executeBindings.
        setContainedBinding(this.awardItem3);
        setContainedBinding(this.awardItem5);
        setContainedBinding(this.awardItem7);
        setContainedBinding(this.awardItem1);
        setContainedBinding(this.awardItem4);
        setContainedBinding(this.awardItem8);
        setContainedBinding(this.awardItem6);
        setContainedBinding(this.awardItem2);
        // bindings[0] is the root ConstraintLayout and bindings[1] is contentLayout, the parent
        // that sIncludes names for the eight includes.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Starts the first pass, and through invalidateAll also marks all eight includes dirty.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x400 alone and marks every include dirty before requesting a single
     * rebind, which executeBindings then passes down to each include.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        awardItem2.invalidateAll();
        awardItem3.invalidateAll();
        awardItem5.invalidateAll();
        awardItem6.invalidateAll();
        awardItem7.invalidateAll();
        awardItem8.invalidateAll();
        awardItem4.invalidateAll();
        awardItem1.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any bit set or any include has pending work. It stops at
     * the first include that answers true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (awardItem2.hasPendingBindings()) {
            return true;
        }
        if (awardItem3.hasPendingBindings()) {
            return true;
        }
        if (awardItem5.hasPendingBindings()) {
            return true;
        }
        if (awardItem6.hasPendingBindings()) {
            return true;
        }
        if (awardItem7.hasPendingBindings()) {
            return true;
        }
        if (awardItem8.hasPendingBindings()) {
            return true;
        }
        if (awardItem4.hasPendingBindings()) {
            return true;
        }
        if (awardItem1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 43 goes to setNavController and 70 to setViewModel; any other id returns false. A value of
     * the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (43 == variableId) {
            setNavController((androidx.navigation.NavController) variable);
        }
        else if (70 == variableId) {
            setViewModel((com.veltadex.mobile.ui.lottery.LotteryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the reference only, with no dirty bit, no property notification and no rebind, since
     * executeBindings never reads it.
     */
    public void setNavController(@Nullable androidx.navigation.NavController navController) {
        this.navController = navController;
    }
    /**
     * Likewise stores the view model with no dirty bit, notification or rebind.
     */
    public void setViewModel(@Nullable com.veltadex.mobile.ui.lottery.LotteryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * The owner is recorded by the base class first and then passed to all eight includes, so any
     * LiveData they observe is tied to the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        awardItem2.setLifecycleOwner(lifecycleOwner);
        awardItem3.setLifecycleOwner(lifecycleOwner);
        awardItem5.setLifecycleOwner(lifecycleOwner);
        awardItem6.setLifecycleOwner(lifecycleOwner);
        awardItem7.setLifecycleOwner(lifecycleOwner);
        awardItem8.setLifecycleOwner(lifecycleOwner);
        awardItem4.setLifecycleOwner(lifecycleOwner);
        awardItem1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 7 map to bits 0x1 to 0x80 in flag-mapping order (awardItem1 first). This
        // differs from the order used in invalidateAll.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderItem((app.binding.ImageTextItemBinding) object, fieldId);
            case 1 :
                return onChangeRecordItem((app.binding.ImageTextItemBinding) object, fieldId);
            case 2 :
                return onChangeAwardItem((app.binding.ImageTextItemBinding) object, fieldId);
            case 3 :
                return onChangePointItem((app.binding.ImageTextItemBinding) object, fieldId);
            case 4 :
                return onChangeNoticeItem((app.binding.ImageTextItemBinding) object, fieldId);
            case 5 :
                return onChangePrizeItem((app.binding.ImageTextItemBinding) object, fieldId);
            case 6 :
                return onChangeActionItem((app.binding.ImageTextItemBinding) object, fieldId);
            case 7 :
                return onChangeRuleItem((app.binding.ImageTextItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the eight handlers sets its one bit only for fieldId 0, the whole-object change, and
     * returns true so the base class schedules a rebind. Other field ids return false and cause no
     * work.
     */
    private boolean onChangeHeaderItem(app.binding.ImageTextItemBinding AwardItem1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordItem(app.binding.ImageTextItemBinding AwardItem2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAwardItem(app.binding.ImageTextItemBinding AwardItem3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePointItem(app.binding.ImageTextItemBinding AwardItem4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoticeItem(app.binding.ImageTextItemBinding AwardItem5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrizeItem(app.binding.ImageTextItemBinding AwardItem6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionItem(app.binding.ImageTextItemBinding AwardItem7, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRuleItem(app.binding.ImageTextItemBinding AwardItem8, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Zeroes the flags without reading them, since no view of this layout depends on them; the
     * pass only forwards to the includes.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs an include's bindings only when that include has pending work, in
        // the order awardItem2, 3, 5, 6, 7, 8, 4, 1.
        executeBindingsOn(awardItem2);
        executeBindingsOn(awardItem3);
        executeBindingsOn(awardItem5);
        executeBindingsOn(awardItem6);
        executeBindingsOn(awardItem7);
        executeBindingsOn(awardItem8);
        executeBindingsOn(awardItem4);
        executeBindingsOn(awardItem1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): awardItem1
        flag 1 (0x2L): awardItem2
        flag 2 (0x4L): awardItem3
        flag 3 (0x8L): awardItem4
        flag 4 (0x10L): awardItem5
        flag 5 (0x20L): awardItem6
        flag 6 (0x40L): awardItem7
        flag 7 (0x80L): awardItem8
        flag 10 (0x400L): null
    flag mapping end*/
}
