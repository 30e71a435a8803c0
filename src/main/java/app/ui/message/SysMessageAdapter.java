/*
 * Shows the messages held by MessageViewModel in a RecyclerView, one data-bound row per item. Each
 * row gets the view model as its presenter, so click bindings in the row layout can call methods
 * such as onMessageClick. The adapter keeps no copy of the list and always reads the model's
 * current contents.
 */
package app.ui.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ddyc.lotterytool.R;

import app.databinding2.SysMessageBinding;

/**
 * 系统消息列表
 *
 */
public class SysMessageAdapter extends RecyclerView.Adapter<SysMessageAdapter.SysMessageViewHolder> {

    public LayoutInflater inflater;
    public MessageViewModel viewModel;

    public SysMessageAdapter(Context context, MessageViewModel viewModel) {
        inflater = LayoutInflater.from(context);
        this.viewModel = viewModel;
    }

    @Override
    public void onBindViewHolder(SysMessageViewHolder holder, int position) {
        // The presenter is set on every bind, so recycled rows still point at the same view model.
        holder.binding.setPresenter(viewModel);
        holder.binding.setMessage(viewModel.getMessages().get(position));
        // Applies the bindings now instead of on the next frame, so a recycled row does not
        // briefly show the previous message.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // Null is mapped to zero rows, so the adapter works before any list exists.
        return viewModel.getMessages() == null ? 0 : viewModel.getMessages().size();
    }

    @Override
    public SysMessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SysMessageViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_sys_message_layout, parent, false));
    }

    /**
     * Keeps the row's binding so that onBindViewHolder can set variables without looking up views
     * again.
     */
    public static class SysMessageViewHolder extends RecyclerView.ViewHolder {

        public SysMessageBinding binding;

        public SysMessageViewHolder(SysMessageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
