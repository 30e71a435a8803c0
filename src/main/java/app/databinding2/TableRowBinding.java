/*
 * Fills one standings row from a TableBean: a rank badge, a team icon and six text columns.
 * setTable stores the bean and sets bit 0x1, and invalidateAll sets bit 0x2. Either bit makes
 * executeBindings read all seven getters and push their values into the views. No field is
 * observed, so a change inside the same bean shows only after setTable or invalidateAll is called
 * again.
 */
package app.databinding2;

import android.view.View;

import com.ddyc.lotterytool.R;

public class TableRowBinding extends TableBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; all eight bound views are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView tvGoal;
    public final android.widget.TextView tvGoalDiff;
    public final android.widget.TextView tvMatches;
    public final android.widget.TextView tvRank;
    public final android.widget.TextView tvScore;
    public final android.widget.TextView tvSpfCount;
    public final android.widget.TextView tvTeamName;
    public final android.widget.ImageView ivTeamIcon;

    public TableRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 is the root LinearLayout and 1 to 8 are the tagged views, with rank at 1
        // and score at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public TableRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields and no views passed up, since this class keeps its own view fields.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvGoal = (android.widget.TextView) bindings[6];
        this.tvGoal.setTag(null);
        this.tvGoalDiff = (android.widget.TextView) bindings[7];
        this.tvGoalDiff.setTag(null);
        this.tvMatches = (android.widget.TextView) bindings[4];
        this.tvMatches.setTag(null);
        this.tvRank = (android.widget.TextView) bindings[1];
        this.tvRank.setTag(null);
        this.tvScore = (android.widget.TextView) bindings[8];
        this.tvScore.setTag(null);
        this.tvSpfCount = (android.widget.TextView) bindings[5];
        this.tvSpfCount.setTag(null);
        this.tvTeamName = (android.widget.TextView) bindings[3];
        this.tvTeamName.setTag(null);
        this.ivTeamIcon = (android.widget.ImageView) bindings[2];
        this.ivTeamIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit; bit 0x1 is left for setTable.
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
            // Only id 18, the id setTable notifies, is accepted.
            if (18 == variableId) {
                setTable((com.ralnevan.android.bean.TableBean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setTable(com.ralnevan.android.bean.TableBean Table) {
        this.table = Table;
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
        com.ralnevan.android.bean.TableBean table = this.table;
        java.lang.String tableGetTName = null;
        java.lang.String tableGetGoalDiff = null;
        java.lang.String tableGetScore = null;
        java.lang.String tableGetGoal = null;
        java.lang.String tableGetTeamIconUrl = null;
        java.lang.String tableGetSpfCount = null;
        java.lang.String tableGetMatchs = null;

        // Mask 0x3 takes either a new table or a full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null table every string stays null and is passed on as null, while
                // setRankBadge still gets the null bean itself.
                if (table != null) {
                    // read table.TName
                    tableGetTName = table.getTName();
                    // read table.goalDiff
                    tableGetGoalDiff = table.getGoalDiff();
                    // read table.score
                    tableGetScore = table.getScore();
                    // read table.goal
                    tableGetGoal = table.getGoal();
                    // read table.teamIconUrl
                    tableGetTeamIconUrl = table.getTeamIconUrl();
                    // read table.spfCount
                    tableGetSpfCount = table.getSpfCount();
                    // read table.matchs
                    tableGetMatchs = table.getMatchs();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setRankBadge receives the whole bean rather than one value, so whatever it reads
            // from the bean is not tracked separately here.
            AttitudeBindingAdapters.setRankBadge(this.tvRank, table);
            // The same default football drawable is given for both drawable arguments.
            AttitudeBindingAdapters.loadImageWithPlaceholders(this.ivTeamIcon, tableGetTeamIconUrl, androidx.databinding.ViewDataBinding.getDrawableFromResource(ivTeamIcon, R.drawable.icon_football_default), androidx.databinding.ViewDataBinding.getDrawableFromResource(ivTeamIcon, R.drawable.icon_football_default), false);
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // text, so unchanged columns are left untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoal, tableGetGoal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoalDiff, tableGetGoalDiff);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMatches, tableGetMatchs);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, tableGetScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpfCount, tableGetSpfCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeamName, tableGetTName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): table
        flag 1 (0x2L): null
    flag mapping end*/
}
