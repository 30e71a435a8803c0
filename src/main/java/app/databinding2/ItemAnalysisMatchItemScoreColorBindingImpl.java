/*
 * Binds one colour-legend row: a card whose background is the view model's parseTeamColor result
 * for the bean's colour code, and a text view that shows the bean's description. Each setter
 * stores its variable, sets a dirty bit and requests a rebind. executeBindings later takes and
 * clears the bits under the lock and updates only the views those bits affect. invalidateAll runs
 * at the end of construction and forces the first full bind.
 */
package app.databinding2;

import android.view.View;

public class ItemAnalysisMatchItemScoreColorBindingImpl extends ItemAnalysisMatchItemScoreColorBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With a null id map, all three views come by position from the bindings array, which
        // mapBindings is asked to size to 3.
        sViewsWithIds = null;
    }
    // views
    public final android.widget.LinearLayout rootLayout;
    public final androidx.cardview.widget.CardView cardView;
    public final android.widget.TextView tvColorDesc;

    public ItemAnalysisMatchItemScoreColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemAnalysisMatchItemScoreColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[1];
        this.cardView.setTag(null);
        this.tvColorDesc = (android.widget.TextView) bindings[2];
        this.tvColorDesc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means "rebind everything". It replaces any pending bits instead of
                // adding to them, because every view is refreshed anyway.
                mDirtyFlags = 0x4L;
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
            // Ids 33 and 21 select the view model and the colour bean; any other id changes
            // nothing and returns false.
            if (33 == variableId) {
                setViewModel((com.ralnevan.android.module.match.detail.analysis.viewmodel.PointsRanViewModel) variable);
            }
            else if (21 == variableId) {
                setColorBean((com.ralnevan.android.module.match.detail.analysis.bean.PointsRankColorBean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(com.ralnevan.android.module.match.detail.analysis.viewmodel.PointsRanViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model. By the masks in executeBindings, it refreshes only the
            // card colour, not the description.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    public void setColorBean(com.ralnevan.android.module.match.detail.analysis.bean.PointsRankColorBean ColorBean) {
        this.colorBean = ColorBean;
        synchronized(this) {
            // Bit 0x2 marks the colour bean, which feeds both the card colour and the description.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock, so a setter that runs during this
            // bind sets fresh bits and schedules another pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralnevan.android.module.match.detail.analysis.viewmodel.PointsRanViewModel viewModel = this.viewModel;
        com.ralnevan.android.module.match.detail.analysis.bean.PointsRankColorBean rankColor = colorBean;
        int viewModelParseTeamColorRankColorGetColorCode = 0;
        java.lang.String rankColorGetColorDesc = null;
        java.lang.String rankColorGetColorCode = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                    if (rankColor != null) {
                        // read rankColor.colorDesc
                        rankColorGetColorDesc = rankColor.getColorDesc();
                    }
            }


                if (rankColor != null) {
                    // read rankColor.colorCode
                    rankColorGetColorCode = rankColor.getColorCode();
                }


                // With a null view model the colour stays 0 and is still written to the card; with
                // a null bean, parseTeamColor receives a null code.
                if (viewModel != null) {
                    // read viewModel.parseTeamColor(rankColor.colorCode)
                    viewModelParseTeamColorRankColorGetColorCode = viewModel.parseTeamColor(rankColorGetColorCode);
                }
        }
        // Example: setViewModel alone leaves the flags at 0x1. Since 0x1 & 0x7 is non-zero the
        // card is recoloured, and since 0x1 & 0x6 is zero the description text is left as it was.
        if ((dirtyFlags & 0x7L) != 0) {
            this.cardView.setCardBackgroundColor(viewModelParseTeamColorRankColorGetColorCode);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvColorDesc, rankColorGetColorDesc);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): colorBean
        flag 2 (0x4L): null
    flag mapping end*/
}
