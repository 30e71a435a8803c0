/*
 * Binds one standings row from a TableBean: rank badge, team icon, team name, matches, spf count,
 * goals, goal difference and score. setTable stores the bean and sets bit 0x1, and invalidateAll
 * sets 0x2. When either bit is set, executeBindings reads every field once and writes every view,
 * because all the views depend on the single bean.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ddyc.lotterytool.R;

public class ItemDataIntegralBindingImpl  extends ItemDataIntegralBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With a null id map, all nine views come by position from the bindings array, which
     * mapBindings is asked to size to 9.
     */
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.LinearLayout rowLayout;
    public final android.widget.TextView rankText;
    public final android.widget.ImageView teamIcon;
    public final android.widget.TextView teamNameText;
    public final android.widget.TextView matchCountText;
    public final android.widget.TextView spfCountText;
    public final android.widget.TextView goalText;
    public final android.widget.TextView goalDiffText;
    public final android.widget.TextView scoreText;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2 before the
     * first bind.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ItemDataIntegralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemDataIntegralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rowLayout = (android.widget.LinearLayout) bindings[0];
        this.rowLayout.setTag(null);
        this.rankText = (android.widget.TextView) bindings[1];
        this.rankText.setTag(null);
        this.teamIcon = (android.widget.ImageView) bindings[2];
        this.teamIcon.setTag(null);
        this.teamNameText = (android.widget.TextView) bindings[3];
        this.teamNameText.setTag(null);
        this.matchCountText = (android.widget.TextView) bindings[4];
        this.matchCountText.setTag(null);
        this.spfCountText = (android.widget.TextView) bindings[5];
        this.spfCountText.setTag(null);
        this.goalText = (android.widget.TextView) bindings[6];
        this.goalText.setTag(null);
        this.goalDiffText = (android.widget.TextView) bindings[7];
        this.goalDiffText.setTag(null);
        this.scoreText = (android.widget.TextView) bindings[8];
        this.scoreText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. It replaces pending bits because every view is
                // rewritten anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 18 is the id of the table variable; any other id returns false.
        if (18 == variableId) {
            setTable((com.ralnevan.android.bean.TableBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTable(com.ralnevan.android.bean.TableBean Table) {
        this.table = Table;
        synchronized(this) {
            // 0x1 marks a new table. executeBindings handles it like a full rebind, because all
            // views read from this one bean.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared inside the lock, so a concurrent setTable sets new
            // bits that schedule another pass instead of being wiped.
            mDirtyFlags = 0;
        }
        com.ralnevan.android.bean.TableBean table1 = table;
        java.lang.String tableTeamIconUrl = null;
        java.lang.String tableSpfCount = null;
        java.lang.String tableMatchs = null;
        java.lang.String tableGoalDiff = null;
        java.lang.String tableScore = null;
        java.lang.String tableTName = null;
        java.lang.String tableGoal = null;

        // Mask 0x3 means a new table or a full rebind. With a null table every string stays null,
        // and setText with null clears each text view.
        if ((dirtyFlags & 0x3L) != 0) {



                if (table1 != null) {
                    // read table.teamIconUrl
                    tableTeamIconUrl = table1.getTeamIconUrl();
                    // read table.spfCount
                    tableSpfCount = table1.getSpfCount();
                    // read table.matchs
                    tableMatchs = table1.getMatchs();
                    // read table.goalDiff
                    tableGoalDiff = table1.getGoalDiff();
                    // read table.score
                    tableScore = table1.getScore();
                    // read table.TName
                    tableTName = table1.getTName();
                    // read table.goal
                    tableGoal = table1.getGoal();
                }
        }
        // Example: setTable(bean) leaves the flags at 0x1. Since 0x1 & 0x3 is non-zero, all seven
        // getters run and all eight views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

            // setRankBadge receives the whole bean, which may be null, rather than one field, so
            // it works out the rank display itself.
            AttitudeBindingAdapters.setRankBadge(this.rankText, table1);
            // The football default is used for both placeholders, and the last argument is false
            // here, while the avatar load in the hot-master item binding passes true.
            AttitudeBindingAdapters.loadImageWithPlaceholders(this.teamIcon, tableTeamIconUrl, androidx.databinding.ViewDataBinding.getDrawableFromResource(this.teamIcon, R.drawable.icon_football_default), androidx.databinding.ViewDataBinding.getDrawableFromResource(this.teamIcon, R.drawable.icon_football_default), false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teamNameText, tableTName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.matchCountText, tableMatchs);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spfCountText, tableSpfCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goalText, tableGoal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goalDiffText, tableGoalDiff);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, tableScore);
        }
    }
}
