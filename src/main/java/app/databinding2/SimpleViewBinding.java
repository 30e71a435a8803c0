/*
 * Abstract binding that has no view fields and forwards all three arguments to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleViewBinding extends ViewDataBinding
{

    public SimpleViewBinding(Object obj, View view, int i)
    {
        super(obj, view, i);
    }
}
