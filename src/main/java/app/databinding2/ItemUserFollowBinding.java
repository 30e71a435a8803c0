/*
 * Abstract data-binding base for a follow-list row. It stores the image and text views a subclass
 * passes in, keeps the presenter and fans values in public fields, and declares the two setters a
 * subclass implements to rebind.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.user.relation.FollowListViewModel;
import com.ralnevan.android.bean.FansBean;

public abstract class ItemUserFollowBinding extends ViewDataBinding {

    public final ImageView imageView;

    public final TextView textView;

    public FollowListViewModel presenter;

    public FansBean fans;

    public ItemUserFollowBinding(Object bindingComponent, View view, int localFieldCount, ImageView imageView, TextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }

    public abstract void setFans(FansBean fansBean);

    public abstract void setPresenter(FollowListViewModel followListViewModel);
}
