/*
 * Abstract data-binding base for a row of four action texts. It stores the like, dislike, share
 * and comment text views that a subclass passes in. It also declares two bindable variables, a
 * view model and an attitude bean, for that subclass to bind.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemShuJiaPersonPageAttitudeBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView commentView;
    @NonNull
    public final TextView dislikeView;
    @NonNull
    public final TextView likeView;
    @NonNull
    public final TextView shareView;
    // variables
    @Bindable
    public com.ralnevan.android.module.mirino.vm.MiriNoPersonPageAttitudeViewModel mViewModel;
    @Bindable
    public com.ralnevan.android.module.mirino.bean.MiriNoAttitudeBean mAttitude;

    /**
     * Each text view argument is stored under the field for the same action, and the local field
     * count goes to the base class.
     */
    public ItemShuJiaPersonPageAttitudeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout rootLayout, LinearLayout layoutLeft, TextView like, TextView dislike,
        TextView share, TextView comment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentView = comment;
        this.dislikeView = dislike;
        this.likeView = like;
        this.shareView = share;
    }
}
