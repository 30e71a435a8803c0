/*
 * Holds three strings and writes them into three TextViews, tracking which ones changed in a bit
 * mask. Each setter stores its value, sets its bit under the object lock, sends a property-change
 * notice and asks for a rebind. executeBindings later takes and clears the mask and writes only
 * the views whose bits, or the full-rebind bit 0x8, are set. Values cross over: secondText goes to
 * firstView, thirdText to secondView and firstText to thirdView.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ddyc.lotterytool.R;

public class CompanyInfoBinding extends StringTripleBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;
    static {
        includedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        // tv_company is found by id into slot 4. Slot 0 is the root and slots 1 to 3 are the bound
        // text views, so mapBindings below is asked for 5 slots.
        sViewsWithIds.put(R.id.tv_company, 4);
    }
    // dirty flags: 0x1 secondText, 0x2 firstText, 0x4 thirdText, 0x8 full rebind
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout container;

    public CompanyInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds));
    }
    public CompanyInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over in the order the parent constructor takes its views: slot 4 first,
        // then slots 2, 3 and 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.firstView.setTag(null);
        this.secondView.setTag(null);
        this.thirdView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending single bits are dropped, but every mask in
                // executeBindings includes 0x8 and all views are still written.
                mDirtyFlags = 0x8L;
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
            // Ids 69, 67 and 63 select the setters; any other id leaves state untouched and
            // returns false.
            if (69 == variableId) {
                setSecondText((java.lang.String) variable);
            }
            else if (67 == variableId) {
                setFirstText((java.lang.String) variable);
            }
            else if (63 == variableId) {
                setThirdText((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setFirstText(java.lang.String FirstText) {
        this.mFirstText = FirstText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setSecondText(java.lang.String SecondText) {
        this.mSecondText = SecondText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setThirdText(java.lang.String ThirdText) {
        this.mThirdText = ThirdText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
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
            dirtyFlags = mDirtyFlags;
            // The mask is cleared before the views are written, so a setter that runs during the
            // writes sets a fresh bit and requests another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // secondText
        java.lang.String secondText = this.mSecondText;
        // firstText
        java.lang.String firstText = this.mFirstText;
        // thirdText
        java.lang.String thirdText = this.mThirdText;

        // Example: after only setSecondText, flags are 0x1. 0x1 & 0x9 is nonzero, so firstView is
        // written, while 0x1 & 0xc and 0x1 & 0xa are zero, so the other two views are skipped.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstView, secondText);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondView, thirdText);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdView, firstText);
        }
    }
}
