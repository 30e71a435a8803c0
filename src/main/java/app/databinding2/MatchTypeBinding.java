/*
 * Abstract binding for a match-type title cell: it keeps one title TextView and exposes public
 * variables for the style provider, the cell's type, the selected type and their Integer ids.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.home.find.ChannelStyleProvider;

import com.ralnevan.android.bean.MatchTypeBean;

public abstract class MatchTypeBinding extends ViewDataBinding {

    // views
    public final TextView tvTitle;
    // variables
    public ChannelStyleProvider viewModel;
    public MatchTypeBean matchType;
    public MatchTypeBean selectedType;
    public Integer selectedId;
    public Integer matchTypeId;

    public MatchTypeBinding(Object bindingComponent, View root, int localFieldCount, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = (TextView) tvTitle;
    }
}
