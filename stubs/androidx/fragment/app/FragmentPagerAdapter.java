// Stand-in for AndroidX FragmentPagerAdapter (androidx.fragment:fragment): a PagerAdapter whose pages are fragments.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class FragmentPagerAdapter extends PagerAdapter {
    private final FragmentManager manager;

    public FragmentPagerAdapter(FragmentManager fm) {
        manager = fm;
    }

    public abstract Fragment getItem(int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // getItem runs on every call, unlike AndroidX, which first reuses any fragment the manager
        // already holds under this tag.
        Fragment fragment = getItem(position);
        if (!fragment.added) {
            manager.attach(fragment, container, container.getId(), "android:switcher:" + container.getId() + ":" + position);
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        manager.detach((Fragment) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }
}
