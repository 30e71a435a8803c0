/*
 * Supplies the add and delete icons for items in the tab category picker, on top of
 * MultiSelectViewModel.
 */
package app.live.home;

import android.app.Application;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.App;
import com.ralnevan.android.bean.TabBean;

import app.util.HtmlUtils;
import app.ui.picker.MultiSelectViewModel;

public class TabCategoryViewModel extends MultiSelectViewModel<TabBean> {

    public TabCategoryViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * Returns the delete icon only for type 0 items whose fixation is 0, and the add icon for type
     * 1. Otherwise, including when showIcon is false, it returns null, so fixed tabs in type 0
     * show no icon.
     */
    public Drawable getCategoryIcon(boolean showIcon, int type, TabBean item) {
        if (showIcon) {
            if (type == 0 && item != null && item.getFixation() == 0) {
                return HtmlUtils.getDrawable(App.getInstance(), R.drawable.icon_category_delete);
            } else if (type == 1) {
                return HtmlUtils.getDrawable(App.getInstance(), R.drawable.icon_category_add);
            }
        }

        return null;
    }

}
