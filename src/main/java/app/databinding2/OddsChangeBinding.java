/*
 * Shows one row of odds movement from a single OddsChangeBean: three odds values with their
 * colours, an up or down arrow per value that can be hidden, and an update time. Index 0 of the
 * bean feeds the win views, 1 the draw views and 2 the loss views. setOddsChangeBean marks bit 0x1
 * and invalidateAll bit 0x2. executeBindings treats either bit as reason to recompute and rewrite
 * every view, since all of them derive from the one bean.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.module.match.detail.odds.bean.OddsChangeBean;

public class OddsChangeBinding extends OddsChangeBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 8 to 10 come from these three container ids; slots 1 to 7 are the bound icons and
        // texts, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_w, 8);
        sViewsWithIds.put(R.id.ll_d, 9);
        sViewsWithIds.put(R.id.ll_l, 10);
    }
    // views
    public final ConstraintLayout rootLayout;

    public OddsChangeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root, seven bound views and three id-mapped containers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public OddsChangeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            );
        this.mDirtyFlags = -1L;
        this.drawIcon.setTag(null);
        this.lossIcon.setTag(null);
        this.winIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.drawOddsText.setTag(null);
        this.lossOddsText.setTag(null);
        this.updateTimeText.setTag(null);
        this.winOddsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks the initial pass; through mask 0x3 it rebinds the same views a new bean
            // would.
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
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int bindingClassId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 4 is the only accepted variable; other ids return false.
        if (4 == variableId) {
            setOddsChangeBean((com.ralnevan.android.module.match.detail.odds.bean.OddsChangeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOddsChangeBean(com.ralnevan.android.module.match.detail.odds.bean.OddsChangeBean OddsChangeBean) {
        this.oddsChangeBean = OddsChangeBean;
        synchronized(this) {
            // Sets 0x1, which the 0x3 mask in executeBindings picks up.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a bean set during the view writes
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String oddsChangeBeanOdds0 = null;
        java.lang.String oddsChangeBeanOdds1 = null;
        java.lang.String oddsChangeBeanOdds2 = null;
        java.lang.String oddsChangeBeanUpdateTime = null;
        int oddsChangeBeanColor0 = 0;
        int oddsChangeBeanColor1 = 0;
        int oddsChangeBeanColor2 = 0;
        boolean oddsChangeBeanIsOddsUp0 = false;
        boolean oddsChangeBeanIsOddsUp1 = false;
        boolean oddsChangeBeanIsOddsUp2 = false;
        boolean oddsChangeBeanIconVisible0 = false;
        boolean oddsChangeBeanIconVisible1 = false;
        boolean oddsChangeBeanIconVisible2 = false;
        Drawable oddsUp0Drawable = null;
        Drawable oddsUp1Drawable = null;
        Drawable oddsUp2Drawable = null;
        int iconVisibility0 = 0;
        int iconVisibility1 = 0;
        int iconVisibility2 = 0;
        OddsChangeBean oddsChangeBean = this.oddsChangeBean;

        // 0x3 is the bean bit or the initial bit. Each getter takes the outcome index. A null bean
        // skips them all, leaving null text, colour 0 and false for both booleans.
        if ((dirtyFlags & 0x3L) != 0) {
                if (oddsChangeBean != null) {
                    // read oddsChangeBean.getOdds(1)
                    oddsChangeBeanOdds1 = oddsChangeBean.getOdds(1);
                    // read oddsChangeBean.updateTime
                    oddsChangeBeanUpdateTime = oddsChangeBean.getUpdateTime();
                    // read oddsChangeBean.getOddsColor(0)
                    oddsChangeBeanColor0 = oddsChangeBean.getOddsColor(0);
                    // read oddsChangeBean.isOddsUp(0)
                    oddsChangeBeanIsOddsUp0 = oddsChangeBean.isOddsUp(0);
                    // read oddsChangeBean.getOdds(2)
                    oddsChangeBeanOdds2 = oddsChangeBean.getOdds(2);
                    // read oddsChangeBean.isIconVisible(2)
                    oddsChangeBeanIconVisible2 = oddsChangeBean.isIconVisible(2);
                    // read oddsChangeBean.getOddsColor(2)
                    oddsChangeBeanColor2 = oddsChangeBean.getOddsColor(2);
                    // read oddsChangeBean.isOddsUp(2)
                    oddsChangeBeanIsOddsUp2 = oddsChangeBean.isOddsUp(2);
                    // read oddsChangeBean.isIconVisible(1)
                    oddsChangeBeanIconVisible1 = oddsChangeBean.isIconVisible(1);
                    // read oddsChangeBean.getOddsColor(1)
                    oddsChangeBeanColor1 = oddsChangeBean.getOddsColor(1);
                    // read oddsChangeBean.isOddsUp(1)
                    oddsChangeBeanIsOddsUp1 = oddsChangeBean.isOddsUp(1);
                    // read oddsChangeBean.getOdds(0)
                    oddsChangeBeanOdds0 = oddsChangeBean.getOdds(0);
                    // read oddsChangeBean.isIconVisible(0)
                    oddsChangeBeanIconVisible0 = oddsChangeBean.isIconVisible(0);
                }
            // Each boolean adds one of two branch bits to the local flags, as the mapping at the
            // end lists; for example isOddsUp(0) true adds 0x80 and false adds 0x40.
            if((dirtyFlags & 0x3L) != 0) {
                if(oddsChangeBeanIsOddsUp0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Visibility of index 2 adds 0x8 or 0x4; indexes 1 and 0 follow with 0x20 or 0x10 and
            // 0x800 or 0x400.
            if((dirtyFlags & 0x3L) != 0) {
                if(oddsChangeBeanIconVisible2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // isOddsUp(2) adds 0x2000 or 0x1000, and isOddsUp(1) below adds 0x200 or 0x100.
            if((dirtyFlags & 0x3L) != 0) {
                if(oddsChangeBeanIsOddsUp2) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(oddsChangeBeanIconVisible1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(oddsChangeBeanIsOddsUp1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(oddsChangeBeanIconVisible0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read oddsChangeBean.isOddsUp(0) ? @drawable/icon_odds_up : @drawable/icon_odds_down
                oddsUp0Drawable = oddsChangeBeanIsOddsUp0 ? getDrawableFromResource(this.winIcon, R.drawable.icon_odds_up) : getDrawableFromResource(this.winIcon, R.drawable.icon_odds_down);
                // read oddsChangeBean.isIconVisible(2) ? View.VISIBLE : View.GONE
                iconVisibility2 = oddsChangeBeanIconVisible2 ? View.VISIBLE : View.GONE;
                // read oddsChangeBean.isOddsUp(2) ? @drawable/icon_odds_up : @drawable/icon_odds_down
                oddsUp2Drawable = oddsChangeBeanIsOddsUp2 ? getDrawableFromResource(this.lossIcon, R.drawable.icon_odds_up) : getDrawableFromResource(this.lossIcon, R.drawable.icon_odds_down);
                // read oddsChangeBean.isIconVisible(1) ? View.VISIBLE : View.GONE
                iconVisibility1 = oddsChangeBeanIconVisible1 ? View.VISIBLE : View.GONE;
                // read oddsChangeBean.isOddsUp(1) ? @drawable/icon_odds_up : @drawable/icon_odds_down
                oddsUp1Drawable = oddsChangeBeanIsOddsUp1 ? getDrawableFromResource(this.drawIcon, R.drawable.icon_odds_up) : getDrawableFromResource(this.drawIcon, R.drawable.icon_odds_down);
                // read oddsChangeBean.isIconVisible(0) ? View.VISIBLE : View.GONE
                iconVisibility0 = oddsChangeBeanIconVisible0 ? View.VISIBLE : View.GONE;
        }
        // Worked case: isOddsUp(1) true and isIconVisible(1) true give drawIcon the up drawable
        // and View.VISIBLE; visibility false gives View.GONE, so the icon takes no space. A null
        // bean leaves every icon with the down drawable and View.GONE. Each drawable is resolved
        // against the icon view it is set on.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.drawIcon, oddsUp1Drawable);
            this.drawIcon.setVisibility(iconVisibility1);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.lossIcon, oddsUp2Drawable);
            this.lossIcon.setVisibility(iconVisibility2);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.winIcon, oddsUp0Drawable);
            this.winIcon.setVisibility(iconVisibility0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drawOddsText, oddsChangeBeanOdds1);
            // A colour of 0 is fully transparent as an ARGB int, which is what a null bean leaves
            // for each odds text.
            this.drawOddsText.setTextColor(oddsChangeBeanColor1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lossOddsText, oddsChangeBeanOdds2);
            this.lossOddsText.setTextColor(oddsChangeBeanColor2);
            // The update time gets no colour binding; only the three odds texts are coloured.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateTimeText, oddsChangeBeanUpdateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.winOddsText, oddsChangeBeanOdds0);
            this.winOddsText.setTextColor(oddsChangeBeanColor0);
        }
    }
    // dirty flag
    public  long mDirtyFlags;
    /* flag mapping
    flag 0 (0x1L): oddsChangeBean
    flag 1 (0x2L): null
    flags 2-13 (0x4L-0x2000L): branches of isIconVisible(i) and isOddsUp(i)
    flag mapping end*/
}
