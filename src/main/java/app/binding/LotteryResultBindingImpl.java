/*
 * Shows a lottery Award in four views: the icon from the award type's icon resource, plus a title,
 * an action label and an info line chosen by whether the type is Real, None or anything else.
 * setResult and invalidateAll only set bits 1 and 2 and request a rebind. executeBindings derives
 * every text from the current result and writes all four views together. The award is a plain
 * variable, not an observable, so later changes inside an award already shown appear only after
 * another setResult or invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.veltadex.mobile.R;

public class LotteryResultBindingImpl extends LotteryResultBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Bit 1 marks a new result and bit 2 a full rebind; bits 4 and up are set only on the local
     * copy inside executeBindings. Starting as all ones keeps hasPendingBindings true until the
     * first pass.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    static {
        // background and iconBackground carry no binding tags, so they are found by id into slots
        // 5 and 6 and are not cleared in the constructor.
        VIEWS_WITH_IDS.put(R.id.background, 5);
        VIEWS_WITH_IDS.put(R.id.iconBackground, 6);
    }

    public LotteryResultBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 7 slots: 0 root, 1 title, 2 icon, 3 info, 4 actionButton, 5 background, 6 iconBackground.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces the flags with 2, which the mask 3 in executeBindings matches, so the next pass
     * rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Stores the award, sets bit 1, notifies property 50 and requests a rebind. A null award is
     * accepted and shows the fallback texts.
     */
    @Override
    public void setResult(app.model.Award result) {
        this.result = result;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        app.model.Award result = this.result;
        long changed = flags & 3L;
        int isNone;
        String actionText;
        String titleText;
        int iconRes;
        if (changed != 0L) {
            app.model.Award.AwardType type;
            if (result != null) {
                type = result.getType();
            } else {
                type = null;
            }
            // A null result or null type gives icon resource 0 with neither isReal nor isNone set.
            // The pass then shows the plain title, the confirm action and the info text formatted
            // with a null name.
            iconRes = type != null ? type.getIconRes() : 0;
            int isReal;
            if (type == app.model.Award.AwardType.Real) {
                isReal = 1;
            } else {
                isReal = 0;
            }
            if (type == app.model.Award.AwardType.None) {
                isNone = 1;
            } else {
                isNone = 0;
            }
            if (changed != 0L) {
                flags |= isReal != 0 ? 128L : 64L;
            }
            // For any type other than None this adds bit 4, which the info step below tests; for
            // None it does not, so no formatted info is built.
            if ((flags & 3L) != 0L) {
                // bit 4 marks that the formatted info text is needed
                long withBranch;
                long branchFlag;
                if (isNone != 0) {
                    withBranch = flags | 8L;
                    branchFlag = 32L;
                } else {
                    withBranch = flags | 4L;
                    branchFlag = 16L;
                }
                flags = withBranch | branchFlag;
            }
            // A Real award gets lottery_result_action, and every other type, null included, gets
            // action_confirm. The title is lottery_result_title_none for None and
            // lottery_result_title otherwise.
            actionText = actionButton.getResources()
                    .getString(isReal != 0 ? R.string.lottery_result_action : R.string.action_confirm);
            titleText = title.getResources()
                    .getString(isNone != 0 ? R.string.lottery_result_title_none : R.string.lottery_result_title);
        } else {
            actionText = null;
            titleText = null;
            isNone = 0;
            iconRes = 0;
        }
        String infoText;
        // Example: a Real award sets bit 4, so info is lottery_result_info formatted with the
        // award's name. A null name is formatted as the text null.
        if ((4L & flags) != 0L) {
            String name = result != null ? result.getName() : null;
            infoText = info.getResources().getString(R.string.lottery_result_info, name);
        } else {
            infoText = null;
        }
        // For None, the formatted text was never built, and lottery_result_info_none replaces the
        // null. With no change, infoText is nulled, but nothing is written in that case either.
        long resultChanged = flags & 3L;
        if (resultChanged != 0L) {
            if (isNone != 0) {
                infoText = info.getResources().getString(R.string.lottery_result_info_none);
            }
        } else {
            infoText = null;
        }
        // All four views are written together whenever bit 1 or 2 was set; there is no per-view
        // mask.
        if (resultChanged != 0L) {
            TextViewBindingAdapter.setText(actionButton, actionText);
            icon.setImageResource(iconRes);
            TextViewBindingAdapter.setText(info, infoText);
            TextViewBindingAdapter.setText(title, titleText);
        }
    }

    /**
     * localFieldCount 0 means no observable registrations, which is why onFieldChange has nothing
     * to route. Only views that carried binding tags get them cleared.
     */
    private LotteryResultBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[4], (View) bindings[5], (ImageView) bindings[2],
                (View) bindings[6], (TextView) bindings[3], (TextView) bindings[1]);
        actionButton.setTag(null);
        icon.setTag(null);
        info.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        title.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only id 50 is accepted, and any other id returns false. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        if (50 == variableId) {
            setResult((app.model.Award) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
