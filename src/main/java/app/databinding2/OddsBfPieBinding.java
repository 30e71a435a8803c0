/*
 * Shows a view model's pie-chart figures and trading-volume caption: a PieView, a total, a volume
 * text, and a percent and amount for each of the win, draw and loss fields. Two observable fields
 * of the view model are watched, the pie chart as local field 0 and the currency as local field 1.
 * Their change callbacks, setViewModel and invalidateAll each set their own dirty bit.
 * executeBindings recomputes only what those bits reach: pie-derived text under mask 0xd, the
 * volume caption under 0xe, and the number fonts only on the initial pass 0x8.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.util.DeviceUtils;

import com.ralnevan.android.customView.odds.PieView;
import com.ralnevan.android.module.match.detail.odds.bean.bf.TradePieChartBoBean;
import com.ralnevan.android.module.match.detail.odds.viewmodel.OddsBFViewModel;

import java.util.List;

public class OddsBfPieBinding extends OddsDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id table: all ten views are bound views, filled into slots 0 to 9 by mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final FrameLayout rootLayout;
    public final PieView pieView;
    public final TextView totalAmountText;
    public final TextView volumeText;
    public final TextView winPercentText;
    public final TextView winAmountText;
    public final TextView drawPercentText;
    public final TextView drawAmountText;
    public final TextView lossPercentText;
    public final TextView lossAmountText;

    public OddsBfPieBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public OddsBfPieBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields this binding can watch, matching local field ids 0
        // and 1 in onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mDirtyFlags = -1L;
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pieView = (PieView) bindings[1];
        this.pieView.setTag(null);
        this.totalAmountText = (TextView) bindings[2];
        this.totalAmountText.setTag(null);
        this.volumeText = (TextView) bindings[3];
        this.volumeText.setTag(null);
        this.winPercentText = (TextView) bindings[4];
        this.winPercentText.setTag(null);
        this.winAmountText = (TextView) bindings[5];
        this.winAmountText.setTag(null);
        this.drawPercentText = (TextView) bindings[6];
        this.drawPercentText.setTag(null);
        this.drawAmountText = (TextView) bindings[7];
        this.drawAmountText.setTag(null);
        this.lossPercentText = (TextView) bindings[8];
        this.lossPercentText.setTag(null);
        this.lossAmountText = (TextView) bindings[9];
        this.lossAmountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the initial-pass bit; it lies in both the 0xd and 0xe masks and is the only
            // bit that triggers the font calls.
            mDirtyFlags = 0x8L;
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
        // Local field ids are those passed to updateRegistration in executeBindings: 0 for
        // allPieChart, 1 for allCurrency. A true return tells the caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTradePieChart((ObservableField) object, bindingClassId);
            case 1 :
                return onChangeVolumeLabel((ObservableField) object, bindingClassId);
        }
        return false;
    }
    public final boolean onChangeTradePieChart(ObservableField<TradePieChartBoBean> TradePieChart, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false and leaves the flags
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVolumeLabel(ObservableField<java.lang.String> VolumeLabel, int fieldId) {
        // Same rule as onChangeTradePieChart; a hit sets 0x2, which reaches only the volume
        // caption through mask 0xe.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 33 is the only variable this layout accepts.
        if (33 == variableId) {
            setViewModel((OddsBFViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(OddsBFViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new view model re-reads the pie chart and the
            // currency and re-registers both observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock, so bits set by a change callback during
            // the view updates survive for the next pass.
            mDirtyFlags = 0;
        }
        ObservableField<TradePieChartBoBean> viewModelAllPieChart = null;
        List viewModelGetPieBeans = null;
        java.lang.String formattedTotalAmount = null;
        java.lang.String formattedWinAmount = null;
        java.lang.String formattedDrawAmount = null;
        java.lang.String formattedLossAmount = null;
        java.lang.String volumeLabel = null;
        TradePieChartBoBean pieChartGet = null;
        ObservableField viewModelAllCurrency = null;
        java.lang.String viewModelAllCurrencyGet = null;
        java.lang.String pieChartGetTotalAmount = null;
        java.lang.String pieChartGetWinPercent = null;
        java.lang.String pieChartGetWinAmount = null;
        java.lang.String pieChartGetDrawAmount = null;
        java.lang.String pieChartGetLossAmount = null;
        java.lang.String pieChartGetDrawPercent = null;
        java.lang.String pieChartGetLossPercent = null;
        OddsBFViewModel viewModel = this.mViewModel;

        // Worked masks: a change to allCurrency alone gives 0x2, which misses 0xd (0x1|0x4|0x8)
        // and hits 0xe (0x2|0x4|0x8), so only the caption is rebuilt. setViewModel gives 0x4,
        // which rebuilds both parts.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.allPieChart
                        viewModelAllPieChart = viewModel.allPieChart;
                    }
                    // Runs even when the view model is null. Registering null drops the previous
                    // observer, and registering a new field moves the observer to it, so later
                    // changes to allPieChart arrive as local field 0.
                    updateRegistration(0, viewModelAllPieChart);

                    if (viewModelAllPieChart != null) {
                        // read viewModel.allPieChart.get()
                        pieChartGet = viewModelAllPieChart.get();
                    }

                    // With no chart value, all seven strings stay null and null text reaches the
                    // views.
                    if (pieChartGet != null) {
                        // read viewModel.allPieChart.get().lossAmount
                        pieChartGetLossAmount = pieChartGet.getLossAmount();
                        // read viewModel.allPieChart.get().lossPercent
                        pieChartGetLossPercent = pieChartGet.getLossPercent();
                        // read viewModel.allPieChart.get().winPercent
                        pieChartGetWinPercent = pieChartGet.getWinPercent();
                        // read viewModel.allPieChart.get().winAmount
                        pieChartGetWinAmount = pieChartGet.getWinAmount();
                        // read viewModel.allPieChart.get().totalAmount
                        pieChartGetTotalAmount = pieChartGet.getTotalAmount();
                        // read viewModel.allPieChart.get().drawPercent
                        pieChartGetDrawPercent = pieChartGet.getDrawPercent();
                        // read viewModel.allPieChart.get().drawAmount
                        pieChartGetDrawAmount = pieChartGet.getDrawAmount();
                    }

                    // The chart value is passed even when it is null; the returned list is what
                    // the PieView adapter receives.
                    if (viewModel != null) {
                        // read viewModel.getPieBeans(pieChartGet)
                        viewModelGetPieBeans = viewModel.getPieBeans(pieChartGet);
                    }

                    // read DeviceUtils.formatThousands(pieChartGetLossAmount)
                    formattedLossAmount = DeviceUtils.formatThousands(pieChartGetLossAmount);
                    // read DeviceUtils.formatThousands(pieChartGetWinAmount)
                    formattedWinAmount = DeviceUtils.formatThousands(pieChartGetWinAmount);
                    // read DeviceUtils.formatThousands(pieChartGetTotalAmount)
                    formattedTotalAmount = DeviceUtils.formatThousands(pieChartGetTotalAmount);
                    // read DeviceUtils.formatThousands(pieChartGetDrawAmount)
                    formattedDrawAmount = DeviceUtils.formatThousands(pieChartGetDrawAmount);
            }
            // Re-read when the currency field, the view model or the initial pass is dirty.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.allCurrency
                        viewModelAllCurrency = viewModel.allCurrency;
                    }
                    // Observes allCurrency as local field 1, the id that onFieldChange routes to
                    // onChangeVolumeLabel.
                    updateRegistration(1, viewModelAllCurrency);

                    // A missing field leaves the currency null, and Java string concatenation then
                    // puts the text null between the caption's fixed prefix and suffix.
                    if (viewModelAllCurrency != null) {
                        // read viewModel.allCurrency.get()
                        viewModelAllCurrencyGet = (java.lang.String) viewModelAllCurrency.get();
                    }

                    // read ("交易量（") + (viewModelAllCurrencyGet) + ("）")
                    volumeLabel = ("交易量（") + (viewModelAllCurrencyGet) + ("）");
            }
        }
        // Percent strings go to their views as read; the amounts and the total go through
        // formatThousands first.
        if ((dirtyFlags & 0xdL) != 0) {
            AttitudeBindingAdapters.setPieData(this.pieView, viewModelGetPieBeans);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalAmountText, formattedTotalAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.winPercentText, pieChartGetWinPercent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.winAmountText, formattedWinAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drawPercentText, pieChartGetDrawPercent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drawAmountText, formattedDrawAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lossPercentText, pieChartGetLossPercent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lossAmountText, formattedLossAmount);
        }
        // Fonts are applied only when 0x8 is set, which comes from invalidateAll; data changes
        // never reapply them.
        if ((dirtyFlags & 0x8L) != 0) {
            AttitudeBindingAdapters.setFontAsset(this.totalAmountText, "number-bold");
            AttitudeBindingAdapters.setFontAsset(this.winPercentText, "number-bold");
            AttitudeBindingAdapters.setFontAsset(this.drawPercentText, "number-bold");
            AttitudeBindingAdapters.setFontAsset(this.lossPercentText, "number-bold");
        }
        // Caption refreshed on currency, view-model or initial-pass changes.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.volumeText, volumeLabel);
        }
    }
    // dirty flag
    public  long mDirtyFlags;
    /* flag mapping
    flag 0 (0x1L): viewModel.allPieChart
    flag 1 (0x2L): viewModel.allCurrency
    flag 2 (0x4L): viewModel
    flag 3 (0x8L): null
    flag mapping end*/
}
