// Stand-in for Material Components' TabLayout (com.google.android.material): a row of tabs, one selected at a time, that follows a ViewPager.
package com.google.android.material.tabs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class TabLayout extends LinearLayout {
    private final List<Tab> tabs = new ArrayList<>();
    private OnTabSelectedListener listener;
    private ViewPager pager;
    private Tab selected;
    private ColorStateList textColors;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Deprecated
    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    public void setTabTextColors(int normalColor, int selectedColor) {
        textColors = new ColorStateList(new int[][] {{android.R.attr.state_selected}, {}}, new int[] {selectedColor, normalColor});
        for (Tab tab : tabs) {
            tab.update();
        }
    }

    /** Makes one tab for each page, titled by the adapter; a tab picks its page and a page its tab. */
    public void setupWithViewPager(ViewPager viewPager) {
        tabs.clear();
        removeAllViews();
        selected = null;
        pager = viewPager;
        if (viewPager == null) {
            return;
        }
        // The tabs are built once from the adapter's count at this call, whereas Material's
        // TabLayout also watches the adapter and rebuilds its tabs when the data set changes.
        PagerAdapter adapter = viewPager.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            Tab tab = new Tab(this, i, adapter.getPageTitle(i));
            tabs.add(tab);
            addView(tab.view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        if (viewPager.getCurrentItem() < tabs.size()) {
            select(tabs.get(viewPager.getCurrentItem()));
        }
        // Each call adds one more page listener and removes none, whereas Material's TabLayout
        // removes the listener it added to the previous pager before adding a new one.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (position < tabs.size()) {
                    select(tabs.get(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    void select(Tab tab) {
        Tab old = selected;
        if (old == tab) {
            if (listener != null) {
                listener.onTabReselected(tab);
            }
            return;
        }
        selected = tab;
        if (old != null) {
            old.update();
            if (listener != null) {
                listener.onTabUnselected(old);
            }
        }
        tab.update();
        if (listener != null) {
            listener.onTabSelected(tab);
        }
        if (pager != null && pager.getCurrentItem() != tab.position) {
            pager.setCurrentItem(tab.position);
        }
    }

    public static class Tab {
        final TabLayout parent;
        final int position;
        final TextView view;

        Tab(final TabLayout parent, int position, CharSequence text) {
            this.parent = parent;
            this.position = position;
            view = new TextView(parent.getContext());
            view.setGravity(Gravity.CENTER);
            int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
            view.setPadding(pad, pad, pad, pad);
            view.setText(text);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    parent.select(Tab.this);
                }
            });
        }

        void update() {
            view.setSelected(parent.selected == this);
            if (parent.textColors != null) {
                view.setTextColor(parent.textColors);
            }
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }
}
