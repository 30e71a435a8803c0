/*
 * Holds the close image view and the confirm text view of a dialog layout so callers can reach
 * them directly; the concrete subclass supplies both views from the inflated tree.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeView;

  @NonNull
  public final TextView confirmView;

  public ImageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeView, TextView confirmView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeView = closeView;
    this.confirmView = confirmView;
  }
}
