package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.base.ui.widget.LoadingLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Base binding for a fragment layout whose attitudeLayout is an included layout with its own
 * binding.
 */
public abstract class HomeAttitudeFragmentBinding extends ViewDataBinding {

    public final HomeAttitudeBinding4 attitudeLayout;

    public HomeAttitudeFragmentBinding(Object bindingComponent, View root, int localFieldCount,
                                       HomeAttitudeBinding4 attitudeLayout,

                                       LoadingLayout loadingLayout, TwinklingRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.attitudeLayout = attitudeLayout;
        // attitudeLayout is registered as a contained child of this binding.
        setContainedBinding(this.attitudeLayout);

    }

}
