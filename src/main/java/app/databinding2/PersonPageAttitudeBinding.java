/*
 * Abstract data-binding base for a layout with a RecyclerView and a SmartRefreshLayout, exposed as
 * final fields, plus a MiriNoPersonPageAttitudeViewModel variable whose value subclasses store
 * through the abstract setViewModel.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnevan.android.module.mirino.vm.MiriNoPersonPageAttitudeViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class PersonPageAttitudeBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    public MiriNoPersonPageAttitudeViewModel viewModel;

    public PersonPageAttitudeBinding(Object bindingComponent, View view, int localFieldCount, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
        super(bindingComponent, view, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = smartRefreshLayout;
    }

    public abstract void setViewModel(MiriNoPersonPageAttitudeViewModel miriNoPersonPageAttitudeViewModel);
}
