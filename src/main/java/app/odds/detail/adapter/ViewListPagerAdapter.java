/*
 * Pages through a fixed list of prebuilt views, copied at construction with null treated as empty.
 * Each page adds its view to the container when shown and removes that same view when destroyed.
 * The view itself serves as the page key, which isViewFromObject matches by identity.
 */
package app.odds.detail.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewListPagerAdapter extends PagerAdapter {

    public final List<View> views = new ArrayList<>();

    public ViewListPagerAdapter(List<View> viewList) {
        views.clear();
        if (viewList != null) {
            views.addAll(viewList);
        }
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
