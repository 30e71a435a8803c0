/*
 * Abstract binding for a post card that shows a cover image, a user icon and a title. It holds the
 * item bean and the SaiKuPostCard presenter as variable slots, and a concrete subclass must
 * implement their setters, setItem and setPresenter.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.home.find.card.SaiKuPostCard;
import com.ralnevan.android.module.home.find.bean.FindSaiKuPostBean;

public abstract class SaiKuPostBinding extends ViewDataBinding {

    public final ImageView ivCover;
    public final ImageView ivUserIcon;
    public final TextView tvTitle;

    public SaiKuPostCard mPresenter;
    public FindSaiKuPostBean.Item mItem;

    public SaiKuPostBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivCover, ImageView ivUserIcon, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivCover = ivCover;
        this.ivUserIcon = ivUserIcon;
        this.tvTitle = tvTitle;
    }

    public abstract void setItem(FindSaiKuPostBean.Item item);

    public abstract void setPresenter(SaiKuPostCard presenter);
}
