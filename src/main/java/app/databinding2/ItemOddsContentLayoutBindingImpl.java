/*
 * Binds one bookmaker odds row. An OddsListBean supplies the bookmaker name, first and last odds
 * for two outcomes, their text colors and the recommend flag that drives arrowIcon. The
 * OddsListViewModel turns the same bean into the combined first and last odds text and a color.
 * Setters mark a dirty bit and request a rebind. executeBindings takes the flags, computes only
 * the values whose inputs changed and writes only the views that depend on them. A click on the
 * root forwards the clicked view and the bean's bookmaker id to openDetail, but only when both
 * variables are set.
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

import app.ui.listener.PositionClickListener;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.module.match.detail.odds.bean.OddsListBean;
import com.ralnevan.android.module.match.detail.odds.viewmodel.OddsListViewModel;

public class ItemOddsContentLayoutBindingImpl extends OddsContentItemBinding implements PositionClickListener.ItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The divider has an id but no binding expression, so it is located by id and stored at index
     * 9, after the tagged views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.divider, 9);
    }
    // bit 0: viewModel, bit 1: oddsBean, bit 2: initial bind
    public long dirtyFlags = -1L;
    // views
    public final ConstraintLayout root;
    // listeners
    public final View.OnClickListener onItemClick;// value = 1;

    public ItemOddsContentLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root at 0, eight bound views at 1 to 8 and the divider at 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ItemOddsContentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the base constructor takes its views, so reordering them
        // would swap views.
        super(bindingComponent, root, 0
            , (View) bindings[9]
            , (ImageView) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Tags are cleared on every bound view; the divider is left alone because it was found by
        // id rather than by a tag.
        this.arrowIcon.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.bookmakerText.setTag(null);
        this.lastOddsTextView.setTag(null);
        this.firstOddsTextView.setTag(null);
        this.lastOdds3Text.setTag(null);
        this.firstOdds3Text.setTag(null);
        this.lastOdds1Text.setTag(null);
        this.firstOdds1Text.setTag(null);
        setRootTag(root);
        // listeners
        this.onItemClick = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are snapshotted and zeroed under the lock; a setter racing the pass sets its bit
        // again for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OddsListViewModel viewModel = this.viewModel;
        OddsListBean oddsBean = this.oddsBean;
        String bookmakerName = null;
        String lastOdds1;
        int recommendVisibility;
        int lastOddsColor;
        String firstOddsText;
        String lastOddsText;
        String firstOdds3;
        String firstOdds1;
        int homeColor;
        int awayColor;
        String lastOdds3;
        // 0x7 means any of the view model, bean or initial bits is set; with none of them, every
        // write below is skipped.
        if ((dirtyFlags & 0x7L) != 0L) {
            // Bean fields are read only for the bean or initial bit. For a view-model-only change
            // (flags 0x1) they stay null or 0, which is harmless because the 0x6 block below does
            // not run then.
            long oddsBeanFlags = dirtyFlags & 0x6L;
            if (oddsBeanFlags != 0L) {
                int isRecommend;
                if (oddsBean != null) {
                    lastOdds1 = oddsBean.getLastOdds1();
                    homeColor = oddsBean.getHomeColor();
                    firstOdds3 = oddsBean.getFirstOdds3();
                    firstOdds1 = oddsBean.getFirstOdds1();
                    isRecommend = oddsBean.getIsRecommend();
                    awayColor = oddsBean.getAwayColor();
                    bookmakerName = oddsBean.getBookmakerName();
                    lastOdds3 = oddsBean.getLastOdds3();
                } else {
                    lastOdds1 = null;
                    firstOdds3 = null;
                    firstOdds1 = null;
                    bookmakerName = null;
                    lastOdds3 = null;
                    // With a null bean, isRecommend 0 hides the arrow, and color 0 makes
                    // setTextColor draw fully transparent text.
                    isRecommend = 0;
                    homeColor = 0;
                    awayColor = 0;
                }
                // read (oddsBean.getIsRecommend()) == (1)
                boolean recommended = isRecommend == 1;
                // isRecommend must be exactly 1 to show arrowIcon. A value of 0 or 2, or a null
                // bean, gives GONE.
                if (oddsBeanFlags != 0L) {
                    dirtyFlags |= recommended ? 0x10L : 0x8L;
                }
                // read (oddsBean.getIsRecommend()) == (1) ? View.VISIBLE : View.GONE
                recommendVisibility = recommended ? View.VISIBLE : View.GONE;
            } else {
                lastOdds1 = null;
                firstOdds3 = null;
                firstOdds1 = null;
                bookmakerName = null;
                lastOdds3 = null;
                // 0 here equals View.VISIBLE but is never applied, since this branch means neither
                // 0x2 nor 0x4 is set.
                recommendVisibility = 0;
                homeColor = 0;
                awayColor = 0;
            }
            // Recomputed on any of the three bits because the result depends on both the view
            // model and the bean; a null bean is passed through unchanged.
            if (viewModel != null) {
                lastOddsText = viewModel.getLastOddsText(oddsBean);
                firstOddsText = viewModel.getFirstOddsText(oddsBean);
                lastOddsColor = viewModel.getOddsColor(oddsBean);
            } else {
                lastOddsText = null;
                firstOddsText = null;
                lastOddsColor = 0;
            }
        } else {
            lastOdds3 = null;
            firstOdds1 = null;
            lastOddsText = null;
            firstOdds3 = null;
            lastOdds1 = null;
            firstOddsText = null;
            awayColor = 0;
            recommendVisibility = 0;
            homeColor = 0;
            lastOddsColor = 0;
        }

        // Bean-derived views are written only when the bean changed or on the first pass.
        if ((dirtyFlags & 0x6L) != 0L) {
            this.arrowIcon.setVisibility(recommendVisibility);
            TextViewBindingAdapter.setText(this.bookmakerText, bookmakerName);
            TextViewBindingAdapter.setText(this.lastOdds3Text, lastOdds3);
            this.lastOdds3Text.setTextColor(awayColor);
            TextViewBindingAdapter.setText(this.firstOdds3Text, firstOdds3);
            TextViewBindingAdapter.setText(this.lastOdds1Text, lastOdds1);
            this.lastOdds1Text.setTextColor(homeColor);
            TextViewBindingAdapter.setText(this.firstOdds1Text, firstOdds1);
        }
        if ((dirtyFlags & 0x4L) != 0L) {
            // Only the initial bit attaches the listener, so it is set once and kept across later
            // rebinds.
            this.root.setOnClickListener(onItemClick);
        }
        // These three depend on the view model too, so they are rewritten for any of the three
        // bits.
        if ((dirtyFlags & 0x7L) != 0L) {
            TextViewBindingAdapter.setText(this.lastOddsTextView, lastOddsText);
            this.lastOddsTextView.setTextColor(lastOddsColor);
            TextViewBindingAdapter.setText(this.firstOddsTextView, firstOddsText);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        // Fields are copied into locals so the null check and the call use the same objects.
        OddsListViewModel viewModel = this.viewModel;
        OddsListBean oddsBean = this.oddsBean;
        // viewModel != null && oddsBean != null
        if (viewModel != null && oddsBean != null) {
            viewModel.openDetail(callbackArg, oddsBean.getBookmakerId());
        }
    }

    @Override
    public void setOddsBean(OddsListBean oddsBean) {
        this.oddsBean = oddsBean;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // 18 is the id setVariable maps to this setter.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            // Returning inside the lock gives the same answer as checking and returning after it.
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 33 selects the view model and 18 the bean. A value of the wrong type fails at the cast
        // with ClassCastException.
        if (33 == variableId) {
            setViewModel((OddsListViewModel) variable);
        }
        else if (18 == variableId) {
            setOddsBean((OddsListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(OddsListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment drops any pending 0x1 or 0x2, but 0x4 alone passes the 0x7, 0x6 and 0x4
            // checks, so every view is still written.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
