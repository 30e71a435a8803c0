/*
 * Data binding for a footer whose only behaviour is its click. The view model set by
 * setOpViewModel, or by setVariable with id 33, is read only when the footer is clicked. The
 * constructor calls invalidateAll, which sets bit 0x2, and the next executeBindings attaches
 * clickCallback to rootLayout. Setting the view model only sets bit 0x1, which executeBindings
 * takes and clears without touching any view. The dirty flags are read and written under
 * synchronized(this).
 */
package app.databinding2;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.PositionClickListener;
import com.ralnevan.android.module.match.detail.odds.viewmodel.OddsOPViewModel;

/**
 * Its state is the OP view model, set through setOpViewModel, which accepts null.
 *
 * Binding for a layout whose root FrameLayout calls loadInitial on the view model when clicked.
 * The click reaches onItemClick through PositionClickListener with id 1.
 */
@SuppressLint("RestrictedApi")
public class ItemMatchOddsOpFooterBindingImpl extends ViewDataBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Read live in onItemClick, so a new model takes effect on the next click without any view
     * update; may be null.
     */
    @Bindable
    public OddsOPViewModel mOpViewModel;


    @Nullable
    @SuppressLint("RestrictedApi")
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the footer root is the only view and it is found through its binding tag.
     */
    @Nullable
    @SuppressLint("RestrictedApi")
    public static final SparseIntArray sViewsWithIds = null;
    // bit flags of the bindings that still have to be executed
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final FrameLayout rootLayout;
    // listeners
    public final View.OnClickListener clickCallback;

    public ItemMatchOddsOpFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is requested, and slot 0 is the root FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemMatchOddsOpFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are tracked, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new PositionClickListener(this, 1);
        // Must run after clickCallback is assigned, because the pass it schedules attaches that
        // listener; it leaves mDirtyFlags at 0x2.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a setter that runs during the
        // pass marks its bit for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the invalidate bit attaches the listener; a view model change (0x1) alone skips
        // this.
        if ((dirtyFlags & 0x2L) != 0) {

                this.rootLayout.setOnClickListener(clickCallback);
        }
    }

    public void setOpViewModel(@Nullable OddsOPViewModel opViewModel) {
        this.mOpViewModel = opViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 33 is the same id that setVariable maps to this setter.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable.
        if (33 == variableId) {
            setOpViewModel((OddsOPViewModel) variable);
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
    public final void onItemClick(int position, View view) {
        // mOpViewModel != null
        boolean opViewModelJavaLangObjectNull = false;



        opViewModelJavaLangObjectNull = (mOpViewModel) != (null);
        // A click before any model is set does nothing.
        if (opViewModelJavaLangObjectNull) {


            mOpViewModel.loadInitial();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction (0x2) until the first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment replaces any pending 0x1; that bit changes nothing in executeBindings, so
            // nothing is lost.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
