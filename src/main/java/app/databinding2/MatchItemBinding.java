/*
 * Binds one match row: a MatchesBean supplies the match time, team names, scores and two logo
 * URLs, while an ItemViewModel only receives row clicks. Setters store the value, OR a bit into
 * mDirtyFlags (1 item model, 2 matches, 4 full rebind) and request a rebind. executeBindings()
 * then takes and clears those bits and rewrites only the views they cover. The root layout's click
 * goes through a PositionClickListener to onItemClick, which reads both fields at click time.
 */
package app.databinding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.lottery.viewmodel.ItemViewModel;
import app.ui.listener.PositionClickListener;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.bean.MatchesBean;

public class MatchItemBinding extends MatchesItemBinding implements PositionClickListener.ItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because all nine slots hold views tagged for binding, and the constructor clears each
     * of those tags.
     */
    public static final SparseIntArray sViewsWithIds = null;

    // Bit flags of pending changes; -1 marks everything dirty
    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View.OnClickListener mCallback4;

    public MatchItemBinding(DataBindingComponent bindingComponent,
                            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public MatchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The six casts must follow the superclass constructor's parameter order; the 0 means no
        // observable fields are registered, which is why onFieldChange() returns false.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (ImageView) bindings[2], (ImageView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[3]);
        this.ivCheck.setTag((Object) null);
        this.ivDel.setTag((Object) null);
        this.ivSub.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag((Object) null);
        this.subtitleText = (TextView) bindings[5];
        this.subtitleText.setTag((Object) null);
        this.tvAll.setTag((Object) null);
        this.tvCollect.setTag((Object) null);
        this.tvSub.setTag((Object) null);
        setRootTag(root);
        // onItemClick ignores the source id, so this single callback handles every click.
        this.mCallback4 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass marks the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MatchesBean matches = this.matches;
        String textOneFullScore = null;
        // Mask 6 covers bit 2 (matches) and bit 4 (full rebind); a change of the item model alone
        // (bit 1) rewrites no view, since the model is only read on click.
        long matchesDirty = dirtyFlags & 6;
        String subtitleTextAwayTeamName;
        String titleTextShowMatchTime;
        String awayUrl;
        String homeUrl;
        String textThreeHomeTeamName;
        int textOneVisibility;
        int iconThreeVisibility;
        int textTwoVisibility;
        String textTwoHalfScore;
        if (matchesDirty != 0) {
            String halfScore;
            // A null bean leaves every value null, so both score checks below count as empty:
            // tvAll and tvCollect go GONE and ivSub is shown.
            if (matches != null) {
                awayUrl = matches.getAwayUrl();
                titleTextShowMatchTime = matches.getShowMatchTime();
                textThreeHomeTeamName = matches.getHomeTeamName();
                textOneFullScore = matches.getFullScore();
                homeUrl = matches.getHomeUrl();
                subtitleTextAwayTeamName = matches.getAwayTeamName();
                halfScore = matches.getHalfScore();
            } else {
                halfScore = null;
                awayUrl = null;
                titleTextShowMatchTime = null;
                textThreeHomeTeamName = null;
                homeUrl = null;
                subtitleTextAwayTeamName = null;
            }
            // An empty or null full score hides tvAll (GONE) and shows ivSub. A score hides
            // ivSub as INVISIBLE, so its space is kept.
            boolean stringUtilsIsEmptyMatchesFullScore = TextUtils.isEmpty(textOneFullScore);
            boolean stringUtilsIsEmptyMatchesHalfScore = TextUtils.isEmpty(halfScore);
            // A null half score yields the prefix plus "null", but tvCollect is then GONE.
            textTwoHalfScore = "半场 " + halfScore;
            if (matchesDirty != 0) {
                if (stringUtilsIsEmptyMatchesFullScore) {
                    dirtyFlags |= 16;
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 8;
                    dirtyFlags |= 128;
                }
            }
            if ((dirtyFlags & 6) != 0) {
                if (stringUtilsIsEmptyMatchesHalfScore) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            // Example: full score "2-1" and half score "1-0" give tvAll VISIBLE with "2-1", ivSub
            // INVISIBLE, and tvCollect VISIBLE with the prefix followed by "1-0".
            textOneVisibility = stringUtilsIsEmptyMatchesFullScore ? View.GONE : View.VISIBLE;
            iconThreeVisibility = stringUtilsIsEmptyMatchesFullScore ? View.VISIBLE : View.INVISIBLE;
            textTwoVisibility = !stringUtilsIsEmptyMatchesHalfScore ? View.VISIBLE : View.GONE;
        } else {
            // These defaults are never applied, because the view writes below run under the same
            // mask 6 that failed here.
            textOneFullScore = null;
            textTwoHalfScore = null;
            awayUrl = null;
            homeUrl = null;
            titleTextShowMatchTime = null;
            textThreeHomeTeamName = null;
            subtitleTextAwayTeamName = null;
            iconThreeVisibility = 0;
            textOneVisibility = 0;
            textTwoVisibility = 0;
        }
        if ((dirtyFlags & 6) != 0) {
            // Both placeholder and error use the default football icon. ivCheck shows the away URL
            // and ivDel the home URL.
            AttitudeBindingAdapters.loadImageWithPlaceholders(this.ivCheck, awayUrl, ViewDataBinding.getDrawableFromResource(this.ivCheck, R.drawable.icon_football_default), ViewDataBinding.getDrawableFromResource(this.ivCheck, R.drawable.icon_football_default), false);
            AttitudeBindingAdapters.loadImageWithPlaceholders(this.ivDel, homeUrl, ViewDataBinding.getDrawableFromResource(this.ivDel, R.drawable.icon_football_default), ViewDataBinding.getDrawableFromResource(this.ivDel, R.drawable.icon_football_default), false);
            this.ivSub.setVisibility(iconThreeVisibility);
            TextViewBindingAdapter.setText(this.titleText, titleTextShowMatchTime);
            TextViewBindingAdapter.setText(this.subtitleText, subtitleTextAwayTeamName);
            TextViewBindingAdapter.setText(this.tvAll, textOneFullScore);
            this.tvAll.setVisibility(textOneVisibility);
            TextViewBindingAdapter.setText(this.tvCollect, textTwoHalfScore);
            this.tvCollect.setVisibility(textTwoVisibility);
            TextViewBindingAdapter.setText(this.tvSub, textThreeHomeTeamName);
        }
        // Bit 4 comes only from invalidateAll(), so the listener and font are set once per full rebind.
        if ((dirtyFlags & 4) != 0) {
            this.rootLayout.setOnClickListener(this.mCallback4);
            AttitudeBindingAdapters.setFontAsset(this.tvAll, "number-bold");
        }
    }

    /**
     * Stores the bean before marking bit 2, so the pass this requests reads the new value; 18 is
     * the same id that setVariable() routes here.
     */
    @Override
    public void setMatches(MatchesBean matches) {
        this.matches = matches;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Sets only bit 1, which no write mask in executeBindings() includes, so the new model first
     * matters at the next click.
     */
    @Override
    public void setItemModel(ItemViewModel itemModel) {
        this.itemModel = itemModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 33 or 18 returns false without touching state.
        if (33 == variableId) {
            setItemModel((ItemViewModel) variable);
        } else {
            if (18 != variableId) {
                return false;
            }
            setMatches((MatchesBean) variable);
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Both fields are read at click time, so the latest setter calls win; a null item model
        // drops the click, while a null bean is passed on as is.
        ItemViewModel itemModel = this.itemModel;
        MatchesBean matchesBean = this.matches;
        boolean itemModelNotNull = itemModel != null;
        if (itemModelNotNull) {
            itemModel.openMatchDetail(callbackArg_0, matchesBean);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 passes both masks in executeBindings(), so the first pass binds every view.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }
}
