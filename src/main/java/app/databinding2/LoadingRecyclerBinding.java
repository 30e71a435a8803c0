/*
 * Abstract binding that pairs a LoadingLayout with a RecyclerView and carries a nullable Integer
 * position set through setPosition.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.base.ui.widget.LoadingLayout;

public abstract class LoadingRecyclerBinding extends ViewDataBinding
{

    public abstract void setPosition(Integer integer);

    /**
     * Sets the two views only; position stays null until setPosition stores a value.
     */
    public LoadingRecyclerBinding(Object obj, View view, int i, LoadingLayout loadinglayout, RecyclerView recyclerview)
    {
        super(obj, view, i);
        loadingView = loadinglayout;
        rvItems = recyclerview;
    }

    public final LoadingLayout loadingView;
    public Integer position;
    public final RecyclerView rvItems;
}
