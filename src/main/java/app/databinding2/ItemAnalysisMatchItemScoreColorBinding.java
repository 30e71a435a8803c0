/*
 * Abstract binding base for a colour-legend row that holds the colour bean and view model the
 * implementation reads; parseTeamColor on the view model turns the bean's colour code into the
 * card colour.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralnevan.android.module.match.detail.analysis.bean.PointsRankColorBean;
import com.ralnevan.android.module.match.detail.analysis.viewmodel.PointsRanViewModel;

public abstract class ItemAnalysisMatchItemScoreColorBinding extends ViewDataBinding {

    public PointsRankColorBean colorBean;

    public PointsRanViewModel viewModel;

    public ItemAnalysisMatchItemScoreColorBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }
}
