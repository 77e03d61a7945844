/*
 * Hosts a two-tab filter screen: a ViewPager holds a FilterFragment and a SortFragment, and a
 * TabLayout linked to the pager shows their titles. The nested FilterPagerAdapter keeps fragments
 * and titles in two parallel lists that are filled before the adapter is attached.
 * FilterTabSelectedListener recolours the tabs whenever one is selected.
 */
package com.talvaza.commerce.product.category.filter.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.talvaza.ggms.R;
import c.c.a.f.b.b.filter.FilterFragment;
import c.c.a.f.b.b.filter.SortFragment;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class FilterPage extends AppCompatActivity {


    ViewPager viewPager;
    TabLayout tabLayout;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only passes the result to the superclass, which is how results can reach the hosted
        // fragments.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_filter_page_c);

        viewPager = (ViewPager) findViewById(R.id.viewpagerfilter);
        setupViewPager(viewPager);

        tabLayout = (TabLayout) findViewById(R.id.tabs);
        // The listener is set before setupWithViewPager, which builds the tabs from the pager
        // adapter's titles.
        tabLayout.setOnTabSelectedListener(new FilterTabSelectedListener(this));
        tabLayout.setupWithViewPager(viewPager);
    }

    private void setupViewPager(ViewPager viewPager) {
        FilterPagerAdapter adapter = new FilterPagerAdapter(getSupportFragmentManager());
        // The order of adding sets page order: position 0 is "Refined by", position 1 is "Sort
        // by".
        adapter.addFragment(new FilterFragment(), "Refined by");
        adapter.addFragment(new SortFragment(), "Sort by");

        viewPager.setAdapter(adapter);
    }

    /**
     * Fragment i and title i share index i; entries go in only through addFragment, which keeps
     * getItem and getPageTitle matched.
     */
    class FilterPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public FilterPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
