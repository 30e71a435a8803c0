/*
 * A dialog pinned to the bottom that lists seasons in a RecyclerView. Tapping a row passes its
 * position to SeasonChooseListener and closes the dialog. The constructor copies the given list
 * into seasons, and onCreate builds the view and adapter. The adapter reads seasons directly, so a
 * reported position indexes that copy.
 */
package app.signature;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.bean.SeasonBean;

import app.databinding.UserSession;
import app.databinding2.SeasonBinding;
import app.util.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:赛季选择弹框
 */
public class SeasonChooseDialog extends Dialog {
    public SeasonChooseListener listener;

    public SeasonChooseDialog(Context context, List<SeasonBean> seasons, SeasonChooseListener listener) {
        super(context, R.style.BottomDialog);
        this.context = context;
        this.listener = listener;
        // The seasons field is declared below, but its initializer runs after super() and before
        // this line, so the list already exists here. A null argument leaves it empty.
        this.seasons.clear();
        if (seasons != null){
            this.seasons.addAll(seasons);
        }
    }

    /**
     * Backs the adapter. getItemCount and onBindViewHolder read it on every call.
     */
    public List<SeasonBean> seasons = new ArrayList<>();
    public SeasonAdapter adapter;
    public Context context;

    public final void initView() {
        View view = View.inflate(context, R.layout.dialog_season_choose, null);
        // Outside touches and the close button both dismiss without calling the listener.
        setCanceledOnTouchOutside(true);
        getWindow().setGravity(Gravity.BOTTOM);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Gives the content the full screen width held by UserSession, and the height wraps the
        // list.
        int width = UserSession.getInstance().getScreenWidth();
        requestWindowFeature(Window.FEATURE_ACTION_BAR);

        setContentView(view,
                new LinearLayout.LayoutParams(width,
                        ViewGroup.LayoutParams.WRAP_CONTENT));

        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView_season_choose);
        adapter = new SeasonAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is built only at this point, so the adapter field stays null until the dialog
        // is first shown.
        initView();
    }

    public class SeasonAdapter extends RecyclerView.Adapter<SeasonAdapter.SeasonViewHolder> {

        @Override
        public void onBindViewHolder(@NonNull SeasonViewHolder holder, int position) {
            holder.bind(seasons.get(position), position);
        }

        @Override
        public int getItemCount() {
            return seasons.size();
        }

        @NonNull
        @Override
        public SeasonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = DeviceUtils.getActivity(parent);
            return new SeasonViewHolder(
                    (SeasonBinding) DataBindingUtil.inflate(LayoutInflater.from(context),
                            R.layout.item_data_season_choose,
                            parent,
                            false));
        }

        public class SeasonViewHolder extends RecyclerView.ViewHolder {

            public SeasonBinding binding;

            public SeasonViewHolder(SeasonBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            public void bind(SeasonBean bean, int position) {
                binding.setSeason(bean);
                // The listener gets the position captured when the row was bound. The dialog
                // closes even when no listener is set.
                binding.titleView.setOnClickListener(view -> {
                    if (listener != null) {
                        listener.onSelect(position);
                    }
                    dismiss();
                });
            }
        }


    }

    public interface SeasonChooseListener {
        void onSelect(int position);
    }

}
