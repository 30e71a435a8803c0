package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.PositionClickListener;
import app.ui.login.LoginViewModel;

import com.ddyc.lotterytool.R;

public class LoginBinding extends ProfileCardBinding implements PositionClickListener.ItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps each view id to its slot in the bindings array given to the three-argument constructor;
     * these views fill slots 5 to 10 of the 11 slots that mapBindings is asked for.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.tv_welcome, 5);
        VIEWS_WITH_IDS.put(R.id.tv_other_login_option, 6);
        VIEWS_WITH_IDS.put(R.id.iv_login_by_sms, 7);
        VIEWS_WITH_IDS.put(R.id.ly_bottom_protocol, 8);
        VIEWS_WITH_IDS.put(R.id.tv_protocol_label, 9);
        VIEWS_WITH_IDS.put(R.id.tv_ji, 10);
    }

    public final LinearLayout topLayout;
    public final LinearLayout buttonLayout;
    public final View.OnClickListener onOptionClick;
    public final View.OnClickListener onProtocolClick;
    public final View.OnClickListener onSmsLoginClick;
    public final View.OnClickListener onPasswordLoginClick;
    /**
     * Bit 0x1 marks a model change and bit 0x2 marks a full invalidation; the start value of -1
     * has every bit set, so the first pass sees both.
     */
    public long mDirtyFlags = -1L;

    public LoginBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, INCLUDES, VIEWS_WITH_IDS));
    }

    public LoginBinding(DataBindingComponent bindingComponent, View view,
                         Object[] bindings) {
        // The order of the casts must match the superclass constructor's parameters; for example,
        // slot 7 is the SMS login icon and slot 8 is the bottom protocol layout.
        super(bindingComponent, view, 0,
                (ImageView) bindings[7], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[2],
                (TextView) bindings[10], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[9],
                (TextView) bindings[3], (TextView) bindings[5]);
        // Clearing the tags leaves these views without the binding tags that mapBindings reads,
        // and setRootTag then links the root view back to this binding.
        this.rootLayout.setTag(null);
        this.topLayout = (LinearLayout) bindings[0];
        this.topLayout.setTag(null);
        this.buttonLayout = (LinearLayout) bindings[1];
        this.buttonLayout.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(view);
        // Each listener carries a source id that onItemClick switches on: 1 is SMS login, 2 is
        // one-key login, 3 is the privacy policy and 4 is the user agreement.
        this.onOptionClick = new PositionClickListener(this, 3);
        this.onProtocolClick = new PositionClickListener(this, 4);
        this.onSmsLoginClick = new PositionClickListener(this, 1);
        this.onPasswordLoginClick = new PositionClickListener(this, 2);
        // Calling this after all fields are set schedules the first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change made while binding runs
        // sets a bit again and asks for another pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation. After a call to setModel the flags
        // are 0x1, and 0x1 & 0x2 is 0, so nothing is rewired; no rewiring is needed because the
        // listeners read the model at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rootLayout.setOnClickListener(this.onPasswordLoginClick);
            this.buttonLayout.setOnClickListener(this.onSmsLoginClick);
            this.titleText.setOnClickListener(this.onProtocolClick);
            this.valueText.setOnClickListener(this.onOptionClick);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Variable id 33 is the model; any other id returns false, so the caller knows this binding
     * did not take it.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        switch (variableId) {
            case 33:
                setModel((LoginViewModel) variable);
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }

    /**
     * No observable fields are registered, so a field change never needs a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The model is read when the click happens, not when binding runs; if the model is null, the
     * click is dropped.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        switch(sourceId) {
            case 1: {
                LoginViewModel viewModel = this.model;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSmsLoginClick(view);
                }
                break;
            }
            // Source id 2 is the listener that executeBindings puts on rootLayout.
            case 2: {
                LoginViewModel viewModel1 = this.model;
                boolean viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {
                    viewModel1.onOneKeyLoginClick(view);
                }
                break;
            }
            case 3: {
                LoginViewModel viewModel2 = this.model;
                boolean viewModelJavaLangObjectNull2 = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull2) {
                    viewModel2.openPrivacyPolicy(view);
                }
                break;
            }
            case 4: {
                LoginViewModel viewModel3 = this.model;
                boolean viewModelJavaLangObjectNull3 = (viewModel3) != (null);
                if (viewModelJavaLangObjectNull3) {
                    viewModel3.openUserAgreement(view);
                }
                break;
            }
        }
    }

    /**
     * The model is stored before its dirty bit is set, so a pass that sees the bit also sees the
     * new model.
     */
    @Override
    public void setModel(@Nullable LoginViewModel model) {
        this.model = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners watching property 33 are told about the change before the rebind is requested.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

}
