/*
 * Binds a push-settings screen: two icons show, as their selected state, whether the PushData's
 * news and match-start values equal 1, and clicks on them go to the view model. The setters store
 * a variable, set one bit in mDirtyFlags and request a rebind; executeBindings takes the bits and
 * updates only what they cover. Bit 0x2 marks push data, 0x1 the view model and 0x4 a full rebind.
 * An included toolbar binding is invalidated, checked for pending work and executed along with
 * this one.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.push.viewmodel.PushViewModel;
import app.ui.listener.PositionClickListener;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.bean.PushData;

public class ModuleUserPushsetActivityBindingImpl extends PushItemBinding implements PositionClickListener.ItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // views
    public final ImageView ivNewsIcon;
    public final ImageView ivMatchStartIcon;
    public final ToolbarLayoutBinding toolbarLayout;
    public final LinearLayout rootLayout2;
    // listeners
    public final View.OnClickListener matchClickListener;
    public final View.OnClickListener newsClickListener;
    // status
    public long mDirtyFlags = -1L;

    static {
        // Index 0 is the root layout, which includes toolbar_layout with its binding in slot 3;
        // the size 5 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"toolbar_layout"}, new int[]{3}, new int[]{R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        // rl_match has an id but no expression, so it only gets slot 4, which the constructor
        // hands to the superclass as a RelativeLayout.
        sViewsWithIds.put(R.id.rl_match, 4);
    }

    public ModuleUserPushsetActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ModuleUserPushsetActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[4]);
        this.ivNewsIcon = (ImageView) bindings[1];
        this.ivNewsIcon.setTag(null);
        this.ivMatchStartIcon = (ImageView) bindings[2];
        this.ivMatchStartIcon.setTag(null);
        this.toolbarLayout = (ToolbarLayoutBinding) bindings[3];
        // Makes the toolbar binding a child of this one; invalidateAll, hasPendingBindings and
        // executeBindings below also call it directly.
        this.setContainedBinding(this.toolbarLayout);
        this.rootLayout2 = (LinearLayout) bindings[0];
        this.rootLayout2.setTag(null);
        setRootTag(root);
        // listeners
        matchClickListener = new PositionClickListener(this, 2);
        newsClickListener = new PositionClickListener(this, 1);
        // The field initializer has already set -1; this replaces it with 0x4, so the first pass
        // assigns the click listeners and reads pushData.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 33 sets the view model and 18 the push data; any other id changes nothing
        // and returns false.
        if (33 == variableId) {
            setPushViewModel((PushViewModel) variable);
        } else if (18 == variableId) {
            setPushData((PushData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so nothing is observed and no field
        // change dirties this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer ifMatchStartdataGetIfMatchStart1 = null;
        boolean ifNewsdataGetIfNews = false;
        boolean ifMatchStartdataGetIfMatchStart = false;
        int ifNewsdataGetIfNews2 = 0;
        int ifMatchStartdataGetIfMatchStart2 = 0;
        // pushData
        PushData pushData = this.mPushData;

        // 0x6 is the push-data bit 0x2 or the full-rebind bit 0x4. With pushData null both values
        // stay 0, so both icons end up unselected; if getIfNews() returns 1, only the news icon is
        // selected.
        if ((dirtyFlags & 0x6L) != 0) {



            if (pushData != null) {
                // read pushData.ifNews
                ifNewsdataGetIfNews2 = pushData.getIfNews();
                // read pushData.ifMatchStart
                ifMatchStartdataGetIfMatchStart2 = pushData.getIfMatchStart();
            }


            ifMatchStartdataGetIfMatchStart1 = (ifMatchStartdataGetIfMatchStart2);
            // read pushData.ifNews == 1
            ifNewsdataGetIfNews = (ifNewsdataGetIfNews2) == (1);
            // read pushData.ifMatchStart == 1
            ifMatchStartdataGetIfMatchStart = (ifMatchStartdataGetIfMatchStart1) == (1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            AttitudeBindingAdapters.setViewSelected(this.ivNewsIcon, ifNewsdataGetIfNews);
            AttitudeBindingAdapters.setViewSelected(this.ivMatchStartIcon, ifMatchStartdataGetIfMatchStart);
        }
        // Listeners are set only on a full rebind; setPushData alone (flags 0x2) leaves them as
        // they are.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivNewsIcon.setOnClickListener(this.newsClickListener);
            this.ivMatchStartIcon.setOnClickListener(this.matchClickListener);
        }
        // Runs the toolbar's pending bindings even when none of this binding's bits were set.
        ViewDataBinding.executeBindingsOn(this.toolbarLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included toolbar also counts.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setPushViewModel(PushViewModel handler) {
        this.mPushViewModel = handler;
        synchronized (this) {
            // executeBindings() never tests 0x1; the handler is read when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setPushData(PushData pushData) {
        this.mPushData = pushData;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Source 1 is the news icon, toggled with index 0; source 2 is the match icon, with index
        // 1. If no view model is set, the click does nothing.
        switch (sourceId) {
            case 1: {
                // handler
                PushViewModel handler = this.mPushViewModel;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.toggleSelection(callbackArg_0, 0);
                }
                break;
            }
            case 2: {
                // handler
                PushViewModel handler1 = this.mPushViewModel;
                // handler != null
                boolean handlerJavaLangObjectNull1 = false;



                handlerJavaLangObjectNull1 = (handler1) != (null);
                if (handlerJavaLangObjectNull1) {


                    handler1.toggleSelection(callbackArg_0, 1);
                }
                break;
            }
        }
    }

}
