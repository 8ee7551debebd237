/*
 * Binds a daily sign-in model to one list item: a title, a quiz line and an action button whose
 * text and enabled state follow whether the user has signed in today. Calling setAction or
 * invalidateAll sets dirty bits. executeBindings later snapshots and clears those bits, reads the
 * model's status and quiz, and writes the derived strings and visibility to the views. The model
 * is read only during a pass and no field of it is observed, so later edits to it show up only
 * after setAction or invalidateAll runs again.
 */
package app.binding;

import android.view.View;

import com.veltadex.mobile.R;

public class DailyWelcomeBinding extends ItemActionBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry ids but no expressions. mapBindings puts label in slot 4 and slash in slot
     * 5, after the four tagged views in slots 0 to 3, giving six slots in all.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.veltadex.mobile.R.id.label, 4);
        sViewsWithIds.put(com.veltadex.mobile.R.id.slash, 5);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    private final android.widget.TextView mTitleText;
    private final android.widget.TextView mQuizText;

    /**
     * Bit 0x1 means the action changed and 0x2 means a full refresh. The -1 start value lasts only
     * until the constructor's invalidateAll replaces it with 0x2. Bits 0x4 to 0x80 are set only on
     * the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public DailyWelcomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order must match the layout: slot 1 is the button text view handed to the parent, slots
     * 4 and 5 are the id-only image views, and slots 0, 2 and 3 are kept here. Tags are cleared
     * once the views are found, and invalidateAll schedules the first pass.
     */
    private DailyWelcomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.text.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mTitleText = (android.widget.TextView) bindings[2];
        this.mTitleText.setTag(null);
        this.mQuizText = (android.widget.TextView) bindings[3];
        this.mQuizText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, because a full refresh covers any pending action change.
        // The lock keeps it from racing executeBindings, which clears the flags under the same
        // monitor.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 18 is the id this layout uses for its action variable; any other id returns false and
        // leaves the binding unchanged.
        if (18 == variableId) {
            setAction((app.model.DailySignIn) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAction(app.model.DailySignIn Action) {
        this.action = Action;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This notifies property 18 for observers of the action variable and then schedules a
        // rebind instead of running one now, so several calls in a row cost a single pass.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, which matches the zero local field count given to the
        // parent, so nothing arrives here that needs a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a setAction arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.model.DailyQuiz actionQuiz = null;
        app.model.DailySignIn action = this.action;
        boolean actionStatusIsSignedIn = false;
        boolean actionStatusIsSignedIn1 = false;
        java.lang.String actionQuizContent = null;
        java.lang.String mQuizTextGetResourcesGetStringDailyWelcomeTimelineQuizTitleActionQuizGetContent = null;
        int actionStatusIsSignedIn4 = 0;
        java.lang.String mTitleTextGetResourcesGetStringDailyWelcomeTimelineTitleContinueActionStatusGetContinuousDays = null;
        java.lang.String mTitleTextGetResourcesGetStringDailyWelcomeTimelineTitle = null;
        int actionStatusContinuousDays = 0;
        java.lang.String actionStatusIsSignedIn1ActionButtonGetResourcesGetStringDailyWelcomeCheckInStatusCheckedActionButtonGetResourcesGetStringDailyWelcomeTimelineAction = null;
        app.model.SignInStatus actionStatus = null;

        // Either a new action or a full refresh recomputes every view. With a null action the
        // status stays null and isSignedIn stays false, so the item reads as not signed in.
        if ((dirtyFlags & 0x3L) != 0) {


                if (action != null) {
                    // read action.status
                    actionStatus = action.getStatus();
                    // read action.quiz
                    actionQuiz = action.getQuiz();
                }


                if (actionStatus != null) {
                    // read action.status.isSignedIn()
                    actionStatusIsSignedIn = actionStatus.getSignedIn();
                }
                // This marks on the local copy which side of the signed-in choice is live. Only
                // 0x8, the signed-in side, is tested later, to decide whether the continuous-days
                // title must be formatted.
                if((dirtyFlags & 0x3L) != 0) {
                    if(actionStatusIsSignedIn) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }

            if(actionQuiz != null) {
                // read action.quiz.content
                actionQuizContent = actionQuiz.getContent();
            }

            // read !action.status.isSignedIn
            actionStatusIsSignedIn1 = !actionStatusIsSignedIn;
            // Signed in gives the checked text and, through the negated flag, a disabled button.
            // Not signed in, or no action at all, gives the action text and an enabled button.
            actionStatusIsSignedIn1ActionButtonGetResourcesGetStringDailyWelcomeCheckInStatusCheckedActionButtonGetResourcesGetStringDailyWelcomeTimelineAction = text.getResources().getString(actionStatusIsSignedIn ? R.string.daily_welcome_check_in_status_checked : R.string.daily_welcome_timeline_action);
            // read action.status.isSignedIn ? View.GONE : View.VISIBLE
            actionStatusIsSignedIn4 = ((actionStatusIsSignedIn) ? (View.GONE) : (View.VISIBLE));
            // read (mQuizText.getResources().getString(R.string.daily_welcome_timeline_quiz_title, action.quiz.content))
            mQuizTextGetResourcesGetStringDailyWelcomeTimelineQuizTitleActionQuizGetContent = mQuizText.getResources().getString(R.string.daily_welcome_timeline_quiz_title, actionQuizContent);
        }
        // Example: signed in with continuousDays 5 sets 0x8, so the continue title is formatted
        // with 5 and then chosen below. Reaching here means isSignedIn was true, which needs a
        // non-null status.
        if ((dirtyFlags & 0x8L) != 0) {
            if (actionStatus != null) {
                // read action.status.continuousDays
                actionStatusContinuousDays = actionStatus.getContinuousDays();
            }
            // read (mTitleText.getResources().getString(R.string.daily_welcome_timeline_title_continue, action.status.continuousDays))
            mTitleTextGetResourcesGetStringDailyWelcomeTimelineTitleContinueActionStatusGetContinuousDays = mTitleText.getResources().getString(R.string.daily_welcome_timeline_title_continue, actionStatusContinuousDays);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                if(actionStatusIsSignedIn) {
                    mTitleTextGetResourcesGetStringDailyWelcomeTimelineTitle = mTitleTextGetResourcesGetStringDailyWelcomeTimelineTitleContinueActionStatusGetContinuousDays;
                }
                else {
                    mTitleTextGetResourcesGetStringDailyWelcomeTimelineTitle = mTitleText.getResources().getString(R.string.daily_welcome_timeline_title);
                }
        }
        else {
            mTitleTextGetResourcesGetStringDailyWelcomeTimelineTitle = null;
        }
        // All four views are written together, and only when 0x1 or 0x2 was set. The quiz line is
        // GONE once signed in and VISIBLE otherwise.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, actionStatusIsSignedIn1ActionButtonGetResourcesGetStringDailyWelcomeCheckInStatusCheckedActionButtonGetResourcesGetStringDailyWelcomeTimelineAction);
            this.text.setEnabled(actionStatusIsSignedIn1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleText, mTitleTextGetResourcesGetStringDailyWelcomeTimelineTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mQuizText, mQuizTextGetResourcesGetStringDailyWelcomeTimelineQuizTitleActionQuizGetContent);
            this.mQuizText.setVisibility(actionStatusIsSignedIn4);
        }
    }
}
