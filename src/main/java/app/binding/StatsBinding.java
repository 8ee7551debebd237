/*
 * Holds six TextViews for a Notification's details and a protected Notification slot. Subclasses
 * implement setStats to store the value. No getter is declared, so the stored Notification is
 * reachable only from subclasses.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class StatsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView createdText;
    @NonNull
    public final android.widget.TextView fromText;
    @NonNull
    public final android.widget.TextView hostText;
    @NonNull
    public final android.widget.TextView toText;
    @NonNull
    public final android.widget.TextView typeText;
    @NonNull
    public final android.widget.TextView timeText;
    /**
     * Null until a subclass's setStats stores one.
     */
    protected app.model.Notification stats;

    /**
     * All six are TextViews, so argument order alone ties each one to its field: createdText,
     * typeText, fromText, toText, hostText, timeText.
     */
    protected StatsBinding(java.lang.Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView createdText
        , android.widget.TextView typeText
        , android.widget.TextView fromText
        , android.widget.TextView toText
        , android.widget.TextView hostText
        , android.widget.TextView timeText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.createdText = createdText;
        this.typeText = typeText;
        this.fromText = fromText;
        this.toText = toText;
        this.hostText = hostText;
        this.timeText = timeText;
    }
    /**
     * Accepts null; what a null does to the views is up to the implementing subclass.
     */
    public abstract void setStats(@Nullable app.model.Notification stats);
}
