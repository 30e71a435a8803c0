/*
 * Binds a tournament card. The attitude item supplies the image for ivIcon, and each of four slot
 * layouts gets a PositionClickListener whose source id onItemClick maps to one handler on the
 * opinion item, called with the current attitude item. Setters store their value, mark a dirty bit
 * and request a rebind. executeBindings consumes the bits under a lock, reloads the image only
 * when the attitude item changed or on a full rebind, and attaches the listeners only on a full
 * rebind. Neither variable is observed, so changes inside the beans show only after a setter is
 * called again.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import home.find.model.TournamentBean;
import app.home.find.card.TournamentAttitudeCard;
import app.ui.listener.PositionClickListener;
import com.ddyc.lotterytool.R;

public class HomeTournamentBinding extends AttitudeIconBinding
    implements PositionClickListener.ItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views 6 to 10 have ids but no binding expressions; mapBindings places them at these
        // indices for the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_bg_info_content_place, 6);
        sViewsWithIds.put(R.id.iv_match_schedule, 7);
        sViewsWithIds.put(R.id.iv_points_list, 8);
        sViewsWithIds.put(R.id.iv_player_list, 9);
        sViewsWithIds.put(R.id.iv_attitude, 10);
    }

    // Dirty bits: 0x1 attitudeItem, 0x2 opinionItem, 0x4 full rebind
    public long mDirtyFlags = -1L;

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout, slotOneLayout, slotTwoLayout, slotThreeLayout, slotFourLayout;

    // click listeners
    public final View.OnClickListener layoutThreeClick;
    public final View.OnClickListener layoutOneClick;
    public final View.OnClickListener layoutTwoClick;
    public final View.OnClickListener layoutFourClick;

    public HomeTournamentBinding(DataBindingComponent bindingComponent, View root) {
        // 11 slots cover indices 0 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public HomeTournamentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[6]
            );
        this.ivIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.slotOneLayout = (ConstraintLayout) bindings[2];
        this.slotOneLayout.setTag(null);
        this.slotTwoLayout = (ConstraintLayout) bindings[3];
        this.slotTwoLayout.setTag(null);
        this.slotThreeLayout = (ConstraintLayout) bindings[4];
        this.slotThreeLayout.setTag(null);
        this.slotFourLayout = (ConstraintLayout) bindings[5];
        this.slotFourLayout.setTag(null);
        setRootTag(root);
        layoutThreeClick = new PositionClickListener(this, 3);
        layoutOneClick = new PositionClickListener(this, 1);
        layoutTwoClick = new PositionClickListener(this, 2);
        layoutFourClick = new PositionClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone covers every branch in executeBindings, since both masks used there, 0x5
            // and 0x4, include it.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 21 and 33 are this layout's variables; any other id returns false. A non-null value
        // of the wrong type throws ClassCastException.
        if (21 == variableId) {
            setAttitudeItem((TournamentBean) variable);
        }
        else if (33 == variableId) {
            setOpinionItem((TournamentAttitudeCard) variable);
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null when the item is null, so the loader then receives a null URL.
        java.lang.String attitudeItemImageUrl = null;
        TournamentBean attitudeItem = mAttitudeItem;

        // 0x5 covers the attitude item or a full rebind. The opinion item (0x2) has no view to
        // update and is only read when a slot is clicked.
        if ((dirtyFlags & 0x5L) != 0) {



            if (attitudeItem != null) {
                attitudeItemImageUrl = attitudeItem.getImageUrl();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The same tournament header drawable is passed for both drawable arguments, with
            // false as the last flag, whereas the avatar loads in HomeAttitudeGodItemBinding pass
            // true.
            AttitudeBindingAdapters.loadImageWithPlaceholders(this.ivIcon, attitudeItemImageUrl, ViewDataBinding.getDrawableFromResource(this.ivIcon, R.drawable.bg_home_tournament_head), ViewDataBinding.getDrawableFromResource(this.ivIcon, R.drawable.bg_home_tournament_head), false);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.slotOneLayout.setOnClickListener(layoutOneClick);
            this.slotTwoLayout.setOnClickListener(layoutTwoClick);
            this.slotThreeLayout.setOnClickListener(layoutThreeClick);
            this.slotFourLayout.setOnClickListener(layoutFourClick);
        }
    }

    @Override
    public void setAttitudeItem(TournamentBean AttitudeItem) {
        this.mAttitudeItem = AttitudeItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setOpinionItem(TournamentAttitudeCard OpinionItem) {
        // Marks bit 0x2, which no branch of executeBindings tests; the value matters only to
        // onItemClick.
        this.mOpinionItem = OpinionItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg0) {
        // Each case reads both fields at click time. A null opinion item drops the tap, while a
        // null attitude item is still passed through. Source ids outside 1 to 4 fall out of the
        // switch with no effect.
        switch (sourceId) {
            case 1: {
                TournamentAttitudeCard opinionItem = mOpinionItem;
                TournamentBean attitudeItem = mAttitudeItem;
                if (opinionItem != null) {
                    opinionItem.onTournamentSelected(callbackArg0, attitudeItem);
                }
                break;
            }
            case 2: {
                TournamentAttitudeCard opinionItem = mOpinionItem;
                TournamentBean attitudeItem = mAttitudeItem;
                if (opinionItem != null) {
                    opinionItem.onTournamentUpdated(callbackArg0, attitudeItem);
                }
                break;
            }
            case 3: {
                TournamentAttitudeCard opinionItem = mOpinionItem;
                TournamentBean attitudeItem = mAttitudeItem;
                if (opinionItem != null) {
                    opinionItem.onTournamentRemoved(callbackArg0, attitudeItem);
                }
                break;
            }
            case 4: {
                TournamentAttitudeCard opinionItem = mOpinionItem;
                TournamentBean attitudeItem = mAttitudeItem;
                if (opinionItem != null) {
                    opinionItem.openTournament(callbackArg0, attitudeItem);
                }
                break;
            }
        }
    }

}
