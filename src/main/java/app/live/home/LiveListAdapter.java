/*
 * Drives a RecyclerView that mixes date header rows, match score rows and a fallback empty row,
 * chosen by each item's bean type. Callers replace, append or prepend items, and updateScores
 * patches score beans in place from a socket JSON message before refreshing. Score rows read their
 * followed state from the care-match string in PreferenceStore, and their count label from the
 * shared LiveTabViewModel's attitudeCounts.
 */
package app.live.home;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.App;
import com.ralnevan.android.bean.LiveBaseBean;
import com.ralnevan.android.bean.LiveIssueBean;
import com.ralnevan.android.bean.LiveScoreBean;

import app.util.DateUtils;
import app.util.DeviceUtils;
import app.databinding2.LiveEmptyItemBinding;
import app.databinding2.LiveScoreBinding;
import app.databinding2.ItemLiveViewHeaderBinding;
import app.storage.PreferenceStore;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class LiveListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<LiveBaseBean> items = new ArrayList<>();
    public LiveTabViewModel liveStore;


    public LiveListAdapter(LiveTabViewModel liveStore) {
        this.liveStore = liveStore;
    }

    public LiveBaseBean getItem(int position) {
        return items.get(position);
    }

    public List<LiveBaseBean> getItems() {
        return items;
    }

    /**
     * Expects an object whose data array holds entries with a matchInfo object. Every score item
     * whose matchId equals an entry's matchId gets all the listed fields copied, with the opt*
     * defaults of 0 or an empty string for missing keys. A message without data or matchInfo
     * throws inside the try and is only logged: items already patched keep their new values, but
     * no refresh happens. On success the list refreshes once, and only if at least one item
     * matched.
     */
    public void updateScores(String message) {
        // Collected first so the inner loop scans only score rows.
        ArrayList<LiveScoreBean> withScoreItems = new ArrayList<>();
        for (LiveBaseBean item : items) {
            if (item instanceof LiveScoreBean) {
                withScoreItems.add((LiveScoreBean) item);
            }
        }
        try {
            boolean hasUpdated = false;
            JSONObject json = new JSONObject(message);
            JSONArray data = json.optJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                JSONObject js = data.getJSONObject(i);
                JSONObject matchInfo = js.optJSONObject("matchInfo");
                for (LiveScoreBean item : withScoreItems) {
                    if (item.getMatchId().equals(matchInfo.optString("matchId"))) {
                        item.setMatchInProgress(matchInfo.optInt("matchInProgress"));
                        item.setMatchInProgressCool(matchInfo.optInt("matchInProgressCool"));
                        item.setMinutes(matchInfo.optString("minutes"));
                        item.setScoreFull(matchInfo.optString("scoreFull"));
                        item.setScoreHalf(matchInfo.optString("scoreHalf"));
                        item.setScoreNormal(matchInfo.optString("scoreNormal"));
                        item.setScoreOverTime(matchInfo.optString("scoreOverTime"));
                        item.setScorePenalty(matchInfo.optString("scorePenalty"));
                        item.setSource(matchInfo.optString("source"));
                        item.setStatusCode(matchInfo.optInt("statusCode"));
                        item.setStatusName(matchInfo.optString("statusName"));
                        item.setStatusNameLotteryDesc(matchInfo.optString("statusNameLotteryDesc"));
                        item.setCoolMinutes(matchInfo.optString("coolMinutes"));
                        hasUpdated = true;
                    }
                }
            }
            if (hasUpdated) notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void appendItems(List<LiveBaseBean> items) {
        if (items != null) this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void prependItems(List<LiveBaseBean> items) {
        if (items != null) this.items.addAll(0, items);
        notifyDataSetChanged();
    }

    public void replaceItems(List<LiveBaseBean> items) {
        this.items.clear();
        if (items != null) this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        super.setHasStableIds(hasStableIds);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they stay stable only while rows are not inserted, removed or
        // moved.
        return position;
    }

    /**
     * Returns 1 for date headers, 2 for scores, and 3 for any other bean or a position past the
     * end. onBindViewHolder relies on that last case when it looks one row ahead.
     */
    @Override
    public int getItemViewType(int position) {
        if (position < items.size()) {
            LiveBaseBean item = items.get(position);
            if (item instanceof LiveIssueBean) {
                return 1;
            } else if (item instanceof LiveScoreBean) {
                return 2;
            } else {
                return 3;
            }
        } else {
            return 3;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LiveBaseBean item = items.get(position);
        // For rows [header, A, B, header, C], B gets false, and C, the last row, gets true because
        // position + 1 is out of range and yields 3.
        if (holder instanceof ScoreViewHolder && item instanceof LiveScoreBean) {
            // false when the next row is a date header
            boolean showDrawables = getItemViewType(position + 1) != 1;
            ((ScoreViewHolder) holder).bind(liveStore, (LiveScoreBean) item, showDrawables);
        } else if (holder instanceof IssueHeaderViewHolder && item instanceof LiveIssueBean) {
            ((IssueHeaderViewHolder) holder).bind((LiveIssueBean) item);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the activity context found from the parent; any view type other than 1 or
        // 3 falls through to the score layout.
        Context activity = DeviceUtils.getActivity(parent);
        switch (viewType) {
            case 1:
                return new IssueHeaderViewHolder((ItemLiveViewHeaderBinding) DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_live_view_header, parent, false));
            case 3:
                return new EmptyViewHolder((LiveEmptyItemBinding) DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_live_view_empty, parent, false));
            case 2:
            default:
                return new ScoreViewHolder((LiveScoreBinding) DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_live_view, parent, false));
        }
    }

    public static class IssueHeaderViewHolder extends RecyclerView.ViewHolder {
        public ItemLiveViewHeaderBinding binding;

        public IssueHeaderViewHolder(ItemLiveViewHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(LiveIssueBean bean) {
            // The week is reduced modulo 7 before the label lookup, so 7 gives the same label as
            // 0; the same text becomes the row's content description.
            String content = bean.getDay() + bean.getDate() + DateUtils.weekdayLabel(bean.getWeek() % 7);
            binding.setName(content);
            binding.getRoot().setContentDescription(content);
        }
    }

    public static class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(LiveEmptyItemBinding binding) {
            super(binding.getRoot());
        }
    }

    public static class ScoreViewHolder extends RecyclerView.ViewHolder {
        public LiveScoreBinding binding;

        public ScoreViewHolder(LiveScoreBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * A row is marked selected when the stored care-match string contains the match id as a
         * substring. The count label is set only for matches present in attitudeCounts, and is
         * rendered through Html.fromHtml.
         */
        public void bind(LiveTabViewModel liveStore, LiveScoreBean bean, boolean showDrawables) {
            binding.setLiveState(liveStore);
            binding.setLiveScore(bean);




            String path = PreferenceStore.getInstance(App.getInstance()).getString("shared_key_live_care_match");
            binding.imageView.setSelected(path.contains(bean.getMatchId()));

            binding.setLoading(showDrawables);
            if (liveStore.attitudeCounts.containsKey(bean.getMatchId())) {
                String format = "<font color='#3775ff'>" + liveStore.attitudeCounts.get(bean.getMatchId()) + "</font>位大师解读";
                binding.homeScoreView.setText(Html.fromHtml(format));
            }
        }
    }
}
