/*
 * Abstract binding for an account row that holds an avatar image and a name text, with two
 * bindable variables: an AccountBean and a UserEditViewModel used as presenter. Subclasses supply
 * the two setters that store these values and refresh the views.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.user.relation.UserEditViewModel;

import com.ralnevan.android.bean.AccountBean;

public abstract class AccountBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final TextView nameView;
    // variables
    @Bindable
    public AccountBean mAccount;
    @Bindable
    public UserEditViewModel mPresenter;

    /**
     * Four views are passed in, but only avatar and name are stored, the latter as nameView.
     * Callers must keep the parameter order, since every view argument is a plain ImageView or
     * TextView.
     */
    public AccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView authenticationCover, ImageView avatar, TextView feed, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.nameView = name;
    }

    public abstract void setAccount(@Nullable AccountBean Account);
    public abstract void setAccountPresenter(@Nullable UserEditViewModel Presenter);
}
