/*
 * Abstract data-binding base holding the player bar's four views, found by the generated subclass
 * and passed in once at construction.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

/**
 * The article page's audio player bar: cover, play/pause action, close button and progress.
 */
public abstract class ArticleAudioPlayerBinding extends ViewDataBinding {

    public final ImageView action;
    public final ImageView close;
    public final ImageView cover;
    public final ProgressBar progress;

    /**
     * Views arrive in alphabetical order of their ids, which the subclass must match when calling
     * this constructor.
     */
    protected ArticleAudioPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView action, ImageView close, ImageView cover, ProgressBar progress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.action = action;
        this.close = close;
        this.cover = cover;
        this.progress = progress;
    }
}
