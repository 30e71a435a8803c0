/*
 * Abstract data-binding base for a ranked row showing an icon, an avatar, a name, a value and a
 * rank, built from a UtmostBean. A concrete subclass passes the mapped views to the constructor,
 * which stores six of them as public fields, and implements setUtmost to bind the bean.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralnevan.android.module.utmost.UtmostBean;

public abstract class UtmostBinding extends ViewDataBinding {

    public final ImageView iconImage;
    public final ImageView avatarImage;
    public final LinearLayout itemLayout;
    public final TextView nameText;
    public final TextView valueText;
    public final TextView rankText;


    /**
     * Holds the bean for the row; storing it and scheduling the views that read it is left to the
     * setUtmost of a concrete subclass.
     */
    public UtmostBean utmostBean;

    public UtmostBinding(Object dataBindingComponent, View root, int localFieldCount,
                         ImageView iconImage, ImageView avatarImage, ImageView badgeImage,
                         LinearLayout itemLayout, TextView nameText, TextView valueText,
                         TextView rankText, View dividerBottomView) {
        super(dataBindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.avatarImage = avatarImage;
        this.itemLayout = itemLayout;
        this.nameText = nameText;
        this.valueText = valueText;
        this.rankText = rankText;
    }

    public abstract void setUtmost(UtmostBean utmost);
}
