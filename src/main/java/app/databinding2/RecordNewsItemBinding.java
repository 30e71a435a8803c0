/*
 * Abstract binding for a record news item showing an avatar, a name, content, a name-time text, a
 * time and a win rate. It declares two bindable variables, a RecordNewsBean and a RecordViewModel
 * presenter, whose setters subclasses implement.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RecordNewsItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final TextView contentView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView nameTime;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView winRate;
    // variables
    @Bindable
    public app.main.core.module.mine.record.viewmodel.RecordViewModel mRecordPresenter;
    @Bindable
    public com.ralnevan.android.bean.RecordNewsBean mRecord;

    /**
     * Some parameters are renamed on storage: head becomes avatar and name becomes nameView. The
     * five TextView arguments share one type, so their order decides which field each one fills.
     */
    public RecordNewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView head, TextView contentView, TextView name, TextView nameTime,
        TextView timeView, TextView winRate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = head;
        this.contentView = contentView;
        this.nameView = name;
        this.nameTime = nameTime;
        this.timeView = timeView;
        this.winRate = winRate;
    }

    public abstract void setRecord(@Nullable com.ralnevan.android.bean.RecordNewsBean record);
    public abstract void setRecordPresenter(@Nullable app.main.core.module.mine.record.viewmodel.RecordViewModel RecordPresenter);
}
