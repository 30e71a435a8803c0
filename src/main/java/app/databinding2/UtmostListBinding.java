/*
 * Concrete binding for a list screen that pairs a LoadingLayout and a RecyclerView with an
 * included toolbar and a presenter. setCount and setPresenter store their value, set dirty bit 0x1
 * or 0x2 and request a rebind, while invalidateAll sets 0x4. executeBindings copies and clears the
 * bits under the lock, pushes the count to the loading layout and, on a full pass, installs the
 * retry listener, whose retries reach onRetry and the current presenter. The included toolbar
 * binding is invalidated, checked and executed along with this one.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.module.utmost.UtmostViewModel;
import app.ui.listener.RetryClickListener;

import com.ddyc.lotterytool.R;
import com.ralrarix.base.ui.widget.LoadingLayout;

public class UtmostListBinding extends ActivityUtmostBinding implements RetryClickListener.RetryCallback {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Four slots: the root at 0, the loading layout at 1, the included toolbar at 2 and the
        // RecyclerView at 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"toolbar_layout"}, new int[]{2}, new int[]{R.layout.toolbar_layout});

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_utmost, 3);
    }

    public final ToolbarLayoutBinding toolbarLayout;
    public final LoadingLayout loadingLayout;
    /**
     * Built once in the constructor and attached to the loading layout only on a full pass (bit
     * 0x4).
     */
    public final LoadingLayout.OnRetryListener retryCallback;

    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    public UtmostListBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    public UtmostListBinding(DataBindingComponent component, View root, Object[] objects) {
        super(component, root, 0,
                (RecyclerView) objects[3]
        );

        this.toolbarLayout = (ToolbarLayoutBinding) objects[2];
        setContainedBinding(toolbarLayout);

        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);

        this.loadingLayout = (LoadingLayout) objects[1];
        this.loadingLayout.setTag(null);


        this.setRootTag(root);

        // This binding is passed as the RetryCallback, with id 1.
        this.retryCallback = new RetryClickListener(this, 1);

        // Leaves only bit 0x4 set, which both update masks include, so the first pass installs the
        // retry listener and applies the current count.
        this.invalidateAll();
    }

    /*
     *==================================================================
     * 绑定数据
     */
    @Override
    public void setCount(@Nullable Integer count) {
        this.mCount = count;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setPresenter(UtmostViewModel presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Bit 0x2 is in neither mask that executeBindings tests; the presenter is read only when a
        // retry happens.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /*
     *==================================================================
     * 更新页面
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer count = this.mCount;

        int countInt = 0;
        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns a null count into 0, so setLoadingStatus always receives a plain
            // int; for example, after setCount(null) the layout gets 0.
            countInt = ViewDataBinding.safeUnbox(count);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            AttitudeBindingAdapters.setRetryListener(loadingLayout, retryCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            AttitudeBindingAdapters.setLoadingStatus(loadingLayout, countInt);
        }

        // Runs the included toolbar's pending bindings after this layout's own updates.
        ViewDataBinding.executeBindingsOn(toolbarLayout);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setCount((Integer) variable);
        } else if (33 == variableId) {
            setPresenter((UtmostViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields are registered (count 0), so there is nothing to react to.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work counts too, since executeBindings runs it.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        toolbarLayout.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final void onRetry(int retryId, View view) {
        UtmostViewModel presenter = this.mPresenter;
        boolean presenterNotNull = presenter != null;
        // The presenter is read at retry time; with no presenter set a retry does nothing, and
        // retryId is not checked.
        if (presenterNotNull) {
            presenter.onRetryClick(view);
        }
    }
}
