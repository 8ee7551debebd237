/*
 * Turns one Notification into the contents of a notification row. setNotification stores the
 * value, sets dirty bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the instance lock; when either bit is set, it
 * reads the type, sender, both comments and creation time, then writes texts, the avatar and
 * visibilities. The sender supplies name and avatar, fromComment the content text and toComment
 * the parent text, and a Reply type shows the action container. Every read is null-checked, so
 * missing parts reach the views as null strings, hidden views or the non-reply case.
 */
package com.veltadex.mobile.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltadex.mobile.R;
import app.model.Comment;
import app.model.Notification;
import app.model.User;
import com.veltadex.mobile.util.TimeUtilKt;

public class ItemNotificationBindingImpl extends ItemNotificationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no binding expression are found by id and put at these slots of the bindings
        // array. Slots 0 to 7 hold the views found by binding tag.
        sViewsWithIds.put(R.id.parentContainer, 8);
        sViewsWithIds.put(R.id.parentTitle, 9);
        sViewsWithIds.put(R.id.actionImage, 10);
        sViewsWithIds.put(R.id.actionText, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flag
    private long mDirtyFlags;

    public ItemNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, covering slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order; swapping two slots passes
        // a wrong view or throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        this.mDirtyFlags = -1L;
        // mapBindings has already used the binding tags, so the tagged views get their tags
        // cleared.
        this.actionContainer.setTag(null);
        this.actionHint.setTag(null);
        this.avatar.setTag(null);
        this.content.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.name.setTag(null);
        this.parentContent.setTag(null);
        this.time.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Replaces the -1 set above with bit 0x2 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind; because executeBindings tests mask 0x3, it has the
                // same effect as a new notification.
                mDirtyFlags = 2L;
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
            // Id 38 is the one setNotification reports through notifyPropertyChanged. A value of
            // another type throws ClassCastException, and other ids return false.
            if (38 == variableId) {
                setNotification((Notification) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setNotification(@Nullable Notification notification) {
        this.mNotification = notification;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        // requestRebind schedules executeBindings rather than running it, so several changes made
        // before the next pass are applied together.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear the flags in one locked step; a setter that runs later sets a fresh bit
        // and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Notification notification = mNotification;
        java.lang.String notificationGetCreatedAtGetTimelineDisplayTimeNotificationAny = null;
        java.lang.String actionHintAndroidStringNotificationReplyHintAndroidStringNotificationLikeHint = null;
        java.lang.String notificationFromCommentGetContent = null;
        java.lang.String notificationFromAvatar = null;
        java.lang.String notificationToCommentGetContent = null;
        java.lang.String notificationFromName = null;
        int icIsReplyVisibleGone = 0;
        int toCommentVisibleGone = 0;
        int fromCommentVisibleGone = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // Resources come from the root's context and are handed to the time formatter.
            Resources resources = getRoot().getContext().getResources();
            Notification.NotificationType notificationType = null;
            Comment notificationToComment = null;
            java.lang.String notificationCreatedAt = null;
            User notificationFrom = null;
            Comment notificationFromComment = null;

                // With a null notification all five locals stay null. Below, that gives isReply
                // false and hides both comment views.
                if (notification != null) {
                    // read notification.type
                    notificationType = notification.getType();
                    // read notification.toComment
                    notificationToComment = notification.getToComment();
                    // read notification.createdAt
                    notificationCreatedAt = notification.getCreatedAt();
                    // read notification.from
                    notificationFrom = notification.getFrom();
                    // read notification.fromComment
                    notificationFromComment = notification.getFromComment();
                }


                // read notification.type == app.model.Notification.NotificationType.Reply
                boolean isReply = (notificationType) == (Notification.NotificationType.Reply);
                // read notification.toComment == null
                boolean notificationToCommentNull = (notificationToComment) == (null);
                // read TimeUtil.getTimelineDisplayTime(notification.createdAt)
                notificationGetCreatedAtGetTimelineDisplayTimeNotificationAny = TimeUtilKt.getTimelineDisplayTime(resources, notificationCreatedAt);
                // read notification.fromComment == null
                boolean notificationFromCommentNull = (notificationFromComment) == (null);
            if ((dirtyFlags & 0x3L) != 0) {
                if (isReply) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (notificationToCommentNull) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (notificationFromCommentNull) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }


                // Each text is read only when its owner object exists. Otherwise the string stays
                // null and setText leaves the view empty.
                if (notificationToComment != null) {
                    // read notification.toComment.content
                    notificationToCommentGetContent = notificationToComment.getContent();
                }
            if(notificationFrom != null) {
                // read notification.from.avatar
                notificationFromAvatar = notificationFrom.getAvatar();
                // read notification.from.name
                notificationFromName = notificationFrom.getName();
            }
                if (notificationFromComment != null) {
                    // read notification.fromComment.content
                    notificationFromCommentGetContent = notificationFromComment.getContent();
                }

                // Example: type Reply picks notification_reply_hint, while any other type, or a
                // null type, picks notification_like_hint from the hint view's resources.
                actionHintAndroidStringNotificationReplyHintAndroidStringNotificationLikeHint = actionHint.getResources().getString(isReply ? R.string.notification_reply_hint : R.string.notification_like_hint);

                    // The action container is VISIBLE only for Reply and GONE otherwise, so it
                    // shows and hides in step with the reply hint.
                    if (isReply) {
                        icIsReplyVisibleGone = View.VISIBLE;
                    }
                    else {
                        icIsReplyVisibleGone = View.GONE;
                    }
                    // parentContent shows only when toComment exists, and content only when
                    // fromComment exists. GONE also removes each from the layout.
                    if (notificationToCommentNull) {
                        toCommentVisibleGone = View.GONE;
                    }
                    else {
                        toCommentVisibleGone = View.VISIBLE;
                    }
                    if (notificationFromCommentNull) {
                        fromCommentVisibleGone = View.GONE;
                    }
                    else {
                        fromCommentVisibleGone = View.VISIBLE;
                    }
        }
        // Only bits 0x1 and 0x2 are tested, so any pending change rewrites every view below in one
        // pass.
        if ((dirtyFlags & 0x3L) != 0) {
            this.actionContainer.setVisibility(icIsReplyVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionHint, actionHintAndroidStringNotificationReplyHintAndroidStringNotificationLikeHint);
            // avatarSmall gets a null avatar string when the sender is null.
            com.veltadex.mobile.ui.binding.BindingAdaptersKt.avatarSmall(this.avatar, notificationFromAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, notificationFromCommentGetContent);
            this.content.setVisibility(fromCommentVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, notificationFromName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.parentContent, notificationToCommentGetContent);
            this.parentContent.setVisibility(toCommentVisibleGone);
            // The shown time is getTimelineDisplayTime applied to createdAt, which is null when
            // the notification is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, notificationGetCreatedAtGetTimelineDisplayTimeNotificationAny);
        }
    }
}
