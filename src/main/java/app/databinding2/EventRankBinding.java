/*
 * Binds a LoadingLayout root holding two lists, keeping its loading state in step with a count and
 * routing its retry action to a RankViewModel. Each setter stores a value, sets a bit in
 * mDirtyFlags under the object lock and asks for a rebind. executeBindings later takes and clears
 * those bits in one locked step and updates only the views the set bits touch. The constructor
 * ends with invalidateAll, so the first pass both shows the count and installs the retry listener.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ddyc.lotterytool.R;
import com.ralrarix.base.ui.widget.LoadingLayout;

public class EventRankBinding extends DualRecyclerBinding implements app.ui.listener.RetryClickListener.RetryCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Maps the two list ids to slots 1 and 2 of the bindings array. Slot 0 holds the root
        // layout, read below as eventList, so three slots are requested in all.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rv_event, 1);
        viewsWithIds.put(R.id.rv_rank, 2);
    }
    // views
    @NonNull
    public final LoadingLayout eventList;
    // listeners
    public final LoadingLayout.OnRetryListener mCallback30;

    public EventRankBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    public EventRankBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // The tag used to find this view during mapping is cleared before setRootTag marks the
        // root.
        this.eventList = (com.ralrarix.base.ui.widget.LoadingLayout) bindings[0];
        this.eventList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new app.ui.listener.RetryClickListener(this, 1);
        // Must run after mCallback30 is created, because the full pass it schedules (bit 0x4) is
        // the step that hands that listener to the view.
        invalidateAll();
    }

    /**
     * Replaces every flag with 0x4 alone, the full-refresh bit. executeBindings treats this bit as
     * covering the count as well, since it tests the mask 0x5 for that step.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is, from a setter or invalidateAll until the next
     * executeBindings clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its setter: 1 goes to setCount and 33 to setViewModel. Any other id
     * is left alone and false is returned. A value of the wrong type fails the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (33 == variableId) {
            setViewModel((app.lottery.viewmodel.RankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the count, sets bit 0x1 under the lock, then notifies listeners for id 1 and
     * schedules a rebind. The view itself is updated later, in executeBindings, not here.
     */
    @Override
    public void setCount(@Nullable java.lang.Integer Count) {
        this.count = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, but executeBindings tests no step against that bit. A new view model therefore
     * only changes what the next retry click calls.
     */
    @Override
    public void setViewModel(@Nullable app.lottery.viewmodel.RankViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * No observable fields are watched (the local field count passed up is 0), so no change is
     * ever reported.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step. A setter that runs after this keeps
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer count = this.count;
        int countInt0 = 0;

        // 0x5 means the count bit (0x1) or the full-refresh bit (0x4), and safeUnbox turns a null
        // count into 0. After setViewModel only, flags are 0x2, and 0x2 & 0x5 is 0, so the loading
        // state is left as is. After setCount(3), flag 0x1 passes and the layout receives 3.
        if ((dirtyFlags & 0x5L) != 0) {

            countInt0 = ViewDataBinding.safeUnbox(count);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            AttitudeBindingAdapters.setLoadingStatus(this.eventList, countInt0);
        }
        // The retry listener is attached only on a full refresh, which the constructor's
        // invalidateAll requests.
        if ((dirtyFlags & 0x4L) != 0) {

            AttitudeBindingAdapters.setRetryListener(eventList, mCallback30);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onRetry(int retryId, View view) {
        // The view model is read when the click happens, not when the listener is attached. If
        // none is set, the click does nothing.
        app.lottery.viewmodel.RankViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.reload(view);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): count
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
