/*
 * Binds one system message row. setMessage and setPresenter each store a value, set a dirty bit
 * and request a rebind. executeBindings then reads the message fields and pushes texts, a
 * visibility, a header color and a read-state dot drawable into the views. Only the message bit or
 * a full refresh updates views; the presenter is read only when the row is clicked, and the click
 * is forwarded together with the current message.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.ui.listener.PositionClickListener;
import app.ui.message.MessageViewModel;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.bean.SysMessageEntity;

public class SysMessageItemBinding extends SysMessageBinding implements PositionClickListener.ItemClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final ConstraintLayout rootLayout;

    public final View.OnClickListener itemClickListener;

    /**
     * Bits: 0x1 presenter, 0x2 message, 0x4 full refresh set by invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public SysMessageItemBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public SysMessageItemBinding(DataBindingComponent dataBindingComponent, View root, Object[] objs) {
        // The parent receives slots 6, 3, 4, 2, 1 and 5 in that order, and slot 0 is the root
        // layout, so any change to the layout's view slots means updating these indexes.
        super(dataBindingComponent, root, 0,(View) objs[6], (TextView) objs[3], (TextView) objs[4], (TextView) objs[2], (TextView) objs[1], (TextView) objs[5]);
        this.header.setTag(null);
        rootLayout = (ConstraintLayout) objs[0];
        rootLayout.setTag(null);

        this.tvCheck.setTag(null);
        this.tvContent.setTag(null);
        this.tvOp.setTag(null);
        this.tvTimeTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        this.itemClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SysMessageEntity message = this.message;
        // Only the time starts as null here; the other locals are assigned on every path below,
        // and visibility defaults to 0, which is View.VISIBLE.
        java.lang.String messageTimeString = null;
        int isReadFooterTextVISIBLEGONE = 0;
        java.lang.String messageMcontentString;
        java.lang.String messageTitleString;
        int isRedirectViewHeaderViewColorColorDivider;
        Drawable isReadFooterTextDrawableShapeCircular3775ffShapeCircularD8d8d8;

        // Mask 0x6 is a message change or a full refresh; a presenter-only change (0x1) skips all
        // view work.
        if ((dirtyFlags & 0x6L) != 0L) {
            int isRedirectInt;
            boolean messageReadBoolean;

            if (message != null) {
                // read message.time
                messageTimeString = message.getCreateTime();
                // read message.mcontent
                messageMcontentString = message.getMcontent();
                // read message.is_redirect
                isRedirectInt = message.getIsRedirect();
                // read message.title
                messageTitleString = message.getTitle();
                // read message.read
                messageReadBoolean = message.isRead();
            } else {
                // A null message binds as not redirect and not read: null texts, a transparent
                // header, a hidden tvContent and the 3775ff circle.
                messageMcontentString = null;
                messageTitleString = null;
                messageReadBoolean = false;
                isRedirectInt = 0;
            }

            // Only an is-redirect value of exactly 1 counts; for example, 0 and 2 both give a
            // transparent header and a hidden tvContent.
            boolean isRedirect = isRedirectInt == 1;

            isRedirectViewHeaderViewColorColorDivider = getColorFromResource(header,
                    isRedirect ? R.color.color_divider : R.color.transparent);
            if (!isRedirect) {
                isReadFooterTextVISIBLEGONE = View.GONE;
            }
            // Read messages get the d8d8d8 circle and all others the 3775ff circle, as the
            // background of tvTitle.
            isReadFooterTextDrawableShapeCircular3775ffShapeCircularD8d8d8 = getDrawableFromResource(tvTitle,
                    messageReadBoolean ? R.drawable.shape_circular_d8d8d8 : R.drawable.shape_circular_3775ff);

        } else {
            // These defaults are never applied to views, because the same mask guards the view
            // updates below.
            messageMcontentString = null;
            isReadFooterTextDrawableShapeCircular3775ffShapeCircularD8d8d8 = null;
            messageTitleString = null;
            isRedirectViewHeaderViewColorColorDivider = 0;
        }

        if ((dirtyFlags & 0x6L) != 0L) {
            // The resolved color is converted to a drawable to serve as the header background.
            ViewBindingAdapter.setBackground(header, Converters.convertColorToDrawable(isRedirectViewHeaderViewColorColorDivider));
            TextViewBindingAdapter.setText(tvCheck, messageMcontentString);
            tvContent.setVisibility(isReadFooterTextVISIBLEGONE);
            TextViewBindingAdapter.setText(tvOp, messageTimeString);
            TextViewBindingAdapter.setText(tvTimeTitle, messageTitleString);
            ViewBindingAdapter.setBackground(tvTitle, isReadFooterTextDrawableShapeCircular3775ffShapeCircularD8d8d8);
        }

        // The row click listener is attached only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(itemClickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning clears pending message and presenter bits, but 0x4 alone passes both
            // masks, so everything is rebound.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 33 is the presenter and 18 is the message; any other id returns false, and a value of
        // the wrong type fails the cast.
        if (33 == variableId) {
            setPresenter((MessageViewModel) variable);
        } else if (18 == variableId) {
            setMessage((SysMessageEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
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

        MessageViewModel presenter = this.presenter;
        SysMessageEntity message = this.message;
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        // The message field is read at click time, so the click reports the latest message set
        // even before a pending rebind runs; without a presenter the click is dropped.
        if (presenterJavaLangObjectNull) {


            presenter.onMessageClick(view, message);
        }
    }

    @Override
    public void setMessage(SysMessageEntity Message) {
        this.message = Message;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setPresenter(MessageViewModel Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // The presenter bit changes no views; it only makes the binding report pending work
            // until the next pass.
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
}
