/*
 * Abstract data-binding holder for a layout with paired Att and Def sections. It keeps two
 * RecyclerViews and four TextViews as final references fixed at construction, plus a public
 * AttAndDefViewModel slot whose abstract setter a concrete subclass implements.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnevan.android.module.match.detail.skill.AttAndDefViewModel;

public abstract class AttAndDefBinding extends ViewDataBinding {
    public final RecyclerView pointsAttRecyclerView;

    public final RecyclerView pointsDefRecyclerView;

    public final TextView tvAttScore;

    public final TextView tvDefScore;

    public final TextView tvDefUp;

    public final TextView tvTitle;

    /**
     * Holds the model handed to setViewModel; this class never assigns it, so it reads null until
     * something else does.
     */
    public AttAndDefViewModel viewModel;

    public AttAndDefBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutAtt, LinearLayout layoutDef, RecyclerView pointsAttRecyclerView, RecyclerView pointsDefRecyclerView, TextView tvAttScore, TextView tvAttTitle, TextView tvAttUp, TextView tvAttValue, TextView tvDefScore, TextView tvDefTitle, TextView tvDefUp, TextView tvDefValue, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pointsAttRecyclerView = pointsAttRecyclerView;
        this.pointsDefRecyclerView = pointsDefRecyclerView;
        this.tvAttScore = tvAttScore;
        this.tvDefScore = tvDefScore;
        this.tvDefUp = tvDefUp;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(AttAndDefViewModel viewModel);
}
