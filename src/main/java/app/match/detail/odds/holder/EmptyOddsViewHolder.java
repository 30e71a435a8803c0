/*
 * Odds list row holder whose bind does nothing, so the plain layout shows as inflated whatever the
 * view model or position.
 */
package app.match.detail.odds.holder;

import com.ralnevan.android.module.match.detail.odds.viewmodel.OddsListViewModel;

import app.databinding2.PlainBinding;

public class EmptyOddsViewHolder extends OddsViewHolder<PlainBinding> {

    public EmptyOddsViewHolder(PlainBinding plainBinding) {
        super(plainBinding);
    }

    @Override
    public void bind(OddsListViewModel viewModel, int pos) {

    }
}
