/*
 * Binds a news card row made of an image and four text views, driven by a news bean and a card
 * item. The setters store their value, set a dirty bit and request a rebind. executeBindings reads
 * the news fields only when news or a full rebind is flagged, but asks the item to format text on
 * any flagged change, and it passes the news bean to the item, which may be null. A click on the
 * container reaches onItemClick and opens the detail page through the item.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.PositionClickListener;

public class ItemFindTabLayoutBindingImpl extends FindNewsItemBinding implements PositionClickListener.ItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;
    static {
        includedLayouts = null;
        sViewsWithIds = null;
    }
    // dirty flags: 0x1 news, 0x2 item, 0x4 full rebind
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout container;
    /**
     * Created once with source id 1 and attached to the container only on a full rebind.
     */
    public final android.view.View.OnClickListener mClickListener;

    public ItemFindTabLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots are mapped: the container at 0, the image at 1, then the text views at 2
        // through 5, which are passed to the superclass in the order 5, 3, 2, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds));
    }
    public ItemFindTabLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.imageView.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.timeView.setTag(null);
        this.sourceView.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full rebind bit 0x4 is included in every mask below, so assigning it
                // refreshes every view.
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
        // Id 21 is the news bean and id 33 is the item, matching their notifyPropertyChanged ids;
        // other ids return false.
        if (21 == variableId) {
            setNews((com.ralnevan.android.module.home.find.bean.FindNewsBean) variable);
        }
        else if (33 == variableId) {
            setItem((app.home.find.card.NewsCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNews(com.ralnevan.android.module.home.find.bean.FindNewsBean News) {
        this.mNews = News;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setItem(app.home.find.card.NewsCard Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // news.readNum
        java.lang.String newsReadNum = null;
        // news.originSite
        java.lang.String newsOriginSite = null;
        // news
        com.ralnevan.android.module.home.find.bean.FindNewsBean news = this.mNews;
        // item
        app.home.find.card.NewsCard item = this.mItem;
        // item.formatPublishTime(news)
        java.lang.String itemFormatPublishTimeNews = null;
        // news.firstImage
        java.lang.String newsFirstImage = null;
        // item.buildTitle(news)
        java.lang.CharSequence itemBuildTitleNews = null;
        // read count label built from news.readNum
        java.lang.String newsReadNumLabel = null;

        // 0x7 is news (0x1), item (0x2) or full rebind (0x4).
        if ((dirtyFlags & 0x7L) != 0) {


            // 0x5 is news or full rebind; the news fields stay null when news is null.
            if ((dirtyFlags & 0x5L) != 0) {


                    if (news != null) {
                        // read news.readNum
                        newsReadNum = news.getReadNum();
                        // read news.originSite
                        newsOriginSite = news.getOriginSite();
                        // read news.firstImage
                        newsFirstImage = news.getFirstImage();
                    }
                    // The label is the fixed prefix followed by the read count, and it is rebuilt
                    // whenever this branch runs.
                    newsReadNumLabel = "\u9605\u8bfb" + newsReadNum;
            }
                // Runs for any of the three bits, so both item methods see the news bean (possibly
                // null) even when only the item changed.
                if (item != null) {
                    // read item.formatPublishTime(news)
                    itemFormatPublishTimeNews = item.formatPublishTime(news);
                    // read item.buildTitle(news)
                    itemBuildTitleNews = item.buildTitle(news);
                }
        }
        // The image, read count label and origin site depend only on news, so an item-only change
        // leaves them untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            AttitudeBindingAdapters.loadImageWithPlaceholders(this.imageView, newsFirstImage, null, null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, newsReadNumLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, newsOriginSite);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.container.setOnClickListener(mClickListener);
        }
        // The item-derived texts go to timeView and sourceView, and they become null when the item
        // is null.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, itemBuildTitleNews);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sourceView, itemFormatPublishTimeNews);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        app.home.find.card.NewsCard item = this.mItem;
        // news
        com.ralnevan.android.module.home.find.bean.FindNewsBean news = this.mNews;

        // No action is taken without an item; news is forwarded as it stands, even if null.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {

            item.openNewsDetail(callbackArg_0, news);
        }
    }
}
