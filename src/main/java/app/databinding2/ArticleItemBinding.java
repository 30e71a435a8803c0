/*
 * Abstract binding for an article list row that holds the row's image, title, summary, time and
 * source views. It has public fields for an ArticleBean and an ArticleListViewModel, and it leaves
 * setArticle and setItem to a concrete subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.user.relation.ArticleListViewModel;
import com.ralnevan.android.bean.ArticleBean;

public abstract class ArticleItemBinding extends ViewDataBinding {
  public ArticleBean mArticle;

  public ArticleListViewModel mItem;

  public final ImageView imageView;

  public final TextView titleView;

  public final TextView summaryView;

  public final TextView timeView;

  public final TextView sourceView;

  /**
   * The five views arrive already resolved from the inflated layout. Only the binding component,
   * root and observed-field count go up to ViewDataBinding.
   */
  public ArticleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView titleView, TextView summaryView, TextView timeView,
      TextView sourceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleView = titleView;
    this.summaryView = summaryView;
    this.timeView = timeView;
    this.sourceView = sourceView;
  }

  public abstract void setArticle(ArticleBean article);

  public abstract void setItem(ArticleListViewModel item);
}
