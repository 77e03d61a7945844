package com.talvaza.ggmsmultigym.amodule.application.dashborad.activity;

import app.resources.StringIds;

/**
 * Replays the header animations and resets the header texts on slider events.
 */
class SliderPageChangeListener implements com.daimajia.slider.library.Tricks.f_2.e_2 {
    final MainActivity mainActivity;

    SliderPageChangeListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void a(int position, float offset, int offsetPixels) {
        mainActivity.topText.startAnimation(mainActivity.fadeInAnim);
        mainActivity.secondText.startAnimation(mainActivity.bounceAnim);
        // The gym name is read from the activity on each call.
        mainActivity.topText.setText(mainActivity.gymName);
        mainActivity.secondText.setText(mainActivity.getText(StringIds.perfect_gym_solution_m));
    }

    @Override
    public void a(int position) {
        mainActivity.topText.startAnimation(mainActivity.fadeInAnim);
        mainActivity.secondText.startAnimation(mainActivity.bounceAnim);
        mainActivity.topText.setText(mainActivity.gymName);
        mainActivity.secondText.setText(mainActivity.getText(StringIds.perfect_gym_solution_m));
    }

    @Override
    public void b(int state) {
    }
}
