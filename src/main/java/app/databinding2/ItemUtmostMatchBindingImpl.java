/*
 * Binds one UtmostBean to a row of two team images, three texts and a value text with a font
 * asset. Setting the bean through setVariable or setUtmost sets dirty bit 0x1 and schedules a
 * rebind, while invalidateAll sets bit 0x2. executeBindings takes a snapshot of the mask and
 * clears it. On either bit it reads the bean's icons, names and tournament text; on bit 0x2 alone
 * it also applies the font. mDirtyFlags is the only state the setters and the binding pass share.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ddyc.lotterytool.R;

public class ItemUtmostMatchBindingImpl extends UtmostBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the id-found views into slots 7 to 9 of the ten-slot array that mapBindings fills;
     * tagged views take the lower slots, such as the root at 0 and awayNameText at 4.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v, 7);
        sViewsWithIds.put(R.id.iv_vs, 8);
        sViewsWithIds.put(R.id.ll_content_container, 9);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView awayNameText;

    public long mDirtyFlags = 0xffffffffffffffffL;

    public ItemUtmostMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemUtmostMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(android.widget.ImageView) bindings[3]
            ,(android.widget.ImageView) bindings[1]
            ,(android.widget.ImageView) bindings[8]
            ,(android.widget.LinearLayout) bindings[9]
            ,(android.widget.TextView) bindings[6]
            ,(android.widget.TextView) bindings[5]
            ,(android.widget.TextView) bindings[2]
            ,(android.view.View) bindings[7]
            );
        // Clears the tags that mapBindings read to place these views into the bindings array.
        this.iconImage.setTag(null);
        this.avatarImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.awayNameText = (android.widget.TextView) bindings[4];
        this.awayNameText.setTag(null);
        this.nameText.setTag(null);
        this.valueText.setTag(null);
        this.rankText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor replaces the all-ones start value with 0x2 here. 0x2 alone still
                // passes the 0x3 mask, so the first pass binds the bean as well as the font.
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
        // Variable id 18 is the only id accepted; any other id returns false so the caller knows
        // it was not bound here.
        if (18 == variableId) {
            setUtmost((com.ralnevan.android.module.utmost.UtmostBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUtmost(com.ralnevan.android.module.utmost.UtmostBean Utmost) {
        this.utmostBean = Utmost;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses, so a change made
            // during a pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with zero observed local fields, so no field change can mark it
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so a setter racing with this pass adds its bit to the
        // fresh mask and the bit is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralnevan.android.module.utmost.UtmostBean utmostBean1 = utmostBean;
        java.lang.String utmostBeanTournamentNameAndTime = null;
        java.lang.String utmostBeanAwayIcon = null;
        java.lang.String utmostBeanHomeName = null;
        java.lang.String utmostBeanHomeIcon = null;
        java.lang.String utmostBeanAwayName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all five strings stay null, so the three texts are set to null
                // and both images get a null source.
                if (utmostBean1 != null) {
                    // read utmost.homeIcon
                    utmostBeanHomeIcon = utmostBean1.getHomeIcon();
                    // read utmost.awayIcon
                    utmostBeanAwayIcon = utmostBean1.getAwayIcon();
                    // read utmost.tournamentNameAndTime
                    utmostBeanTournamentNameAndTime = utmostBean1.getTournamentNameAndTime();
                    // read utmost.awayName
                    utmostBeanAwayName = utmostBean1.getAwayName();
                    // read utmost.homeName
                    utmostBeanHomeName = utmostBean1.getHomeName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setUtmost, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so both
            // images and all three texts are rebound. The away icon goes to iconImage and the home
            // icon to avatarImage, while rankText shows the home name. The same default drawable
            // is passed twice.
            AttitudeBindingAdapters.loadImageWithPlaceholders(this.iconImage, utmostBeanAwayIcon, androidx.databinding.ViewDataBinding.getDrawableFromResource(this.iconImage, R.drawable.icon_football_default), androidx.databinding.ViewDataBinding.getDrawableFromResource(this.iconImage, R.drawable.icon_football_default), false);
            AttitudeBindingAdapters.loadImageWithPlaceholders(this.avatarImage, utmostBeanHomeIcon, androidx.databinding.ViewDataBinding.getDrawableFromResource(this.avatarImage, R.drawable.icon_football_default), androidx.databinding.ViewDataBinding.getDrawableFromResource(this.avatarImage, R.drawable.icon_football_default), false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.awayNameText, utmostBeanAwayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, utmostBeanTournamentNameAndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankText, utmostBeanHomeName);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Reached only after invalidateAll, because 0x1 & 0x2 is zero, so a plain bean change
            // never reapplies the font.
            AttitudeBindingAdapters.setFontAsset(this.valueText, "number-bold");
        }
    }
}
