/*
 * Binds a statistics item made of a summary text and two pie views. The bean supplies the summary
 * and one pie array that both pies share, and a Boolean flag chooses which pie is shown. Setters
 * store the value, set a dirty bit, notify the property id and request a rebind. executeBindings
 * then snapshots and clears the bits under the lock and updates only what those bits cover.
 * invalidateAll, called from the constructor, sets the full-rebind bit so the first pass writes
 * everything.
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
import com.ralnevan.android.module.match.detail.statistics.widget.MatchStatisticsPieView;

public class ItemStatisticsLayoutBindingImpl extends StatisticsPieBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // bit 0: showPie, bit 1: statisticsInfo, bit 2: initial bind
    public long dirtyFlags = -1L;
    // views
    public final LinearLayout root;
    public final TextView summaryText;

    public ItemStatisticsLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four view slots are filled from the inflated layout; both lookup tables are null, so no
        // id-only views need mapping.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Slots 1 and 3 are the two pie views handed to the base class; the root and the summary text
     * are kept here.
     */
    public ItemStatisticsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MatchStatisticsPieView) bindings[1]
            , (MatchStatisticsPieView) bindings[3]
            );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.summaryText = (TextView) bindings[2];
        this.summaryText.setTag(null);
        this.homePieView.setTag(null);
        this.awayPieView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean showPie = this.mShowPie;
        StatisticsBean.StatisticsInfo statisticsInfo = this.mStatisticsInfo;
        int awayPieVisibility = 0;
        // Mask 0x5 means showPie changed or a full rebind is pending.
        long showPieFlags = dirtyFlags & 0x5L;
        int homePieVisibility;
        // safeUnbox turns a null showPie into false, so an unset flag hides the home pie.
        if (showPieFlags != 0L) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(showPie)
            boolean showPieValue = ViewDataBinding.safeUnbox(showPie);
            if (showPieFlags != 0L) {
                if (showPieValue) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
            // read showPie ? View.VISIBLE : View.GONE
            homePieVisibility = showPieValue ? View.VISIBLE : View.GONE;
            // read showPie ? View.GONE : View.VISIBLE
            if (showPieValue) {
                // The two pies always get opposite visibility: away starts at 0, which is
                // View.VISIBLE, and switches to GONE only when showPie is true. For example, a
                // null showPie unboxes to false, giving home GONE and away VISIBLE.
                awayPieVisibility = View.GONE;
            }
        } else {
            homePieVisibility = 0;
        }
        String summary = null;
        // Mask 0x6 means the bean changed or a full rebind is pending.
        long statisticsInfoFlags = dirtyFlags & 0x6L;
        int[] pieResult;
        // A null bean leaves summary and pieResult null, which clears the text and passes null pie
        // data.
        if (statisticsInfoFlags != 0L && statisticsInfo != null) {
            // read statisticsInfo.getSummary()
            summary = statisticsInfo.getSummary();
            // read statisticsInfo.getPieResult()
            pieResult = statisticsInfo.getPieResult();
        } else {
            pieResult = null;
        }

        if (statisticsInfoFlags != 0L) {
            TextViewBindingAdapter.setText(this.summaryText, summary);
            // Both pies receive the same pieResult array.
            AttitudeBindingAdapters.setStatisticsPieData(this.homePieView, pieResult);
            AttitudeBindingAdapters.setStatisticsPieData(this.awayPieView, pieResult);
        }
        if ((dirtyFlags & 0x5L) != 0L) {
            this.homePieView.setVisibility(homePieVisibility);
            this.awayPieView.setVisibility(awayPieVisibility);
        }
    }

    /**
     * Routes id 70 to setShowPie and id 18 to setStatisticsInfo; any other id returns false
     * without changing anything.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setShowPie((Boolean) variable);
        }
        else if (18 == variableId) {
            setStatisticsInfo((StatisticsBean.StatisticsInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass refresh the text and pie data but leaves visibility alone.
     */
    @Override
    public void setStatisticsInfo(StatisticsBean.StatisticsInfo statisticsInfo) {
        this.mStatisticsInfo = statisticsInfo;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Bit 0x1 makes the next pass recompute only the two visibilities.
     */
    @Override
    public void setShowPie(Boolean showPie) {
        this.mShowPie = showPie;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a field change never causes a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true while any dirty bit is still waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Sets only 0x4, which falls inside both the 0x5 and 0x6 masks, so the next pass rewrites
     * every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
