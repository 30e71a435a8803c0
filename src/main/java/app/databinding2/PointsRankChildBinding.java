/*
 * Base binding for one row of a points ranking, carrying a single PointsRankChildBean variable and
 * no view fields.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnevan.android.module.match.detail.analysis.bean.PointsRankChildBean;

public abstract class PointsRankChildBinding extends ViewDataBinding {

    @Bindable
    public PointsRankChildBean mRankChild;

    public PointsRankChildBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
