/*
 * Declares ten views for a panel layout, including a card ConstraintLayout, a Group named for a
 * show-all control and two dividers. It also holds a Group2 panel model that subclasses store
 * through the abstract setPanelModel. The views are passed to the constructor in one fixed order
 * and kept in public final fields for callers.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.model.Group2;

public abstract class QuestPanelBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ConstraintLayout cardLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final View divider;
    /**
     * A ConstraintLayout Group, so changing its visibility affects every view it references at
     * once.
     */
    @NonNull
    public final Group showAllGroup;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final TextView footerText;

    protected Group2 mPanelModel;

    /**
     * Three TextViews and two plain Views are among the parameters, so the subclass's argument
     * order is the only thing that keeps each field on the right view.
     */
    protected QuestPanelBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout,
        TextView titleText, ImageView iconImage, ConstraintLayout cardLayout, TextView subtitleText, View divider,
        Group showAllGroup, ImageView badgeImage, View dividerBottom, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.cardLayout = cardLayout;
        this.subtitleText = subtitleText;
        this.divider = divider;
        this.showAllGroup = showAllGroup;
        this.badgeImage = badgeImage;
        this.dividerBottom = dividerBottom;
        this.footerText = footerText;
    }

    public abstract void setPanelModel(@Nullable Group2 panelModel);
}
