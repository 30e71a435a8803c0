/*
 * Binds a scrolling view that shows a pie chart, a total, win, draw and loss percentages and
 * amounts, and a trade volume label. All of these come from two observable fields on the view
 * model. executeBindings() registers those fields under local ids 0 and 1, so a later set() on
 * either one reaches onFieldChange(...), which raises that field's dirty bit and asks for another
 * pass. Each pass copies and clears the bits under the lock and recomputes only the groups its
 * masks select. setViewModel(...) raises a bit that refreshes both groups and moves the
 * registrations to the new model's fields.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ddyc.lotterytool.R;
import com.ralrarix.base.ui.widget.LoadingLayout;
import com.ralnevan.android.customView.odds.IndicatorView;
import com.ralnevan.android.customView.odds.PieView;
import com.ralnevan.android.customView.odds.bean.PieBean;
import com.ralnevan.android.module.match.detail.odds.bean.bf.TradePieChartBoBean;
import com.ralnevan.android.module.match.detail.odds.viewmodel.OddsBFViewModel;

import app.util.DeviceUtils;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

/**
 * Dirty bits: 0x1 is local field 0 (tradeVolumeLabel), 0x2 is local field 1 (tradePieChart), 0x4
 * is viewModel, and 0x8 is the full rebind set by invalidateAll(). 0xd = 0x1|0x4|0x8 drives the trade volume
 * text, and 0xe = 0x2|0x4|0x8 drives the pie and the amounts.
 */
public class OddsBfBinding extends OddsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;


    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        // Indexes 10 to 15 are found by view id and passed to the superclass; executeBindings()
        // writes none of them.
        sViewsWithIds.put(R.id.loading_layout, 10);
        sViewsWithIds.put(R.id.viewpager, 11);
        sViewsWithIds.put(R.id.indicator, 12);
        sViewsWithIds.put(R.id.recyclerView_all_trade, 13);
        sViewsWithIds.put(R.id.loading_layout_2, 14);
        sViewsWithIds.put(R.id.recyclerView_recent_trade, 15);
    }

    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final PieView pieView;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView tradeVolumeText;
    @NonNull
    public final TextView winPercentText;
    @NonNull
    public final TextView tvWinCount;
    @NonNull
    public final TextView drawPercentText;
    @NonNull
    public final TextView tvDrawCount;
    @NonNull
    public final TextView lossPercentText;
    @NonNull
    public final TextView tvLossCount;

    /**
     * All bits are set at the start, so hasPendingBindings() is true before the first executeBindings() pass.
     */
    public long dirtyFlags = -1;

    public OddsBfBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots cover indexes 0 to 15: the ten views the next constructor reads directly and
        // the six id-only views listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }


    public OddsBfBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 equals the number of local field ids, 0 and 1, that onFieldChange(...) handles.
        super(bindingComponent, root, 2
                , (IndicatorView) bindings[12]
                , (LoadingLayout) bindings[10]
                , (LoadingLayout) bindings[14]
                , (RecyclerView) bindings[13]
                , (RecyclerView) bindings[15]
                , (ViewPager) bindings[11]
        );
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.pieView = (PieView) bindings[1];
        this.pieView.setTag(null);
        this.totalText = (TextView) bindings[2];
        this.totalText.setTag(null);
        this.tradeVolumeText = (TextView) bindings[3];
        this.tradeVolumeText.setTag(null);
        this.winPercentText = (TextView) bindings[4];
        this.winPercentText.setTag(null);
        this.tvWinCount = (TextView) bindings[5];
        this.tvWinCount.setTag(null);
        this.drawPercentText = (TextView) bindings[6];
        this.drawPercentText.setTag(null);
        this.tvDrawCount = (TextView) bindings[7];
        this.tvDrawCount.setTag(null);
        this.lossPercentText = (TextView) bindings[8];
        this.lossPercentText.setTag(null);
        this.tvLossCount = (TextView) bindings[9];
        this.tvLossCount.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x8. This is the one bit that also applies the fonts, so fonts are set
            // only after invalidateAll(), not after a viewModel or field change.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 receives tradeVolumeLabel and case 1 receives tradePieChart, as registered by the
        // updateRegistration(0, ...) and updateRegistration(1, ...) calls in executeBindings().
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalField((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelTradeField((ObservableField) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 is the whole-value change that ObservableField.set(...) reports. Returning true
     * makes ViewDataBinding schedule a rebind, while other ids are ignored.
     */
    public final boolean onChangeViewModelTotalField(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Uses the same rule as the total handler, but raises 0x2, so only the pie and amount group is
     * recomputed.
     */
    public final boolean onChangeViewModelTradeField(ObservableField<TradePieChartBoBean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }



    @Override
    public void setViewModel(@Nullable OddsBFViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (33 == variableId) {
            setViewModel((OddsBFViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OddsBFViewModel viewModel = mViewModel;
        // This stays null unless a view model exists, so setPieData(...) receives null when the
        // model is missing.
        List<PieBean> pieBeans = null;
        String winPercent;
        String winAmountText;
        String totalAmountText;
        String tradeVolume;
        String lossAmountText;
        String lossPercent;
        String drawAmountText;
        String drawPercent;

        // 0xf is the union of all four bits, so this branch is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> tradeVolumeLabel;
                if (viewModel != null) {
                    tradeVolumeLabel = viewModel.allCurrency;
                } else {
                    // With no view model, registering null below drops any field registered
                    // earlier under id 0.
                    tradeVolumeLabel = null;
                }
                // Id 0 must match case 0 in onFieldChange(...).
                updateRegistration(0, tradeVolumeLabel);
                // The label's current value is placed between a fixed prefix and a fixed closing
                // character.
                String tradeVolumePrefix = "\u4ea4\u6613\u91cf\uff08" + (tradeVolumeLabel != null ? tradeVolumeLabel.get() : null);
                tradeVolume = tradeVolumePrefix + "\uff09";
            } else {
                tradeVolume = null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<TradePieChartBoBean> tradePieChart;
                if (viewModel != null) {
                    tradePieChart = viewModel.allPieChart;
                } else {
                    tradePieChart = null;
                }
                // Id 1 must match case 1 in onFieldChange(...).
                updateRegistration(1, tradePieChart);
                TradePieChartBoBean bean;
                // get() is read during the pass, so the figures shown are those current when the
                // pass runs, not when the change was reported.
                if (tradePieChart != null) {
                    bean = tradePieChart.get();
                } else {
                    bean = null;
                }
                String drawAmount;
                String lossAmount;
                String winAmount;
                String totalAmount;
                if (bean != null) {
                    winPercent = bean.getWinPercent();
                    drawAmount = bean.getDrawAmount();
                    lossAmount = bean.getLossAmount();
                    winAmount = bean.getWinAmount();
                    lossPercent = bean.getLossPercent();
                    drawPercent = bean.getDrawPercent();
                    totalAmount = bean.getTotalAmount();
                } else {
                    winPercent = null;
                    drawAmount = null;
                    lossAmount = null;
                    winAmount = null;
                    lossPercent = null;
                    drawPercent = null;
                    totalAmount = null;
                }
                if (viewModel != null) {
                    // The bean is passed on as it is, including when it is null.
                    pieBeans = viewModel.getPieBeans(bean);
                }
                // Amounts go through formatThousands(...), while percentages are shown exactly as
                // the bean returns them.
                drawAmountText = DeviceUtils.formatThousands(drawAmount);
                lossAmountText = DeviceUtils.formatThousands(lossAmount);
                winAmountText = DeviceUtils.formatThousands(winAmount);
                totalAmountText = DeviceUtils.formatThousands(totalAmount);
            } else {
                drawPercent = null;
                drawAmountText = null;
                lossPercent = null;
                lossAmountText = null;
                winPercent = null;
                winAmountText = null;
                totalAmountText = null;
            }
        } else {
            drawPercent = null;
            drawAmountText = null;
            lossPercent = null;
            lossAmountText = null;
            tradeVolume = null;
            winPercent = null;
            winAmountText = null;
            totalAmountText = null;
        }
        // For example, after tradePieChart.set(...) only 0x2 is dirty: 0xe matches, so the pie and
        // amounts are rewritten, while 0xd and 0x8 miss and the volume text and fonts are left
        // alone.
        if ((dirtyFlags & 0xeL) != 0) {
            AttitudeBindingAdapters.setPieData(this.pieView, pieBeans);
            TextViewBindingAdapter.setText(this.totalText, totalAmountText);
            TextViewBindingAdapter.setText(this.winPercentText, winPercent);
            TextViewBindingAdapter.setText(this.tvWinCount, winAmountText);
            TextViewBindingAdapter.setText(this.drawPercentText, drawPercent);
            TextViewBindingAdapter.setText(this.tvDrawCount, drawAmountText);
            TextViewBindingAdapter.setText(this.lossPercentText, lossPercent);
            TextViewBindingAdapter.setText(this.tvLossCount, lossAmountText);
        }
        // Runs only on the full-rebind bit from invalidateAll().
        if ((dirtyFlags & 0x8L) != 0) {
            AttitudeBindingAdapters.setFontAsset(this.totalText, "number-bold");
            AttitudeBindingAdapters.setFontAsset(this.winPercentText, "number-bold");
            AttitudeBindingAdapters.setFontAsset(this.drawPercentText, "number-bold");
            AttitudeBindingAdapters.setFontAsset(this.lossPercentText, "number-bold");
        }
        // The volume text is written under the same 0xd mask that computed it, so a pass without
        // that bit never overwrites it with the null placeholder.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.tradeVolumeText, tradeVolume);
        }
    }
}
