/*
 * A drag-sort channel popup for the find page that keeps pinned channels in place. An entry with
 * fixation 1 can't be picked up, and no drag may swap into or out of its slot. All the other
 * constructor arguments go straight to the base popup.
 */
package app.home.find;

import androidx.fragment.app.Fragment;

import com.ralnevan.android.bean.MatchTypeBean;

import app.databinding2.StatsListBinding;
import app.ui.picker.MultiSelectViewModel;
import app.ui.picker.DragSortPopup;

import java.util.List;

public class FindCategoryPopup extends DragSortPopup<MatchTypeBean> {
    public FindCategoryPopup(FindFragment findFragment, Fragment owner, StatsListBinding contentView, int item_layout_id, List userSelected, List moreList, int defaultPosition, MultiSelectViewModel viewModel) {
        super(owner, contentView, item_layout_id, userSelected, moreList, defaultPosition, viewModel);
    }

    @Override
    public boolean canSwap(int from, int to, List<MatchTypeBean> datas) {
        // Each check runs only when its index is inside the list. A null list or an index past the
        // end allows the swap, e.g. from 2 to 7 in a 5-item list checks only slot 2.
        if (datas != null) {
            if (datas.size() > from) {
                MatchTypeBean item = datas.get(from);
                if (item.getFixation() == 1) { //不能拖动，置顶
                    return false;
                }
            }
            if (datas.size() > to) {
                MatchTypeBean item = datas.get(to);
                if (item.getFixation() == 1) { //不能拖动，置顶
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public boolean canDrag(int postion, List<MatchTypeBean> datas) {
        // A null list or an out-of-range position counts as draggable; only an in-range item with
        // fixation 1 is refused.
        if (datas != null) {
            if (datas.size() > postion) {
                MatchTypeBean item = datas.get(postion);
                return item.getFixation() != 1; //可拖动，非置顶
            }
        }
        return true;
    }
}
