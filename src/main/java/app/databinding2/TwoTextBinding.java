/*
 * Abstract binding whose constructor forwards only the tag object, root view and int to
 * ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding
{

    public TwoTextBinding(Object obj, View view, int i, TextView textview, TextView textview1)
    {
        super(obj, view, i);
    }
}
