/*
 * Binds a statistics-info object to a line chart, a pie chart and a summary text, and routes a
 * click on one text view to a handler view model. Setting either variable records a dirty bit and
 * asks for a rebind. executeBindings later takes and clears the flags under the lock, reads the
 * info object once and pushes its values into the views. The handler is never read during binding:
 * the click listener fetches it from the field when a click arrives, so swapping the handler takes
 * effect without touching the views.
 */
package app.databinding2;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.match.statistics.viewmodel.StatisticsMatchViewModel;
import app.ui.listener.PositionClickListener;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.module.match.detail.statistics.bean.StatisticsBean;
import com.ralnevan.android.module.match.detail.statistics.widget.MatchStatisticsLineView;
import com.ralnevan.android.module.match.detail.statistics.widget.MatchStatisticsPieView;

import java.util.List;

public class MatchStatisticsBinding extends StatisticsPageBinding implements PositionClickListener.ItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 7 come from these view ids; slots 1 to 4 are bound views found without this
        // table, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_statistics, 5);
        sViewsWithIds.put(R.id.v_line, 6);
        sViewsWithIds.put(R.id.v_l, 7);
    }
    // views
    public final ConstraintLayout rootLayout;
    public final TextView mboundView1;
    // listeners
    public final View.OnClickListener mCallback1;

    public MatchStatisticsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root, four bound views and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public MatchStatisticsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MatchStatisticsLineView) bindings[2]
            , (MatchStatisticsPieView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (View) bindings[7]
            , (View) bindings[6]
            );
        this.mDirtyFlags = -1L;
        this.lineView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.pieView.setTag(null);
        this.summaryText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // Comes after the listener is created, because the pass it schedules attaches mCallback1
        // to mboundView1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 marks the initial pass; it is the only flag that attaches the click listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int bindingClassId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 33 carries the handler and 18 the statistics info; any other id returns
        // false so the caller knows it was not accepted.
        if (33 == variableId) {
            setHandler((StatisticsMatchViewModel) variable);
        }
        else if (18 == variableId) {
            setStatisticsInfo((StatisticsBean.StatisticsInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(StatisticsMatchViewModel Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 is set, but executeBindings tests only the 0x6 and 0x4 masks, so a handler
            // change alone updates no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setStatisticsInfo(StatisticsBean.StatisticsInfo StatisticsInfo) {
        this.mStatisticsInfo = StatisticsInfo;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next pass re-reads the info and refreshes
            // all three data views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies then clears the flags under the lock, so a setter running during the view
            // updates sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String[] statisticsInfoTitle = null;
        SpannableString statisticsInfoSummarySpan = null;
        int[] statisticsInfoPieResult = null;
        List<java.lang.String> statisticsInfoLineResult = null;
        com.ralnevan.android.module.match.detail.statistics.bean.StatisticsBean.StatisticsInfo statisticsInfo = this.mStatisticsInfo;

        // 0x6 covers a new statistics info (0x2) and the initial pass (0x4). With a null info
        // every local stays null, and those nulls are still passed to the adapters.
        if ((dirtyFlags & 0x6L) != 0) {
                if (statisticsInfo != null) {
                    // read statisticsInfo.title
                    statisticsInfoTitle = statisticsInfo.getTitle();
                    // read statisticsInfo.summarySpan
                    statisticsInfoSummarySpan = statisticsInfo.getSummarySpan();
                    // read statisticsInfo.pieResult
                    statisticsInfoPieResult = statisticsInfo.getPieResult();
                    // read statisticsInfo.lineResult
                    statisticsInfoLineResult = statisticsInfo.getLineResult();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            AttitudeBindingAdapters.setLineData(this.lineView, statisticsInfoTitle, statisticsInfoLineResult);
            AttitudeBindingAdapters.setStatisticsPieData(this.pieView, statisticsInfoPieResult);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, statisticsInfoSummarySpan);
        }
        // Only the initial pass attaches the listener; later passes leave it in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onItemClick(int position, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        StatisticsMatchViewModel handler = this.mHandler;

        // A null handler makes the click do nothing; otherwise onTabClick receives the clicked
        // view and 0, whatever position was passed in.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.onTabClick(callbackArg_1, 0);
        }
    }
    // dirty flag
    public  long mDirtyFlags;
    /* flag mapping
    flag 0 (0x1L): handler
    flag 1 (0x2L): statisticsInfo
    flag 2 (0x4L): null
    flag mapping end*/
}
