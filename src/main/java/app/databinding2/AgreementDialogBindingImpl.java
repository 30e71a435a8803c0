/*
 * Concrete binding that has no variables or observables. The constructor locates the root layout
 * and four text views through mapBindings. A single dirty bit is then set by invalidateAll and
 * cleared by executeBindings, because no data ever flows into the views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ddyc.lotterytool.R;

public class AgreementDialogBindingImpl extends AgreementDialogBinding
{

    public AgreementDialogBindingImpl(DataBindingComponent databindingcomponent, View view)
    {
        // Five slots: slot 0 is the root layout, and slots 1 to 4 are the views listed in
        // sViewsWithIds.
        this(databindingcomponent, view, ViewDataBinding.mapBindings(databindingcomponent, view, 5, sIncludes, sViewsWithIds));
    }

    public AgreementDialogBindingImpl(DataBindingComponent databindingcomponent, View view, Object aobj[])
    {
        // Slot numbers come from sViewsWithIds. For example, R.id.tv_agree maps to 3, so aobj[3]
        // becomes tvAgree and aobj[1] becomes tvAgreementUser.
        super(databindingcomponent, view, 0, (TextView)aobj[3], (TextView)aobj[2], (TextView)aobj[1], (TextView)aobj[4]);
        mDirtyFlags = -1L;
        llRoot = (LinearLayout)aobj[0];
        llRoot.setTag(null);
        // Attaches this binding to the root view after the root's own tag has been cleared.
        setRootTag(view);
        // Sets the dirty bit and schedules the first, empty, pass.
        invalidateAll();
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Non-zero only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int j)
    {
        // Nothing is registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj)
    {
        return true;
    }

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final LinearLayout llRoot;

    static 
    {
        sViewsWithIds.put(R.id.tv_agreement_user, 1);
        sViewsWithIds.put(R.id.tv_agreement_privacy, 2);
        sViewsWithIds.put(R.id.tv_agree, 3);
        sViewsWithIds.put(R.id.tv_disagree, 4);
    }
}
