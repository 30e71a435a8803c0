/*
 * Binds one post item to a card row: the title text, two images loaded through the shared adapter,
 * and a post-info line that the presenter builds from the item. A click on the root hands the view
 * and the item to the presenter to open the post. The item and the presenter each own a dirty bit.
 * The info line depends on both, so it is rebuilt when either changes, while the images and the
 * title follow only the item.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.home.find.card.SaiKuPostCard;
import app.ui.listener.PositionClickListener;
import app.ui.listener.PositionClickListener.ItemClickCallback;
import com.ddyc.lotterytool.R;
import com.ralnevan.android.module.home.find.bean.FindSaiKuPostBean;

public class SaikuPostItemBinding extends SaiKuPostBinding implements ItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final ConstraintLayout rootLayout;
    /**
     * Held in this class rather than the parent and filled from slot 4; it shows the presenter's
     * post-info text.
     */
    public final TextView titleView;

    /**
     * Bits: 0x1 item, 0x2 presenter and 0x4 full rebind.
     */
    public long mDirtyFlags = -1;

    public final android.view.View.OnClickListener mClickListener;

    public SaikuPostItemBinding(DataBindingComponent bindingComponent, View root) {
        // sViewsWithIds is null, so all five slots come from the layout's own binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SaikuPostItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.ivCover.setTag(null);
        this.ivUserIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[4];
        this.titleView.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 21 goes to the item and 33 to the presenter; any other id returns false.
        if (21 == variableId) {
            setItem((FindSaiKuPostBean.Item) variable);
        }
        else if (33 == variableId) {
            setPresenter((SaiKuPostCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(FindSaiKuPostBean.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setPresenter(SaiKuPostCard Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        SaiKuPostCard presenter = mPresenter;
        java.lang.String PresenterBuildPostInfoItem = null;
        java.lang.String itemFirstImage = null;
        FindSaiKuPostBean.Item item = mItem;
        java.lang.String itemAuthorAvatar = null;

        // 0x7 is any of the three bits, which covers the post-info line.
        if ((dirtyFlags & 0x7L) != 0) {



            // 0x5 is the item bit plus full rebind. For example, after setPresenter alone the
            // flags are 0x2: the item reads are skipped, but buildPostInfo still runs with the
            // current mItem and titleView is rewritten.
            if ((dirtyFlags & 0x5L) != 0) {
                if(item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.authorAvatar
                    itemAuthorAvatar = item.getAuthorAvatar();
                    // read item.firstImage
                    itemFirstImage = item.getFirstImage();

                }
            }
                // buildPostInfo is called whenever a presenter is set, even if the item is null;
                // with no presenter, the info line is set to null.
                if(presenter != null) {
                    // read presenter.buildPostInfo(item)
                    PresenterBuildPostInfoItem = presenter.buildPostInfo(item);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // ivCover gets the author avatar, with the default person drawable for both
            // placeholders. ivUserIcon gets the first image with no placeholders. The last flag
            // differs between the two calls.
            AttitudeBindingAdapters.loadImageWithPlaceholders(this.ivCover, itemAuthorAvatar, ViewDataBinding.getDrawableFromResource(ivCover,R.drawable.icon_person_login_default), ViewDataBinding.getDrawableFromResource(ivCover,R.drawable.icon_person_login_default), true);
            AttitudeBindingAdapters.loadImageWithPlaceholders(this.ivUserIcon, itemFirstImage, null, null, false);
            TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
        // Only a full rebind attaches the listener, because the presenter and the item are read at
        // click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, PresenterBuildPostInfoItem);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // presenter
        SaiKuPostCard presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // item
        FindSaiKuPostBean.Item item = mItem;



        // Only a missing presenter drops the click; a null item is still passed to openPostDetail.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.openPostDetail(callbackArg_1, item);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int branch) {
        // Neither variable is observed, so no field notice causes a rebind.
        return false;
    }
}
