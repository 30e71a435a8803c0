/*
 * Binds the news history held in RecordViewModel to RecyclerView rows, looking each record up by
 * position when a row is bound. Each row's data binding receives the record and the view model as
 * its presenter.
 */
package app.main.client.ui.user.record.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ddyc.lotterytool.R;

import app.base.BaseViewHolder;
import app.databinding2.RecordNewsItemBinding;
import app.main.core.module.mine.record.viewmodel.RecordViewModel;
import androidx.databinding.DataBindingUtil;

/**
 * 用户足迹消息适配器
 */
public class NewsRecordAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public LayoutInflater inflater;
    public RecordViewModel viewModel;


    public NewsRecordAdapter(Context context, RecordViewModel viewModel) {
        this.inflater = LayoutInflater.from(context);
        this.viewModel = viewModel;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A single layout serves all rows; viewType is not used here.
        return new NewsHolder((RecordNewsItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_news_record_layout, parent, false));
    }

    public static class NewsHolder extends BaseViewHolder<RecordNewsItemBinding> {

        public NewsHolder(RecordNewsItemBinding itemView) {
            super(itemView);
        }

    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder instanceof NewsHolder) {
            NewsHolder viewHolder = (NewsHolder) holder;
            // Reads the view model's current list, so the adapter needs notifyDataSetChanged after
            // the loader changes it.
            viewHolder.binding.setRecord(viewModel.getNewsList().get(position));
            viewHolder.binding.setRecordPresenter(viewModel);


        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are never shared between positions.
        return position;
    }

    @Override
    public int getItemCount() {
        // Reports 0 for a null list.
        return viewModel.getNewsList() == null ? 0 : viewModel.getNewsList().size();
    }
}
