package app.home.find;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.ralnevan.android.Host;
import com.ralnevan.android.module.home.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FindFragmentTest {

    @Before
    public void setUp() {
        Host.start();
    }

    @Test
    public void explore() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Host.settle();
        FindFragment find = activity.pagerAdapter.getFirstFragment();
        for (int i = 0; i < find.pagerAdapter.getCount(); i++) {
            find.viewPager.setCurrentItem(i);
            Host.settle();
            Host.idleFor(500);
            Host.settle();
            System.out.println("PAGE " + i + " " + find.pagerAdapter.getPageTitle(i));
            for (Fragment f : find.getChildFragmentManager().getFragments()) {
                if (f.isResumed() && f.getView() != null && f.getUserVisibleHint()) {
                    System.out.println("  FRAG " + f.getClass().getSimpleName() + " " + Host.texts(f.getView()));
                }
            }
        }
        System.out.println("STARTED " + shadowOf(activity).peekNextStartedActivity());
    }
}
