/*
 * Abstract binding that holds an avatar image and a name text view. It adds two nullable slots for
 * a fans bean and its list view model, which are filled through the abstract setters.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralnevan.android.bean.FansBean;
import app.user.relation.FansListViewModel;

public abstract class FansBinding extends ViewDataBinding
{

    public abstract void setFans(FansBean fansbean);

    public abstract void setFansViewModel(FansListViewModel fanslistviewmodel);

    /**
     * Only the two views are set here; fans and fansViewModel stay null until a setter stores
     * them.
     */
    public FansBinding(Object obj, View view, int i, ImageView imageview, TextView textview)
    {
        super(obj, view, i);
        ivAvatar = imageview;
        tvFansName = textview;
    }

    public final ImageView ivAvatar;
    public FansBean fans;
    public FansListViewModel fansViewModel;
    public final TextView tvFansName;
}
