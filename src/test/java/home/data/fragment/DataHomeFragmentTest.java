package home.data.fragment;

import com.ralnevan.android.Host;
import com.ralnevan.android.module.home.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataHomeFragmentTest {

    @Before
    public void setUp() {
        Host.start();
    }

    @Test
    public void explore() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Host.settle();
        activity.binding.tabStrip.getChildAt(2).performClick();
        Host.settle();
        Host.idleFor(1000);
        Host.settle();
        DataHomeFragment data = activity.pagerAdapter.thirdFragment;
        System.out.println("TEXTS " + activity.binding.viewPager.getCurrentItem() + " " + data.isResumed() + " " + data.viewModel.tabs.getValue() + Host.texts(data.getView()));
        for (int i = 0; i < 3; i++) {
            data.binding.viewPager.setCurrentItem(i);
            Host.settle();
            Host.idleFor(500);
            System.out.println("PAGE " + i + " " + Host.texts(data.getView()));
        }
    }
}
