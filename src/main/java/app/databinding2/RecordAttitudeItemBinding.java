/*
 * Binds one attitude record row from a RecordAttutideBean; a RecordViewModel is used only when the
 * row is clicked. Each setter stores its variable, sets a dirty bit and requests a rebind. When
 * the record or initial bit is set, executeBindings reads every record field in one go and writes
 * all texts, the result arrow and three visibility values. No observable fields are tracked, so
 * later changes inside the record show only after setRecord or invalidateAll. A single click
 * listener on the container opens the record's detail through the view model.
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

import com.ddyc.lotterytool.R;
import com.ralnevan.android.bean.RecordAttutideBean;

import app.main.core.module.mine.record.viewmodel.RecordViewModel;
import app.ui.listener.PositionClickListener;

public class RecordAttitudeItemBinding extends RecordAttitudeBinding implements PositionClickListener.ItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * iv_pic and ll_content have ids but no binding expression, so they take fixed slots 12 and 13
     * of the 14-slot array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_pic, 12);
        sViewsWithIds.put(R.id.ll_content, 13);
    }
    public final ConstraintLayout container;
    /**
     * Created with id 1, but onItemClick ignores the id, so this listener is the only click path.
     */
    public final View.OnClickListener clickListener;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty bits: 0x1 view model, 0x2 record, 0x4 initial binding
    public long mDirtyFlags = 0xffffffffffffffffL;

    public RecordAttitudeItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 14 slots: 0 is the root container, 1 to 11 are the bound views, and 12
        // and 13 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public RecordAttitudeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[9]
            , (ImageView) bindings[12]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.dividerView.setTag(null);
        this.ivArrow.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvCount.setTag(null);
        this.tvDate.setTag(null);
        this.tvInfo1.setTag(null);
        this.tvInfo2.setTag(null);
        this.tvInfo3.setTag(null);
        this.tvInfo4.setTag(null);
        this.tvInfo5.setTag(null);
        setRootTag(root);
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The initial bit 0x4 lies in mask 0x6, so the first pass writes every view and
                // also attaches the container listener.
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
        // Id 33 goes to the view model and id 18 to the record; any other id returns false.
        if (33 == variableId) {
            setRecordViewModel((RecordViewModel) variable);
        }
        else if (18 == variableId) {
            setRecord((RecordAttutideBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecordViewModel(RecordViewModel RecordViewModel) {
        this.recordViewModel = RecordViewModel;
        synchronized(this) {
            // Bit 0x1 lies in neither mask that executeBindings checks, so a new view model causes
            // a pass that changes no view. The model is read again only on click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setRecord(RecordAttutideBean Record) {
        this.record = Record;
        synchronized(this) {
            // Bit 0x2 lies in mask 0x6, so a new record rewrites all of its views in the next
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecordAttutideBean recordAttutideBean = record;
        String recordHostTeamName = null;
        Drawable resultDrawable = null;
        String recordAuthor = null;
        String recordTeamName = null;
        String recordReadNum = null;
        String recordFormatTime = null;
        String recordTime = null;
        String recordTournamentNameAndTime = null;
        String recordAttitude = null;
        String recordAwayTeamName = null;
        int arrowVisibility = 0;
        int dividerVisibility = 0;
        int formatTimeVisibility = 0;

        if ((dirtyFlags & 0x6L) != 0) {
            boolean recordResultVisible = false;
            boolean recordHit = false;
            int recordType = 0;
            // With a null record every value keeps its default: the texts are null, both booleans
            // false and the type 0. That gives a GONE arrow with the black drawable, a VISIBLE
            // divider and a GONE tvInfo3.
            if (recordAttutideBean != null) {
                recordHostTeamName = recordAttutideBean.getHostTeamName();
                recordResultVisible = recordAttutideBean.isResultVisible();
                recordAuthor = recordAttutideBean.getAuthor();
                recordTeamName = recordAttutideBean.getTeamName();
                recordReadNum = recordAttutideBean.getReadNum();
                recordFormatTime = recordAttutideBean.getFormatTime();
                recordTime = recordAttutideBean.getTime();
                recordTournamentNameAndTime = recordAttutideBean.tournamentNameAndTime();
                recordAttitude = recordAttutideBean.getAttitude();
                recordAwayTeamName = recordAttutideBean.getVisitTeamName();
                recordHit = recordAttutideBean.isHit();
                recordType = recordAttutideBean.getType();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (recordResultVisible) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (recordHit) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            // GONE takes the arrow out of the layout when no result is shown. The drawable is
            // still resolved and set: red for a hit, black otherwise.
            arrowVisibility = recordResultVisible ? View.VISIBLE : View.GONE;
            resultDrawable = ViewDataBinding.getDrawableFromResource(ivArrow, recordHit ? R.drawable.ic_attttude_result_red : R.drawable.ic_attttude_result_black);

            boolean recordTypeNegative1 = recordType == -1;
            boolean recordTypeOne = recordType == 1;
            if ((dirtyFlags & 0x6L) != 0) {
                if (recordTypeNegative1) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (recordTypeOne) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            // Type -1 hides the divider with INVISIBLE, which keeps its space, and type 1 is the
            // only value that shows tvInfo3. Example: type 1 gives a VISIBLE divider and VISIBLE
            // tvInfo3, while type -1 gives an INVISIBLE divider and GONE tvInfo3.
            dividerVisibility = recordTypeNegative1 ? View.INVISIBLE : View.VISIBLE;
            formatTimeVisibility = recordTypeOne ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.dividerView.setVisibility(dividerVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.ivArrow, resultDrawable);
            this.ivArrow.setVisibility(arrowVisibility);
            // tvTitle gets the tournament name and time through setFormattedText. The rest are set
            // directly: tvSubtitle the host team, tvCount the read count, tvDate the author,
            // tvInfo1 the visiting team, tvInfo2 teamName, tvInfo3 the formatted time, tvInfo4 the
            // attitude and tvInfo5 the raw time.
            AttitudeBindingAdapters.setFormattedText(this.tvTitle, recordTournamentNameAndTime);
            TextViewBindingAdapter.setText(this.tvSubtitle, recordHostTeamName);
            TextViewBindingAdapter.setText(this.tvCount, recordReadNum);
            TextViewBindingAdapter.setText(this.tvDate, recordAuthor);
            TextViewBindingAdapter.setText(this.tvInfo1, recordAwayTeamName);
            TextViewBindingAdapter.setText(this.tvInfo2, recordTeamName);
            TextViewBindingAdapter.setText(this.tvInfo3, recordFormatTime);
            this.tvInfo3.setVisibility(formatTimeVisibility);
            TextViewBindingAdapter.setText(this.tvInfo4, recordAttitude);
            TextViewBindingAdapter.setText(this.tvInfo5, recordTime);
        }
        // Attached on the initial pass only.
        if ((dirtyFlags & 0x4L) != 0) {
            this.container.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void onItemClick(int id, View view) {
        // Both values are read at click time, and if either is null the click does nothing. The
        // view model receives the record's attitude id rather than the record itself.
        RecordViewModel recordViewModel = this.recordViewModel;
        RecordAttutideBean record = this.record;
        if (recordViewModel != null && record != null) {
            recordViewModel.openAttitudeDetail(view, record.getAttitudeId());
        }
    }
}
