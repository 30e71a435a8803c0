/*
 * Abstract binding for a round item with one title text view and three variable slots: a detail
 * view model, a boxed count and a round bean. Each slot has an abstract setter that a concrete
 * subclass must implement.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.lottery.viewmodel.ItemViewModel;
import com.ralnevan.android.bean.RoundBean;

public abstract class RoundBinding extends ViewDataBinding {

    public final TextView tvTitle;

    public ItemViewModel mDetail;
    public Integer mCount;
    public RoundBean mRound;

    public RoundBinding(Object bindingComponent, View root, int localFieldCount, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
    }

    public abstract void setRound(RoundBean round);

    public abstract void setDetail(ItemViewModel detail);

    public abstract void setCount(Integer count);
}
