/*
 * Binds a match-history view model to a header of win, draw and loss counts, three tab labels,
 * three dividers and a hint text, and sends clicks back to the view model. Setters and
 * observable-field callbacks only OR bits into mDirtyFlags under the object lock and request a
 * rebind. executeBindings later takes and clears those bits, re-reads only the view-model fields
 * whose bits are set, re-registers their observers and pushes the values to the views. Five click
 * listeners share onItemClick and are told apart by the source id each was built with.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ddyc.lotterytool.R;
import app.ui.listener.PositionClickListener;
import com.ralnevan.android.module.match.detail.analysis.viewmodel.BaseAnalysisViewModel;
import com.ralnevan.android.module.match.detail.analysis.viewmodel.MatchHistoryViewModel;

public class HistoryAnalysisBinding extends MatchHistoryBinding
        implements PositionClickListener.ItemClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tvWinLabel;
    @NonNull
    public final View dividerWin;
    @NonNull
    public final View dividerDraw;
    @NonNull
    public final View dividerLose;
    @NonNull
    public final TextView tvTab1;
    @NonNull
    public final TextView tvTab2;
    @NonNull
    public final TextView tvTab3;
    @NonNull
    public final TextView tvWinCount;
    @NonNull
    public final TextView tvDrawCount;
    @NonNull
    public final TextView tvLoseCount;
    @NonNull
    public final ConstraintLayout containerLayout;
    @Nullable
    public final View.OnClickListener containerClickListener;
    @Nullable
    public final View.OnClickListener tab2ClickListener;
    @Nullable
    public final View.OnClickListener winClickListener;
    @Nullable
    public final View.OnClickListener tab3ClickListener;
    @Nullable
    public final View.OnClickListener tab1ClickListener;
    public long mDirtyFlags;

    static {
        // These two views take slots 13 and 14, after slots 0 to 12, which hold the tagged views
        // read in the constructor.
        sViewsWithIds.put(R.id.tv_name, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
    }

    public HistoryAnalysisBinding(@Nullable DataBindingComponent bindingComponent,
                                  @NonNull View root
    ) {
        // 15 is the size of the bindings array, covering slots 0 to 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public HistoryAnalysisBinding(@Nullable DataBindingComponent bindingComponent,
                                  @NonNull View root, @NonNull Object[] bindings) {
        // 8 is the number of observable fields this binding can register, local ids 0 to 7,
        // matching the cases in onFieldChange; slots 14, 13 and 9 go to the superclass.
        super(bindingComponent, root, 8
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[9]
        );
        // Starts with every bit set; invalidateAll at the end of the constructor replaces this
        // with 0x200.
        this.mDirtyFlags = -1L;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag mapBindings used to find the view, leaving the view's tag free;
        // the same applies to each setTag(null) below.
        this.rootLayout.setTag(null);
        this.tvWinLabel = (android.widget.TextView) bindings[1];
        this.tvWinLabel.setTag(null);
        this.dividerWin = (android.view.View) bindings[10];
        this.dividerWin.setTag(null);
        this.dividerDraw = (android.view.View) bindings[11];
        this.dividerDraw.setTag(null);
        this.dividerLose = (android.view.View) bindings[12];
        this.dividerLose.setTag(null);
        this.tvTab1 = (android.widget.TextView) bindings[2];
        this.tvTab1.setTag(null);
        this.tvTab2 = (android.widget.TextView) bindings[3];
        this.tvTab2.setTag(null);
        this.tvTab3 = (android.widget.TextView) bindings[4];
        this.tvTab3.setTag(null);
        this.tvWinCount = (android.widget.TextView) bindings[5];
        this.tvWinCount.setTag(null);
        this.tvDrawCount = (android.widget.TextView) bindings[6];
        this.tvDrawCount.setTag(null);
        this.tvLoseCount = (android.widget.TextView) bindings[7];
        this.tvLoseCount.setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.containerLayout.setTag(null);
        this.tvHint.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Each listener carries a distinct id, 1 to 5, matching a case in onItemClick; they are
        // built once and attached only in a pass with bit 0x200.
        this.containerClickListener = new PositionClickListener(this, 5);
        this.tab2ClickListener = new PositionClickListener(this, 3);
        this.winClickListener = new PositionClickListener(this, 1);
        this.tab3ClickListener = new PositionClickListener(this, 4);
        this.tab1ClickListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x200 is part of every mask in executeBindings, so this one
            // bit refreshes every value and reattaches the listeners.
            this.mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, from a setter, an observable change or invalidateAll.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 33 is the only variable id accepted; any other id returns false so the caller knows it
        // was not applied.
        if (33 == variableId) {
            setViewModel((MatchHistoryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MatchHistoryViewModel ViewModel) {
        // The field is stored before the dirty bit is raised, so the rebind it triggers reads the
        // new model.
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x100 is part of every mask in executeBindings, so a new model re-reads and
            // re-registers all eight observables; listeners are not reattached because 0x200 is
            // not set.
            this.mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding as an Observable that the view-model property
        // changed.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the first argument of each updateRegistration call in executeBindings: 0
        // homeWins, 1 teamFilter, 2 homeDraws, 3 homeLosses, 4 sameTournamentOnly, 5 collapsed, 6
        // statTab, 7 expanded.
        switch (localFieldId) {
            case 0:
                return onChangeWinNumber((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeTotalData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeDrawNumber((androidx.databinding.ObservableInt) object, fieldId);
            case 3:
                return onChangeLoseNumber((androidx.databinding.ObservableInt) object, fieldId);
            case 4:
                return onChangeSameTournament((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5:
                return onChangeCollapsed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6:
                return onChangeCurrentType((androidx.databinding.ObservableInt) object, fieldId);
            case 7:
                return onChangeExpand((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // An unknown local id returns false, so no rebind is scheduled.
        return false;
    }

    public final boolean onChangeWinNumber(androidx.databinding.ObservableInt viewModelWinNumber, int fieldId) {
        // ObservableInt and ObservableBoolean report a set() with field id 0; any other id is
        // ignored, and returning true makes the framework schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTotalData(androidx.databinding.ObservableBoolean viewModelTotalData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDrawNumber(androidx.databinding.ObservableInt viewModelDrawNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLoseNumber(androidx.databinding.ObservableInt viewModelLoseNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSameTournament(androidx.databinding.ObservableBoolean viewModelSameTournament, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCollapsed(androidx.databinding.ObservableBoolean viewModelCollapsed, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCurrentType(androidx.databinding.ObservableInt viewModelCurrentType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeExpand(androidx.databinding.ObservableBoolean viewModelExpand, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes the bits and clears them under the lock, so a change that arrives while the
            // views are being updated sets a fresh bit and leads to another pass instead of being
            // lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one model even if setViewModel runs
        // during it.
        BaseAnalysisViewModel viewModel = this.viewModel;
        boolean viewModelTotalDataGet;
        boolean viewModelCurrentTypeIsDraw;
        boolean viewModelCurrentTypeIsWin;
        java.lang.String viewModelTypeTitle;
        boolean viewModelSameTournamentGet;
        boolean viewModelCollapsedGet;
        java.lang.String viewModelLoseText;
        java.lang.String viewModelDrawText;
        java.lang.String viewModelWinText;
        boolean viewModelExpandGet;
        boolean viewModelCurrentTypeIsLose;

        // Compute phase; each inner mask is one field bit plus 0x100 and 0x200. Example: homeWins
        // changes, so the bits are 0x001 and only the win block runs; the other values stay null
        // or false, but their apply blocks below use the same masks and are skipped too.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                ObservableInt viewModelWinNumber = (viewModel != null) ? viewModel.homeWins : null;
                // Moves the observer on local id 0 to the current field, so a new model's field is
                // watched instead of the old one; a null field leaves nothing registered.
                updateRegistration(0, viewModelWinNumber);
                // A missing model or field counts as 0; a count of 3 becomes "3胜".
                viewModelWinText = ((viewModelWinNumber != null) ? viewModelWinNumber.get() : 0) + ("胜");
            } else {
                viewModelWinText = null;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                ObservableBoolean viewModelTotalData = (viewModel != null) ? viewModel.teamFilter : null;
                updateRegistration(1, viewModelTotalData);
                viewModelTotalDataGet = (viewModelTotalData != null) ? viewModelTotalData.get() : false;
            } else {
                viewModelTotalDataGet = false;
            }
            // Recomputed when statTab changes (0x40) or on a new model or full pass.
            if ((dirtyFlags & 0x340L) != 0) {
                ObservableInt viewModelCurrentType;
                int typeWin;
                int typeDraw;
                int typeLose;
                // the type constants are read through the view model and fall back to 0 without one
                if (viewModel != null) {
                    viewModelCurrentType = viewModel.statTab;
                    typeWin = 1;
                    typeDraw = 2;
                    typeLose = 3;
                } else {
                    viewModelCurrentType = null;
                    typeWin = 0;
                    typeDraw = 0;
                    typeLose = 0;
                }
                updateRegistration(6, viewModelCurrentType);
                // Example: statTab holding 2 gives draw true, win and lose false, and
                // getTabTitle(2) as the hint text.
                int viewModelCurrentTypeGet = (viewModelCurrentType != null) ? viewModelCurrentType.get() : 0;
                viewModelCurrentTypeIsDraw = (viewModelCurrentTypeGet) == (typeDraw);
                viewModelCurrentTypeIsWin = (viewModelCurrentTypeGet) == (typeWin);
                viewModelCurrentTypeIsLose = (viewModelCurrentTypeGet) == (typeLose);
                // The hint text is null without a model.
                viewModelTypeTitle = (viewModel != null) ? viewModel.getTabTitle(viewModelCurrentTypeGet) : null;
            } else {
                viewModelTypeTitle = null;
                viewModelCurrentTypeIsWin = false;
                viewModelCurrentTypeIsDraw = false;
                viewModelCurrentTypeIsLose = false;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                // Same pattern as the win count, watched under local id 2.
                ObservableInt viewModelDrawNumber = (viewModel != null) ? viewModel.homeDraws : null;
                updateRegistration(2, viewModelDrawNumber);
                viewModelDrawText = ((viewModelDrawNumber != null) ? viewModelDrawNumber.get() : 0) + ("平");
            } else {
                viewModelDrawText = null;
            }
            if ((dirtyFlags & 0x308L) != 0) {
                // Same pattern again for losses under local id 3.
                ObservableInt viewModelLoseNumber = (viewModel != null) ? viewModel.homeLosses : null;
                updateRegistration(3, viewModelLoseNumber);
                viewModelLoseText = ((viewModelLoseNumber != null) ? viewModelLoseNumber.get() : 0) + ("负");
            } else {
                viewModelLoseText = null;
            }
            if ((dirtyFlags & 0x310L) != 0) {
                // Selection flags read false when the model or the field is missing; the same
                // holds for the collapsed and expanded flags below.
                ObservableBoolean viewModelSameTournament = (viewModel != null) ? viewModel.sameTournamentOnly : null;
                updateRegistration(4, viewModelSameTournament);
                viewModelSameTournamentGet = (viewModelSameTournament != null) ? viewModelSameTournament.get() : false;
            } else {
                viewModelSameTournamentGet = false;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                ObservableBoolean viewModelCollapsed = (viewModel != null) ? viewModel.collapsed : null;
                updateRegistration(5, viewModelCollapsed);
                viewModelCollapsedGet = (viewModelCollapsed != null) ? viewModelCollapsed.get() : false;
            } else {
                viewModelCollapsedGet = false;
            }
            if ((dirtyFlags & 0x380L) != 0) {
                ObservableBoolean viewModelExpand = (viewModel != null) ? viewModel.expanded : null;
                updateRegistration(7, viewModelExpand);
                viewModelExpandGet = (viewModelExpand != null) ? viewModelExpand.get() : false;
            } else {
                viewModelExpandGet = false;
            }
        } else {
            viewModelTypeTitle = null;
            viewModelWinText = null;
            viewModelDrawText = null;
            viewModelLoseText = null;
            viewModelCurrentTypeIsLose = false;
            viewModelExpandGet = false;
            viewModelCurrentTypeIsWin = false;
            viewModelCurrentTypeIsDraw = false;
            viewModelSameTournamentGet = false;
            viewModelTotalDataGet = false;
            viewModelCollapsedGet = false;
        }
        // Apply phase; each view is touched only when the mask of its compute block matched, so
        // values left null or false above never reach the views.
        if ((dirtyFlags & 0x310L) != 0) {
            AttitudeBindingAdapters.setViewSelected(this.tvWinLabel, viewModelSameTournamentGet);
        }
        // Listeners are final fields, so attaching them on a full pass is enough; later
        // single-field passes leave them in place.
        if ((dirtyFlags & 0x200L) != 0) {
            this.tvWinLabel.setOnClickListener(this.winClickListener);
            this.tvTab1.setOnClickListener(this.tab1ClickListener);
            this.tvTab2.setOnClickListener(this.tab2ClickListener);
            this.tvTab3.setOnClickListener(this.tab3ClickListener);
            this.containerLayout.setOnClickListener(this.containerClickListener);
        }
        // The three dividers mark the active stat tab, and tvHint shows its title.
        if ((dirtyFlags & 0x340L) != 0) {
            AttitudeBindingAdapters.setViewSelected(this.dividerWin, viewModelCurrentTypeIsWin);
            AttitudeBindingAdapters.setViewSelected(this.dividerDraw, viewModelCurrentTypeIsDraw);
            AttitudeBindingAdapters.setViewSelected(this.dividerLose, viewModelCurrentTypeIsLose);
            TextViewBindingAdapter.setText(this.tvHint, viewModelTypeTitle);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // tvTab1 follows teamFilter, tvTab2 follows expanded and tvTab3 follows collapsed.
            AttitudeBindingAdapters.setViewSelected(this.tvTab1, viewModelTotalDataGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            AttitudeBindingAdapters.setViewSelected(this.tvTab2, viewModelExpandGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            AttitudeBindingAdapters.setViewSelected(this.tvTab3, viewModelCollapsedGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.tvWinCount, viewModelWinText);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.tvDrawCount, viewModelDrawText);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.tvLoseCount, viewModelLoseText);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg) {
        // Ids come from the constructor: 1 win label, 2 tab1, 3 tab2, 4 tab3, 5 container. Each
        // case reads the view model at click time and does nothing while it is null; any other id
        // is ignored.
        switch (sourceId) {
            case 1: {
                com.ralnevan.android.module.match.detail.analysis.viewmodel.MatchHistoryViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.toggleSameTournament();
                }
                break;
            }
            case 2: {
                com.ralnevan.android.module.match.detail.analysis.viewmodel.MatchHistoryViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.toggleTeamFilter();
                }
                break;
            }
            case 3: {
                com.ralnevan.android.module.match.detail.analysis.viewmodel.BaseAnalysisViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.expand();
                }
                break;
            }
            case 4: {
                com.ralnevan.android.module.match.detail.analysis.viewmodel.BaseAnalysisViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.collapse();
                }
                break;
            }
            case 5: {
                com.ralnevan.android.module.match.detail.analysis.viewmodel.BaseAnalysisViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.cycleStatTab();
                }
                break;
            }
        }
    }
}
