/*
 * Abstract data-binding base for a layout with an image and a text view, declaring no fields,
 * variables or setters of its own.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBinding  extends ViewDataBinding {
  public EmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmpty, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
