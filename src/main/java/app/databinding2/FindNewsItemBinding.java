/*
 * Abstract binding for a news row in the find screen that holds its image, title, subtitle, time
 * and source views. It has public fields for a FindNewsBean and a NewsCard, and a concrete
 * subclass must implement setNews and setItem.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.home.find.card.NewsCard;
import com.ralnevan.android.module.home.find.bean.FindNewsBean;

public abstract class FindNewsItemBinding extends ViewDataBinding {
  public FindNewsBean mNews;

  public NewsCard mItem;

  public final ImageView imageView;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView timeView;

  public final TextView sourceView;

  /**
   * The views are passed in already located, so this constructor only stores them after handing
   * the component, root and field count to the superclass.
   */
  public FindNewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView titleView, TextView subtitleView, TextView timeView,
      TextView sourceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.timeView = timeView;
    this.sourceView = sourceView;
  }

  public abstract void setNews(FindNewsBean news);

  public abstract void setItem(NewsCard item);
}
