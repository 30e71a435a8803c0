package app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * 基类Fragment: inflates getLayoutId() as a data binding, then runs the setup steps in order:
 * initData, initView, setListener, initObservers.
 */
public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment {

    public B binding;

    /**
     * The host this fragment is attached to; set in onAttach.
     */
    public Context context;

    /**
     * True until a subclass clears it, typically on its first load in onResume.
     */
    public boolean firstLoad = true;

    /**
     * 获取布局ID
     */
    public abstract int getLayoutId();

    /**
     * Title of this page when it is shown in a tabbed pager.
     */
    public CharSequence getTitle() {
        return null;
    }

    /**
     * 初始化数据: arguments, view models, adapters. Runs after the binding exists.
     */
    public void initData(Bundle savedInstanceState) {
    }

    /**
     * 初始化控件
     */
    public void initView() {
    }

    public void setListener() {
    }

    /**
     * Observes the view models; runs last, once views and adapters exist.
     */
    public void initObservers() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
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
        initObservers();
    }

    public B getBinding() {
        return binding;
    }

    public B getDataBinding() {
        return binding;
    }

    public Context getHostContext() {
        return context;
    }
}
