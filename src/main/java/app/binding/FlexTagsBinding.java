/*
 * Plain view holder for a tag panel: a title, a FlexboxLayout of tags, a Guideline, dividers and
 * spacers, a content layout and a ScrollView. It has no bindable variables, so all content is
 * filled in through the public fields.
 */
package app.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public abstract class FlexTagsBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final TextView title;

    /**
     * The binding adds no children to this FlexboxLayout itself.
     */
    @NonNull
    public final FlexboxLayout tags;

    /**
     * A Guideline draws nothing; it only serves as a constraint anchor, so it matters only when
     * its position is read or changed.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final View footerDivider;

    @NonNull
    public final View spacer;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final View actionDivider;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final View bottomSpacer;

    protected FlexTagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View divider, TextView title, FlexboxLayout tags, Guideline guideline,
        View footerDivider, View spacer, ConstraintLayout content, View actionDivider,
        ScrollView scrollView, View bottomSpacer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.title = title;
        this.tags = tags;
        this.guideline = guideline;
        this.footerDivider = footerDivider;
        this.spacer = spacer;
        this.content = content;
        this.actionDivider = actionDivider;
        this.scrollView = scrollView;
        this.bottomSpacer = bottomSpacer;
    }
}
