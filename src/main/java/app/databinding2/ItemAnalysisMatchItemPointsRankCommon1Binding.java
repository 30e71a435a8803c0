/*
 * Abstract binding base for a points-rank row, holding a PointsRankChildBean and a
 * PointsRanViewModel as public fields. Its constructor only forwards to ViewDataBinding and keeps
 * no views.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralnevan.android.module.match.detail.analysis.bean.PointsRankChildBean;
import com.ralnevan.android.module.match.detail.analysis.viewmodel.PointsRanViewModel;

public abstract class ItemAnalysisMatchItemPointsRankCommon1Binding extends ViewDataBinding {
    public PointsRankChildBean bean;

    public PointsRanViewModel viewModel;

    public ItemAnalysisMatchItemPointsRankCommon1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
