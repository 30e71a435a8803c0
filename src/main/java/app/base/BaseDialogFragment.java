package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's dialogs: inflates getLayoutId() as a data binding, then runs initData,
 * initView and setListener in that order.
 */
public abstract class BaseDialogFragment<B extends ViewDataBinding> extends DialogFragment {

    public B binding;

    public abstract int getLayoutId();

    /**
     * Reads arguments and sets up state. Runs after the binding exists.
     */
    public void initData(Bundle savedInstanceState) {
    }

    public void initView() {
    }

    public void setListener() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData(savedInstanceState);
        initView();
        setListener();
    }

    public B getBinding() {
        return binding;
    }

    public B getDataBinding() {
        return binding;
    }
}
