/*
 * Backs the match attitude list with a RecyclerView adapter that puts up to three fixed rows ahead
 * of the per-attitude rows. getItemCount rebuilds a position-to-view-type map and positionCount
 * from the shared MatchAttitudeViewModel on every call. getItemViewType and onBindViewHolder read
 * that map and count, so they depend on getItemCount having run against the same view-model state.
 * onCreateViewHolder turns each type into its holder, and only attitude rows are bound with a list
 * element.
 */
package app.match.attitude;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ddyc.lotterytool.R;

import androidx.databinding.DataBindingUtil;

import app.databinding2.ItemMatchAttitudeTitleLayoutBinding;
import app.databinding2.DistributionBarBinding;
import app.databinding2.EmptyBinding;
import app.databinding2.MatchAttitudeVoteBinding;
import app.databinding2.MiriNoAdBinding;
import app.match.attitude.holder.AttitudeActionHolder;
import app.match.attitude.holder.AttitudeAdHolder;
import app.match.attitude.holder.AttitudeAvatarHolder;
import app.match.attitude.holder.AttitudeDistributionHolder;
import app.match.attitude.holder.AttitudeHeaderHolder;
import app.match.attitude.holder.AttitudeItemHolder;
import app.match.attitude.viewmodel.MatchAttitudeViewModel;

import java.util.HashMap;
import java.util.Map;

public class AttitudeAdapter extends RecyclerView.Adapter<AttitudeItemHolder> {
    public Context context;
    public LayoutInflater inflater;
    public MatchAttitudeViewModel viewModel;
    public MatchAttitudeFragment fragment;
    /**
     * Maps the adapter positions of the fixed rows to view types 1, 2, 3 or 5; any position
     * missing from it is an attitude row (type 4). Rebuilt by getItemCount.
     */
    public Map<Integer, Integer> itemTypes = new HashMap<>();
    /**
     * Number of fixed rows before the first attitude row, so the attitude at list index i sits at
     * adapter position positionCount + i.
     */
    public int positionCount = 0;

    public AttitudeAdapter(Context context, MatchAttitudeViewModel viewModel,MatchAttitudeFragment fragment) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.viewModel = viewModel;
        this.fragment = fragment;
    }

    @Override
    public void onBindViewHolder(@NonNull AttitudeItemHolder holder, int position) {
        // Only attitude rows get data; other holders are bound with null and read what they need
        // from the view model or fragment. Example: with title, distribution and ad rows
        // positionCount is 3, so position 4 binds list element 1.
        holder.bind(holder instanceof AttitudeAvatarHolder ? viewModel.getAttitudeList().get(position - positionCount) : null,
                context, viewModel,fragment);
    }

    @Override
    public int getItemCount() {
        // Clearing first keeps entries from an earlier, longer set of fixed rows from marking
        // attitude positions as fixed rows.
        itemTypes.clear();
        positionCount = 0;
        // The title row (type 1) is always at position 0.
        itemTypes.put(positionCount, 1);
        positionCount++;

        boolean noAd = viewModel.getAdBean().get() == null;
        boolean noAttitudes = !(viewModel.getAttitudeList() != null && viewModel.getAttitudeList().size() > 0);

        // The empty row (type 5) appears only when there is neither an ad nor any attitude.
        if (noAd && noAttitudes) {
            itemTypes.put(positionCount, 5);
            positionCount++;
        }
        if (!noAttitudes) {
            itemTypes.put(positionCount, 2);
            positionCount++;
        }
        // When both exist, the ad row comes after the distribution row.
        if (viewModel.getAdBean().get() != null) {
            itemTypes.put(positionCount, 3);
            positionCount++;
        }

        int count = positionCount + (viewModel.getAttitudeList() != null ? viewModel.getAttitudeList().size() : 0);
        // Example: an ad with 3 attitudes gives 0 title, 1 distribution, 2 ad and a count of 6; an
        // ad alone gives title and ad, count 2; nothing gives title and empty, count 2.
        return (viewModel.getAttitudeList() != null && viewModel.getAttitudeList().size() > 0) ? count : positionCount;
    }

    @Override
    public int getItemViewType(int position) {
        return itemTypes.containsKey(position) ? itemTypes.get(position) : 4;
    }

    @NonNull
    @Override
    public AttitudeItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Types 1, 2, 5 and 3 each have their own layout; 4 and any other value fall through to
        // the attitude row layout and AttitudeAvatarHolder, the one holder that onBindViewHolder
        // gives list data.
        if (viewType == 1) {
            ItemMatchAttitudeTitleLayoutBinding binding2 = DataBindingUtil.inflate(inflater, R.layout.item_match_attitude_title_layout, parent, false);
            return new AttitudeActionHolder(binding2);
        } else if (viewType == 2) {
            DistributionBarBinding distributionBarBinding = DataBindingUtil.inflate(inflater, R.layout.item_match_attitude_distribution_layout, parent, false);
            return new AttitudeDistributionHolder(distributionBarBinding);
        } else if (viewType == 5) {
            EmptyBinding emptyBinding = DataBindingUtil.inflate(inflater, R.layout.item_attitude_empty_layout, parent, false);
            return new AttitudeHeaderHolder(emptyBinding);
        } else if (viewType == 3) {
            MiriNoAdBinding miriNoAdBinding = DataBindingUtil.inflate(inflater, R.layout.item_match_mirino_layout, parent, false);
            return new AttitudeAdHolder(miriNoAdBinding);
        } else {
            MatchAttitudeVoteBinding voteBinding = DataBindingUtil.inflate(inflater, R.layout.item_match_attitude_layout, parent, false);
            return new AttitudeAvatarHolder(voteBinding);
        }
    }


}
