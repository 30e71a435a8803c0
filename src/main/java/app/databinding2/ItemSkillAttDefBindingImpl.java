/*
 * Binds one skill-statistics row, writing a bean's name, unit, home value and away value into five
 * text views and giving two of them a bold number font. Setters record what changed as bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views those bits cover. Bit 0x2 means the bean changed, and bit 0x4
 * means a full rebind, which invalidateAll sets from the constructor.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ItemSkillAttDefBindingImpl extends SkillStatsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView nameText;
    public final android.widget.TextView valueLeftText;
    public final android.widget.TextView valueRightText;

    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x4 before any
     * binding runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSkillAttDefBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects six views from the inflated layout into slots 0 to 5; both lookup
        // tables are null, so no included layouts or id-only views are searched.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 4 and 2 are handed to the base class constructor and the rest are kept here; tags are
     * cleared once the views have been found.
     */
    public ItemSkillAttDefBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(android.widget.TextView) bindings[4]
            ,(android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.valueLeftText = (android.widget.TextView) bindings[3];
        this.valueLeftText.setTag(null);
        this.valueRightText = (android.widget.TextView) bindings[5];
        this.valueRightText.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the fonts and texts are applied even if no bean is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing them, because 0x4 alone already makes
        // executeBindings refresh every view.
        synchronized(this) {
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
        }
        return false;
    }

    /**
     * Returns true only for ids 33 and 21; any other id leaves the binding untouched and returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (33 == variableId) {
            setViewModel((com.ralnevan.android.module.match.detail.skill.AttAndDefViewModel) variable);
        }
        else if (21 == variableId) {
            setSkillStats((com.ralnevan.android.module.match.detail.skill.bean.SkillStatsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.ralnevan.android.module.match.detail.skill.AttAndDefViewModel ViewModel) {
    }

    /**
     * Sets bit 0x2, notifies observers of property 21 and asks for a rebind; a null bean is
     * accepted and later clears all five texts.
     */
    public void setSkillStats(com.ralnevan.android.module.match.detail.skill.bean.SkillStatsBean SkillStats) {
        this.skillStats = SkillStats;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and resets the flags under the lock, so a setter racing with this call sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralnevan.android.module.match.detail.skill.bean.SkillStatsBean skillStats1 = skillStats;
        java.lang.String skillStatsAwayTeamValue = null;
        java.lang.String skillStatsName = null;
        java.lang.String skillStatsUnit = null;
        java.lang.String skillStatsHomeTeamValue = null;

        // Mask 0x6 covers a bean change or a full rebind. For example, after only setSkillStats
        // the flags are 0x2, so the texts refresh but the 0x4 font step below is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean, all four strings stay null.
                if (skillStats1 != null) {
                    // read skillStats.name
                    skillStatsName = skillStats1.getName();
                    // read skillStats.unit
                    skillStatsUnit = skillStats1.getUnit();
                    // read skillStats.awayTeamValue
                    skillStatsAwayTeamValue = skillStats1.getAwayTeamValue();
                    // read skillStats.homeTeamValue
                    skillStatsHomeTeamValue = skillStats1.getHomeTeamValue();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The unit goes to both value-side texts, while the away and home values go to
            // titleText and valueText respectively.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, skillStatsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueLeftText, skillStatsUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueRightText, skillStatsUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, skillStatsAwayTeamValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, skillStatsHomeTeamValue);
        }
        // The fonts depend on no variable, so they are set only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            AttitudeBindingAdapters.setFontAsset(this.titleText, "number-bold");
            AttitudeBindingAdapters.setFontAsset(this.valueText, "number-bold");
        }
    }
}
