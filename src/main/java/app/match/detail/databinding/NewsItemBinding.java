/*
 * Abstract binding for one news list row. It exposes the row's image and four text views, and
 * declares the news item and view model fields that a subclass's setters store and its bind step
 * reads.
 */
package app.match.detail.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralnevan.android.module.match.detail.news.NewsViewModel;
import com.ralnevan.android.module.match.detail.news.bean.NewsBean;

public abstract class NewsItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final TextView readNumText;
    @NonNull
    public final TextView originSiteText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView dateText;
    // variables
    public NewsBean mNews;
    public NewsViewModel mViewModel;

    /**
     * Views arrive already cast from the subclass's slot array. The row's root layout is not among
     * them; the subclass keeps it itself.
     */
    public NewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView firstImage
        , TextView readNumText
        , TextView originSiteText
        , TextView titleText
        , TextView dateText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.readNumText = readNumText;
        this.originSiteText = originSiteText;
        this.titleText = titleText;
        this.dateText = dateText;
    }
    // variable getters and setters
    public abstract void setNews(@Nullable NewsBean News);
    public abstract void setViewModel(@Nullable NewsViewModel ViewModel);
}
