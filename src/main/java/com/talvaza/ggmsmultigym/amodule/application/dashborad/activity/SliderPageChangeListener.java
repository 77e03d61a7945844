/*
 * Whenever the slider moves or lands on a page, restarts the fade-in and bounce animations on the
 * two header texts. It also resets them to the gym name and the fixed tagline. Scroll-state
 * changes are ignored.
 */
package com.talvaza.ggmsmultigym.amodule.application.dashborad.activity;

import app.resources.StringIds;

class SliderPageChangeListener implements com.daimajia.slider.library.Tricks.ViewPagerEx.OnPageChangeListener {
    final MainActivity mainActivity;

    SliderPageChangeListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
        // onPageScrolled fires many times during a drag, so the animations restart on each
        // callback, not once per page.
        mainActivity.top_txtview.startAnimation(mainActivity.fadeInAnim);
        mainActivity.secondText.startAnimation(mainActivity.bounceAnim);
        // gymName is read on each call, so a changed gym appears on the next page move.
        mainActivity.top_txtview.setText(mainActivity.gymName);
        mainActivity.secondText.setText(mainActivity.getText(StringIds.perfect_gym_solution_m));
    }

    @Override
    public void onPageSelected(int position) {
        mainActivity.top_txtview.startAnimation(mainActivity.fadeInAnim);
        mainActivity.secondText.startAnimation(mainActivity.bounceAnim);
        mainActivity.top_txtview.setText(mainActivity.gymName);
        mainActivity.secondText.setText(mainActivity.getText(StringIds.perfect_gym_solution_m));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
