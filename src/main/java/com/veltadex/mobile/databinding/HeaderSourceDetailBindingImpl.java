/*
 * Fills the source-detail header from a Source and forwards subscribe-button taps to a
 * SourceSubscribeListener. setSource and setContract store a value, set a dirty bit and request a
 * rebind; executeBindings reads name, avatar, count, introduction and subscription state and
 * writes text, visibility, colour, background and the avatar image. Nothing inside the Source is
 * observed, so changes to it show only after setSource is called again or invalidateAll runs. The
 * click path reads the listener and the Source at tap time and does not change the views itself.
 */
package com.veltadex.mobile.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.veltadex.mobile.R;

public class HeaderSourceDetailBindingImpl extends HeaderSourceDetailBinding implements com.veltadex.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every one of the six slots comes from a view tagged in the layout rather
        // than from an id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    // all bits set so that the first pass binds everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HeaderSourceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root ConstraintLayout and 1 to 5 are the image and the four text
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HeaderSourceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observables, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.description.setTag(null);
        this.image.setTag(null);
        this.info.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.subscribe.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.veltadex.mobile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full refresh; 0x1 marks a new contract and 0x2 a new source.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 16 routes to setContract and 56 to setSource; any other id returns false.
        if (16 == variableId) {
            setContract((app.model.SourceSubscribeListener) variable);
        }
        else if (56 == variableId) {
            setSource((app.model.Source) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContract(@Nullable app.model.SourceSubscribeListener Contract) {
        this.mContract = Contract;
        synchronized(this) {
            // Bit 0x1 is in no mask that executeBindings tests, so a new listener rewrites
            // nothing; the click handler picks it up at tap time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setSource(@Nullable app.model.Source Source) {
        this.mSource = Source;
        synchronized(this) {
            // Bit 0x2 falls within mask 0x6, so the next pass rewrites every source-driven view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so every change report is declined with false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set during the pass trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean sourceIntroductionAndroidTextTextUtilsIsEmpty = false;
        java.lang.String infoAndroidStringArticleListCountSourceSourceCount = null;
        boolean sourceIsSubscribed = false;
        java.lang.String sourceIntroduction = null;
        Drawable subscribeAndroidXAppcompatContentResResourcesGetDrawableSubscribeGetContextR = null;
        app.model.Source source = mSource;
        int colorRes = 0;
        int sourceCount = 0;
        app.model.SourceSubscribeListener contract = mContract;
        int sourceIntroductionAndroidTextTextUtilsIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String subscribeAndroidStringSourceActionSubscribeSubscribe = null;
        int subscribeAndroidXAppcompatContentResResourcesGetColorSubscribeR = 0;
        java.lang.String sourceName = null;
        java.lang.String sourceAvatar = null;

        // Mask 0x6 is 0x2 | 0x4, a new Source or a full refresh; with a null Source the defaults
        // stand: not subscribed, count 0, and null name, avatar and introduction.
        if ((dirtyFlags & 0x6L) != 0) {


                if (source != null) {
                    // read source.name
                    sourceName = source.getName();
                    // read source.isSubscribed
                    sourceIsSubscribed = source.isSubscribed();
                    // read source.avatar
                    sourceAvatar = source.getAvatar();
                    // read source.count
                    sourceCount = source.getCount();
                    // read source.introduction
                    sourceIntroduction = source.getIntroduction();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(sourceIsSubscribed) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(sourceIsSubscribed) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                    // read source.isSubscribed ? @string/source_status_subscribed : @string/source_action_subscribe
                    subscribeAndroidStringSourceActionSubscribeSubscribe = ((sourceIsSubscribed) ? (subscribe.getResources().getString(R.string.source_status_subscribed)) : (subscribe.getResources().getString(R.string.source_action_subscribe)));
                    // read source.isSubscribed ? R.drawable.selector_dialog_button_negative : R.drawable.selector_dialog_button_positive
                    subscribeAndroidXAppcompatContentResResourcesGetDrawableSubscribeGetContextR = ((sourceIsSubscribed) ? (AppCompatResources.getDrawable(subscribe.getContext(), R.drawable.selector_dialog_button_negative)) : (AppCompatResources.getDrawable(subscribe.getContext(), R.drawable.selector_dialog_button_positive)));
                    // read source.isSubscribed ? @color/textHint : @color/colorPrimary
                    colorRes = ((sourceIsSubscribed) ? (R.color.textHint) : (R.color.colorPrimary));
                    // colorRes picks textHint when subscribed and colorPrimary otherwise, and
                    // getColorFromResource resolves that id against the subscribe view's context.
                    subscribeAndroidXAppcompatContentResResourcesGetColorSubscribeR = getColorFromResource(subscribe, colorRes);
                    // read @string/article_list_count_source(source.count)
                    infoAndroidStringArticleListCountSourceSourceCount = info.getResources().getString(R.string.article_list_count_source, sourceCount);

                    // read android.text.TextUtils.isEmpty(source.introduction)
                    sourceIntroductionAndroidTextTextUtilsIsEmpty = android.text.TextUtils.isEmpty(sourceIntroduction);
                if((dirtyFlags & 0x6L) != 0) {
                    if(sourceIntroductionAndroidTextTextUtilsIsEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                    // read android.text.TextUtils.isEmpty(source.introduction) ? View.GONE : View.VISIBLE
                    sourceIntroductionAndroidTextTextUtilsIsEmptyViewGONEViewVISIBLE = ((sourceIntroductionAndroidTextTextUtilsIsEmpty)?(View.GONE):(View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Text and visibility are set together: a null or empty introduction hides the
            // description, any other text shows it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, sourceIntroduction);
            this.description.setVisibility(sourceIntroductionAndroidTextTextUtilsIsEmptyViewGONEViewVISIBLE);
            // avatarSmall receives the image view and the avatar string, which is null when the
            // Source is null.
            com.veltadex.mobile.ui.binding.BindingAdaptersKt.avatarSmall(this.image, sourceAvatar);

            // For example a count of 12 is passed as the format argument of
            // article_list_count_source.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.info, infoAndroidStringArticleListCountSourceSourceCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, sourceName);
            // Colour, label and background all follow isSubscribed: subscribed shows the
            // subscribed label on the negative selector, unsubscribed shows the subscribe label on
            // the positive selector.
            this.subscribe.setTextColor(subscribeAndroidXAppcompatContentResResourcesGetColorSubscribeR);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscribe, subscribeAndroidStringSourceActionSubscribeSubscribe);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.subscribe, subscribeAndroidXAppcompatContentResResourcesGetDrawableSubscribeGetContextR);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full refresh (0x4); later setSource passes keep the same
            // listener.
            this.subscribe.setOnClickListener(mCallback8);
        }
    }
    /**
     * Handles a subscribe tap; sourceId and the view are not read because only one callback
     * exists.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety

        // contract
        app.model.SourceSubscribeListener contract = mContract;
        // source
        app.model.Source source = mSource;
        // contract != null
        boolean contractJavaLangObjectNull = false;
        // source != null
        boolean sourceJavaLangObjectNull = false;



        contractJavaLangObjectNull = (contract) != (null);
        sourceJavaLangObjectNull = (source) != (null);
        // Both values are read at tap time and both must be non-null, otherwise the tap is
        // dropped.
        if (contractJavaLangObjectNull && sourceJavaLangObjectNull) {



            // Requests the opposite state: a subscribed source is passed with false, an
            // unsubscribed one with true; the header changes only when a new Source is set.
            contract.changeSourceSubscribeState(source, !source.isSubscribed());
        }
    }
}
