/*
 * Abstract data-binding base for a title and value pair of text views showing skill statistics.
 * The constructor stores the two mapped views, and the skillStats field holds the bean, with no
 * setter in this class.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralnevan.android.module.match.detail.skill.bean.SkillStatsBean;

public abstract class SkillStatsBinding extends ViewDataBinding {

    public final TextView titleText;
    public final TextView valueText;

    public SkillStatsBinding(Object dataBindingComponent, View root, int localFieldCount,
                             TextView titleText, TextView valueText) {
        super(dataBindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.valueText = valueText;
    }

    public SkillStatsBean skillStats;
}
