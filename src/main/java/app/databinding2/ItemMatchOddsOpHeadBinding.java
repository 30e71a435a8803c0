/*
 * Abstract base for the odds header binding. It passes the root view and the observed-field count
 * to ViewDataBinding and keeps the folding map and line-feed layout as final fields that
 * subclasses and callers can reach.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralnevan.android.customView.odds.FoldingMapView;
import com.ralnevan.android.customView.odds.LineFeedLayout;
import com.ralnevan.android.module.match.detail.odds.viewmodel.OddsOPViewModel;

public abstract class ItemMatchOddsOpHeadBinding extends ViewDataBinding
{

    public abstract void setViewModel(OddsOPViewModel oddsopviewmodel);

    /**
     * i is the observed-field count. The folding map and line-feed layout are stored in the order
     * given.
     */
    public ItemMatchOddsOpHeadBinding(Object obj, View view, int i, FoldingMapView foldingmapview, LineFeedLayout linefeedlayout, TextView textview, TextView textview1, TextView textview2, TextView textview3)
    {
        super(obj, view, i);
        foldingMap = foldingmapview;
        lineFeedLayout = linefeedlayout;
    }

    public final FoldingMapView foldingMap;
    public final LineFeedLayout lineFeedLayout;
    /**
     * No code in this class assigns viewModel, so it stays null until a subclass or other code
     * sets it.
     */
    public OddsOPViewModel viewModel;
}
