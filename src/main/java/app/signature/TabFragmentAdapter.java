/*
 * A ViewPager adapter that keeps fragments by hiding and showing them instead of destroying them.
 * Once the FragmentManager holds more than offscreenLimit fragments, it removes fragments outside
 * the visible range. instantiateItem, destroyItem and setPrimaryItem queue their work on one
 * shared transaction, which finishUpdate commits synchronously. fragmentIds maps each fragment
 * this adapter added to its position, and only mapped fragments can be removed. A behavior of 1
 * caps non-current fragments at STARTED and resumes the current one; any other value uses
 * setUserVisibleHint instead.
 */
package app.signature;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 保留指定位置的 fragment,缓存数量超出时移除屏幕外的 fragment.
 */
public abstract class TabFragmentAdapter extends PagerAdapter {

    public final FragmentManager fragmentManager;
    public androidx.fragment.app.FragmentTransaction transaction = null;
    public Fragment currentFragment = null;
    /**
     * Compared with the total count from fragmentManager.getFragments(), which includes fragments
     * that this adapter did not add.
     */
    public int offscreenLimit;

    /**
     * Filled in instantiateItem for new fragments and cleared in detachOffscreenFragments when one
     * is removed.
     */
    public Map<Fragment, Integer> fragmentIds = new HashMap<>();

    public final int behavior;

    public TabFragmentAdapter(FragmentManager fragmentManager, int behavior, int offscreenLimit) {
        this.fragmentManager = fragmentManager;
        this.behavior = behavior;
        this.offscreenLimit = offscreenLimit;
    }

    @Override
    public void startUpdate(ViewGroup container) {
        // Fragments are added into the container by its id, and their tags include it, so a pager
        // without an id cannot work.
        if (container.getId() == ViewPager.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this
                    + " requires a view id");
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // One transaction is created on demand and shared by all calls until finishUpdate(ViewGroup) runs
        // transaction.commitNowAllowingStateLoss() and resets it to null.
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }

        final long itemId = getItemId(position);

        // Do we already have this fragment?
        String name = makeFragmentTag(container.getId(), itemId);
        Fragment fragment = fragmentManager.findFragmentByTag(name);
        if (fragment != null) {
            // A fragment found here was hidden by destroyItem earlier, so it is shown again rather
            // than added a second time.
            transaction.show(fragment);
        } else {
            fragment = getItem(position);
            transaction.add(container.getId(),
                    fragment,
                    makeFragmentTag(container.getId(), itemId));
            fragmentIds.put(fragment, position);
        }
        // Any fragment that is not the primary one starts with its menu hidden and its lifecycle
        // capped. setPrimaryItem lifts this for the chosen fragment.
        if (fragment != currentFragment) {
            fragment.setMenuVisibility(false);
            if (behavior == 1) {
                transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED);
            } else {
                fragment.setUserVisibleHint(false);
            }

        }

        return fragment;
    }

    /**
     * 始终保留的fragment位置
     */
    public abstract List<Integer> getKeptPositions();

    /**
     * 返回当前位置的fragment
     *
     * @param position
     * @return
     */
    public abstract Fragment getItem(int position);

    /**
     * 获取位置的ID.
     *
     * @param position
     * @return
     */
    public long getItemId(int position) {
        // The id goes into the fragment tag, so overriding this changes which existing fragment a
        // position reuses.
        return position;
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (transaction != null) {
            // The commit runs at once, so the fragments and their views are in place when the
            // pager continues. Allowing state loss avoids an exception after the state has been
            // saved.
            transaction.commitNowAllowingStateLoss();
            transaction = null;
        }
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment item = (Fragment) object;
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }
        // Past offscreenLimit the scan replaces transaction.hide(item), so the item being destroyed
        // is not passed to the transaction here.
        if (fragmentManager.getFragments().size() > offscreenLimit && container instanceof ViewPager) {
            // The scan starts at the first fragment the manager holds.
            detachOffscreenFragments((ViewPager) container, 0);
        } else {
            transaction.hide(item);
        }

        if (item == currentFragment) {
            currentFragment = null;
        }
    }

    /**
     * 分离超过 ‘offscreenLimit’的 fragment
     *
     * @param container
     */
    public final void detachOffscreenFragments(ViewPager container, int index) {
        // The recursion ends once index passes the last fragment.
        if (index > fragmentManager.getFragments().size() -1){
            return;
        }

        Fragment fragment = (Fragment) fragmentManager.getFragments().get(index);
        // Example: with current item 5, pager offscreen limit 1 and kept positions [0], positions
        // 0, 4, 5 and 6 are spared, and position 2 would be removed.
        Integer fragmentPosition = fragmentIds.get(fragment);
        // A fragment missing from the map ends the whole scan rather than being skipped.
        if (fragmentPosition == null){
            return;
        }
        //如果当前fragment已显示或者是需要保留的的fragment，则跳过
        if (getKeptPositions().contains(fragmentPosition) ||
                fragmentPosition >= container.getCurrentItem() - container.getOffscreenPageLimit() &&
                        fragmentPosition <= container.getCurrentItem() + container.getOffscreenPageLimit()) {
            detachOffscreenFragments(container, index + 1);
        } else {
            // The scan recurses only past spared fragments, so one call removes at most one
            // fragment.
            transaction.remove(fragment);
            fragmentIds.remove(fragment);
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        // Switching primary demotes the old fragment and promotes the new one. Any transaction
        // opened here is committed by finishUpdate.
        if (fragment != currentFragment) {
            if (currentFragment != null) {
                currentFragment.setMenuVisibility(false);
                if (behavior == 1) {
                    if (transaction == null) {
                        transaction = fragmentManager.beginTransaction();
                    }
                    transaction.setMaxLifecycle(currentFragment, Lifecycle.State.STARTED);
                } else {
                    currentFragment.setUserVisibleHint(false);
                }
            }
            fragment.setMenuVisibility(true);
            if (behavior == 1) {
                if (transaction == null) {
                    transaction = fragmentManager.beginTransaction();
                }
                transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
            } else {
                fragment.setUserVisibleHint(true);
            }
            currentFragment = fragment;
        }
    }


    @Override
    public Parcelable saveState() {
        // Nothing is saved. After recreation, instantiateItem finds the fragments the
        // FragmentManager restored through their tags, but they are not in fragmentIds.
        return null;
    }


    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {

    }


    /**
     * 为fragment生成名称.
     *
     * @param viewId 容器id
     * @param id     fragment id{@link #getItemId(int)}
     * @return fragment tag
     */
    public static String makeFragmentTag(int viewId, long id) {
        // This is the same tag format FragmentPagerAdapter uses.
        return "android:switcher:" + viewId + ":" + id;
    }
}
