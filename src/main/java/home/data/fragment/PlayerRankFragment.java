/*
 * Scorer ranking page with two linked lists: a row of category tabs in firstRecyclerView and a
 * player list in secondRecyclerView. A playerEvent from the view model scrolls the player list to
 * its section and centers the matching tab. When the user scrolls the player list, the tab
 * selection follows the section of the first visible row. The scrolling flag keeps the two apart:
 * it is set while a programmatic scroll runs so that onScrolled does not feed it back to the tabs,
 * and it is cleared when the list goes idle.
 */
package home.data.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.module.home.data.bean.RankBean;
import com.ralnevan.android.widget.CenterLayoutManager;

import app.databinding2.DualRecyclerBinding;
import app.lottery.viewmodel.RankViewModel;
import e.k.a.r.b.h.adapter.PlayerRankAdapter;
import e.k.a.r.b.h.adapter.RankAdapter;

public class PlayerRankFragment extends DataChildFragment<DualRecyclerBinding> {

    public RankViewModel viewModel;
    public PlayerRankAdapter tabAdapter;
    public RankAdapter playerAdapter;
    public CenterLayoutManager tabLayoutManager;
    /**
     * Selected tab index; compared with each first visible row so the tab row moves only when the
     * section changes.
     */
    public int eventPosition = 0;
    public boolean scrolling;
    /**
     * Set when the target row was below the screen: smoothScrollToPosition only brings it into
     * view, so scrollToRank runs again once the list is idle to lift the row to the top.
     */
    public boolean pendingScroll;
    public int pendingPosition;

    public static PlayerRankFragment newInstance() {
        return new PlayerRankFragment();
    }

    @Override
    public void initData(Bundle args) {
        viewModel = androidx.lifecycle.ViewModelProviders.of(this).get(RankViewModel.class);
        binding.setViewModel(viewModel);
    }

    @Override
    public void loadData(String tournamentId, String seasonId) {
        viewModel.loadRanks(tournamentId, seasonId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.module_data_player_rank_fragment;
    }

    @Override
    public void setListener() {
        viewModel.loadState.observe(this, count -> {
            binding.setCount(count);
        });
        viewModel.titles.observe(this, titles -> {
            tabAdapter.setPlayers(titles);
        });
        viewModel.ranks.observe(this, ranks -> {
            playerAdapter.setPlayers(ranks);
        });
        viewModel.playerEvent.observe(this, playerEvent -> {
            // scrollToRank sets scrolling before the list moves, so the onScrolled calls this
            // scroll causes leave the tab selection alone.
            scrollToRank(binding.secondRecyclerView, playerEvent.getRankTitlePosition());

            eventPosition = playerEvent.getEventPosition();
            tabAdapter.setSelectedPosition(eventPosition);
            tabLayoutManager.smoothScrollToPosition(binding.firstRecyclerView, new RecyclerView.State(), eventPosition);
        });
    }

    @Override
    public void initView() {
        tabAdapter = new PlayerRankAdapter(viewModel);
        playerAdapter = new RankAdapter();
        tabLayoutManager = new CenterLayoutManager(getContext());

        LinearLayoutManager playerLayoutManager = new LinearLayoutManager(getContext());
        binding.firstRecyclerView.setLayoutManager(tabLayoutManager);
        binding.secondRecyclerView.setLayoutManager(playerLayoutManager);

        binding.firstRecyclerView.setAdapter(tabAdapter);
        binding.secondRecyclerView.setAdapter(playerAdapter);

        setupScrollListener(playerLayoutManager);
    }

    public final void setupScrollListener(LinearLayoutManager playerLayoutManager) {
        binding.secondRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // The pending second step calls scrollToRank, which sets scrolling again, so the
                // flag stays true across the hand-off; only a plain idle clears it.
                if (pendingScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    pendingScroll = false;
                    scrollToRank(binding.secondRecyclerView, pendingPosition);
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    scrolling = false;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only user scrolls update the tab, based on the row at playerLayoutManager.findFirstVisibleItemPosition().
                // That row is assumed to be a PlayerInfo.
                if (!scrolling) {
                    int position = playerLayoutManager.findFirstVisibleItemPosition();
                    RankBean.PlayerInfo playerInfo = (RankBean.PlayerInfo) playerAdapter.getPlayers().get(position);
                    if (playerInfo.getEventPosition() != eventPosition) {
                        eventPosition = playerInfo.getEventPosition();
                        tabAdapter.setSelectedPosition(eventPosition);
                        tabLayoutManager.smoothScrollToPosition(binding.firstRecyclerView, new RecyclerView.State(), eventPosition);
                    }
                }
            }
        });
    }

    /**
     * Brings the row at position to the top of the list. Example with rows 10 to 20 on screen:
     * position 4 scrolls straight to it. Position 15 is on screen, so the list scrolls by the top
     * offset of child 15 - 10 = 5. Position 30 takes the two-step path through pendingScroll.
     */
    public final void scrollToRank(RecyclerView list, int position) {
        scrolling = true;
        // Layout positions of the first and last attached children mark the visible range.
        int firstVisibleItem = list.getChildLayoutPosition(list.getChildAt(0));
        int lastVisibleItem = list.getChildLayoutPosition(list.getChildAt(list.getChildCount() - 1));
        if (position < firstVisibleItem) {
            list.smoothScrollToPosition(position);
        } else if (position <= lastVisibleItem) {
            int top = position - firstVisibleItem;
            if (top >= 0 && top < list.getChildCount()) {
                int offset = list.getChildAt(top).getTop();
                if (offset == 0) {
                    // The row is already aligned, so no scroll starts and no idle event would
                    // clear the flag; it is cleared here instead.
                    scrolling = false;
                } else {
                    list.smoothScrollBy(0, offset);
                }
            }
        } else {
            // Target lies below the visible range: scroll towards it now and align it to the top once idle
            list.smoothScrollToPosition(position);
            pendingPosition = position;
            pendingScroll = true;
        }
    }
}
