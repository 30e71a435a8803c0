/*
 * Callbacks for a single pick from the selected list and for an edited list.
 */
package app.ui.picker;

import java.util.List;

public interface SelectionCallback<T> {

    // 头部单个数据被选中
    void onItemSelected(int index);

    // 列表数据的改变
    void onListChanged(List<T> items);

}
