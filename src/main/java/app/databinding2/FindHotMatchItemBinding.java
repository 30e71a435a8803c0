/*
 * Binds one hot-match row: a FindHotMatchBean.Item supplies team names, team images and tournament
 * name, and a HotMatchCard view model builds two texts from that item and handles clicks. Each
 * setter stores its variable, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock and writes only the views whose inputs changed.
 * Two PositionClickListener instances route clicks back through onItemClick by their ids. No
 * observable fields are registered, so views change only after a setter or invalidateAll.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.module.home.find.bean.FindHotMatchBean;

import app.home.find.card.HotMatchCard;
import app.ui.listener.PositionClickListener;

public class FindHotMatchItemBinding extends FindHotMatchBinding implements PositionClickListener.ItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Click handler with id 1. The initial pass attaches it to clRoot, and onItemClick case 1
     * sends it to openMatchDetail on the view model.
     */
    public final View.OnClickListener matchClickListener;
    /**
     * Click handler with id 2. The initial pass attaches it to tvName, and onItemClick case 2
     * sends it to onCardClick.
     */
    public final View.OnClickListener teamClickListener;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every id returns false because this binding watches no observable fields; the superclass
        // constructor is given a count of 0.
        return false;
    }

    // dirty bits: 0x1 item, 0x2 view model, 0x4 initial binding
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FindHotMatchItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills an 8-slot array, indices 0 to 7, which the next
        // constructor casts to the typed view fields. No included layouts or id-only views are
        // declared.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FindHotMatchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the superclass constructor's parameter order. The 0 is the
        // number of observable fields this binding tracks.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate these views, so none stays on the views
        // after setup.
        this.clRoot.setTag(null);
        this.ivCover.setTag(null);
        this.ivBadge.setTag(null);
        this.tvName.setTag(null);
        this.tvScore.setTag(null);
        this.tvTag.setTag(null);
        this.tvTime.setTag(null);
        this.tvExtra.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        teamClickListener = new PositionClickListener(this, 2);
        matchClickListener = new PositionClickListener(this, 1);
        // Runs after both listeners exist, because the pass it schedules carries bit 0x4, and that
        // bit is what makes executeBindings attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x4 alone. The pass still refreshes every
                // view, because 0x4 lies inside both the 0x5 and the 0x7 masks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any setter
            // until the next pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 33 or 21 returns false. A value of the wrong type throws
        // ClassCastException at the cast.
        if (33 == variableId) {
            setItemViewModel((HotMatchCard) variable);
        }
        else if (21 == variableId) {
            setItem((FindHotMatchBean.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(HotMatchCard ItemViewModel) {
        this.itemViewModel = ItemViewModel;
        synchronized(this) {
            // Bit 0x2 alone refreshes only tvName and tvTime. The item views check mask 0x5, which
            // leaves out 0x2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        // Bits from several setters called before the pass accumulate, so a single executeBindings
        // handles them together.
        super.requestRebind();
    }

    @Override
    public void setItem(FindHotMatchBean.Item Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x1 refreshes both groups: the item views under mask 0x5 and the view-model
            // texts under mask 0x7, since those texts are built from the item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock. A setter that runs during this pass
        // therefore sets a bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FindHotMatchBean.Item item = this.item;
        HotMatchCard itemViewModel = this.itemViewModel;
        CharSequence itemViewModelAttitudeLabel = null;
        String itemTournamentName = null;
        String itemHomeTeamImage = null;
        String itemAwayTeamImage = null;
        String itemAwayTeamName = null;
        String itemHomeTeamName = null;
        CharSequence itemViewModelStatusText = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // With a null item these five values stay null, so both image loads receive a null URL
            // and the three item texts are set to null.
            if ((dirtyFlags & 0x5L) != 0 && item != null) {
                itemTournamentName = item.getTournamentName();
                itemHomeTeamImage = item.getHomeTeamImage();
                itemAwayTeamImage = item.getAwayTeamImage();
                itemAwayTeamName = item.getAwayTeamName();
                itemHomeTeamName = item.getHomeTeamName();
            }
            // The texts are built even when item is null; the view model simply receives the null
            // item. With no view model both texts stay null, which clears tvName and tvTime.
            if (itemViewModel != null) {
                itemViewModelStatusText = itemViewModel.buildStatusText(item);
                itemViewModelAttitudeLabel = itemViewModel.buildAttitudeLabel(item);
            }
        }
        // Listeners are attached only on the initial pass; later passes leave them in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.clRoot.setOnClickListener(matchClickListener);
            this.tvName.setOnClickListener(teamClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Both images use the same grey circle resource for both of their drawable arguments.
            AttitudeBindingAdapters.loadImageWithPlaceholders(this.ivCover, itemHomeTeamImage,
                    ViewDataBinding.getDrawableFromResource(this.ivCover, R.drawable.shape_circular_grey),
                    ViewDataBinding.getDrawableFromResource(this.ivCover, R.drawable.shape_circular_grey), false);
            AttitudeBindingAdapters.loadImageWithPlaceholders(this.ivBadge, itemAwayTeamImage,
                    ViewDataBinding.getDrawableFromResource(this.ivBadge, R.drawable.shape_circular_grey),
                    ViewDataBinding.getDrawableFromResource(this.ivBadge, R.drawable.shape_circular_grey), false);
            // The home team name goes to tvScore, the away team name to tvTag and the tournament
            // name to tvExtra.
            TextViewBindingAdapter.setText(this.tvScore, itemHomeTeamName);
            TextViewBindingAdapter.setText(this.tvTag, itemAwayTeamName);
            TextViewBindingAdapter.setText(this.tvExtra, itemTournamentName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: setItem alone leaves flags at 0x1. Since 0x1 & 0x7 is nonzero, these two
            // texts are rebuilt and rewritten together with the item views.
            TextViewBindingAdapter.setText(this.tvName, itemViewModelAttitudeLabel);
            TextViewBindingAdapter.setText(this.tvTime, itemViewModelStatusText);
        }
    }

    @Override
    public final void onItemClick(int id, View view) {
        switch(id) {
            case 1: {
                HotMatchCard itemViewModel = this.itemViewModel;
                FindHotMatchBean.Item item = this.item;
                if (itemViewModel != null) {
                    itemViewModel.openMatchDetail(view, item);
                }
                break;
            }
            case 2: {
                HotMatchCard itemViewModel = this.itemViewModel;
                FindHotMatchBean.Item item = this.item;
                if (itemViewModel != null) {
                    itemViewModel.onCardClick(view, item);
                }
                break;
            }
        }
    }
}
