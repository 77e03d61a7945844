// Stand-in for AndroidX ViewPager (androidx.viewpager:viewpager): shows one page of its adapter at a time.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds every page at once and hides all but the current one, with no swiping or scroll
 * animation, whereas the library's pager builds pages only near the current one and turns them by
 * swipe.
 */
public class ViewPager extends FrameLayout {
    private PagerAdapter adapter;
    private int current;
    private final List<Object> pages = new ArrayList<>();
    private final List<OnPageChangeListener> listeners = new ArrayList<>();

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.observers.remove(this);
            clearPages();
        }
        this.adapter = adapter;
        current = 0;
        if (adapter != null) {
            adapter.observers.add(this);
            dataSetChanged();
        }
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    private void clearPages() {
        for (int i = 0; i < pages.size(); i++) {
            adapter.destroyItem(this, i, pages.get(i));
        }
        pages.clear();
    }

    /** Builds every page once and shows only the current one. */
    void dataSetChanged() {
        clearPages();
        for (int i = 0; i < adapter.getCount(); i++) {
            pages.add(adapter.instantiateItem(this, i));
        }
        current = Math.max(0, Math.min(current, adapter.getCount() - 1));
        showCurrent();
    }

    private void showCurrent() {
        for (int c = 0; c < getChildCount(); c++) {
            View child = getChildAt(c);
            boolean shown = current < pages.size() && adapter.isViewFromObject(child, pages.get(current));
            child.setVisibility(shown ? View.VISIBLE : View.GONE);
        }
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        boolean changed = item != current;
        current = item;
        showCurrent();
        if (changed) {
            // Only onPageSelected is ever called here; the library's pager also reports scroll
            // offsets and scroll states.
            for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
                listener.onPageSelected(item);
            }
        }
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }
}
