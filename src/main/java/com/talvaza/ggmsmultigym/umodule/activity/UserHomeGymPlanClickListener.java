/*
 * Click handler on UserHome that opens the GymPlan screen; UserHome is not finished, so back
 * returns to it.
 */
package com.talvaza.ggmsmultigym.umodule.activity;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggmsmultigym.umodule.gympack.activity.GymPlan;

class UserHomeGymPlanClickListener implements android.view.View.OnClickListener {
    final UserHome activity;

    UserHomeGymPlanClickListener(UserHome home) {
        activity = home;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, GymPlan.class);
        activity.startActivity(intent);
    }
}
