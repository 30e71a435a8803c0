/*
 * Picks the corner icon for each entry in the channel picker. Outside edit mode it gives no icon.
 * In edit mode, list type 0 shows a delete icon and list type 1 shows an add icon on every entry.
 */
package app.home.find;

import android.app.Application;
import android.graphics.drawable.Drawable;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.App;
import com.ralnevan.android.bean.MatchTypeBean;

import app.util.HtmlUtils;
import app.ui.picker.MultiSelectViewModel;

public class ChannelStyleProvider extends MultiSelectViewModel<MatchTypeBean> {
    public ChannelStyleProvider(Application application) {
        super(application);
    }

    @Override
    public Drawable getCategoryIcon(boolean isEditMode, int type, MatchTypeBean item) {
        if (isEditMode) {
            switch (type) {
                case 0:
                    // Only an item with fixation 0 gets the delete icon; a null item or any other
                    // fixation value gets no icon, so those channels show nothing to remove.
                    if (item != null && item.getFixation() == 0) {
                        return HtmlUtils.getDrawable(App.getInstance(), R.drawable.icon_category_delete);
                    }
                    return null;
                case 1:
                    return HtmlUtils.getDrawable(App.getInstance(), R.drawable.icon_category_add);
            }
        }
        return null;
    }
}
