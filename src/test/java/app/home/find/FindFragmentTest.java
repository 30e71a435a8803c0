/*
 * Drives the Find tab through FindScreen, which starts Home and waits for the first page. One test
 * edits channels in the popup and checks both the tabs and the order saved under
 * shared_key_app_tab_home. Another calls FindViewModel.buildTabs directly, with and without a
 * saved order. A third breaks the static gateway URL to check the error and retry path. tearDown
 * closes any screen a test opened.
 */
package app.home.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.ralnevan.android.App;
import com.ralnevan.android.Host;
import com.ralnevan.android.bean.MatchTypeBean;
import com.ralnevan.android.module.home.attitude.HomeAttitudeFragment;
import com.ralnevan.android.module.home.find.FindViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.api.ApiUrls;
import app.databinding2.StatsListBinding;
import app.home.find.saiku.SaiKuAccountFragment;
import app.storage.PreferenceStore;
import home.find.ui.FindTabFragment;

/** The Find tab's channels, their pages and the channel popup. */
@RunWith(RobolectricTestRunner.class)
public class FindFragmentTest {

    /**
     * Kept in a field so tearDown can close the activity even when an assertion fails partway
     * through.
     */
    private FindScreen screen;

    @Before
    public void setUp() {
        Host.start();
    }

    @After
    public void tearDown() {
        if (screen != null) {
            screen.close();
        }
    }

    @Test
    public void channelsMakeThePagesAndThePopupRemovesReordersAndPicks() {
        screen = new FindScreen();
        assertEquals(Arrays.asList("推荐", "英超", "西甲", "赛酷号", "态度"), screen.tabs());
        assertTrue(screen.open("赛酷号", SaiKuAccountFragment.class) != null);
        assertTrue(screen.open("态度", HomeAttitudeFragment.class) != null);
        assertTrue(screen.open("西甲", FindTabFragment.class) != null);

        FindFragment find = screen.find;
        find.binding.ivBanner.performClick();
        // Gives the popup time to show before its state is read.
        Host.idleFor(100);
        assertTrue(find.categoryPopup.isShowing());
        StatsListBinding popup = DataBindingUtil.getBinding(find.categoryPopup.getContentView());
        // A fixed channel neither moves nor is moved onto.
        List<MatchTypeBean> mine = find.categoryPopup.selectedAdapter.getItems();
        // Index 0 of the selected list is the fixed "推荐". It cannot be dragged, and position 1 may
        // swap with 2 but not with 0.
        assertFalse(find.categoryPopup.canDrag(0, mine));
        assertFalse(find.categoryPopup.canSwap(1, 0, mine));
        assertTrue(find.categoryPopup.canSwap(1, 2, mine));
        // Edit mode makes taps in secondList remove channels and taps in firstList add them back.
        Host.tap(popup.getRoot(), "编辑");
        FindScreen.tap(popup.secondList, "推荐"); // a fixed channel stays
        FindScreen.tap(popup.secondList, "英超");
        FindScreen.tap(popup.secondList, "西甲");
        FindScreen.tap(popup.firstList, "英超"); // back in, at the end
        // firstList is the pool of unselected channels. After removing 英超 and 西甲 and re-adding 英超,
        // only 西甲 is left there.
        assertEquals(Arrays.asList("西甲"), Host.texts(popup.firstList));
        Host.tap(popup.getRoot(), "完成");
        Host.idleFor(100);
        // Trace: 推荐 英超 西甲 赛酷号 态度, minus 英超 and 西甲, is 推荐 赛酷号 态度. Re-adding 英超 at the end gives
        // this list, and the same order is saved as JSON.
        assertEquals(Arrays.asList("推荐", "赛酷号", "态度", "英超"), screen.tabs());
        assertEquals(Arrays.asList("推荐", "赛酷号", "态度", "英超"),
                names(JSON.parseArray(PreferenceStore.getInstance(App.getInstance()).getString("shared_key_app_tab_home"), MatchTypeBean.class)));

        // Outside edit mode a tap on a channel opens its page and closes the popup.
        FindScreen.tap(popup.secondList, "态度");
        assertFalse(find.categoryPopup.isShowing());
        // 态度 is third in the new order, so the pager moves to item 2.
        assertEquals(2, find.viewPager.getCurrentItem());
        // Each page moved with its channel: the tabs show their own channels' pages.
        assertTrue(screen.open("赛酷号", SaiKuAccountFragment.class) != null);
    }

    @Test
    public void tabsFollowDefaultsOrTheSavedOrderWithFixedChannelsFirst() {
        FindViewModel vm = new FindViewModel(App.getInstance());
        // 英超 is default-on, 推荐 is fixed and 西甲 is neither. The expected result puts the fixed
        // channel first, follows it with the default one and leaves 西甲 out.
        vm.matchTypes.addAll(Arrays.asList(channel(2, "英超", 0, 1), channel(1, "推荐", 1, 0), channel(3, "西甲", 0, 0)));
        vm.buildTabs();
        assertEquals(Arrays.asList("推荐", "英超"), names(vm.getMatchTypesLiveData().getValue()));

        // A saved order keeps its order, drops channels the server no longer has and shows no other.
        PreferenceStore.getInstance(App.getInstance()).putString("shared_key_app_tab_home",
                JSON.toJSONString(Arrays.asList(channel(3, "x", 0, 0), channel(9, "旧频道", 0, 1))));
        vm.buildTabs();
        assertEquals(Arrays.asList("推荐", "西甲"), names(vm.getMatchTypesLiveData().getValue()));

        // In edit mode a fixed channel offers no delete icon, the others do.
        ChannelStyleProvider style = new ChannelStyleProvider(App.getInstance());
        // With the first argument true, as in edit mode, the fixed channel gets a null icon.
        assertNull(style.getCategoryIcon(true, 0, channel(1, "推荐", 1, 0)));
        assertTrue(style.getCategoryIcon(true, 0, channel(3, "西甲", 0, 0)) != null);
    }

    @Test
    public void failedChannelLoadShowsErrorAndRetryBringsTheTabs() {
        String gateway = ApiUrls.carinaUnctUrl;
        // The gateway is broken only while FindScreen is built, which waits until the failed
        // status appears. The finally block restores it, so the retry and later tests reach the
        // real URL.
        ApiUrls.carinaUnctUrl = "https://unknown-host.example/carina";
        try {
            screen = new FindScreen();
        } finally {
            ApiUrls.carinaUnctUrl = gateway;
        }
        assertEquals(2, screen.find.loadingLayout.status);
        assertNull(screen.find.viewModel.getMatchTypesLiveData().getValue());
        Host.tap(screen.find.loadingLayout, "重新加载");
        // Retry must bring back the same five tabs the first test sees.
        assertTrue(Host.idleUntil(() -> screen.find.tabLayout.getTabCount() == 5, 10_000));
        assertEquals(0, screen.find.loadingLayout.status);
    }

    /**
     * Builds a channel with type 1 and the given fixed and default flags, as buildTabs reads them.
     */
    private static MatchTypeBean channel(int id, String name, int fixation, int defaultStatus) {
        MatchTypeBean bean = new MatchTypeBean();
        bean.channelId = id;
        bean.channelName = name;
        bean.type = 1;
        bean.fixation = fixation;
        bean.defaultStatus = defaultStatus;
        return bean;
    }

    /**
     * Maps channels to their names in list order, so assertions compare order as well as content.
     */
    private static List<String> names(List<MatchTypeBean> channels) {
        List<String> out = new ArrayList<>();
        for (MatchTypeBean c : channels) {
            out.add(c.getChannelName());
        }
        return out;
    }
}
