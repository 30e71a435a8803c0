/*
 * Holds the avatar view and three bindable values for one entry of a list layout: a
 * BlackListViewModel, a BlackListBean and a boxed position, which can therefore be null. No
 * setters are declared here, so values arrive through the fields or a subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.user.relation.BlackListViewModel;
import com.ralnevan.android.bean.BlackListBean;

public abstract class BlackListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAvatar;

    @Bindable
    public BlackListViewModel mItemModel;

    @Bindable
    public BlackListBean mBlackListItem;

    @Bindable
    public Integer mPosition;

    public BlackListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, View mViewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
    }
}
