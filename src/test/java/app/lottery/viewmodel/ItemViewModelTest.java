/*
 * Checks that a schedule for season "0", "0", which the server refuses, leaves load state 2 and no
 * rounds, and that the server's message appears as a toast.
 */
package app.lottery.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ralnevan.android.App;
import com.ralnevan.android.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The rule for a schedule the server refuses: the error state and the server's message. */
@RunWith(RobolectricTestRunner.class)
public class ItemViewModelTest {

    @Before
    public void setUp() {
        Host.start();
    }

    @Test
    public void refusedScheduleShowsErrorAndServerMessage() {
        ItemViewModel schedule = new ItemViewModel(App.getInstance());
        schedule.setSeason("0", "0");
        // Lets the request and its callback finish before the state is read.
        Host.settle();
        assertEquals(2, (int) schedule.loadState.getValue());
        assertEquals("赛季不存在", ShadowToast.getTextOfLatestToast());
        assertNull(schedule.rounds.getValue());
    }
}
