/*
 * Holds the state of a two-list picker: the selected and unselected items as LiveData, an
 * edit-mode flag, and initial copies that edits can be cancelled back to. In edit mode, item taps
 * move an item between the two lists. Outside edit mode, a tap on a selected item is passed to
 * listener.onItemSelected. Confirm hands the current selected list to listener.onListChanged, and
 * cancel rebuilds both lists from the initial copies.
 */
package app.ui.picker;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ObservableBoolean;

import app.base.BaseViewModel;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述 多选排序实体ViewModel
 *
 */
public class MultiSelectViewModel<D> extends BaseViewModel {

    /**
     * Set by SelectionGridAdapter's constructor; it must be non-null before onConfirmClick runs.
     */
    public SelectionCallback<D> listener;

    public ObservableBoolean editMode = new ObservableBoolean(false);
    public MutableLiveData<List<D>> selectedList = new MutableLiveData<>();
    public MutableLiveData<List<D>> unselectedList = new MutableLiveData<>();

    /**
     * Snapshot lists; restoreLists copies them, so edits to the LiveData lists never change these.
     */
    public List<D> initialSelected = new ArrayList<>();
    public List<D> initialUnselected = new ArrayList<>();

    public MultiSelectViewModel(Application application) {
        super(application);
    }

    /**
     * Icon shown on an item of list type `type` (0 selected, 1 unselected); none unless a subclass
     * supplies one.
     */
    public Drawable getCategoryIcon(boolean isEditMode, int type, D item) {
        return null;
    }

    /**
     * 顶部右侧编辑点击
     * 
     * @param view
     */
    public void onEditClick(View view) {
        editMode.set(true);
    }

    public void onCancelClick(View view) {
        restoreLists();
        editMode.set(false);
    }

    public void onConfirmClick(View view) {
        listener.onListChanged(selectedList.getValue());
        // Edit mode is left only after the listener has received the result.
        editMode.set(false);
    }

    /**
     * 每个item选中
     * 
     * @param view
     * @param position
     * @param data
     * @param listType 0->selected, 1->unselected
     * @param isDragging 自己处理拖动时的影响
     */
    public void onItemToggle(View view, int position, D data, int listType, boolean isDragging) {
        // In edit mode a tap moves the item to the other list, appending it at the end; the same
        // list objects are changed and then set again so the observers fire.
        if (editMode.get()) {
            if (isDragging) {
                // 拖动的时候防误触
                return;
            }
            // 底部选中区域的添加，头部的全去掉
            if (listType == 1) {
                // 底部选中
                List<D> selectedData = selectedList.getValue();
                if (selectedData == null) {
                    selectedData = new ArrayList<>();
                }
                selectedData.add(data);
                selectedList.setValue(selectedData);

                List<D> unselectedData = unselectedList.getValue();
                if (unselectedData == null) {
                    unselectedData = new ArrayList<>();
                }
                // remove matches by equals and drops only the first equal element.
                unselectedData.remove(data);
                unselectedList.setValue(unselectedData);

            } else if (listType == 0) {
                // 头部取消
                List<D> selectedData = selectedList.getValue();
                if (selectedData == null) {
                    selectedData = new ArrayList<>();
                }
                selectedData.remove(data);
                selectedList.setValue(selectedData);
                // 加到底部
                List<D> unselectedData = unselectedList.getValue();
                if (unselectedData == null) {
                    unselectedData = new ArrayList<>();
                }
                unselectedData.add(data);
                unselectedList.setValue(unselectedData);
            }
        } else {
            // Outside edit mode only taps on selected items do anything, and the position is
            // forwarded unchanged.
            if (listType == 0) {
                // 头部选中
                if (listener != null) {
                    listener.onItemSelected(position);
                }
            }

        }
    }

    /**
     * A long press on a selected item enters edit mode; the method returns true in every case,
     * marking the long press as handled.
     */
    public boolean onItemLongPress(View view, int position, D data, int listType, boolean isDragging) {
        // 非编辑模式时，触发长按
        if(!editMode.get()) {
            if (listType == 0) {
                // 头部
                editMode.set(true);
            }

        }
        return true;
    }

    /**
     * Fresh ArrayList copies keep later add and remove calls on the LiveData lists from touching
     * the initial lists.
     */
    public void restoreLists(){
        selectedList.setValue(new ArrayList<>(initialSelected));
        unselectedList.setValue(new ArrayList<>(initialUnselected));
    }

}
