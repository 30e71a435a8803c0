/*
 * Declares the typed view holder for the match analysis screen. A subclass maps the inflated
 * layout into five nested row bindings plus a loading layout and passes them to this constructor.
 * Each row binding is registered as contained, so the parent's binding lifecycle reaches it, while
 * the loading layout is kept as a plain view.
 */
package app.match.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.base.ui.widget.LoadingLayout;

import app.databinding2.MatchFutureBinding;
import app.databinding2.MatchHistoryBinding;
import app.databinding2.MatchPointsRankBinding;
import app.databinding2.MatchRecentBinding;

/**
 * Abstract binding for the analysis page. It wraps five included row bindings and a loading
 * layout.
 */
public abstract class AnalysisContentBinding extends ViewDataBinding {
    // views
    @NonNull
    public final MatchFutureBinding historyItem;
    @NonNull
    public final MatchHistoryBinding recentItem;
    @NonNull
    public final MatchFutureBinding futureItem;
    @NonNull
    public final MatchRecentBinding upcomingItem;
    @NonNull
    public final MatchPointsRankBinding pointsItem;
    @NonNull
    public final LoadingLayout loadingLayout;

    /**
     * Receives views already unpacked from a subclass's slot array, and _localFieldCount sizes the
     * parent's table of observed fields. Each row field must be assigned before
     * setContainedBinding reads it through this. The loading layout is not registered, because it
     * is a view rather than a binding.
     */
    public AnalysisContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MatchFutureBinding historyItem
        , MatchHistoryBinding recentItem
        , MatchFutureBinding futureItem
        , MatchRecentBinding upcomingItem
        , MatchPointsRankBinding pointsItem
        , LoadingLayout loadingLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.historyItem = historyItem;
        setContainedBinding(this.historyItem);
        this.recentItem = recentItem;
        setContainedBinding(this.recentItem);
        this.futureItem = futureItem;
        setContainedBinding(this.futureItem);
        this.upcomingItem = upcomingItem;
        setContainedBinding(this.upcomingItem);
        this.pointsItem = pointsItem;
        setContainedBinding(this.pointsItem);
        this.loadingLayout = loadingLayout;
    }
    // variable getters and setters
    public abstract void setViewModel(@Nullable com.ralnevan.android.module.match.detail.analysis.viewmodel.AnalysisViewModel ViewModel);
}
