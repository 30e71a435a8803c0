/*
 * Holds the two text views of a history-match row plus the layout variables a binding of it reads:
 * a boxed checked flag, the history matches bean, an observable position and the analysis view
 * model, all starting null.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.ralnevan.android.module.match.detail.analysis.bean.HistoryMatchesBean;
import com.ralnevan.android.module.match.detail.analysis.viewmodel.BaseAnalysisViewModel;

public abstract class AnalysisHistoryBinding extends ViewDataBinding {
    public Boolean mIsChecked;
    public HistoryMatchesBean mHistoryMatches;
    public ObservableInt mPosition;
    public BaseAnalysisViewModel mViewModel;
    public final TextView tvFirst;

    public final TextView tvSecond;

    /**
     * Passes the first three arguments unchanged to ViewDataBinding and keeps only the two text
     * views.
     */
    public AnalysisHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvFirst, TextView tvSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
    }

}
