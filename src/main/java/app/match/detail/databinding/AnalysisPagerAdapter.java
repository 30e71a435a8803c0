/*
 * Pager adapter that serves pages from its own list of fragments. That list alone decides the page
 * count, the titles and the instance returned for each position.
 */
package app.match.detail.databinding;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.base.BaseFragment;
import app.signature.TabFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class AnalysisPagerAdapter extends TabFragmentAdapter {

    public List<BaseFragment> fragments;

    public AnalysisPagerAdapter(FragmentManager fm) {
        super(fm, 1, 999);
        fragments = new ArrayList<>();
    }


    @Override
    public int getCount() {
        return fragments.size();
    }

    public void setFragments(List<BaseFragment> fragments) {
        // Copies the given fragments into the adapter's own list instead of keeping the caller's
        // list, then notifies the pager so it re-reads the count and the items.
        this.fragments.clear();
        this.fragments.addAll(fragments);
        notifyDataSetChanged();
    }

    @Override
    public List<Integer> getKeptPositions() {
        return null;
    }

    @Override
    public CharSequence getPageTitle(int p) {
        // Throws IndexOutOfBoundsException from ArrayList.get if p is outside the current list.
        return fragments.get(p).getTitle();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
