/*
 * Holds the views of a layout with a ConstraintLayout root: a frame, an image, a divider, a
 * loading layout, a pull-to-refresh layout, a list and four text views, plus a model field. The
 * constructor only stores the views it is given. Concrete subclasses supply setModel(...) and the
 * binding work.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.base.ui.widget.LoadingLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ralnevan.android.module.home.attitude.vm.AttitudeRankModel;

public abstract class AttitudeRankBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintRoot;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final View divider;

    @NonNull
    public final LoadingLayout loadingLayout;

    @NonNull
    public final TwinklingRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    /**
     * Nothing in this class assigns the model, so it stays null until code outside this class
     * stores one.
     */
    public AttitudeRankModel mModel;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its table of observed local fields
     * from it; a subclass passes the number of field ids its onFieldChange(...) handles.
     */
    public AttitudeRankBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout constraintRoot, FrameLayout frameLayout, ImageView imageView, View divider
        , LinearLayout linearLayout, LoadingLayout loadingLayout, TwinklingRefreshLayout refreshLayout
        , RecyclerView recyclerView, TextView firstText, TextView secondText, TextView thirdText
        , TextView fourthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintRoot = constraintRoot;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.divider = divider;
        this.loadingLayout = loadingLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    /**
     * Being abstract here lets callers set the model through this type without knowing the
     * concrete binding class.
     */
    public abstract void setModel(@Nullable AttitudeRankModel model);

}
