package com.ralnevan.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ddyc.lotterytool.R;

import app.databinding3.Insets;

/**
 * Bottom tab bar for a ViewPager: one equal-width tab per page with the page title under an
 * icon. A tab tap shows its page, and the selected page's tab takes the selected icon and text
 * colour. The pager's adapter supplies icons through IconTabProvider and a tip badge through
 * TabDecorationProvider. Text colours and size come from the apTextColor, apTextSelectedColor
 * and apTextSize attributes.
 */
public class AdvancedPagerSlidingTabStrip extends LinearLayout {

    public ViewPager viewPager;
    public int textColor;
    public int textSelectedColor;
    public float textSize;
    public int selectedPosition = -1;

    public AdvancedPagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public AdvancedPagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AdvancedPagerSlidingTabStrip);
        textColor = a.getColor(R.styleable.AdvancedPagerSlidingTabStrip_apTextColor, 0xFF999999);
        textSelectedColor = a.getColor(R.styleable.AdvancedPagerSlidingTabStrip_apTextSelectedColor, 0xFF333333);
        textSize = a.getDimension(R.styleable.AdvancedPagerSlidingTabStrip_apTextSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        a.recycle();
    }

    /**
     * Builds the tabs from the pager's adapter, which must already be set, and follows the pager
     * from then on.
     */
    public void setViewPager(ViewPager pager) {
        this.viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        buildTabs();
    }

    public final void buildTabs() {
        removeAllViews();
        selectedPosition = -1;
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(createTab(adapter, i), new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        selectTab(viewPager.getCurrentItem());
    }

    public final RelativeLayout createTab(PagerAdapter adapter, final int position) {
        Context context = getContext();
        RelativeLayout tab = new RelativeLayout(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        column.setId(generateViewId());

        ImageView icon = new ImageView(context);
        LayoutParams iconParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (adapter instanceof IconTabProvider) {
            Rect bounds = ((IconTabProvider) adapter).getTabIconBounds(position);
            if (bounds != null) {
                iconParams = new LayoutParams(bounds.width(), bounds.height());
            }
        }
        column.addView(icon, iconParams);

        TextView title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        title.setGravity(Gravity.CENTER);
        title.setText(adapter.getPageTitle(position));
        column.addView(title);

        RelativeLayout.LayoutParams columnParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        columnParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        tab.addView(column, columnParams);

        if (adapter instanceof TabDecorationProvider) {
            TabDecorationProvider provider = (TabDecorationProvider) adapter;
            Drawable tipDrawable = provider.getTabDrawable(position);
            if (tipDrawable != null) {
                tab.addView(createTip(provider, position, tipDrawable));
            }
        }
        tab.setOnClickListener(v -> {
            if (viewPager != null) {
                viewPager.setCurrentItem(position, false);
            }
        });
        return tab;
    }

    /**
     * The tip badge is placed by the provider's RelativeLayout rules and margins.
     */
    public final ImageView createTip(TabDecorationProvider provider, int position, Drawable drawable) {
        ImageView tip = new ImageView(getContext());
        tip.setImageDrawable(drawable);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int[] rules = provider.getTabTipValues(position);
        if (rules != null) {
            for (int rule : rules) {
                params.addRule(rule);
            }
        }
        Insets insets = provider.getTabInsets(position);
        if (insets != null) {
            params.setMargins(insets.left, insets.top, insets.right, insets.bottom);
        }
        tip.setLayoutParams(params);
        return tip;
    }

    public final void selectTab(int position) {
        selectedPosition = position;
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        for (int i = 0; i < getChildCount(); i++) {
            LinearLayout column = (LinearLayout) ((RelativeLayout) getChildAt(i)).getChildAt(0);
            boolean selected = i == position;
            ImageView icon = (ImageView) column.getChildAt(0);
            TextView title = (TextView) column.getChildAt(1);
            title.setTextColor(selected ? textSelectedColor : textColor);
            getChildAt(i).setSelected(selected);
            if (adapter instanceof IconTabProvider) {
                IconTabProvider provider = (IconTabProvider) adapter;
                setIcon(icon, selected ? provider.getSelectedTabIcon(i) : provider.getNormalTabIcon(i));
            }
        }
    }

    /**
     * An icon is a drawable or a drawable id; 0 or null leaves the tab without one.
     */
    public final void setIcon(ImageView view, Object icon) {
        if (icon instanceof Drawable) {
            view.setImageDrawable((Drawable) icon);
        } else if (icon instanceof Integer && (Integer) icon != 0) {
            view.setImageResource((Integer) icon);
        } else {
            view.setImageDrawable(null);
        }
        view.setVisibility(view.getDrawable() == null ? GONE : VISIBLE);
    }

    public interface IconTabProvider {
        Object getSelectedTabIcon(int position);

        Object getNormalTabIcon(int position);

        /**
         * The icon's size, or null for its own size.
         */
        Rect getTabIconBounds(int position);
    }

    /**
     * A tip badge on a tab: shown where getTabDrawable gives a drawable, placed by the
     * RelativeLayout rules of getTabTipValues and the margins of getTabInsets.
     */
    public interface TabDecorationProvider {
        Drawable getTabDrawable(int position);

        int[] getTabTipValues(int position);

        Insets getTabInsets(int position);
    }
}
