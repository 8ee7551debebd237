/*
 * Binds one notification row from a Notification. The notification's type chooses a reply or a
 * like hint string and whether the reply container is shown. Its user supplies the avatar and
 * name, and its comment and source comment supply two optional texts whose views are hidden when
 * absent. setViewModel sets a dirty bit and requests a rebind. executeBindings then derives every
 * string and visibility, and writes them all whenever that bit or the full-rebind bit is set.
 */
package app.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.list.ViewBindings;
import app.model.Comment;
import app.model.Notification;
import app.model.User;
import app.util.misc.RelativeTimeFormatter;

import com.veltadex.mobile.R;

public class NotificationItemBinding extends NotificationItemBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout;

    /**
     * Dirty bits: 1 means the view model changed, 2 means full rebind. The field starts at -1
     * until invalidateAll resets it to 2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 11 receive the id-only views. Slots 1 to 7 hold the views that
        // executeBindings writes.
        sViewsWithIds.put(R.id.parentContainer, 8);
        sViewsWithIds.put(R.id.parentTitle, 9);
        sViewsWithIds.put(R.id.actionImage, 10);
        sViewsWithIds.put(R.id.actionText, 11);
    }
    public NotificationItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NotificationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (TextView) bindings[3]
            , (ImageView) bindings[10]
            , (TextView) bindings[11]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            );
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.rightIcon.setTag(null);
        this.rightLabel.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitle.setTag(null);
        this.actionLabel.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit remains. It is covered by the mask 3 used in
                // executeBindings.
                mDirtyFlags = 2L;
            }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
          boolean variableSet = true;
        // Id 44 takes the notification. Any other id returns false.
        if (44 == variableId) {
            setViewModel((Notification) variable);
        }
        else {
            variableSet = false;
                    }
        return variableSet;
    }

    @Override
    public void setViewModel(Notification viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final Notification viewModel = this.viewModel;
        // 3 covers both the view-model bit and the full bit, so either one rewrites all nine view
        // properties together.
        long bindFlags = dirtyFlags & 3L;
        String hint = null;
        String formatRelativeTimeViewModelTimestamp;
        String commentContent0;
        String authorAvatar;
        String author;
        int sourceVisibility;
        int containerVisibility;
        int commentVisibility;
        String sourcePreview;
        if (bindFlags != 0) {
            final Resources resources = getRoot().getContext().getResources();
            Notification.NotificationType type;
            Comment comment;
            String timestamp;
            User user;
            Comment source;
            // A null view model leaves the type null, so it is treated as not a reply, and every
            // text is null.
            if (viewModel != null) {
                type = viewModel.getType();
                comment = viewModel.getComment();
                timestamp = viewModel.getTimestamp();
                user = viewModel.getUser();
                source = viewModel.getSourceComment();
            } else {
                source = null;
                type = null;
                comment = null;
                timestamp = null;
                user = null;
            }
            // The type is compared against the Reply constant by identity, so any other type,
            // including null, selects the like hint.
            boolean isReply = type == Notification.NotificationType.Reply;
            boolean noComment = comment == null;
            formatRelativeTimeViewModelTimestamp = RelativeTimeFormatter.formatRelativeTime(resources, timestamp);
            boolean noSource = source == null;
            // The branch bits 4/8, 16/32 and 256/512 are set here but no later step reads them.
            if (bindFlags != 0) {
                if (isReply) {
                    dirtyFlags |= 8;
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 4;
                    dirtyFlags |= 64;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if (noComment) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if (noSource) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }
            commentContent0 = comment != null ? comment.getContent() : null;
            if (user != null) {
                authorAvatar = user.getAvatar();
                author = user.getName();
            } else {
                authorAvatar = null;
                author = null;
            }
            sourcePreview = source != null ? source.getPreview() : null;
            // The title text comes from a string resource picked by isReply, so it is never null
            // in this branch.
            hint = this.titleText.getResources().getString(isReply ? R.string.notification_reply_hint : R.string.notification_like_hint);
            // For example, a Reply with no comment and a source comment gives container 0
            // (VISIBLE), actionLabel 8 (GONE) and rightLabel 0 (VISIBLE).
            containerVisibility = isReply ? 0 : 8;
            commentVisibility = noComment ? 8 : 0;
            sourceVisibility = noSource ? 8 : 0;
        } else {
            sourcePreview = null;
            commentContent0 = null;
            authorAvatar = null;
            formatRelativeTimeViewModelTimestamp = null;
            author = null;
            containerVisibility = 0;
            commentVisibility = 0;
            sourceVisibility = 0;
        }
        // The container, rightLabel and actionLabel get both text and visibility in one pass, so a
        // hidden label still receives its null text.
        if ((dirtyFlags & 3L) != 0) {
            this.container.setVisibility(containerVisibility);
            TextViewBindingAdapter.setText(this.titleText, hint);
            ViewBindings.loadAvatar(this.rightIcon, authorAvatar);
            TextViewBindingAdapter.setText(this.rightLabel, sourcePreview);
            this.rightLabel.setVisibility(sourceVisibility);
            TextViewBindingAdapter.setText(this.subtitle, author);
            TextViewBindingAdapter.setText(this.actionLabel, commentContent0);
            this.actionLabel.setVisibility(commentVisibility);
            TextViewBindingAdapter.setText(this.footerText, formatRelativeTimeViewModelTimestamp);
        }
    }
}
