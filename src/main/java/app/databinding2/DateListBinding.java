/*
 * Abstract binding that holds a loading layout, a refresh layout, a list and a date title text
 * view. The subclass chooses which mapped view fills each field.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.base.ui.widget.LoadingLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class DateListBinding extends ViewDataBinding
{

    /**
     * Arguments arrive in field order: loading layout, refresh layout, recycler view, title text.
     */
    public DateListBinding(Object obj, View view, int i, LoadingLayout loadinglayout, TwinklingRefreshLayout twinklingrefreshlayout, RecyclerView recyclerview, TextView textview)
    {
        super(obj, view, i);
        loadingLayout = loadinglayout;
        refreshLayout = twinklingrefreshlayout;
        rvList = recyclerview;
        tvTitleDate = textview;
    }

    public final LoadingLayout loadingLayout;
    public final TwinklingRefreshLayout refreshLayout;
    public final RecyclerView rvList;
    public final TextView tvTitleDate;
}
