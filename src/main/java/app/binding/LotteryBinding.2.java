package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Lays out eight included item_lottery_award bindings and has no expressions of its own.
 * Invalidation, pending checks, lifecycle and execution are forwarded to every include.
 */
public class LotteryBinding extends LotteryBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 34 slots in all. The eight includes inside contentLayout (slot 1) occupy slots 2 to 9,
        // and views with ids fill 10 to 33.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(1, 
            new String[] {"item_lottery_award", "item_lottery_award", "item_lottery_award", "item_lottery_award", "item_lottery_award", "item_lottery_award", "item_lottery_award", "item_lottery_award"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9},
            new int[] {com.veltadex.mobile.R.layout.item_lottery_award, com.veltadex.mobile.R.layout.item_lottery_award, com.veltadex.mobile.R.layout.item_lottery_award, com.veltadex.mobile.R.layout.item_lottery_award, com.veltadex.mobile.R.layout.item_lottery_award, com.veltadex.mobile.R.layout.item_lottery_award, com.veltadex.mobile.R.layout.item_lottery_award, com.veltadex.mobile.R.layout.item_lottery_award});
        // Views here have ids but no expressions, and each keeps its fixed slot from 10 to 33.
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public LotteryBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 must stay equal to the slot count declared for sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private LotteryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 observed fields, one per include. The include arguments follow the base constructor's
        // parameter order, not slot order, so reordering either side swaps which include each
        // field gets.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[20]
            , (app.binding.LotteryAwardBinding) bindings[3]
            , (app.binding.LotteryAwardBinding) bindings[4]
            , (app.binding.LotteryAwardBinding) bindings[6]
            , (app.binding.LotteryAwardBinding) bindings[9]
            , (app.binding.LotteryAwardBinding) bindings[8]
            , (app.binding.LotteryAwardBinding) bindings[7]
            , (app.binding.LotteryAwardBinding) bindings[5]
            , (app.binding.LotteryAwardBinding) bindings[2]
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
        // Each include is attached to this binding as its parent before any invalidate or
        // lifecycle call reaches it.
        setContainedBinding(this.awardItem);
        setContainedBinding(this.noticeItem);
        setContainedBinding(this.actionItem);
        setContainedBinding(this.headerItem);
        setContainedBinding(this.pointItem);
        setContainedBinding(this.ruleItem);
        setContainedBinding(this.prizeItem);
        setContainedBinding(this.recordItem);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is flag 10. executeBindings never reads flags, so this bit only keeps
                // hasPendingBindings true until the next pass.
                mDirtyFlags = 0x400L;
        }
        // Every include must be invalidated as well, or its own values would not be re-applied on
        // a full refresh.
        recordItem.invalidateAll();
        awardItem.invalidateAll();
        noticeItem.invalidateAll();
        prizeItem.invalidateAll();
        actionItem.invalidateAll();
        ruleItem.invalidateAll();
        pointItem.invalidateAll();
        headerItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in any include counts as pending for this binding.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Includes are checked in a fixed order, and the first one with pending work ends the
        // search.
        if (recordItem.hasPendingBindings()) {
            return true;
        }
        if (awardItem.hasPendingBindings()) {
            return true;
        }
        if (noticeItem.hasPendingBindings()) {
            return true;
        }
        if (prizeItem.hasPendingBindings()) {
            return true;
        }
        if (actionItem.hasPendingBindings()) {
            return true;
        }
        if (ruleItem.hasPendingBindings()) {
            return true;
        }
        if (pointItem.hasPendingBindings()) {
            return true;
        }
        if (headerItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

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

    @Override
    public void setNavController(@Nullable androidx.navigation.NavController navController) {
        // Only the field is stored. No flag is set and no rebind is requested, because nothing in
        // this layout reads the value.
        this.mNavController = navController;
    }
    @Override
    public void setViewModel(@Nullable com.veltadex.mobile.ui.lottery.LotteryViewModel viewModel) {
        // Like setNavController, this stores the value without notifying or rebinding.
        this.mViewModel = viewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to every include so their LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        recordItem.setLifecycleOwner(lifecycleOwner);
        awardItem.setLifecycleOwner(lifecycleOwner);
        noticeItem.setLifecycleOwner(lifecycleOwner);
        prizeItem.setLifecycleOwner(lifecycleOwner);
        actionItem.setLifecycleOwner(lifecycleOwner);
        ruleItem.setLifecycleOwner(lifecycleOwner);
        pointItem.setLifecycleOwner(lifecycleOwner);
        headerItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 7 map to bits 0x1 to 0x80 in flag-mapping order (headerItem first). This
        // differs from the order used in invalidateAll.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderItem((app.binding.LotteryAwardBinding) object, fieldId);
            case 1 :
                return onChangeRecordItem((app.binding.LotteryAwardBinding) object, fieldId);
            case 2 :
                return onChangeAwardItem((app.binding.LotteryAwardBinding) object, fieldId);
            case 3 :
                return onChangePointItem((app.binding.LotteryAwardBinding) object, fieldId);
            case 4 :
                return onChangeNoticeItem((app.binding.LotteryAwardBinding) object, fieldId);
            case 5 :
                return onChangePrizeItem((app.binding.LotteryAwardBinding) object, fieldId);
            case 6 :
                return onChangeActionItem((app.binding.LotteryAwardBinding) object, fieldId);
            case 7 :
                return onChangeRuleItem((app.binding.LotteryAwardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderItem(app.binding.LotteryAwardBinding HeaderItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordItem(app.binding.LotteryAwardBinding RecordItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAwardItem(app.binding.LotteryAwardBinding AwardItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePointItem(app.binding.LotteryAwardBinding PointItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoticeItem(app.binding.LotteryAwardBinding NoticeItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrizeItem(app.binding.LotteryAwardBinding PrizeItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionItem(app.binding.LotteryAwardBinding ActionItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRuleItem(app.binding.LotteryAwardBinding RuleItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared without being read, because this layout has nothing of its own to
        // bind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Each include is executed in this same pass, so all eight are current once this returns.
        executeBindingsOn(recordItem);
        executeBindingsOn(awardItem);
        executeBindingsOn(noticeItem);
        executeBindingsOn(prizeItem);
        executeBindingsOn(actionItem);
        executeBindingsOn(ruleItem);
        executeBindingsOn(pointItem);
        executeBindingsOn(headerItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerItem
        flag 1 (0x2L): recordItem
        flag 2 (0x4L): awardItem
        flag 3 (0x8L): pointItem
        flag 4 (0x10L): noticeItem
        flag 5 (0x20L): prizeItem
        flag 6 (0x40L): actionItem
        flag 7 (0x80L): ruleItem
        flag 10 (0x400L): null
    flag mapping end*/
}
