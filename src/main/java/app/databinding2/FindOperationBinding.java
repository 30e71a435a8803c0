/*
 * Binds a row of three operation images, left, center and right, each paired with an operation
 * item variable, plus an operation card as view model. Each of the four variables has its own
 * abstract setter, so they can be set separately.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.home.find.card.OperationCard;

import com.ralnevan.android.module.home.find.bean.FindOperationBean;

public abstract class FindOperationBinding extends ViewDataBinding {
    public FindOperationBean.OperationItem mOperationLeft;
    public FindOperationBean.OperationItem mOperationCenter;
    public OperationCard mViewModel;
    public FindOperationBean.OperationItem mOperationRight;
    public final ImageView ivLeft;

    public final ImageView ivCenter;

    public final ImageView ivRight;

    /**
     * Stores only the three image views; the item and card fields start null and are not set here.
     */
    public FindOperationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivLeft, ImageView ivCenter, ImageView ivRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLeft = ivLeft;
        this.ivCenter = ivCenter;
        this.ivRight = ivRight;
    }

    public abstract void setLeftOperation(FindOperationBean.OperationItem operationLeft);

    public abstract void setCenterOperation(FindOperationBean.OperationItem operationCenter);

    public abstract void setRightOperation(FindOperationBean.OperationItem operationRight);

    public abstract void setViewModel(OperationCard viewModel);

}
