/*
 * Binds the match statistics screen, a root LoadingLayout whose status follows rankCount and whose
 * retry clicks reach the rank model. It also hosts two included statistics bindings, with the
 * first include's root and rootLayout shown or hidden by boolean flags. Each setter stores its
 * value, sets its own dirty bit and requests a rebind. executeBindings takes a snapshot of the
 * mask, updates only the views whose mask it hits, and then always runs both includes. The
 * includes are the two observed local fields, so changes in them mark this binding dirty; pending
 * state and invalidation are passed on to them.
 */
package app.databinding2;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.RetryClickListener;
import app.match.statistics.viewmodel.StatisticsMatchViewModel;
import com.ddyc.lotterytool.R;
import com.ralrarix.base.ui.widget.LoadingLayout;

@SuppressLint("RestrictedApi")
public class ModuleMatchDetailFragmentStatisticsBindingImpl extends RankListBinding implements RetryClickListener.RetryCallback {

    @Nullable
    @SuppressLint("RestrictedApi")
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    @SuppressLint("RestrictedApi")
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Container slot 1 (llRank) includes the match statistics layout at slot 3 and the team
        // statistics layout at slot 4, and the constructor casts these to StatisticsPageBinding
        // and DoubleListBinding.
        sIncludes.setIncludes(1, new String[] {"item_statistics_match_statistics", "item_statistics_team_statistics"}, new int[] {3, 4}, new int[] {R.layout.item_statistics_match_statistics, R.layout.item_statistics_team_statistics});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.v_line, 6);
        sViewsWithIds.put(R.id.rv_utmost, 7);
    }
    // bit flags of the bindings that still have to be executed
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final LoadingLayout loadingLayout;
    // listeners
    public final LoadingLayout.OnRetryClickListener statisticsCallback;

    public ModuleMatchDetailFragmentStatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ModuleMatchDetailFragmentStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two cases that onFieldChange handles, one for each
        // included binding.
        super(bindingComponent, root, 2
            , (StatisticsPageBinding) bindings[3]
            , (DoubleListBinding) bindings[4]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[5]
            , (View) bindings[6]
        );
        this.llRank.setTag(null);
        this.loadingLayout = (LoadingLayout) bindings[0];
        this.loadingLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        statisticsCallback = new RetryClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int rankCount = 0;
        int rankLayoutVISIBLEViewGONE = 0;
        java.lang.Integer rankCount1 = mRankCount;
        java.lang.Boolean rankFlagOne = mRankFlagOne;
        java.lang.Boolean rankFlagTwo = mRankFlagTwo;
        boolean rankFlagTwoBoolean = false;
        boolean rankFlagOneBoolean = false;
        int rootLayoutVISIBLEViewGONE1 = 0;

        // Bit map: 0x1 and 0x2 are include changes, 0x8 is rankCount, 0x10 is rankModel, 0x20 is
        // rankFlagOne, 0x40 comes from setRankFlagThree and 0x80 is full invalidation. So 0x88
        // means rankCount changed or everything is rebound. A null rankCount unboxes to 0.
        if ((dirtyFlags & 0x88L) != 0) {



                // read safeUnbox(rankCount)
                rankCount = safeUnbox(rankCount1);
        }
        // Example: setRankFlagOne(true) leaves 0x20. 0x20 & 0xa0 is nonzero, so statisticsPage's
        // root becomes VISIBLE. 0x20 & 0x88 and 0x20 & 0x80 are zero, so the loading status and
        // the retry listener stay as they were. A null flag unboxes to false and hides the view
        // with GONE.
        if ((dirtyFlags & 0xa0L) != 0) {



                // read safeUnbox(rankFlagOne)
                rankFlagOneBoolean = safeUnbox(rankFlagOne);
            if((dirtyFlags & 0xa0L) != 0) {
                if(rankFlagOneBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read safeUnbox(rankFlagOne) ? View.VISIBLE : View.GONE
                rankLayoutVISIBLEViewGONE = ((rankFlagOneBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0xc0 reads mRankFlagTwo to set rootLayout's visibility, and the setter that sets
        // 0x40 is setRankFlagThree, reached through variable id 9.
        if ((dirtyFlags & 0xc0L) != 0) {



                // read safeUnbox(rankFlagTwo)
                rankFlagTwoBoolean = safeUnbox(rankFlagTwo);
            if((dirtyFlags & 0xc0L) != 0) {
                if(rankFlagTwoBoolean) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read safeUnbox(rankFlagTwo) ? View.VISIBLE : View.GONE
                rootLayoutVISIBLEViewGONE1 = ((rankFlagTwoBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xa0L) != 0) {

                this.statisticsPage.getRoot().setVisibility(rankLayoutVISIBLEViewGONE);
        }
        // No setter sets 0x80, so only a full invalidation attaches the listener, and the listener
        // object itself never changes.
        if ((dirtyFlags & 0x80L) != 0) {

                AttitudeBindingAdapters.setRetryListener(this.loadingLayout, statisticsCallback);
        }
        if ((dirtyFlags & 0x88L) != 0) {

                AttitudeBindingAdapters.setLoadingStatus(this.loadingLayout, rankCount);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

                this.rootLayout.setVisibility(rootLayoutVISIBLEViewGONE1);
        }
        // Runs on every pass whatever dirtyFlags holds, so pending work in either include is
        // flushed with the parent's.
        executeBindingsOn(statisticsPage);
        executeBindingsOn(doubleList);
    }

    @Override
    public final void onRetry(int codeView, View view) {
        // rankModel != null
        boolean rankModelJavaLangObjectNull = false;
        // rankModel
        app.match.statistics.viewmodel.StatisticsMatchViewModel rankModel = mRankModel;



        // The model is read at click time, not during binding, which is why setRankModel's 0x10
        // bit feeds no mask. A null model makes the click do nothing, and codeView is not
        // consulted.
        rankModelJavaLangObjectNull = (rankModel) != (null);
        if (rankModelJavaLangObjectNull) {




            rankModel.onRetryClick(view);
        }
    }

    @Override
    public void setRankModel(@Nullable app.match.statistics.viewmodel.StatisticsMatchViewModel rankModel) {
        this.mRankModel = rankModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id outside these five returns false and leaves all state untouched.
        if (19 == variableId) {
            setRankFlagTwo((java.lang.Boolean) variable);
        }
        else if (1 == variableId) {
            setRankCount((java.lang.Integer) variable);
        }
        else if (33 == variableId) {
            setRankModel((app.match.statistics.viewmodel.StatisticsMatchViewModel) variable);
        }
        else if (58 == variableId) {
            setRankFlagOne((java.lang.Boolean) variable);
        }
        else if (9 == variableId) {
            setRankFlagThree((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final boolean onChangeTeamStatistics(DoubleListBinding TeamStatistics, int fieldId) {
        // Only fieldId 0 from the include counts as a change. It sets bit 0x2 and returns true,
        // which makes the framework request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    public final boolean onChangeMatchStatistics(StatisticsPageBinding MatchStatistics, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Follows the same rule for the match statistics include, using bit 0x1.
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void setRankFlagOne(@Nullable java.lang.Boolean RankFlagOne) {
        this.mRankFlagOne = RankFlagOne;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setRankCount(@Nullable java.lang.Integer RankCount) {
        this.mRankCount = RankCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the match statistics include and slot 1 the team statistics include; any other
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMatchStatistics((StatisticsPageBinding) object, fieldId);
            case 1 :
                return onChangeTeamStatistics((DoubleListBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setRankFlagTwo(@Nullable java.lang.Boolean RankFlagTwo) {
    }

    @Override
    public void setRankFlagThree(@Nullable java.lang.Boolean RankFlagThree) {
        this.mRankFlagTwo = RankFlagThree;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include makes this binding report pending too.
        if (statisticsPage.hasPendingBindings()) {
            return true;
        }
        if (doubleList.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x80 replaces every earlier bit. 0x80 lies inside each of the four masks,
            // so the next pass rebinds every view, and both includes are invalidated as well.
            mDirtyFlags = 0x80L;
        }
        statisticsPage.invalidateAll();
        doubleList.invalidateAll();
        requestRebind();
    }
}
