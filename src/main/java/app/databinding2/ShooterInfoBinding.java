/*
 * Shows one player's statistics in nine views: the root plus eight text views, a title and seven
 * fields read from a ShooterBean. setShooter and setTitle store their value, set a dirty bit and
 * request a rebind. executeBindings takes and clears the bits under a lock, then rewrites the
 * title when it or a full rebind is pending and the seven stat fields when the shooter is. Nothing
 * is observed, so edits inside the bean appear only after setShooter is called again.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralnevan.android.bean.ShooterBean;

public class ShooterInfoBinding extends ShooterBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every mapped view carries a binding and is reached by its index, 0 to 8.
     */
    public static final android.util.SparseIntArray sViewsWithIds = null;

    // Dirty bits: 0x1 shooter, 0x2 title, 0x4 full rebind
    public long mDirtyFlags = -1L;
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView titleView;
    public final android.widget.TextView playerNameView;
    public final android.widget.TextView positionView;
    public final android.widget.TextView teamView;
    public final android.widget.TextView matchesView;
    public final android.widget.TextView goalsView;
    public final android.widget.TextView assistsView;
    public final android.widget.TextView goalsAvgView;

    public ShooterInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ShooterInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No extra views and zero observable local fields are handed to the superclass.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.playerNameView = (android.widget.TextView) bindings[2];
        this.playerNameView.setTag(null);
        this.positionView = (android.widget.TextView) bindings[3];
        this.positionView.setTag(null);
        this.teamView = (android.widget.TextView) bindings[4];
        this.teamView.setTag(null);
        this.matchesView = (android.widget.TextView) bindings[5];
        this.matchesView.setTag(null);
        this.goalsView = (android.widget.TextView) bindings[6];
        this.goalsView.setTag(null);
        this.assistsView = (android.widget.TextView) bindings[7];
        this.assistsView.setTag(null);
        this.goalsAvgView = (android.widget.TextView) bindings[8];
        this.goalsAvgView.setTag(null);
        setRootTag(root);
        // Runs after all view fields are set, because it schedules the first full pass that writes
        // into them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks in executeBindings (0x5 and 0x6), so it refreshes
                // every view.
                mDirtyFlags = 4L;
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

    public void setShooter(ShooterBean shooter) {
        this.mShooter = shooter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * The title is kept in mShooterName and bound to titleView under bit 0x2 and variable id 15.
     */
    public void setTitle(String title) {
        this.mShooterName = title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids 18 and 15 map to setShooter and setTitle; other ids return false, and a non-null
        // value of the wrong type fails its cast.
        boolean variableSet = true;
        if (18 == variableId) {
            setShooter((com.ralnevan.android.bean.ShooterBean) variable);
        }
        else if (15 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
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
        // All stat strings default to null, so a null shooter clears every stat view on the next
        // pass instead of leaving old values.
        java.lang.String shooterMatchesTotal = null;
        java.lang.String shooterGoalsTotal = null;
        java.lang.String shooterPlayerName = null;
        com.ralnevan.android.bean.ShooterBean shooter = mShooter;
        java.lang.String title = mShooterName;
        java.lang.String shooterAssistsAmount = null;
        java.lang.String shooterTeamName = null;
        java.lang.String shooterGoalsAVG = null;
        java.lang.String shooterMatchPosition = null;

        if ((dirtyFlags & 0x5L) != 0) {



                if (shooter != null) {
                    // read shooter.matchesTotal
                    shooterMatchesTotal = shooter.getMatchesTotal();
                    // read shooter.goalsTotal
                    shooterGoalsTotal = shooter.getGoalsTotal();
                    // read shooter.playerName
                    shooterPlayerName = shooter.getPlayerName();
                    // read shooter.assistsAmount
                    shooterAssistsAmount = shooter.getAssistsAmount();
                    // read shooter.teamName
                    shooterTeamName = shooter.getTeamName();
                    // read shooter.goalsAVG
                    shooterGoalsAVG = shooter.getGoalsAVG();
                    // read shooter.matchPosition
                    shooterMatchPosition = shooter.getMatchPosition();
                }
        }
        // Title and stats are independent: setTitle (0x2) rewrites only titleView, and setShooter
        // (0x1) only the seven stat views.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Getter values are shown as returned, with no formatting applied here.
            TextViewBindingAdapter.setText(this.playerNameView, shooterPlayerName);
            TextViewBindingAdapter.setText(this.positionView, shooterMatchPosition);
            TextViewBindingAdapter.setText(this.teamView, shooterTeamName);
            TextViewBindingAdapter.setText(this.matchesView, shooterMatchesTotal);
            TextViewBindingAdapter.setText(this.goalsView, shooterGoalsTotal);
            TextViewBindingAdapter.setText(this.assistsView, shooterAssistsAmount);
            TextViewBindingAdapter.setText(this.goalsAvgView, shooterGoalsAVG);
        }
    }
}
