package app.signature;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;

import c.l.a.g_2;
import c.y.a.a;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 保留指定位置的 fragment,缓存数量超出时移除屏幕外的 fragment.
 */
public abstract class TabFragmentAdapter extends a {

    public final g_2 fragmentManager;
    public c.l.a.l transaction = null;
    public Fragment currentFragment = null;
    public int offscreenLimit;

    public Map<Fragment, Integer> fragmentIds = new HashMap<>();

    public final int behavior;

    public TabFragmentAdapter(g_2 fragmentManager, int behavior, int offscreenLimit) {
        this.fragmentManager = fragmentManager;
        this.behavior = behavior;
        this.offscreenLimit = offscreenLimit;
    }

    @Override
    public void b(ViewGroup container) {
        // Fragment tags are built from the container id, so a container without one is rejected.
        if (container.getId() == ViewPager.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this
                    + " requires a view id");
        }
    }

    @Override
    public Object a(ViewGroup container, int position) {
        // One transaction is created on demand and shared by all calls until a(ViewGroup) runs
        // transaction.d() and resets it to null.
        if (transaction == null) {
            transaction = fragmentManager.a();
        }

        final long itemId = getItemId(position);

        // Do we already have this fragment?
        String name = makeFragmentTag(container.getId(), itemId);
        Fragment fragment = fragmentManager.a(name);
        if (fragment != null) {
            transaction.e(fragment);
        } else {
            fragment = getItem(position);
            transaction.a(container.getId(),
                    fragment,
                    makeFragmentTag(container.getId(), itemId));
            // Only fragments created here are recorded. detachOffscreenFragments stops at any
            // fragment without an entry.
            fragmentIds.put(fragment, position);
        }
        // Under behavior 1, non-primary fragments get STARTED; otherwise they get a false
        // user-visible hint. Only the primary item gets RESUMED or true.
        if (fragment != currentFragment) {
            fragment.setMenuVisibility(false);
            if (behavior == 1) {
                transaction.a(fragment, Lifecycle.State.STARTED);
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
        // Tags come from this id, so override it when the fragment at a position can change.
        return position;
    }

    @Override
    public void a(ViewGroup container) {
        if (transaction != null) {
            transaction.d();
            transaction = null;
        }
    }


    @Override
    public void a(ViewGroup container, int position, Object object) {
        Fragment item = (Fragment) object;
        if (transaction == null) {
            transaction = fragmentManager.a();
        }
        // Past offscreenLimit the scan replaces transaction.c(item), so the item being destroyed
        // is not passed to the transaction here.
        if (fragmentManager.e().size() > offscreenLimit && container instanceof ViewPager) {
            detachOffscreenFragments((ViewPager) container, 0);
        } else {
            transaction.c(item);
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
        // Walks the list from index and stops at the first fragment that is untracked or is
        // neither kept nor within currentItem ± offscreenPageLimit. Only that fragment is
        // detached. Example: current 5 and limit 1 spare positions 4 to 6. && binds tighter than
        // ||, so kept positions always pass.
        if (index > fragmentManager.e().size() -1){
            return;
        }

        Fragment fragment = (Fragment) fragmentManager.e().get(index);
        Integer fragmentPosition = fragmentIds.get(fragment);
        if (fragmentPosition == null){
            return;
        }
        //如果当前fragment已显示或者是需要保留的的fragment，则跳过
        if (getKeptPositions().contains(fragmentPosition) ||
                fragmentPosition >= container.getCurrentItem() - container.getOffscreenPageLimit() &&
                        fragmentPosition <= container.getCurrentItem() + container.getOffscreenPageLimit()) {
            detachOffscreenFragments(container, index + 1);
        } else {
            transaction.d(fragment);
            fragmentIds.remove(fragment);
        }
    }

    @Override
    public boolean a(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }

    @Override
    public void b(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (fragment != currentFragment) {
            if (currentFragment != null) {
                currentFragment.setMenuVisibility(false);
                if (behavior == 1) {
                    if (transaction == null) {
                        transaction = fragmentManager.a();
                    }
                    transaction.a(currentFragment, Lifecycle.State.STARTED);
                } else {
                    currentFragment.setUserVisibleHint(false);
                }
            }
            fragment.setMenuVisibility(true);
            if (behavior == 1) {
                if (transaction == null) {
                    transaction = fragmentManager.a();
                }
                transaction.a(fragment, Lifecycle.State.RESUMED);
            } else {
                fragment.setUserVisibleHint(true);
            }
            currentFragment = fragment;
        }
    }


    @Override
    public Parcelable c() {
        // No state is saved or restored, so after recreation fragmentIds starts empty.
        return null;
    }


    @Override
    public void a(Parcelable state, ClassLoader loader) {

    }


    /**
     * 为fragment生成名称.
     *
     * @param viewId 容器id
     * @param id     fragment id{@link #getItemId(int)}
     * @return fragment tag
     */
    public static String makeFragmentTag(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }
}
