/*
 * Abstract data-binding base for a layout with two lists and four title texts, driven by a
 * MatchRecentViewModel. A concrete subclass passes the mapped views to the constructor, which
 * stores them as public fields, and implements setViewModel to bind the model.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnevan.android.module.match.detail.analysis.viewmodel.MatchRecentViewModel;

public abstract class MatchRecentBinding extends ViewDataBinding {

    public final TextView firstTitle;
    public final RecyclerView firstList;
    public final TextView secondTitle;
    public final RecyclerView secondList;
    public final TextView thirdTitle;
    public final TextView fourthTitle;


    public MatchRecentViewModel viewModel;

    /**
     * The parameters arrive lists first, then titles, which is not the field order. A subclass
     * must follow this signature, not the declaration order.
     */
    public MatchRecentBinding(Object dataBindingComponent, View root, int localFieldCount,
                              RecyclerView firstList, RecyclerView secondList, TextView firstTitle,
                              TextView secondTitle, TextView thirdTitle, TextView fourthTitle) {
        super(dataBindingComponent, root, localFieldCount);
        this.firstList = firstList;
        this.secondList = secondList;
        this.firstTitle = firstTitle;
        this.secondTitle = secondTitle;
        this.thirdTitle = thirdTitle;
        this.fourthTitle = fourthTitle;
    }

    public abstract void setViewModel(MatchRecentViewModel viewModel);

}
