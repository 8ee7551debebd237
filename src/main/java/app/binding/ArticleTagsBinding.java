/*
 * Exposes the views of an article header with tags as final public fields and declares three
 * binding variables: an Article, an ArticleContract and a List of ArticleTag. The constructor
 * forwards its first three arguments to ViewDataBinding and copies each view argument into its
 * matching field. The three setters are abstract, so a concrete subclass decides how each value is
 * stored and when the views change. This class reads none of the variables itself.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.model.Article;
import app.model.ArticleTag;

import com.google.android.flexbox.FlexboxLayout;
import com.veltadex.mobile.ui.article.ArticleContract;

import java.util.List;

public abstract class ArticleTagsBinding extends ViewDataBinding {

  public final ImageView icon;
  public final TextView description;
  public final TextView time;
  public final View divider;
  /**
   * disclaimerGroup and group1 are separate ConstraintLayout Groups, and each controls visibility of its own
   * referenced views.
   */
  public final Group disclaimerGroup;
  public final View bottomDivider;
  public final LinearLayout eventContainer;
  public final TextView countText;
  public final ConstraintLayout container;
  public final View separator;
  public final ImageView avatar;
  public final Group group1;
  public final TextView text1;
  public final TextView text2;
  public final TextView text3;
  /**
   * tagContainer is a FlexboxLayout, which wraps its children onto a new row once the current row
   * runs out of width, so a varying number of tags can fit the available space.
   */
  public final FlexboxLayout tagContainer;
  public final TextView title;
  protected Article mItemModel;
  protected ArticleContract mAuthorModel;
  /**
   * All three variables are null until a subclass assigns them, and this class has no getter for
   * any of them.
   */
  protected List<ArticleTag> mTagList;

  protected ArticleTagsBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ImageView icon, TextView description, TextView time, View divider, Group disclaimerGroup, View bottomDivider,
        LinearLayout eventContainer, TextView countText, ConstraintLayout container, View separator,
        ImageView avatar, Group group1, TextView text1, TextView text2, TextView text3,
        FlexboxLayout tagContainer, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.description = description;
    this.time = time;
    this.divider = divider;
    this.disclaimerGroup = disclaimerGroup;
    this.bottomDivider = bottomDivider;
    this.eventContainer = eventContainer;
    this.countText = countText;
    this.container = container;
    this.separator = separator;
    this.avatar = avatar;
    this.group1 = group1;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.tagContainer = tagContainer;
    this.title = title;
  }

  /**
   * These three setters are abstract, so each concrete subclass decides how the value is kept and
   * which views change when it is set.
   */
  public abstract void setItemModel(Article ItemModel);

  public abstract void setAuthorModel(ArticleContract AuthorModel);

  public abstract void setTagList(List<ArticleTag> TagList);
}
