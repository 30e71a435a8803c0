/*
 * Supplies the four pages of the bottom tab bar and the data the tab strip draws for each tab. The
 * four fragments are created once in the constructor, and getItem returns those same instances.
 * The title, icon and tip methods map positions 0 to 3 to string and drawable resources. Positions
 * outside 0 to 3 get null, 0 or an empty array, matching getCount.
 */
package app.lottery.client.module.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.widget.AdvancedPagerSlidingTabStrip;

import app.home.find.FindFragment;
import app.live.home.LiveHomeFragment;
import app.databinding3.Insets;
import home.data.fragment.DataHomeFragment;
import app.user.center.UserFragment;

public class TournamentPagerAdapter extends FragmentStatePagerAdapter implements AdvancedPagerSlidingTabStrip.IconTabProvider, AdvancedPagerSlidingTabStrip.TabDecorationProvider {

    public Context context;
    public FindFragment firstFragment;
    public LiveHomeFragment secondFragment;
    public DataHomeFragment thirdFragment;
    public UserFragment fourthFragment;

    @SuppressLint("WrongConstant")
    public TournamentPagerAdapter(FragmentManager fm, Context context) {
        // The literal 1 is FragmentStatePagerAdapter's behavior flag for resuming only the current
        // fragment. It is passed as a plain int, which is why WrongConstant is suppressed.
        super(fm, 1);
        this.context = context;
        // Because each page is built here and not in getItem, getFirstFragment returns the same
        // object the pager shows.
        this.firstFragment = FindFragment.newInstance();
        this.secondFragment = LiveHomeFragment.newInstance();
        this.thirdFragment = DataHomeFragment.newInstance();
        this.fourthFragment = UserFragment.newInstance();
    }

    /**
     * 底部tab文字内容
     */
    @Override
    public CharSequence getPageTitle(int position) {
        // Any range change must be made together with getCount() and the other position checks.
        if (position < 0 || position >= 4) {
            return null;
        }
        switch (position) {
            case 0:
                return this.context.getString(R.string.main_first);
            case 1:
                return this.context.getString(R.string.main_second);
            case 2:
                return this.context.getString(R.string.main_third);
            case 3:
                return this.context.getString(R.string.main_fourth);
        }
        return null;
    }

    @Override
    public int[] getTabTipValues(int position) {
        // Every valid position gets the same one-element array {11}, and other positions get an
        // empty one.
        if (position < 0 || position >= 4) {
            return new int[0];
        }
        switch (position) {
            case 0:
            case 1:
            case 2:
            case 3:
                return new int[]{11};
        }
        return new int[0];
    }

    /**
     * Fragment触摸到的时候drawable替换图片
     */
    @Override
    public Object getSelectedTabIcon(int position) {
        // Icons are returned as boxed drawable resource ids, and out-of-range positions return 0
        // rather than a resource id.
        if (position < 0 || position >= 4) {
            return 0;
        }
        switch (position) {
            case 0:
                return R.drawable.mh_first_pressed;
            case 1:
                return R.drawable.mh_second_pressed;
            case 2:
                return R.drawable.mh_third_pressed;
            case 3:
                return R.drawable.mh_fourth_pressed;
        }
        return 0;
    }

    /**
     * No position gets a tab drawable, and getTabInsets and getTabIconBounds likewise return null
     * for every position.
     */
    @Override
    public Drawable getTabDrawable(int position) {
        return null;
    }

    /**
     * 底部Fragment未点击时候显示的图片
     */
    @Override
    public Object getNormalTabIcon(int position) {
        if (position < 0 || position >= 4) {
            return  0;
        }
        switch (position) {
            case 0:
                return R.drawable.mh_first_normal;
            case 1:
                return R.drawable.mh_second_normal;
            case 2:
                return R.drawable.mh_third_normal;
            case 3:
                return R.drawable.mh_fourth_normal;
        }
        return 0;
    }

    /**
     * 底部Fragment个数
     */
    @Override
    public int getCount() {
        // The count is fixed at four, and getItem and the resource lookups handle exactly
        // positions 0 to 3.
        return 4;
    }

    @Override
    public Insets getTabInsets(int position) {
        return null;
    }

    @Override
    public Fragment getItem(int position) {
        // Out-of-range positions return null instead of a fragment.
        if (position < 0 || position >= 4) {
            return null;
        }
        switch (position) {
            case 0:
                return this.firstFragment;
            case 1:
                return this.secondFragment;
            case 2:
                return this.thirdFragment;
            case 3:
                return this.fourthFragment;
        }
        return null;
    }

    @Override
    public Rect getTabIconBounds(int position) {
        return null;
    }

    /**
     * Returns the instance created in the constructor, which is the one shown at position 0.
     */
    public FindFragment getFirstFragment() {
        return this.firstFragment;
    }
}
