/*
 * Binds one attitude record and its view model onto a match row: team names and icons, scores,
 * confidence, tournament and time text, and a result icon. Each setter stores its variable, sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under
 * the lock and recomputes only the outputs they cover. Bit 0x1 marks the attitude, 0x2 the view
 * model and 0x4 a full refresh; only a full refresh attaches the row click listener and fonts. A
 * click on contentLayout reaches onItemClick, which hands the clicked view and the current
 * attitude to the view model.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.api.ApiUrls;
import app.ui.listener.PositionClickListener;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.module.mirino.bean.MiriNoAttitudeBean;
import com.ralnevan.android.module.mirino.vm.MiriNoPersonPageAttitudeViewModel;

public class MiriNoAttitudeBinding extends ItemShuJiaPersonPageAttitudeBinding implements PositionClickListener.ItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions; the values are slot numbers in the 16-slot
     * array from mapBindings, after the tagged views in slots 0 to 13.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly_center, 14);
        sViewsWithIds.put(R.id.ll_attitude, 15);
    }
    // views
    public final LinearLayout container;
    public final ConstraintLayout contentLayout;
    public final ImageView iconHome;
    public final TextView scoreText;
    public final ImageView resultIcon;
    public final TextView timeText;
    public final ImageView iconAway;
    public final TextView homeNameText;
    public final TextView scoreFullText;
    public final TextView awayNameText;
    /**
     * Built once in the constructor with this binding as callback and id 1; it is attached to
     * contentLayout only on a full refresh.
     */
    public final View.OnClickListener clickListener;
    // runtime
    public long mDirtyFlags = -1L;

    public MiriNoAttitudeBinding(DataBindingComponent bindingComponent
            , View root) {
        // mapBindings fills 16 slots: slots 0 to 13 come from tagged views, and slots 14 and 15
        // come from the ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public MiriNoAttitudeBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Slots 15, 14, 11, 4, 5 and 2 go to the base class, which holds likeView, dislikeView,
        // shareView and commentView; the other slots become the fields below.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
        );
        this.container = (android.widget.LinearLayout) bindings[0];
        // Each located view has its tag cleared once it has been found, so the lookup tag does not
        // stay on the view.
        this.container.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.iconHome = (ImageView) bindings[10];
        this.iconHome.setTag(null);
        this.scoreText = (TextView) bindings[12];
        this.scoreText.setTag(null);
        this.resultIcon = (ImageView) bindings[13];
        this.resultIcon.setTag(null);
        this.timeText = (TextView) bindings[3];
        this.timeText.setTag(null);
        this.iconAway = (ImageView) bindings[6];
        this.iconAway.setTag(null);
        this.homeNameText = (TextView) bindings[7];
        this.homeNameText.setTag(null);
        this.scoreFullText = (TextView) bindings[8];
        this.scoreFullText.setTag(null);
        this.awayNameText = (TextView) bindings[9];
        this.awayNameText.setTag(null);
        this.likeView.setTag(null);
        this.dislikeView.setTag(null);
        this.shareView.setTag(null);
        this.commentView.setTag(null);
        // Stores this binding on the root so it can be looked up from that view; the listener and
        // the 0x4 full-refresh request follow, so the first executeBindings sets every view.
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter that runs during this pass
        // adds fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so this pass uses one consistent attitude and
        // view model even if a setter replaces a field meanwhile.
        MiriNoAttitudeBean attitude = mAttitude;
        MiriNoPersonPageAttitudeViewModel viewModel = mViewModel;
        // These defaults are what a null attitude yields: null strings, status 0, hit 0,
        // confidence 0 and isAccurate false.
        String attitudeAwayTeamId = null;
        String attitudeTournamentName = null;
        String attitudeHomeTeamId = null;
        String stringValueOfAttitudeConfidenceValue = null;
        int attitudeStatus = 0;
        String attitudeHomeTeamName = null;
        boolean attitudeIsAccurate = false;
        String attitudeMatchTime = null;
        String attitudeAwayTeamName = null;
        String scoreTipText = null;
        String attitudeScoreHalf = null;
        boolean attitudeHit2 = false;
        boolean attitudeHit0 = false;
        String attitudeScoreFull = null;
        String tournamentNameMatchTime = null;
        int attitudeHit = 0;
        String viewModelFormatPlayOptions = null;
        int attitudeConfidenceValue = 0;
        Drawable scoreFullBackground = null;
        Drawable resultDrawable = null;
        String stringFormatCommonLinkIconImageUrlAttitudeHomeTeamId = null;
        String stringFormatCommonLinkIconImageUrlAttitudeAwayTeamId = null;
        boolean attitudeStatus0 = false;
        int attitudeIsAccurateTrue8 = 0;
        int likeCountVisibility = 0;
        int resultIconVisibility = 0;

        // 0x7 matches any variable change or a full refresh; scoreText depends on both variables,
        // so it is recomputed when either one changes.
        if ((dirtyFlags & 0x7L) != 0) {
            // Attitude-derived values are computed only for 0x1 or 0x4. A view-model-only change
            // (0x2) skips them, and those views keep their current state.
            if ((dirtyFlags & 0x5L) != 0) {
                // With a null attitude nothing is read and the defaults hold. Status 0 and hit 0
                // then give an invisible likeView, the ic_match_vs background and a visible black
                // result icon, while timeText is GONE and dislikeView shows "0".
                if (attitude != null) {
                    // read attitude.awayTeamId
                    attitudeAwayTeamId = attitude.getAwayTeamId();
                    // read attitude.tournamentName
                    attitudeTournamentName = attitude.getTournamentName();
                    // read attitude.homeTeamId
                    attitudeHomeTeamId = attitude.getHomeTeamId();
                    // read attitude.confidenceValue
                    attitudeConfidenceValue = attitude.getConfidenceValue();
                    // read attitude.homeTeamName
                    attitudeHomeTeamName = attitude.getHomeTeamName();
                    // read attitude.matchTime
                    attitudeMatchTime = attitude.getMatchTime();
                    // read attitude.status
                    attitudeStatus = attitude.getStatus();
                    // read attitude.awayTeamName
                    attitudeAwayTeamName = attitude.getAwayTeamName();
                    // read attitude.scoreHalf
                    attitudeScoreHalf = attitude.getScoreHalf();
                    // read attitude.isAccurate()
                    attitudeIsAccurate = attitude.isAccurate();
                    // read attitude.hit
                    attitudeHit = attitude.getHit();
                    // read attitude.scoreFull
                    attitudeScoreFull = attitude.getScoreFull();
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    // isAccurate decides timeText further down: true makes it VISIBLE, false makes
                    // it GONE, so it takes no space.
                    if (attitudeIsAccurate) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }

                // read String.valueOf(attitude.confidenceValue)
                stringValueOfAttitudeConfidenceValue = java.lang.String.valueOf(attitudeConfidenceValue);
                // read attitude.status == 0
                attitudeStatus0 = (attitudeStatus) == (0);
                // read "半场" + (attitude.scoreHalf)
                scoreTipText = "\u534a\u573a" + attitudeScoreHalf;
                // read attitude.isAccurate() ? View.VISIBLE : View.GONE
                attitudeIsAccurateTrue8 = ((attitudeIsAccurate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read attitude.hit == 2
                attitudeHit2 = (attitudeHit) == (2);
                // read attitude.hit == 0
                attitudeHit0 = (attitudeHit) == (0);
                // Status 0 leaves likeView INVISIBLE rather than GONE, so it keeps its space and
                // the row does not shift.
                if ((dirtyFlags & 0x5L) != 0) {
                    // Status 0 also gives scoreFullText the ic_match_vs background. Any other
                    // status uses shape_white_radius4 and makes likeView VISIBLE.
                    if (attitudeStatus0) {
                        dirtyFlags |= 0x10L | 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x8L | 0x800L;
                    }
                }
                // hit 2 hides the result icon. hit 0 shows the black drawable, and any other value
                // shows the red one; for example, hit 1 gives a visible red icon.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (attitudeHit2) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (attitudeHit0) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // read (tournamentName + " ") + (attitude.matchTime)
                tournamentNameMatchTime = attitudeTournamentName + " " + attitudeMatchTime;
                // read attitude.status == 0 ? View.INVISIBLE : View.VISIBLE
                likeCountVisibility = ((attitudeStatus0) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read (attitude.status == 0) ? @drawable/ic_match_vs : @drawable/shape_white_radius4
                scoreFullBackground = getDrawableFromResource(this.scoreFullText, attitudeStatus0 ? R.drawable.ic_match_vs : R.drawable.shape_white_radius4);
                // read (attitude.hit == 2) ? View.GONE : View.VISIBLE
                resultIconVisibility = ((attitudeHit2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (attitude.hit == 0) ? @drawable/ic_attttude_result_black : @drawable/ic_attttude_result_red
                resultDrawable = getDrawableFromResource(this.resultIcon, attitudeHit0 ? R.drawable.ic_attttude_result_black : R.drawable.ic_attttude_result_red);
            }
            // read viewModel != null ? viewModel.formatPlayOptions(attitude) : null
            if (viewModel != null) {
                // Called whenever the view model is non-null, with mAttitude as it is now, which
                // may be null. A null view model leaves the scoreText text null.
                viewModelFormatPlayOptions = viewModel.formatPlayOptions(attitude);
            }
        }
        // Each icon URL is ApiUrls.teamIconUrlFormat filled with one team id; with a null attitude
        // the id argument is null.
        if ((dirtyFlags & 0x5L) != 0) {
            // read String.format(ApiUrls.teamIconUrlFormat, attitude.homeTeamId)
            stringFormatCommonLinkIconImageUrlAttitudeHomeTeamId = java.lang.String.format(ApiUrls.teamIconUrlFormat, attitudeHomeTeamId);
            // read String.format(ApiUrls.teamIconUrlFormat, attitude.awayTeamId)
            stringFormatCommonLinkIconImageUrlAttitudeAwayTeamId = java.lang.String.format(ApiUrls.teamIconUrlFormat, attitudeAwayTeamId);
        }
        // Bit 4 is set only by invalidateAll, so the click listener and the number-bold fonts are
        // applied once per full refresh, not on each variable change.
        if ((dirtyFlags & 4L) != 0) {
            this.contentLayout.setOnClickListener(clickListener);
            AttitudeBindingAdapters.setFontAsset(this.scoreFullText, "number-bold");
            AttitudeBindingAdapters.setFontAsset(this.dislikeView, "number-bold");
            AttitudeBindingAdapters.setFontAsset(this.shareView, "number-bold");
        }
        // All attitude-derived outputs are written together, so every setAttitude overwrites each
        // of them, with nulls and defaults when the attitude is null.
        if ((dirtyFlags & 0x5L) != 0) {
            AttitudeBindingAdapters.loadImageWithPlaceholders(this.iconHome, stringFormatCommonLinkIconImageUrlAttitudeAwayTeamId, getDrawableFromResource(this.iconHome, R.drawable.icon_football_default), getDrawableFromResource(this.iconHome, R.drawable.icon_football_default), false);
            ImageViewBindingAdapter.setImageDrawable(this.resultIcon, resultDrawable);
            this.resultIcon.setVisibility(resultIconVisibility);
            this.timeText.setVisibility(attitudeIsAccurateTrue8);
            AttitudeBindingAdapters.loadImageWithPlaceholders(this.iconAway, stringFormatCommonLinkIconImageUrlAttitudeHomeTeamId, getDrawableFromResource(this.iconAway, R.drawable.icon_football_default), getDrawableFromResource(this.iconAway, R.drawable.icon_football_default), false);
            TextViewBindingAdapter.setText(this.homeNameText, attitudeHomeTeamName);
            ViewBindingAdapter.setBackground(this.scoreFullText, scoreFullBackground);
            TextViewBindingAdapter.setText(this.scoreFullText, attitudeScoreFull);
            TextViewBindingAdapter.setText(this.awayNameText, attitudeAwayTeamName);
            TextViewBindingAdapter.setText(this.likeView, scoreTipText);
            this.likeView.setVisibility(likeCountVisibility);
            TextViewBindingAdapter.setText(this.dislikeView, stringValueOfAttitudeConfidenceValue);
            TextViewBindingAdapter.setText(this.commentView, tournamentNameMatchTime);
        }
        if ((dirtyFlags & 7L) != 0) {
            // Uses the text from the view model, which is null when there is no view model.
            TextViewBindingAdapter.setText(this.scoreText, viewModelFormatPlayOptions);
        }
    }
    @Override
    public final void onItemClick(int position, View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        MiriNoPersonPageAttitudeViewModel viewModel = mViewModel;
        // attitude
        MiriNoAttitudeBean attitude = mAttitude;

        // The view model and attitude are read when the click happens, so the latest values set
        // are used; with no view model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onItemClick(callbackArg_0, attitude);
        }
    }
    /**
     * Sets the attitude
     * @param Attitude 
     */
    public void setAttitude(MiriNoAttitudeBean Attitude) {
        // The field is written before its bit is set under the lock, so the pass that sees bit 0x1
        // also sees the new attitude.
        this.mAttitude = Attitude;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 21 is the same id that setVariable routes to this setter; requestRebind asks for a
        // later executeBindings pass.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Sets the viewModel
     * @param ViewModel 
     */
    public void setViewModel(MiriNoPersonPageAttitudeViewModel ViewModel) {
        // Only bit 0x2 is set, so the next pass recomputes just scoreText and leaves the
        // attitude-derived views alone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 21 and 33 go to the two setters, and any other id returns false and changes nothing.
        // A value of the wrong type throws ClassCastException at the cast, while null passes the
        // cast and is stored.
        boolean variableSet = true;
        if (21 == variableId) {
            setAttitude((MiriNoAttitudeBean) variable);
        }
        else if (33 == variableId) {
            setViewModel((MiriNoPersonPageAttitudeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, including the 0x4 from the constructor until the
        // first pass clears it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces the flags rather than ORing them. 0x4 alone is enough because every
            // mask tested in executeBindings includes it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so changes inside the attitude or view model never mark
        // this binding dirty; only the setters do.
        return false;
    }
}
