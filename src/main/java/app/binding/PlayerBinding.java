/*
 * Holds a single ExoPlayer PlayerView with no bindable variables; a player is attached to it
 * through the public playerView field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class PlayerBinding extends ViewDataBinding {

    @NonNull
    public final PlayerView playerView;

    protected PlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        PlayerView playerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playerView = playerView;
    }
}
