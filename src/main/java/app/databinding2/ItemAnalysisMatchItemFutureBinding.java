/*
 * Abstract binding base for a future-match item, exposing nullable bean and view model fields plus
 * one TextView. The constructor takes two TextViews but keeps only the first as textView.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralnevan.android.module.match.detail.analysis.bean.FutureMatchesBean;
import com.ralnevan.android.module.match.detail.analysis.viewmodel.MatchFutureViewModel;

public abstract class ItemAnalysisMatchItemFutureBinding extends ViewDataBinding {

    @Nullable
    public FutureMatchesBean mFutureMatch;

    public final TextView textView;

    @Nullable
    public MatchFutureViewModel mViewModel;

    public ItemAnalysisMatchItemFutureBinding(Object o, View root, int localFieldCount, TextView textView, TextView text) {
        super(o, root, localFieldCount);
        this.textView = textView;
    }
}
