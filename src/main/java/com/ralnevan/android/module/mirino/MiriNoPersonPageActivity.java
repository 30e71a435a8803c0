/*
 * Two-tab person page. initData obtains and binds the view model. initView then builds the two
 * attitude fragments, pages them through an adapter, and turns page selections into tab ids on the
 * view model. It also registers a callback that inflates one tag view per profile label, and
 * finally asks the view model to load the profile. Because initView reads viewModel, it depends on
 * initData having run first. onDestroy detaches the label callback before the base teardown.
 */
package com.ralnevan.android.module.mirino;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ddyc.lotterytool.R;
import com.ralnevan.android.base.BaseActivity;
import com.ralnevan.android.module.mirino.bean.MiriNoPersonBean;
import com.ralnevan.android.module.mirino.vm.MiriNoPersonPageViewModel;

import app.base.BaseFragment;
import app.databinding2.SingleTextBinding;
import app.databinding2.PersonPageBindingBase;
import app.match.detail.databinding.AnalysisPagerAdapter;
import app.mirino.person.PersonAttitudeFragment;

import java.util.Arrays;

/**
 * Registers the activity with ARouter under this path, so it can be opened by path as well as
 * through start().
 */
@Route(path = "/module/mirino/MiriNoPersonPageActivity")

public class MiriNoPersonPageActivity extends BaseActivity<PersonPageBindingBase> {

    public MiriNoPersonPageViewModel viewModel;
    public PersonAttitudeFragment firstTabFragment;
    public PersonAttitudeFragment secondTabFragment;
    /**
     * Kept as a field so onDestroy can remove the same callback instance that observeLabels
     * registered.
     */
    private Observable.OnPropertyChangedCallback labelCallback;

    public static void start(Context context) {
        Intent starter = new Intent(context, MiriNoPersonPageActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(this).get(MiriNoPersonPageViewModel.class);
        getLifecycle().addObserver(viewModel);
        binding.setViewModel(viewModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shu_jia_person_page;
    }

    @Override
    public void initView() {
        setupToolbarTitle("\u6570\u52a0AI\u9884\u6d4b");
        // The null checks keep existing fragment instances if initView runs again on the same
        // activity object.
        if (firstTabFragment == null) {
            firstTabFragment = PersonAttitudeFragment.newInstance(0);
        }

        if (secondTabFragment == null) {
            secondTabFragment = PersonAttitudeFragment.newInstance(1);
        }
        AnalysisPagerAdapter adapter = new AnalysisPagerAdapter(getSupportFragmentManager());
        getBinding().viewPager.setAdapter(adapter);
        // Nothing here sets tabIndex for the first page. It changes only when a page is selected,
        // and positions other than 0 and 1 leave it as it is.
        getBinding().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

            @Override
            public void onPageSelected(int position) {
                // pager position 0 -> tab id 100, position 1 -> tab id 200
                if (position == 0)
                    viewModel.tabIndex.set(100);
                else if (position == 1)
                    viewModel.tabIndex.set(200);
            }
            @Override
            public void onPageScrollStateChanged(int state) { }
        });
        // List order must match the positions used in onPageSelected: index 0 is the fragment
        // built with 0, index 1 the one built with 1.
        adapter.setFragments(Arrays.asList(new BaseFragment[]{firstTabFragment, secondTabFragment}));

        // The callback is registered before the load starts, so the first profile update is not
        // missed.
        observeLabels();
        viewModel.loadPersonInfo();
    }

    /**
     * Fires on every change to personInfo and appends one inflated text view per label to
     * tagLayout.
     */
    public final void observeLabels() {
        labelCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Reads the field's current value rather than using the sender argument.
                MiriNoPersonBean bean = viewModel.personInfo.get();

                // A missing profile or missing label list adds no views. An empty list also adds
                // none.
                if (bean == null || bean.getLabels() == null) {
                    return;
                }

                for (String label : bean.getLabels()) {
                    // Inflating with tagLayout as parent gives the view its layout params.
                    // attachToParent is false because addView attaches it on the next line.
                    SingleTextBinding textBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_shu_jia_person_page_label, getBinding().tagLayout, false);
                    textBinding.textView.setText(label);
                    getBinding().tagLayout.addView(textBinding.getRoot());
                }
            }
        };
        viewModel.personInfo.addOnPropertyChangedCallback(labelCallback);
    }

    @Override
    public void onDestroy() {
        // Both can be null if the activity is destroyed before initData or initView has run.
        if (viewModel != null && labelCallback != null) {
            viewModel.personInfo.removeOnPropertyChangedCallback(labelCallback);
        }
        super.onDestroy();
    }
}
