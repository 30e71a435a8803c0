/*
 * Screen for posting an attitude on a match. initData parses the match base info from the intent's
 * json extra, hands it to an AttitudeReasonViewModel and binds both to the layout. onViewReady
 * then wires input length to submitEnabled, the three tabs to selectedTeam, and stance to closing
 * the screen. Both listeners and the observer dereference viewModel, so they depend on initData
 * having created it.
 */
package com.ralnevan.android.module.match.detail.attitude;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.fastjson.JSON;
import com.ddyc.lotterytool.R;
import com.ralnevan.android.base.BaseActivity;
import com.ralnevan.android.module.match.detail.DataFootballMatchBaseInfoBean;

import app.databinding2.FootballMatchBaseInfoBinding;
import app.match.attitude.AttitudeToast;
import app.match.attitude.viewmodel.AttitudeReasonViewModel;

public class SendAttitudeActivity extends BaseActivity<FootballMatchBaseInfoBinding> {

    public DataFootballMatchBaseInfoBean baseInfo;
    public AttitudeReasonViewModel viewModel;

    @Override
    public void initData(Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(this).get(AttitudeReasonViewModel.class);
        try {
            // If parsing throws, the error is printed, bindMatch is skipped and the layout is
            // bound with baseInfo still null.
            baseInfo = JSON.parseObject(getIntent().getStringExtra("json"), DataFootballMatchBaseInfoBean.class);
            viewModel.bindMatch(baseInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.setPresenter(viewModel);
        binding.setBaseInfo(baseInfo);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_send_attitude;
    }

    @Override
    public void onViewReady() {
        viewModel.stance.observe(this, integer -> {
            // A stance of 1 shows the result toast, returns result code 1100 to the caller and
            // closes the screen; other values do nothing.
            if (integer == 1) {
                AttitudeToast.showAttitudeResultToast(SendAttitudeActivity.this, 1);
                setResult(1100);
                finish();
            }
        });

        // Submitting is enabled once the text reaches 20 characters
        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Checked after every edit, so deleting back to 19 characters disables submitting
                // again.
                if (s.toString().length() >= 20) {
                    viewModel.submitEnabled.set(true);
                } else {
                    viewModel.submitEnabled.set(false);
                }
            }
        });

        binding.rgTabs.setOnCheckedChangeListener((group, checkedId) -> {
            // Left maps to 3, center to 1 and right to 0; any other id leaves selectedTeam
            // unchanged.
            switch (checkedId) {
                case R.id.rb_left:
                    viewModel.selectedTeam.set(3);
                    break;
                case R.id.rb_center:
                    viewModel.selectedTeam.set(1);
                    break;
                case R.id.rb_right:
                    viewModel.selectedTeam.set(0);
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public void initView() {
        setupToolbarTitle("发表态度");
    }
}
