/*
 * Popup that shows two four-column grids of items: a selected grid that can be reordered by
 * long-press drag, and an unselected grid, both fed by LiveData on a MultiSelectViewModel. The
 * constructor copies the given lists into the model's initial lists, resets the LiveData from them
 * and leaves edit mode. It then builds both grids, sets the popup flags and starts observing. Each
 * observer pushes its LiveData list into one adapter; both are removed when the root view detaches
 * and re-added when it attaches. Subclasses decide which positions may be dragged and swapped,
 * while taps and confirmed edits reach the outer SelectionCallback.
 */
package app.ui.picker;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.StatsListBinding;
import app.databinding3.BasePopupWindow;
import app.ui.navigation.ViewNavigator;

import java.util.Collections;
import java.util.List;

/**
 * 描述 滑动过滤选择控件
 */
public abstract class DragSortPopup<D> extends BasePopupWindow implements SelectionCallback<D> {

    /**
     * Created by initDragSort and attached only to the selected grid.
     */
    public androidx.recyclerview.widget.ItemTouchHelper touchHelper;
    public SelectionCallback<D> callback;
    /**
     * 选中的数据用于单选位置的响应
     */
    public D selectedItem;

    public Fragment fragment;
    public MultiSelectViewModel<D> viewModel;
    public SelectionGridAdapter<D> selectedAdapter;
    public SelectionGridAdapter<D> unselectedAdapter;

    /**
     * Item layout used by both adapters; it must be set before initGrids runs, which the
     * constructor ensures.
     */
    public int layoutRes;

    /**
     * Kept as fields so the same instances can be removed on detach; they write into the adapters,
     * so they must only be registered after initGrids has created them.
     */
    private final Observer<List<D>> selectedObserver = list -> selectedAdapter.setItems(list);
    private final Observer<List<D>> unselectedObserver = list -> unselectedAdapter.setItems(list);

    /**
     * When selectedList is non-empty, selectedPosition must be a valid index into it, or get
     * throws.
     */
    public DragSortPopup(Fragment fragment, StatsListBinding dataBinding, int layoutId, List<D> selectedList, List<D> unselectedList, int selectedPosition, MultiSelectViewModel<D> viewModel) {
        super(dataBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.fragment = fragment;
        this.viewModel = viewModel;
        this.layoutRes = layoutId;
        if (viewModel != null) {
            // Clearing first makes the model start from exactly the lists passed in, not from
            // whatever it held before.
            viewModel.initialSelected.clear();
            viewModel.initialUnselected.clear();
            if (selectedList != null && selectedList.size() > 0) {
                this.selectedItem = selectedList.get(selectedPosition);
                viewModel.initialSelected.addAll(selectedList);
            }
            if (unselectedList != null && unselectedList.size() > 0) {
                viewModel.initialUnselected.addAll(unselectedList);
            }
            // restoreLists copies the initial lists into the LiveData, so both grids start with
            // exactly these items, and edit mode starts off.
            viewModel.restoreLists();
            viewModel.editMode.set(false);

        }
        dataBinding.setViewModel(viewModel);
        // The order matters: initGrids creates the adapters that the observers write into, so
        // observeLists must come after it.
        initGrids(dataBinding);
        initPopup();
        observeLists();
        // Detaching stops list updates from reaching the adapters of a popup that is off screen;
        // attaching registers the same observers again.
        dataBinding.getRoot().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                observeLists();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                viewModel.selectedList.removeObserver(selectedObserver);
                viewModel.unselectedList.removeObserver(unselectedObserver);
            }
        });
    }

    public DragSortPopup<D> setCallback(SelectionCallback<D> callback) {
        this.callback = callback;
        return this;
    }

    public D getSelectedItem() {
        return selectedItem;
    }

    /**
     * Reached through the view model's listener when a selected item is tapped outside edit mode;
     * the popup closes only if an outer callback is set.
     */
    @Override
    public void onItemSelected(int position) {
        if (callback != null) {
            callback.onItemSelected(position);
            dismiss();
        }
    }

    /**
     * Keeps the popup and both adapters pointing at the same item; no refresh is requested here.
     */
    public void setSelectedItem(D selectedItem) {
        this.selectedItem = selectedItem;
        selectedAdapter.selectedItem = selectedItem;
        unselectedAdapter.selectedItem = selectedItem;
    }

    /**
     * Called from the view model on confirm. It stores the adapters' current lists, including any
     * drag reordering, as the new initial lists, so a later cancel returns to this state; the
     * outer callback receives the selected adapter's items, not the argument.
     */
    @Override
    public void onListChanged(List<D> newSelected) {
        viewModel.initialSelected.clear();
        viewModel.initialSelected.addAll(selectedAdapter.getItems());
        viewModel.initialUnselected.clear();
        viewModel.initialUnselected.addAll(unselectedAdapter.getItems());
        if (callback != null) {
            callback.onListChanged(selectedAdapter.getItems());
        }
        selectedAdapter.notifyDataSetChanged();
        unselectedAdapter.notifyDataSetChanged();
    }

    /**
     * Whether the items at positions i and j may trade places; checked before every step of a
     * drag.
     */
    public abstract boolean canSwap(int i, int j, List<D> items);

    /**
     * Whether the item at position may be picked up; false gives it no drag flags.
     */
    public abstract boolean canDrag(int position, List<D> items);

    /**
     * Swiping is turned off, so the only gesture is a long-press drag.
     */
    public final void initDragSort(RecyclerView recyclerView, SelectionGridAdapter adapter) {

        touchHelper = new androidx.recyclerview.widget.ItemTouchHelper(new androidx.recyclerview.widget.ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
                int positionFrom = holder.getAdapterPosition();
                boolean dragFlag = canDrag(positionFrom, selectedAdapter.getItems());
                int swipeFlags = 0;
                // 15: drag in all four directions
                int dragFlags = dragFlag ? 15 : 0;
                return androidx.recyclerview.widget.ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags);
            }

            @Override
            public boolean isItemViewSwipeEnabled() {
                return false;
            }

            @Override
            public boolean isLongPressDragEnabled() {
                return true;
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
                int positionFrom = source.getAdapterPosition();
                int positionTo = target.getAdapterPosition();
                if (!canSwap(positionFrom, positionTo, selectedAdapter.getItems())) {
                    return false;
                }
                // Moving one slot at a time shifts every item in between; for example, moving from
                // 1 to 3 in a,b,c,d swaps (1,2) and then (2,3), giving a,c,d,b, and it changes the
                // adapter's own list in place.
                if (positionFrom < positionTo) {
                    for (int i = positionFrom; i < positionTo; i++) {
                        Collections.swap(adapter.getItems(), i, i + 1);
                    }
                } else {
                    for (int i = positionFrom; i > positionTo; i--) {
                        Collections.swap(adapter.getItems(), i, i - 1);
                    }
                }
                // Returning true tells ItemTouchHelper the move was applied.
                adapter.notifyItemMoved(positionFrom, positionTo);
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                // 该方法不需要实现
            }

        });
        touchHelper.attachToRecyclerView(recyclerView);

    }

    public final void initGrids(StatsListBinding dataBinding) {
        // Both grids use four columns; each data row takes one column and the single placeholder
        // row spans all four.
        final Context context = ViewNavigator.getHostContext(getContentView());
        dataBinding.secondList.bringToFront();
        // The null checks make each adapter be created only once; selectedAdapter uses list type 0
        // and unselectedAdapter list type 1.
        if (selectedAdapter == null) {
            selectedAdapter = new SelectionGridAdapter<>(context, this, layoutRes, viewModel, 0, selectedItem);
            GridLayoutManager manager = new GridLayoutManager(context, 4) {
                // 禁止滑动
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // For example, an empty list yields one TYPE_EMPTY row, which gets span 4.
                    if (selectedAdapter.getItemViewType(position) == SelectionGridAdapter.TYPE_DATA) {
                        return 1;
                    } else {
                        return 4;
                    }
                }
            });
            manager.setAutoMeasureEnabled(true);
            dataBinding.secondList.setLayoutManager(manager);
            dataBinding.secondList.setAdapter(selectedAdapter);
            initDragSort(dataBinding.secondList, selectedAdapter);

        }
        if (unselectedAdapter == null) {
            unselectedAdapter = new SelectionGridAdapter<D>(context, this, layoutRes, viewModel, 1, selectedItem);
            GridLayoutManager manager = new GridLayoutManager(context, 4) {
                // 禁止滑动
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (unselectedAdapter.getItemViewType(position) == SelectionGridAdapter.TYPE_DATA) {
                        return 1;
                    } else {
                        return 4;
                    }
                }
            });
            manager.setAutoMeasureEnabled(true);
            dataBinding.firstList.setLayoutManager(manager);
            dataBinding.firstList.setAdapter(unselectedAdapter);
        }

        // Tapping the root view itself, rather than an item, closes the popup.
        dataBinding.getRoot().setOnClickListener((View v) -> dismiss());
    }

    public final void observeLists() {
        // With the fragment as lifecycle owner, updates are delivered only while the fragment is
        // at least started.
        viewModel.selectedList.observe(fragment, selectedObserver);
        viewModel.unselectedList.observe(fragment, unselectedObserver);
    }
    
    public final void initPopup() {
        // Outside touches do not dismiss the popup; closing is left to the root click listener and
        // to item picks.
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(false);
    }
}
