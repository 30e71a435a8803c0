/*
 * Concrete binding for the analysis screen that holds no data of its own and acts as a relay for
 * its nested row bindings. Construction maps seven view slots, passes the nested bindings up to
 * the parent and calls invalidateAll, which marks itself dirty and invalidates all five children.
 * Field-change callbacks from four of the children each set one bit in mDirtyFlags, and
 * executeBindings clears those bits and runs the children's pending bindings. setVariable accepts
 * only id 33, whose setter here does nothing.
 */
package app.match.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ddyc.lotterytool.R;
import com.ralrarix.base.ui.widget.LoadingLayout;

import app.databinding2.MatchFutureBinding;
import app.databinding2.MatchHistoryBinding;
import app.databinding2.MatchPointsRankBinding;
import app.databinding2.MatchRecentBinding;

/**
 * This binding has no variables of its own. It only forwards invalidation and execution to its
 * five included bindings.
 */
public class AnalysisContentBindingImpl extends AnalysisContentBinding {

    /**
     * Sized for seven slots, the same count passed to mapBindings. Only slot 1 declares includes,
     * so mapBindings creates the five row bindings from views found under the content layout.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    static {
        // The five includes live inside slot 1, the content layout, at slots 6 and 2 to 5, in
        // the layout's order. The same future layout is used for both slots 4 and 5.
        sIncludes.setIncludes(1, new String[] { "item_analysis_match_points_rank", "item_analysis_match_history", "item_analysis_match_recent", "item_analysis_match_future", "item_analysis_match_future" },
            new int[] { 6, 2, 3, 4, 5 },
            new int[] { R.layout.item_analysis_match_points_rank, R.layout.item_analysis_match_history, R.layout.item_analysis_match_recent, R.layout.item_analysis_match_future, R.layout.item_analysis_match_future });
    }
    /**
     * Null because no view here is looked up by resource id; slots are filled from tags and
     * includes.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout contentLayout;

    /**
     * mapBindings walks root and fills a seven-element array indexed by slot, which the
     * three-argument constructor then unpacks.
     */
    public AnalysisContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public AnalysisContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 5 is historyItem, 2 is recentItem, 4 is futureItem, 3 is upcomingItem, 6
        // is pointsItem and 0 is the loading root. The value 4 is the number of observed local
        // fields handled in onFieldChange.
        super(bindingComponent, root, 4
            , (MatchFutureBinding) bindings[5]
            , (MatchHistoryBinding) bindings[2]
            , (MatchFutureBinding) bindings[4]
            , (MatchRecentBinding) bindings[3]
            , (MatchPointsRankBinding) bindings[6]
            , (LoadingLayout) bindings[0]
            );
        // Clears the binding tags left on the loading root and the content layout once mapping has
        // used them.
        this.loadingLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Attaches this binding to root so it can later be found again from the view.
        setRootTag(root);
        // Starts with a full rebind request, so the nested rows are brought up to date on the next
        // scheduled pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, leaving bit 5 alone. No bind step
                // reads that bit; it only keeps hasPendingBindings true until executeBindings
                // clears it.
                mDirtyFlags = 0x20L;
        }
        // Each child is invalidated separately because contained bindings keep their own dirty
        // state.
        this.recentItem.invalidateAll();
        this.upcomingItem.invalidateAll();
        this.futureItem.invalidateAll();
        this.historyItem.invalidateAll();
        this.pointsItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags under the lock first, then each child in turn, so a pending
            // change in any one nested row makes the whole page report pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (recentItem.hasPendingBindings()) {
            return true;
        }
        if (upcomingItem.hasPendingBindings()) {
            return true;
        }
        if (futureItem.hasPendingBindings()) {
            return true;
        }
        if (historyItem.hasPendingBindings()) {
            return true;
        }
        if (pointsItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 33 is recognized. Any other id returns false and touches nothing.
        if (33 == variableId) {
            setViewModel((com.ralnevan.android.module.match.detail.analysis.viewmodel.AnalysisViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralnevan.android.module.match.detail.analysis.viewmodel.AnalysisViewModel ViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the child's index in the parent's observed-field table: 0 is recentItem,
        // 1 is historyItem, 2 is futureItem and 3 is upcomingItem. Ids outside 0 to 3 return false
        // and set no flag.
        switch (localFieldId) {
            case 0 :
                return onChangeRecentItem((MatchHistoryBinding) object, fieldId);
            case 1 :
                return onChangeHistoryItem((MatchFutureBinding) object, fieldId);
            case 2 :
                return onChangeFutureItem((MatchFutureBinding) object, fieldId);
            case 3 :
                return onChangeUpcomingItem((MatchRecentBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0, the data binding id for a whole-object change, and returns false
     * for other ids. Bit 0 then keeps hasPendingBindings true until the next executeBindings.
     */
    public final boolean onChangeRecentItem(MatchHistoryBinding RecentItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeRecentItem, but sets bit 1 (0x2).
     */
    public final boolean onChangeHistoryItem(MatchFutureBinding HistoryItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeRecentItem, but sets bit 2 (0x4).
     */
    public final boolean onChangeFutureItem(MatchFutureBinding FutureItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeRecentItem, but sets bit 3 (0x8).
     */
    public final boolean onChangeUpcomingItem(MatchRecentBinding UpcomingItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are cleared under the lock before the children run, so a bit set by a child change
        // during the loop survives for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings at once, in this fixed order. This
        // binding updates no views of its own.
        executeBindingsOn(recentItem);
        executeBindingsOn(upcomingItem);
        executeBindingsOn(futureItem);
        executeBindingsOn(historyItem);
        executeBindingsOn(pointsItem);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): recentItem
        flag 1 (0x2L): historyItem
        flag 2 (0x4L): futureItem
        flag 3 (0x8L): upcomingItem
        flag 5 (0x20L): null
    flag mapping end*/
}
