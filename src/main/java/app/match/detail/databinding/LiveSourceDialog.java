/*
 * Shows a list of LiveSourceItem rows in a dialog and reports which row the user taps. newInstance
 * copies the given items into the sources list. initView wires the cancel button and attaches a
 * SourceAdapter, which reads that same list for both row count and row binding. A tap on a row's
 * title is forwarded, with this dialog, to the registered OnSourceSelectListener.
 */
package app.match.detail.databinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ddyc.lotterytool.R;

import app.base.BaseDialogFragment;
import app.ui.binding.ItemBinding;
import app.ui.binding.RecyclerDialogBinding;

import java.util.ArrayList;
import java.util.List;

public class LiveSourceDialog extends BaseDialogFragment<RecyclerDialogBinding> {

    public SourceAdapter adapter;

    public OnSourceSelectListener listener;

    /**
     * Holds the rows shown; SourceAdapter reads it by position, so its size is the row count.
     */
    public List<LiveSourceItem> sources = new ArrayList<>();

    /**
     * The caller's items are added to the fragment's own list, so later changes to the caller's
     * list do not change the rows, though the item objects themselves are shared.
     */
    public static LiveSourceDialog newInstance(List<LiveSourceItem> sources) {
        LiveSourceDialog fragment = new LiveSourceDialog();
        fragment.sources.clear();
        fragment.sources.addAll(sources);
        return fragment;
    }

    public interface OnSourceSelectListener {
        /**
         * The dialog is passed along so the receiver can dismiss it; selecting a row does not
         * dismiss it here.
         */
        void onSourceSelected(LiveSourceDialog dialog, LiveSourceItem source);
    }

    @Override
    public void initData(Bundle bundle) {
    }

    public void setListener(OnSourceSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_match_live_src_select;
    }

    @Override
    public void initView() {
        binding.tvCancel.setOnClickListener(view -> dismiss());
        adapter = new SourceAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
    }

    public class SourceAdapter extends RecyclerView.Adapter<SourceViewHolder> {

        @Override
        public SourceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new SourceViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.dialog_match_live_src_select_item,
                    parent, false));
        }

        @Override
        public void onBindViewHolder(SourceViewHolder holder, int position) {
            holder.bind(sources.get(position));
        }

        @Override
        public int getItemCount() {
            return sources.size();
        }
    }

    public class SourceViewHolder extends RecyclerView.ViewHolder {

        public ItemBinding binding;

        public SourceViewHolder(ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(LiveSourceItem item) {
            binding.setItem(item);
            // Set again on every bind because holders are recycled; the lambda captures this row's
            // item, and a tap while no listener is registered does nothing.
            binding.titleView.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onSourceSelected(LiveSourceDialog.this, item);
                }
            });
        }
    }
}
