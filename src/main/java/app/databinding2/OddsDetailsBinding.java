/*
 * Fills a two-row odds table from a view model and two OddsPercent records. Header and column
 * labels come from the view model, and each row's counts and percents are read from its record and
 * passed through the view model's formatters. The percent colors depend on whether the first
 * record's win percent is empty. Setters store a value, mark one dirty bit (1 view model, 2 second
 * record, 4 first record) and request a rebind. executeBindings later takes and clears those bits
 * and refreshes only the view groups they affect, while invalidateAll marks bit 8, which every
 * group mask includes.
 */
package app.databinding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.module.match.detail.odds.bean.OddsPercentBean;
import com.ralnevan.android.module.match.detail.odds.viewmodel.OddsDetailsViewModel;

public class OddsDetailsBinding extends OddsDetailHeadBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view IDs to slots in the array mapBindings fills; slots 23 to 27 are found by
     * ID, and the constructor below casts the slots into the superclass fields.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_ls, 23);
        sViewsWithIds.put(R.id.v_line, 24);
        sViewsWithIds.put(R.id.tv_all, 25);
        sViewsWithIds.put(R.id.tv_rate_time, 26);
        sViewsWithIds.put(R.id.v_rate_line, 27);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Bit set of pending changes, read and cleared only while synchronized on this binding; the
     * constructor's invalidateAll replaces the starting -1 with 8.
     */
    public long dirtyFlags = -1L;

    public OddsDetailsBinding(DataBindingComponent bindingComponent, View view) {
        // Requests 28 slots, so every index the next constructor reads, 0 through 27, exists in
        // the array.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 28, sIncludes, sViewsWithIds));
    }

    public OddsDetailsBinding(DataBindingComponent bindingComponent, View view, Object[] os) {
        // Each slot is cast to the type the matching argument takes; slots 24 and 27 are plain
        // Views and the rest are TextViews, so a wrong index fails the cast or binds text to the
        // wrong view.
        super(bindingComponent, view, 0, (TextView) os[25], (TextView) os[7], (TextView) os[11], (TextView) os[15], (TextView) os[2], (TextView) os[17], (TextView) os[13], (TextView) os[9], (TextView) os[5], (TextView) os[3], (TextView) os[18], (TextView) os[14], (TextView) os[10], (TextView) os[6], (TextView) os[23], (TextView) os[21], (TextView) os[22], (TextView) os[26], (TextView) os[20], (TextView) os[19], (TextView) os[1], (TextView) os[16], (TextView) os[12], (TextView) os[8], (TextView) os[4], (View) os[24], (View) os[27]);
        this.rootLayout = (ConstraintLayout) os[0];
        // Tags are cleared on the root and on every view this class writes to; setRootTag then
        // ties this binding to the root view.
        this.rootLayout.setTag(null);
        this.mFirstAllCountText.setTag(null);
        this.mSecondTourNameText.setTag(null);
        this.mSecondAllCountText.setTag(null);
        this.mColumnTitle1Text.setTag(null);
        this.mSecondDrawCountText.setTag(null);
        this.mSecondDrawPercentText.setTag(null);
        this.mFirstDrawCountText.setTag(null);
        this.mFirstDrawPercentText.setTag(null);
        this.mColumnTitle2Text.setTag(null);
        this.mSecondLossCountText.setTag(null);
        this.mSecondLossPercentText.setTag(null);
        this.mFirstLossCountText.setTag(null);
        this.mFirstLossPercentText.setTag(null);
        this.mColumnSubtitle1Text.setTag(null);
        this.mColumnSubtitle2Text.setTag(null);
        this.mColumnSubtitle0Text.setTag(null);
        this.mHeaderTitleText.setTag(null);
        this.mColumnTitle0Text.setTag(null);
        this.mSecondWinCountText.setTag(null);
        this.mSecondWinPercentText.setTag(null);
        this.mFirstWinCountText.setTag(null);
        this.mFirstWinPercentText.setTag(null);
        setRootTag(view);
        // Marks every group dirty, so the first executeBindings fills all texts and colors.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a setter running during this pass sets bits
        // for the next pass instead of having them lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The fields are read once into locals, so the whole pass works from one set of inputs
        // even if a setter runs meanwhile.
        OddsDetailsViewModel viewModel = this.mViewModel;
        OddsPercentBean.OddsPercent secondListArr = this.mSecondPercent;
        OddsPercentBean.OddsPercent firstListArr = this.mPercent;
        String title = null;
        String columnTitle0 = null;
        String columnTitle1 = null;
        String columnTitle2 = null;
        String columnSubtitle0 = null;
        String columnSubtitle1 = null;
        String columnSubtitle2 = null;
        String secondTourName = null;
        String secondAllCount = null;
        String secondWinCount = null;
        String secondDrawCount = null;
        String secondLossCount = null;
        String secondWinPercent = null;
        String secondDrawPercent = null;
        String secondLossPercent = null;
        String firstAllCount = null;
        String firstWinCount = null;
        String firstDrawCount = null;
        String firstLossCount = null;
        String firstWinPercent = null;
        String firstDrawPercent = null;
        String firstLossPercent = null;
        int secondDrawPercentColor = 0;
        int firstDrawPercentColor = 0;
        int secondLossPercentColor = 0;
        int firstLossPercentColor = 0;
        int secondWinPercentColor = 0;
        int firstWinPercentColor = 0;

        // Worked example: after only setPercent, dirtyFlags is 4, so masks 0xd and 0xc match and
        // the first-row texts and the colors are rebuilt, while 9 and 0xb miss and the titles and
        // second row are left as they were.
        if ((0xfL & dirtyFlags) != 0) {
            if ((dirtyFlags & 9L) != 0) {
                // With no view model every label stays null, and the label views are still set to
                // that null text rather than skipped.
                if (viewModel != null) {
                    title = viewModel.getOddsTypeTitle();
                    columnSubtitle2 = viewModel.getColumnLabel(2);
                    columnTitle1 = viewModel.getResultLabel(1);
                    columnSubtitle1 = viewModel.getColumnLabel(1);
                    columnTitle0 = viewModel.getResultLabel(0);
                    columnSubtitle0 = viewModel.getColumnLabel(0);
                    columnTitle2 = viewModel.getResultLabel(2);
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                // Record values are raw and reach the views only through the view model's
                // formatters, so a null view model leaves every second-row text null even when the
                // record is present.
                String winCount = null;
                String drawCount = null;
                String drawPercent = null;
                String lossPercent = null;
                String uniqueTourName = null;
                String allCount = null;
                String winPercent = null;
                String lossCount = null;
                if (secondListArr != null) {
                    winCount = secondListArr.getWinCount();
                    drawCount = secondListArr.getDrawCount();
                    drawPercent = secondListArr.getDrawPercent();
                    lossPercent = secondListArr.getLossPercent();
                    uniqueTourName = secondListArr.getUniqueTourName();
                    allCount = secondListArr.getAllCount();
                    winPercent = secondListArr.getWinPercent();
                    lossCount = secondListArr.getLossCount();
                }
                if (viewModel != null) {
                    secondWinCount = viewModel.formatMatchCount(winCount);
                    secondDrawCount = viewModel.formatMatchCount(drawCount);
                    secondDrawPercent = viewModel.formatOddsValue(drawPercent);
                    secondLossPercent = viewModel.formatOddsValue(lossPercent);
                    secondTourName = viewModel.formatLineValue(uniqueTourName);
                    secondAllCount = viewModel.formatMatchCount(allCount);
                    secondWinPercent = viewModel.formatOddsValue(winPercent);
                    secondLossCount = viewModel.formatMatchCount(lossCount);
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                String drawPercent = null;
                String winPercent = null;
                String allCount = null;
                String lossCount = null;
                String winCount = null;
                String drawCount = null;
                String lossPercent = null;
                // A null first record passes null to each formatter; what comes back for null is
                // decided by the view model.
                if (firstListArr != null) {
                    drawPercent = firstListArr.getDrawPercent();
                    winPercent = firstListArr.getWinPercent();
                    allCount = firstListArr.getAllCount();
                    lossCount = firstListArr.getLossCount();
                    winCount = firstListArr.getWinCount();
                    drawCount = firstListArr.getDrawCount();
                    lossPercent = firstListArr.getLossPercent();
                }
                if (viewModel != null) {
                    firstDrawPercent = viewModel.formatOddsValue(drawPercent);
                    firstWinPercent = viewModel.formatOddsValue(winPercent);
                    firstAllCount = viewModel.formatMatchCount(allCount);
                    firstLossCount = viewModel.formatMatchCount(lossCount);
                    firstWinCount = viewModel.formatMatchCount(winCount);
                    firstDrawCount = viewModel.formatMatchCount(drawCount);
                    firstLossPercent = viewModel.formatOddsValue(lossPercent);
                }
                // Colors need the first record's raw win percent, so they are worked out inside
                // this block; with a null first record winPercent stays null, TextUtils.isEmpty
                // returns true and all six percents use color_999999.
                if ((0xcL & dirtyFlags) != 0) {
                    // Percent texts turn grey when the first percent has no win rate
                    boolean isEmpty = TextUtils.isEmpty(winPercent);
                    if ((0xcL & dirtyFlags) != 0) {
                        if (isEmpty) {
                            dirtyFlags |= 0x20L | 0x80L | 0x200L | 0x800L | 0x2000L | 0x8000L;
                        } else {
                            dirtyFlags |= 0x10L | 0x40L | 0x100L | 0x400L | 0x1000L | 0x4000L;
                        }
                    }
                    // Both rows' colors follow the first record only: when it has a win percent,
                    // win uses color_F84948, draw color_06b588 and loss color_3775ff, otherwise
                    // all six use color_999999.
                    secondLossPercentColor = ViewDataBinding.getColorFromResource(this.mSecondLossPercentText, !isEmpty ? R.color.color_3775ff : R.color.color_999999);
                    firstDrawPercentColor = ViewDataBinding.getColorFromResource(this.mFirstDrawPercentText, isEmpty ? R.color.color_999999 : R.color.color_06b588);
                    firstLossPercentColor = ViewDataBinding.getColorFromResource(this.mFirstLossPercentText, isEmpty ? R.color.color_999999 : R.color.color_3775ff);
                    secondDrawPercentColor = isEmpty ? ViewDataBinding.getColorFromResource(this.mSecondDrawPercentText, R.color.color_999999) : ViewDataBinding.getColorFromResource(this.mSecondDrawPercentText, R.color.color_06b588);
                    firstWinPercentColor = isEmpty ? ViewDataBinding.getColorFromResource(this.mFirstWinPercentText, R.color.color_999999) : ViewDataBinding.getColorFromResource(this.mFirstWinPercentText, R.color.color_F84948);
                    secondWinPercentColor = isEmpty ? ViewDataBinding.getColorFromResource(this.mSecondWinPercentText, R.color.color_999999) : ViewDataBinding.getColorFromResource(this.mSecondWinPercentText, R.color.color_F84948);
                }
            }
        }

        // Views are written only for groups whose bits were set, so unchanged rows are not reset;
        // mask 0xd covers the view model, the first record and full invalidation.
        if ((0xdL & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mFirstAllCountText, firstAllCount);
            TextViewBindingAdapter.setText(this.mFirstDrawCountText, firstDrawCount);
            TextViewBindingAdapter.setText(this.mFirstDrawPercentText, firstDrawPercent);
            TextViewBindingAdapter.setText(this.mFirstLossCountText, firstLossCount);
            TextViewBindingAdapter.setText(this.mFirstLossPercentText, firstLossPercent);
            TextViewBindingAdapter.setText(this.mFirstWinCountText, firstWinCount);
            TextViewBindingAdapter.setText(this.mFirstWinPercentText, firstWinPercent);
        }
        // Mask 0xb covers the view model, the second record and full invalidation.
        if ((0xbL & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mSecondTourNameText, secondTourName);
            TextViewBindingAdapter.setText(this.mSecondAllCountText, secondAllCount);
            TextViewBindingAdapter.setText(this.mSecondDrawCountText, secondDrawCount);
            TextViewBindingAdapter.setText(this.mSecondDrawPercentText, secondDrawPercent);
            TextViewBindingAdapter.setText(this.mSecondLossCountText, secondLossCount);
            TextViewBindingAdapter.setText(this.mSecondLossPercentText, secondLossPercent);
            TextViewBindingAdapter.setText(this.mSecondWinCountText, secondWinCount);
            TextViewBindingAdapter.setText(this.mSecondWinPercentText, secondWinPercent);
        }
        // Labels depend only on the view model, so mask 9 covers just bit 1 and full invalidation.
        if ((dirtyFlags & 9L) != 0) {
            TextViewBindingAdapter.setText(this.mColumnTitle1Text, columnTitle1);
            TextViewBindingAdapter.setText(this.mColumnTitle2Text, columnTitle2);
            TextViewBindingAdapter.setText(this.mColumnSubtitle1Text, columnSubtitle1);
            TextViewBindingAdapter.setText(this.mColumnSubtitle2Text, columnSubtitle2);
            TextViewBindingAdapter.setText(this.mColumnSubtitle0Text, columnSubtitle0);
            TextViewBindingAdapter.setText(this.mHeaderTitleText, title);
            TextViewBindingAdapter.setText(this.mColumnTitle0Text, columnTitle0);
        }
        // Colors are applied only on bits 4 or 8; a view model change alone reformats the percent
        // texts but leaves the earlier colors in place.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mSecondDrawPercentText.setTextColor(secondDrawPercentColor);
            this.mFirstDrawPercentText.setTextColor(firstDrawPercentColor);
            this.mSecondLossPercentText.setTextColor(secondLossPercentColor);
            this.mFirstLossPercentText.setTextColor(firstLossPercentColor);
            this.mSecondWinPercentText.setTextColor(secondWinPercentColor);
            this.mFirstWinPercentText.setTextColor(firstWinPercentColor);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any setter or invalidateAll has marked bits that executeBindings has not
            // yet consumed.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, since 8 alone matches every group mask.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes made inside the view model or records are
        // not picked up; a new value must go through a setter.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes the numeric variable IDs to the typed setters; an unknown ID returns false so the
        // caller knows it was not bound, and a value of the wrong type throws ClassCastException.
        if (33 == variableId) {
            setViewModel((OddsDetailsViewModel) variable);
        } else if (16 == variableId) {
            setSecondPercent((OddsPercentBean.OddsPercent) variable);
        } else if (14 == variableId) {
            setPercent((OddsPercentBean.OddsPercent) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPercent(OddsPercentBean.OddsPercent percent) {
        // The field is written before the dirty bit and the rebind request, so the next
        // executeBindings reads the new record; bit 4 refreshes the first row and the colors.
        this.mPercent = percent;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setSecondPercent(OddsPercentBean.OddsPercent SecondPercent) {
        // Bit 2 refreshes only the second row's texts, because its colors still follow the first
        // record.
        this.mSecondPercent = SecondPercent;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(OddsDetailsViewModel viewModel) {
        // Bit 1 reaches masks 9, 0xb and 0xd, reformatting the titles and both rows but not the
        // colors.
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
}
