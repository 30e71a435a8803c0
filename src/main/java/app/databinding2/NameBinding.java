/*
 * Abstract data-binding base holding one name TextView and the mName variable. A subclass's
 * setName stores the variable there before it is pushed into that view.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class NameBinding  extends ViewDataBinding {
  public String mName;

  @NonNull
  public final TextView nameView;

  public NameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
  }

  public abstract void setName(@Nullable String name);
}
