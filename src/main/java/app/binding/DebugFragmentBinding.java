/*
 * Exposes text views, an icon and a LinearLayout container for a debug screen, plus two bindable
 * variables: an ApiConfig and a DebugFragment. Both variables are set through abstract setters
 * that a concrete subclass implements, and the views are assigned once in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.core.api.ApiConfig;
import com.veltadex.mobile.ui.debug.DebugFragment;

public abstract class DebugFragmentBinding extends ViewDataBinding {

    @NonNull
    public final TextView baseUrlText;

    @NonNull
    public final TextView versionText;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView pathText;

    @NonNull
    public final ImageView icon;

    @Bindable
    protected ApiConfig mApiConfig;

    @Bindable
    protected DebugFragment mFragment;

    protected DebugFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView baseUrlText, TextView versionText, LinearLayout container, TextView pathText,
        ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseUrlText = baseUrlText;
        this.versionText = versionText;
        this.container = container;
        this.pathText = pathText;
        this.icon = icon;
    }

    /**
     * The two variables are set independently, so the subclass can hold one while the other is
     * still null.
     */
    public abstract void setApiConfig(@Nullable ApiConfig apiConfig);

    public abstract void setFragment(@Nullable DebugFragment fragment);
}
