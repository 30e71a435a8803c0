/*
 * Backs an attack-and-defence comparison section: it holds the data the view binds to and opens an
 * explanation dialog when the view calls showExplanationDialog. The dialog is created once and
 * kept in a field, so each later tap shows the same instance.
 */
package com.ralnevan.android.module.match.detail.skill;

import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;

import app.match.detail.skill.NoticeDialogFragment;
import app.ui.navigation.ViewNavigator;

import com.ralnevan.android.module.match.detail.skill.bean.SkillAttDefStatsBean;
import com.ralnevan.android.module.match.detail.skill.bean.SkillBean;

public class AttAndDefViewModel extends AndroidViewModel implements LifecycleObserver {

    public MutableLiveData<SkillBean> skillData = new MutableLiveData<>();
    /**
     * Starts true, so the section begins expanded until setExpanded changes it.
     */
    public ObservableBoolean expanded = new ObservableBoolean(true);
    public ObservableField<SkillAttDefStatsBean> statsBean = new ObservableField<>();
    public NoticeDialogFragment dialog;

    public AttAndDefViewModel(Application application) {
        super(application);
    }

    public void showExplanationDialog(View view) {

        Context activity = ViewNavigator.getHostContext(view);

        // Any other host context skips the dialog entirely, because the support fragment manager
        // is only reachable from a FragmentActivity.
        if (activity instanceof FragmentActivity) {

            FragmentActivity fragmentActivity = (FragmentActivity) activity;
            if (dialog == null) {
                dialog = NoticeDialogFragment.newInstance("攻防对比说明");
            }

            // showNow commits the fragment transaction immediately, with the class's simple name
            // as the tag.
            dialog.showNow(
                    fragmentActivity.getSupportFragmentManager(),
                    NoticeDialogFragment.class.getSimpleName()
            );
        }
    }

    public void setExpanded(boolean expanded) {
        this.expanded.set(expanded);
    }
}
