/*
 * Binds a news record row. setRecord and setRecordPresenter store their variable, set a dirty bit
 * and request a rebind. executeBindings then writes the record's cover, texts and type-based
 * visibility into the inherited views. The presenter is not read while binding; onItemClick uses
 * it when the root is clicked, passing the view and the record's news id to openNewsDetail. No
 * observable fields are registered, so changes inside a record appear only after setRecord or
 * invalidateAll.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.listener.PositionClickListener;
import app.main.core.module.mine.record.viewmodel.RecordViewModel;

import com.ralnevan.android.bean.RecordNewsBean;

/**
 * Implements ItemClickCallback so mCallback1 can report clicks on the root layout back here.
 */
public class RecordNewsBinding extends RecordNewsItemBinding implements PositionClickListener.ItemClickCallback{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.view.View separatorView;
    @Override
    public void setRecord(@Nullable com.ralnevan.android.bean.RecordNewsBean Record) {
        // Bit 0x2 falls in mask 0x6, so a new record rewrites every bound view on the next pass.
        this.mRecord = Record;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setRecordPresenter(@Nullable RecordViewModel RecordPresenter) {
        // Bit 0x1 lies outside every mask tested in executeBindings, so changing the presenter
        // rewrites no view. onItemClick reads the current presenter at click time.
        this.mRecordPresenter = RecordPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    // listeners
    public final View.OnClickListener mCallback1;

    public RecordNewsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root, 1 to 6 are the parent's views and 7 is the separator. The
        // null id map means no view is looked up by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public RecordNewsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing inside the record is observed. Views go to the parent
        // in its parameter order, which differs from slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.avatar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.separatorView = (android.view.View) bindings[7];
        this.separatorView.setTag(null);
        this.contentView.setTag(null);
        this.nameView.setTag(null);
        this.nameTime.setTag(null);
        this.timeView.setTag(null);
        this.winRate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // Runs after mCallback1 exists. The full pass it requests attaches that listener under bit
        // 0x4.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It is covered by the binding mask 0x6 and by the
                // listener mask 0x4.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (33 == variableId) {
            setRecordPresenter((RecordViewModel) variable);
        }
        else if (18 == variableId) {
            setRecord((com.ralnevan.android.bean.RecordNewsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recordTime = null;
        RecordNewsBean record = mRecord;
        java.lang.String recordTitle = null;
        java.lang.String recordFormatTime = null;
        boolean recordTypeEqualsMinusOne = false;
        int recordType = 0;
        java.lang.String recordCover = null;
        boolean recordTypeEqualsOne = false;
        java.lang.String recordReadNum = null;
        java.lang.String recordOriginSite = null;
        int separatorViewVisibility = 0;
        int timeViewVisibility = 0;

        // 0x6 means a new record or a full refresh. With a null record, type stays 0 and every
        // string stays null, so the separator is VISIBLE and nameTime is GONE.
        if ((dirtyFlags & 0x6L) != 0) {

                if (record != null) {
                    // read record.readNum
                    recordReadNum = record.getReadNum();
                    // read record.formatTime
                    recordFormatTime = record.getFormatTime();
                    // read record.originSite
                    recordOriginSite = record.getOriginSite();
                    // read record.time
                    recordTime = record.getTime();
                    // read record.cover
                    recordCover = record.getCover();
                    // read record.title
                    recordTitle = record.getTitle();
                    // read record.type
                    recordType = record.getType();
                }


                // Type -1 makes the separator INVISIBLE, hiding it while keeping its space. Type 1
                // shows nameTime, and any other type makes it GONE. For example, type 1 gives
                // separator VISIBLE and nameTime VISIBLE, while type -1 gives separator INVISIBLE
                // and nameTime GONE.
                recordTypeEqualsMinusOne = recordType == -1;
                recordTypeEqualsOne = recordType == 1;
            if((dirtyFlags & 0x6L) != 0) {
                if(recordTypeEqualsMinusOne) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(recordTypeEqualsOne) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read record.type == -1 ? View.INVISIBLE : View.VISIBLE
                separatorViewVisibility = recordTypeEqualsMinusOne ? View.INVISIBLE : View.VISIBLE;
                // read record.type == 1 ? View.VISIBLE : View.GONE
                timeViewVisibility = recordTypeEqualsOne ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The cover string is loaded into avatar through the shared image adapter, with the
            // remaining arguments null, null and false.
            AttitudeBindingAdapters.loadImageWithPlaceholders(this.avatar, recordCover, null, null, false);
            this.separatorView.setVisibility(separatorViewVisibility);
            // Texts are placed by record field: readNum in contentView, originSite in nameView,
            // formatTime in nameTime, title in timeView and time in winRate.
            TextViewBindingAdapter.setText(this.contentView, recordReadNum);
            TextViewBindingAdapter.setText(this.nameView, recordOriginSite);
            TextViewBindingAdapter.setText(this.nameTime, recordFormatTime);
            this.nameTime.setVisibility(timeViewVisibility);
            TextViewBindingAdapter.setText(this.timeView, recordTitle);
            TextViewBindingAdapter.setText(this.winRate, recordTime);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The click listener is set only on a full-refresh pass.
            this.rootLayout.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // recordPresenter
        RecordViewModel recordPresenter = mRecordPresenter;
        // record
        RecordNewsBean record = mRecord;
        // recordPresenter != null
        boolean recordPresenterJavaLangObjectNull = false;
        // record != null
        boolean recordJavaLangObjectNull = false;



        // Only one listener exists, so sourceId is not checked. Both the presenter and the record
        // must be set; otherwise the click is dropped without calling openNewsDetail.
        recordPresenterJavaLangObjectNull = (recordPresenter) != (null);
        recordJavaLangObjectNull = (record) != (null);
        if (recordPresenterJavaLangObjectNull) {
            if (recordJavaLangObjectNull) {


                // read record.getNewsId()
                recordPresenter.openNewsDetail(callbackArg_0, record.getNewsId());
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recordPresenter
        flag 1 (0x2L): record
        flag 2 (0x4L): null
        flag 3 (0x8L): record.type == 1 false
        flag 4 (0x10L): record.type == 1 true
        flag 5 (0x20L): record.type == -1 false
        flag 6 (0x40L): record.type == -1 true
    flag mapping end*/
}
