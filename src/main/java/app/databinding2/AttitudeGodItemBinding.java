/*
 * Holds the views of one attitude-expert item, a root ConstraintLayout, an avatar image and name
 * and description texts, plus the hot-master bean and home attitude view model as variable fields,
 * which start null and are not set by this class.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralnevan.android.module.home.attitude.bean.HomeAttitudeGodBean;
import com.ralnevan.android.module.home.attitude.vm.HomeAttitudeViewModel;

public abstract class AttitudeGodItemBinding extends ViewDataBinding {
    public HomeAttitudeGodBean.HotMasterListBean mHotMaster;
    public HomeAttitudeViewModel mViewModel;
    public final ConstraintLayout clRoot;

    public final ImageView ivAvatar;

    public final TextView tvName;

    public final TextView tvDesc;

    /**
     * Stores each view argument in the field of the same name; the first three arguments go
     * straight to ViewDataBinding.
     */
    public AttitudeGodItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clRoot,
            ImageView ivAvatar,
            TextView tvName, TextView tvDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
        this.tvDesc = tvDesc;
    }

}
