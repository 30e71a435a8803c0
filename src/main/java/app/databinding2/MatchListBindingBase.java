package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the match list page: the background frame and image and the list. It has no variables.
 */
public abstract class MatchListBindingBase extends ViewDataBinding {
    public final FrameLayout flMatchBg;
    public final ImageView ivBg;
    public final RecyclerView rvList;

    protected MatchListBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                   FrameLayout flMatchBg, ImageView ivBg, RecyclerView rvList) {
        super(bindingComponent, root, localFieldCount);
        this.flMatchBg = flMatchBg;
        this.ivBg = ivBg;
        this.rvList = rvList;
    }
}
