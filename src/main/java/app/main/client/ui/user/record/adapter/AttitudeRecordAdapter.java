/*
 * Shows the attitude history held in RecordViewModel in a RecyclerView, reading items by position
 * from the view model at bind time instead of keeping a copy. Each row's data binding gets the
 * record, the view model and an icon resource from the record.
 */
package app.main.client.ui.user.record.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ddyc.lotterytool.R;

import app.base.BaseViewHolder;
import app.databinding2.RecordAttitudeBinding;
import app.main.core.module.mine.record.viewmodel.RecordViewModel;
import androidx.databinding.DataBindingUtil;

/**
 * 态度足迹适配器
 */
public class AttitudeRecordAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public LayoutInflater inflater;
    public RecordViewModel viewModel;

    public AttitudeRecordAdapter(Context context, RecordViewModel viewModel) {
        inflater = LayoutInflater.from(context);
        this.viewModel = viewModel;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; every row inflates the same layout.
        return new AttitudeHolder((RecordAttitudeBinding) DataBindingUtil.inflate(inflater, R.layout.item_attitude_recode_layout, parent, false));
    }


    public static class AttitudeHolder extends BaseViewHolder<RecordAttitudeBinding> {

        public AttitudeHolder(RecordAttitudeBinding itemView) {
            super(itemView);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder instanceof AttitudeHolder) {
            AttitudeHolder viewHolder = (AttitudeHolder) holder;
            // Position indexes the live list, so the list must not change size without a notify
            // before the next bind.
            viewHolder.binding.setRecord(viewModel.getAttitudeList().get(position));
            viewHolder.binding.setRecordViewModel(viewModel);
            viewHolder.binding.ivIcon.setImageResource(viewModel.getAttitudeList().get(position).getResourceId());
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return viewModel.getAttitudeList() == null ? 0 : viewModel.getAttitudeList().size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so recycled holders are only
        // reused at the same position.
        return position;
    }
}
