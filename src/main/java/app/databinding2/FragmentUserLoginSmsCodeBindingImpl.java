/*
 * Binds a login form layout: it maps eleven views into slots, hands nine of them to the
 * superclass, keeps the root and a hint text itself, and routes five clickable views through one
 * callback. Each PositionClickListener carries a fixed source id and calls back into onItemClick,
 * which reads the current LoginViewModel at click time and calls the matching handler. Shared
 * state is a dirty-flag word guarded by synchronizing on this. invalidateAll sets bit 2,
 * setLoginViewModel sets bit 1, and executeBindings copies and clears the word, attaching the
 * listeners only when bit 2 was set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ddyc.lotterytool.R;

import app.ui.listener.PositionClickListener;
import app.ui.login.LoginViewModel;

/**
 * Login form binding. Its five click listeners forward to the LoginViewModel through onItemClick,
 * keyed by source id.
 */
public class FragmentUserLoginSmsCodeBindingImpl extends InputFormBinding implements PositionClickListener.ItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.et_phone, 6);
        sViewsWithIds.put(R.id.et_code, 7);
        sViewsWithIds.put(R.id.ly_bottom_protocol, 8);
        sViewsWithIds.put(R.id.tv_protocol_label, 9);
        sViewsWithIds.put(R.id.tv_ji, 10);
    }

    public final LinearLayout layoutRoot;
    public final TextView tvHint;
    public final View.OnClickListener onClick4Listener;
    public final View.OnClickListener onClick5Listener;
    public final View.OnClickListener onClick2Listener;
    public final View.OnClickListener onClick3Listener;
    public final View.OnClickListener onClick1Listener;
    /**
     * Bit 1 marks a view model change and bit 2 a full invalidation. Any nonzero value makes
     * hasPendingBindings return true.
     */
    public long mDirtyFlags;

    public FragmentUserLoginSmsCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are eleven slots: 0 to 5 come from layout tags, and 6 to 10 come from the ids
        // registered in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public FragmentUserLoginSmsCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order. Slot 7 (et_code) comes before slot
        // 6 (et_phone), and slots 0 and 3 stay in this class as layoutRoot and tvHint.
        super(bindingComponent, root, 0
                , (Button) bindings[2]
                , (EditText) bindings[7]
                , (EditText) bindings[6]
                , (ConstraintLayout) bindings[8]
                , (TextView) bindings[1]
                , (TextView) bindings[10]
                , (TextView) bindings[5]
                , (TextView) bindings[9]
                , (TextView) bindings[4]
        );
        // This field has no initializer, so it holds 0 until this line. The invalidateAll call at
        // the end of the constructor then replaces -1 with 2.
        this.mDirtyFlags = -1L;
        // setTag(null) removes the tags that were used to locate these views during mapping.
        this.loginButton.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvHint = (TextView) bindings[3];
        this.tvHint.setTag(null);
        this.sendCodeText.setTag(null);
        this.agreementText.setTag(null);
        this.tipText.setTag(null);
        setRootTag(root);
        // These source ids must match the cases in onItemClick: 1 is send code, 2 is login, 3 is
        // account login, 4 is user agreement and 5 is privacy policy.
        this.onClick4Listener = new PositionClickListener(this, 4);
        this.onClick5Listener = new PositionClickListener(this, 5);
        this.onClick2Listener = new PositionClickListener(this, 2);
        this.onClick3Listener = new PositionClickListener(this, 3);
        this.onClick1Listener = new PositionClickListener(this, 1);
        // This runs last, after every listener field is assigned, because executeBindings reads
        // all five listeners when bit 2 is set.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long mDirtyFlagsLocal;
        synchronized(this) {
            // Copying and clearing under the lock means a change made while binding marks new work
            // for the next pass.
            mDirtyFlagsLocal = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Listeners are attached only when bit 2 is set, which invalidateAll does. tipText gets id
        // 4 (user agreement) and agreementText gets id 5 (privacy policy).
        if ((2L & mDirtyFlagsLocal) != 0L) {
            this.loginButton.setOnClickListener(this.onClick2Listener);
            this.tvHint.setOnClickListener(this.onClick3Listener);
            this.sendCodeText.setOnClickListener(this.onClick1Listener);
            this.agreementText.setOnClickListener(this.onClick5Listener);
            this.tipText.setOnClickListener(this.onClick4Listener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. executeBindings acts only on bit 2, which this always
            // sets.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 33 is the only one accepted, and any other id returns false.
        if (33 == variableId) {
            this.setLoginViewModel((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoginViewModel(LoginViewModel loginViewModel) {
        // onItemClick reads this field on every click, so a new model takes effect for clicks at
        // once, without reattaching listeners; bit 1 only records the change.
        this.loginViewModel = loginViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        // 33 is the same id that setVariable accepts, so observers of that property are told the
        // model changed.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero local fields, so no observable is registered and there is
        // no field change to handle.
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // A click that arrives before a view model is set is ignored.
        boolean hasViewModel;
        LoginViewModel loginViewModelLocal;
        // Example: a tap on sendCodeText arrives with sourceId 1 and calls onSendCodeClick with
        // that view. An id outside 1 to 5 matches no case and does nothing.
        switch(sourceId) {
            case 1:
                loginViewModelLocal = this.loginViewModel;
                hasViewModel = loginViewModelLocal != null;
                if (hasViewModel) {
                    loginViewModelLocal.onSendCodeClick(view);
                }
                break;
            case 2:
                loginViewModelLocal = this.loginViewModel;
                hasViewModel = loginViewModelLocal != null;
                if (hasViewModel) {
                    loginViewModelLocal.onLoginClick(view);
                }
                break;
            case 3:
                loginViewModelLocal = this.loginViewModel;
                hasViewModel = loginViewModelLocal != null;
                if (hasViewModel) {
                    loginViewModelLocal.onAccountLoginClick(view);
                }
                break;
            case 4:
                loginViewModelLocal = this.loginViewModel;
                hasViewModel = loginViewModelLocal != null;
                if (hasViewModel) {
                    loginViewModelLocal.openUserAgreement(view);
                }
                break;
            case 5:
                loginViewModelLocal = this.loginViewModel;
                hasViewModel = loginViewModelLocal != null;
                if (hasViewModel) {
                    loginViewModelLocal.openPrivacyPolicy(view);
                }
        }

    }
}
