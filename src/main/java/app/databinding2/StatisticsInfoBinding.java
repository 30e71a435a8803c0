/*
 * Abstract binding with no view fields, only a StatisticsInfo slot whose setter, setInfo, a
 * concrete subclass must implement.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralnevan.android.module.match.detail.statistics.bean.StatisticsBean;

public abstract class StatisticsInfoBinding extends ViewDataBinding {

    public StatisticsBean.StatisticsInfo mInfo;

    public StatisticsInfoBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setInfo(StatisticsBean.StatisticsInfo info);
}
