/*
 * Click handler on the user home screen that starts GymPlan with no extras. The home screen is not
 * finished, so back returns to it.
 */
package com.talvaza.ggms.umodule.activity;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggms.umodule.gympack.activity.GymPlan;

class OpenGymPlanListener implements View.OnClickListener
{
    final UserHome home;

    OpenGymPlanListener(UserHome home)
    {
        this.home = home;
    }

    @Override
    public void onClick(View v)
    {
        Intent intent = new Intent(home,GymPlan.class);
        home.startActivity(intent);
    }
}
