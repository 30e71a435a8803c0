/*
 * Holds the arguments of one odds list screen and turns each OddsListBean row into text and a
 * color for data binding. Each getter picks between two bean getters depending on whether
 * oddsTypeField is RQ. onCreate runs when the hosting Fragment is created: it reads the match id,
 * lottery id and a numeric type code from the fragment arguments, then maps that code onto
 * oddsTypeField. The getters, showTypeDialog and openDetail all depend on that state being set
 * first. requestOdds posts to refreshEvent and then passes this instance to OddsListLoader.
 */
package com.ralnevan.android.module.match.detail.odds.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.ralnevan.android.base.BaseActivity;
import com.ralnevan.android.module.match.detail.odds.bean.OddsDetailExtra;
import com.ralnevan.android.module.match.detail.odds.bean.OddsListBean;
import com.ralnevan.android.module.match.detail.odds.bean.OddsType;
import com.ralnevan.android.module.match.detail.odds.ui.OddsDetailsActivity;

import app.match.odds.request.OddsListLoader;
import app.odds.detail.dialog.OddsDxExplainDialog;
import app.odds.detail.dialog.OddsYpExplainDialog;
import app.ui.navigation.ViewNavigator;
import app.util.DeviceUtils;

public class OddsListViewModel extends ViewModel implements LifecycleObserver {

    /**
     * Filled from the fragment arguments in onCreate; stays null when the fragment has no
     * arguments.
     */
    public String matchId;

    public String lotteryId;

    /**
     * Raw type code from the arguments; Bundle.getInt yields 0 when the key is absent, which
     * initOddsType maps to nothing.
     */
    public int oddsType;

    /**
     * Stays null until a code of 2, 3 or 4 is seen; while null, every comparison with RQ is false,
     * so the getters fall to their non-RQ branch.
     */
    public ObservableField<OddsType> oddsTypeField = new ObservableField<>();

    /**
     * Rows bound to the list; the whole list, not only a tapped row, is serialized into the detail
     * extra.
     */
    public ObservableList<OddsListBean> oddsList = new ObservableArrayList<>();

    public MutableLiveData<Integer> refreshEvent = new MutableLiveData<>();

    public String getLastOddsText(OddsListBean oddsListBean) {
        if (oddsTypeField.get() == OddsType.RQ) {
            return oddsListBean.getLastOdds2();
        } else {
            return oddsListBean.getLastHandicap();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate(LifecycleOwner owner) {
        // The cast assumes the observed owner is a Fragment; registering this observer on any
        // other owner throws ClassCastException here.
        Bundle arguments = ((Fragment) owner).getArguments();
        if (arguments != null) {
            matchId = arguments.getString("extra_match_id");
            lotteryId = arguments.getString("extra_lottery_id");
            oddsType = arguments.getInt("extra_odds_type");
        }
        initOddsType();
    }

    public void initOddsType() {
        // Any code other than 2, 3 or 4 leaves oddsTypeField as it was rather than clearing it.
        switch (oddsType) {
            case 2:
                oddsTypeField.set(OddsType.YP);
                break;
            case 3:
                oddsTypeField.set(OddsType.RQ);
                break;
            case 4:
                oddsTypeField.set(OddsType.DX);
                break;
        }
    }

    public void showTypeDialog(View view) {
        if (DeviceUtils.isRepeatCall(view)) {
            return;
        }
        Context context = ViewNavigator.getHostContext(view);
        // The RQ type has no explanation dialog, so the method returns before building one.
        if (oddsTypeField.get() == OddsType.RQ) {
            return;
        }
        DialogFragment yp;
        if (oddsTypeField.get() == OddsType.YP) {
            yp = OddsYpExplainDialog.newInstance();
        } else {
            yp = OddsDxExplainDialog.newInstance();
        }
        // The host context must be a BaseActivity for the fragment manager lookup.
        yp.show(((BaseActivity) context).getSupportFragmentManager(), "dialog");
    }

    public void openDetail(View view, String bookmakerId) {
        if (DeviceUtils.isRepeatCall(view)) {
            return;
        }
        Context context = ViewNavigator.getHostContext(view);
        OddsDetailExtra extra = new OddsDetailExtra();
        extra.setBookmakerId(bookmakerId);
        extra.setMatchId(matchId);
        extra.setLotteryId(lotteryId);
        // Concatenation gives the decimal string of the code, for example 3 becomes "3".
        extra.setOddsType(oddsType + "");
        String json = JSON.toJSON(oddsList).toString();
        extra.setOddsListJson(json);
        OddsDetailsActivity.start(context, extra);
    }

    public int getOddsColor(OddsListBean oddsListBean) {
        if (oddsTypeField.get() == OddsType.RQ) {
            return oddsListBean.getHandicapColor();
        } else {
            return oddsListBean.getOddsColor();
        }
    }

    public ObservableList<OddsListBean> getOddsList() {
        return oddsList;
    }

    public String getFirstOddsText(OddsListBean oddsListBean) {
        if (oddsTypeField.get() == OddsType.RQ) {
            return oddsListBean.getFirstOdds2();
        } else {
            return oddsListBean.getFirstHandicap();
        }
    }

    public void requestOdds() {
        // LiveData.setValue must run on the main thread, so requestOdds has to be called from it.
        refreshEvent.setValue(4);
        OddsListLoader.loadOddsList(this);
    }
}
