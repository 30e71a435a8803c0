/*
 * Ball-click listener shared by the lineup formation views; it keeps the fragment it was created
 * for.
 */
package app.match.battle.api;

import com.ralnevan.android.module.match.detail.battlearray.BattleArrayView;

public final class BattleArrayClickListener implements BattleArrayView.OnBallViewClickListener {
  private final BattleArrayFragment fragment;

  public BattleArrayClickListener(BattleArrayFragment fragment) {
    this.fragment = fragment;
  }
}
