/*
 * Shows the summary string of a StatisticsInfo in one TextView under a LinearLayout root. setInfo
 * stores the record, marks bit 1 and requests a rebind, and invalidateAll marks bit 2.
 * executeBindings takes and clears the bits under the lock and, when either bit is set, writes
 * getSummary(), or null if there is no record.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralnevan.android.module.match.detail.statistics.bean.StatisticsBean;

public class StatisticsSummaryBinding extends StatisticsInfoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout rootLayout;
    public final TextView summaryView;

    /**
     * Pending-change bits: bit 1 is a new record and bit 2 full invalidation, and mask 3 covers
     * both.
     */
    public long dirtyFlags = -1L;

    public StatisticsSummaryBinding(DataBindingComponent bindingComponent, View view) {
        // Two slots: 0 for the root layout and 1 for the summary text.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    public StatisticsSummaryBinding(DataBindingComponent bindingComponent, View view, Object[] os) {
        super(bindingComponent, view, 0);
        this.rootLayout = (LinearLayout) os[0];
        this.rootLayout.setTag(null);
        this.summaryView = (TextView) os[1];
        this.summaryView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StatisticsBean.StatisticsInfo info = this.mInfo;

        long dirtyFlagsAndValue = dirtyFlags & 3L;
        // A null info gives a null summary, which is still written, so the view is updated instead
        // of keeping the previous record's summary.
        String summary = dirtyFlagsAndValue != 0 && info != null ? info.getSummary() : null;

        if (dirtyFlagsAndValue != 0) {
            TextViewBindingAdapter.setText(this.summaryView, summary);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only ID 18 is accepted and other IDs return false; a value of the wrong type throws
        // ClassCastException in the cast.
        boolean handled = false;
        if (18 == variableId) {
            setInfo((StatisticsBean.StatisticsInfo) variable);
            handled = true;
        }
        return handled;
    }

    @Override
    public void setInfo(StatisticsBean.StatisticsInfo info) {
        // The field is written before bit 1 is set and the rebind requested, so the next pass
        // reads the new record.
        this.mInfo = info;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
}
