/*
 * Keeps a source row's views in step with a Source model and sends the row's two clicks to an
 * ArticleSourceContract. setSource and setContract store the value, set a dirty bit and ask for a
 * rebind. executeBindings later reads the bits and the Source, then writes the name, avatar,
 * article count, description and the subscribe button's text, color, background and visibility.
 * The bits live in mDirtyFlags under the instance lock: 0x1 for the contract, 0x2 for the source
 * and 0x4 for a full invalidate. Clicks come back through _internalCallbackOnClick with id 1 for
 * the row and id 2 for the subscribe button.
 */
package com.veltadex.mobile.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltadex.mobile.R;

public class ItemArticleDetailSourceBindingImpl extends ItemArticleDetailSourceBinding implements com.veltadex.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the barrier is found by id, into slot 7; the other seven views are found through
        // their tags in slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBarrier, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Calls _internalCallbackOnClick with id 1 and is attached to the whole row.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Calls _internalCallbackOnClick with id 2 and is attached to the subscribe button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills an array of 8 slots, one per bound view, and the private constructor casts
     * each slot into its field.
     */
    public ItemArticleDetailSourceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemArticleDetailSourceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            );
        // Clears each view's tag once the view is held in a field, so the tag no longer marks a
        // binding slot.
        this.avatar.setTag(null);
        this.description.setTag(null);
        this.icon.setTag(null);
        this.info.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.name.setTag(null);
        this.subscribe.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.veltadex.mobile.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.veltadex.mobile.generated.callback.OnClickListener(this, 2);
        // Sets only the 0x4 bit, so the first pass both fills the views and attaches the two click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits instead of ORing them. 0x4 alone passes both the 0x6
                // test and the 0x4 test in executeBindings, so every view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set counts as pending, including the all-ones start value before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 16 for the contract and id 46 for the source; any other id returns
        // false, telling the caller that no field here took the value.
        if (16 == variableId) {
            setContract((com.veltadex.mobile.ui.model.ArticleSourceContract) variable);
        }
        else if (46 == variableId) {
            setSource((com.veltadex.mobile.ui.model.Source) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContract(@Nullable com.veltadex.mobile.ui.model.ArticleSourceContract Contract) {
        // The field is written before the lock, and executeBindings reads it on its next pass. Bit
        // 0x1 alone fails the 0x6 test, so a new contract rewrites no view and is read only when a
        // click arrives.
        this.mContract = Contract;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setSource(@Nullable com.veltadex.mobile.ui.model.Source Source) {
        // Bit 0x2 makes the next executeBindings rewrite every view that depends on the source.
        this.mSource = Source;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable is watched and no field change
        // ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a setter that runs during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sourceName = null;
        com.veltadex.mobile.ui.model.ArticleSourceContract contract = mContract;
        boolean sourceSubscribed = false;
        boolean notSubscribed = false;
        com.veltadex.mobile.ui.model.Source source = mSource;
        java.lang.String sourceSubscribeInfo = null;
        java.lang.String sourceAvatar = null;
        java.lang.String sourceSubscribeButtonText = null;
        java.lang.String sourceDescription = null;
        int articleCount = 0;
        boolean descriptionEmpty = false;
        int descriptionVisibility = 0;
        int iconVisibility = 0;
        int subscribeVisibility = 0;
        int colorFromResource = 0;
        android.graphics.drawable.Drawable sourceSubscribeButtonBackground = null;

        // Runs when the source changed (0x2) or everything was invalidated (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null source the defaults stand: no name, avatar or description, a count
                // of 0 and not subscribed. The subscribe button then shows, the icon hides, and
                // the description hides because it is empty.
                if (source != null) {
                    // read source.name
                    sourceName = source.getName();
                    // read source.subscribed
                    sourceSubscribed = source.isSubscribed();
                    // read source.avatar
                    sourceAvatar = source.getAvatar();
                    // read source.count
                    articleCount = source.getCount();
                    // read source.introduction
                    sourceDescription = source.getIntroduction();
                }


                if ((dirtyFlags & 0x6L) != 0) {
                    if(sourceSubscribed) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read !source.subscribed
                    notSubscribed = !sourceSubscribed;
            // read source.subscribed ? View.VISIBLE : View.GONE
            iconVisibility = sourceSubscribed ? View.VISIBLE : View.GONE;
            // read source.subscribed ? @string/source_status_subscribed : @string/source_action_subscribe
            sourceSubscribeButtonText = sourceSubscribed ? subscribe.getResources().getString(R.string.source_status_subscribed) : subscribe.getResources().getString(R.string.source_action_subscribe);
            // read androidx.appcompat.content.res.AppCompatResources.getDrawable(subscribe.getContext(), source.subscribed ? R.drawable.selector_dialog_button_negative : R.drawable.selector_dialog_button_positive)
            sourceSubscribeButtonBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(subscribe.getContext(), sourceSubscribed ? R.drawable.selector_dialog_button_negative : R.drawable.selector_dialog_button_positive);
            // read source.subscribed ? @color/textHint : @color/colorPrimary
            colorFromResource = getColorFromResource(subscribe, sourceSubscribed ? R.color.textHint : R.color.colorPrimary);
            // read @string/article_list_count_source(source.count)
            sourceSubscribeInfo = info.getResources().getString(R.string.article_list_count_source, articleCount);
            // read TextUtils.isEmpty(source.introduction)
            descriptionEmpty = TextUtils.isEmpty(sourceDescription);
            if((dirtyFlags & 0x6L) != 0) {
                if(notSubscribed) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(descriptionEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read !source.subscribed ? View.VISIBLE : View.GONE
                subscribeVisibility = notSubscribed ? View.VISIBLE : View.GONE;
                // read descriptionEmpty ? View.GONE : View.VISIBLE
                descriptionVisibility = descriptionEmpty ? View.GONE : View.VISIBLE;
        }

        // Writes the values computed above. A subscribed source shows the icon and hides the
        // subscribe button, giving it the subscribed text, the textHint color and the negative
        // selector. An unsubscribed source gets the subscribe action text, colorPrimary and the
        // positive selector.
        if ((dirtyFlags & 0x6L) != 0) {

            com.veltadex.mobile.ui.binding.BindingAdaptersKt.avatarSmall(this.avatar, sourceAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, sourceDescription);
            this.description.setVisibility(descriptionVisibility);
            this.icon.setVisibility(iconVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.info, sourceSubscribeInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, sourceName);
            this.subscribe.setTextColor(colorFromResource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscribe, sourceSubscribeButtonText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.subscribe, sourceSubscribeButtonBackground);
            this.subscribe.setVisibility(subscribeVisibility);
        }
        // The listeners depend on no variable, so they are set only on a full invalidate. They
        // read mContract and mSource when the click happens.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(mCallback5);
            this.subscribe.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // contract
        com.veltadex.mobile.ui.model.ArticleSourceContract contract = mContract;
        // source != null
        boolean sourceJavaLangObjectNull = false;
        // contract != null
        boolean contractJavaLangObjectNull = false;
        // source
        com.veltadex.mobile.ui.model.Source source = mSource;



        // Both fields are read at click time, so a contract or source set after binding is used
        // even before the next rebind.
        switch (sourceId) {
            // On a row click the contract is called whenever it is set, and it receives the source
            // even when the source is null.
            case 1: {
                contractJavaLangObjectNull = (contract) != (null);
                if (contractJavaLangObjectNull) {




                    contract.onSourceClicked(source);
                }
                break;
            }
            // A subscribe click needs both values and asks for the opposite of the current state.
            // For example, a subscribed source gives changeSourceSubscribeState(source, false).
            case 2: {
                sourceJavaLangObjectNull = (source) != (null);
                contractJavaLangObjectNull = (contract) != (null);
                sourceJavaLangObjectNull = ((sourceJavaLangObjectNull) && (contractJavaLangObjectNull));
                if (sourceJavaLangObjectNull) {




                    contract.changeSourceSubscribeState(source, !source.isSubscribed());
                }
                break;
            }
        }
    }
}
