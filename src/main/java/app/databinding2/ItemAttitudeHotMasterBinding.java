/*
 * Abstract binding base for a hot-master section that keeps a HomeAttitudeViewModel variable and
 * one TextView reference for implementations to bind.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnevan.android.module.home.attitude.vm.HomeAttitudeViewModel;

public abstract class ItemAttitudeHotMasterBinding extends ViewDataBinding {

    public HomeAttitudeViewModel mViewModel;

    public final TextView textView;

    public ItemAttitudeHotMasterBinding(Object o, View root, int localFieldCount, RecyclerView list, TextView textView) {
        super(o, root, localFieldCount);

        this.textView = textView;
    }
}
