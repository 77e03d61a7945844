/*
 * Snackbar action that opens the slider list from the add-slider screen and finishes that screen
 * with a right-to-left slide transition.
 */
package com.talvaza.ggms.amodule.application.homeslider.activity;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggms.R;

class GoToManageListener implements View.OnClickListener {
    final AddSliderResponseListener listener;

    GoToManageListener(final AddSliderResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        Intent toManageScreen = new Intent(listener.slider, AManageSlider.class);
        listener.slider.startActivity(toManageScreen);
        listener.slider.finish();
        // overridePendingTransition comes after startActivity and finish, which is where Android
        // applies it to the switch.
        listener.slider.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
