/*
 * Abstract binding over a single RecyclerView, with a nullable Integer position that is filled
 * through setPosition.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding
{

    public abstract void setPosition(Integer integer);

    public RecyclerBinding(Object obj, View view, int i, RecyclerView recyclerview)
    {
        // Only the list view is set here; position stays null until the setter stores it.
        super(obj, view, i);
        rvList = recyclerview;
    }

    public final RecyclerView rvList;
    public Integer position;
}
