/*
 * Abstract binding for a system-message row. A header view and five TextViews are fixed at
 * construction, while the SysMessageEntity to show and the MessageViewModel presenter are public
 * slots set through abstract setters in a concrete subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.message.MessageViewModel;

import com.ralnevan.android.bean.SysMessageEntity;

public abstract class SysMessageBinding extends ViewDataBinding {
    public final View header;

    public final TextView tvCheck;

    public final TextView tvContent;

    public final TextView tvOp;

    public final TextView tvTimeTitle;

    public final TextView tvTitle;

    /**
     * Both slots start null; this class never assigns them.
     */
    public SysMessageEntity message;

    public MessageViewModel presenter;

    public SysMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, View header, TextView tvCheck, TextView tvContent, TextView tvOp, TextView tvTimeTitle, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.tvCheck = tvCheck;
        this.tvContent = tvContent;
        this.tvOp = tvOp;
        this.tvTimeTitle = tvTimeTitle;
        this.tvTitle = tvTitle;
    }

    public abstract void setMessage(SysMessageEntity message);

    public abstract void setPresenter(MessageViewModel presenter);
}
