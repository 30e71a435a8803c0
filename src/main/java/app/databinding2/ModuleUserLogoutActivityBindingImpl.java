/*
 * Binds a logout screen with a verification-code step to a UserLogoutViewModel and an included
 * toolbar binding. The model's verifyCode field is bound both ways with passwordEdit, while
 * mobileNumber and sendCodeText drive hintText and logoutText one way. executeBindings
 * re-registers observers on those three ObservableFields when the model changes, so later field
 * changes set dirty bits through onFieldChange. Two click listeners forward to the model's
 * send-code and logout handlers.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.listener.PositionClickListener;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.module.user.usercenter.UserLogoutViewModel;

public class ModuleUserLogoutActivityBindingImpl extends UserLogoutBinding implements PositionClickListener.ItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in all: the root at slot 0 includes toolbar_layout, whose binding goes into
        // slot 5. No views are found by id alone, so sViewsWithIds is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"toolbar_layout"}, new int[] {5}, new int[] {R.layout.toolbar_layout});
        sViewsWithIds = null;
    }
    // views
    public final ToolbarLayoutBinding toolbarLayout;
    public final LinearLayout rootLayout;
    /**
     * Shows viewModel.mobileNumber.
     */
    public final TextView hintText;
    /**
     * Carries the listener that ends in onLogoutClick.
     */
    public final TextView actionText;
    // listeners
    public final View.OnClickListener secondaryClickListener;
    public final View.OnClickListener primaryClickListener;
    // writes the edited text back to viewModel.verifyCode
    public InverseBindingListener passwordEditandroidTextAttrChanged = new InverseBindingListener() {
        // Runs once the text watcher is installed on passwordEdit; the text is dropped if there is
        // no model or no verifyCode field.
        @Override
        public void onChange() {
            String codeText = TextViewBindingAdapter.getTextString(passwordEdit);
            UserLogoutViewModel viewModel = ModuleUserLogoutActivityBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelVerifyCode = viewModel.verifyCode;
                if (viewModelVerifyCode != null) {
                    viewModelVerifyCode.set(codeText);
                }
            }
        }
    };

    public ModuleUserLogoutActivityBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 6 is the total slot count, including slot 5 for the toolbar binding.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }
    public ModuleUserLogoutActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 verifyCode, 1 sendCodeText, 2 mobileNumber, as registered in
        // executeBindings.
        super(bindingComponent, root, 3
            , (EditText) bindings[2]
            , (TextView) bindings[3]
        );
        this.passwordEdit.setTag(null);
        this.toolbarLayout = (ToolbarLayoutBinding) bindings[5];
        setContainedBinding(this.toolbarLayout);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hintText = (TextView) bindings[1];
        this.hintText.setTag(null);
        this.actionText = (TextView) bindings[4];
        this.actionText.setTag(null);
        this.logoutText.setTag(null);
        setRootTag(root);
        // listeners
        this.secondaryClickListener = new PositionClickListener(this, 2);
        // actionText gets id 2, which onItemClick sends to onLogoutClick, and logoutText gets id
        // 1, which goes to onSendCodeClick.
        this.primaryClickListener = new PositionClickListener(this, 1);
        // Replaces the all-ones initial value with 0x10, which every mask in executeBindings
        // includes, and invalidates the toolbar as well.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (33 == variableId) {
            setViewModel((UserLogoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(UserLogoutViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        // Dropping the pending bits is harmless because 0x10 refreshes every view they would have.
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAccount((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-value change, marks a bit and returns true so that a rebind is
     * scheduled.
     */
    public final boolean onChangeViewModelAccount(ObservableField<String> ViewModelAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelPassword(ObservableField<String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so changes made during this pass land in the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserLogoutViewModel viewModel = this.viewModel;
        String viewModelVerifyCodeGet;
        String viewModelSendCodeTextGet;
        String viewModelMobileNumberGet;
        // Each mask pairs one field bit with the model bit 0x8 and full rebind 0x10: 0x19
        // verifyCode, 0x1a sendCodeText, 0x1c mobileNumber.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<String> viewModelVerifyCode;
                if (viewModel != null) {
                    viewModelVerifyCode = viewModel.verifyCode;
                } else {
                    viewModelVerifyCode = null;
                }
                // Passing null unregisters slot 0, so with no model nothing stays observed there.
                updateRegistration(0, viewModelVerifyCode);
                if (viewModelVerifyCode != null) {
                    viewModelVerifyCodeGet = viewModelVerifyCode.get();
                } else {
                    viewModelVerifyCodeGet = null;
                }
            } else {
                viewModelVerifyCodeGet = null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<String> viewModelSendCodeText;
                if (viewModel != null) {
                    viewModelSendCodeText = viewModel.sendCodeText;
                } else {
                    viewModelSendCodeText = null;
                }
                updateRegistration(1, viewModelSendCodeText);
                if (viewModelSendCodeText != null) {
                    viewModelSendCodeTextGet = viewModelSendCodeText.get();
                } else {
                    viewModelSendCodeTextGet = null;
                }
            } else {
                viewModelSendCodeTextGet = null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<String> viewModelMobileNumber;
                if (viewModel != null) {
                    viewModelMobileNumber = viewModel.mobileNumber;
                } else {
                    viewModelMobileNumber = null;
                }
                updateRegistration(2, viewModelMobileNumber);
                if (viewModelMobileNumber != null) {
                    viewModelMobileNumberGet = viewModelMobileNumber.get();
                } else {
                    viewModelMobileNumberGet = null;
                }
            } else {
                viewModelMobileNumberGet = null;
            }
        } else {
            viewModelMobileNumberGet = null;
            viewModelVerifyCodeGet = null;
            viewModelSendCodeTextGet = null;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // setText leaves the view alone when the text is unchanged, so the value echoed back
            // through the inverse listener doesn't re-set passwordEdit.
            TextViewBindingAdapter.setText(this.passwordEdit, viewModelVerifyCodeGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The watcher and click listeners are installed only on a full rebind.
            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, passwordEditandroidTextAttrChanged);
            this.actionText.setOnClickListener(this.secondaryClickListener);
            this.logoutText.setOnClickListener(this.primaryClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.hintText, viewModelMobileNumberGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            AttitudeBindingAdapters.setFormattedText(this.logoutText, viewModelSendCodeTextGet);
        }
        // Runs the toolbar's pending bindings on every pass, even when none of this binding's bits
        // were set.
        executeBindingsOn(this.toolbarLayout);
    }
    // callback impls
    @Override
    public final void onItemClick(int adapterIndex, View view) {
        // The model is read at click time; with none set, the click is ignored.
        switch(adapterIndex) {
            case 2: {
                UserLogoutViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onLogoutClick(view);
                }
                break;
            }
            case 1: {
                UserLogoutViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onSendCodeClick(view);
                }
                break;
            }
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
