/*
 * Draws one team's starting lineup as a row of vertical columns of player views. setData picks the
 * home or away starter rows, clears the old views and calls collectEvents to index substitutions,
 * cards and goals by player id from the same data. addTeamColumn then stamps those events onto
 * each player bean before inflating its bound layout. The three maps are shared state rebuilt on
 * every setData call, so addTeamColumn only sees correct events after collectEvents has run.
 */
package com.ralnevan.android.module.match.detail.battlearray;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.module.match.detail.battlearray.formation.BattleArrayFormationBean;
import com.ralnevan.android.module.match.detail.battlearray.formation.FormationCardBean;
import com.ralnevan.android.module.match.detail.battlearray.formation.FormationChangerBean;
import com.ralnevan.android.module.match.detail.battlearray.formation.FormationPlayerBean;

import app.util.CollectionUtils;
import app.databinding2.FormationPlayerBinding;

import java.util.HashMap;
import java.util.List;

public class BattleArrayView extends LinearLayout {

    /**
     * Keyed by the outgoing player's id. A later entry for the same id, including an away entry
     * after a home one, replaces the earlier one.
     */
    public HashMap<String, FormationChangerBean> changerMap = new HashMap<>();
    /**
     * Keyed by player id, and the last card listed for a player wins, so each player keeps at most
     * one card.
     */
    public HashMap<String, FormationCardBean> cardMap = new HashMap<>();
    /**
     * Goals per scorer id, counted across both sides.
     */
    public HashMap<String, Integer> goalCountMap = new HashMap<>();

    public BattleArrayView(Context context) {
        this(context, null);
    }

    public BattleArrayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BattleArrayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final View createPlayerView(FormationPlayerBean playerBean, ViewGroup view) {
        // Inflated with attach set to false, so the caller adds the root to the column itself.
        FormationPlayerBinding binding = (FormationPlayerBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_match_detail_battle_array_player, view, false);
        binding.setPlayer(playerBean);
        return binding.getRoot();
    }

    public final void collectEvents(BattleArrayFormationBean data) {
        // The maps are cleared first so events from an earlier setData call cannot attach to
        // players in this one.
        changerMap.clear();
        cardMap.clear();
        goalCountMap.clear();

        if (data.getHomeChanger() != null)
            CollectionUtils.forEach(data.getHomeChanger(), (stream, index, item) -> {
                changerMap.put(item.getOutgoingPlayId(), item);
            });

        if (data.getAwayChanger() != null)
            CollectionUtils.forEach(data.getAwayChanger(), (stream, index, item) -> {
                changerMap.put(item.getOutgoingPlayId(), item);
            });

        if (data.getHomeCard() != null)
            CollectionUtils.forEach(data.getHomeCard(), (stream, index, item) -> {
                cardMap.put(item.getPlayerId(), item);
            });

        if (data.getAwayCard() != null)
            CollectionUtils.forEach(data.getAwayCard(), (stream, index, item) -> {
                cardMap.put(item.getPlayerId(), item);
            });

        if (data.getHomeGoals() != null)
            CollectionUtils.forEach(data.getHomeGoals(), (stream, index, item) -> {
                // The first goal for an id stores 1 and each later goal adds one. For example, two
                // home entries and one away entry for the same id give 3.
                Integer count = goalCountMap.get(item.getPlayerId());
                if (count != null)
                    count += 1;
                else
                    count = 1;
                goalCountMap.put(item.getPlayerId(), count);
            });

        if (data.getAwayGoals() != null)
            CollectionUtils.forEach(data.getAwayGoals(), (stream, index, item) -> {
                Integer count = goalCountMap.get(item.getPlayerId());
                if (count != null)
                    count += 1;
                else
                    count = 1;
                goalCountMap.put(item.getPlayerId(), count);
            });
    }

    public final void addTeamColumn(List<FormationPlayerBean> list, boolean homeOrAway) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // Every field is set on the bean before createPlayerView binds it, so the inflated view
        // reflects side, goals, substitution and card.
        CollectionUtils.forEach(list, (stream, index, item) -> {
            // 1 = home, 2 = away
            if (homeOrAway) {
                item.setHomeOrAway(1);
            } else {
                item.setHomeOrAway(2);
            }

            Integer count = goalCountMap.get(item.getPId());
            // goalNum is only written for a positive count, so a player with no goal keeps
            // whatever value the bean already held.
            if (count != null && count > 0) {
                item.setGoalNum(String.valueOf(count));
            }

            FormationChangerBean changerBean = changerMap.get(item.getPId());
            if (changerBean != null) {
                item.setChangePlayerTime(changerBean.getTime());
                item.setChangePlayerShirtNum(changerBean.getInPlayerShirtNum());
            }

            FormationCardBean cardBean = cardMap.get(item.getPId());
            // "Yellow" maps to 1, and "Red" or "Yellow/red" maps to 2. Any other type leaves the
            // card type untouched.
            if (cardBean != null && cardBean.getType() != null) {
                String cardType = cardBean.getType();
                if ("Yellow".equals(cardType)) {
                    item.setCardType(1);
                } else if ("Red".equals(cardType) || "Yellow/red".equals(cardType)) {
                    item.setCardType(2);
                }
            }
            View view = createPlayerView(item, layout);
            layout.addView(view);
        });
        // Zero width with weight 1 gives every column an equal share of the row width. For
        // example, four starter rows each take a quarter.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        params.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_14);
        params.weight = 1f;
        addView(layout, params);
    }

    public void setOnBallViewClickListener(OnBallViewClickListener listener) {
    }

    public void setData(boolean homeOrAway, BattleArrayFormationBean data) {
        if (data == null) return;
        List<List<FormationPlayerBean>> list = null;
        if (homeOrAway) {
            list = data.getHomeStarter();
        } else {
            list = data.getAwayStarter();
        }

        // Returning here, before removeAllViews, leaves the previously drawn lineup on screen when
        // the chosen starter list is missing.
        if (list == null) return;

        removeAllViews();
        collectEvents(data);

        if (homeOrAway) {
            CollectionUtils.forEach(list, (stream, index, item) -> {
                addTeamColumn(item, true);
            });
        } else {
            // Away rows are added in reverse order, so the last away row becomes the first child
            // of this layout.
            CollectionUtils.forEachReversed(list, (stream, index, item) -> {
                addTeamColumn(item, false);
            });
        }
    }

    public interface OnBallViewClickListener {
    }
}
