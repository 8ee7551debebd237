/*
 * Binds a source row. A Source model supplies the avatar, name, introduction, article count and
 * subscription state, and a SourceSubscribeListener receives clicks. Each setter stores its value
 * in an inherited field, sets a dirty bit (1 handler, 2 source, 4 full rebind), notifies the
 * property id and requests a rebind. executeBindings refreshes every view from the source under
 * mask 6 and wires the two click listeners only under mask 4; the handler itself is read only when
 * a click arrives. Clicks on the root and on hintText reach _internalCallbackOnClick with ids 1
 * and 2.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.BindingAdapters;
import app.binding.list.ViewBindings;
import com.veltadex.mobile.generated.callback.OnClickListener;
import app.model.Source;
import app.model.SourceSubscribeListener;
import androidx.appcompat.content.res.AppCompatResources;
import com.veltadex.mobile.R;

public class ItemArticleDetailSourceBindingImpl extends ProfileSettingBinding implements com.veltadex.mobile.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 4.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener sourceClickListener;
    private final View.OnClickListener subscribeClickListener;

    public ItemArticleDetailSourceBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    public void setEventHandler(SourceSubscribeListener eventHandler) {
        // The handler is kept in mItemModel. Bit 1 is in no view mask in executeBindings, so a new
        // handler changes no view and only affects later clicks.
        this.mItemModel = eventHandler;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(16);
        super.requestRebind();
    }

    public void setSource(Source source) {
        // The source is kept in mImageModel, and bit 2 triggers a refresh of all the row's views
        // on the next pass.
        this.mImageModel = source;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }

        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Ids 16 and 56 match the ids that the setters pass to notifyPropertyChanged; any other id
        // is rejected with false and nothing is stored.
        if (16 == variableId) {
            this.setEventHandler((SourceSubscribeListener)value);
        } else if (56 == variableId) {
            this.setSource((Source)value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        boolean callHandler = false;
        Source source;
        SourceSubscribeListener eventHandler;
        boolean eventHandlerNotNull;
        // Callback id 1 comes from the root click and id 2 from the hintText click, as wired in
        // the constructor.
        switch(sourceId) {
            case 1:
                eventHandler = this.mItemModel;
                source = this.mImageModel;
                eventHandlerNotNull = (eventHandler != null);
                // The row click needs only a handler; a null source is passed through to
                // onSourceClicked unchanged.
                if (eventHandlerNotNull) {
                    callHandler = true;
                }

                if (callHandler) {
                    eventHandler.onSourceClicked(source);
                }
                break;
            case 2:
                eventHandler = this.mItemModel;
                source = this.mImageModel;
                eventHandlerNotNull = (eventHandler != null);
                // The subscribe click also needs a source, because it reads isSubscribed to send
                // the opposite state: a subscribed source sends false and an unsubscribed one
                // sends true.
                if (eventHandlerNotNull && (source != null)) {
                    callHandler = true;
                }

                if (callHandler) {
                    eventHandler.changeSourceSubscribeState(source, !source.isSubscribed());
                }
        }

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags_ = 0L;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so a setter that runs during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags_ = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Source model = this.mImageModel;

        int modelIsSubscribedContextColorColorPrimary = 0;
        Drawable subscribeBackground = null;
        boolean modelIsSubscribed = false;
        int rightIconVisibility = 0;
        int subscribeVisibility = 0;
        int introductionVisibility = 0;
        String modelName = null;
        String modelAvatar = null;
        String modelIntroduction = null;
        String countText = null;
        String subscribeText = null;
        if ((dirtyFlags_ & 6L) != 0L) {
            int modelCount = 0;
            // With no source, every value keeps its default: null texts, count 0 and not
            // subscribed, so the row shows the subscribe state.
            if (model != null) {
                modelName = model.getName();
                modelIsSubscribed = model.isSubscribed();
                modelAvatar = model.getAvatar();
                modelCount = model.getCount();
                modelIntroduction = model.getIntroduction();
            }

            if ((dirtyFlags_ & 6L) != 0L) {
                if (modelIsSubscribed) {
                    dirtyFlags_ |= 16L;
                    dirtyFlags_ |= 256L;
                    dirtyFlags_ |= 1024L;
                } else {
                    dirtyFlags_ |= 8L;
                    dirtyFlags_ |= 128L;
                    dirtyFlags_ |= 512L;
                }

                if (modelIsSubscribed) {
                    dirtyFlags_ |= 4096L;
                } else {
                    dirtyFlags_ |= 2048L;
                }
            }

            boolean modelIsNotSubscribed = !modelIsSubscribed;
            rightIconVisibility = modelIsSubscribed ? 0 : 8;
            // When subscribed, the row gets the subscribed label, the negative button selector and
            // the hint color. Otherwise it gets the subscribe action, the positive selector and
            // the primary color.
            subscribeText = modelIsSubscribed ? this.hintText.getResources().getString(R.string.source_status_subscribed) : this.hintText.getResources().getString(R.string.source_action_subscribe);
            final int backgroundId = modelIsSubscribed ? R.drawable.selector_dialog_button_negative : R.drawable.selector_dialog_button_positive;
            subscribeBackground = AppCompatResources.getDrawable(this.hintText.getContext(), backgroundId);
            int colorId = modelIsSubscribed ? R.color.textHint : R.color.colorPrimary;
            modelIsSubscribedContextColorColorPrimary = getColorFromResource(this.hintText, colorId);
            // The count is the format argument of article_list_count_source, for example 12 for a
            // source with 12 articles, or 0 when no source is set.
            countText = this.valueText.getResources().getString(R.string.article_list_count_source, modelCount);
            final boolean introductionEmpty = TextUtils.isEmpty(modelIntroduction);
            if ((dirtyFlags_ & 6L) != 0L) {
                if (modelIsNotSubscribed) {
                    dirtyFlags_ |= 16384L;
                } else {
                    dirtyFlags_ |= 8192L;
                }
            }

            if ((dirtyFlags_ & 6L) != 0L) {
                if (introductionEmpty) {
                    dirtyFlags_ |= 64L;
                } else {
                    dirtyFlags_ |= 32L;
                }
            }

            // hintText shows only when not subscribed and rightIcon only when subscribed, so
            // exactly one of the two is visible. For example, isSubscribed true gives hintText 8
            // (GONE) and rightIcon 0 (VISIBLE).
            subscribeVisibility = modelIsNotSubscribed ? 0 : 8;
            introductionVisibility = introductionEmpty ? 8 : 0;
        }

        if ((dirtyFlags_ & 6L) != 0L) {
            ViewBindings.loadImage(this.leftIcon, modelAvatar);
            BindingAdapters.setTextOrHide(this.titleText, modelIntroduction);
            // This setVisibility call runs after setTextOrHide, so whether the introduction is
            // empty decides the final visibility of titleText.
            this.titleText.setVisibility(introductionVisibility);
            this.rightIcon.setVisibility(rightIconVisibility);
            BindingAdapters.setTextOrHide(this.valueText, countText);
            BindingAdapters.setTextOrHide(this.labelText, modelName);
            this.hintText.setTextColor(modelIsSubscribedContextColorColorPrimary);
            BindingAdapters.setTextOrHide(this.hintText, subscribeText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.hintText, subscribeBackground);
            this.hintText.setVisibility(subscribeVisibility);
        }

        // Listeners are attached only on a full rebind. They dispatch by id and read the current
        // fields at click time, so a model change never requires attaching them again.
        if ((dirtyFlags_ & 4L) != 0L) {
            this.rootLayout.setOnClickListener(this.sourceClickListener);
            this.hintText.setOnClickListener(this.subscribeClickListener);
        }
    }

    private ItemArticleDetailSourceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[6], (ImageView) bindings[2], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3], (Barrier) bindings[7]);
        this.leftIcon.setTag(null);
        this.titleText.setTag(null);
        this.rightIcon.setTag(null);
        this.valueText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);
        this.hintText.setTag(null);
        this.setRootTag(root);
        // The listeners are created before invalidateAll, so they are ready when the first pass
        // attaches them under bit 4.
        this.sourceClickListener = new com.veltadex.mobile.generated.callback.OnClickListener(this, 1);
        this.subscribeClickListener = new com.veltadex.mobile.generated.callback.OnClickListener(this, 2);
        this.invalidateAll();
    }

    static {
        // Only titleBarrier is found by id; it lands in slot 7 of the eight-slot bindings array
        // and is the last view passed to the superclass.
        viewsWithIds.put(R.id.titleBarrier, 7);
    }
}
