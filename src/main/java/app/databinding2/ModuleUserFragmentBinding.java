/*
 * Declares the fields of the user fragment layout's binding and the setters that
 * ModuleUserFragmentBindingImpl must provide. The constructor receives every view from the
 * generated mapping and stores only those kept as fields. The implementation then binds the avatar
 * and attaches click listeners. Its setters write into account, userCenter and callback before
 * requesting a rebind.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.user.center.UserViewModel;

import com.ralnevan.android.bean.AccountBean;
import com.ralnevan.android.bean.OperationBean;
import com.ralnevan.android.bean.UserCenterBean;
import com.ralnevan.android.widget.ad.OperationPlaceView;

public abstract class ModuleUserFragmentBinding extends ViewDataBinding {

    public final ImageView avatarImage;
    public final OperationPlaceView placeView;

    /**
     * The implementation gives these five texts click listeners and no text: countText leads to
     * onMessageClick, levelText to onPrivacyClick, nameText to onPushSettingClick, pointText to
     * onAgreementClick and signText to onLogoutClick.
     */
    public final TextView countText;
    public final TextView levelText;
    public final TextView nameText;
    public final TextView pointText;
    public final TextView signText;

    /**
     * All three are assigned through the abstract setters below. setOperation has no matching
     * field here.
     */
    public UserViewModel callback;
    public AccountBean account;
    public UserCenterBean userCenter;

    /**
     * Keeps only the avatar, placeView and the five texts. The header, guideline, body and the six
     * view parameters are dropped.
     */
    public ModuleUserFragmentBinding(Object dataBindingComponent, View root, int localFieldCount,
                              ConstraintLayout headerLayout, Guideline guideline1,
                              ImageView avatarImage, OperationPlaceView placeView,
                              LinearLayout bodyLayout, TextView countText, TextView levelText,
                              TextView nameText, TextView pointText, TextView signText,
                              View viewCollect, View viewCoupon, View viewNotice,
                              View viewPkgOrder, View viewPredict, View viewProfile) {
        // localFieldCount sizes the observer slots. The implementation passes 3.
        super(dataBindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.placeView = placeView;
        this.countText = countText;
        this.levelText = levelText;
        this.nameText = nameText;
        this.pointText = pointText;
        this.signText = signText;
    }

    public abstract void setAccount(AccountBean account);

    public abstract void setOperation(OperationBean operation);

    public abstract void setUserCenter(UserCenterBean userCenter);
    public abstract void setCallback(UserViewModel callback);
}
