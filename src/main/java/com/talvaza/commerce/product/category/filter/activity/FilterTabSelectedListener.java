/*
 * On each tab selection, sets gray unselected and black selected text colours on the filter page's
 * tab layout, then tries to recolour the indicator black by reflection.
 */
package com.talvaza.commerce.product.category.filter.activity;

import app.resources.ColorResources;

import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

class FilterTabSelectedListener implements TabLayout.OnTabSelectedListener {
    final FilterPage page;

    FilterTabSelectedListener(FilterPage page) {
        this.page = page;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Applied to the whole layout rather than to the selected tab, and repeated on every
        // selection.
        page.tabLayout.setTabTextColors(page.getResources().getColor(ColorResources.Gray), page.getResources().getColor(ColorResources.Black));
        // Recolour the indicator through the tab layout's private tab strip
        try {
            Field field = TabLayout.class.getDeclaredField("mTabStrip");
            field.setAccessible(true);
            Object tabStrip = field.get(page.tabLayout);
            Method method = tabStrip.getClass().getDeclaredMethod("setSelectedIndicatorColor", new Class[]{Integer.TYPE});
            method.setAccessible(true);
            method.invoke(tabStrip, new Object[]{Integer.valueOf(page.getResources().getColor(ColorResources.Black))});
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
