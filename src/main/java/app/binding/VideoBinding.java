/*
 * Holds an overlay view and an ExoPlayer PlayerView as final public fields. No player is created
 * or attached to the PlayerView in this class.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class VideoBinding extends ViewDataBinding {

  public final View overlay;
  public final PlayerView playerView;

  protected VideoBinding(Object _bindingComponent, View _root, int _localFieldCount
    , View overlay, PlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.overlay = overlay;
    this.playerView = playerView;
  }

}
