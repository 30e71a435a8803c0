/*
 * Binds one article list row: an image and four text views are filled from an article bean, and
 * clicking the row asks the list view model to open that article by id. Setters store the value,
 * set a dirty bit, notify the property id and request a rebind. executeBindings snapshots and
 * clears the bits under the lock, rewrites the bean-driven views on bit 0x2 or 0x4, and attaches
 * the click listener only on 0x4. The item view model affects no view and is read only in
 * onItemClick.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.PositionClickListener;

public class ItemUserArticleBindingImpl extends ArticleItemBinding implements PositionClickListener.ItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;
    static {
        includedLayouts = null;
        sViewsWithIds = null;
    }
    // dirty flags: 0x1 item, 0x2 article, 0x4 full rebind
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout container;
    /**
     * Built with this binding as its callback and id 1, and set on the container during a full
     * rebind.
     */
    public final android.view.View.OnClickListener mClickListener;

    public ItemUserArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills six view slots; both tables are null, so no included layouts or
        // id-only views are looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds));
    }
    public ItemUserArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the image, and slots 5, 3, 2 and 4 are text views, all handed to the base
        // class; only the container in slot 0 is kept here.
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
        this.summaryView.setTag(null);
        this.timeView.setTag(null);
        this.sourceView.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new PositionClickListener(this, 1);
        // Sets the full-rebind bit, so the first pass loads the article views and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces any pending bits with 0x4, which both the 0x6 check and the 0x4 check accept.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 33 goes to setItem and id 18 to setArticle; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (33 == variableId) {
            setItem((app.user.relation.ArticleListViewModel) variable);
        }
        else if (18 == variableId) {
            setArticle((com.ralnevan.android.bean.ArticleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No mask in executeBindings checks bit 0x1, so changing the item redraws nothing; the new
     * item is used on the next click.
     */
    @Override
    public void setItem(app.user.relation.ArticleListViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    /**
     * Bit 0x2 makes the next pass refresh the image, the texts and the summary visibility.
     */
    @Override
    public void setArticle(com.ralnevan.android.bean.ArticleBean Article) {
        this.mArticle = Article;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int articleVisibilityViewGONEViewVISIBLE = 0;
        java.lang.String articleOriginSite = null;
        java.lang.String articleTime = null;
        java.lang.String articleReadNum = null;
        boolean textUtilsIsEmptyArticle = false;
        java.lang.String articleCover = null;
        java.lang.String articleTitle = null;
        // Snapshots and clears the flags under the lock, so bits set during this pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // article
        com.ralnevan.android.bean.ArticleBean article = this.mArticle;

        // Bit 0x2 or 0x4 reads every article field; with a null article all of them stay null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (article != null) {
                // read article.cover
                articleCover = article.getCover();
                // read article.title
                articleTitle = article.getTitle();
                // read article.readNum
                articleReadNum = article.getReadNum();
                // read article.originSite
                articleOriginSite = article.getOriginSite();
                // read article.time
                articleTime = article.getTime();
            }
            // read TextUtils.isEmpty(article.originSite)
            textUtilsIsEmptyArticle = android.text.TextUtils.isEmpty(articleOriginSite);
            // TextUtils.isEmpty is true for both a null and an empty origin site, so a null
            // article also hides the summary view.
            if((dirtyFlags & 0x6L) != 0) {
                if(textUtilsIsEmptyArticle) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read TextUtils.isEmpty(article.originSite) ? View.GONE : View.VISIBLE
                articleVisibilityViewGONEViewVISIBLE = ((textUtilsIsEmptyArticle) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Loads the cover string through the shared adapter, passing null for both drawable
            // arguments and false for the last flag.
            AttitudeBindingAdapters.loadImageWithPlaceholders(this.imageView, articleCover, null, null, false);
            // Texts are assigned as written: read count to titleView, origin site to summaryView,
            // title to timeView and time to sourceView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, articleReadNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryView, articleOriginSite);
            // For example, an empty or null origin site gives GONE, so the summary view takes no
            // space, and any non-empty value gives VISIBLE.
            this.summaryView.setVisibility(articleVisibilityViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, articleTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sourceView, articleTime);
        }
        // The listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.container.setOnClickListener(mClickListener);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        app.user.relation.ArticleListViewModel item = this.mItem;
        // article
        com.ralnevan.android.bean.ArticleBean article = this.mArticle;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // article != null
        boolean articleJavaLangObjectNull = false;

        // Both fields are read at click time, so the latest setter calls apply.
        itemJavaLangObjectNull = (item) != (null);
        articleJavaLangObjectNull = (article) != (null);
        // Both the item and the article must be set; otherwise the click is ignored.
        if (itemJavaLangObjectNull && articleJavaLangObjectNull) {

            // Passes the clicked view and only the article id, not the whole bean.
            item.openArticle(callbackArg_0, article.getId());
        }
    }
}
