/*
 * Abstract binding that holds no views, only two FindSaiKuPostBean.Item slots and a SaiKuPostCard
 * presenter slot. Concrete subclasses supply the three setters that fill them.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.home.find.card.SaiKuPostCard;

import com.ralnevan.android.module.home.find.bean.FindSaiKuPostBean;

public abstract class FindSaiKuBinding extends ViewDataBinding {
    public FindSaiKuPostBean.Item firstItem;

    public SaiKuPostCard presenter;

    public FindSaiKuPostBean.Item secondItem;

    public FindSaiKuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setFirstItem(FindSaiKuPostBean.Item firstItem);

    public abstract void setPresenter(SaiKuPostCard presenter);

    public abstract void setSecondItem(FindSaiKuPostBean.Item secondItem);
}
