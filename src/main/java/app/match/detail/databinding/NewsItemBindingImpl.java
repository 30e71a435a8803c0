/*
 * Binds one news row. setNews and setViewModel store their values and each set a dirty bit,
 * invalidateAll sets a third bit, and executeBindings turns the collected bits into view updates.
 * News fields feed the image and the title, source and read-count texts, while the date text needs
 * both the news item and the view model's formatter. A click on the row goes through a
 * PositionClickListener back to onItemClick, which hands the current news item to the view model.
 */
package app.match.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding2.AttitudeBindingAdapters;
import app.ui.listener.PositionClickListener;

public class NewsItemBindingImpl extends NewsItemBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout itemLayout;
    // listeners
    public final View.OnClickListener clickCallback;

    public NewsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are used: 0 is the root item layout and 1 to 5 are the image and the four text
        // views, all found by tag because both lookup tables are null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public NewsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the argument order: image 1, read count 5, source 3, title
        // 2, date 4.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.firstImage.setTag(null);
        this.itemLayout = (ConstraintLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.readNumText.setTag(null);
        this.originSiteText.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 marks a full rebind. executeBindings uses this bit alone to attach the
                // click listener, so the listener is set on the first pass after construction.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 21 and 33 are routed to setNews and setViewModel. Any other id returns false.
        if (21 == variableId) {
            setNews((com.ralnevan.android.module.match.detail.news.bean.NewsBean) variable);
        }
        else if (33 == variableId) {
            setViewModel((com.ralnevan.android.module.match.detail.news.NewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNews(@Nullable com.ralnevan.android.module.match.detail.news.bean.NewsBean News) {
        // The field is written before the flag is set, so the pass scheduled by requestRebind
        // reads the new value. notifyPropertyChanged(21) tells property observers of this binding
        // about the change.
        this.mNews = News;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ralnevan.android.module.match.detail.news.NewsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 1 only. As traced in executeBindings, a view-model change on its own
            // refreshes just the date text.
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
            // Takes and clears the flags in one locked step, so a setter running during the pass
            // sets a fresh bit for the next pass. mNews and mViewModel are then read without the
            // lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralnevan.android.module.match.detail.news.bean.NewsBean news = mNews;
        com.ralnevan.android.module.match.detail.news.NewsViewModel viewModel = mViewModel;
        java.lang.String titleTextNews = null;
        java.lang.String timeNewsString = null;
        java.lang.String readNumTextNewsString = null;
        java.lang.String firstImageNewsGetFirstImage = null;
        java.lang.String originSiteTextNewsString = null;

        // Mask 0x7 matches any change, and 0x5 matches a news change or a full rebind. Example:
        // after setViewModel alone the flags are 0x2, and 0x2 & 0x5 is 0, so the image and news
        // texts are skipped. The date is still recomputed, because 0x2 & 0x7 is not 0.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                java.lang.String newsReadNum = null;
                // When news is null, every news-derived value stays null and the views are bound
                // with nulls.
                if (news != null) {
                    newsReadNum = news.getReadNum();
                    originSiteTextNewsString = news.getOriginSite();
                    titleTextNews = news.getTitle();
                    firstImageNewsGetFirstImage = news.getFirstImage();
                }
                // The fixed prefix is joined even when newsReadNum is null, in which case Java
                // string concatenation appends the text null.
                java.lang.String readNumTextReadJavaLangObjectNewsReadNum = ("阅读") + (newsReadNum);
                readNumTextNewsString = readNumTextReadJavaLangObjectNewsReadNum;
            }

            // formatNewsTime receives news even when it is null. With no view model, the date text
            // is bound to null.
            if (viewModel != null) {
                timeNewsString = viewModel.formatNewsTime(news);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The image and the three news texts change only for bit 0 or bit 2, since none of
            // them depends on the view model.
            AttitudeBindingAdapters.loadImageWithPlaceholders(this.firstImage, firstImageNewsGetFirstImage, null, null, false);
            TextViewBindingAdapter.setText(this.readNumText, readNumTextNewsString);
            TextViewBindingAdapter.setText(this.originSiteText, originSiteTextNewsString);
            TextViewBindingAdapter.setText(this.titleText, titleTextNews);
        }
        // The listener is attached only on a full rebind, because clickCallback never changes
        // after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.itemLayout.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, timeNewsString);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, View callbackArg_0) {
        // Reads the fields at click time rather than the values from the last bind. The position
        // argument is not used, and when there is no view model the click is ignored.
        boolean viewModelJavaLangObjectNull = false;
        com.ralnevan.android.module.match.detail.news.NewsViewModel viewModel = mViewModel;
        com.ralnevan.android.module.match.detail.news.bean.NewsBean news = mNews;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onItemClick(callbackArg_0, news);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
