/*
 * Inflates the article tag layout and exposes its text view, plus an ArticleTag and a
 * TagClickListener contract. Subclasses implement the setters for both.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.model.ArticleTag;
import app.model.TagClickListener;

import com.veltadex.mobile.R;

public abstract class ArticleTagBinding extends ViewDataBinding {
  public final TextView text;

  protected ArticleTag mArticleTag;

  protected TagClickListener mContract;

  protected ArticleTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  public abstract void setArticleTag(ArticleTag articleTag);

  public abstract void setContract(TagClickListener contract);

  /**
   * Uses the default binding component from DataBindingUtil, so callers need not pass one.
   */
  public static ArticleTagBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArticleTagBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
    // attachToRoot decides whether the inflated layout is added to root or root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_article_tag, root, attachToRoot, _bindingComponent);
  }

    /**
     * Returns null until setContract stores a listener.
     */
    @androidx.annotation.Nullable
    public TagClickListener getContract() {
        return mContract;
    }
}
