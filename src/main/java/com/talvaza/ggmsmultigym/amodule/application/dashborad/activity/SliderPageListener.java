/*
 * Page-change listener for the image slider that restarts the fade-in animation on the top text
 * and the bounce animation on the second text whenever a page is scrolled or selected.
 * Scroll-state changes are ignored.
 */
package com.talvaza.ggmsmultigym.amodule.application.dashborad.activity;

import com.daimajia.slider.library.Tricks.ViewPagerEx;

class SliderPageListener implements ViewPagerEx.OnPageChangeListener {
    final MainActivity activity;

    SliderPageListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
        activity.top_txtview.startAnimation(activity.fadeInAnim);
        activity.secondText.startAnimation(activity.bounceAnim);
    }

    @Override
    public void onPageSelected(int position) {
        activity.top_txtview.startAnimation(activity.fadeInAnim);
        activity.secondText.startAnimation(activity.bounceAnim);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
