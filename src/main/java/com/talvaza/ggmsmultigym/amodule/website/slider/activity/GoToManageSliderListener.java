/*
 * Handles the snackbar's Manage action after a slider is added, by moving from AddSliderActivity
 * to the slider list.
 */
package com.talvaza.ggmsmultigym.amodule.website.slider.activity;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggms.R;

class GoToManageSliderListener implements View.OnClickListener {

    /**
     * Despite its name, this field holds the response listener, and activity.activity is the
     * AddSliderActivity.
     */
    final AddSliderResponseListener activity;

    GoToManageSliderListener(AddSliderResponseListener activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.activity, ManageSliderActivity.class);
        activity.activity.startActivity(intent);
        // The add screen is finished so back from the list does not return to it. The transition
        // is set after finish.
        activity.activity.finish();
        activity.activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

}
