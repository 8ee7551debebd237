package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class ContentCardBinding extends ViewDataBinding {

    public final LinearLayout layoutMargin;
    public final TextView actionText;
    public final Group actionGroup;
    public final ImageView buttonShare;
    public final Barrier barrier;
    public final TextView countText;
    public final TextView subtitleText;
    public final ConstraintLayout layoutContent;
    public final FrameLayout mediaContainer;
    public final TextView titleText;
    public final ImageView imageItem;
    public final TextView trailText;
    public final Group shareGroup;
    public final ImageView iconImage;
    public final Group titleGroup;
    public final TextView tvDate;
    public final TextView labelText;
    public final TextView infoText;
    /**
     * Reads as 0 until setMode is called.
     */
    protected int mMode;

    /**
     * Eighteen views in field order: eight TextViews, three Groups and three ImageViews. A swapped
     * argument of the same type compiles and binds the wrong view, so keep this order in every
     * subclass.
     */
    protected ContentCardBinding(Object _bindingComponent, View _root, int _localFieldCount
          , LinearLayout layoutMargin, TextView actionText, Group actionGroup, ImageView buttonShare
          , Barrier barrier, TextView countText, TextView subtitleText, ConstraintLayout layoutContent
          , FrameLayout mediaContainer, TextView titleText, ImageView imageItem, TextView trailText
          , Group shareGroup, ImageView iconImage, Group titleGroup, TextView tvDate
          , TextView labelText, TextView infoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutMargin = layoutMargin;
        this.actionText = actionText;
        this.actionGroup = actionGroup;
        this.buttonShare = buttonShare;
        this.barrier = barrier;
        this.countText = countText;
        this.subtitleText = subtitleText;
        this.layoutContent = layoutContent;
        this.mediaContainer = mediaContainer;
        this.titleText = titleText;
        this.imageItem = imageItem;
        this.trailText = trailText;
        this.shareGroup = shareGroup;
        this.iconImage = iconImage;
        this.titleGroup = titleGroup;
        this.tvDate = tvDate;
        this.labelText = labelText;
        this.infoText = infoText;
    }

    public abstract void setMode(int mode);


}
