/*
 * Base for the data pages, each reloaded from a tournament and season id.
 */
package home.data.fragment;

import androidx.databinding.ViewDataBinding;

import app.base.BaseFragment;

public abstract class DataChildFragment<T extends ViewDataBinding> extends BaseFragment<T> {
    public abstract void loadData(String tournamentId, String seasonId);

}
