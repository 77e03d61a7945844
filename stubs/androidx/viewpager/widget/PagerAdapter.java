// Stand-in for AndroidX PagerAdapter (androidx.viewpager:viewpager): supplies the pages of a ViewPager.
package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Here notifyDataSetChanged makes each attached pager destroy and rebuild every page, while the
 * library's ViewPager asks getItemPosition which pages to keep.
 */
public abstract class PagerAdapter {

    final List<ViewPager> observers = new ArrayList<>();

    public abstract int getCount();

    public abstract boolean isViewFromObject(View view, Object object);

    public Object instantiateItem(ViewGroup container, int position) {
        throw new UnsupportedOperationException("Required method instantiateItem was not overridden");
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        throw new UnsupportedOperationException("Required method destroyItem was not overridden");
    }

    public CharSequence getPageTitle(int position) {
        return null;
    }

    public void notifyDataSetChanged() {
        for (ViewPager pager : new ArrayList<>(observers)) {
            pager.dataSetChanged();
        }
    }
}
