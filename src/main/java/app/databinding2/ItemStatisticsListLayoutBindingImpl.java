/*
 * Binds a clickable statistics row with one pie view and a summary text. The statistics bean feeds
 * the pie data and the summary. The view model is never written to a view; it is read only when
 * the row is clicked, and is then asked to show a detail dialog for the current bean. Dirty bits
 * are 0x1 for the view model, 0x2 for the bean and 0x4 for a full rebind, which invalidateAll sets
 * from the constructor.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.match.statistics.viewmodel.StatisticsItemViewModel;
import app.ui.listener.PositionClickListener;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.module.match.detail.statistics.bean.StatisticsBean;
import com.ralnevan.android.module.match.detail.statistics.widget.MatchStatisticsPieView;

public class ItemStatisticsListLayoutBindingImpl extends StatisticsBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Lists views that are found by id during mapping; the v_l view goes into slot 3.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.v_l, 3);
    }

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final MatchStatisticsPieView pieView;

    @NonNull
    public final TextView summaryText;

    /**
     * This click listener is built with this binding as its callback and id 1, and is attached to
     * the container only during a full rebind.
     */
    public final View.OnClickListener mCallback1;
    public long dirtyFlags = -1L;

    /**
     * mapBindings fills four slots: the container, the pie view and the summary, plus slot 3
     * through the id table above.
     */
    public ItemStatisticsListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View view) {

        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes,
                viewsWithIds));
    }

    public ItemStatisticsListLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 3 goes to the base class as a plain View.
        super(bindingComponent, view, 0, (View) bindings[3]);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.pieView = (MatchStatisticsPieView) bindings[1];
        this.pieView.setTag(null);
        this.summaryText = (TextView) bindings[2];
        this.summaryText.setTag(null);
        setRootTag(view);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // The full-rebind bit set here also attaches the click listener on the first pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        final long dirtyFlags;
        // Snapshots and clears the flags under the lock, so bits set by a setter during binding
        // wait for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        StatisticsBean.StatisticsInfo statisticsInfo = this.statisticsInfo;


        int[] StatisticsInfoPieResult = null;
        java.lang.String StatisticsInfoSummary = null;

        // Mask 6 means the bean changed or a full rebind is pending; a null bean leaves both
        // values null.
        if ((dirtyFlags & 6) != 0) {
            if (statisticsInfo != null) {
                // read statisticsInfo.pieResult
                StatisticsInfoPieResult = statisticsInfo.getPieResult();
                // read statisticsInfo.summary
                StatisticsInfoSummary = statisticsInfo.getSummary();
            }
        }
        // The listener never changes, so it is set only on a full rebind.
        if ((dirtyFlags & 4) != 0) {
            this.container.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 6) != 0) {
            AttitudeBindingAdapters.setStatisticsPieData(this.pieView, StatisticsInfoPieResult);
            TextViewBindingAdapter.setText(this.summaryText, StatisticsInfoSummary);
        }
    }

    /**
     * Stores the bean, sets 0x2, notifies id 18 and requests a rebind, so the next pass refreshes
     * the pie and summary.
     */
    @Override
    public void setStatisticsInfo(@Nullable StatisticsBean.StatisticsInfo StatisticsInfo) {
        this.statisticsInfo = StatisticsInfo;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Sets 0x1, which neither the 6 nor the 4 mask checks, so no view changes; the new view model
     * takes effect at the next click.
     */
    @Override
    public void setViewModel(@Nullable StatisticsItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * Id 33 is the view model and id 18 the bean; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (33 == variableId) {
            setViewModel((StatisticsItemViewModel) variable);
        } else if (18 == variableId) {
            setStatisticsInfo((StatisticsBean.StatisticsInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered, so this always declines.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * Reads both fields at click time. With a null view model the click does nothing, while a null
     * bean is still passed on to showDetailDialog.
     */
    @Override
    public final void onItemClick(int position, View view) {
        StatisticsItemViewModel viewModel = this.viewModel;
        StatisticsBean.StatisticsInfo statisticsInfo = this.statisticsInfo;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.showDetailDialog(view, statisticsInfo);
        }
    }

}
