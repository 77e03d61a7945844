// Stand-in for the image slider's SliderLayout (com.daimajia.slider): shows its slides one at a time and moves to the next every duration.
package com.daimajia.slider.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.daimajia.slider.library.Animations.BaseAnimationInterface;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;

import java.util.ArrayList;
import java.util.List;

public class SliderLayout extends FrameLayout {
    private final ViewPagerEx pager;
    private final List<BaseSliderView> sliders = new ArrayList<>();
    private long duration = 4000;
    private BaseAnimationInterface animation;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            moveNextPosition();
            postDelayed(this, duration);
        }
    };

    public SliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPagerEx(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public <T extends BaseSliderView> void addSlider(T slider) {
        sliders.add(slider);
        View view = slider.getView();
        view.setVisibility(sliders.size() - 1 == pager.getCurrentItem() ? View.VISIBLE : View.INVISIBLE);
        pager.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (sliders.size() == 1 && animation != null) {
            animation.onNextItemAppear(view);
        }
        startAutoCycle();
    }

    private void setCurrentPosition(int position) {
        if (position < 0 || position >= sliders.size()) {
            throw new IllegalStateException("Item position not available");
        }
        View leaving = pager.getChildAt(pager.getCurrentItem());
        View coming = pager.getChildAt(position);
        // Here these callbacks fire straight from each page change; in the library the page
        // transformer makes them as the pages scroll.
        if (animation != null && leaving != coming) {
            animation.onPrepareCurrentItemLeaveScreen(leaving);
            animation.onPrepareNextItemShowInScreen(coming);
        }
        pager.setCurrentItem(position);
        if (animation != null && leaving != coming) {
            animation.onCurrentItemDisappear(leaving);
            animation.onNextItemAppear(coming);
        }
    }

    private void moveNextPosition() {
        if (!sliders.isEmpty()) {
            setCurrentPosition((pager.getCurrentItem() + 1) % sliders.size());
        }
    }

    public void setDuration(long duration) {
        if (duration >= 500) {
            this.duration = duration;
            startAutoCycle();
        }
    }

    private void startAutoCycle() {
        removeCallbacks(next);
        postDelayed(next, duration);
    }

    /** Pages change here without a transition effect. */
    public void setPresetTransformer(Transformer transformer) {
    }

    /** No page dots are drawn here. */
    public void setPresetIndicator(PresetIndicators presetIndicator) {
    }

    public void setCustomAnimation(BaseAnimationInterface animation) {
        this.animation = animation;
    }

    public void addOnPageChangeListener(ViewPagerEx.OnPageChangeListener onPageChangeListener) {
        pager.addOnPageChangeListener(onPageChangeListener);
    }

    public enum Transformer {
        Accordion, RotateUp, Stack
    }

    public enum PresetIndicators {
        Center_Bottom
    }
}
