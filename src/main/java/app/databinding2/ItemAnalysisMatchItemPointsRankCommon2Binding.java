/*
 * Abstract binding base that only holds a PointsRankChildBean and a PointsRanViewModel as public
 * fields. The Impl subclass writes both fields in its setters and reads them when it binds its
 * views.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralnevan.android.module.match.detail.analysis.bean.PointsRankChildBean;
import com.ralnevan.android.module.match.detail.analysis.viewmodel.PointsRanViewModel;

/**
 * Declares only the two variables. Subclasses supply the views and the binding.
 */
public abstract class ItemAnalysisMatchItemPointsRankCommon2Binding extends ViewDataBinding {

    public PointsRankChildBean bean;

    public PointsRanViewModel viewModel;

    public ItemAnalysisMatchItemPointsRankCommon2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
