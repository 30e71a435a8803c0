/*
 * Abstract data-binding base that keeps a Banner view for subclasses to pass into its constructor;
 * it declares no binding variables or setters.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.base.ui.widget.banner.Banner;

public abstract class BannerBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  public BannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }
}
