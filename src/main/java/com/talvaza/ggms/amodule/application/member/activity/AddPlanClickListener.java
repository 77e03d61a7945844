/*
 * Action of the "No Plan Found" snackbar. It opens the plan creation screen from the add-member
 * activity, reached through the stored no-plan listener.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggms.R;
import com.talvaza.ggms.amodule.application.planmaster.activity.AddPlan;

class AddPlanClickListener implements View.OnClickListener {

    final AddMemberNoPlanListener noPlanListener;

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(noPlanListener.addMember, AddPlan.class);
        noPlanListener.addMember.startActivity(intent);
        // Comes after startActivity, because the slide transition applies to the activity just
        // started.
        noPlanListener.addMember.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    AddPlanClickListener(AddMemberNoPlanListener listener)
    {
        noPlanListener = listener;
    }
}
