/*
 * Holds typed references to the thirty-three views of a profile-style card, plus one variable of
 * type Vote. A subclass passes the inflated views in parameter order, which matches the field
 * order, and implements setProfile to store the Vote. getProfile returns the stored value, which
 * is null until the first setProfile call. Layout helpers are exposed next to the ordinary views:
 * a guideline, a barrier and two constraint layouts. Code can therefore change positioning as well
 * as content.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.model.Vote;

import com.google.android.flexbox.FlexboxLayout;

public abstract class ProfileBinding2 extends ViewDataBinding {

    /**
     * Typed as plain View, this field and the hairline, separators and divider expose only generic
     * properties such as visibility and background.
     */
    public final View backgroundView;
    /**
     * A ConstraintLayout guideline is an invisible anchor; moving it shifts every view constrained
     * to it.
     */
    public final Guideline guideline10;
    public final View hairline;
    public final ImageView badgeImage;
    public final ImageView buttonStudy;
    public final TextView descriptionText;
    public final FlexboxLayout tagsLayout;
    public final View separatorTop;
    /**
     * This barrier follows the furthest edge of its referenced views, so views constrained to it
     * move with the largest of them.
     */
    public final Barrier actionBarrier;
    public final TextView followerText;
    public final TextView followingText;
    public final ConstraintLayout ctlActionBar;
    public final ImageView coverImage;
    public final TextView locationText;
    public final TextView nameText;
    public final ImageView expandIcon;
    public final LinearLayout topicsContainer;
    public final View separatorVote2;
    public final View studyStatsDivider22;
    public final TextView originalPriceText;
    public final TextView statsText;
    public final TextView subtitleText;
    public final TextView timeText;
    public final View dividerView;
    public final TextView watermarkText;
    public final TextView titleText;
    public final ConstraintLayout mainCard;
    public final TextView countText;
    public final TextView labelText;
    public final ImageView signImage;
    public final ImageView avatarImage;
    public final ImageView arrowIcon;
    public final TextView tagText;
    /**
     * Null until setProfile runs; outside code reads it through getProfile.
     */
    protected Vote mProfile;

    /**
     * Fourteen parameters are TextView, seven are ImageView and six are plain View, so the
     * compiler cannot catch swapped arguments. Keep the argument order identical to this list.
     */
    protected ProfileBinding2(Object _bindingComponent, View _root, int _localFieldCount
          , View backgroundView, Guideline guideline10, View hairline, ImageView badgeImage
          , ImageView buttonStudy, TextView descriptionText, FlexboxLayout tagsLayout
          , View separatorTop, Barrier actionBarrier, TextView followerText, TextView followingText
          , ConstraintLayout ctlActionBar, ImageView coverImage, TextView locationText
          , TextView nameText, ImageView expandIcon, LinearLayout topicsContainer
          , View separatorVote2, View studyStatsDivider22, TextView originalPriceText
          , TextView statsText, TextView subtitleText, TextView timeText, View dividerView
          , TextView watermarkText, TextView titleText, ConstraintLayout mainCard
          , TextView countText, TextView labelText, ImageView signImage, ImageView avatarImage
          , ImageView arrowIcon, TextView tagText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.guideline10 = guideline10;
        this.hairline = hairline;
        this.badgeImage = badgeImage;
        this.buttonStudy = buttonStudy;
        this.descriptionText = descriptionText;
        this.tagsLayout = tagsLayout;
        this.separatorTop = separatorTop;
        this.actionBarrier = actionBarrier;
        this.followerText = followerText;
        this.followingText = followingText;
        this.ctlActionBar = ctlActionBar;
        this.coverImage = coverImage;
        this.locationText = locationText;
        this.nameText = nameText;
        this.expandIcon = expandIcon;
        this.topicsContainer = topicsContainer;
        this.separatorVote2 = separatorVote2;
        this.studyStatsDivider22 = studyStatsDivider22;
        this.originalPriceText = originalPriceText;
        this.statsText = statsText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.dividerView = dividerView;
        this.watermarkText = watermarkText;
        this.titleText = titleText;
        this.mainCard = mainCard;
        this.countText = countText;
        this.labelText = labelText;
        this.signImage = signImage;
        this.avatarImage = avatarImage;
        this.arrowIcon = arrowIcon;
        this.tagText = tagText;
    }

    /**
     * Returns the last Vote stored in mProfile, or null if none has been stored yet.
     */
    public Vote getProfile() {
        return mProfile;
    }

    /**
     * Abstract, so storing the value into mProfile, which getProfile reads, is left to the
     * subclass.
     */
    public abstract void setProfile(Vote profile);


}
