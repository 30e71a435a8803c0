/*
 * Binds a row with a title and two included post cards side by side. The three setters store the
 * first item, the second item or the presenter, set a dirty bit and request a rebind.
 * executeBindings later copies only the changed values into the included card bindings and then
 * runs their own bindings. A card with a null item is hidden, and the divider follows the right
 * card. A title click comes back through onItemClick and is forwarded to the presenter.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.find.card.SaiKuPostCard;
import app.ui.listener.PositionClickListener;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.module.home.find.bean.FindSaiKuPostBean;

public class FindSaiKuPostItemBinding extends FindSaiKuBinding implements PositionClickListener.ItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root layout, includes the same item layout twice, into slots 3 and 4; these
        // become the left and right card bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{
                        "item_find_sai_ku_post_item", "item_find_sai_ku_post_item"
        }, new int[]{3, 4}, new int[]{
                        R.layout.item_find_sai_ku_post_item, R.layout.item_find_sai_ku_post_item
                });
        sViewsWithIds = null;
    }

    // views
    public final LinearLayout rootLayout;
    public final View divider;
    public final TextView tvTitle;

    // included item bindings
    public final SaiKuPostBinding itemLeft;

    public final SaiKuPostBinding itemRight;
    public final View.OnClickListener mCallback;

    /**
     * Bits: 0x1 first item, 0x2 second item, 0x4 presenter, 0x8 full refresh; setters OR in their
     * bit, and executeBindings clears the whole word.
     */
    public long mDirtyFlags = -1L;

    public FindSaiKuPostItemBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public FindSaiKuPostItemBinding(DataBindingComponent dataBindingComponent, View root, Object[] objs) {
        super(dataBindingComponent, root, 0);

        itemLeft = (SaiKuPostBinding) objs[3];
        setContainedBinding(itemLeft);
        rootLayout = (LinearLayout) objs[0];
        rootLayout.setTag(null);
        itemRight = (SaiKuPostBinding) objs[4];
        setContainedBinding(itemRight);
        divider = (View) objs[1];
        divider.setTag(null);
        tvTitle = (TextView) objs[2];
        tvTitle.setTag(null);

        setRootTag(root);
        mCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear under the lock, so a setter that runs mid-pass leaves its bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FindSaiKuPostBean.Item item = firstItem;
        SaiKuPostCard presenter = this.presenter;
        FindSaiKuPostBean.Item secondItem = this.secondItem;

        // left item is hidden without data
        int isLeftVisibleRight = 0;

        // Mask 0x9 is the first-item bit or a full refresh; for example, flags 0x1 with a null
        // first item hide the left card with GONE.
        if ((dirtyFlags & 0x9L) != 0L) {
            if (item != null) {
                isLeftVisibleRight = View.VISIBLE;
            } else {
                isLeftVisibleRight = View.GONE;
            }
        }

        // right item and divider are hidden without data
        int isRightVisibleLeft = 0;

        // Mask 0xA applies the same rule to the second item and the right card.
        if ((dirtyFlags & 0xAL) != 0L) {
            if (secondItem != null) {
                isRightVisibleLeft = View.VISIBLE;
            } else {
                isRightVisibleLeft = View.GONE;
            }
        }

        if ((dirtyFlags & 0x9L) != 0L) {
            itemLeft.getRoot().setVisibility(isLeftVisibleRight);
            itemLeft.setItem(item);
        }

        // Mask 0xC is a presenter change or a full refresh; both cards always get the same
        // presenter.
        if ((dirtyFlags & 0xCL) != 0L) {
            itemLeft.setPresenter(presenter);
            itemRight.setPresenter(presenter);
        }

        if (((dirtyFlags & 0xAL) != 0)) {
            itemRight.getRoot().setVisibility(isRightVisibleLeft);
            itemRight.setItem(secondItem);
            // The divider shares the right card's visibility, so a lone left card shows no
            // divider.
            divider.setVisibility(isRightVisibleLeft);
        }

        // Only a full refresh attaches the title listener.
        if (((dirtyFlags & 0x8L) != 0)) {
            this.tvTitle.setOnClickListener(this.mCallback);
        }

        // The cards run their pending bindings now, so values just handed to them reach their
        // views in this same pass.
        executeBindingsOn(itemLeft);
        executeBindingsOn(itemRight);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning drops any pending setter bits, but 0x8 alone passes every mask in
            // executeBindings, so all values are rebound.
            mDirtyFlags = 0x8L;
        }
        // The cards keep their own flags, so they must be invalidated separately.
        itemLeft.invalidateAll();
        itemRight.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (itemLeft.hasPendingBindings()) {
            return true;
        }
        if (itemRight.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 3, 2 and 33 select the first item, the second item and the presenter; any other id
        // returns false, and a value of the wrong type fails the cast.
        if (3 == variableId) {
            setFirstItem((FindSaiKuPostBean.Item) variable);
        } else if (2 == variableId) {
            setSecondItem((FindSaiKuPostBean.Item) variable);
        } else if (33 == variableId) {
            setPresenter((SaiKuPostCard) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFirstItem(FindSaiKuPostBean.Item Item) {
        this.firstItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setPresenter(SaiKuPostCard Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setSecondItem(FindSaiKuPostBean.Item secondItem) {
        this.secondItem = secondItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldID) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // presenter != null
        SaiKuPostCard presenter = this.presenter;
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        // With no presenter set, a click does nothing; the position argument is not used.
        if (presenterJavaLangObjectNull) {

            presenter.openSaiKuTab(view);
        }
    }

}
