/*
 * Grid adapter that shows one list of the picker with a data-bound item layout, or a single
 * placeholder row when the list is null or empty. Each holder receives the view model, list type
 * and selected item once, when it is created. Each data row receives its position and item when it
 * is bound.
 */
package app.ui.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ddyc.lotterytool.R;

import java.util.ArrayList;
import java.util.List;

public class SelectionGridAdapter<D> extends RecyclerView.Adapter<SelectionGridAdapter.GridViewHolder> {

    /**
     * Both values are view types; TYPE_EMPTY appears only as the lone row of an empty list.
     */
    public static final int TYPE_DATA = 101;
    public static final int TYPE_EMPTY = 100;

    // 布局
    public final int layoutRes;

    public LayoutInflater inflater;

    public List<D> items;

    // selected -> 0, unselected -> 1
    public int listType;

    // 单选区选中位置
    public D selectedItem;

    // 多选视图模型，编辑模式判断
    public final MultiSelectViewModel viewModel;

    /**
     * Registers callback as the view model's listener, replacing any earlier one, so the last
     * adapter built decides where item events go.
     */
    public SelectionGridAdapter(Context context, SelectionCallback callback, int layoutRes, MultiSelectViewModel viewModel, int listType, D selectedItem) {
        this.layoutRes = layoutRes;
        this.viewModel = viewModel;
        if(viewModel != null) {
            viewModel.listener = callback;
        }
        this.listType = listType;
        this.selectedItem = selectedItem;
        items = new ArrayList<>();
        inflater = LayoutInflater.from(context);

    }

    @Override
    public GridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The placeholder uses a fixed layout instead of layoutRes.
        if(viewType == TYPE_EMPTY) {
            int layoutResId = R.layout.item_common_no_data;
            ViewDataBinding emptyBinding = androidx.databinding.DataBindingUtil.inflate(inflater, layoutResId, parent, false);
            return new GridViewHolder(emptyBinding);
        } else {
            ViewDataBinding binding = androidx.databinding.DataBindingUtil.inflate(inflater, layoutRes, parent, false);
            return new GridViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(GridViewHolder holder, int position) {

        int viewType = getItemViewType(position);
        // The placeholder row binds nothing per position.
        if(viewType == TYPE_DATA) {
            ViewDataBinding binding = holder.binding;
            // data binding variable ids
            binding.setVariable(37, position);
            binding.setVariable(21, items.get(position));
            binding.executePendingBindings();
        }

    }

    public void setItems(List<D> items) {

        // Keeps the given list itself, not a copy, so drag swaps made through getItems change the
        // same list the observer delivered.
        this.items = items;
        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        // For example, an empty list still reports one row, so the placeholder is shown.
        if(items == null || items.size() <= 0) {
            // 一个空的item
            return 1;
        }
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if(items == null || items.size() <= 0) {
            return TYPE_EMPTY;
        }
        return TYPE_DATA;
    }

    public List<D> getItems() {
        return items;
    }

    /**
     * Declared as an inner class so it can read the adapter's viewModel, listType and
     * selectedItem; these values are bound once here, not in onBindViewHolder.
     */
    public class GridViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

        public T binding;

        public GridViewHolder(T binding) {
            super(binding.getRoot());
            this.binding = binding;
            // data binding variable ids
            this.binding.setVariable(33, viewModel);
            this.binding.setVariable(46, listType);
            this.binding.setVariable(32, selectedItem);
        }

    }


}
