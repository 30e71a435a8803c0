/*
 * Binds a layout that holds two LoadingLayouts, a refresh layout and two RecyclerViews, driving
 * each LoadingLayout's status from an Integer variable and routing its retry action to the
 * presenter. Setters store a value, set a bit (0x1 page, 0x2 presenter, 0x4 count) and ask for a
 * rebind; invalidateAll sets 0x8. executeBindings updates leftLayout's status for 0x1 or 0x8 and
 * rightLayout's for 0x4 or 0x8, and it attaches both retry listeners only for 0x8. Retry clicks
 * come back through onRetry, which reads the presenter at click time.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.lottery.viewmodel.ItemViewModel;
import app.ui.listener.RetryClickListener;

import com.ddyc.lotterytool.R;
import com.ralrarix.base.ui.widget.LoadingLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class RoundListBinding extends DualRefreshBinding implements RetryClickListener.RetryCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 4 hold views that have ids but no expressions; slots 0 and 1 of the 5-slot
        // array are the tagged LoadingLayouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_round, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
    }
    // listeners
    public final LoadingLayout.OnRetryListener onRetryListener;
    /**
     * Both listeners are created once in the constructor with this binding as callback; their ids
     * 1 and 2 select the case in onRetry.
     */
    public final LoadingLayout.OnRetryListener onLoadMoreListener;
    // runtime
    public long mDirtyFlags = -1L;

    public RoundListBinding(DataBindingComponent bindingComponent
            , View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public RoundListBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // All five located views are handed to the base class, which exposes leftLayout and
        // rightLayout.
        super(bindingComponent, root, 0
                , (LoadingLayout) bindings[1]
                , (LoadingLayout) bindings[0]
                , (TwinklingRefreshLayout) bindings[3]
                , (RecyclerView) bindings[4]
                , (RecyclerView) bindings[2]
        );
        // The two layouts have their lookup tags cleared once found; the id-only views carry no
        // such tag.
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        // Stores this binding on the root, then builds the listeners and requests a full refresh
        // with 0x8.
        setRootTag(root);
        // listeners
        onRetryListener = new RetryClickListener(this, 1);
        // Listener id 2 goes to leftLayout and id 1 to rightLayout. Both ids end in the same
        // presenter.retry call.
        onLoadMoreListener = new RetryClickListener(this, 2);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock keeps bits set by a concurrent setter for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mPage feeds leftLayout's status and mCount feeds rightLayout's.
        Integer pageCount = mPage;
        Integer pageIndex = mCount;
        int androidxDatabindingViewDataBindingUnboxPageCount = 0;
        int androidxDatabindingViewDataBindingUnboxPageIndex = 0;

        // safeUnbox turns a null Integer into 0, so an unset page gives status 0. For example,
        // setPage(3) sets 0x1, and the next pass gives leftLayout status 3 while rightLayout is
        // left alone.
        if ((dirtyFlags & 0x9L) != 0) {
            // read androidx.databinding.ViewDataBinding.unbox(pageCount)
            androidxDatabindingViewDataBindingUnboxPageCount = ViewDataBinding.safeUnbox(pageCount);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // read androidx.databinding.ViewDataBinding.unbox(pageIndex)
            androidxDatabindingViewDataBindingUnboxPageIndex = ViewDataBinding.safeUnbox(pageIndex);
        }
        // Only a full refresh attaches the listeners, so later page or count changes do not
        // re-register them.
        if ((dirtyFlags & 0x8L) != 0) {
            AttitudeBindingAdapters.setRetryListener(this.leftLayout, onLoadMoreListener);
            AttitudeBindingAdapters.setRetryListener(this.rightLayout, onRetryListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            AttitudeBindingAdapters.setLoadingStatus(this.leftLayout, androidxDatabindingViewDataBindingUnboxPageCount);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            AttitudeBindingAdapters.setLoadingStatus(this.rightLayout, androidxDatabindingViewDataBindingUnboxPageIndex);
        }
    }
    @Override
    public final void onRetry(int state, View callbackArg_0) {
        // Both known ids make the same call, and any other id does nothing. The presenter is read
        // when the retry fires; a null presenter makes the retry a no-op.
        switch(state) {
            case 2:
            {
                // presenter
                ItemViewModel presenter = mPresenter;
                // presenter != null
                if (presenter != null) {
                    presenter.retry(callbackArg_0);
                }
                break;
            }
            case 1:
            {
                // presenter
                ItemViewModel presenter = mPresenter;
                // presenter != null
                if (presenter != null) {
                    presenter.retry(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Sets the presenter
     * @param Presenter 
     */
    @Override
    public void setPresenter(ItemViewModel Presenter) {
        // No view output depends on the presenter, so a new presenter is used by the next retry
        // without any view update.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 68, 33 and 65 map to page, presenter and count; any other id returns false. A wrong
        // type throws ClassCastException at the cast.
        if (68 == variableId) {
            setPage((Integer) variable);
        }
        else if (33 == variableId) {
            setPresenter((ItemViewModel) variable);
        }
        else if (65 == variableId) {
            setCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets the page
     * @param Page 
     */
    @Override
    public void setPage(Integer Page) {
        // Bit 0x1 lies only in mask 0x9, so a page change refreshes leftLayout's status alone.
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    /**
     * Sets the count
     * @param Count 
     */
    @Override
    public void setCount(Integer Count) {
        // Bit 0x4 lies only in mask 0xc, so a count change refreshes rightLayout's status alone.
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until a pass clears the flags, including right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is in both status masks (0x9 and 0xc) and in the listener check, so this one bit
            // redoes everything.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field; only the setters mark this binding dirty.
        return false;
    }
}
