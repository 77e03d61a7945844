// Stand-in for the image slider's ViewPagerEx (com.daimajia.slider): a frame that shows one of its pages at a time and reports page changes.
package com.daimajia.slider.library.Tricks;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The library's ViewPagerEx lays pages side by side and scrolls between them on drag; this stub
 * stacks them, shows only the current one and ignores touch.
 */
public class ViewPagerEx extends FrameLayout {
    public static final int SCROLL_STATE_IDLE = 0;

    private int current;
    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    private PageTransformer transformer;

    public ViewPagerEx(Context context) {
        super(context);
    }

    public ViewPagerEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        if (getChildCount() == 0) {
            current = 0;
            return;
        }
        item = Math.max(0, Math.min(item, getChildCount() - 1));
        boolean changed = item != current;
        current = item;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == current ? View.VISIBLE : View.INVISIBLE);
            if (transformer != null) {
                transformer.transformPage(getChildAt(i), Math.max(-1, Math.min(1, i - current)));
            }
        }
        if (changed) {
            for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
                listener.onPageScrolled(item, 0f, 0);
                listener.onPageSelected(item);
                listener.onPageScrollStateChanged(SCROLL_STATE_IDLE);
            }
        }
    }

    /**
     * reverseDrawingOrder is ignored here; the library uses it to order how pages are drawn.
     */
    public void setPageTransformer(boolean reverseDrawingOrder, PageTransformer transformer) {
        this.transformer = transformer;
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    public interface PageTransformer {
        void transformPage(View page, float position);
    }

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }
}
