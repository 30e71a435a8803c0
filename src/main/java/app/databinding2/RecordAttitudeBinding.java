/*
 * Abstract binding for a record row made of a divider view, two images, a layout parameter and
 * eight text views. It also has slots for a record bean and its view model, which are filled
 * through the abstract setters.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralnevan.android.bean.RecordAttutideBean;
import app.main.core.module.mine.record.viewmodel.RecordViewModel;

public abstract class RecordAttitudeBinding extends ViewDataBinding
{

    public abstract void setRecord(RecordAttutideBean recordattutidebean);

    public abstract void setRecordViewModel(RecordViewModel recordviewmodel);

    /**
     * Views bind in parameter order: the divider, then icon before arrow, then title, subtitle,
     * count, date and info1 to info5.
     */
    public RecordAttitudeBinding(Object obj, View view, int i, View view1, ImageView imageview, ImageView imageview1, LinearLayout linearlayout, TextView textview, TextView textview1, TextView textview2, 
            TextView textview3, TextView textview4, TextView textview5, TextView textview6, TextView textview7, TextView textview8)
    {
        // The LinearLayout argument is not assigned to any field in this constructor.
        super(obj, view, i);
        dividerView = view1;
        ivIcon = imageview;
        ivArrow = imageview1;
        tvTitle = textview;
        tvSubtitle = textview1;
        tvCount = textview2;
        tvDate = textview3;
        tvInfo1 = textview4;
        tvInfo2 = textview5;
        tvInfo3 = textview6;
        tvInfo4 = textview7;
        tvInfo5 = textview8;
    }

    public final View dividerView;
    public final ImageView ivArrow;
    public final ImageView ivIcon;
    /**
     * Left null here; the abstract setters are where a subclass stores the record and its view
     * model.
     */
    public RecordAttutideBean record;
    public RecordViewModel recordViewModel;
    public final TextView tvCount;
    public final TextView tvDate;
    public final TextView tvInfo1;
    public final TextView tvInfo2;
    public final TextView tvInfo3;
    public final TextView tvInfo4;
    public final TextView tvInfo5;
    public final TextView tvSubtitle;
    public final TextView tvTitle;
}
