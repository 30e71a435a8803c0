/*
 * Exposes the title text view of a list item layout and holds the LiveSourceItem whose title it
 * shows. The subclass implements setItem, which stores the item and schedules a rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.match.detail.databinding.LiveSourceItem;

public abstract class ItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  public LiveSourceItem mItem;

  public ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  public abstract void setItem(@Nullable LiveSourceItem item);
}
